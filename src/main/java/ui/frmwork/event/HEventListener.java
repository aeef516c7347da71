package ui.frmwork.event;

/**
 * Receives the events fired through an HEventMgr.
 */
public interface HEventListener {

    /**
     * Called on the thread that fires the event, once per fired event.
     */
    void handleEvent(HEvent event);
}
