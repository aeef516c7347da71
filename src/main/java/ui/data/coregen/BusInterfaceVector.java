/*
 * Gives an engine vector of bus interfaces to for-each loops by wrapping each element as a
 * BusInterface. As a thin wrapper, it does not own the vector.
 */
package ui.data.coregen;

import java.util.ArrayList;
import java.util.Iterator;

import ui.data.common.ThinWrapper;

/**
 * An engine vector of bus interfaces.
 */
public class BusInterfaceVector extends ThinWrapper implements Iterable<BusInterface> {

    public BusInterfaceVector() {
        super(ipcatalogi.new_Vector());
    }

    public int size() {
        return (int) ipcatalogi.Vector_size(m_cPtr);
    }

    @Override
    public Iterator<BusInterface> iterator() {
        // The wrappers are all made before the walk starts, so the loop sees the vector as it was
        // when iterator was called.
        ArrayList<BusInterface> list = new ArrayList<BusInterface>();
        for (int i = 0; i < size(); i++) {
            list.add(new BusInterface(ipcatalogi.Vector_get(m_cPtr, i)));
        }
        return list.iterator();
    }
}
