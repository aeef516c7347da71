package ui.views.qorAssessments;

import ui.utils.swing.panel.HPanel;

/**
 * The tab of one QoR assessments result, holding its section panels.
 */
public class ReportQorAssessmentsResultTab extends HPanel {
}
