package ui.data.coregen;

import ui.data.common.ThinWrapper;

/**
 * An engine vector of a repository's interface definitions.
 */
public class RepoBusDefVector extends ThinWrapper {

    public RepoBusDefVector() {
        // Made by the same factory as the vector of IPDataVector.
        super(ipcatalogi.new_Vector());
    }

    public int size() {
        return (int) ipcatalogi.Vector_size(m_cPtr);
    }
}
