package ui.views.qorAssessments;

import java.util.List;
import java.util.Map;

/**
 * A QoR assessments result: for each section, the names of its table's columns and its rows.
 */
public class ReportQorAssessmentsData {

    private final Map<String, List<String>> m_tableInfo;
    private final Map<String, List<List<String>>> m_rowsInfo;

    public ReportQorAssessmentsData(Map<String, List<String>> tableInfo, Map<String, List<List<String>>> rowsInfo) {
        m_tableInfo = tableInfo;
        m_rowsInfo = rowsInfo;
    }

    /** @return the column names of the section's table, or null when the section has no table. */
    public List<String> getTableInfo(String sectionName) {
        return m_tableInfo.get(sectionName);
    }

    /** @return the section's rows, one cell text per column; empty when it has none. */
    public List<List<String>> getRowsInfo(String sectionName) {
        return m_rowsInfo.getOrDefault(sectionName, List.of());
    }
}
