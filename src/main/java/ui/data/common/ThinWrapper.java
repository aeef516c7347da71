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
}
