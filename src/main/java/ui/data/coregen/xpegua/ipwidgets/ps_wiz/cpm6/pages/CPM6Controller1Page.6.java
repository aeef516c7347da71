package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;

import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.utils.grid.ColumnInfo;

public class CPM6Controller1Page extends SubcoreXguiBasePage {
    //===============================================================
    // SR-IOV table
    //===============================================================
    private static class tbl_ctrl1_sriovTableModel extends SubcoreUtils.PcieTableModel {
	public tbl_ctrl1_sriovTableModel (Object[][] cellInfo) {
		super(cellInfo);
	}
	protected void addColumnInfo() {
		m_colnInfoMgr.addColumnInfo(new ColumnInfo( 0, String.class,  "VF"));
		m_colnInfoMgr.addColumnInfo(new ColumnInfo( 1, String.class,  "Number of VFs"));
		m_colnInfoMgr.addColumnInfo(new ColumnInfo( 2, String.class,  "First VF Offset"));
		m_colnInfoMgr.addColumnInfo(new ColumnInfo( 3, String.class,  "Device ID"));
	}
    }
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

	cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_VFG0_INITIAL_VFS");
	cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_VFG1_INITIAL_VFS");
	cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_VFG2_INITIAL_VFS");
	cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_VFG3_INITIAL_VFS");
	cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_VFG4_INITIAL_VFS");
	cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_VFG5_INITIAL_VFS");
	cellInfo[6][1] = getCPM6Param("CPM6_CTRL1_VFG6_INITIAL_VFS");
	cellInfo[7][1] = getCPM6Param("CPM6_CTRL1_VFG7_INITIAL_VFS");

	cellInfo[0][2] = getCPM6Param("CPM6_CTRL1_VFG0_FIRST_VF_OFFSET");
	cellInfo[1][2] = getCPM6Param("CPM6_CTRL1_VFG1_FIRST_VF_OFFSET");
	cellInfo[2][2] = getCPM6Param("CPM6_CTRL1_VFG2_FIRST_VF_OFFSET");
	cellInfo[3][2] = getCPM6Param("CPM6_CTRL1_VFG3_FIRST_VF_OFFSET");
	cellInfo[4][2] = getCPM6Param("CPM6_CTRL1_VFG4_FIRST_VF_OFFSET");
	cellInfo[5][2] = getCPM6Param("CPM6_CTRL1_VFG5_FIRST_VF_OFFSET");
	cellInfo[6][2] = getCPM6Param("CPM6_CTRL1_VFG6_FIRST_VF_OFFSET");
	cellInfo[7][2] = getCPM6Param("CPM6_CTRL1_VFG7_FIRST_VF_OFFSET");

	cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_VFG0_DEV_ID");
	cellInfo[1][3] = getCPM6Param("CPM6_CTRL1_VFG1_DEV_ID");
	cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_VFG2_DEV_ID");
	cellInfo[3][3] = getCPM6Param("CPM6_CTRL1_VFG3_DEV_ID");
	cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_VFG4_DEV_ID");
	cellInfo[5][3] = getCPM6Param("CPM6_CTRL1_VFG5_DEV_ID");
	cellInfo[6][3] = getCPM6Param("CPM6_CTRL1_VFG6_DEV_ID");
	cellInfo[7][3] = getCPM6Param("CPM6_CTRL1_VFG7_DEV_ID");

	return new tbl_ctrl1_sriovTableModel(cellInfo);
    }
    //===============================================================
    // Controller1 VFG0 BAR table
    //===============================================================
    private tbl_ctrl1_vfg0_barsTableModel _inittbl_ctrl1_vfg0_barsTableModel()  {
	Object[][] cellInfo = new Object[6][10];
	cellInfo[0][0] = "BAR 0"; 
	cellInfo[1][0] = "BAR 1"; 
	cellInfo[2][0] = "BAR 2"; 
	cellInfo[3][0] = "BAR 3"; 
	cellInfo[4][0] = "BAR 4"; 
	cellInfo[5][0] = "BAR 5"; 

	cellInfo[0][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_EN");
	cellInfo[1][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR1_EN");
	cellInfo[2][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_EN");
	cellInfo[3][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR3_EN");
	cellInfo[4][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_EN");
	cellInfo[5][1] = getCPM6Param("CPM6_CTRL1_VFG0_BAR5_EN");

	cellInfo[0][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_TYPE");
	cellInfo[1][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR1_TYPE");
	cellInfo[2][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_TYPE");
	cellInfo[3][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR3_TYPE");
	cellInfo[4][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_TYPE");
	cellInfo[5][2] = getCPM6Param("CPM6_CTRL1_VFG0_BAR5_TYPE");

	cellInfo[0][3] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_64BIT");
	cellInfo[2][3] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_64BIT");
	cellInfo[4][3] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_64BIT");

	cellInfo[0][4] = getCPM6Param("CPM6_CTRL1_VFG0_BAR0_PREFETCHABLE");
	cellInfo[2][4] = getCPM6Param("CPM6_CTRL1_VFG0_BAR2_PREFETCHABLE");
	cellInfo[4][4] = getCPM6Param("CPM6_CTRL1_VFG0_BAR4_PREFETCHABLE");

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

	return new tbl_ctrl1_vfg0_barsTableModel(cellInfo);
    }
    //===============================================================
    // Controller1 VFG1 BAR table
    //===============================================================
    private tbl_ctrl1_vfg1_barsTableModel _inittbl_ctrl1_vfg1_barsTableModel()  {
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

	return new tbl_ctrl1_vfg1_barsTableModel(cellInfo);
    }
}
