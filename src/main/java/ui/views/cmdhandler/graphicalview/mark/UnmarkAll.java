/*
 * Clears every mark in the project, and is enabled only while the selection manager reports at
 * least one marked item.
 */
package ui.views.cmdhandler.graphicalview.mark;

import ui.data.common.ParamMgr;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

public class UnmarkAll extends ProjectCommandHandler {

    public UnmarkAll(ProjectTab tab) {
        super(tab);
    }

    public boolean canRun() {
        return m_projTab != null && m_projTab.getSelectionMgr() != null && m_projTab.getSelectionMgr().getMarkedItemsCount() > 0;
    }

    public void run() {
        // When mark and highlight commands are echoed, the clear is issued as a Tcl command on the
        // design; otherwise the manager clears the marks directly.
        if (ParamMgr.echoMarkHighlightCommands()) {
            m_projTab.getSelectionMgr().issueUnmarkAllTclCommand(m_projTab.getDesign());
        } else {
            m_projTab.getSelectionMgr().clearMarks(m_projTab);
        }
    }

    /**
     * @return true if this command handler requires the use of Tcl when running its task.
     */
    public boolean requiresTcl() { return false; }

    public String getHandlerName() { return "UnmarkAll"; }
}
