package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;
import javax.swing.JPanel;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.ParamType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.gridpanel.ScrollableGridPanel;
import ui.frmwork.resource.HResource;

public class CPM6Controller0Page extends SubcoreXguiBasePage {
    public CPM6Controller0Page(String pageName, String parentPageName, SubcoreCustomizerModel subcoreCustomizerModel,
            HACGCJModel hipModel) {
        super(pageName, parentPageName, subcoreCustomizerModel, hipModel);
    }

    private JPanel getpage_ctrl0_basic() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        gp = getGridPanel();
        int row = 0;
        _addGridComponent(gp, 0, row, "Protocol",
                getCPM6Component("CPM6_CTRL0_PROTOCOL", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "Mode",
                getCPM6Component("CPM6_CTRL0_MODE", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "Port Type",
                getCPM6Component("CPM6_CTRL0_PORT_TYPE", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "Clock",
                getCPM6Component("CPM6_CTRL0_CLK_ARCH", ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Frequency MHz",
                getCPM6Component("CPM6_CTRL0_REFCLK_FREQ", ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "Reference Clock",
                getCPM6Component("CPM6_CTRL0_REFCLK", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "Reset",
                getCPM6Component("CPM6_CTRL0_PERST", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "Maximum Lane Rate",
                getCPM6Component("CPM6_CTRL0_LANE_RATE", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "Maximum Link Width",
                getCPM6Component("CPM6_CTRL0_LINK_WIDTH", ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Enable Protocol Lane Reversal",
                getCPM6Component("CPM6_CTRL0_LANE_REVERSAL_EN", ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 0, gp, false);

        gp = getGridPanel("Interfaces");
        row = 0;
        _addGridComponent(gp, 0, row, "Configuration Status",
                getCPM6Component("CPM6_CTRL0_CFG_STATUS_IF", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Function Level Reset (FLR)",
                getCPM6Component("CPM6_CTRL0_FLR_IF", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "External Local Bus Interface (ELBI)",
                getCPM6Component("CPM6_CTRL0_ELBI_IF", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Message Signal Interrupt eXtension (MSI-X)",
                getCPM6Component("CPM6_CTRL0_MSIX_IF", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "DBI AXI-Lite",
                getCPM6Component("CPM6_PL_AXIL_DBI0_IF", ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 7, gp, false);

        return sgp;
    }

    private JPanel getpage_ctrl0_features() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        gp = getGridPanel("Power Management");
        int row = 0;
        _addGridComponent(gp, 0, row, "PPM D0 Support",
                getCPM6Component("CPM6_CTRL0_PME_D0_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "PPM D1 Support",
                getCPM6Component("CPM6_CTRL0_PME_D1_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "PPM D3 Hot Support",
                getCPM6Component("CPM6_CTRL0_PME_D3HOT_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 6, row, "PPM D3 Cold Support",
                getCPM6Component("CPM6_CTRL0_PME_D3COLD_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "ASPM L0s Support",
                getCPM6Component("CPM6_CTRL0_ASPM_L0S_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "ASPM L1s Support",
                getCPM6Component("CPM6_CTRL0_ASPM_L1S_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 0, gp, false);

        gp = getGridPanel("Advanced Capabilities");
        row = 0;
        _addGridComponent(gp, 0, row, "ACS (Access Control Services)",
                getCPM6Component("CPM6_CTRL0_ACS_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "ARI (Alternative Routing ID-Interpretation)",
                getCPM6Component("CPM6_CTRL0_ARI_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "PASID (Process Address Space ID-Interpretation)",
                getCPM6Component("CPM6_CTRL0_PASID_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "FLR (Function Level Reset)",
                getCPM6Component("CPM6_CTRL0_FLR_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "MCAP (Media Configuration Access Port VSEC)",
                getCPM6Component("CPM6_CTRL0_MCAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "DSN (Device Serial Number)",
                getCPM6Component("CPM6_CTRL0_DSN_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "", createLabel("Serial No."), false);
        _addGridComponent(gp, 4, row, "[63:32]",
                getCPM6Component("CPM6_CTRL0_DSN_HIGH", ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 6, row, "| [31:0]",
                getCPM6Component("CPM6_CTRL0_DSN_LOW", ParamType.TEXTFIELD, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "ATS/PRI (Address Translation Service / Page Request Interface)",
                getCPM6Component("CPM6_CTRL0_ATS_PRI_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Outstanding Page Request Capacity",
                getCPM6Component("CPM6_CTRL0_PRI_OST_PR_CAPACITY", ParamType.TEXTFIELD, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "Extended Configuration Space",
                getCPM6Component("CPM6_CTRL0_EXT_CFG_SPACE_MODE", ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Legacy Extended Configuration Space",
                getCPM6Component("CPM6_CTRL0_LEGACY_EXT_PCIE_CFG_SPACE_EN", ParamType.CHECKBOX, (HResource) null),
                false);
        mainGP.addComponent(0, 1, gp, false);

        gp = getGridPanel("Security / Error reporting / Event Logging");
        row = 0;
        _addGridComponent(gp, 0, row, "TDISP (TEE Device Interface Security Protocol)",
                getCPM6Component("CPM6_CTRL0_TDISP_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "DOE (Data Object Exchange)",
                getCPM6Component("CPM6_CTRL0_DOE_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "IDE (Integrity and Data Encryption)",
                getCPM6Component("CPM6_CTRL0_IDE_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "IDE on Link layer",
                getCPM6Component("CPM6_CTRL0_LINK_IDE_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "DPA (Differential Power Analysis) resistance",
                getCPM6Component("CPM6_CTRL0_LINK_DPA_EN", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "AER/ECRC (Advanced Error Reporting + End-To-End CRC)",
                getCPM6Component("CPM6_CTRL0_AER_ECRC_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 2, gp, false);

        gp = getGridPanel("Performance Optimization");
        row = 0;
        _addGridComponent(gp, 0, row, "Extended (8-bit) Tags",
                getCPM6Component("CPM6_CTRL0_EXT_TAG_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "10-bit Tags",
                getCPM6Component("CPM6_CTRL0_10B_TAG_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "VC (Virtual Channel)",
                getCPM6Component("CPM6_CTRL0_VC_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 3, gp, false);
        return sgp;
    }

    private JPanel getpage_ctrl0_pf_basic() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        int row = 1;
        _addGridComponent(mainGP, 0, row, "Copy PF0 IDs to other PFs",
                getCPM6Component("CPM6_CTRL0_COPY_IDS", ParamType.CHECKBOX, (HResource) null), false);
        row = 3;
        _addGridComponent(mainGP, 0, row, "Copy PF0 Class codes to other PFs",
                getCPM6Component("CPM6_CTRL0_COPY_CLASS_CODES", ParamType.CHECKBOX, (HResource) null), false);

        gp = getGridPanel("Capabilities");
        row = 0;
        _addGridComponent(gp, 0, row, "Physical Functions",
                getCPM6Component("CPM6_CTRL0_NUM_PFS", ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "DMA Controller",
                getCPM6Component("CPM6_DMA0_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "Outbound Bridge",
                getCPM6Component("CPM6_CTRL0_OUTBOUND_BRIDGE_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 6, row, "SR-IOV Capability",
                getCPM6Component("CPM6_CTRL0_SRIOV_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 0, gp, false);

        gp = getGridPanel("PF IDs");
        JPanel table2 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf_idTableModel(), (HResource) null));
        gp.addComponent(0, 0, table2, true);
        mainGP.addComponent(0, 2, gp, true);
        gp = getGridPanel("Class Code");
        JPanel table3 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_class_codeTableModel(), (HResource) null));
        gp.addComponent(0, 0, table3, true);
        mainGP.addComponent(0, 4, gp, true);
        return sgp;
    }

    private JPanel getpage_ctrl0_pf_bars() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        int row = 1;
        _addGridComponent(mainGP, 0, row, "Copy PF0 BAR Configuration to other PFs",
                getCPM6Component("CPM6_CTRL0_COPY_PF0_BAR_CONFIG",
                        ParamType.CHECKBOX, (HResource) null), false);

        gp = getGridPanel("PF 0");
        JPanel table1 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf0_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table1, true);
        mainGP.addComponent(0, 0, gp, true);
        gp = getGridPanel("PF 1");
        JPanel table2 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf1_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table2, true);
        mainGP.addComponent(0, 2, gp, true);
        gp = getGridPanel("PF 2");
        JPanel table3 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf2_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table3, true);
        mainGP.addComponent(0, 3, gp, true);
        gp = getGridPanel("PF 3");
        JPanel table4 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf3_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table4, true);
        mainGP.addComponent(0, 4, gp, true);
        gp = getGridPanel("PF 4");
        JPanel table5 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf4_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table5, true);
        mainGP.addComponent(0, 5, gp, true);
        gp = getGridPanel("PF 5");
        JPanel table6 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf5_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table6, true);
        mainGP.addComponent(0, 6, gp, true);
        gp = getGridPanel("PF 6");
        JPanel table7 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf6_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table7, true);
        mainGP.addComponent(0, 7, gp, true);
        gp = getGridPanel("PF 7");
        JPanel table8 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf7_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table8, true);
        mainGP.addComponent(0, 8, gp, true);

        gp = getGridPanel("Type 1 Configuration");
        row = 0;
        _addGridComponent(gp, 0, row, "Enable MemBase/MemLimit",
                getCPM6Component("CPM6_CTRL0_TYPE1_MEMBASE_MEMLIMIT_EN", ParamType.CHECKBOX, (HResource) null),
                false);
        _addGridComponent(gp, 2, row, "Prefetchable MemBase/MemLimit",
                getCPM6Component("CPM6_CTRL0_TYPE1_PREFETCHABLE_MEMBASE_MEMLIMIT", ParamType.COMBOBOX,
                        (HResource) null), false);
        mainGP.addComponent(0, 9, gp, false);
        return sgp;
    }

    private JPanel getpage_ctrl0_outbound() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        int row = 0;
        _addGridComponent(mainGP, 0, row, "Number of regions",
                getCPM6Component("CPM6_CTRL0_NUM_OUTBOUND_REGIONS", ParamType.COMBOBOX, (HResource) null), false);
        row = 1;

        gp = getGridPanel("Outbound regions");
        JPanel table1 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_outboundTableModel(), (HResource) null));
        gp.addComponent(0, 0, table1, true);
        mainGP.addComponent(0, row, gp, true);

        return sgp;
    }

    private JPanel getpage_ctrl0_dma() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        gp = getGridPanel("DMA Features");
        int row = 0;
        _addGridComponent(gp, 0, row, "Scatter-Gather Engine",
                getCPM6Component("CPM6_DMA0_SCATTER_GATHER_EN", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "DMA Interface",
                getCPM6Component("CPM6_DMA0_INTF", ParamType.COMBOBOX, (HResource) null), false);
        mainGP.addComponent(0, 0, gp, false);

        gp = getGridPanel("DMA Descriptor Bypass");
        row = 0;
        _addGridComponent(gp, 0, row, "Descriptor Bypass for Read (H2C)",
                getCPM6Component("CPM6_DMA0_H2C_DSC_BYPASS_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Descriptor Bypass for Read (C2H)",
                getCPM6Component("CPM6_DMA0_C2H_DSC_BYPASS_EN", ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 1, gp, false);

        return sgp;
    }

    private JPanel getpage_ctrl0_sriov() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        int row = 1;
        _addGridComponent(mainGP, 0, row, "Total VFs",
                getCPM6Component("CPM6_CTRL0_NUM_VFS", ParamType.TEXTFIELD, (HResource) null), false);

        gp = getGridPanel("General VF Config");
        JPanel table1 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_sriovTableModel(), (HResource) null));
        gp.addComponent(0, 0, table1, true);
        mainGP.addComponent(0, 0, gp, true);

        return sgp;
    }
}
