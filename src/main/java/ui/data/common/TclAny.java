package ui.data.common;

/**
 * A Tcl value of the design engine; it owns its engine object.
 */
public class TclAny extends Wrapper {

    public TclAny() {
        // Made here and owned, so delete frees it.
        super(types.new_TclAny(), true);
    }

    @Override
    public void deleteCObject() {
        types.delete_TclAny(m_cPtr);
    }
}
