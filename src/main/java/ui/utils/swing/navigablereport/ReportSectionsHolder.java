package ui.utils.swing.navigablereport;

import java.awt.CardLayout;

import ui.utils.swing.panel.HPanel;

/**
 * The sections of a navigable report, one shown at a time.
 */
public class ReportSectionsHolder extends HPanel {

    private final CardLayout m_layout = new CardLayout();

    public ReportSectionsHolder() {
        setLayout(m_layout);
    }

    public void addSection(ReportSectionPanel section) {
        // The section name is the card name that showSection looks up, so each section needs its
        // own name.
        add(section, section.getSectionName());
    }

    public void showSection(ReportSectionPanel section) {
        m_layout.show(this, section.getSectionName());
    }

    /** Removes every section. */
    @Override
    public void cleanup() {
        // Also drops the card names, so sections must be added again before they can be shown.
        removeAll();
    }
}
