/*
 * Wraps an engine vector of IP definitions, which engine calls such as getMyDuplicates and
 * getAllIP fill, and lets Java code loop over it.
 */
package ui.data.coregen;

import java.util.ArrayList;
import java.util.Iterator;

import ui.data.common.ThinWrapper;

/**
 * An engine vector of IP definitions.
 */
public class IPDataVector extends ThinWrapper implements Iterable<IPData> {

    public IPDataVector() {
        super(ipcatalogi.new_Vector());
    }

    public int size() {
        return (int) ipcatalogi.Vector_size(m_cPtr);
    }

    @Override
    public Iterator<IPData> iterator() {
        // Copies the vector when iterator() is called, so later engine changes are not seen by
        // this iterator.
        ArrayList<IPData> list = new ArrayList<IPData>();
        for (int i = 0; i < size(); i++) {
            list.add(new IPData(ipcatalogi.Vector_get(m_cPtr, i)));
        }
        return list.iterator();
    }
}
