package ui.frmwork.event;

/**
 * Receives the Tcl events it registered for with the HTclEventBroker.
 */
public interface HTclEventListener {

    /**
     * Check isBefore to tell whether the action has happened yet.
     */
    void handleTclEvent(HTclEvent event);
}
