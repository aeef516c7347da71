package ui.views.qorSuggestions;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;

import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.FloorplanTab;

/**
 * A section of a QoR suggestions result: its content, built when the panel is first shown, under
 * the content's toolbar.
 */
public abstract class ReportQorSuggestionsSectionPanel extends HPanel implements ActionListener {

    protected FloorplanTab m_fpTab;
    protected ReportQorSuggestionsResultTab m_resultTab;
    protected String m_hierSectionName;
    protected String m_sectionName;
    protected ReportQorSuggestionsData m_qorSuggestionsData;
    private boolean m_isBuilt;

    public ReportQorSuggestionsSectionPanel(FloorplanTab fpTab, ReportQorSuggestionsResultTab resultTab,
            String hierSectionName, String sectionName, ReportQorSuggestionsData result) {
        super(new BorderLayout());
        m_fpTab = fpTab;
        m_resultTab = resultTab;
        m_hierSectionName = hierSectionName;
        m_sectionName = sectionName;
        m_qorSuggestionsData = result;
    }

    @Override
    public void addNotify() {
        super.addNotify();
        if (!m_isBuilt) {
            m_isBuilt = true;
            add(buildPanel(), BorderLayout.CENTER);
            HToolBar toolBar = createToolbar();
            if (toolBar != null) {
                add(toolBar, BorderLayout.NORTH);
            }
        }
    }

    /** @return the section's content. */
    protected abstract Component buildPanel();

    /** @return the toolbar of the content, or null. */
    protected abstract HToolBar createToolbar();
}
