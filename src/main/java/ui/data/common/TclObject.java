package ui.data.common;

/**
 * An object that can be handed to Tcl as a value of the design engine.
 */
public interface TclObject {

    /** @return a Tcl value of the engine standing for this object. */
    TclAny getTclAny();
}
