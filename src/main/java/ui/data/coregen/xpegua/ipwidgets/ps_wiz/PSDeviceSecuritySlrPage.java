/*
 * Device security page for a single SLR. It keeps one clock monitor table by reference and folds
 * that table's errors into the page's error state and messages.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.JComponent;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcDeviceSecurityPage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTablePanel;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLDrcModel;

public class PSDeviceSecuritySlrPage extends PsPmcDeviceSecurityPage {
    private SubcoreTreeTablePanel m_clockMonitorTablePanel;

    public PSDeviceSecuritySlrPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }

    @Override
    protected JComponent buildContent() {
        // P80 devices use SLR 0. Otherwise m_drcModel must be a PSXLDrcModel, which supplies the
        // SLR number.
        if (m_dataModel.isP80()) {
            JComponent devicesecurityContent = getDeviceSecurityContent(0);
            return devicesecurityContent;
        }
        JComponent devicesecurityContent = getDeviceSecurityContent(((PSXLDrcModel) m_drcModel).getSlrNumber());
        return devicesecurityContent;
    }

    @Override
    protected void addClockMonitorPanel(int slrNumber, SubcoreTreeTablePanel treeTablePanel) {
        // Only the latest table is kept and slrNumber is ignored, so each call replaces the
        // previous panel.
        m_clockMonitorTablePanel = treeTablePanel;
    }

    @Override
    protected void clockMonitorTablePanelRefresh(ArrayList<String> params) {
        // Expects addClockMonitorPanel to have stored a panel first, as this dereferences the
        // field with no check.
        m_clockMonitorTablePanel.refreshParams(params);
    }
    @Override
    public boolean hasErrors() {
        if (super.hasErrors()) {
            return true;
        }
        if (m_clockMonitorTablePanel != null && m_clockMonitorTablePanel.hasErrors()) {
            return true;
        }
        return false;
    }

    @Override
    public HashSet<String> getErrorMessages() {
        // A HashSet merges duplicate messages from the parent and the table. Table messages are
        // added only when the table reports errors.
        HashSet<String> errorMessages = new HashSet<String>();
        errorMessages.addAll(super.getErrorMessages());
        if (m_clockMonitorTablePanel != null && m_clockMonitorTablePanel.hasErrors()) {
            errorMessages.addAll(m_clockMonitorTablePanel.getErrorMessages());
        }
        return errorMessages;
    }
}
