/*
 * Sets the highlighter's colour to its default highlight colour and then highlights the whole
 * selection through the project tab. It runs without Tcl, because requiresTcl returns false.
 */
package ui.views.cmdhandler.graphicalview.highlight;

import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * Highlights the selected objects in the default highlight colour.
 */
public class HighlightSelection extends ProjectCommandHandler {

    public HighlightSelection(ProjectTab tab) {
        super(tab);
    }

    @Override
    public boolean canRun() {
        return m_projTab.canHighlight();
    }

    @Override
    public void run() {
        m_projTab.getHighlight().toggleColor(m_projTab.getHighlight().getDefaultHighlightColor());
        m_projTab.highlight(m_projTab.getSelectionMgr().getAllSelectedObjects());
    }

    @Override
    public String getHandlerName() {
        return "HighlightSelection";
    }

    @Override
    public boolean requiresTcl() {
        return false;
    }
}
