package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;

public class CPM6Controller0Page extends SubcoreXguiBasePage {
	    
	private tbl_ctrl0_class_codeTableModel _inittbl_ctrl0_class_codeTableModel(){
		Object [][] d = new Object[8][8];
		//row labels
		d[0][0] = "PF 0";
		d[1][0] = "PF 1";
		d[2][0] = "PF 2";
		d[3][0] = "PF 3";
		d[4][0] = "PF 4";
		d[5][0] = "PF 5";
		d[6][0] = "PF 6";
		d[7][0] = "PF 7";
		
		d[0][1] = getCPM6Param("CPM6_CTRL0_PF0_USE_CODE_ASSISTANT");
		d[1][1] = getCPM6Param("CPM6_CTRL0_PF1_USE_CODE_ASSISTANT");
		d[2][1] = getCPM6Param("CPM6_CTRL0_PF2_USE_CODE_ASSISTANT");
		d[3][1] = getCPM6Param("CPM6_CTRL0_PF3_USE_CODE_ASSISTANT");
		d[4][1] = getCPM6Param("CPM6_CTRL0_PF4_USE_CODE_ASSISTANT");
		d[5][1] = getCPM6Param("CPM6_CTRL0_PF5_USE_CODE_ASSISTANT");
		d[6][1] = getCPM6Param("CPM6_CTRL0_PF6_USE_CODE_ASSISTANT");
		d[7][1] = getCPM6Param("CPM6_CTRL0_PF7_USE_CODE_ASSISTANT");
		
		d[0][2] = getCPM6Param("CPM6_CTRL0_PF0_BASE_CLASS");
		d[1][2] = getCPM6Param("CPM6_CTRL0_PF1_BASE_CLASS");
		d[2][2] = getCPM6Param("CPM6_CTRL0_PF2_BASE_CLASS");
		d[3][2] = getCPM6Param("CPM6_CTRL0_PF3_BASE_CLASS");
		d[4][2] = getCPM6Param("CPM6_CTRL0_PF4_BASE_CLASS");
		d[5][2] = getCPM6Param("CPM6_CTRL0_PF5_BASE_CLASS");
		d[6][2] = getCPM6Param("CPM6_CTRL0_PF6_BASE_CLASS");
		d[7][2] = getCPM6Param("CPM6_CTRL0_PF7_BASE_CLASS");
		
		d[0][3] = getCPM6Param("CPM6_CTRL0_PF0_BASE_CLASS_VALUE");
		d[1][3] = getCPM6Param("CPM6_CTRL0_PF1_BASE_CLASS_VALUE");
		d[2][3] = getCPM6Param("CPM6_CTRL0_PF2_BASE_CLASS_VALUE");
		d[3][3] = getCPM6Param("CPM6_CTRL0_PF3_BASE_CLASS_VALUE");
		d[4][3] = getCPM6Param("CPM6_CTRL0_PF4_BASE_CLASS_VALUE");
		d[5][3] = getCPM6Param("CPM6_CTRL0_PF5_BASE_CLASS_VALUE");
		d[6][3] = getCPM6Param("CPM6_CTRL0_PF6_BASE_CLASS_VALUE");
		d[7][3] = getCPM6Param("CPM6_CTRL0_PF7_BASE_CLASS_VALUE");
		
		d[0][4] = getCPM6Param("CPM6_CTRL0_PF0_SUB_CLASS_INTF");
		d[1][4] = getCPM6Param("CPM6_CTRL0_PF1_SUB_CLASS_INTF");
		d[2][4] = getCPM6Param("CPM6_CTRL0_PF2_SUB_CLASS_INTF");
		d[3][4] = getCPM6Param("CPM6_CTRL0_PF3_SUB_CLASS_INTF");
		d[4][4] = getCPM6Param("CPM6_CTRL0_PF4_SUB_CLASS_INTF");
		d[5][4] = getCPM6Param("CPM6_CTRL0_PF5_SUB_CLASS_INTF");
		d[6][4] = getCPM6Param("CPM6_CTRL0_PF6_SUB_CLASS_INTF");
		d[7][4] = getCPM6Param("CPM6_CTRL0_PF7_SUB_CLASS_INTF");
		
		
		d[0][5] = getCPM6Param("CPM6_CTRL0_PF0_SUB_CLASS_VALUE");
		d[1][5] = getCPM6Param("CPM6_CTRL0_PF1_SUB_CLASS_VALUE");
		d[2][5] = getCPM6Param("CPM6_CTRL0_PF2_SUB_CLASS_VALUE");
		d[3][5] = getCPM6Param("CPM6_CTRL0_PF3_SUB_CLASS_VALUE");
		d[4][5] = getCPM6Param("CPM6_CTRL0_PF4_SUB_CLASS_VALUE");
		d[5][5] = getCPM6Param("CPM6_CTRL0_PF5_SUB_CLASS_VALUE");
		d[6][5] = getCPM6Param("CPM6_CTRL0_PF6_SUB_CLASS_VALUE");
		d[7][5] = getCPM6Param("CPM6_CTRL0_PF7_SUB_CLASS_VALUE");
		
		d[0][6] = getCPM6Param("CPM6_CTRL0_PF0_INTERFACE_VALUE");
		d[1][6] = getCPM6Param("CPM6_CTRL0_PF1_INTERFACE_VALUE");
		d[2][6] = getCPM6Param("CPM6_CTRL0_PF2_INTERFACE_VALUE");
		d[3][6] = getCPM6Param("CPM6_CTRL0_PF3_INTERFACE_VALUE");
		d[4][6] = getCPM6Param("CPM6_CTRL0_PF4_INTERFACE_VALUE");
		d[5][6] = getCPM6Param("CPM6_CTRL0_PF5_INTERFACE_VALUE");
		d[6][6] = getCPM6Param("CPM6_CTRL0_PF6_INTERFACE_VALUE");
		d[7][6] = getCPM6Param("CPM6_CTRL0_PF7_INTERFACE_VALUE");
		
		d[0][7] = getCPM6Param("CPM6_CTRL0_PF0_CLASS_CODE");
		d[1][7] = getCPM6Param("CPM6_CTRL0_PF1_CLASS_CODE");
		d[2][7] = getCPM6Param("CPM6_CTRL0_PF2_CLASS_CODE");
		d[3][7] = getCPM6Param("CPM6_CTRL0_PF3_CLASS_CODE");
		d[4][7] = getCPM6Param("CPM6_CTRL0_PF4_CLASS_CODE");
		d[5][7] = getCPM6Param("CPM6_CTRL0_PF5_CLASS_CODE");
		d[6][7] = getCPM6Param("CPM6_CTRL0_PF6_CLASS_CODE");
		d[7][7] = getCPM6Param("CPM6_CTRL0_PF7_CLASS_CODE");
		
		return new tbl_ctrl0_class_codeTableModel(d);
	}
	
