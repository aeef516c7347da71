package ui.frmwork.event;

/**
 * Tcl events of the command layer.
 */
public enum SharedTclEventType implements HTclEvent.Type {
    /**
     * Both this and RDITclEventType implement HTclEvent.Type, so either can be an event's type.
     */
    COMMAND_START,
    COMMAND_FINISH,
    EVAL_IN_TCL
}
