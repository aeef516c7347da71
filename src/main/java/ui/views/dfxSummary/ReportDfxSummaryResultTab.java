/*
 * Shows one DFX summary result as a navigation tree of sections, each backed by a lazily built
 * table panel over ReportDfxSummaryData. buildPanels clears the tree, the panel map and the
 * section holder, adds an info panel, then adds one node per section name from the data, nesting
 * names of the form "parent -> child" under an existing top-level node with the parent's name.
 * updateResults pushes a regenerated result into the same data object and rebuilds in place.
 * rerunReport closes this tab and runs the stored Tcl command again behind a progress dialog.
 */
package ui.views.dfxSummary;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Map;

import ui.cmd.CommandsProcessor;
import ui.data.common.TaskStatus;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportResultsObj;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.cmd.CommandFailedException;
import ui.sdc.SdcCommands;
import ui.utils.Strings;
import ui.utils.swing.navigablereport.ReportNavigationTreeModel;
import ui.utils.swing.navigablereport.ReportNavigationTreeNode;
import ui.utils.swing.navigablereport.ReportSectionInfo;
import ui.utils.swing.navigablereport.ReportSectionPanel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.FloorplanTab;
import ui.views.clockUtilization.GenericNetlistReportBasePanel;
import ui.views.clockUtilization.GenericNetlistReportData;
import ui.views.clockUtilization.ReportClockUtilResultTab;
import ui.views.message.cmd.MsgLongTask;

public class ReportDfxSummaryResultTab extends ReportClockUtilResultTab {
    /** Constructor */
    public ReportDfxSummaryResultTab(ReportDfxSummaryData reportObject, ReportDfxSummaryView view, boolean isClosable) {
        super(reportObject, view, isClosable);
    }

    @Override
    public String getTabName() {
        return getResultName();
    }

    /**
     * Left empty, so no settings button is added to the toolbar for these panels.
     */
    @Override
    protected void addToolbarSettingsButtonForPanels() {
    }

    @Override
    protected void buildPanels(ReportNavigationTreeNode rootNode) {
        // Everything is reset first because updateResults calls this again on the same root;
        // without the clearing, nodes and panels would pile up.
        rootNode.removeAllChildren();

        m_sectionNameToDisplayPanel.clear();
        m_sectionsHolder.cleanup();

        GenericNetlistReportData result = getResultData();
        // With no data the tree is left empty and no info panel is added.
        if (result == null) {
            return;
        }

        // Get the TCL command
        m_tclCommand = result.getTclCommand();

        addInfoPanel(rootNode);

        // This call also rebuilds the data's section-to-table map, so it must come before the
        // isValidSectionTable and getRowCount calls below.
        ArrayList<String> sectionNames = result.getSectionNames();

        for (int i = 0; i < sectionNames.size(); i++) {
            final String sectionName = sectionNames.get(i);

            String parentName = "";
            String actualName = "";

            // "Top -> RP1" splits into parent "Top" and actual name "RP1"; only the first two
            // parts are used.
            if (sectionName.contains(" -> ")) {
                String[] sectionInfo = sectionName.split(" -> ");
                parentName = sectionInfo[0];
                actualName = sectionInfo[1];
            } else {
                actualName = sectionName;
            }

            String displayName = actualName;

            // A leading "$" is hidden only in the display name, e.g. "$Cells" shows as "Cells",
            // while actualName keeps it for lookups.
            if (displayName.startsWith("$")) {
                    displayName = displayName.substring(1);
            }

            // Sections without a usable table get a bare tree node and no panel, and so are not
            // entered in the panel map.
            if (getResultData().isValidSectionTable(sectionName)) {
                ReportSectionPanel panel = new GenericNetlistReportBasePanel(getFloorplanTab(), actualName, displayName, result) {
                    @Override
                    protected Component buildPanel() {
                        // The full name with its parent part is passed on, because the data's
                        // table map is keyed by it, while the panel itself is named by actualName.
                        DfxSummaryTablePanel panel = new DfxSummaryTablePanel(ReportDfxSummaryResultTab.this.getFloorplanTab(), ReportDfxSummaryResultTab.this, result, sectionName);
                        panel.initComponent();
                        setBuildPanel(panel);
                        return panel;
                    }

                    @Override
                    protected HToolBar createToolbar() {
                        // Returns null until buildPanel has stored a DfxSummaryTablePanel via
                        // setBuildPanel.
                        HPanel panel = getBuildPanel();
                        if (panel instanceof DfxSummaryTablePanel) {
                            return ((DfxSummaryTablePanel)panel).createToolBar();
                        }
                        return null;
                    }
                };

                if (parentName.isEmpty()) {
                    addNode(rootNode, actualName, panel, result.getRowCount(sectionName));
                } else {
                    // The parent must already be a top-level node, that is, it must come earlier
                    // in the section list; otherwise the child is placed under the root.
                    ReportNavigationTreeNode parentNode = getParentNode(parentName);
                    if (parentNode != null) {
                        addNode(parentNode, actualName, panel, result.getRowCount(sectionName));
                    } else {
                        addNode(rootNode, actualName, panel, result.getRowCount(sectionName));
                    }
                }
            } else {
                // A section with no usable table gets a node under the root that carries only its
                // full name, with no panel and no item count.
                ReportNavigationTreeNode parentNode = new ReportNavigationTreeNode(new ReportSectionInfo(sectionName), true);
                rootNode.add(parentNode);
            }
        }

        // Registers every panel that addNode collected with the sections holder.
        for (Map.Entry<String, ReportSectionPanel> entry : m_sectionNameToDisplayPanel.entrySet()) {
            m_sectionsHolder.addSection(entry.getValue());
        }

        ReportNavigationTreeModel model = m_navigatorTree.getNavigationTreeModel();
        // Notifying the model makes the tree redraw the rebuilt structure; when the model is null
        // this step is skipped.
        if (model != null) {
            model.nodeStructureChanged(rootNode);
        }
    }

