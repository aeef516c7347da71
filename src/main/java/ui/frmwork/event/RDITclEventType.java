/*
 * Lists the Tcl event types HTclEvent carries through its Type interface; listeners compare
 * getType() with these constants.
 */
package ui.frmwork.event;

/**
 * Tcl events of the design tools.
 */
public enum RDITclEventType implements HTclEvent.Type {
    DFX_SUMMARY_RESULT_DELETED,
    DFX_SUMMARY_RESULT_GENERATED,
    HW_ILA_CHANGE,
    PHY_BLOCK_DELETE,
    PSPMC_UPDATE_GUI,
    START_PROGRESS_DIALOG,
    STOP_PROGRESS_DIALOG,
    TCLAPP_DOWNLOAD_CATALOG,
    XHUB_XSTORE_REFRESH,
    NETLIST_UPDATE
}
