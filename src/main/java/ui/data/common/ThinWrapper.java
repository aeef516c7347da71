package ui.data.common;

/**
 * A Java object that stands for an object of the design engine, known by its pointer. It does
 * not own the engine object.
 */
public class ThinWrapper {

    protected long m_cPtr;

    public ThinWrapper(long cPtr) {
        m_cPtr = cPtr;
    }

    public long getCPtr() {
        return m_cPtr;
    }

    /** Two wrappers of the same class are equal when they stand for the same engine object. */
    @Override
    public boolean equals(Object obj) {
        // The classes must match exactly, so wrappers of different subclasses over one pointer are
        // not equal.
        return obj != null && obj.getClass() == getClass() && ((ThinWrapper) obj).m_cPtr == m_cPtr;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }
}
