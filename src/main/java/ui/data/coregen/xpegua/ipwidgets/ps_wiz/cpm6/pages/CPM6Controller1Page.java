/*
 * Builds one controller's configuration screen as a tabbed pane of ten tabs, each a scrollable
 * grid of titled blocks. buildContent calls each private getpage_ builder once, in tab order. A
 * builder places labelled fields made by getCPM6Component from a parameter key and widget type, or
 * tables whose models are filled by the _inittbl_ factories with getCPM6Param results. The nested
 * static table-model classes only declare column headers; the Object arrays handed to them fix the
 * rows, one per physical function, BAR, VF group or outbound region. No fields are declared here,
 * so any shared state lives in the inherited base class and the models passed to the constructor.
 */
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
import ui.utils.grid.ColumnInfo;
import javax.swing.JComponent;
import ui.utils.swing.tabbedpane.HTabbedPane;

// CPM6 controller 1 page: builders that lay out the controller 1 tabs
// (basic, features, PF basics, BARs, outbound, DMA and SR-IOV).
public class CPM6Controller1Page extends SubcoreXguiBasePage {

	/**
	 * Hands all four arguments unchanged to SubcoreXguiBasePage and creates no widgets. Widgets
	 * are made only in buildContent and the builders it calls, and those reach parameters through
	 * the inherited getCPM6Component and getCPM6Param rather than through anything stored here.
	 */
	public CPM6Controller1Page(String pageName, String parentPageName, SubcoreCustomizerModel subcoreCustomizerModel, HACGCJModel hipModel) {
		super(pageName, parentPageName, subcoreCustomizerModel, hipModel);
	}


