package ui.views.cmdhandler;

import ui.data.SelectionMgr;
import ui.views.FloorplanTab;
import ui.views.HInternalFrame;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * A command handler of the floorplan tab: it acts on the tab's selection and, through the tab's
 * engine command object, on the design.
 */
public abstract class FloorplanCommandHandler extends ProjectCommandHandler {

    protected FloorplanTab m_fpTab;

    public FloorplanCommandHandler(FloorplanTab tab) {
        super(tab);
        // The same tab goes to super; this field keeps it typed as a FloorplanTab.
        m_fpTab = tab;
    }

    /** @return the selection of the floorplan tab. */
    protected SelectionMgr getSelection() {
        return m_fpTab.getSelectionMgr();
    }

    /** @return the view of the tab's active frame, or null. */
    protected HInternalFrame getActiveView() {
        return m_fpTab.getActiveView();
    }

    /**
     * @return true when the command also runs in scratch mode, a project with no folder on disk;
     *         false unless the command says so
     */
    protected boolean allowScratchMode() {
        // Commands that run in scratch mode override this.
        return false;
    }
}
