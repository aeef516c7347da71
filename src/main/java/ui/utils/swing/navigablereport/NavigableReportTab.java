package ui.utils.swing.navigablereport;

import java.awt.BorderLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import ui.utils.swing.panel.HPanel;

/**
 * A report result shown as a tree of its sections beside the section selected.
 */
public abstract class NavigableReportTab extends HPanel {

    /**
     * Field order matters: the tree below is built on this root, so the root must come first. The
     * root's empty name is not shown, because the tree hides its root.
     */
    protected ReportNavigationTreeNode m_rootNode = new ReportNavigationTreeNode(new ReportSectionInfo(""), true);
    protected ReportNavigationTree m_navigatorTree = new ReportNavigationTree(m_rootNode);
    protected ReportSectionsHolder m_sectionsHolder = new ReportSectionsHolder();
    /**
     * Insertion-ordered, so sections come back in the order they were put in.
     */
    protected Map<String, ReportSectionPanel> m_sectionNameToDisplayPanel = new LinkedHashMap<String, ReportSectionPanel>();

    public NavigableReportTab() {
        super(new BorderLayout());
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_navigatorTree),
                m_sectionsHolder);
        splitPane.setDividerLocation(200);
        add(splitPane, BorderLayout.CENTER);
        m_navigatorTree.addTreeSelectionListener(e -> {
            Object node = e.getPath().getLastPathComponent();
            // Only section nodes show anything. When getSection gives null, the current section
            // stays shown.
            ReportSectionPanel section = (node instanceof ReportNavigationTreeNode)
                    ? getSection(((ReportNavigationTreeNode) node).getSectionName()) : null;
            if (section != null) {
                // The holder shows cards by name, so a section not yet added to it shows nothing.
                m_sectionsHolder.showSection(section);
            }
        });
    }

    public ReportNavigationTree getNavigatorTree() {
        return m_navigatorTree;
    }

    /** @return the caption of the report's tab. */
    public String getTabCaption() {
        return getTabName();
    }

    public abstract String getTabName();

    public abstract String getReportName();

    /** @return the panel of the section, or null. */
    public abstract ReportSectionPanel getSection(String sectionName);

    /** Builds the sections and their nodes under the root. */
    protected abstract void buildPanels(ReportNavigationTreeNode rootNode);

    /** Runs the report's command again. */
    public abstract void rerunReport();
}