    /**
     * Looks only at direct children of m_rootNode, comparing each child's section name exactly and
     * returning the first match or null.
     */
    private ReportNavigationTreeNode getParentNode(String parentName) {
        for (int i = 0; i < m_rootNode.getChildCount(); i++) {
            String sectionName = "";
            ReportNavigationTreeNode parent = (ReportNavigationTreeNode)m_rootNode.getChildAt(i);
            sectionName = parent.getSectionName();

            if (sectionName.equals(parentName)) {
                return parent;
            }
        }
        return null;
    }

    private ReportNavigationTreeNode addNode(ReportNavigationTreeNode parent,
            final String sectionName, ReportSectionPanel settingPanel, Integer itemCount) {
        // The panel map is keyed by the short section name, so two children with the same name
        // under different parents leave only the later panel in the map.
        m_sectionNameToDisplayPanel.put(sectionName, settingPanel);

        String displayName = sectionName;

        if (sectionName.startsWith("$")) {
            displayName = sectionName.substring(1);
        }

        final ReportNavigationTreeNode node = new ReportNavigationTreeNode(
                new ReportSectionInfo(sectionName, displayName, itemCount), true) {
        };

        parent.add(node);
        return node;
    }

    @Override
    public ReportSectionPanel getSection(String sectionName) {
        return m_sectionNameToDisplayPanel.get(sectionName);
    }

    @Override
    public String getReportName() {
        return getResultName();
    }

    @Override
    protected String getReportType() {
        return "dfx_summary_view";
    }

    @Override
    public void rerunReport() {
        rerunReport(this);
    }

    private void rerunReport(ReportDfxSummaryResultTab tab) {
        // The Tcl command is read here because the task constructor closes this tab.
        RerunReportTask task = new RerunReportTask(tab, this.getResultData().getTclCommand());

        ProgressDialog dlg = new ProgressDialog(getFloorplanTab().getTopLevelFrame(), task);
        dlg.startLongTask();
    }

    @Override
    public String getResultName() {
        // Falls back to an empty name when no data is attached, so the tab caption and report name
        // are never null.
        return (getResultData() != null) ? getResultData().getResultName() : "";
    }

    @Override
    public FloorplanTab getFloorplanTab() {
        // Null unless the owning view is a ReportDfxSummaryView.
        return (m_reportsView != null) && (m_reportsView instanceof ReportDfxSummaryView) ?
                ((ReportDfxSummaryView)m_reportsView).getFloorplanTab() : null;
    }

    public void updateResults(PB_GenericNetlistReportResultsObj resultsObj) {
        // updateData does not reset the section map, but buildPanels calls getSectionNames, which
        // does.
        getResultData().updateData(resultsObj);

        buildPanels(m_rootNode);

        repaint();
        // The rebuilt tree is expanded fully so that nested sections are visible at once.
        m_navigatorTree.expandAll();
    }

    public void selectSectionByName(String sectionName) {
        m_navigatorTree.selectSectionByName(sectionName);
        m_navigatorTree.scrollToSelection();
    }

    @Override
    protected String getViewType() {
        return "_dfx_summary_view";
    }

    /** Task to rerun the dfx summary report */
    private class RerunReportTask extends MsgLongTask {
        /**
         * Command captured when the task is made, before the tab that held the data is closed.
         */
        private String m_tclCommand;

        /**
         * The tab is closed inside the constructor, so it is already gone before ProgressDialog
         * starts the task.
         */
        RerunReportTask(ReportDfxSummaryResultTab tab, String tclCommand) {
            m_tclCommand = tclCommand;

            // Close tab to be reopened with the new result
            ((ReportDfxSummaryView)ReportDfxSummaryResultTab.this.m_reportsView).executeCloseTab(tab);
        }

        @Override
        public boolean canCancelTask() {
            return false;
        }

        @Override
        public void endTask(int state) {
        }

        @Override
        public String getTaskInitialMessage() {
            return ReportDfxSummaryResultTab.this.getRerunTclTaskInitialMessage();
        }

        @Override
        public String getTaskTitle() {
            return ReportDfxSummaryResultTab.this.getRerunTclTaskTitle();
        }

        @Override
        public boolean isIndeterminate() {
            return true;
        }

        @Override
        public void runTask() throws CommandFailedException {
            TaskStatus status = CommandsProcessor.getTaskStatus();
            int returnCode = 0;

            // An invalid command is skipped; returnCode then stays 0 and the status is set to
            // DONE.
            if (Strings.isValid(m_tclCommand)) {
                // The current design is set to this tab's floorplan first so that the command runs
                // against it.
                SdcCommands.setCurrentDesign(ReportDfxSummaryResultTab.this.getFloorplanTab().getFloorplan());
                returnCode = SdcCommands.executeCommand(m_tclCommand);
            }
            // Any non-zero return code marks the task FAILED, and zero marks it DONE.
            status.setState((returnCode != 0) ? TaskStatus.FAILED : TaskStatus.DONE);
        }

        @Override
        public boolean showProgressBarImmediately() {
            return false;
        }
    }

    @Override
    protected String getRerunTclTaskInitialMessage() {
        return "Rerunning report dfx summary...";
    }

    @Override
    protected String getRerunTclTaskTitle() {
        return "Rerun Report Dfx Summary";
    }
}
