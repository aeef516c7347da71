package ui.views.task;

/**
 * Makes sure the project is saved before an action that needs it on disk, then runs the action.
 */
public class SaveProjectUtils {

    private final PlanAheadTab m_paTab;

    public SaveProjectUtils(PlanAheadTab paTab) {
        m_paTab = paTab;
    }

    /**
     * The engine keeps the project saved as it changes, so the action runs at once.
     *
     * @param actionName what the save is for, e.g. "opening design"
     */
    public void checkSaveProject(String actionName, Runnable onSaved) {
        // onSaved runs on the caller's thread before this method returns, and it must not be null.
        onSaved.run();
    }
}