	private tbl_ctrl0_pf0_barsTableModel _inittbl_ctrl0_pf0_barsTableModel(){
		Object [][] d = new Object[7][10];
		//row = BAR 0-5, ROM
		d[0][0] = "BAR 0";
		d[1][0] = "BAR 1";
		d[2][0] = "BAR 2";
		d[3][0] = "BAR 3";
		d[4][0] = "BAR 4";
		d[5][0] = "BAR 5";
		
		
		d[0][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_EN");
		d[1][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_EN");
		d[2][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_EN");
		d[3][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_EN");
		d[4][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_EN");
		d[5][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_EN");
		
		d[0][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_TYPE");
		d[1][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_TYPE");
		d[2][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_TYPE");
		d[3][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_TYPE");
		d[4][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_TYPE");
		d[5][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_TYPE");
		
		d[0][3] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_64BIT");
		d[2][3] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_64BIT");
		d[4][3] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_64BIT");
		
		d[0][4] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_PREFETCHABLE");
		d[2][4] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_PREFETCHABLE");
		d[4][4] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_PREFETCHABLE");
		
		d[0][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_SIZE");
		d[1][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_SIZE");
		d[2][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_SIZE");
		d[3][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_SIZE");
		d[4][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_SIZE");
		d[5][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_SIZE");
		
		d[0][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_SCALE");
		d[1][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_SCALE");
		d[2][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_SCALE");
		d[3][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_SCALE");
		d[4][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_SCALE");
		d[5][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_SCALE");
		
		d[0][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_VALUE");
		d[1][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_VALUE");
		d[2][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_VALUE");
		d[3][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_VALUE");
		d[4][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_VALUE");
		d[5][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_VALUE");
		
		d[0][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_INBOUND_ADDR");
		d[1][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_INBOUND_ADDR");
		d[2][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_INBOUND_ADDR");
		d[3][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_INBOUND_ADDR");
		d[4][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_INBOUND_ADDR");
		d[5][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_INBOUND_ADDR");
		
		d[0][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_AXCACHE");
		d[1][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_AXCACHE");
		d[2][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_AXCACHE");
		d[3][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_AXCACHE");
		d[4][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_AXCACHE");
		d[5][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_AXCACHE");
		
		
		d[6][0] = "E.ROM";
		d[6][1] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_EN");
		d[6][2] = "Expansion Rom";
		d[6][5] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_SIZE");
		d[6][6] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_SCALE");
		d[6][7] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_VALUE");
		d[6][8] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_INBOUND_ADDR");
		d[6][9] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_AXCACHE");
	
		
		return new tbl_ctrl0_pf0_barsTableModel(d);
	}
	
	private tbl_ctrl0_pf1_barsTableModel _inittbl_ctrl0_pf1_barsTableModel(){
		Object [][] d = new Object[7][10];
		//row = BAR 0-5, ROM
		d[0][0] = "BAR 0";
		d[1][0] = "BAR 1";
		d[2][0] = "BAR 2";
		d[3][0] = "BAR 3";
		d[4][0] = "BAR 4";
		d[5][0] = "BAR 5";
		
		
		d[0][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_EN");
		d[1][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_EN");
		d[2][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_EN");
		d[3][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_EN");
		d[4][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_EN");
		d[5][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_EN");
		
		d[0][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_TYPE");
		d[1][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_TYPE");
		d[2][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_TYPE");
		d[3][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_TYPE");
		d[4][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_TYPE");
		d[5][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_TYPE");
		
		d[0][3] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_64BIT");
		d[2][3] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_64BIT");
		d[4][3] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_64BIT");
		
		d[0][4] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_PREFETCHABLE");
		d[2][4] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_PREFETCHABLE");
		d[4][4] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_PREFETCHABLE");
		
		d[0][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_SIZE");
		d[1][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_SIZE");
		d[2][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_SIZE");
		d[3][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_SIZE");
		d[4][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_SIZE");
		d[5][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_SIZE");
		
		d[0][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_SCALE");
		d[1][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_SCALE");
		d[2][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_SCALE");
		d[3][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_SCALE");
		d[4][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_SCALE");
		d[5][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_SCALE");
		
		d[0][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_VALUE");
		d[1][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_VALUE");
		d[2][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_VALUE");
		d[3][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_VALUE");
		d[4][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_VALUE");
		d[5][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_VALUE");
		
		d[0][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_INBOUND_ADDR");
		d[1][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_INBOUND_ADDR");
		d[2][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_INBOUND_ADDR");
		d[3][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_INBOUND_ADDR");
		d[4][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_INBOUND_ADDR");
		d[5][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_INBOUND_ADDR");
		
		d[0][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_AXCACHE");
		d[1][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_AXCACHE");
		d[2][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_AXCACHE");
		d[3][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_AXCACHE");
		d[4][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_AXCACHE");
		d[5][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_AXCACHE");
		
		
		d[6][0] = "E.ROM";
		d[6][1] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_EN");
		d[6][2] = "Expansion Rom";
		d[6][5] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_SIZE");
		d[6][6] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_SCALE");
		d[6][7] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_VALUE");
		d[6][8] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_INBOUND_ADDR");
		d[6][9] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_AXCACHE");
	
		
		return new tbl_ctrl0_pf1_barsTableModel(d);
	}
	
}
