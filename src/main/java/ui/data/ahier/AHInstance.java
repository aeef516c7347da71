package ui.data.ahier;

/**
 * A cell of the design's hierarchy, in the design engine.
 */
public abstract class AHInstance extends AHElement {

    /**
     * Subclasses supply getName, which Instance reads from the engine.
     */
    public AHInstance(long cPtr) {
        super(cPtr);
    }

    /** @return the hierarchical name of the cell. */
    public abstract String getName();
}
