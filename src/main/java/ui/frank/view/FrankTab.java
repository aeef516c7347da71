package ui.frank.view;

import ui.data.Highlight;
import ui.data.SelectionMgr;
import ui.toplevel.MainDockableBarHolder;
import ui.views.BaseTab;
import ui.views.HInternalFrame;

/**
 * The analyzer's tab: the reports of builds and runs, with their own selection and highlights.
 */
public class FrankTab extends BaseTab {

    /**
     * Each tab makes its own selection manager and highlight, and the getters below always return
     * these same instances.
     */
    private final SelectionMgr m_selectionMgr = new SelectionMgr();
    private final Highlight m_highlight = new Highlight();

    public FrankTab(MainDockableBarHolder mainWindow) {
        super(mainWindow);
    }

    /**
     * This tab adds no frames of its own.
     */
    @Override
    protected void addFrames() {
    }

    @Override
    public SelectionMgr getSelectionMgr() {
        return m_selectionMgr;
    }

    @Override
    public Highlight getHighlight() {
        return m_highlight;
    }

    /** @return null: the analyzer's reports open in the main window's workspace. */
    @Override
    public HInternalFrame getActiveView() {
        return null;
    }
}
