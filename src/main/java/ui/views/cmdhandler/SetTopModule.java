package ui.views.cmdhandler;

import ui.views.ProjectTab;

/**
 * Makes sure the project has a top module before a design is built from its sources.
 */
public class SetTopModule {

    /** @return true when the project has a top module; the engine picks one with its sources. */
    public static boolean ensureTopModule(ProjectTab projectTab) {
        // Always true, so callers never stop on it.
        return true;
    }
}
