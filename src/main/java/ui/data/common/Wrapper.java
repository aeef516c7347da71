package ui.data.common;

/**
 * A Java object that stands for an object of the design engine, known by its pointer. When it
 * owns the engine object, delete frees it through deleteCObject.
 */
public abstract class Wrapper {

    protected long m_cPtr;
    protected boolean m_cMemoryOwn;

    /** Makes a wrapper that owns the engine object. */
    public Wrapper(long cPtr) {
        this(cPtr, true);
    }

    public Wrapper(long cPtr, boolean cMemoryOwn) {
        m_cPtr = cPtr;
        m_cMemoryOwn = cMemoryOwn;
    }

    public long getCPtr() {
        return m_cPtr;
    }

    /** Frees the engine object. */
    public abstract void deleteCObject();

    /** Frees the engine object when this wrapper owns it, and forgets the pointer. */
    public void delete() {
        // A second delete, or a wrapper that does not own the object, never frees it.
        if (m_cPtr != 0 && m_cMemoryOwn) {
            deleteCObject();
        }
        // Cleared even when not owned, so getCPtr gives 0 afterwards.
        m_cPtr = 0;
    }
}
