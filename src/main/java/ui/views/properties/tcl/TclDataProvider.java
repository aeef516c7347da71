package ui.views.properties.tcl;

import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.project.Design;

/**
 * Reads the Tcl properties of a design's objects from the engine.
 */
public class TclDataProvider {

    private final Design m_design;

    public TclDataProvider(Design design) {
        m_design = design;
    }

    /** @return the value of the object's property, as the engine types it. */
    public Object getValue(Selectable object, String property) {
        // Objects that are not ThinWrappers carry no engine pointer, so 0 is passed in its place;
        // the design's pointer is passed either way.
        long cPtr = object instanceof ThinWrapper ? ((ThinWrapper) object).getCPtr() : 0;
        return tcli.TclDataProvider_getValue(m_design.getCPtr(), cPtr, property);
    }

    /** @return the names of the object's properties, as the engine lists them. */
    public String[] getPropertyNames(Selectable object) {
        // Same rule as getValue: 0 stands for an object without an engine pointer.
        long cPtr = object instanceof ThinWrapper ? ((ThinWrapper) object).getCPtr() : 0;
        return tcli.TclDataProvider_getPropertyNames(m_design.getCPtr(), cPtr);
    }
}
