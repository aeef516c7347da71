package ui.views.qorAssessments;

import java.util.List;
import java.util.Map;

import ui.views.qorSuggestions.ReportQorSuggestionsData;

/**
 * A QoR assessments result: for each section, the names of its table's columns and its rows, kept
 * as a suggestions result keeps them.
 */
public class ReportQorAssessmentsData extends ReportQorSuggestionsData {

    /**
     * The maps are stored as given, not copied, so later changes to them show through.
     */
    public ReportQorAssessmentsData(Map<String, List<String>> tableInfo, Map<String, List<List<String>>> rowsInfo) {
        super(tableInfo, rowsInfo);
    }
}
