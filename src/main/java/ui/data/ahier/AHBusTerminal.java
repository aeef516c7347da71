package ui.data.ahier;

/**
 * A bus port of the design's hierarchy, in the design engine.
 */
public class AHBusTerminal extends AHElement {

    /**
     * Adds no behaviour to AHElement. The type alone marks a bus port.
     */
    public AHBusTerminal(long cPtr) {
        super(cPtr);
    }
}