	/**
	 * Lays out the "Basic Configuration" tab: an untitled block of link settings at main-grid row
	 * 0 and an "Interfaces" block at row 7. Inside a block the x argument of _addGridComponent
	 * steps by two (0, 2, 4) and the y argument is the row. Several fields can therefore share a
	 * row, as the clock, frequency and reference-clock controls do on row 3. Keep x values
	 * distinct within a row when adding a field.
	 */
	private JPanel getpage_ctrl1_basic() {
		// sgp is what the method returns. mainGP is its inner grid, which receives each finished
		// block at a fixed y position.
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		// The no-argument getGridPanel gives the first block no heading, unlike the titled blocks
		// built later in this class.
		GridPanel gp = getGridPanel();
		// Each call pairs a label string with the component getCPM6Component makes for a parameter
		// key and widget type. The (HResource) cast gives the null argument a definite static
		// type, which settles overload selection at compile time.
		_addGridComponent(gp, 0, 0, "Protocol",           getCPM6Component("CPM6_CTRL1_PROTOCOL", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "Mode",               getCPM6Component("CPM6_CTRL1_MODE", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 2, "Port Type",          getCPM6Component("CPM6_CTRL1_PORT_TYPE", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		// Row 3 of this block carries three controls side by side: clock architecture at x 0,
		// frequency at x 2 and reference clock at x 4.
		_addGridComponent(gp, 0, 3, "Clock",              getCPM6Component("CPM6_CTRL1_CLK_ARCH", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 3, "Frequency MHz",        getCPM6Component("CPM6_CTRL1_REFCLK_FREQ", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 3, "Reference Clock",    getCPM6Component("CPM6_CTRL1_REFCLK", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 4, "Reset",              getCPM6Component("CPM6_CTRL1_PERST", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 5, "Maximum Lane Rate",  getCPM6Component("CPM6_CTRL1_LANE_RATE", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 6, "Maximum Link Width", getCPM6Component("CPM6_CTRL1_LINK_WIDTH", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		// The lane-reversal checkbox shares row 6 with the link-width combo box instead of taking
		// a row of its own.
		_addGridComponent(gp, 2, 6, "Enable Protocol Lane Reversal", getCPM6Component("CPM6_CTRL1_LANE_REVERSAL_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		// The first block goes to main row 0. Field-only blocks are added with false here and
		// below, while blocks that wrap a table are added with true.
		mainGP.addComponent(0, 0, gp, false);
		
		// gp is reused for the next block. The earlier panel was already handed to mainGP, so
		// reassigning the local variable does not detach it.
		gp = getGridPanel("Interfaces");
		// Interface checkboxes go two per row, at x 0 and x 2, across block rows 0 to 2. The
		// fifth, DBI AXI-Lite, sits alone on row 2.
		_addGridComponent(gp, 0, 0, "Configuration Status", getCPM6Component("CPM6_CTRL1_CFG_STATUS_IF", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "Function Level Reset (FLR)", getCPM6Component("CPM6_CTRL1_FLR_IF", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "External Local Bus Interface (ELBI)", getCPM6Component("CPM6_CTRL1_ELBI_IF", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 1, "Message Signal Interrupt eXtension (MSI-X)", getCPM6Component("CPM6_CTRL1_MSIX_IF", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		// This key starts with CPM6_PL rather than CPM6_CTRL1; it is passed exactly as written.
		_addGridComponent(gp, 0, 2, "DBI AXI-Lite", getCPM6Component("CPM6_PL_AXIL_DBI1_IF", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		// Placed at main row 7. No other call in this method uses main rows 1 to 6.
		mainGP.addComponent(0, 7, gp, false);
		
		// Returns the scrollable wrapper rather than mainGP, so the tab receives the container
		// that holds the grid.
		return sgp;
	}


	
	/**
	 * Builds the "Features" tab as four titled blocks stacked at main rows 0 to 3: power
	 * management, advanced capabilities, security and error reporting, and performance. Every
	 * parameter-bound field is a checkbox except three text fields and one combo box. The text
	 * fields are the two serial-number halves and the outstanding page-request capacity; the combo
	 * box is the extended configuration space mode.
	 */
	private JPanel getpage_ctrl1_features() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		// Four power-state checkboxes fill block row 0 at x 0, 2, 4 and 6. Two link-state
		// checkboxes start row 1 at x 0 and 2.
		GridPanel gp = getGridPanel("Power Management");
		_addGridComponent(gp, 0, 0, "PPM D0 Support",       getCPM6Component("CPM6_CTRL1_PME_D0_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "PPM D1 Support",       getCPM6Component("CPM6_CTRL1_PME_D1_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 0, "PPM D3 Hot Support",   getCPM6Component("CPM6_CTRL1_PME_D3HOT_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 6, 0, "PPM D3 Cold Support",  getCPM6Component("CPM6_CTRL1_PME_D3COLD_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "ASPM L0s Support",     getCPM6Component("CPM6_CTRL1_ASPM_L0S_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 1, "ASPM L1s Support",     getCPM6Component("CPM6_CTRL1_ASPM_L1S_SUPPORT", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		mainGP.addComponent(0, 0, gp, false);
	
		// This block spans rows 0 to 4. Row 2 carries the serial-number controls, row 3 pairs the
		// ATS/PRI checkbox with its capacity text field, and row 4 holds the two
		// configuration-space options.
		gp = getGridPanel("Advanced Capabilities");
		_addGridComponent(gp, 0, 0, "ACS (Access Control Services)",  getCPM6Component("CPM6_CTRL1_ACS_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "ARI (Alternative Routing ID-Interpretation)",  getCPM6Component("CPM6_CTRL1_ARI_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 0, "PASID (Process Address Space ID-Interpretation)",  getCPM6Component("CPM6_CTRL1_PASID_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "FLR (Function Level Reset)",  getCPM6Component("CPM6_CTRL1_FLR_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 1, "MCAP (Media Configuration Access Port VSEC)",  getCPM6Component("CPM6_CTRL1_MCAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 2, "DSN (Device Serial Number)",  getCPM6Component("CPM6_CTRL1_DSN_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		// An empty label string with a createLabel component puts plain caption text in the cell
		// instead of an editable widget. It heads the two serial-number text fields that follow on
		// the same row.
		_addGridComponent(gp, 2, 2, "", createLabel("Serial No."), false		);
		// The 64-bit serial number is edited as two text fields, the upper half labelled [63:32]
		// and the lower [31:0], each bound to its own key. The CXL tab uses the same high/low
		// split for range sizes and locator offsets.
		_addGridComponent(gp, 4, 2, "[63:32]",  getCPM6Component("CPM6_CTRL1_DSN_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		_addGridComponent(gp, 6, 2, "| [31:0]",  getCPM6Component("CPM6_CTRL1_DSN_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		_addGridComponent(gp, 0, 3, "ATS/PRI (Address Translation Service / Page Request Interface)",  getCPM6Component("CPM6_CTRL1_ATS_PRI_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		// Shares row 3 with the ATS/PRI checkbox at x 0, so the capacity field sits directly
		// beside it.
		_addGridComponent(gp, 2, 3, "Outstanding Page Request Capacity", getCPM6Component("CPM6_CTRL1_PRI_OST_PR_CAPACITY", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		// This is the only combo box in the Features tab. Its row-mate at x 2 is a checkbox bound
		// to a separate key.
		_addGridComponent(gp, 0, 4, "Extended Configuration Space",  getCPM6Component("CPM6_CTRL1_EXT_CFG_SPACE_MODE", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 4, "Legacy Extended Configuration Space",  getCPM6Component("CPM6_CTRL1_LEGACY_EXT_PCIE_CFG_SPACE_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		// The advanced-capabilities block goes to main row 1, under power management.
		mainGP.addComponent(0, 1, gp, false);

		// Security block: three rows. Row 1 carries the IDE checkbox at x 0, with the link-layer
		// IDE and DPA checkboxes to its right at x 2 and 4.
		gp = getGridPanel("Security / Error reporting / Event Logging");
		_addGridComponent(gp, 0, 0, "TDISP (TEE Device Interface Security Protocol)",  getCPM6Component("CPM6_CTRL1_TDISP_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "DOE (Data Object Exchange)",  getCPM6Component("CPM6_CTRL1_DOE_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "IDE (Integrity and Data Encryption)",  getCPM6Component("CPM6_CTRL1_IDE_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 1, "IDE on Link layer",  getCPM6Component("CPM6_CTRL1_LINK_IDE_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 1, "DPA (Differential Power Analysis) resistance",  getCPM6Component("CPM6_CTRL1_LINK_DPA_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 2, "AER/ECRC (Advanced Error Reporting + End-To-End CRC)",  getCPM6Component("CPM6_CTRL1_AER_ECRC_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		// Placed at main row 2.
		mainGP.addComponent(0, 2, gp, false);
	
		// Performance block: three checkboxes on a single row at x 0, 2 and 4.
		gp = getGridPanel("Performance Optimization");
		_addGridComponent(gp, 0, 0, "Extended (8-bit) Tags",  getCPM6Component("CPM6_CTRL1_EXT_TAG_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "10-bit Tags",  getCPM6Component("CPM6_CTRL1_10B_TAG_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 0, "VC (Virtual Channel)",  getCPM6Component("CPM6_CTRL1_VC_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		// Placed at main row 3, the last block of the tab.
		mainGP.addComponent(0, 3, gp, false);
		
		return sgp;
	}
	


	/**
	 * Builds the "PF Basic" tab. Blocks and bare checkboxes interleave on main rows: Capabilities
	 * at 0, the ID-copy checkbox at 1, the PF ID table at 2, the class-code copy checkbox at 3 and
	 * the class-code table at 4. The two checkboxes are added to mainGP first, yet their y values
	 * put them between the table rows.
	 */
	private JPanel getpage_ctrl1_pf_basic() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		// Added directly to mainGP rather than to a titled block, so it appears without a frame
		// heading.
		_addGridComponent(mainGP, 0, 1, "Copy PF0 IDs to other PFs",  getCPM6Component("CPM6_CTRL1_COPY_IDS", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false); 
		_addGridComponent(mainGP, 0, 3, "Copy PF0 Class codes to other PFs",  getCPM6Component("CPM6_CTRL1_COPY_CLASS_CODES", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false); 

		// One row of four capability controls at x 0, 2, 4 and 6: the PF count combo box, then the
		// DMA, outbound bridge and SR-IOV checkboxes.
		GridPanel gp = getGridPanel("Capabilities");
		_addGridComponent(gp, 0, 0, "Physical Functions",  getCPM6Component("CPM6_CTRL1_NUM_PFS", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		// This key uses the CPM6_DMA1 prefix rather than CPM6_CTRL1, the same prefix as the keys
		// on the DMA tab.
		_addGridComponent(gp, 2, 0, "DMA Controller",      getCPM6Component("CPM6_DMA1_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 4, 0, "Outbound Bridge",     getCPM6Component("CPM6_CTRL1_OUTBOUND_BRIDGE_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 6, 0, "SR-IOV Capability",   getCPM6Component("CPM6_CTRL1_SRIOV_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		mainGP.addComponent(0, 0, gp, false);

		gp = getGridPanel("PF IDs");
		// Table chain used throughout the class. The _inittbl factory fills a model, SubcoreTable
		// wraps it with a null HResource, and SubcoreUtils.createSubcoreTablePanel returns the
		// JPanel placed in gp. The PF ID model has 8 rows and 6 columns.
		JPanel pfIdTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_pf_idTableModel(), (HResource) null));
		// Tables are added with the flag true, both into their block and when that block goes into
		// mainGP.
		gp.addComponent(0, 0, pfIdTable, true);
		mainGP.addComponent(0, 2, gp, true);

		gp = getGridPanel("Class Code");
		// The same chain builds the class-code table, 8 rows by 8 columns.
		JPanel classCodeTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_class_codeTableModel(), (HResource) null));
		gp.addComponent(0, 0, classCodeTable, true);
		mainGP.addComponent(0, 4, gp, true);

		// Returns the scrollable wrapper holding all five pieces.
		return sgp;

	}


	
	/**
	 * Builds the "PF Inbound" tab: one BAR table per physical function, PF 0 to PF 7, each in its
	 * own titled block, then a Type 1 block. PF 0 sits at main row 0, the copy checkbox at row 1,
	 * PF 1 to PF 7 at rows 2 to 8 and the Type 1 fields at row 9. The checkbox labelled as copying
	 * PF 0 therefore appears right under the PF 0 table.
	 */
	private JPanel getpage_ctrl1_pf_bars() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		// Placed at main row 1, between the PF 0 block at row 0 and the PF 1 block at row 2.
		_addGridComponent(mainGP, 0, 1, "Copy PF0 BAR Configuration to other PFs",  getCPM6Component("CPM6_CTRL1_COPY_PF0_BAR_CONFIG", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false); 

		GridPanel gp = getGridPanel("PF 0");
		// Each PF has its own factory; every PF BAR array has 7 rows (six BARs plus the expansion
		// ROM) and 10 columns.
		JPanel pf0BarsTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_pf0_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, pf0BarsTable, true);
		mainGP.addComponent(0, 0, gp, true);
		
		// PF 1 skips to main row 2 because row 1 holds the copy checkbox. From here the y value
		// rises by one per PF, up to row 8 for PF 7.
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

		// Type 1 block: an enable checkbox and a prefetchable-range combo box on one row.
		gp = getGridPanel("Type 1 Configuration");
		_addGridComponent(gp, 0, 0, "Enable MemBase/MemLimit", getCPM6Component("CPM6_CTRL1_TYPE1_MEMBASE_MEMLIMIT_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "Prefetchable MemBase/MemLimit", getCPM6Component("CPM6_CTRL1_TYPE1_PREFETCHABLE_MEMBASE_MEMLIMIT", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		// Row 9, directly after PF 7 at row 8. Being field-only, this block is added with false.
		mainGP.addComponent(0, 9, gp, false);

		return sgp;
	}

	

	/**
	 * Builds the "Outbound Address" tab: a region-count combo box at main row 0 and a region table
	 * block beneath it at row 1. The table is built with all 32 region rows; this method does not
	 * read the combo box value.
	 */
	private JPanel getpage_ctrl1_outbound() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		_addGridComponent(mainGP, 0, 0, "Number of regions",  getCPM6Component("CPM6_CTRL1_NUM_OUTBOUND_REGIONS", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false); 

		GridPanel gp = getGridPanel("Outbound regions");
		// The outbound model has 32 rows and 5 columns.
		JPanel outboundTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_outboundTableModel(), (HResource) null));
		gp.addComponent(0, 0, outboundTable, true);
		mainGP.addComponent(0, 1, gp, true);
		
		return sgp;
	}

	

	/**
	 * Builds the "DMA" tab from two field blocks: features at main row 0 and descriptor bypass at
	 * row 1. Its keys use the CPM6_DMA1 prefix, like the DMA checkbox on the PF Basic tab.
	 */
	private JPanel getpage_ctrl1_dma() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();

		GridPanel gp = getGridPanel("DMA Features");
		// The scatter-gather checkbox sits on block row 0 and the interface combo box on row 1,
		// both at x 0.
		_addGridComponent(gp, 0, 0, "Scatter-Gather Engine",  getCPM6Component("CPM6_DMA1_SCATTER_GATHER_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 0, 1, "DMA Interface",          getCPM6Component("CPM6_DMA1_INTF", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		mainGP.addComponent(0, 0, gp, false);

		gp = getGridPanel("DMA Descriptor Bypass");
		// Two bypass checkboxes side by side on row 0, at x 0 and x 2.
		_addGridComponent(gp, 0, 0, "Descriptor Bypass for Read (H2C)",  getCPM6Component("CPM6_DMA1_H2C_DSC_BYPASS_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, 0, "Descriptor Bypass for Read (C2H)",  getCPM6Component("CPM6_DMA1_C2H_DSC_BYPASS_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		mainGP.addComponent(0, 1, gp, false);


		return sgp;
	}
	
	/**
	 * Builds the "VF Basic" tab: the VF group table block at main row 0 and the Total VFs text
	 * field at row 1 beneath it. The field is added first but its y value places it below the
	 * table.
	 */
	private JPanel getpage_ctrl1_sriov() {
		ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		GridPanel mainGP = sgp.getGridPanel();
		_addGridComponent(mainGP, 0, 1, "Total VFs", getCPM6Component("CPM6_CTRL1_NUM_VFS", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);

		GridPanel gp = getGridPanel("General VF Config");
		// The VF group model has 8 rows, VFG 0 to VFG 7, and 4 columns.
		JPanel vfTable = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_sriovTableModel(), (HResource) null));
		gp.addComponent(0, 0, vfTable, true);
		mainGP.addComponent(0, 0, gp, true);
		
		return sgp;
	}
	
    /**
     * Columns for the PF identity table. The constructor passes the cell array straight to
     * PcieTableModel, and addColumnInfo supplies the headers: the row label, then vendor, device,
     * revision, subsystem vendor and subsystem IDs. That is six columns, matching the 6-wide rows
     * from _inittbl_ctrl1_pf_idTableModel.
     */
    private static class tbl_ctrl1_pf_idTableModel extends SubcoreUtils.PcieTableModel { 

		public tbl_ctrl1_pf_idTableModel(Object[][] cellInfo) {
			super(cellInfo);
		}
		/**
		 * Overrides the base hook that declares columns. Each ColumnInfo gives index, value class
		 * and header, and the indices run 0 to 5 without gaps. When PcieTableModel calls this hook
		 * is not decided here.
		 */
		protected void addColumnInfo() {
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "PF"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Vendor ID"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Device ID"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Revision ID"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Subsystem Vendor ID"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Subsystem ID"));
    }
}

    /**
     * Columns for the class-code table: eight, matched by the 8x8 array from
     * _inittbl_ctrl1_class_codeTableModel. Adding or removing a header means changing that array's
     * second dimension and its column assignments to match.
     */
    private static class tbl_ctrl1_class_codeTableModel extends SubcoreUtils.PcieTableModel {

		public tbl_ctrl1_class_codeTableModel(Object[][] cellInfo) {
			super(cellInfo);
		}
		/**
		 * Indices 0 to 7. The header "Value" appears twice, at 3 and 5, each directly after the
		 * field it belongs to.
		 */
		protected void addColumnInfo() {
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "PF"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Use Assistant"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Base Class"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Value"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Sub class"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Value"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Interface"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Class Code"));
    }   
}
    
    /**
     * BAR table columns for PF 0. PF 5, PF 6 and PF 7 inherit them by subclassing. The ten columns
     * match the 10-wide rows of every PF BAR array.
     */
    private static class tbl_ctrl1_pf0_barsTableModel extends SubcoreUtils.PcieTableModel {

		public tbl_ctrl1_pf0_barsTableModel(Object[][] cellInfo) {
			super(cellInfo);
		}
		/**
		 * Indices 0 to 9. Cells the factories leave null fall under columns 3 and 4, 64 bit and
		 * Prefetchable.
		 */
		protected void addColumnInfo() {
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
    }   
}
    
    /**
     * PF 1 declares its own column list, identical entry for entry to PF 0's, rather than
     * inheriting it. A header change has to be repeated here and in the PF 2 to PF 4 classes.
     */
    private static class tbl_ctrl1_pf1_barsTableModel extends SubcoreUtils.PcieTableModel {

		public tbl_ctrl1_pf1_barsTableModel(Object[][] cellInfo) {
			super(cellInfo);
		}
		/**
		 * Same ten headers in the same order as PF 0.
		 */
		protected void addColumnInfo() {
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}
    
    /**
     * PF 2 column list, a separate copy of the PF 0 headers.
     */
    private static class tbl_ctrl1_pf2_barsTableModel extends SubcoreUtils.PcieTableModel {

		public tbl_ctrl1_pf2_barsTableModel(Object[][] cellInfo) {
			super(cellInfo);
		}
		protected void addColumnInfo() {
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}
    
    /**
     * PF 3 column list, a separate copy of the PF 0 headers.
     */
    private static class tbl_ctrl1_pf3_barsTableModel extends SubcoreUtils.PcieTableModel {

		public tbl_ctrl1_pf3_barsTableModel(Object[][] cellInfo) {
			super(cellInfo);
		}
		protected void addColumnInfo() {
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}
    
    /**
     * PF 4 column list, a separate copy of the PF 0 headers. Its factory uses a fixed "Memory"
     * type value, but the headers are unchanged.
     */
    private static class tbl_ctrl1_pf4_barsTableModel extends SubcoreUtils.PcieTableModel {

		public tbl_ctrl1_pf4_barsTableModel(Object[][] cellInfo) {
			super(cellInfo);
		}
		protected void addColumnInfo() {
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}
	
	/**
	 * Builds the "VF Inbound Addr" tab: eight VF-group BAR tables. VFG 0 is at main row 0, the
	 * copy checkbox at row 1 and VFG 1 to VFG 7 at rows 2 to 8. The locals table1 to table8 are
	 * numbered from one, so tableN holds VF group N-1.
	 */
	private JPanel getpage_ctrl1_vf_bars() {
		final ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		final GridPanel mainGP = sgp.getGridPanel();
		
		// The copy checkbox sits in the row between VF group 0 and the other VF groups
		_addGridComponent(mainGP, 0, 1, "Copy VF group 0 BAR configuration to other VF groups",
			                        		getCPM6Component("CPM6_CTRL1_COPY_VFG0_BAR_CONFIG", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		
		// The VFG models differ in how they are filled. VFG 0, 1 and 5 to 7 assign cells inline;
		// VFG 2 to 4 take their array from getCPM6BarsCellInfo.
		GridPanel gp = getGridPanel("VFG 0");
		
		// table1 holds VFG 0, whose model has 6 BAR rows and no expansion-ROM row.
		final JPanel table1 = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_vfg0_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, table1, true);
		mainGP.addComponent(0, 0, gp, true);
		
		
		// VFG 1 is at main row 2. From here the y value rises by one per group, ending at row 8
		// for VFG 7.
		gp = getGridPanel("VFG 1");		
		final JPanel table2 = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_vfg1_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, table2, true);
		mainGP.addComponent(0, 2, gp, true);
		
		// table3 holds VFG 2, whose cells come from getCPM6BarsCellInfo.
		gp = getGridPanel("VFG 2");		
		final JPanel table3 = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_vfg2_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, table3, true);
		mainGP.addComponent(0, 3, gp, true);
		
		gp = getGridPanel("VFG 3");
		final JPanel table4 = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_vfg3_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, table4, true);
		mainGP.addComponent(0, 4, gp, true);
		
		gp = getGridPanel("VFG 4");		
		final JPanel table5 = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_vfg4_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, table5, true);
		mainGP.addComponent(0, 5, gp, true);
		
		gp = getGridPanel("VFG 5");		
		// table6 holds VFG 5, whose model puts a fixed "Memory" string in the Type column.
		final JPanel table6 = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_vfg5_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, table6, true);
		mainGP.addComponent(0, 6, gp, true);
		
		gp = getGridPanel("VFG 6");		
		final JPanel table7 = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_vfg6_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, table7, true);
		mainGP.addComponent(0, 7, gp, true);
		
		
		gp = getGridPanel("VFG 7");		
		final JPanel table8 = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_vfg7_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, table8, true);
		mainGP.addComponent(0, 8, gp, true);
		
		// Returns the wrapper holding the checkbox and all eight group blocks.
		return sgp;
	}
	
	/**
	 * Builds the "Interrupts" tab from three field blocks at main rows 0, 1 and 2: legacy INTx,
	 * MSI and MSI-X. A row counter sets placement inside each block. The last field of a line uses
	 * row++, so the next line lands one row lower, and row is reset to 0 before each new block.
	 */
	private JPanel getpage_ctrl1_irq() {
		final ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		final GridPanel mainGP = sgp.getGridPanel();
		GridPanel gp = getGridPanel("Legacy Interrupts (INTx)");
		// Starts at 0 for the INTx block and is reset before the MSI and MSI-X blocks.
		int row = 0;
		
		// The INTx line reads as one sentence across three cells: the enable checkbox, "on" with
		// the pin combo box, then a caption. The caption's row++ moves row from 0 to 1.
		_addGridComponent(gp, 0, row, "Enable INTx", getCPM6Component("CPM6_CTRL1_INTX_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, row, "on", getCPM6Component("CPM6_CTRL1_INTX_PIN", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 4, row++, "", createLabel("pin for each function"), false);
		
		mainGP.addComponent(0, 0, gp, false);
		gp = getGridPanel("Message Signaled Interrupts (MSI)");
		
		// Reset because each block has its own grid, whose rows start again at 0.
		row = 0;
		// Same three-cell sentence for MSI. The vector-count combo box sits between "with" and the
		// caption.
		_addGridComponent(gp, 0, row, "Enable MSI", getCPM6Component("CPM6_CTRL1_MSI_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, row, "with", getCPM6Component("CPM6_CTRL1_MSI_VECTORS", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 4, row++, "", createLabel("vector(s) for each function"), false);
		
		mainGP.addComponent(0, 1, gp, false);
		gp = getGridPanel("Message Signaled Interrupts eXtension (MSI-X)");
		
		row = 0;
		// MSI-X line at row 0: enable checkbox, table-size text field, caption. Row becomes 1.
		_addGridComponent(gp, 0, row, "Enable MSIX", getCPM6Component("CPM6_CTRL1_MSIX_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, row, "with table size", getCPM6Component("CPM6_CTRL1_MSIX_TABLE_SIZE", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		_addGridComponent(gp, 4, row++, "", createLabel("for each function"), false);
		
		// Row 1: table BAR indicator combo box and table offset text field. Row becomes 2.
		_addGridComponent(gp, 0, row, "Table BAR Indicator", getCPM6Component("CPM6_CTRL1_MSIX_TABLE_BIR", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 2, row++, "Table Offset", getCPM6Component("CPM6_CTRL1_MSIX_TABLE_OFFSET", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		
		// Row 2: PBA BAR indicator and PBA offset, the same pairing as the table line. Row becomes
		// 3.
		_addGridComponent(gp, 0, row, "PBA BAR Indicator", getCPM6Component("CPM6_CTRL1_MSIX_PBA_BIR", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 2, row++, "PBA Offset", getCPM6Component("CPM6_CTRL1_MSIX_PBA_OFFSET", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		
		// The MSI-X block goes to main row 2, under INTx and MSI.
		mainGP.addComponent(0, 2, gp, false);
		return sgp;
	}
	/**
	 * Builds the "CXL" tab: an untitled block of general options at main row 0 and an "HDM Decoder
	 * Configuration" block at row 1. Rows inside each block come from row. Groups of two or three
	 * lines use row + 1 and row + 2, then row is moved past them.
	 */
	private JPanel getpage_ctrl1_cxl() {
        final ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        final GridPanel mainGP = sgp.getGridPanel();
        int row = 0;
        GridPanel gp = getGridPanel();
        // Row 0: a "Parity Mode" caption, then RX and TX parity combo boxes at x 2 and 4. Row
        // becomes 1.
        _addGridComponent(gp, 0, row, "", createLabel("Parity Mode"), false);
        _addGridComponent(gp, 2, row, "RX", getCPM6Component("CPM6_CXL1_RX_PARITY", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row++, "TX", getCPM6Component("CPM6_CXL1_TX_PARITY", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
        
        // Row 1 holds three capability checkboxes at x 0, 2 and 4. The third one's row++ makes row
        // 2.
        _addGridComponent(gp, 0, row, "Mem Hwinit Mode", getCPM6Component("CPM6_CXL1_HWINIT_MODE", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Reset capability", getCPM6Component("CPM6_CXL1_RESET_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row++, "Viral capability", getCPM6Component("CPM6_CXL1_VIRAL_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        // The HDM decoder enable checkbox sits alone on row 2; row then becomes 3.
        _addGridComponent(gp, 0, row++, "Enable HDM(Host-managed Device Memory) Decoder",
                getCPM6Component("CPM6_CXL1_HDM_DECODER_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 0, gp, false);
        // Reset for the decoder block, whose rows start again at 0.
        row = 0;
        gp = getGridPanel("HDM Decoder Configuration");
        // Row 0: three decoder-bit checkboxes. Row becomes 1 after the third.
        _addGridComponent(gp, 0, row, "Poison On Decode Error", getCPM6Component("CPM6_CXL1_HDM_DECODER_BIT10", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Interleaving based on Address[11:8]", getCPM6Component("CPM6_CXL1_HDM_DECODER_BIT8", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row++, "Interleaving based on Address[14:12]", getCPM6Component("CPM6_CXL1_HDM_DECODER_BIT9", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        // Row 1: decoder instance count combo box. Row becomes 2.
        _addGridComponent(gp, 0, row++, "No of decoder instances", getCPM6Component("CPM6_CXL1_HDM_COUNT", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
        // Two-line group with row fixed at 2. Range 1 fills row 2 and Range 2 fills row 3, each
        // with a caption at x 0, the upper 32 bits at x 2 and the lower 32 bits at x 4.
        _addGridComponent(gp, 0, row, "", createLabel("Range 1 Size:"), false);
        _addGridComponent(gp, 0, row + 1, "", createLabel("Range 2 Size:"), false);
        _addGridComponent(gp, 2, row, "[63:32]", getCPM6Component("CPM6_CXL1_RANGE1_SIZE_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 2, row + 1, "[63:32]", getCPM6Component("CPM6_CXL1_RANGE2_SIZE_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 4, row, "| [31:0]", getCPM6Component("CPM6_CXL1_RANGE1_SIZE_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 4, row + 1, "| [31:0]", getCPM6Component("CPM6_CXL1_RANGE2_SIZE_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        // Steps past both range lines: 2 + 2 = 4.
        row += 2;
        // Row 4: register-locator count combo box. Row becomes 5.
        _addGridComponent(gp, 0, row++, "No. of CXL register locators", getCPM6Component("CPM6_CXL1_REGLOCS", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
        // Three-line group with row fixed at 5. Locators 1, 2 and 3 fill rows 5, 6 and 7 with the
        // same caption, high-half and low-half arrangement. Row is not advanced afterwards because
        // the block ends here.
        _addGridComponent(gp, 0, row, "", createLabel("Register locator 1 offset:"), false);
        _addGridComponent(gp, 0, row + 1, "", createLabel("Register locator 2 offset:"), false);
        _addGridComponent(gp, 0, row + 2, "", createLabel("Register locator 3 offset:"), false);
        _addGridComponent(gp, 2, row, "[63:32]", getCPM6Component("CPM6_CXL1_REGLOC1_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 2, row + 1, "[63:32]", getCPM6Component("CPM6_CXL1_REGLOC2_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 2, row + 2, "[63:32]", getCPM6Component("CPM6_CXL1_REGLOC3_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 4, row, "| [31:0]", getCPM6Component("CPM6_CXL1_REGLOC1_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 4, row + 1, "| [31:0]", getCPM6Component("CPM6_CXL1_REGLOC2_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 4, row + 2, "| [31:0]", getCPM6Component("CPM6_CXL1_REGLOC3_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        // The decoder block goes to main row 1.
        mainGP.addComponent(0, 1, gp, false);
        return sgp;
    }
  /**
   * Fills the class-code table: 8 rows, one per PF 0 to PF 7, by 8 columns matching
   * tbl_ctrl1_class_codeTableModel. Column 0 holds the row label. Columns 1 to 7 hold whatever
   * getCPM6Param returns for that PF's key, filled one column at a time.
   */
  private tbl_ctrl1_class_codeTableModel _inittbl_ctrl1_class_codeTableModel() {
    Object valueModel[][] = new Object[8][8];

    // Row labels; row index n always pairs with the PFn keys in the later columns.
    valueModel[0][0] = "PF 0";
    valueModel[1][0] = "PF 1";
    valueModel[2][0] = "PF 2";
    valueModel[3][0] = "PF 3";
    valueModel[4][0] = "PF 4";
    valueModel[5][0] = "PF 5";
    valueModel[6][0] = "PF 6";
    valueModel[7][0] = "PF 7";
    // Column 1, headed "Use Assistant", takes the USE_CODE_ASSISTANT key of each PF.
    valueModel[0][1] = getCPM6Param("CPM6_CTRL1_PF0_USE_CODE_ASSISTANT");
    valueModel[1][1] = getCPM6Param("CPM6_CTRL1_PF1_USE_CODE_ASSISTANT");
    valueModel[2][1] = getCPM6Param("CPM6_CTRL1_PF2_USE_CODE_ASSISTANT");
    valueModel[3][1] = getCPM6Param("CPM6_CTRL1_PF3_USE_CODE_ASSISTANT");
    valueModel[4][1] = getCPM6Param("CPM6_CTRL1_PF4_USE_CODE_ASSISTANT");
    valueModel[5][1] = getCPM6Param("CPM6_CTRL1_PF5_USE_CODE_ASSISTANT");
    valueModel[6][1] = getCPM6Param("CPM6_CTRL1_PF6_USE_CODE_ASSISTANT");
    valueModel[7][1] = getCPM6Param("CPM6_CTRL1_PF7_USE_CODE_ASSISTANT");

    // Column 2, "Base Class", takes the BASE_CLASS keys.
    valueModel[0][2] = getCPM6Param("CPM6_CTRL1_PF0_BASE_CLASS");
    valueModel[1][2] = getCPM6Param("CPM6_CTRL1_PF1_BASE_CLASS");
    valueModel[2][2] = getCPM6Param("CPM6_CTRL1_PF2_BASE_CLASS");
    valueModel[3][2] = getCPM6Param("CPM6_CTRL1_PF3_BASE_CLASS");
    valueModel[4][2] = getCPM6Param("CPM6_CTRL1_PF4_BASE_CLASS");
    valueModel[5][2] = getCPM6Param("CPM6_CTRL1_PF5_BASE_CLASS");
    valueModel[6][2] = getCPM6Param("CPM6_CTRL1_PF6_BASE_CLASS");
    valueModel[7][2] = getCPM6Param("CPM6_CTRL1_PF7_BASE_CLASS");

    // Column 3, the first "Value" column, takes the BASE_CLASS_VALUE keys.
    valueModel[0][3] = getCPM6Param("CPM6_CTRL1_PF0_BASE_CLASS_VALUE");
    valueModel[1][3] = getCPM6Param("CPM6_CTRL1_PF1_BASE_CLASS_VALUE");
    valueModel[2][3] = getCPM6Param("CPM6_CTRL1_PF2_BASE_CLASS_VALUE");
    valueModel[3][3] = getCPM6Param("CPM6_CTRL1_PF3_BASE_CLASS_VALUE");
    valueModel[4][3] = getCPM6Param("CPM6_CTRL1_PF4_BASE_CLASS_VALUE");
    valueModel[5][3] = getCPM6Param("CPM6_CTRL1_PF5_BASE_CLASS_VALUE");
    valueModel[6][3] = getCPM6Param("CPM6_CTRL1_PF6_BASE_CLASS_VALUE");
    valueModel[7][3] = getCPM6Param("CPM6_CTRL1_PF7_BASE_CLASS_VALUE");

    // Column 4, headed "Sub class", takes the SUB_CLASS_INTF keys.
    valueModel[0][4] = getCPM6Param("CPM6_CTRL1_PF0_SUB_CLASS_INTF");
    valueModel[1][4] = getCPM6Param("CPM6_CTRL1_PF1_SUB_CLASS_INTF");
    valueModel[2][4] = getCPM6Param("CPM6_CTRL1_PF2_SUB_CLASS_INTF");
    valueModel[3][4] = getCPM6Param("CPM6_CTRL1_PF3_SUB_CLASS_INTF");
    valueModel[4][4] = getCPM6Param("CPM6_CTRL1_PF4_SUB_CLASS_INTF");
    valueModel[5][4] = getCPM6Param("CPM6_CTRL1_PF5_SUB_CLASS_INTF");
    valueModel[6][4] = getCPM6Param("CPM6_CTRL1_PF6_SUB_CLASS_INTF");
    valueModel[7][4] = getCPM6Param("CPM6_CTRL1_PF7_SUB_CLASS_INTF");

    // Column 5, the second "Value" column, takes the SUB_CLASS_VALUE keys.
    valueModel[0][5] = getCPM6Param("CPM6_CTRL1_PF0_SUB_CLASS_VALUE");
    valueModel[1][5] = getCPM6Param("CPM6_CTRL1_PF1_SUB_CLASS_VALUE");
    valueModel[2][5] = getCPM6Param("CPM6_CTRL1_PF2_SUB_CLASS_VALUE");
    valueModel[3][5] = getCPM6Param("CPM6_CTRL1_PF3_SUB_CLASS_VALUE");
    valueModel[4][5] = getCPM6Param("CPM6_CTRL1_PF4_SUB_CLASS_VALUE");
    valueModel[5][5] = getCPM6Param("CPM6_CTRL1_PF5_SUB_CLASS_VALUE");
    valueModel[6][5] = getCPM6Param("CPM6_CTRL1_PF6_SUB_CLASS_VALUE");
    valueModel[7][5] = getCPM6Param("CPM6_CTRL1_PF7_SUB_CLASS_VALUE");

    // Column 6, "Interface", takes the INTERFACE_VALUE keys.
    valueModel[0][6] = getCPM6Param("CPM6_CTRL1_PF0_INTERFACE_VALUE");
    valueModel[1][6] = getCPM6Param("CPM6_CTRL1_PF1_INTERFACE_VALUE");
    valueModel[2][6] = getCPM6Param("CPM6_CTRL1_PF2_INTERFACE_VALUE");
    valueModel[3][6] = getCPM6Param("CPM6_CTRL1_PF3_INTERFACE_VALUE");
    valueModel[4][6] = getCPM6Param("CPM6_CTRL1_PF4_INTERFACE_VALUE");
    valueModel[5][6] = getCPM6Param("CPM6_CTRL1_PF5_INTERFACE_VALUE");
    valueModel[6][6] = getCPM6Param("CPM6_CTRL1_PF6_INTERFACE_VALUE");
    valueModel[7][6] = getCPM6Param("CPM6_CTRL1_PF7_INTERFACE_VALUE");

    // Column 7, "Class Code", takes the CLASS_CODE keys; this fills the last cell of each row.
    valueModel[0][7] = getCPM6Param("CPM6_CTRL1_PF0_CLASS_CODE");
    valueModel[1][7] = getCPM6Param("CPM6_CTRL1_PF1_CLASS_CODE");
    valueModel[2][7] = getCPM6Param("CPM6_CTRL1_PF2_CLASS_CODE");
    valueModel[3][7] = getCPM6Param("CPM6_CTRL1_PF3_CLASS_CODE");
    valueModel[4][7] = getCPM6Param("CPM6_CTRL1_PF4_CLASS_CODE");
    valueModel[5][7] = getCPM6Param("CPM6_CTRL1_PF5_CLASS_CODE");
    valueModel[6][7] = getCPM6Param("CPM6_CTRL1_PF6_CLASS_CODE");
    valueModel[7][7] = getCPM6Param("CPM6_CTRL1_PF7_CLASS_CODE");

    // Every cell of the 8x8 array is assigned before the model is built.
    return new tbl_ctrl1_class_codeTableModel(valueModel);
  }

  /**
   * Fills PF 0's BAR table: rows 0 to 5 for BAR 0 to BAR 5 and row 6 for the expansion ROM, by 10
   * columns matching tbl_ctrl1_pf0_barsTableModel. Java starts a new Object array with all cells
   * null, so any cell not assigned below stays null. Here that is the 64-bit and prefetchable
   * cells of odd BARs and of the ROM row.
   */
  private tbl_ctrl1_pf0_barsTableModel _inittbl_ctrl1_pf0_barsTableModel() {
    Object valueModel[][] = new Object[7][10];

    // Row labels for the six BARs; the ROM row gets its label later.
    valueModel[0][0] = "BAR 0";
    valueModel[1][0] = "BAR 1";
    valueModel[2][0] = "BAR 2";
    valueModel[3][0] = "BAR 3";
    valueModel[4][0] = "BAR 4";
    valueModel[5][0] = "BAR 5";
    // Column 1, Enable, from the BARn_EN keys.
    valueModel[0][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_EN");
    valueModel[1][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_EN");
    valueModel[2][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_EN");
    valueModel[3][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_EN");
    valueModel[4][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_EN");
    valueModel[5][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_EN");
    // Column 2, Type, is parameter-backed for PF 0 to PF 3. PF 4 to PF 7 put a fixed "Memory"
    // string here instead.
    valueModel[0][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_TYPE");
    valueModel[1][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_TYPE");
    valueModel[2][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_TYPE");
    valueModel[3][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_TYPE");
    valueModel[4][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_TYPE");
    valueModel[5][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_TYPE");
    // Only rows 0, 2 and 4 get 64-bit cells, and the prefetchable column below follows the same
    // pattern. Rows 1, 3 and 5 keep null in columns 3 and 4.
    valueModel[0][3] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_64BIT");
    valueModel[2][3] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_64BIT");
    valueModel[4][3] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_64BIT");
    valueModel[0][4] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_PREFETCHABLE");
    valueModel[2][4] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_PREFETCHABLE");
    valueModel[4][4] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_PREFETCHABLE");
    // Column 5, Size, for all six BARs.
    valueModel[0][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_SIZE");
    valueModel[1][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_SIZE");
    valueModel[2][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_SIZE");
    valueModel[3][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_SIZE");
    valueModel[4][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_SIZE");
    valueModel[5][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_SIZE");
    // Column 6, Scale, for all six BARs.
    valueModel[0][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_SCALE");
    valueModel[1][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_SCALE");
    valueModel[2][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_SCALE");
    valueModel[3][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_SCALE");
    valueModel[4][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_SCALE");
    valueModel[5][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_SCALE");
    // Column 7, "Value (Hex)", for all six BARs.
    valueModel[0][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_VALUE");
    valueModel[1][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_VALUE");
    valueModel[2][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_VALUE");
    valueModel[3][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_VALUE");
    valueModel[4][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_VALUE");
    valueModel[5][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_VALUE");
    // Column 8, Inbound Address, for all six BARs.
    valueModel[0][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_INBOUND_ADDR");
    valueModel[1][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_INBOUND_ADDR");
    valueModel[2][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_INBOUND_ADDR");
    valueModel[3][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_INBOUND_ADDR");
    valueModel[4][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_INBOUND_ADDR");
    valueModel[5][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_INBOUND_ADDR");
    // Column 9, "AW/AR Cache", from the AXCACHE keys.
    valueModel[0][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_AXCACHE");
    valueModel[1][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_AXCACHE");
    valueModel[2][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_AXCACHE");
    valueModel[3][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_AXCACHE");
    valueModel[4][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_AXCACHE");
    valueModel[5][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_AXCACHE");

    // ROM row: label "E.ROM", fixed type text "Expansion Rom", and parameter-backed enable, size,
    // scale, value, inbound address and cache cells. Columns 3 and 4 stay null.
    valueModel[6][0] = "E.ROM";
    valueModel[6][1] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_EN");
    valueModel[6][2] = "Expansion Rom";
    valueModel[6][5] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_SIZE");
    valueModel[6][6] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_SCALE");
    valueModel[6][7] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_VALUE");
    valueModel[6][8] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_INBOUND_ADDR");
    valueModel[6][9] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_AXCACHE");

    // All 7x10 positions except the deliberate null cells are filled at this point.
    return new tbl_ctrl1_pf0_barsTableModel(valueModel);
  }

  /**
   * PF 1's BAR table: same 7x10 shape and cell pattern as PF 0, with PF1 in every key.
   */
  private tbl_ctrl1_pf1_barsTableModel _inittbl_ctrl1_pf1_barsTableModel() {
    Object valueModel[][] = new Object[7][10];

    valueModel[0][0] = "BAR 0";
    valueModel[1][0] = "BAR 1";
    valueModel[2][0] = "BAR 2";
    valueModel[3][0] = "BAR 3";
    valueModel[4][0] = "BAR 4";
    valueModel[5][0] = "BAR 5";
    valueModel[0][1] = getCPM6Param("CPM6_CTRL1_PF1_BAR0_EN");
    valueModel[1][1] = getCPM6Param("CPM6_CTRL1_PF1_BAR1_EN");
    valueModel[2][1] = getCPM6Param("CPM6_CTRL1_PF1_BAR2_EN");
    valueModel[3][1] = getCPM6Param("CPM6_CTRL1_PF1_BAR3_EN");
    valueModel[4][1] = getCPM6Param("CPM6_CTRL1_PF1_BAR4_EN");
    valueModel[5][1] = getCPM6Param("CPM6_CTRL1_PF1_BAR5_EN");
    valueModel[0][2] = getCPM6Param("CPM6_CTRL1_PF1_BAR0_TYPE");
    valueModel[1][2] = getCPM6Param("CPM6_CTRL1_PF1_BAR1_TYPE");
    valueModel[2][2] = getCPM6Param("CPM6_CTRL1_PF1_BAR2_TYPE");
    valueModel[3][2] = getCPM6Param("CPM6_CTRL1_PF1_BAR3_TYPE");
    valueModel[4][2] = getCPM6Param("CPM6_CTRL1_PF1_BAR4_TYPE");
    valueModel[5][2] = getCPM6Param("CPM6_CTRL1_PF1_BAR5_TYPE");
    // Even BARs only, as for PF 0.
    valueModel[0][3] = getCPM6Param("CPM6_CTRL1_PF1_BAR0_64BIT");
    valueModel[2][3] = getCPM6Param("CPM6_CTRL1_PF1_BAR2_64BIT");
    valueModel[4][3] = getCPM6Param("CPM6_CTRL1_PF1_BAR4_64BIT");
    valueModel[0][4] = getCPM6Param("CPM6_CTRL1_PF1_BAR0_PREFETCHABLE");
    valueModel[2][4] = getCPM6Param("CPM6_CTRL1_PF1_BAR2_PREFETCHABLE");
    valueModel[4][4] = getCPM6Param("CPM6_CTRL1_PF1_BAR4_PREFETCHABLE");
    valueModel[0][5] = getCPM6Param("CPM6_CTRL1_PF1_BAR0_SIZE");
    valueModel[1][5] = getCPM6Param("CPM6_CTRL1_PF1_BAR1_SIZE");
    valueModel[2][5] = getCPM6Param("CPM6_CTRL1_PF1_BAR2_SIZE");
    valueModel[3][5] = getCPM6Param("CPM6_CTRL1_PF1_BAR3_SIZE");
    valueModel[4][5] = getCPM6Param("CPM6_CTRL1_PF1_BAR4_SIZE");
    valueModel[5][5] = getCPM6Param("CPM6_CTRL1_PF1_BAR5_SIZE");
    valueModel[0][6] = getCPM6Param("CPM6_CTRL1_PF1_BAR0_SCALE");
    valueModel[1][6] = getCPM6Param("CPM6_CTRL1_PF1_BAR1_SCALE");
    valueModel[2][6] = getCPM6Param("CPM6_CTRL1_PF1_BAR2_SCALE");
    valueModel[3][6] = getCPM6Param("CPM6_CTRL1_PF1_BAR3_SCALE");
    valueModel[4][6] = getCPM6Param("CPM6_CTRL1_PF1_BAR4_SCALE");
    valueModel[5][6] = getCPM6Param("CPM6_CTRL1_PF1_BAR5_SCALE");
    valueModel[0][7] = getCPM6Param("CPM6_CTRL1_PF1_BAR0_VALUE");
    valueModel[1][7] = getCPM6Param("CPM6_CTRL1_PF1_BAR1_VALUE");
    valueModel[2][7] = getCPM6Param("CPM6_CTRL1_PF1_BAR2_VALUE");
    valueModel[3][7] = getCPM6Param("CPM6_CTRL1_PF1_BAR3_VALUE");
    valueModel[4][7] = getCPM6Param("CPM6_CTRL1_PF1_BAR4_VALUE");
    valueModel[5][7] = getCPM6Param("CPM6_CTRL1_PF1_BAR5_VALUE");
    valueModel[0][8] = getCPM6Param("CPM6_CTRL1_PF1_BAR0_INBOUND_ADDR");
    valueModel[1][8] = getCPM6Param("CPM6_CTRL1_PF1_BAR1_INBOUND_ADDR");
    valueModel[2][8] = getCPM6Param("CPM6_CTRL1_PF1_BAR2_INBOUND_ADDR");
    valueModel[3][8] = getCPM6Param("CPM6_CTRL1_PF1_BAR3_INBOUND_ADDR");
    valueModel[4][8] = getCPM6Param("CPM6_CTRL1_PF1_BAR4_INBOUND_ADDR");
    valueModel[5][8] = getCPM6Param("CPM6_CTRL1_PF1_BAR5_INBOUND_ADDR");
    valueModel[0][9] = getCPM6Param("CPM6_CTRL1_PF1_BAR0_AXCACHE");
    valueModel[1][9] = getCPM6Param("CPM6_CTRL1_PF1_BAR1_AXCACHE");
    valueModel[2][9] = getCPM6Param("CPM6_CTRL1_PF1_BAR2_AXCACHE");
    valueModel[3][9] = getCPM6Param("CPM6_CTRL1_PF1_BAR3_AXCACHE");
    valueModel[4][9] = getCPM6Param("CPM6_CTRL1_PF1_BAR4_AXCACHE");
    valueModel[5][9] = getCPM6Param("CPM6_CTRL1_PF1_BAR5_AXCACHE");

    // ROM row, same layout as PF 0's.
    valueModel[6][0] = "E.ROM";
    valueModel[6][1] = getCPM6Param("CPM6_CTRL1_PF1_EXP_ROM_EN");
    valueModel[6][2] = "Expansion Rom";
    valueModel[6][5] = getCPM6Param("CPM6_CTRL1_PF1_EXP_ROM_SIZE");
    valueModel[6][6] = getCPM6Param("CPM6_CTRL1_PF1_EXP_ROM_SCALE");
    valueModel[6][7] = getCPM6Param("CPM6_CTRL1_PF1_EXP_ROM_VALUE");
    valueModel[6][8] = getCPM6Param("CPM6_CTRL1_PF1_EXP_ROM_INBOUND_ADDR");
    valueModel[6][9] = getCPM6Param("CPM6_CTRL1_PF1_EXP_ROM_AXCACHE");

    return new tbl_ctrl1_pf1_barsTableModel(valueModel);
  }

  /**
   * PF 2's BAR table. The local is named cellInfo instead of valueModel, but the shape and pattern
   * are the same as PF 0's.
   */
  private tbl_ctrl1_pf2_barsTableModel _inittbl_ctrl1_pf2_barsTableModel() {
    Object[][] cellInfo = new Object[7][10];
    cellInfo[0][0] = "BAR 0";
    cellInfo[1][0] = "BAR 1";
    cellInfo[2][0] = "BAR 2";
    cellInfo[3][0] = "BAR 3";
    cellInfo[4][0] = "BAR 4";
    cellInfo[5][0] = "BAR 5";
    cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_PF2_BAR0_EN");
    cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_PF2_BAR1_EN");
    cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_PF2_BAR2_EN");
    cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_PF2_BAR3_EN");
    cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_PF2_BAR4_EN");
    cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_PF2_BAR5_EN");
    cellInfo[0][2] = getCPM6Param("CPM6_CTRL1_PF2_BAR0_TYPE");
    cellInfo[1][2] = getCPM6Param("CPM6_CTRL1_PF2_BAR1_TYPE");
    cellInfo[2][2] = getCPM6Param("CPM6_CTRL1_PF2_BAR2_TYPE");
    cellInfo[3][2] = getCPM6Param("CPM6_CTRL1_PF2_BAR3_TYPE");
    cellInfo[4][2] = getCPM6Param("CPM6_CTRL1_PF2_BAR4_TYPE");
    cellInfo[5][2] = getCPM6Param("CPM6_CTRL1_PF2_BAR5_TYPE");
    // Even BARs only; rows 1, 3 and 5 stay null in columns 3 and 4.
    cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_PF2_BAR0_64BIT");
    cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_PF2_BAR2_64BIT");
    cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_PF2_BAR4_64BIT");
    cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_PF2_BAR0_PREFETCHABLE");
    cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_PF2_BAR2_PREFETCHABLE");
    cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_PF2_BAR4_PREFETCHABLE");
    cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_PF2_BAR0_SIZE");
    cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_PF2_BAR1_SIZE");
    cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_PF2_BAR2_SIZE");
    cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_PF2_BAR3_SIZE");
    cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_PF2_BAR4_SIZE");
    cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_PF2_BAR5_SIZE");
    cellInfo[0][6] = getCPM6Param("CPM6_CTRL1_PF2_BAR0_SCALE");
    cellInfo[1][6] = getCPM6Param("CPM6_CTRL1_PF2_BAR1_SCALE");
    cellInfo[2][6] = getCPM6Param("CPM6_CTRL1_PF2_BAR2_SCALE");
    cellInfo[3][6] = getCPM6Param("CPM6_CTRL1_PF2_BAR3_SCALE");
    cellInfo[4][6] = getCPM6Param("CPM6_CTRL1_PF2_BAR4_SCALE");
    cellInfo[5][6] = getCPM6Param("CPM6_CTRL1_PF2_BAR5_SCALE");
    cellInfo[0][7] = getCPM6Param("CPM6_CTRL1_PF2_BAR0_VALUE");
    cellInfo[1][7] = getCPM6Param("CPM6_CTRL1_PF2_BAR1_VALUE");
    cellInfo[2][7] = getCPM6Param("CPM6_CTRL1_PF2_BAR2_VALUE");
    cellInfo[3][7] = getCPM6Param("CPM6_CTRL1_PF2_BAR3_VALUE");
    cellInfo[4][7] = getCPM6Param("CPM6_CTRL1_PF2_BAR4_VALUE");
    cellInfo[5][7] = getCPM6Param("CPM6_CTRL1_PF2_BAR5_VALUE");
    cellInfo[0][8] = getCPM6Param("CPM6_CTRL1_PF2_BAR0_INBOUND_ADDR");
    cellInfo[1][8] = getCPM6Param("CPM6_CTRL1_PF2_BAR1_INBOUND_ADDR");
    cellInfo[2][8] = getCPM6Param("CPM6_CTRL1_PF2_BAR2_INBOUND_ADDR");
    cellInfo[3][8] = getCPM6Param("CPM6_CTRL1_PF2_BAR3_INBOUND_ADDR");
    cellInfo[4][8] = getCPM6Param("CPM6_CTRL1_PF2_BAR4_INBOUND_ADDR");
    cellInfo[5][8] = getCPM6Param("CPM6_CTRL1_PF2_BAR5_INBOUND_ADDR");
    cellInfo[0][9] = getCPM6Param("CPM6_CTRL1_PF2_BAR0_AXCACHE");
    cellInfo[1][9] = getCPM6Param("CPM6_CTRL1_PF2_BAR1_AXCACHE");
    cellInfo[2][9] = getCPM6Param("CPM6_CTRL1_PF2_BAR2_AXCACHE");
    cellInfo[3][9] = getCPM6Param("CPM6_CTRL1_PF2_BAR3_AXCACHE");
    cellInfo[4][9] = getCPM6Param("CPM6_CTRL1_PF2_BAR4_AXCACHE");
    cellInfo[5][9] = getCPM6Param("CPM6_CTRL1_PF2_BAR5_AXCACHE");


    // ROM row for PF 2, columns 3 and 4 left null.
    cellInfo[6][0] = "E.ROM";
    cellInfo[6][1] = getCPM6Param("CPM6_CTRL1_PF2_EXP_ROM_EN");
    cellInfo[6][2] = "Expansion Rom";
    cellInfo[6][5] = getCPM6Param("CPM6_CTRL1_PF2_EXP_ROM_SIZE");
    cellInfo[6][6] = getCPM6Param("CPM6_CTRL1_PF2_EXP_ROM_SCALE");
    cellInfo[6][7] = getCPM6Param("CPM6_CTRL1_PF2_EXP_ROM_VALUE");
    cellInfo[6][8] = getCPM6Param("CPM6_CTRL1_PF2_EXP_ROM_INBOUND_ADDR");
    cellInfo[6][9] = getCPM6Param("CPM6_CTRL1_PF2_EXP_ROM_AXCACHE");

    return new tbl_ctrl1_pf2_barsTableModel(cellInfo);
  }


  /**
   * PF 3's BAR table, same 7x10 shape and parameter-backed Type column as PF 0 to PF 2.
   */
  private tbl_ctrl1_pf3_barsTableModel _inittbl_ctrl1_pf3_barsTableModel() {
    Object[][] cellInfo = new Object[7][10];
    cellInfo[0][0] = "BAR 0";
    cellInfo[1][0] = "BAR 1";
    cellInfo[2][0] = "BAR 2";
    cellInfo[3][0] = "BAR 3";
    cellInfo[4][0] = "BAR 4";
    cellInfo[5][0] = "BAR 5";
    cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_PF3_BAR0_EN");
    cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_PF3_BAR1_EN");
    cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_PF3_BAR2_EN");
    cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_PF3_BAR3_EN");
    cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_PF3_BAR4_EN");
    cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_PF3_BAR5_EN");
    cellInfo[0][2] = getCPM6Param("CPM6_CTRL1_PF3_BAR0_TYPE");
    cellInfo[1][2] = getCPM6Param("CPM6_CTRL1_PF3_BAR1_TYPE");
    cellInfo[2][2] = getCPM6Param("CPM6_CTRL1_PF3_BAR2_TYPE");
    cellInfo[3][2] = getCPM6Param("CPM6_CTRL1_PF3_BAR3_TYPE");
    cellInfo[4][2] = getCPM6Param("CPM6_CTRL1_PF3_BAR4_TYPE");
    cellInfo[5][2] = getCPM6Param("CPM6_CTRL1_PF3_BAR5_TYPE");
    // Even BARs only, as in the other PF tables.
    cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_PF3_BAR0_64BIT");
    cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_PF3_BAR2_64BIT");
    cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_PF3_BAR4_64BIT");
    cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_PF3_BAR0_PREFETCHABLE");
    cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_PF3_BAR2_PREFETCHABLE");
    cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_PF3_BAR4_PREFETCHABLE");
    cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_PF3_BAR0_SIZE");
    cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_PF3_BAR1_SIZE");
    cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_PF3_BAR2_SIZE");
    cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_PF3_BAR3_SIZE");
    cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_PF3_BAR4_SIZE");
    cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_PF3_BAR5_SIZE");
    cellInfo[0][6] = getCPM6Param("CPM6_CTRL1_PF3_BAR0_SCALE");
    cellInfo[1][6] = getCPM6Param("CPM6_CTRL1_PF3_BAR1_SCALE");
    cellInfo[2][6] = getCPM6Param("CPM6_CTRL1_PF3_BAR2_SCALE");
    cellInfo[3][6] = getCPM6Param("CPM6_CTRL1_PF3_BAR3_SCALE");
    cellInfo[4][6] = getCPM6Param("CPM6_CTRL1_PF3_BAR4_SCALE");
    cellInfo[5][6] = getCPM6Param("CPM6_CTRL1_PF3_BAR5_SCALE");
    cellInfo[0][7] = getCPM6Param("CPM6_CTRL1_PF3_BAR0_VALUE");
    cellInfo[1][7] = getCPM6Param("CPM6_CTRL1_PF3_BAR1_VALUE");
    cellInfo[2][7] = getCPM6Param("CPM6_CTRL1_PF3_BAR2_VALUE");
    cellInfo[3][7] = getCPM6Param("CPM6_CTRL1_PF3_BAR3_VALUE");
    cellInfo[4][7] = getCPM6Param("CPM6_CTRL1_PF3_BAR4_VALUE");
    cellInfo[5][7] = getCPM6Param("CPM6_CTRL1_PF3_BAR5_VALUE");
    cellInfo[0][8] = getCPM6Param("CPM6_CTRL1_PF3_BAR0_INBOUND_ADDR");
    cellInfo[1][8] = getCPM6Param("CPM6_CTRL1_PF3_BAR1_INBOUND_ADDR");
    cellInfo[2][8] = getCPM6Param("CPM6_CTRL1_PF3_BAR2_INBOUND_ADDR");
    cellInfo[3][8] = getCPM6Param("CPM6_CTRL1_PF3_BAR3_INBOUND_ADDR");
    cellInfo[4][8] = getCPM6Param("CPM6_CTRL1_PF3_BAR4_INBOUND_ADDR");
    cellInfo[5][8] = getCPM6Param("CPM6_CTRL1_PF3_BAR5_INBOUND_ADDR");
    cellInfo[0][9] = getCPM6Param("CPM6_CTRL1_PF3_BAR0_AXCACHE");
    cellInfo[1][9] = getCPM6Param("CPM6_CTRL1_PF3_BAR1_AXCACHE");
    cellInfo[2][9] = getCPM6Param("CPM6_CTRL1_PF3_BAR2_AXCACHE");
    cellInfo[3][9] = getCPM6Param("CPM6_CTRL1_PF3_BAR3_AXCACHE");
    cellInfo[4][9] = getCPM6Param("CPM6_CTRL1_PF3_BAR4_AXCACHE");
    cellInfo[5][9] = getCPM6Param("CPM6_CTRL1_PF3_BAR5_AXCACHE");



    // ROM row for PF 3.
    cellInfo[6][0] = "E.ROM";
    cellInfo[6][1] = getCPM6Param("CPM6_CTRL1_PF3_EXP_ROM_EN");
    cellInfo[6][2] = "Expansion Rom";
    cellInfo[6][5] = getCPM6Param("CPM6_CTRL1_PF3_EXP_ROM_SIZE");
    cellInfo[6][6] = getCPM6Param("CPM6_CTRL1_PF3_EXP_ROM_SCALE");
    cellInfo[6][7] = getCPM6Param("CPM6_CTRL1_PF3_EXP_ROM_VALUE");
    cellInfo[6][8] = getCPM6Param("CPM6_CTRL1_PF3_EXP_ROM_INBOUND_ADDR");
    cellInfo[6][9] = getCPM6Param("CPM6_CTRL1_PF3_EXP_ROM_AXCACHE");

    return new tbl_ctrl1_pf3_barsTableModel(cellInfo);
  }


  /**
   * PF 4's BAR table: same 7x10 shape, but column 2 of the BAR rows holds a fixed "Memory" string
   * instead of a parameter value.
   */
  private tbl_ctrl1_pf4_barsTableModel _inittbl_ctrl1_pf4_barsTableModel() {
    Object[][] cellInfo = new Object[7][10];
    cellInfo[0][0] = "BAR 0";
    cellInfo[1][0] = "BAR 1";
    cellInfo[2][0] = "BAR 2";
    cellInfo[3][0] = "BAR 3";
    cellInfo[4][0] = "BAR 4";
    cellInfo[5][0] = "BAR 5";
    cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_PF4_BAR0_EN");
    cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_PF4_BAR1_EN");
    cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_PF4_BAR2_EN");
    cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_PF4_BAR3_EN");
    cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_PF4_BAR4_EN");
    cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_PF4_BAR5_EN");
    // Fixed Type text for all six BARs; no TYPE key is read for PF 4.
    cellInfo[0][2] = "Memory";
    cellInfo[1][2] = "Memory";
    cellInfo[2][2] = "Memory";
    cellInfo[3][2] = "Memory";
    cellInfo[4][2] = "Memory";
    cellInfo[5][2] = "Memory";
    // Even BARs only for 64-bit and prefetchable.
    cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_PF4_BAR0_64BIT");
    cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_PF4_BAR2_64BIT");
    cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_PF4_BAR4_64BIT");
    cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_PF4_BAR0_PREFETCHABLE");
    cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_PF4_BAR2_PREFETCHABLE");
    cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_PF4_BAR4_PREFETCHABLE");
    cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_PF4_BAR0_SIZE");
    cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_PF4_BAR1_SIZE");
    cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_PF4_BAR2_SIZE");
    cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_PF4_BAR3_SIZE");
    cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_PF4_BAR4_SIZE");
    cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_PF4_BAR5_SIZE");
    cellInfo[0][6] = getCPM6Param("CPM6_CTRL1_PF4_BAR0_SCALE");
    cellInfo[1][6] = getCPM6Param("CPM6_CTRL1_PF4_BAR1_SCALE");
    cellInfo[2][6] = getCPM6Param("CPM6_CTRL1_PF4_BAR2_SCALE");
    cellInfo[3][6] = getCPM6Param("CPM6_CTRL1_PF4_BAR3_SCALE");
    cellInfo[4][6] = getCPM6Param("CPM6_CTRL1_PF4_BAR4_SCALE");
    cellInfo[5][6] = getCPM6Param("CPM6_CTRL1_PF4_BAR5_SCALE");
    cellInfo[0][7] = getCPM6Param("CPM6_CTRL1_PF4_BAR0_VALUE");
    cellInfo[1][7] = getCPM6Param("CPM6_CTRL1_PF4_BAR1_VALUE");
    cellInfo[2][7] = getCPM6Param("CPM6_CTRL1_PF4_BAR2_VALUE");
    cellInfo[3][7] = getCPM6Param("CPM6_CTRL1_PF4_BAR3_VALUE");
    cellInfo[4][7] = getCPM6Param("CPM6_CTRL1_PF4_BAR4_VALUE");
    cellInfo[5][7] = getCPM6Param("CPM6_CTRL1_PF4_BAR5_VALUE");
    cellInfo[0][8] = getCPM6Param("CPM6_CTRL1_PF4_BAR0_INBOUND_ADDR");
    cellInfo[1][8] = getCPM6Param("CPM6_CTRL1_PF4_BAR1_INBOUND_ADDR");
    cellInfo[2][8] = getCPM6Param("CPM6_CTRL1_PF4_BAR2_INBOUND_ADDR");
    cellInfo[3][8] = getCPM6Param("CPM6_CTRL1_PF4_BAR3_INBOUND_ADDR");
    cellInfo[4][8] = getCPM6Param("CPM6_CTRL1_PF4_BAR4_INBOUND_ADDR");
    cellInfo[5][8] = getCPM6Param("CPM6_CTRL1_PF4_BAR5_INBOUND_ADDR");
    cellInfo[0][9] = getCPM6Param("CPM6_CTRL1_PF4_BAR0_AXCACHE");
    cellInfo[1][9] = getCPM6Param("CPM6_CTRL1_PF4_BAR1_AXCACHE");
    cellInfo[2][9] = getCPM6Param("CPM6_CTRL1_PF4_BAR2_AXCACHE");
    cellInfo[3][9] = getCPM6Param("CPM6_CTRL1_PF4_BAR3_AXCACHE");
    cellInfo[4][9] = getCPM6Param("CPM6_CTRL1_PF4_BAR4_AXCACHE");
    cellInfo[5][9] = getCPM6Param("CPM6_CTRL1_PF4_BAR5_AXCACHE");


    // ROM row keeps the "Expansion Rom" type text, as in PF 0 to PF 3.
    cellInfo[6][0] = "E.ROM";
    cellInfo[6][1] = getCPM6Param("CPM6_CTRL1_PF4_EXP_ROM_EN");
    cellInfo[6][2] = "Expansion Rom";
    cellInfo[6][5] = getCPM6Param("CPM6_CTRL1_PF4_EXP_ROM_SIZE");
    cellInfo[6][6] = getCPM6Param("CPM6_CTRL1_PF4_EXP_ROM_SCALE");
    cellInfo[6][7] = getCPM6Param("CPM6_CTRL1_PF4_EXP_ROM_VALUE");
    cellInfo[6][8] = getCPM6Param("CPM6_CTRL1_PF4_EXP_ROM_INBOUND_ADDR");
    cellInfo[6][9] = getCPM6Param("CPM6_CTRL1_PF4_EXP_ROM_AXCACHE");

    // Returns the PF 4 model, which declares its own copy of the PF 0 column list.
    return new tbl_ctrl1_pf4_barsTableModel(cellInfo);
  }

    /**
     *  BAR table models for CTRL1 PF5
     */
    private tbl_ctrl1_pf5_barsTableModel _inittbl_ctrl1_pf5_barsTableModel() {
        // Same 7x10 shape as PF 4, including the fixed "Memory" Type cells, with PF5 in every key.
        Object[][] cellInfo = new Object[7][10];
        cellInfo[0][0] = "BAR 0";
        cellInfo[1][0] = "BAR 1";
        cellInfo[2][0] = "BAR 2";
        cellInfo[3][0] = "BAR 3";
        cellInfo[4][0] = "BAR 4";
        cellInfo[5][0] = "BAR 5";

        cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_PF5_BAR0_EN");
        cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_PF5_BAR1_EN");
        cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_PF5_BAR2_EN");
        cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_PF5_BAR3_EN");
        cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_PF5_BAR4_EN");
        cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_PF5_BAR5_EN");

        // Fixed Type text; no TYPE keys are read for PF 5.
        cellInfo[0][2] = "Memory";
        cellInfo[1][2] = "Memory";
        cellInfo[2][2] = "Memory";
        cellInfo[3][2] = "Memory";
        cellInfo[4][2] = "Memory";
        cellInfo[5][2] = "Memory";

        // Even BARs only for 64-bit and prefetchable.
        cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_PF5_BAR0_64BIT");
        cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_PF5_BAR2_64BIT");
        cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_PF5_BAR4_64BIT");

        cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_PF5_BAR0_PREFETCHABLE");
        cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_PF5_BAR2_PREFETCHABLE");
        cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_PF5_BAR4_PREFETCHABLE");

        cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_PF5_BAR0_SIZE");
        cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_PF5_BAR1_SIZE");
        cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_PF5_BAR2_SIZE");
        cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_PF5_BAR3_SIZE");
        cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_PF5_BAR4_SIZE");
        cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_PF5_BAR5_SIZE");

        cellInfo[0][6] = getCPM6Param("CPM6_CTRL1_PF5_BAR0_SCALE"); 
        cellInfo[1][6] = getCPM6Param("CPM6_CTRL1_PF5_BAR1_SCALE"); 
        cellInfo[2][6] = getCPM6Param("CPM6_CTRL1_PF5_BAR2_SCALE"); 
        cellInfo[3][6] = getCPM6Param("CPM6_CTRL1_PF5_BAR3_SCALE"); 
        cellInfo[4][6] = getCPM6Param("CPM6_CTRL1_PF5_BAR4_SCALE"); 
        cellInfo[5][6] = getCPM6Param("CPM6_CTRL1_PF5_BAR5_SCALE"); 

        cellInfo[0][7] = getCPM6Param("CPM6_CTRL1_PF5_BAR0_VALUE"); 
        cellInfo[1][7] = getCPM6Param("CPM6_CTRL1_PF5_BAR1_VALUE"); 
        cellInfo[2][7] = getCPM6Param("CPM6_CTRL1_PF5_BAR2_VALUE"); 
        cellInfo[3][7] = getCPM6Param("CPM6_CTRL1_PF5_BAR3_VALUE"); 
        cellInfo[4][7] = getCPM6Param("CPM6_CTRL1_PF5_BAR4_VALUE"); 
        cellInfo[5][7] = getCPM6Param("CPM6_CTRL1_PF5_BAR5_VALUE"); 

        cellInfo[0][8] = getCPM6Param("CPM6_CTRL1_PF5_BAR0_INBOUND_ADDR");
        cellInfo[1][8] = getCPM6Param("CPM6_CTRL1_PF5_BAR1_INBOUND_ADDR");
        cellInfo[2][8] = getCPM6Param("CPM6_CTRL1_PF5_BAR2_INBOUND_ADDR");
        cellInfo[3][8] = getCPM6Param("CPM6_CTRL1_PF5_BAR3_INBOUND_ADDR");
        cellInfo[4][8] = getCPM6Param("CPM6_CTRL1_PF5_BAR4_INBOUND_ADDR");
        cellInfo[5][8] = getCPM6Param("CPM6_CTRL1_PF5_BAR5_INBOUND_ADDR");

        cellInfo[0][9] = getCPM6Param("CPM6_CTRL1_PF5_BAR0_AXCACHE");
        cellInfo[1][9] = getCPM6Param("CPM6_CTRL1_PF5_BAR1_AXCACHE");
        cellInfo[2][9] = getCPM6Param("CPM6_CTRL1_PF5_BAR2_AXCACHE");
        cellInfo[3][9] = getCPM6Param("CPM6_CTRL1_PF5_BAR3_AXCACHE");
        cellInfo[4][9] = getCPM6Param("CPM6_CTRL1_PF5_BAR4_AXCACHE");
        cellInfo[5][9] = getCPM6Param("CPM6_CTRL1_PF5_BAR5_AXCACHE");

        // ROM row for PF 5.
        cellInfo[6][0] = "E.ROM"; 
        cellInfo[6][1] = getCPM6Param("CPM6_CTRL1_PF5_EXP_ROM_EN");
        cellInfo[6][2] = "Expansion Rom";
        cellInfo[6][5] = getCPM6Param("CPM6_CTRL1_PF5_EXP_ROM_SIZE");
        cellInfo[6][6] = getCPM6Param("CPM6_CTRL1_PF5_EXP_ROM_SCALE");
        cellInfo[6][7] = getCPM6Param("CPM6_CTRL1_PF5_EXP_ROM_VALUE");
        cellInfo[6][8] = getCPM6Param("CPM6_CTRL1_PF5_EXP_ROM_INBOUND_ADDR");
        cellInfo[6][9] = getCPM6Param("CPM6_CTRL1_PF5_EXP_ROM_AXCACHE");

        // The model class used here extends the PF 0 model, so it gets PF 0's ten headers.
        tbl_ctrl1_pf5_barsTableModel bartm = new tbl_ctrl1_pf5_barsTableModel(cellInfo);
        return bartm;
    }

    /**
     *  BAR table models for CTRL1 PF6
     */
    private tbl_ctrl1_pf6_barsTableModel _inittbl_ctrl1_pf6_barsTableModel() {
        // PF 6's table, same shape and fixed Type text as PF 4 and PF 5.
        Object[][] cellInfo = new Object[7][10];
        cellInfo[0][0] = "BAR 0";
        cellInfo[1][0] = "BAR 1";
        cellInfo[2][0] = "BAR 2";
        cellInfo[3][0] = "BAR 3";
        cellInfo[4][0] = "BAR 4";
        cellInfo[5][0] = "BAR 5";

        cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_PF6_BAR0_EN");
        cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_PF6_BAR1_EN");
        cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_PF6_BAR2_EN");
        cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_PF6_BAR3_EN");
        cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_PF6_BAR4_EN");
        cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_PF6_BAR5_EN");

        // Fixed Type text for all six BARs.
        cellInfo[0][2] = "Memory";
        cellInfo[1][2] = "Memory";
        cellInfo[2][2] = "Memory";
        cellInfo[3][2] = "Memory";
        cellInfo[4][2] = "Memory";
        cellInfo[5][2] = "Memory";

        cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_PF6_BAR0_64BIT");
        cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_PF6_BAR2_64BIT");
        cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_PF6_BAR4_64BIT");

        cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_PF6_BAR0_PREFETCHABLE");
        cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_PF6_BAR2_PREFETCHABLE");
        cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_PF6_BAR4_PREFETCHABLE");

        cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_PF6_BAR0_SIZE");
        cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_PF6_BAR1_SIZE");
        cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_PF6_BAR2_SIZE");
        cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_PF6_BAR3_SIZE");
        cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_PF6_BAR4_SIZE");
        cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_PF6_BAR5_SIZE");

        cellInfo[0][6] = getCPM6Param("CPM6_CTRL1_PF6_BAR0_SCALE"); 
        cellInfo[1][6] = getCPM6Param("CPM6_CTRL1_PF6_BAR1_SCALE"); 
        cellInfo[2][6] = getCPM6Param("CPM6_CTRL1_PF6_BAR2_SCALE"); 
        cellInfo[3][6] = getCPM6Param("CPM6_CTRL1_PF6_BAR3_SCALE"); 
        cellInfo[4][6] = getCPM6Param("CPM6_CTRL1_PF6_BAR4_SCALE"); 
        cellInfo[5][6] = getCPM6Param("CPM6_CTRL1_PF6_BAR5_SCALE"); 

        cellInfo[0][7] = getCPM6Param("CPM6_CTRL1_PF6_BAR0_VALUE"); 
        cellInfo[1][7] = getCPM6Param("CPM6_CTRL1_PF6_BAR1_VALUE"); 
        cellInfo[2][7] = getCPM6Param("CPM6_CTRL1_PF6_BAR2_VALUE"); 
        cellInfo[3][7] = getCPM6Param("CPM6_CTRL1_PF6_BAR3_VALUE"); 
        cellInfo[4][7] = getCPM6Param("CPM6_CTRL1_PF6_BAR4_VALUE"); 
        cellInfo[5][7] = getCPM6Param("CPM6_CTRL1_PF6_BAR5_VALUE"); 

        cellInfo[0][8] = getCPM6Param("CPM6_CTRL1_PF6_BAR0_INBOUND_ADDR");
        cellInfo[1][8] = getCPM6Param("CPM6_CTRL1_PF6_BAR1_INBOUND_ADDR");
        cellInfo[2][8] = getCPM6Param("CPM6_CTRL1_PF6_BAR2_INBOUND_ADDR");
        cellInfo[3][8] = getCPM6Param("CPM6_CTRL1_PF6_BAR3_INBOUND_ADDR");
        cellInfo[4][8] = getCPM6Param("CPM6_CTRL1_PF6_BAR4_INBOUND_ADDR");
        cellInfo[5][8] = getCPM6Param("CPM6_CTRL1_PF6_BAR5_INBOUND_ADDR");

        cellInfo[0][9] = getCPM6Param("CPM6_CTRL1_PF6_BAR0_AXCACHE");
        cellInfo[1][9] = getCPM6Param("CPM6_CTRL1_PF6_BAR1_AXCACHE");
        cellInfo[2][9] = getCPM6Param("CPM6_CTRL1_PF6_BAR2_AXCACHE");
        cellInfo[3][9] = getCPM6Param("CPM6_CTRL1_PF6_BAR3_AXCACHE");
        cellInfo[4][9] = getCPM6Param("CPM6_CTRL1_PF6_BAR4_AXCACHE");
        cellInfo[5][9] = getCPM6Param("CPM6_CTRL1_PF6_BAR5_AXCACHE");

        // ROM row for PF 6.
        cellInfo[6][0] = "E.ROM"; 
        cellInfo[6][1] = getCPM6Param("CPM6_CTRL1_PF6_EXP_ROM_EN");
        cellInfo[6][2] = "Expansion Rom";
        cellInfo[6][5] = getCPM6Param("CPM6_CTRL1_PF6_EXP_ROM_SIZE");
        cellInfo[6][6] = getCPM6Param("CPM6_CTRL1_PF6_EXP_ROM_SCALE");
        cellInfo[6][7] = getCPM6Param("CPM6_CTRL1_PF6_EXP_ROM_VALUE");
        cellInfo[6][8] = getCPM6Param("CPM6_CTRL1_PF6_EXP_ROM_INBOUND_ADDR");
        cellInfo[6][9] = getCPM6Param("CPM6_CTRL1_PF6_EXP_ROM_AXCACHE");

        // Returns a PF 6 model, which inherits PF 0's columns.
        return new tbl_ctrl1_pf6_barsTableModel(cellInfo);
    }

    /**
     *  BAR table models for CTRL1 PF7
     */
    private tbl_ctrl1_pf7_barsTableModel _inittbl_ctrl1_pf7_barsTableModel() {
        // PF 7's table, the last PF, same pattern as PF 4 to PF 6.
        Object[][] cellInfo = new Object[7][10];
        cellInfo[0][0] = "BAR 0";
        cellInfo[1][0] = "BAR 1";
        cellInfo[2][0] = "BAR 2";
        cellInfo[3][0] = "BAR 3";
        cellInfo[4][0] = "BAR 4";
        cellInfo[5][0] = "BAR 5";

        cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_PF7_BAR0_EN");
        cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_PF7_BAR1_EN");
        cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_PF7_BAR2_EN");
        cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_PF7_BAR3_EN");
        cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_PF7_BAR4_EN");
        cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_PF7_BAR5_EN");

        // Fixed Type text for all six BARs.
        cellInfo[0][2] = "Memory";
        cellInfo[1][2] = "Memory";
        cellInfo[2][2] = "Memory";
        cellInfo[3][2] = "Memory";
        cellInfo[4][2] = "Memory";
        cellInfo[5][2] = "Memory";

        cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_PF7_BAR0_64BIT");
        cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_PF7_BAR2_64BIT");
        cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_PF7_BAR4_64BIT");

        cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_PF7_BAR0_PREFETCHABLE");
        cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_PF7_BAR2_PREFETCHABLE");
        cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_PF7_BAR4_PREFETCHABLE");

        cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_PF7_BAR0_SIZE");
        cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_PF7_BAR1_SIZE");
        cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_PF7_BAR2_SIZE");
        cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_PF7_BAR3_SIZE");
        cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_PF7_BAR4_SIZE");
        cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_PF7_BAR5_SIZE");

        cellInfo[0][6] = getCPM6Param("CPM6_CTRL1_PF7_BAR0_SCALE"); 
        cellInfo[1][6] = getCPM6Param("CPM6_CTRL1_PF7_BAR1_SCALE"); 
        cellInfo[2][6] = getCPM6Param("CPM6_CTRL1_PF7_BAR2_SCALE"); 
        cellInfo[3][6] = getCPM6Param("CPM6_CTRL1_PF7_BAR3_SCALE"); 
        cellInfo[4][6] = getCPM6Param("CPM6_CTRL1_PF7_BAR4_SCALE"); 
        cellInfo[5][6] = getCPM6Param("CPM6_CTRL1_PF7_BAR5_SCALE"); 

        cellInfo[0][7] = getCPM6Param("CPM6_CTRL1_PF7_BAR0_VALUE"); 
        cellInfo[1][7] = getCPM6Param("CPM6_CTRL1_PF7_BAR1_VALUE"); 
        cellInfo[2][7] = getCPM6Param("CPM6_CTRL1_PF7_BAR2_VALUE"); 
        cellInfo[3][7] = getCPM6Param("CPM6_CTRL1_PF7_BAR3_VALUE"); 
        cellInfo[4][7] = getCPM6Param("CPM6_CTRL1_PF7_BAR4_VALUE"); 
        cellInfo[5][7] = getCPM6Param("CPM6_CTRL1_PF7_BAR5_VALUE"); 

        cellInfo[0][8] = getCPM6Param("CPM6_CTRL1_PF7_BAR0_INBOUND_ADDR");
        cellInfo[1][8] = getCPM6Param("CPM6_CTRL1_PF7_BAR1_INBOUND_ADDR");
        cellInfo[2][8] = getCPM6Param("CPM6_CTRL1_PF7_BAR2_INBOUND_ADDR");
        cellInfo[3][8] = getCPM6Param("CPM6_CTRL1_PF7_BAR3_INBOUND_ADDR");
        cellInfo[4][8] = getCPM6Param("CPM6_CTRL1_PF7_BAR4_INBOUND_ADDR");
        cellInfo[5][8] = getCPM6Param("CPM6_CTRL1_PF7_BAR5_INBOUND_ADDR");

        cellInfo[0][9] = getCPM6Param("CPM6_CTRL1_PF7_BAR0_AXCACHE");
        cellInfo[1][9] = getCPM6Param("CPM6_CTRL1_PF7_BAR1_AXCACHE");
        cellInfo[2][9] = getCPM6Param("CPM6_CTRL1_PF7_BAR2_AXCACHE");
        cellInfo[3][9] = getCPM6Param("CPM6_CTRL1_PF7_BAR3_AXCACHE");
        cellInfo[4][9] = getCPM6Param("CPM6_CTRL1_PF7_BAR4_AXCACHE");
        cellInfo[5][9] = getCPM6Param("CPM6_CTRL1_PF7_BAR5_AXCACHE");

        // ROM row for PF 7.
        cellInfo[6][0] = "E.ROM"; 
        cellInfo[6][1] = getCPM6Param("CPM6_CTRL1_PF7_EXP_ROM_EN");
        cellInfo[6][2] = "Expansion Rom";
        cellInfo[6][5] = getCPM6Param("CPM6_CTRL1_PF7_EXP_ROM_SIZE");
        cellInfo[6][6] = getCPM6Param("CPM6_CTRL1_PF7_EXP_ROM_SCALE");
        cellInfo[6][7] = getCPM6Param("CPM6_CTRL1_PF7_EXP_ROM_VALUE");
        cellInfo[6][8] = getCPM6Param("CPM6_CTRL1_PF7_EXP_ROM_INBOUND_ADDR");
        cellInfo[6][9] = getCPM6Param("CPM6_CTRL1_PF7_EXP_ROM_AXCACHE");

        // Returns a PF 7 model, which inherits PF 0's columns.
        return new tbl_ctrl1_pf7_barsTableModel(cellInfo);
    }
    //===============================================================
    // SR-IOV table
    //===============================================================
    private static class tbl_ctrl1_sriovTableModel extends SubcoreUtils.PcieTableModel {
	/**
	 * Passes the 8x4 VF group array to PcieTableModel unchanged.
	 */
	public tbl_ctrl1_sriovTableModel (Object[][] cellInfo) {
		super(cellInfo);
	}
	/**
	 * Four columns, indices 0 to 3, matching the 4-wide rows of _inittbl_ctrl1_sriovTableModel.
	 */
	protected void addColumnInfo() {
		m_colnInfoMgr.addColumnInfo(new ColumnInfo( 0, String.class,  "VF"));
		m_colnInfoMgr.addColumnInfo(new ColumnInfo( 1, String.class,  "Number of VFs"));
		m_colnInfoMgr.addColumnInfo(new ColumnInfo( 2, String.class,  "First VF Offset"));
		m_colnInfoMgr.addColumnInfo(new ColumnInfo( 3, String.class,  "Device ID"));
	}
    }
    /**
     * Fills the VF group table: 8 rows, VFG 0 to VFG 7, by 4 columns. Column 0 is the row label;
     * columns 1 to 3 come from getCPM6Param.
     */
    private tbl_ctrl1_sriovTableModel _inittbl_ctrl1_sriovTableModel()  {
	Object[][] cellInfo = new Object[8][4];
	cellInfo[0][0] = "VFG 0"; 
	cellInfo[1][0] = "VFG 1"; 
	cellInfo[2][0] = "VFG 2"; 
	cellInfo[3][0] = "VFG 3"; 
	cellInfo[4][0] = "VFG 4"; 
	cellInfo[5][0] = "VFG 5"; 
	cellInfo[6][0] = "VFG 6"; 
	cellInfo[7][0] = "VFG 7"; 

	// Column 1, headed "Number of VFs", takes the INITIAL_VFS key of each group.
	cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_VFG0_INITIAL_VFS");
	cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_VFG1_INITIAL_VFS");
	cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_VFG2_INITIAL_VFS");
	cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_VFG3_INITIAL_VFS");
	cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_VFG4_INITIAL_VFS");
	cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_VFG5_INITIAL_VFS");
	cellInfo[6][1] = getCPM6Param("CPM6_CTRL1_VFG6_INITIAL_VFS");
	cellInfo[7][1] = getCPM6Param("CPM6_CTRL1_VFG7_INITIAL_VFS");

	// Column 2, the first VF offset of each group.
	cellInfo[0][2] = getCPM6Param("CPM6_CTRL1_VFG0_FIRST_VF_OFFSET");
	cellInfo[1][2] = getCPM6Param("CPM6_CTRL1_VFG1_FIRST_VF_OFFSET");
	cellInfo[2][2] = getCPM6Param("CPM6_CTRL1_VFG2_FIRST_VF_OFFSET");
	cellInfo[3][2] = getCPM6Param("CPM6_CTRL1_VFG3_FIRST_VF_OFFSET");
	cellInfo[4][2] = getCPM6Param("CPM6_CTRL1_VFG4_FIRST_VF_OFFSET");
	cellInfo[5][2] = getCPM6Param("CPM6_CTRL1_VFG5_FIRST_VF_OFFSET");
	cellInfo[6][2] = getCPM6Param("CPM6_CTRL1_VFG6_FIRST_VF_OFFSET");
	cellInfo[7][2] = getCPM6Param("CPM6_CTRL1_VFG7_FIRST_VF_OFFSET");

	// Column 3, the device ID of each group.
	cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_VFG0_DEV_ID");
	cellInfo[1][3] = getCPM6Param("CPM6_CTRL1_VFG1_DEV_ID");
	cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_VFG2_DEV_ID");
	cellInfo[3][3] = getCPM6Param("CPM6_CTRL1_VFG3_DEV_ID");
	cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_VFG4_DEV_ID");
	cellInfo[5][3] = getCPM6Param("CPM6_CTRL1_VFG5_DEV_ID");
	cellInfo[6][3] = getCPM6Param("CPM6_CTRL1_VFG6_DEV_ID");
	cellInfo[7][3] = getCPM6Param("CPM6_CTRL1_VFG7_DEV_ID");

	// All 32 cells are assigned before the model is built.
	return new tbl_ctrl1_sriovTableModel(cellInfo);
    }
    //===============================================================
    // Controller1 VFG0 BAR table
    //===============================================================
    private tbl_ctrl1_vfg0_barsTableModel _inittbl_ctrl1_vfg0_barsTableModel()  {
	// VFG 0's BAR table: 6 rows and no expansion-ROM row, unlike the 7-row PF tables. It has 10
	// columns to match tbl_ctrl1_vfg0_barsTableModel.
	Object[][] cellInfo = new Object[6][10];
	cellInfo[0][0] = "BAR 0"; 
	cellInfo[1][0] = "BAR 1"; 
	cellInfo[2][0] = "BAR 2"; 
	cellInfo[3][0] = "BAR 3"; 
	cellInfo[4][0] = "BAR 4"; 
	cellInfo[5][0] = "BAR 5"; 

	// Column 1, Enable, from the VFG0 BARn_EN keys.
	cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_EN");
	cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR1_EN");
	cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_EN");
	cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR3_EN");
	cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_EN");
	cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR5_EN");

	// The Type column is parameter-backed here and in VFG 1. VFG 5 to VFG 7 use a fixed "Memory"
	// string.
	cellInfo[0][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_TYPE");
	cellInfo[1][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR1_TYPE");
	cellInfo[2][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_TYPE");
	cellInfo[3][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR3_TYPE");
	cellInfo[4][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_TYPE");
	cellInfo[5][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR5_TYPE");

	// Only even BARs get 64-bit and prefetchable cells. Rows 1, 3 and 5 keep null in columns 3 and
	// 4, as in the PF tables.
	cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_64BIT");
	cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_64BIT");
	cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_64BIT");

	cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_PREFETCHABLE");
	cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_PREFETCHABLE");
	cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_PREFETCHABLE");

	// Columns 5 to 9 below follow the PF tables' order: size, scale, value, inbound address,
	// cache.
	cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_SIZE");
	cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_VFG0_BAR1_SIZE");
	cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_SIZE");
	cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_VFG0_BAR3_SIZE");
	cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_SIZE");
	cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_VFG0_BAR5_SIZE");

	cellInfo[0][6] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_SCALE");
	cellInfo[1][6] = getCPM6Param("CPM6_CTRL1_VFG0_BAR1_SCALE");
	cellInfo[2][6] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_SCALE");
	cellInfo[3][6] = getCPM6Param("CPM6_CTRL1_VFG0_BAR3_SCALE");
	cellInfo[4][6] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_SCALE");
	cellInfo[5][6] = getCPM6Param("CPM6_CTRL1_VFG0_BAR5_SCALE");

	cellInfo[0][7] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_VALUE");
	cellInfo[1][7] = getCPM6Param("CPM6_CTRL1_VFG0_BAR1_VALUE");
	cellInfo[2][7] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_VALUE");
	cellInfo[3][7] = getCPM6Param("CPM6_CTRL1_VFG0_BAR3_VALUE");
	cellInfo[4][7] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_VALUE");
	cellInfo[5][7] = getCPM6Param("CPM6_CTRL1_VFG0_BAR5_VALUE");

	cellInfo[0][8] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_INBOUND_ADDR");
	cellInfo[1][8] = getCPM6Param("CPM6_CTRL1_VFG0_BAR1_INBOUND_ADDR");
	cellInfo[2][8] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_INBOUND_ADDR");
	cellInfo[3][8] = getCPM6Param("CPM6_CTRL1_VFG0_BAR3_INBOUND_ADDR");
	cellInfo[4][8] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_INBOUND_ADDR");
	cellInfo[5][8] = getCPM6Param("CPM6_CTRL1_VFG0_BAR5_INBOUND_ADDR");

	cellInfo[0][9] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_AXCACHE");
	cellInfo[1][9] = getCPM6Param("CPM6_CTRL1_VFG0_BAR1_AXCACHE");
	cellInfo[2][9] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_AXCACHE");
	cellInfo[3][9] = getCPM6Param("CPM6_CTRL1_VFG0_BAR3_AXCACHE");
	cellInfo[4][9] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_AXCACHE");
	cellInfo[5][9] = getCPM6Param("CPM6_CTRL1_VFG0_BAR5_AXCACHE");

	// Returns the model whose column list the other VF group models inherit.
	return new tbl_ctrl1_vfg0_barsTableModel(cellInfo);
    }
    //===============================================================
    // Controller1 VFG1 BAR table
    //===============================================================
    private tbl_ctrl1_vfg1_barsTableModel _inittbl_ctrl1_vfg1_barsTableModel()  {
	// VFG 1's table: same 6x10 shape and parameter-backed Type column as VFG 0, with VFG1 in every
	// key.
	Object[][] cellInfo = new Object[6][10];
	cellInfo[0][0] = "BAR 0"; 
	cellInfo[1][0] = "BAR 1"; 
	cellInfo[2][0] = "BAR 2"; 
	cellInfo[3][0] = "BAR 3"; 
	cellInfo[4][0] = "BAR 4"; 
	cellInfo[5][0] = "BAR 5"; 

	cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_VFG1_BAR0_EN");
	cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_VFG1_BAR1_EN");
	cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_VFG1_BAR2_EN");
	cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_VFG1_BAR3_EN");
	cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_VFG1_BAR4_EN");
	cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_VFG1_BAR5_EN");

	cellInfo[0][2] = getCPM6Param("CPM6_CTRL1_VFG1_BAR0_TYPE");
	cellInfo[1][2] = getCPM6Param("CPM6_CTRL1_VFG1_BAR1_TYPE");
	cellInfo[2][2] = getCPM6Param("CPM6_CTRL1_VFG1_BAR2_TYPE");
	cellInfo[3][2] = getCPM6Param("CPM6_CTRL1_VFG1_BAR3_TYPE");
	cellInfo[4][2] = getCPM6Param("CPM6_CTRL1_VFG1_BAR4_TYPE");
	cellInfo[5][2] = getCPM6Param("CPM6_CTRL1_VFG1_BAR5_TYPE");

	// Even BARs only for 64-bit and prefetchable.
	cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_VFG1_BAR0_64BIT");
	cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_VFG1_BAR2_64BIT");
	cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_VFG1_BAR4_64BIT");

	cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_VFG1_BAR0_PREFETCHABLE");
	cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_VFG1_BAR2_PREFETCHABLE");
	cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_VFG1_BAR4_PREFETCHABLE");

	cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_VFG1_BAR0_SIZE");
	cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_VFG1_BAR1_SIZE");
	cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_VFG1_BAR2_SIZE");
	cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_VFG1_BAR3_SIZE");
	cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_VFG1_BAR4_SIZE");
	cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_VFG1_BAR5_SIZE");

	cellInfo[0][6] = getCPM6Param("CPM6_CTRL1_VFG1_BAR0_SCALE");
	cellInfo[1][6] = getCPM6Param("CPM6_CTRL1_VFG1_BAR1_SCALE");
	cellInfo[2][6] = getCPM6Param("CPM6_CTRL1_VFG1_BAR2_SCALE");
	cellInfo[3][6] = getCPM6Param("CPM6_CTRL1_VFG1_BAR3_SCALE");
	cellInfo[4][6] = getCPM6Param("CPM6_CTRL1_VFG1_BAR4_SCALE");
	cellInfo[5][6] = getCPM6Param("CPM6_CTRL1_VFG1_BAR5_SCALE");

	cellInfo[0][7] = getCPM6Param("CPM6_CTRL1_VFG1_BAR0_VALUE");
	cellInfo[1][7] = getCPM6Param("CPM6_CTRL1_VFG1_BAR1_VALUE");
	cellInfo[2][7] = getCPM6Param("CPM6_CTRL1_VFG1_BAR2_VALUE");
	cellInfo[3][7] = getCPM6Param("CPM6_CTRL1_VFG1_BAR3_VALUE");
	cellInfo[4][7] = getCPM6Param("CPM6_CTRL1_VFG1_BAR4_VALUE");
	cellInfo[5][7] = getCPM6Param("CPM6_CTRL1_VFG1_BAR5_VALUE");

	cellInfo[0][8] = getCPM6Param("CPM6_CTRL1_VFG1_BAR0_INBOUND_ADDR");
	cellInfo[1][8] = getCPM6Param("CPM6_CTRL1_VFG1_BAR1_INBOUND_ADDR");
	cellInfo[2][8] = getCPM6Param("CPM6_CTRL1_VFG1_BAR2_INBOUND_ADDR");
	cellInfo[3][8] = getCPM6Param("CPM6_CTRL1_VFG1_BAR3_INBOUND_ADDR");
	cellInfo[4][8] = getCPM6Param("CPM6_CTRL1_VFG1_BAR4_INBOUND_ADDR");
	cellInfo[5][8] = getCPM6Param("CPM6_CTRL1_VFG1_BAR5_INBOUND_ADDR");

	cellInfo[0][9] = getCPM6Param("CPM6_CTRL1_VFG1_BAR0_AXCACHE");
	cellInfo[1][9] = getCPM6Param("CPM6_CTRL1_VFG1_BAR1_AXCACHE");
	cellInfo[2][9] = getCPM6Param("CPM6_CTRL1_VFG1_BAR2_AXCACHE");
	cellInfo[3][9] = getCPM6Param("CPM6_CTRL1_VFG1_BAR3_AXCACHE");
	cellInfo[4][9] = getCPM6Param("CPM6_CTRL1_VFG1_BAR4_AXCACHE");
	cellInfo[5][9] = getCPM6Param("CPM6_CTRL1_VFG1_BAR5_AXCACHE");

	// Returns a VFG 1 model, which inherits VFG 0's columns.
	return new tbl_ctrl1_vfg1_barsTableModel(cellInfo);
    }

    // Six BAR rows; 64-bit and prefetchable cells exist only for the even BARs.
    private tbl_ctrl1_vfg5_barsTableModel _inittbl_ctrl1_vfg5_barsTableModel() {

      	// Filled inline like VFG 0 and VFG 1, while VFG 2 to VFG 4 come from getCPM6BarsCellInfo.
      	Object[][] cellInfo = new Object[6][10];


    	cellInfo[0][0] = "BAR 0"; 
    	cellInfo[1][0] = "BAR 1"; 
    	cellInfo[2][0] = "BAR 2"; 
    	cellInfo[3][0] = "BAR 3"; 
    	cellInfo[4][0] = "BAR 4"; 
    	cellInfo[5][0] = "BAR 5";

    	cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_VFG5_BAR0_EN"); 
    	cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_VFG5_BAR1_EN"); 
    	cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_VFG5_BAR2_EN"); 
    	cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_VFG5_BAR3_EN"); 
    	cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_VFG5_BAR4_EN"); 
    	cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_VFG5_BAR5_EN");

    	// Fixed "Memory" Type text; no TYPE keys are read for VFG 5.
    	cellInfo[0][2] = "Memory";
    	cellInfo[1][2] = "Memory";
    	cellInfo[2][2] = "Memory";
    	cellInfo[3][2] = "Memory";
    	cellInfo[4][2] = "Memory";
    	cellInfo[5][2] = "Memory";

    	cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_VFG5_BAR0_64BIT"); 
    	cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_VFG5_BAR2_64BIT"); 
    	cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_VFG5_BAR4_64BIT"); 

    	cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_VFG5_BAR0_PREFETCHABLE"); 
    	cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_VFG5_BAR2_PREFETCHABLE"); 
    	cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_VFG5_BAR4_PREFETCHABLE"); 

    	cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_VFG5_BAR0_SIZE"); 
    	cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_VFG5_BAR1_SIZE"); 
    	cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_VFG5_BAR2_SIZE"); 
    	cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_VFG5_BAR3_SIZE"); 
    	cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_VFG5_BAR4_SIZE"); 
    	cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_VFG5_BAR5_SIZE"); 

    	cellInfo[0][6] = getCPM6Param("CPM6_CTRL1_VFG5_BAR0_SCALE"); 
    	cellInfo[1][6] = getCPM6Param("CPM6_CTRL1_VFG5_BAR1_SCALE"); 
    	cellInfo[2][6] = getCPM6Param("CPM6_CTRL1_VFG5_BAR2_SCALE"); 
    	cellInfo[3][6] = getCPM6Param("CPM6_CTRL1_VFG5_BAR3_SCALE"); 
    	cellInfo[4][6] = getCPM6Param("CPM6_CTRL1_VFG5_BAR4_SCALE"); 
    	cellInfo[5][6] = getCPM6Param("CPM6_CTRL1_VFG5_BAR5_SCALE"); 

    	cellInfo[0][7] = getCPM6Param("CPM6_CTRL1_VFG5_BAR0_VALUE"); 
    	cellInfo[1][7] = getCPM6Param("CPM6_CTRL1_VFG5_BAR1_VALUE"); 
    	cellInfo[2][7] = getCPM6Param("CPM6_CTRL1_VFG5_BAR2_VALUE"); 
    	cellInfo[3][7] = getCPM6Param("CPM6_CTRL1_VFG5_BAR3_VALUE"); 
    	cellInfo[4][7] = getCPM6Param("CPM6_CTRL1_VFG5_BAR4_VALUE"); 
    	cellInfo[5][7] = getCPM6Param("CPM6_CTRL1_VFG5_BAR5_VALUE"); 

    	// Inbound address column for all six BARs, then the cache column below.
    	cellInfo[0][8] = getCPM6Param("CPM6_CTRL1_VFG5_BAR0_INBOUND_ADDR"); 
    	cellInfo[1][8] = getCPM6Param("CPM6_CTRL1_VFG5_BAR1_INBOUND_ADDR"); 
    	cellInfo[2][8] = getCPM6Param("CPM6_CTRL1_VFG5_BAR2_INBOUND_ADDR"); 
    	cellInfo[3][8] = getCPM6Param("CPM6_CTRL1_VFG5_BAR3_INBOUND_ADDR"); 
    	cellInfo[4][8] = getCPM6Param("CPM6_CTRL1_VFG5_BAR4_INBOUND_ADDR"); 
    	cellInfo[5][8] = getCPM6Param("CPM6_CTRL1_VFG5_BAR5_INBOUND_ADDR");

    	cellInfo[0][9] = getCPM6Param("CPM6_CTRL1_VFG5_BAR0_AXCACHE"); 
    	cellInfo[1][9] = getCPM6Param("CPM6_CTRL1_VFG5_BAR1_AXCACHE"); 
    	cellInfo[2][9] = getCPM6Param("CPM6_CTRL1_VFG5_BAR2_AXCACHE"); 
    	cellInfo[3][9] = getCPM6Param("CPM6_CTRL1_VFG5_BAR3_AXCACHE"); 
    	cellInfo[4][9] = getCPM6Param("CPM6_CTRL1_VFG5_BAR4_AXCACHE"); 
    	cellInfo[5][9] = getCPM6Param("CPM6_CTRL1_VFG5_BAR5_AXCACHE");

        // Returns a VFG 5 model, which inherits VFG 0's columns.
        return new tbl_ctrl1_vfg5_barsTableModel(cellInfo);
   }

    /**
     * VFG 6's table: same 6x10 shape and fixed Type text as VFG 5.
     */
    private tbl_ctrl1_vfg6_barsTableModel _inittbl_ctrl1_vfg6_barsTableModel() {

      	Object[][] cellInfo = new Object[6][10];


    	cellInfo[0][0] = "BAR 0"; 
    	cellInfo[1][0] = "BAR 1"; 
    	cellInfo[2][0] = "BAR 2"; 
    	cellInfo[3][0] = "BAR 3"; 
    	cellInfo[4][0] = "BAR 4"; 
    	cellInfo[5][0] = "BAR 5";

    	cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_VFG6_BAR0_EN"); 
    	cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_VFG6_BAR1_EN"); 
    	cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_VFG6_BAR2_EN"); 
    	cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_VFG6_BAR3_EN"); 
    	cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_VFG6_BAR4_EN"); 
    	cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_VFG6_BAR5_EN");

    	// Fixed Type text for all six BARs.
    	cellInfo[0][2] = "Memory";
    	cellInfo[1][2] = "Memory";
    	cellInfo[2][2] = "Memory";
    	cellInfo[3][2] = "Memory";
    	cellInfo[4][2] = "Memory";
    	cellInfo[5][2] = "Memory";

    	cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_VFG6_BAR0_64BIT"); 
    	cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_VFG6_BAR2_64BIT"); 
    	cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_VFG6_BAR4_64BIT"); 

    	cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_VFG6_BAR0_PREFETCHABLE"); 
    	cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_VFG6_BAR2_PREFETCHABLE"); 
    	cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_VFG6_BAR4_PREFETCHABLE"); 

    	cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_VFG6_BAR0_SIZE"); 
    	cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_VFG6_BAR1_SIZE"); 
    	cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_VFG6_BAR2_SIZE"); 
    	cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_VFG6_BAR3_SIZE"); 
    	cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_VFG6_BAR4_SIZE"); 
    	cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_VFG6_BAR5_SIZE"); 

    	cellInfo[0][6] = getCPM6Param("CPM6_CTRL1_VFG6_BAR0_SCALE"); 
    	cellInfo[1][6] = getCPM6Param("CPM6_CTRL1_VFG6_BAR1_SCALE"); 
    	cellInfo[2][6] = getCPM6Param("CPM6_CTRL1_VFG6_BAR2_SCALE"); 
    	cellInfo[3][6] = getCPM6Param("CPM6_CTRL1_VFG6_BAR3_SCALE"); 
    	cellInfo[4][6] = getCPM6Param("CPM6_CTRL1_VFG6_BAR4_SCALE"); 
    	cellInfo[5][6] = getCPM6Param("CPM6_CTRL1_VFG6_BAR5_SCALE"); 

    	cellInfo[0][7] = getCPM6Param("CPM6_CTRL1_VFG6_BAR0_VALUE"); 
    	cellInfo[1][7] = getCPM6Param("CPM6_CTRL1_VFG6_BAR1_VALUE"); 
    	cellInfo[2][7] = getCPM6Param("CPM6_CTRL1_VFG6_BAR2_VALUE"); 
    	cellInfo[3][7] = getCPM6Param("CPM6_CTRL1_VFG6_BAR3_VALUE"); 
    	cellInfo[4][7] = getCPM6Param("CPM6_CTRL1_VFG6_BAR4_VALUE"); 
    	cellInfo[5][7] = getCPM6Param("CPM6_CTRL1_VFG6_BAR5_VALUE"); 

    	cellInfo[0][8] = getCPM6Param("CPM6_CTRL1_VFG6_BAR0_INBOUND_ADDR"); 
    	cellInfo[1][8] = getCPM6Param("CPM6_CTRL1_VFG6_BAR1_INBOUND_ADDR"); 
    	cellInfo[2][8] = getCPM6Param("CPM6_CTRL1_VFG6_BAR2_INBOUND_ADDR"); 
    	cellInfo[3][8] = getCPM6Param("CPM6_CTRL1_VFG6_BAR3_INBOUND_ADDR"); 
    	cellInfo[4][8] = getCPM6Param("CPM6_CTRL1_VFG6_BAR4_INBOUND_ADDR"); 
    	cellInfo[5][8] = getCPM6Param("CPM6_CTRL1_VFG6_BAR5_INBOUND_ADDR");

    	cellInfo[0][9] = getCPM6Param("CPM6_CTRL1_VFG6_BAR0_AXCACHE"); 
    	cellInfo[1][9] = getCPM6Param("CPM6_CTRL1_VFG6_BAR1_AXCACHE"); 
    	cellInfo[2][9] = getCPM6Param("CPM6_CTRL1_VFG6_BAR2_AXCACHE"); 
    	cellInfo[3][9] = getCPM6Param("CPM6_CTRL1_VFG6_BAR3_AXCACHE"); 
    	cellInfo[4][9] = getCPM6Param("CPM6_CTRL1_VFG6_BAR4_AXCACHE"); 
    	cellInfo[5][9] = getCPM6Param("CPM6_CTRL1_VFG6_BAR5_AXCACHE");

        // Returns a VFG 6 model, which inherits VFG 0's columns.
        return new tbl_ctrl1_vfg6_barsTableModel(cellInfo);
   }

    /**
     * VFG 7's table, the last VF group: same pattern as VFG 5 and VFG 6.
     */
    private tbl_ctrl1_vfg7_barsTableModel _inittbl_ctrl1_vfg7_barsTableModel() {

      	Object[][] cellInfo = new Object[6][10];


    	cellInfo[0][0] = "BAR 0"; 
    	cellInfo[1][0] = "BAR 1"; 
    	cellInfo[2][0] = "BAR 2"; 
    	cellInfo[3][0] = "BAR 3"; 
    	cellInfo[4][0] = "BAR 4"; 
    	cellInfo[5][0] = "BAR 5";

    	cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_VFG7_BAR0_EN"); 
    	cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_VFG7_BAR1_EN"); 
    	cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_VFG7_BAR2_EN"); 
    	cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_VFG7_BAR3_EN"); 
    	cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_VFG7_BAR4_EN"); 
    	cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_VFG7_BAR5_EN");

    	// Fixed Type text for all six BARs.
    	cellInfo[0][2] = "Memory";
    	cellInfo[1][2] = "Memory";
    	cellInfo[2][2] = "Memory";
    	cellInfo[3][2] = "Memory";
    	cellInfo[4][2] = "Memory";
    	cellInfo[5][2] = "Memory";

    	cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_VFG7_BAR0_64BIT"); 
    	cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_VFG7_BAR2_64BIT"); 
    	cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_VFG7_BAR4_64BIT"); 

    	cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_VFG7_BAR0_PREFETCHABLE"); 
    	cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_VFG7_BAR2_PREFETCHABLE"); 
    	cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_VFG7_BAR4_PREFETCHABLE"); 

    	cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_VFG7_BAR0_SIZE"); 
    	cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_VFG7_BAR1_SIZE"); 
    	cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_VFG7_BAR2_SIZE"); 
    	cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_VFG7_BAR3_SIZE"); 
    	cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_VFG7_BAR4_SIZE"); 
    	cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_VFG7_BAR5_SIZE"); 

    	cellInfo[0][6] = getCPM6Param("CPM6_CTRL1_VFG7_BAR0_SCALE"); 
    	cellInfo[1][6] = getCPM6Param("CPM6_CTRL1_VFG7_BAR1_SCALE"); 
    	cellInfo[2][6] = getCPM6Param("CPM6_CTRL1_VFG7_BAR2_SCALE"); 
    	cellInfo[3][6] = getCPM6Param("CPM6_CTRL1_VFG7_BAR3_SCALE"); 
    	cellInfo[4][6] = getCPM6Param("CPM6_CTRL1_VFG7_BAR4_SCALE"); 
    	cellInfo[5][6] = getCPM6Param("CPM6_CTRL1_VFG7_BAR5_SCALE"); 

    	cellInfo[0][7] = getCPM6Param("CPM6_CTRL1_VFG7_BAR0_VALUE"); 
    	cellInfo[1][7] = getCPM6Param("CPM6_CTRL1_VFG7_BAR1_VALUE"); 
    	cellInfo[2][7] = getCPM6Param("CPM6_CTRL1_VFG7_BAR2_VALUE"); 
    	cellInfo[3][7] = getCPM6Param("CPM6_CTRL1_VFG7_BAR3_VALUE"); 
    	cellInfo[4][7] = getCPM6Param("CPM6_CTRL1_VFG7_BAR4_VALUE"); 
    	cellInfo[5][7] = getCPM6Param("CPM6_CTRL1_VFG7_BAR5_VALUE"); 

    	cellInfo[0][8] = getCPM6Param("CPM6_CTRL1_VFG7_BAR0_INBOUND_ADDR"); 
    	cellInfo[1][8] = getCPM6Param("CPM6_CTRL1_VFG7_BAR1_INBOUND_ADDR"); 
    	cellInfo[2][8] = getCPM6Param("CPM6_CTRL1_VFG7_BAR2_INBOUND_ADDR"); 
    	cellInfo[3][8] = getCPM6Param("CPM6_CTRL1_VFG7_BAR3_INBOUND_ADDR"); 
    	cellInfo[4][8] = getCPM6Param("CPM6_CTRL1_VFG7_BAR4_INBOUND_ADDR"); 
    	cellInfo[5][8] = getCPM6Param("CPM6_CTRL1_VFG7_BAR5_INBOUND_ADDR");

    	cellInfo[0][9] = getCPM6Param("CPM6_CTRL1_VFG7_BAR0_AXCACHE"); 
    	cellInfo[1][9] = getCPM6Param("CPM6_CTRL1_VFG7_BAR1_AXCACHE"); 
    	cellInfo[2][9] = getCPM6Param("CPM6_CTRL1_VFG7_BAR2_AXCACHE"); 
    	cellInfo[3][9] = getCPM6Param("CPM6_CTRL1_VFG7_BAR3_AXCACHE"); 
    	cellInfo[4][9] = getCPM6Param("CPM6_CTRL1_VFG7_BAR4_AXCACHE"); 
    	cellInfo[5][9] = getCPM6Param("CPM6_CTRL1_VFG7_BAR5_AXCACHE");

        // Returns a VFG 7 model, which inherits VFG 0's columns.
        return new tbl_ctrl1_vfg7_barsTableModel(cellInfo);
   }
    
    /**
     * Assembles the page: creates the tabbed pane and adds one tab per builder in a fixed order.
     * It adds ten tabs and calls each of the ten private builders exactly once. Tab position
     * follows call order, so reordering these lines reorders the tabs.
     */
    @Override
    protected JComponent buildContent() {
        HTabbedPane pane = createTabbedPane();
        // Link settings first, then the capability checkboxes.
        pane.addTab("Basic Configuration", getpage_ctrl1_basic());
        pane.addTab("Features", getpage_ctrl1_features());
        
        // Physical-function tabs: identities and class codes, inbound BARs, outbound regions, then
        // DMA.
        pane.addTab("PF Basic", getpage_ctrl1_pf_basic());
        pane.addTab("PF Inbound", getpage_ctrl1_pf_bars());
        pane.addTab("Outbound Address", getpage_ctrl1_outbound());
        pane.addTab("DMA", getpage_ctrl1_dma());
        
        // Virtual-function tabs: group counts and IDs, then the per-group BAR tables.
        pane.addTab("VF Basic", getpage_ctrl1_sriov());
        pane.addTab("VF Inbound Addr", getpage_ctrl1_vf_bars());
        
        // Interrupt and CXL settings come last.
        pane.addTab("Interrupts", getpage_ctrl1_irq());
        pane.addTab("CXL", getpage_ctrl1_cxl());
        
        // The pane itself is the returned content.
        return pane;
    }
    /**
     * Returns false. Each tab already supplies its own ScrollableGridPanel from
     * getScrollableGridPanelForTabbedPane.
     */
    @Override
    protected boolean addToScrollpane() {
        return false;
    }

    /**
     * Adds no behaviour; it exists so the PF 5 factory returns its own type while using PF 0's
     * columns.
     */
    private static class tbl_ctrl1_pf5_barsTableModel extends tbl_ctrl1_pf0_barsTableModel {

        public tbl_ctrl1_pf5_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }
    }

    /**
     * Same as the PF 5 class, for PF 6.
     */
    private static class tbl_ctrl1_pf6_barsTableModel extends tbl_ctrl1_pf0_barsTableModel {

        public tbl_ctrl1_pf6_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }
    }

    /**
     * Same as the PF 5 class, for PF 7.
     */
    private static class tbl_ctrl1_pf7_barsTableModel extends tbl_ctrl1_pf0_barsTableModel {

        public tbl_ctrl1_pf7_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }
    }

	/**
	 * Column list for VF group BAR tables. VFG 1 to VFG 7 inherit it by subclassing, so header
	 * changes made here reach all eight groups.
	 */
	private static class tbl_ctrl1_vfg0_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl1_vfg0_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		/**
		 * Ten headers, indices 0 to 9, the same as the PF BAR tables.
		 */
		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

    /**
     * Adds no behaviour; it gives VFG 1's factory its own return type over VFG 0's columns.
     */
    private static class tbl_ctrl1_vfg1_barsTableModel extends tbl_ctrl1_vfg0_barsTableModel {

        public tbl_ctrl1_vfg1_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }
    }

    /**
     * Same as the VFG 1 class, for VFG 5.
     */
    private static class tbl_ctrl1_vfg5_barsTableModel extends tbl_ctrl1_vfg0_barsTableModel {

        public tbl_ctrl1_vfg5_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }
    }

    /**
     * Same as the VFG 1 class, for VFG 6.
     */
    private static class tbl_ctrl1_vfg6_barsTableModel extends tbl_ctrl1_vfg0_barsTableModel {

        public tbl_ctrl1_vfg6_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }
    }

    /**
     * Same as the VFG 1 class, for VFG 7.
     */
    private static class tbl_ctrl1_vfg7_barsTableModel extends tbl_ctrl1_vfg0_barsTableModel {

        public tbl_ctrl1_vfg7_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }
    }

	/**
	 * Fills the PF ID table: 8 rows, PF 0 to PF 7, by 6 columns matching
	 * tbl_ctrl1_pf_idTableModel. Column 0 is the label; columns 1 to 5 come from getCPM6Param.
	 */
	private tbl_ctrl1_pf_idTableModel _inittbl_ctrl1_pf_idTableModel()
	{
		// 8 x 6 = 48 cells, all assigned below.
		Object cellInfo[][] = new Object[8][6];
		cellInfo[0][0] = "PF 0";
		cellInfo[1][0] = "PF 1";
		cellInfo[2][0] = "PF 2";
		cellInfo[3][0] = "PF 3";
		cellInfo[4][0] = "PF 4";
		cellInfo[5][0] = "PF 5";
		cellInfo[6][0] = "PF 6";
		cellInfo[7][0] = "PF 7";
		// Column 1, vendor ID, from each PF's VEND_ID key.
		cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_PF0_VEND_ID");
		cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_PF1_VEND_ID");
		cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_PF2_VEND_ID");
		cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_PF3_VEND_ID");
		cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_PF4_VEND_ID");
		cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_PF5_VEND_ID");
		cellInfo[6][1] = getCPM6Param("CPM6_CTRL1_PF6_VEND_ID");
		cellInfo[7][1] = getCPM6Param("CPM6_CTRL1_PF7_VEND_ID");
		// Column 2, device ID.
		cellInfo[0][2] = getCPM6Param("CPM6_CTRL1_PF0_DEV_ID");
		cellInfo[1][2] = getCPM6Param("CPM6_CTRL1_PF1_DEV_ID");
		cellInfo[2][2] = getCPM6Param("CPM6_CTRL1_PF2_DEV_ID");
		cellInfo[3][2] = getCPM6Param("CPM6_CTRL1_PF3_DEV_ID");
		cellInfo[4][2] = getCPM6Param("CPM6_CTRL1_PF4_DEV_ID");
		cellInfo[5][2] = getCPM6Param("CPM6_CTRL1_PF5_DEV_ID");
		cellInfo[6][2] = getCPM6Param("CPM6_CTRL1_PF6_DEV_ID");
		cellInfo[7][2] = getCPM6Param("CPM6_CTRL1_PF7_DEV_ID");
		// Column 3, revision ID.
		cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_PF0_REV_ID");
		cellInfo[1][3] = getCPM6Param("CPM6_CTRL1_PF1_REV_ID");
		cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_PF2_REV_ID");
		cellInfo[3][3] = getCPM6Param("CPM6_CTRL1_PF3_REV_ID");
		cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_PF4_REV_ID");
		cellInfo[5][3] = getCPM6Param("CPM6_CTRL1_PF5_REV_ID");
		cellInfo[6][3] = getCPM6Param("CPM6_CTRL1_PF6_REV_ID");
		cellInfo[7][3] = getCPM6Param("CPM6_CTRL1_PF7_REV_ID");
		// Column 4, subsystem vendor ID.
		cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_PF0_SUBSYS_VEND_ID");
		cellInfo[1][4] = getCPM6Param("CPM6_CTRL1_PF1_SUBSYS_VEND_ID");
		cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_PF2_SUBSYS_VEND_ID");
		cellInfo[3][4] = getCPM6Param("CPM6_CTRL1_PF3_SUBSYS_VEND_ID");
		cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_PF4_SUBSYS_VEND_ID");
		cellInfo[5][4] = getCPM6Param("CPM6_CTRL1_PF5_SUBSYS_VEND_ID");
		cellInfo[6][4] = getCPM6Param("CPM6_CTRL1_PF6_SUBSYS_VEND_ID");
		cellInfo[7][4] = getCPM6Param("CPM6_CTRL1_PF7_SUBSYS_VEND_ID");
		// Column 5, subsystem ID; this fills the last cell of each row.
		cellInfo[0][5] = getCPM6Param("CPM6_CTRL1_PF0_SUBSYS_ID");
		cellInfo[1][5] = getCPM6Param("CPM6_CTRL1_PF1_SUBSYS_ID");
		cellInfo[2][5] = getCPM6Param("CPM6_CTRL1_PF2_SUBSYS_ID");
		cellInfo[3][5] = getCPM6Param("CPM6_CTRL1_PF3_SUBSYS_ID");
		cellInfo[4][5] = getCPM6Param("CPM6_CTRL1_PF4_SUBSYS_ID");
		cellInfo[5][5] = getCPM6Param("CPM6_CTRL1_PF5_SUBSYS_ID");
		cellInfo[6][5] = getCPM6Param("CPM6_CTRL1_PF6_SUBSYS_ID");
		cellInfo[7][5] = getCPM6Param("CPM6_CTRL1_PF7_SUBSYS_ID");
		// Every cell is set, so no cell of this table is null.
		return new tbl_ctrl1_pf_idTableModel(cellInfo);
	}

	/**
	 * Fills the outbound table: 32 rows, Region 0 to Region 31, by 5 columns matching
	 * tbl_ctrl1_outboundTableModel. Each column is filled for all 32 regions before the next
	 * column starts.
	 */
	private tbl_ctrl1_outboundTableModel _inittbl_ctrl1_outboundTableModel() {
		Object [][] cellInfo = new Object[32][5]; 
		// Row labels; row index n always pairs with the REGIONn keys below.
		cellInfo[0][0] = "Region 0";
		cellInfo[1][0] = "Region 1";
		cellInfo[2][0] = "Region 2";
		cellInfo[3][0] = "Region 3";
		cellInfo[4][0] = "Region 4";
		cellInfo[5][0] = "Region 5";
		cellInfo[6][0] = "Region 6";
		cellInfo[7][0] = "Region 7";
		cellInfo[8][0] = "Region 8";
		cellInfo[9][0] = "Region 9";
		cellInfo[10][0] = "Region 10";
		cellInfo[11][0] = "Region 11";
		cellInfo[12][0] = "Region 12";
		cellInfo[13][0] = "Region 13";
		cellInfo[14][0] = "Region 14";
		cellInfo[15][0] = "Region 15";
		cellInfo[16][0] = "Region 16";
		cellInfo[17][0] = "Region 17";
		cellInfo[18][0] = "Region 18";
		cellInfo[19][0] = "Region 19";
		cellInfo[20][0] = "Region 20";
		cellInfo[21][0] = "Region 21";
		cellInfo[22][0] = "Region 22";
		cellInfo[23][0] = "Region 23";
		cellInfo[24][0] = "Region 24";
		cellInfo[25][0] = "Region 25";
		cellInfo[26][0] = "Region 26";
		cellInfo[27][0] = "Region 27";
		cellInfo[28][0] = "Region 28";
		cellInfo[29][0] = "Region 29";
		cellInfo[30][0] = "Region 30";
		cellInfo[31][0] = "Region 31";
		
		// Column 1 from the BASEADDR keys.
		cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION0_BASEADDR");
		cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION1_BASEADDR");
		cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION2_BASEADDR");
		cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION3_BASEADDR");
		cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION4_BASEADDR");
		cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION5_BASEADDR");
		cellInfo[6][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION6_BASEADDR");
		cellInfo[7][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION7_BASEADDR");
		cellInfo[8][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION8_BASEADDR");
		cellInfo[9][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION9_BASEADDR");
		cellInfo[10][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION10_BASEADDR");
		cellInfo[11][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION11_BASEADDR");
		cellInfo[12][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION12_BASEADDR");
		cellInfo[13][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION13_BASEADDR");
		cellInfo[14][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION14_BASEADDR");
		cellInfo[15][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION15_BASEADDR");
		cellInfo[16][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION16_BASEADDR");
		cellInfo[17][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION17_BASEADDR");
		cellInfo[18][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION18_BASEADDR");
		cellInfo[19][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION19_BASEADDR");
		cellInfo[20][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION20_BASEADDR");
		cellInfo[21][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION21_BASEADDR");
		cellInfo[22][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION22_BASEADDR");
		cellInfo[23][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION23_BASEADDR");
		cellInfo[24][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION24_BASEADDR");
		cellInfo[25][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION25_BASEADDR");
		cellInfo[26][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION26_BASEADDR");
		cellInfo[27][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION27_BASEADDR");
		cellInfo[28][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION28_BASEADDR");
		cellInfo[29][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION29_BASEADDR");
		cellInfo[30][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION30_BASEADDR");
		cellInfo[31][1] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION31_BASEADDR");
		
		// Column 2, Size, from the SIZE keys.
		cellInfo[0][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION0_SIZE");
		cellInfo[1][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION1_SIZE");
		cellInfo[2][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION2_SIZE");
		cellInfo[3][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION3_SIZE");
		cellInfo[4][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION4_SIZE");
		cellInfo[5][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION5_SIZE");
		cellInfo[6][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION6_SIZE");
		cellInfo[7][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION7_SIZE");
		cellInfo[8][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION8_SIZE");
		cellInfo[9][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION9_SIZE");
		cellInfo[10][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION10_SIZE");
		cellInfo[11][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION11_SIZE");
		cellInfo[12][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION12_SIZE");
		cellInfo[13][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION13_SIZE");
		cellInfo[14][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION14_SIZE");
		cellInfo[15][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION15_SIZE");
		cellInfo[16][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION16_SIZE");
		cellInfo[17][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION17_SIZE");
		cellInfo[18][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION18_SIZE");
		cellInfo[19][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION19_SIZE");
		cellInfo[20][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION20_SIZE");
		cellInfo[21][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION21_SIZE");
		cellInfo[22][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION22_SIZE");
		cellInfo[23][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION23_SIZE");
		cellInfo[24][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION24_SIZE");
		cellInfo[25][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION25_SIZE");
		cellInfo[26][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION26_SIZE");
		cellInfo[27][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION27_SIZE");
		cellInfo[28][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION28_SIZE");
		cellInfo[29][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION29_SIZE");
		cellInfo[30][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION30_SIZE");
		cellInfo[31][2] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION31_SIZE");
		
		// Column 3, Scale, from the SCALE keys.
		cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION0_SCALE");
		cellInfo[1][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION1_SCALE");
		cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION2_SCALE");
		cellInfo[3][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION3_SCALE");
		cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION4_SCALE");
		cellInfo[5][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION5_SCALE");
		cellInfo[6][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION6_SCALE");
		cellInfo[7][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION7_SCALE");
		cellInfo[8][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION8_SCALE");
		cellInfo[9][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION9_SCALE");
		cellInfo[10][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION10_SCALE");
		cellInfo[11][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION11_SCALE");
		cellInfo[12][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION12_SCALE");
		cellInfo[13][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION13_SCALE");
		cellInfo[14][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION14_SCALE");
		cellInfo[15][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION15_SCALE");
		cellInfo[16][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION16_SCALE");
		cellInfo[17][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION17_SCALE");
		cellInfo[18][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION18_SCALE");
		cellInfo[19][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION19_SCALE");
		cellInfo[20][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION20_SCALE");
		cellInfo[21][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION21_SCALE");
		cellInfo[22][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION22_SCALE");
		cellInfo[23][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION23_SCALE");
		cellInfo[24][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION24_SCALE");
		cellInfo[25][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION25_SCALE");
		cellInfo[26][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION26_SCALE");
		cellInfo[27][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION27_SCALE");
		cellInfo[28][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION28_SCALE");
		cellInfo[29][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION29_SCALE");
		cellInfo[30][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION30_SCALE");
		cellInfo[31][3] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION31_SCALE");
		
		// Column 4 from the PCIEADDR keys.
		cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION0_PCIEADDR");
		cellInfo[1][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION1_PCIEADDR");
		cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION2_PCIEADDR");
		cellInfo[3][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION3_PCIEADDR");
		cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION4_PCIEADDR");
		cellInfo[5][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION5_PCIEADDR");
		cellInfo[6][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION6_PCIEADDR");
		cellInfo[7][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION7_PCIEADDR");
		cellInfo[8][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION8_PCIEADDR");
		cellInfo[9][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION9_PCIEADDR");
		cellInfo[10][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION10_PCIEADDR");
		cellInfo[11][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION11_PCIEADDR");
		cellInfo[12][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION12_PCIEADDR");
		cellInfo[13][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION13_PCIEADDR");
		cellInfo[14][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION14_PCIEADDR");
		cellInfo[15][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION15_PCIEADDR");
		cellInfo[16][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION16_PCIEADDR");
		cellInfo[17][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION17_PCIEADDR");
		cellInfo[18][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION18_PCIEADDR");
		cellInfo[19][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION19_PCIEADDR");
		cellInfo[20][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION20_PCIEADDR");
		cellInfo[21][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION21_PCIEADDR");
		cellInfo[22][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION22_PCIEADDR");
		cellInfo[23][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION23_PCIEADDR");
		cellInfo[24][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION24_PCIEADDR");
		cellInfo[25][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION25_PCIEADDR");
		cellInfo[26][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION26_PCIEADDR");
		cellInfo[27][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION27_PCIEADDR");
		cellInfo[28][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION28_PCIEADDR");
		cellInfo[29][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION29_PCIEADDR");
		cellInfo[30][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION30_PCIEADDR");
		cellInfo[31][4] = getCPM6Param("CPM6_CTRL1_OUTBOUND_REGION31_PCIEADDR");
		
		
		// All 160 cells are assigned before the model is built.
		return new tbl_ctrl1_outboundTableModel(cellInfo);
    }

    /**
     * VFG 2's table takes its whole cell array from getCPM6BarsCellInfo, called with the group's
     * key prefix and false. Only the VFG 2 to VFG 4 factories use this helper.
     */
    private tbl_ctrl1_vfg2_barsTableModel _inittbl_ctrl1_vfg2_barsTableModel() {
        // The prefix is the same one the inline VF builders spell out at the front of each key,
        // for example CPM6_CTRL1_VFG0 in VFG 0's keys.
        return new tbl_ctrl1_vfg2_barsTableModel(getCPM6BarsCellInfo("CPM6_CTRL1_VFG2", false));
    }

    /**
     * VFG 3, built the same way as VFG 2.
     */
    private tbl_ctrl1_vfg3_barsTableModel _inittbl_ctrl1_vfg3_barsTableModel() {
        return new tbl_ctrl1_vfg3_barsTableModel(getCPM6BarsCellInfo("CPM6_CTRL1_VFG3", false));
    }

    /**
     * VFG 4, built the same way as VFG 2.
     */
    private tbl_ctrl1_vfg4_barsTableModel _inittbl_ctrl1_vfg4_barsTableModel() {
        return new tbl_ctrl1_vfg4_barsTableModel(getCPM6BarsCellInfo("CPM6_CTRL1_VFG4", false));
    }

	/**
	 * Column list for the 32-row outbound region table.
	 */
	private static class tbl_ctrl1_outboundTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl1_outboundTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		/**
		 * Five headers, indices 0 to 4, matching the 5-wide rows of
		 * _inittbl_ctrl1_outboundTableModel.
		 */
		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "Region"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Base Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Base Address"));
		}
	}

    /**
     * Adds no behaviour; it gives VFG 2's factory its own return type over VFG 0's columns.
     */
    private static class tbl_ctrl1_vfg2_barsTableModel extends tbl_ctrl1_vfg0_barsTableModel {

        public tbl_ctrl1_vfg2_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }
    }

    /**
     * Same as the VFG 2 class, for VFG 3.
     */
    private static class tbl_ctrl1_vfg3_barsTableModel extends tbl_ctrl1_vfg0_barsTableModel {

        public tbl_ctrl1_vfg3_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }
    }

    /**
     * Same as the VFG 2 class, for VFG 4.
     */
    private static class tbl_ctrl1_vfg4_barsTableModel extends tbl_ctrl1_vfg0_barsTableModel {

        public tbl_ctrl1_vfg4_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }
    }
}
