/*
 * Puts a report's profile section panel into an internal frame of the project tab, registered as
 * the PROFILE_SUMMARY view.
 */
package ui.frank.report.run.profilesummary;

import java.awt.BorderLayout;

import ui.views.HInternalFrame;
import ui.views.ProjectTab;
import ui.views.View;

/**
 * The view of a profile summary report: its AI Engine interface section.
 */
public class ProfileSummaryView extends HInternalFrame {

    /**
     * The same view also names the tool bars the summary's table panels create.
     */
    public static final View PROFILE_SUMMARY = new View("AI Engine Profile Summary", false);

    private final ProfileSectionPanel m_sectionPanel;

    public ProfileSummaryView(ProjectTab tab, ProfileSummaryReport report) {
        super(PROFILE_SUMMARY, tab);
        m_sectionPanel = new ProfileSectionPanel(report);
        add(m_sectionPanel, BorderLayout.CENTER);
    }

    public ProfileSectionPanel getSectionPanel() {
        return m_sectionPanel;
    }
}
