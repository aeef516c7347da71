package ui.data.common.collection;

import ui.data.common.Wrapper;
import ui.data.common.types;

/**
 * An iterator of the design engine over strings; it owns its engine object.
 */
public class StringIter extends Wrapper implements Iterable<String> {

    public StringIter(long cPtr) {
        // Owns the iterator, so delete frees it.
        super(cPtr, true);
    }

    @Override
    public void deleteCObject() {
        types.delete_StringIter(m_cPtr);
    }

    public boolean hasNext() {
        return types.StringIter_hasNext(m_cPtr);
    }

    public String next() {
        return types.StringIter_next(m_cPtr);
    }

    /** Walks the strings left, so the iterator can stand in a for-each loop. */
    @Override
    public java.util.Iterator<String> iterator() {
        // This shares the engine iterator's position. Calling next on either one moves both, and
        // the strings can be walked only once.
        return new java.util.Iterator<String>() {
            @Override
            public boolean hasNext() {
                return StringIter.this.hasNext();
            }

            @Override
            public String next() {
                return StringIter.this.next();
            }
        };
    }
}
