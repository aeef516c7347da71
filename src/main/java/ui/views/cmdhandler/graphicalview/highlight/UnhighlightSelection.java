/*
 * Removes the highlight from every selected object. The command is enabled whenever anything is
 * selected, even if the selected objects carry no highlight.
 */
package ui.views.cmdhandler.graphicalview.highlight;

import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * Removes the highlight of the selected objects.
 */
public class UnhighlightSelection extends ProjectCommandHandler {

    public UnhighlightSelection(ProjectTab tab) {
        super(tab);
    }

    @Override
    public boolean canRun() {
        return m_projTab.getSelectionMgr().getNumOfObjects() > 0;
    }

    @Override
    public void run() {
        m_projTab.getHighlight().remove(m_projTab.getSelectionMgr().getAllSelectedObjects());
    }

    @Override
    public String getHandlerName() {
        return "UnhighlightSelection";
    }

    @Override
    public boolean requiresTcl() {
        // No Tcl is needed, because the removal goes straight to the tab's highlighter.
        return false;
    }
}
