package ui.views.task;

/**
 * The sources view of a design tab, as far as others ask it: whether it is still refreshing the
 * hierarchy of the sources.
 */
public class SourcesView {

    /**
     * Starts false, so a new view reports that no update is in progress.
     */
    private boolean m_isUpdateLabelVisible;

    /** @return true while the view shows that the source hierarchy is being updated */
    public boolean isUpdateLabelVisible() {
        return m_isUpdateLabelVisible;
    }
}
