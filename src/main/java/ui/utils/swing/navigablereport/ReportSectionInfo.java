package ui.utils.swing.navigablereport;

/**
 * A section of a navigable report: its name, the name shown and the number of items it holds.
 */
public class ReportSectionInfo {

    private final String m_sectionName;
    private final String m_displayName;
    private final Integer m_itemCount;

    public ReportSectionInfo(String sectionName) {
        // The name doubles as the display name, and no item count is shown.
        this(sectionName, sectionName, null);
    }

    public ReportSectionInfo(String sectionName, String displayName, Integer itemCount) {
        m_sectionName = sectionName;
        m_displayName = displayName;
        m_itemCount = itemCount;
    }

    public String getSectionName() {
        return m_sectionName;
    }

    /** @return the name shown, followed by the number of items when known. */
    @Override
    public String toString() {
        // The tree shows this text for the node. "Calls" with 12 items shows "Calls (12)", and a
        // count of 0 still shows "(0)".
        return m_itemCount == null ? m_displayName : m_displayName + " (" + m_itemCount + ")";
    }
}
