/*
 * Wraps a native pair of floats; each getter reads that field from the engine on every call, and
 * deleteCObject frees the pair through the engine.
 */
package ui.data.power;

import ui.data.common.Wrapper;

/**
 * A pair of numbers of the engine.
 */
public class pairfloatfloat extends Wrapper {

    public pairfloatfloat(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    @Override
    public void deleteCObject() {
        hapwrutilsi.delete_pairfloatfloat(m_cPtr);
    }

    public float getFirst() {
        return hapwrutilsi.pairfloatfloat_first_get(m_cPtr);
    }

    public float getSecond() {
        return hapwrutilsi.pairfloatfloat_second_get(m_cPtr);
    }
}
