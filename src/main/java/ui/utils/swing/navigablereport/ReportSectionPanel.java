package ui.utils.swing.navigablereport;

import java.awt.BorderLayout;
import java.awt.Component;

import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;

/**
 * A section of a navigable report: its content, built when first shown, beside its toolbar.
 */
public abstract class ReportSectionPanel extends HPanel {

    private final String m_sectionName;
    private boolean m_isBuilt;

    public ReportSectionPanel(String sectionName) {
        super(new BorderLayout());
        m_sectionName = sectionName;
    }

    public String getSectionName() {
        return m_sectionName;
    }

    @Override
    public void addNotify() {
        // The base class attaches first, and the content is built afterwards, only on the first
        // attach.
        super.addNotify();
        if (!m_isBuilt) {
            // Set before building, so removing and re-adding the panel never builds it twice, and
            // a failed build is not tried again.
            m_isBuilt = true;
            add(buildPanel(), BorderLayout.CENTER);
            HToolBar toolBar = createToolbar();
            if (toolBar != null) {
                add(toolBar, BorderLayout.WEST);
            }
        }
    }

    /** @return the section's content. */
    protected abstract Component buildPanel();

    /** @return the toolbar of the content, or null. */
    protected abstract HToolBar createToolbar();
}
