package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;
import javax.swing.JPanel;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.gridpanel.ScrollableGridPanel;
import ui.frmwork.resource.HResource;
import ui.utils.grid.ColumnInfo;

@SuppressWarnings("serial")
public class CPM6Controller1Page extends SubcoreXguiBasePage {
	
    private static class tbl_ctrl1_pf_idTableModel extends SubcoreUtils.PcieTableModel { 

		public tbl_ctrl1_pf_idTableModel(Object[][] cellInfo) {
			super(cellInfo);
		}
		protected void addColumnInfo() {
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "PF"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Vendor ID"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Device ID"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Revision ID"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Subsystem Vendor ID"));
	        m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Subsystem ID"));
    }
}

    private static class tbl_ctrl1_class_codeTableModel extends SubcoreUtils.PcieTableModel {

		public tbl_ctrl1_class_codeTableModel(Object[][] cellInfo) {
			super(cellInfo);
		}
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
    
    private static class tbl_ctrl1_pf0_barsTableModel extends SubcoreUtils.PcieTableModel {

		public tbl_ctrl1_pf0_barsTableModel(Object[][] cellInfo) {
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
    
    private static class tbl_ctrl1_pf1_barsTableModel extends SubcoreUtils.PcieTableModel {

		public tbl_ctrl1_pf1_barsTableModel(Object[][] cellInfo) {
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
	
	private JPanel getpage_ctrl1_vf_bars() {
		final ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		final GridPanel mainGP = sgp.getGridPanel();
		
		// The copy checkbox sits in the row between VF group 0 and the other VF groups
		_addGridComponent(mainGP, 0, 1, "Copy VF group 0 BAR configuration to other VF groups",
			                        		getCPM6Component("CPM6_CTRL1_COPY_VFG0_BAR_CONFIG", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		
		GridPanel gp = getGridPanel("VFG 0");
		
		final JPanel table1 = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_vfg0_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, table1, true);
		mainGP.addComponent(0, 0, gp, true);
		
		
		gp = getGridPanel("VFG 1");		
		final JPanel table2 = SubcoreUtils.createSubcoreTablePanel(new SubcoreTable(_inittbl_ctrl1_vfg1_barsTableModel(), (HResource) null));
		gp.addComponent(0, 0, table2, true);
		mainGP.addComponent(0, 2, gp, true);
		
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
		
		return sgp;
	}
	
	private JPanel getpage_ctrl1_irq() {
		final ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
		final GridPanel mainGP = sgp.getGridPanel();
		GridPanel gp = getGridPanel("Legacy Interrupts (INTx)");
		int row = 0;
		
		_addGridComponent(gp, 0, row, "Enable INTx", getCPM6Component("CPM6_CTRL1_INTX_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, row, "on", getCPM6Component("CPM6_CTRL1_INTX_PIN", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 4, row++, "", createLabel("pin for each function"), false);
		
		mainGP.addComponent(0, 0, gp, false);
		gp = getGridPanel("Message Signaled Interrupts (MSI)");
		
		row = 0;
		_addGridComponent(gp, 0, row, "Enable MSI", getCPM6Component("CPM6_CTRL1_MSI_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, row, "with", getCPM6Component("CPM6_CTRL1_MSI_VECTORS", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 4, row++, "", createLabel("vector(s) for each function"), false);
		
		mainGP.addComponent(0, 1, gp, false);
		gp = getGridPanel("Message Signaled Interrupts eXtension (MSI-X)");
		
		row = 0;
		_addGridComponent(gp, 0, row, "Enable MSIX", getCPM6Component("CPM6_CTRL1_MSIX_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 2, row, "with table size", getCPM6Component("CPM6_CTRL1_MSIX_TABLE_SIZE", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		_addGridComponent(gp, 4, row++, "", createLabel("for each function"), false);
		
		_addGridComponent(gp, 0, row, "Table BAR Indicator", getCPM6Component("CPM6_CTRL1_MSIX_TABLE_BIR", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 2, row++, "Table Offset", getCPM6Component("CPM6_CTRL1_MSIX_TABLE_OFFSET", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		
		_addGridComponent(gp, 0, row, "PBA BAR Indicator", getCPM6Component("CPM6_CTRL1_MSIX_PBA_BIR", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
		_addGridComponent(gp, 2, row++, "PBA Offset", getCPM6Component("CPM6_CTRL1_MSIX_PBA_OFFSET", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
		
		mainGP.addComponent(0, 2, gp, false);
		return sgp;
	}
	private JPanel getpage_ctrl1_cxl() {
        final ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        final GridPanel mainGP = sgp.getGridPanel();
        int row = 0;
        GridPanel gp = getGridPanel();
        _addGridComponent(gp, 0, row, "", createLabel("Parity Mode"), false);
        _addGridComponent(gp, 2, row, "RX", getCPM6Component("CPM6_CXL1_RX_PARITY", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row++, "TX", getCPM6Component("CPM6_CXL1_TX_PARITY", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
        
        _addGridComponent(gp, 0, row, "Mem Hwinit Mode", getCPM6Component("CPM6_CXL1_HWINIT_MODE", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Reset capability", getCPM6Component("CPM6_CXL1_RESET_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row++, "Viral capability", getCPM6Component("CPM6_CXL1_VIRAL_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 0, row++, "Enable HDM(Host-managed Device Memory) Decoder",
                getCPM6Component("CPM6_CXL1_HDM_DECODER_EN", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 0, gp, false);
        row = 0;
        gp = getGridPanel("HDM Decoder Configuration");
        _addGridComponent(gp, 0, row, "Poison On Decode Error", getCPM6Component("CPM6_CXL1_HDM_DECODER_BIT10", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Interleaving based on Address[11:8]", getCPM6Component("CPM6_CXL1_HDM_DECODER_BIT8", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row++, "Interleaving based on Address[14:12]", getCPM6Component("CPM6_CXL1_HDM_DECODER_BIT9", SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 0, row++, "No of decoder instances", getCPM6Component("CPM6_CXL1_HDM_COUNT", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 0, row, "", createLabel("Range 1 Size:"), false);
        _addGridComponent(gp, 0, row + 1, "", createLabel("Range 2 Size:"), false);
        _addGridComponent(gp, 2, row, "[63:32]", getCPM6Component("CPM6_CXL1_RANGE1_SIZE_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 2, row + 1, "[63:32]", getCPM6Component("CPM6_CXL1_RANGE2_SIZE_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 4, row, "| [31:0]", getCPM6Component("CPM6_CXL1_RANGE1_SIZE_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 4, row + 1, "| [31:0]", getCPM6Component("CPM6_CXL1_RANGE2_SIZE_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        row += 2;
        _addGridComponent(gp, 0, row++, "No. of CXL register locators", getCPM6Component("CPM6_CXL1_REGLOCS", SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 0, row, "", createLabel("Register locator 1 offset:"), false);
        _addGridComponent(gp, 0, row + 1, "", createLabel("Register locator 2 offset:"), false);
        _addGridComponent(gp, 0, row + 2, "", createLabel("Register locator 3 offset:"), false);
        _addGridComponent(gp, 2, row, "[63:32]", getCPM6Component("CPM6_CXL1_REGLOC1_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 2, row + 1, "[63:32]", getCPM6Component("CPM6_CXL1_REGLOC2_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 2, row + 2, "[63:32]", getCPM6Component("CPM6_CXL1_REGLOC3_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 4, row, "| [31:0]", getCPM6Component("CPM6_CXL1_REGLOC1_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 4, row + 1, "| [31:0]", getCPM6Component("CPM6_CXL1_REGLOC2_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 4, row + 2, "| [31:0]", getCPM6Component("CPM6_CXL1_REGLOC3_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), false);
        mainGP.addComponent(0, 1, gp, false);
        return sgp;
    }
}
