/*
 * Removes marks from the handler's selectables or, when none were given, from the current
 * selection. The work is scheduled on the Swing event thread unless a Tcl file is being sourced.
 */
package ui.views.cmdhandler.graphicalview.mark;

import javax.swing.SwingUtilities;

import ui.data.common.ParamMgr;
import ui.utils.HSystem;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

public class UnmarkSelection extends ProjectCommandHandler {

    //------------------------------------------------------------------------
    public UnmarkSelection(ProjectTab projTab) {
        super(projTab);
    }

    //-------------------------------------------------------------------------
    /**
     * Can run if the selected objects can be unmarked.
     */
    public boolean canRun() {
        return m_projTab.getSelectionMgr().canUnmarkObjects(getSelectables());
    }

    //-------------------------------------------------------------------------
    public void run() {
        // Sourcing a Tcl file runs the unmark synchronously; interactive use defers it with
        // invokeLater and refreshes the GUI afterward.
        if (HSystem.isSourcingTclFile()) {
            _run();
        } else {
            SwingUtilities.invokeLater(() -> {
                _run();
                HSystem.updateGui();
            });
        }
    }

    private void _run() {
        if (getSelectables() != null && !getSelectables().isEmpty()) {
            // Objects are unmarked directly during a long task or when mark commands are not
            // echoed. Otherwise an equivalent Tcl command is issued, and if that call returns
            // false the objects are unmarked directly instead.
            if (HSystem.isLongTaskRunning() || !ParamMgr.echoMarkHighlightCommands()) {
                m_projTab.getSelectionMgr().unmarkObjects(getSelectables().iterator(), m_projTab);
            } else if (!m_projTab.getSelectionMgr().issueUnmarkObjsTclCommand(m_projTab.getDesign())) {
                m_projTab.getSelectionMgr().unmarkObjects(getSelectables().iterator(), m_projTab);
            }
        } else {
            m_projTab.getSelectionMgr().unmarkSelected(m_projTab);
        }
    }

    //-------------------------------------------------------------------------
    public String getHandlerName() { return "UnmarkSelection"; }

    /**
     * @return true if this command handler requires the use of Tcl when running its task.
     */
    public boolean requiresTcl() { return false; }

}
