package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.utils.grid.ColumnInfo;

// Table models for the controller's PCIe function, BAR, outbound and SR-IOV tables,
// plus a builder that fills the PF identification table from CPM6 parameters.
@SuppressWarnings("serial")
public class CPM6Controller0Page extends SubcoreXguiBasePage
{

	private static class tbl_ctrl0_pf_idTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_pf_idTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "PF"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Vendor ID"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Device ID"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Revision ID"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Subsystem Vendor ID"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Subsystem ID"));
		}
	}

	private static class tbl_ctrl0_pf5_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_pf5_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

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

	private static class tbl_ctrl0_pf6_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_pf6_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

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

	private static class tbl_ctrl0_pf7_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_pf7_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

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

	private static class tbl_ctrl0_outboundTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_outboundTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "Region"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Base Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Base Address"));
		}
	}

	private static class tbl_ctrl0_sriovTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_sriovTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "VF"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Number of VFs"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "First VF Offset"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Device ID"));
		}
	}

	private static class tbl_ctrl0_vfg0_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg0_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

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

	private static class tbl_ctrl0_vfg1_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg1_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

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

	private static class tbl_ctrl0_vfg2_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg2_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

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

	private static class tbl_ctrl0_vfg3_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg3_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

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

	private static class tbl_ctrl0_vfg4_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg4_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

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

	private static class tbl_ctrl0_vfg5_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg5_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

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

	private static class tbl_ctrl0_vfg6_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg6_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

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

	private static class tbl_ctrl0_vfg7_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg7_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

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

	private tbl_ctrl0_pf_idTableModel _inittbl_ctrl0_pf_idTableModel()
	{
		Object cellInfo[][] = new Object[8][6];
		cellInfo[0][0] = "PF 0";
		cellInfo[1][0] = "PF 1";
		cellInfo[2][0] = "PF 2";
		cellInfo[3][0] = "PF 3";
		cellInfo[4][0] = "PF 4";
		cellInfo[5][0] = "PF 5";
		cellInfo[6][0] = "PF 6";
		cellInfo[7][0] = "PF 7";
		cellInfo[0][1] = getCPM6Param("CPM6_CTRL0_PF0_VEND_ID");
		cellInfo[1][1] = getCPM6Param("CPM6_CTRL0_PF1_VEND_ID");
		cellInfo[2][1] = getCPM6Param("CPM6_CTRL0_PF2_VEND_ID");
		cellInfo[3][1] = getCPM6Param("CPM6_CTRL0_PF3_VEND_ID");
		cellInfo[4][1] = getCPM6Param("CPM6_CTRL0_PF4_VEND_ID");
		cellInfo[5][1] = getCPM6Param("CPM6_CTRL0_PF5_VEND_ID");
		cellInfo[6][1] = getCPM6Param("CPM6_CTRL0_PF6_VEND_ID");
		cellInfo[7][1] = getCPM6Param("CPM6_CTRL0_PF7_VEND_ID");
		cellInfo[0][2] = getCPM6Param("CPM6_CTRL0_PF0_DEV_ID");
		cellInfo[1][2] = getCPM6Param("CPM6_CTRL0_PF1_DEV_ID");
		cellInfo[2][2] = getCPM6Param("CPM6_CTRL0_PF2_DEV_ID");
		cellInfo[3][2] = getCPM6Param("CPM6_CTRL0_PF3_DEV_ID");
		cellInfo[4][2] = getCPM6Param("CPM6_CTRL0_PF4_DEV_ID");
		cellInfo[5][2] = getCPM6Param("CPM6_CTRL0_PF5_DEV_ID");
		cellInfo[6][2] = getCPM6Param("CPM6_CTRL0_PF6_DEV_ID");
		cellInfo[7][2] = getCPM6Param("CPM6_CTRL0_PF7_DEV_ID");
		cellInfo[0][3] = getCPM6Param("CPM6_CTRL0_PF0_REV_ID");
		cellInfo[1][3] = getCPM6Param("CPM6_CTRL0_PF1_REV_ID");
		cellInfo[2][3] = getCPM6Param("CPM6_CTRL0_PF2_REV_ID");
		cellInfo[3][3] = getCPM6Param("CPM6_CTRL0_PF3_REV_ID");
		cellInfo[4][3] = getCPM6Param("CPM6_CTRL0_PF4_REV_ID");
		cellInfo[5][3] = getCPM6Param("CPM6_CTRL0_PF5_REV_ID");
		cellInfo[6][3] = getCPM6Param("CPM6_CTRL0_PF6_REV_ID");
		cellInfo[7][3] = getCPM6Param("CPM6_CTRL0_PF7_REV_ID");
		cellInfo[0][4] = getCPM6Param("CPM6_CTRL0_PF0_SUBSYS_VEND_ID");
		cellInfo[1][4] = getCPM6Param("CPM6_CTRL0_PF1_SUBSYS_VEND_ID");
		cellInfo[2][4] = getCPM6Param("CPM6_CTRL0_PF2_SUBSYS_VEND_ID");
		cellInfo[3][4] = getCPM6Param("CPM6_CTRL0_PF3_SUBSYS_VEND_ID");
		cellInfo[4][4] = getCPM6Param("CPM6_CTRL0_PF4_SUBSYS_VEND_ID");
		cellInfo[5][4] = getCPM6Param("CPM6_CTRL0_PF5_SUBSYS_VEND_ID");
		cellInfo[6][4] = getCPM6Param("CPM6_CTRL0_PF6_SUBSYS_VEND_ID");
		cellInfo[7][4] = getCPM6Param("CPM6_CTRL0_PF7_SUBSYS_VEND_ID");
		cellInfo[0][5] = getCPM6Param("CPM6_CTRL0_PF0_SUBSYS_ID");
		cellInfo[1][5] = getCPM6Param("CPM6_CTRL0_PF1_SUBSYS_ID");
		cellInfo[2][5] = getCPM6Param("CPM6_CTRL0_PF2_SUBSYS_ID");
		cellInfo[3][5] = getCPM6Param("CPM6_CTRL0_PF3_SUBSYS_ID");
		cellInfo[4][5] = getCPM6Param("CPM6_CTRL0_PF4_SUBSYS_ID");
		cellInfo[5][5] = getCPM6Param("CPM6_CTRL0_PF5_SUBSYS_ID");
		cellInfo[6][5] = getCPM6Param("CPM6_CTRL0_PF6_SUBSYS_ID");
		cellInfo[7][5] = getCPM6Param("CPM6_CTRL0_PF7_SUBSYS_ID");
		return new tbl_ctrl0_pf_idTableModel(cellInfo);
	}

}
