package ui.data.power;

import ui.data.common.Wrapper;

/**
 * A vector of the engine holding, for each type of cells, the switching-activity commands set on it.
 */
public class VectorTypeCmdsTuple extends Wrapper {

    public VectorTypeCmdsTuple() {
        // Made in the engine and owned by this wrapper.
        super(hapwrutilsi.new_VectorTypeCmdsTuple(), true);
    }

    public static long getCPtr(VectorTypeCmdsTuple tuple) {
        // A null tuple gives pointer 0.
        return tuple == null ? 0 : tuple.m_cPtr;
    }

    @Override
    public void deleteCObject() {
        hapwrutilsi.delete_VectorTypeCmdsTuple(m_cPtr);
    }
}
