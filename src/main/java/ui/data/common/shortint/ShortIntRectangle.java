package ui.data.common.shortint;

import ui.data.common.Wrapper;
import ui.data.common.types;

/**
 * A rectangle of short coordinates, in the design engine.
 */
public class ShortIntRectangle extends Wrapper {

    public ShortIntRectangle(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    @Override
    public void deleteCObject() {
        types.delete_ShortIntRectangle(m_cPtr);
    }
}
