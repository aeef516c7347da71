package ui.data.common.collection;

import ui.data.common.Wrapper;
import ui.data.common.types;

/**
 * An iterator of the design engine over integers; it owns its engine object.
 */
public class IntIter extends Wrapper {

    public IntIter(long cPtr) {
        // Always owns the iterator, so delete frees the engine object.
        super(cPtr, true);
    }

    @Override
    public void deleteCObject() {
        types.delete_IntIter(m_cPtr);
    }

    public boolean hasNext() {
        return types.IntIter_hasNext(m_cPtr);
    }

    public int next() {
        return types.IntIter_next(m_cPtr);
    }
}
