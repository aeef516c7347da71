package ui.views.qorSuggestions;

import ui.utils.swing.panel.HPanel;

/**
 * The tab of one QoR suggestions result, holding its section panels.
 */
public class ReportQorSuggestionsResultTab extends HPanel {
}
