package ui.views.clockUtilization;

import ui.utils.swing.navigablereport.ReportSectionPanel;
import ui.utils.swing.panel.HPanel;
import ui.views.FloorplanTab;

/**
 * A section of a netlist report result; its content panel is kept once built.
 */
public abstract class GenericNetlistReportBasePanel extends ReportSectionPanel {

    /**
     * Null until setBuildPanel; callers test it before building again.
     */
    private HPanel m_buildPanel;

    public GenericNetlistReportBasePanel(FloorplanTab fpTab, String sectionName, String displayName,
            GenericNetlistReportData resultData) {
        super(sectionName);
    }

    public HPanel getBuildPanel() {
        return m_buildPanel;
    }

    public void setBuildPanel(HPanel buildPanel) {
        m_buildPanel = buildPanel;
    }
}
