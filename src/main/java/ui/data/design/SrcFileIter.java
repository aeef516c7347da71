package ui.data.design;

import ui.data.common.Wrapper;

/**
 * An iterator of the design engine over source files; it owns its engine object.
 */
public class SrcFileIter extends Wrapper implements Iterable<SrcFile> {

    public SrcFileIter(long cPtr) {
        // Passing true makes this wrapper own the engine iterator, which deleteCObject frees.
        super(cPtr, true);
    }

    @Override
    public void deleteCObject() {
        designi.delete_SrcFileIter(m_cPtr);
    }

    public boolean hasNext() {
        return designi.SrcFileIter_hasNext(m_cPtr);
    }

    public SrcFile next() {
        return new SrcFile(designi.SrcFileIter_next(m_cPtr));
    }

    /** Walks the files left, so the iterator can stand in a for-each loop. */
    @Override
    public java.util.Iterator<SrcFile> iterator() {
        // Every Iterator returned shares the engine iterator's position, so a second for-each sees
        // only what the first left; it cannot restart.
        return new java.util.Iterator<SrcFile>() {
            @Override
            public boolean hasNext() {
                return SrcFileIter.this.hasNext();
            }

            @Override
            public SrcFile next() {
                return SrcFileIter.this.next();
            }
        };
    }
}
