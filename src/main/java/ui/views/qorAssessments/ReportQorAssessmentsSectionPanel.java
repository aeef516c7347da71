package ui.views.qorAssessments;

import ui.views.FloorplanTab;
import ui.views.qorSuggestions.ReportQorSuggestionsSectionPanel;

/**
 * A section of a QoR assessments result, built and shown as a section of a suggestions result.
 */
public abstract class ReportQorAssessmentsSectionPanel extends ReportQorSuggestionsSectionPanel {

    /**
     * The same object the superclass holds as m_qorSuggestionsData, kept under its assessments
     * type so subclasses need no cast.
     */
    protected ReportQorAssessmentsData m_qorAssessmentsData;

    public ReportQorAssessmentsSectionPanel(FloorplanTab fpTab, ReportQorAssessmentsResultTab resultTab,
            String hierSectionName, String sectionName, ReportQorAssessmentsData result) {
        super(fpTab, resultTab, hierSectionName, sectionName, result);
        m_qorAssessmentsData = result;
    }
}
