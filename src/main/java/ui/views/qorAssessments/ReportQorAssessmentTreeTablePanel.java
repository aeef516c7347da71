package ui.views.qorAssessments;

import ui.frmwork.resource.HResource;
import ui.views.FloorplanTab;
import ui.views.qorSuggestions.ReportQorSuggestionTreeTablePanel;
import ui.views.qorSuggestions.ReportQorSuggestionsResultTab;

/**
 * The table of a QoR assessments section: one row per assessment, one column per field.
 */
public class ReportQorAssessmentTreeTablePanel extends ReportQorSuggestionTreeTablePanel {

    /**
     * Takes an assessments result, so only assessment data fills this table; its columns and rows
     * are read just as for suggestions.
     */
    public ReportQorAssessmentTreeTablePanel(FloorplanTab fpTab, ReportQorSuggestionsResultTab resultTab,
            ReportQorAssessmentsData data, String hierSectionName, String sectionName, HResource resource) {
        super(fpTab, resultTab, data, hierSectionName, sectionName, resource);
    }
}
