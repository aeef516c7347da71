package ui.data.common.collection;

import ui.data.common.Wrapper;
import ui.data.common.types;

/**
 * A standard vector of strings of the design engine.
 */
public class StdStringVector extends Wrapper {

    public StdStringVector(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(StdStringVector vector) {
        return vector == null ? 0 : vector.m_cPtr;
    }

    @Override
    public void deleteCObject() {
        types.delete_StdStringVector(m_cPtr);
    }
}
