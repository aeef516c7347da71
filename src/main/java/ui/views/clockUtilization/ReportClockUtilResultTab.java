package ui.views.clockUtilization;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JTextArea;

import ui.frmwork.resource.HResource;
import ui.utils.swing.button.HButton;
import ui.utils.swing.navigablereport.NavigableReportTab;
import ui.utils.swing.navigablereport.ReportNavigationTreeNode;
import ui.utils.swing.navigablereport.ReportSectionInfo;
import ui.utils.swing.navigablereport.ReportSectionPanel;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.FloorplanTab;

/**
 * The tab of one netlist report result in its view: the result's sections, an info section with
 * its command, and Rerun.
 */
public abstract class ReportClockUtilResultTab extends NavigableReportTab {

    protected ReportClockUtilizationView m_reportsView;
    protected String m_tclCommand;
    private final GenericNetlistReportData m_resultData;

    public ReportClockUtilResultTab(GenericNetlistReportData resultData, ReportClockUtilizationView reportsView,
            boolean isClosable) {
        // The constructor calls abstract methods below, so overrides run before subclass fields
        // are set and must not rely on them.
        m_resultData = resultData;
        m_reportsView = reportsView;
        // The tab's component is named by the report type.
        setName(getReportType());
        // substring(1) drops the leading "_": a view type "_RCU" gives the resource "RCU_RERUN".
        HButton rerunButton = new HButton("Rerun", new HResource(getViewType().substring(1) + "_RERUN"));
        rerunButton.addActionListener(e -> rerunReport());
        add(rerunButton, BorderLayout.NORTH);
        // Panels are built before the tree expands, so expandAll opens the full tree.
        buildPanels(m_rootNode);
        addToolbarSettingsButtonForPanels();
        m_navigatorTree.expandAll();
    }

    public GenericNetlistReportData getResultData() {
        return m_resultData;
    }

    public abstract FloorplanTab getFloorplanTab();

    public abstract String getResultName();

    /** @return the kind of report, which names the tab's component. */
    protected abstract String getReportType();

    /** @return the suffix of the view's names, starting with "_". */
    protected abstract String getViewType();

    protected abstract String getRerunTclTaskInitialMessage();

    protected abstract String getRerunTclTaskTitle();

    /** Adds the settings buttons of the sections to their toolbars; none by default. */
    protected void addToolbarSettingsButtonForPanels() {
    }

    /** Adds the info section: the result's name and the command that made it. */
    protected void addInfoPanel(ReportNavigationTreeNode rootNode) {
        // Reads m_tclCommand now; if it is still unset the text says "null".
        final String info = "Result: " + getResultName() + "\nCommand: " + m_tclCommand;
        // The text area is built only when the panel builds, from the text fixed above.
        ReportSectionPanel panel = new ReportSectionPanel("Info") {
            @Override
            protected Component buildPanel() {
                JTextArea text = new JTextArea(info);
                text.setEditable(false);
                return text;
            }

            @Override
            protected HToolBar createToolbar() {
                // Null: the Info section has no toolbar.
                return null;
            }
        };
        // Registered under the same name as its tree node; a result section named "Info" would be
        // replaced.
        m_sectionNameToDisplayPanel.put("Info", panel);
        rootNode.add(new ReportNavigationTreeNode(new ReportSectionInfo("Info"), false));
    }
}
