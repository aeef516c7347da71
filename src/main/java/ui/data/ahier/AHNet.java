package ui.data.ahier;

import ui.data.Selectable;

/**
 * A net of the design's hierarchy, in the design engine.
 */
public abstract class AHNet extends AHElement implements Selectable {

    /**
     * Abstract, so the Selectable methods are left to concrete nets such as Net.
     */
    public AHNet(long cPtr) {
        super(cPtr);
    }
}
