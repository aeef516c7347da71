package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;
import javax.swing.JPanel;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.gridpanel.ScrollableGridPanel;
import ui.frmwork.resource.HResource;

// CPM6 controller 1 page: builders that lay out the controller 1 tabs
// (basic, features, PF basics, BARs, outbound, DMA and SR-IOV).
public class CPM6Controller1Page extends SubcoreXguiBasePage {

	public CPM6Controller1Page(String pageName, String parentPageName, SubcoreCustomizerModel subcoreCustomizerModel, HACGCJModel hipModel) {
		super(pageName, parentPageName, subcoreCustomizerModel, hipModel);
	}


	private JPanel getpage_ctrl1_basic() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		GridPanel gp = getGridPanel();
		_addGridComponent(gp, 0, 0, "Protocol",           getCPM6Component("CPM6_CTRL1_PROTOCOL", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "Mode",               getCPM6Component("CPM6_CTRL1_MODE", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 2, "Port Type",          getCPM6Component("CPM6_CTRL1_PORT_TYPE", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 3, "Clock",              getCPM6Component("CPM6_CTRL1_CLK_ARCH", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 3, "Frequency MHz",        getCPM6Component("CPM6_CTRL1_REFCLK_FREQ", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 3, "Reference Clock",    getCPM6Component("CPM6_CTRL1_REFCLK", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 4, "Reset",              getCPM6Component("CPM6_CTRL1_PERST", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 5, "Maximum Lane Rate",  getCPM6Component("CPM6_CTRL1_LANE_RATE", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 6, "Maximum Link Width", getCPM6Component("CPM6_CTRL1_LINK_WIDTH", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 6, "Enable Protocol Lane Reversal", getCPM6Component("CPM6_CTRL1_LANE_REVERSAL_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		mainGP.addComponent(0, 0, gp, false);
		
		gp = getGridPanel("Interfaces");
		_addGridComponent(gp, 0, 0, "Configuration Status", getCPM6Component("CPM6_CTRL1_CFG_STATUS_IF", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "Function Level Reset (FLR)", getCPM6Component("CPM6_CTRL1_FLR_IF", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "External Local Bus Interface (ELBI)", getCPM6Component("CPM6_CTRL1_ELBI_IF", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 1, "Message Signal Interrupt eXtension (MSI-X)", getCPM6Component("CPM6_CTRL1_MSIX_IF", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 2, "DBI AXI-Lite", getCPM6Component("CPM6_PL_AXIL_DBI1_IF", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		mainGP.addComponent(0, 7, gp, false);
		
		return sgp;
	}


	
	private JPanel getpage_ctrl1_features() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		GridPanel gp = getGridPanel("Power Management");
		_addGridComponent(gp, 0, 0, "PPM D0 Support",       getCPM6Component("CPM6_CTRL1_PME_D0_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "PPM D1 Support",       getCPM6Component("CPM6_CTRL1_PME_D1_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 0, "PPM D3 Hot Support",   getCPM6Component("CPM6_CTRL1_PME_D3HOT_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 6, 0, "PPM D3 Cold Support",  getCPM6Component("CPM6_CTRL1_PME_D3COLD_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "ASPM L0s Support",     getCPM6Component("CPM6_CTRL1_ASPM_L0S_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 1, "ASPM L1s Support",     getCPM6Component("CPM6_CTRL1_ASPM_L1S_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		mainGP.addComponent(0, 0, gp, false);
	
		gp = getGridPanel("Advanced Capabilities");
		_addGridComponent(gp, 0, 0, "ACS (Access Control Services)",  getCPM6Component("CPM6_CTRL1_ACS_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "ARI (Alternative Routing ID-Interpretation)",  getCPM6Component("CPM6_CTRL1_ARI_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 0, "PASID (Process Address Space ID-Interpretation)",  getCPM6Component("CPM6_CTRL1_PASID_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "FLR (Function Level Reset)",  getCPM6Component("CPM6_CTRL1_FLR_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 1, "MCAP (Media Configuration Access Port VSEC)",  getCPM6Component("CPM6_CTRL1_MCAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 2, "DSN (Device Serial Number)",  getCPM6Component("CPM6_CTRL1_DSN_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 2, "", createLabel("Serial No."), false		);
		_addGridComponent(gp, 4, 2, "[63:32]",  getCPM6Component("CPM6_CTRL1_DSN_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		_addGridComponent(gp, 6, 2, "| [31:0]",  getCPM6Component("CPM6_CTRL1_DSN_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		_addGridComponent(gp, 0, 3, "ATS/PRI (Address Translation Service / Page Request Interface)",  getCPM6Component("CPM6_CTRL1_ATS_PRI_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 3, "Outstanding Page Request Capacity", getCPM6Component("CPM6_CTRL1_PRI_OST_PR_CAPACITY", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		_addGridComponent(gp, 0, 4, "Extended Configuration Space",  getCPM6Component("CPM6_CTRL1_EXT_CFG_SPACE_MODE", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 4, "Legacy Extended Configuration Space",  getCPM6Component("CPM6_CTRL1_LEGACY_EXT_PCIE_CFG_SPACE_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		mainGP.addComponent(0, 1, gp, false);

		gp = getGridPanel("Security / Error reporting / Event Logging");
		_addGridComponent(gp, 0, 0, "TDISP (TEE Device Interface Security Protocol)",  getCPM6Component("CPM6_CTRL1_TDISP_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "DOE (Data Object Exchange)",  getCPM6Component("CPM6_CTRL1_DOE_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "IDE (Integrity and Data Encryption)",  getCPM6Component("CPM6_CTRL1_IDE_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 1, "IDE on Link layer",  getCPM6Component("CPM6_CTRL1_LINK_IDE_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 1, "DPA (Differential Power Analysis) resistance",  getCPM6Component("CPM6_CTRL1_LINK_DPA_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 2, "AER/ECRC (Advanced Error Reporting + End-To-End CRC)",  getCPM6Component("CPM6_CTRL1_AER_ECRC_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		mainGP.addComponent(0, 2, gp, false);
	
		gp = getGridPanel("Performance Optimization");
		_addGridComponent(gp, 0, 0, "Extended (8-bit) Tags",  getCPM6Component("CPM6_CTRL1_EXT_TAG_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "10-bit Tags",  getCPM6Component("CPM6_CTRL1_10B_TAG_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 0, "VC (Virtual Channel)",  getCPM6Component("CPM6_CTRL1_VC_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		mainGP.addComponent(0, 3, gp, false);
		
		return sgp;
	}
	


	private JPanel getpage_ctrl1_pf_basic() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		_addGridComponent(mainGP, 0, 1, "Copy PF0 IDs to other PFs",  getCPM6Component("CPM6_CTRL1_COPY_IDS", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false); 
		_addGridComponent(mainGP, 0, 3, "Copy PF0 Class codes to other PFs",  getCPM6Component("CPM6_CTRL1_COPY_CLASS_CODES", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false); 

		GridPanel gp = getGridPanel("Capabilities");
		_addGridComponent(gp, 0, 0, "Physical Functions",  getCPM6Component("CPM6_CTRL1_NUM_PFS", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "DMA Controller",      getCPM6Component("CPM6_DMA1_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 0, "Outbound Bridge",     getCPM6Component("CPM6_CTRL1_OUTBOUND_BRIDGE_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 6, 0, "SR-IOV Capability",   getCPM6Component("CPM6_CTRL1_SRIOV_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		mainGP.addComponent(0, 0, gp, false);

		gp = getGridPanel("PF IDs");
		JPanel pfIdTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_pf_idTableModel(), (HResource) null));
		gp.addComponent(0, 0, pfIdTable, true);
		mainGP.addComponent(0, 2, gp, true);

		gp = getGridPanel("Class Code");
		JPanel classCodeTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_class_codeTableModel(), (HResource) null));
		gp.addComponent(0, 0, classCodeTable, true);
		mainGP.addComponent(0, 4, gp, true);

		return sgp;

	}


	
	private JPanel getpage_ctrl1_pf_bars() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		_addGridComponent(mainGP, 0, 1, "Copy PF0 BAR Configuration to other PFs",  getCPM6Component("CPM6_CTRL1_COPY_PF0_BAR_CONFIG", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false); 

		GridPanel gp = getGridPanel("PF 0");
		JPanel pf0BarsTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_pf0_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, pf0BarsTable, true);
		mainGP.addComponent(0, 0, gp, true);
		
		gp = getGridPanel("PF 1");
		JPanel pf1BarsTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_pf1_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, pf1BarsTable, true);
		mainGP.addComponent(0, 2, gp, true);

		gp = getGridPanel("PF 2");
		JPanel pf2BarsTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_pf2_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, pf2BarsTable, true);
		mainGP.addComponent(0, 3, gp, true);
	
		gp = getGridPanel("PF 3");
		JPanel pf3BarsTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_pf3_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, pf3BarsTable, true);
		mainGP.addComponent(0, 4, gp, true);
	
		gp = getGridPanel("PF 4");
		JPanel pf4BarsTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_pf4_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, pf4BarsTable, true);
		mainGP.addComponent(0, 5, gp, true);

		gp = getGridPanel("PF 5");
		JPanel pf5BarsTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_pf5_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, pf5BarsTable, true);
		mainGP.addComponent(0, 6, gp, true);
	
		gp = getGridPanel("PF 6");
		JPanel pf6BarsTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_pf6_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, pf6BarsTable, true);
		mainGP.addComponent(0, 7, gp, true);

		gp = getGridPanel("PF 7");
		JPanel pf7BarsTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_pf7_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, pf7BarsTable, true);
		mainGP.addComponent(0, 8, gp, true);

		gp = getGridPanel("Type 1 Configuration");
		_addGridComponent(gp, 0, 0, "Enable MemBase/MemLimit", getCPM6Component("CPM6_CTRL1_TYPE1_MEMBASE_MEMLIMIT_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "Prefetchable MemBase/MemLimit", getCPM6Component("CPM6_CTRL1_TYPE1_PREFETCHABLE_MEMBASE_MEMLIMIT", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		mainGP.addComponent(0, 9, gp, false);

		return sgp;
	}

	

	private JPanel getpage_ctrl1_outbound() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		_addGridComponent(mainGP, 0, 0, "Number of regions",  getCPM6Component("CPM6_CTRL1_NUM_OUTBOUND_REGIONS", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false); 

		GridPanel gp = getGridPanel("Outbound regions");
		JPanel outboundTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_outboundTableModel(), (HResource) null));
		gp.addComponent(0, 0, outboundTable, true);
		mainGP.addComponent(0, 1, gp, true);
		
		return sgp;
	}

	

	private JPanel getpage_ctrl1_dma() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();

		GridPanel gp = getGridPanel("DMA Features");
		_addGridComponent(gp, 0, 0, "Scatter-Gather Engine",  getCPM6Component("CPM6_DMA1_SCATTER_GATHER_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "DMA Interface",          getCPM6Component("CPM6_DMA1_INTF", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		mainGP.addComponent(0, 0, gp, false);

		gp = getGridPanel("DMA Descriptor Bypass");
		_addGridComponent(gp, 0, 0, "Descriptor Bypass for Read (H2C)",  getCPM6Component("CPM6_DMA1_H2C_DSC_BYPASS_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "Descriptor Bypass for Read (C2H)",  getCPM6Component("CPM6_DMA1_C2H_DSC_BYPASS_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		mainGP.addComponent(0, 1, gp, false);


		return sgp;
	}
	
	private JPanel getpage_ctrl1_sriov() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		_addGridComponent(mainGP, 0, 1, "Total VFs", getCPM6Component("CPM6_CTRL1_NUM_VFS", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);

		GridPanel gp = getGridPanel("General VF Config");
		JPanel vfTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_sriovTableModel(), (HResource) null));
		gp.addComponent(0, 0, vfTable, true);
		mainGP.addComponent(0, 0, gp, true);
		
		return sgp;
	}

}
