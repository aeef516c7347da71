package ui.views;

import ui.toplevel.MainDockableBarHolder;

/**
 * The tab of the hardware debugging flow.
 */
public abstract class ProgramDebugTab extends BaseTab {

    /**
     * Adds nothing to BaseTab; subclasses supply the tab's content.
     */
    public ProgramDebugTab(MainDockableBarHolder mainWindow) {
        super(mainWindow);
    }
}
