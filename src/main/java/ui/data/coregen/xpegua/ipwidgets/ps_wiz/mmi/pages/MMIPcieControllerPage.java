/*
 * Builds one MMI PCIe controller's page: a grid titled with the page name that holds a single port
 * type combo box, whose parameter is picked from the page name.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.pages;

import java.util.HashMap;

import javax.swing.JComponent;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.ParamType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;

/**
 * The page of one MMI PCIe controller ("PCIE Controller 0" or "1", by the page name's last
 * digit), below the MMI peripherals page: the controller's port type.
 */
public class MMIPcieControllerPage extends SubcoreXguiBasePage {

    public MMIPcieControllerPage(String pageName, String parentPageName,
            SubcoreCustomizerModel subcoreCustomizerModel, HACGCJModel hipModel,
            HashMap<SubcoreGuiParameter.SubcoreIPType, Object> ipModels) {
        super(pageName, parentPageName, subcoreCustomizerModel, hipModel, ipModels);
    }

    @Override
    protected JComponent buildContent() {
        GridPanel gp = getGridPanel(getPageName());
        // Only a trailing 1 selects controller 1. PCIE Controller 1 reads MMI_PCIE1_PORT_TYPE,
        // while PCIE Controller 0, or any other name not ending in 1, reads MMI_PCIE0_PORT_TYPE.
        String portType = getPageName().endsWith("1") ? m_mmiParameters.getMmiPcie1PortType()
                : m_mmiParameters.getMmiPcie0PortType();
        // Placed at column 0, row 0, labelled Port Type, with no resource.
        _addGridComponent(gp, 0, 0, "Port Type",
                getMMIComponent(portType, ParamType.COMBOBOX, (HResource) null), false);
        return addGridPanelWest(gp);
    }
}
