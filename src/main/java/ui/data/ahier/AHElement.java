package ui.data.ahier;

import ui.data.common.ThinWrapper;

/**
 * An element of the design's hierarchy (a cell, net, pin or port), in the design engine.
 */
public abstract class AHElement extends ThinWrapper {

    public AHElement(long cPtr) {
        super(cPtr);
    }
}
