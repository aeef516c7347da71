package ui.views.qorAssessments;

import ui.views.qorSuggestions.ReportQorSuggestionsResultTab;

/**
 * The tab of one QoR assessments result, holding its section panels.
 */
public class ReportQorAssessmentsResultTab extends ReportQorSuggestionsResultTab {
}
