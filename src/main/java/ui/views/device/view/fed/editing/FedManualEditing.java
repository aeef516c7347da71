package ui.views.device.view.fed.editing;

import java.awt.Point;

import ui.views.device.view.fed.editing.assignrouting.FedAssignRouting;
import ui.views.device.view.fed.editor.FedEditor;

/**
 * The hand edits of the device view: for now the assignment of a net's routing, which takes the
 * clicks on the canvas while it runs.
 */
public class FedManualEditing {

    public FedEditor m_editor;
    public FedAssignRouting m_assignRouting;

    public FedManualEditing(FedEditor editor) {
        m_editor = editor;
        m_assignRouting = new FedAssignRouting(this);
    }

    /** Takes a click at the device point; @return true when an edit used it. */
    public boolean processMousePressed(Point logPt) {
        // processSelection is called only in assignment mode. Outside it, the click is left to
        // other handlers, and only a click that selects something counts as used.
        return m_assignRouting.isAssignRoutingMode() && m_assignRouting.processSelection(logPt) != null;
    }
}
