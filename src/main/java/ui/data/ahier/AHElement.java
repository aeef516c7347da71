package ui.data.ahier;

import ui.data.common.ThinWrapper;

/**
 * An element of the design's hierarchy (a cell, net, pin or port), in the design engine.
 */
public abstract class AHElement extends ThinWrapper {

    public AHElement(long cPtr) {
        super(cPtr);
    }

    /** @return the element's name with its kind, for the tool developers' debug output. */
    public String getDebugName(boolean withType) {
        // The text is for debug output. Tcl commands name objects by getName instead.
        return ahieri.AHElement_getDebugName(m_cPtr, withType);
    }

    /** @return the kind of netlist the element belongs to. */
    public String getNetlistType() {
        return ahieri.AHElement_getNetlistType(m_cPtr);
    }
}
