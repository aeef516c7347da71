package ui.views.qorSuggestions;

import java.awt.event.ActionListener;

import ui.utils.swing.navigablereport.ReportSectionPanel;
import ui.views.FloorplanTab;

/**
 * A section of a QoR suggestions result: a report section whose content, built when the panel is
 * first shown, is a table of the result.
 */
public abstract class ReportQorSuggestionsSectionPanel extends ReportSectionPanel implements ActionListener {

    protected FloorplanTab m_fpTab;
    protected ReportQorSuggestionsResultTab m_resultTab;
    protected String m_hierSectionName;
    protected String m_sectionName;
    protected ReportQorSuggestionsData m_qorSuggestionsData;

    /**
     * hierSectionName is the key into the result's maps, as the table panel reads them;
     * sectionName is what goes to the ReportSectionPanel constructor.
     */
    public ReportQorSuggestionsSectionPanel(FloorplanTab fpTab, ReportQorSuggestionsResultTab resultTab,
            String hierSectionName, String sectionName, ReportQorSuggestionsData result) {
        super(sectionName);
        m_fpTab = fpTab;
        m_resultTab = resultTab;
        m_hierSectionName = hierSectionName;
        m_sectionName = sectionName;
        m_qorSuggestionsData = result;
    }
}
