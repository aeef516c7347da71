package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;

public class CPM6Controller0Page extends SubcoreXguiBasePage {

	// Builds the BAR and expansion ROM table model for physical function 5.
	private tbl_ctrl0_pf5_barsTableModel _inittbl_ctrl0_pf5_barsTableModel() {
    	Object[][] cellInfo = new Object[7][10];
    	cellInfo[0][0] = "BAR 0"; cellInfo[1][0] = "BAR 1"; cellInfo[2][0] = "BAR 2"; cellInfo[3][0] = "BAR 3"; cellInfo[4][0] = "BAR 4"; cellInfo[5][0] = "BAR 5";
    	cellInfo[0][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_EN"); cellInfo[1][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_EN"); cellInfo[2][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_EN"); cellInfo[3][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_EN"); cellInfo[4][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_EN"); cellInfo[5][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_EN");
    	cellInfo[0][2] = "Memory";                  cellInfo[1][2] = "Memory";                       cellInfo[2][2] = "Memory";                  cellInfo[3][2] = "Memory";                  cellInfo[4][2] = "Memory";                  cellInfo[5][2] = "Memory";
    	cellInfo[0][3] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_64BIT"); cellInfo[1][3] = null;                                               cellInfo[2][3] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_64BIT"); cellInfo[3][3] = null;                                               cellInfo[4][3] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_64BIT"); cellInfo[5][3] = null;
    	cellInfo[0][4] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_PREFETCHABLE"); cellInfo[1][4] = null; cellInfo[2][4] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_PREFETCHABLE"); cellInfo[3][4] = null; cellInfo[4][4] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_PREFETCHABLE"); cellInfo[5][4] = null;
    	cellInfo[0][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_SIZE"); cellInfo[1][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_SIZE"); cellInfo[2][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_SIZE"); cellInfo[3][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_SIZE"); cellInfo[4][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_SIZE"); cellInfo[5][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_SIZE");
    	cellInfo[0][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_SCALE"); cellInfo[1][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_SCALE"); cellInfo[2][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_SCALE"); cellInfo[3][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_SCALE"); cellInfo[4][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_SCALE"); cellInfo[5][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_SCALE");
    	cellInfo[0][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_VALUE"); cellInfo[1][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_VALUE"); cellInfo[2][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_VALUE"); cellInfo[3][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_VALUE"); cellInfo[4][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_VALUE"); cellInfo[5][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_VALUE");
    	cellInfo[0][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_INBOUND_ADDR"); cellInfo[1][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_INBOUND_ADDR"); cellInfo[2][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_INBOUND_ADDR"); cellInfo[3][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_INBOUND_ADDR"); cellInfo[4][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_INBOUND_ADDR"); cellInfo[5][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_INBOUND_ADDR");
    	cellInfo[0][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_AXCACHE"); cellInfo[1][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_AXCACHE"); cellInfo[2][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_AXCACHE"); cellInfo[3][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_AXCACHE"); cellInfo[4][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_AXCACHE"); cellInfo[5][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_AXCACHE");
    	cellInfo[6][0] = "E.ROM";
    	cellInfo[6][1] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_EN");
    	cellInfo[6][2] = "Expansion Rom";
    	cellInfo[6][5] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_SIZE");
    	cellInfo[6][6] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_SCALE");
    	cellInfo[6][7] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_VALUE");
    	cellInfo[6][8] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_INBOUND_ADDR");
    	cellInfo[6][9] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_AXCACHE");
    	return new tbl_ctrl0_pf5_barsTableModel(cellInfo);
    }

	private tbl_ctrl0_pf6_barsTableModel _inittbl_ctrl0_pf6_barsTableModel() {
    	Object[][] cellInfo = new Object[7][10];
    	cellInfo[0][0] = "BAR 0"; cellInfo[1][0] = "BAR 1"; cellInfo[2][0] = "BAR 2"; cellInfo[3][0] = "BAR 3"; cellInfo[4][0] = "BAR 4"; cellInfo[5][0] = "BAR 5";
    	cellInfo[0][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_EN"); cellInfo[1][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_EN"); cellInfo[2][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_EN"); cellInfo[3][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_EN"); cellInfo[4][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_EN"); cellInfo[5][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_EN");
    	cellInfo[0][2] = "Memory";                  cellInfo[1][2] = "Memory";                       cellInfo[2][2] = "Memory";                  cellInfo[3][2] = "Memory";                  cellInfo[4][2] = "Memory";                  cellInfo[5][2] = "Memory";
    	cellInfo[0][3] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_64BIT"); cellInfo[1][3] = null;                                               cellInfo[2][3] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_64BIT"); cellInfo[3][3] = null;                                               cellInfo[4][3] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_64BIT"); cellInfo[5][3] = null;
    	cellInfo[0][4] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_PREFETCHABLE"); cellInfo[1][4] = null; cellInfo[2][4] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_PREFETCHABLE"); cellInfo[3][4] = null; cellInfo[4][4] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_PREFETCHABLE"); cellInfo[5][4] = null;
    	cellInfo[0][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_SIZE"); cellInfo[1][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_SIZE"); cellInfo[2][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_SIZE"); cellInfo[3][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_SIZE"); cellInfo[4][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_SIZE"); cellInfo[5][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_SIZE");
    	cellInfo[0][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_SCALE"); cellInfo[1][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_SCALE"); cellInfo[2][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_SCALE"); cellInfo[3][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_SCALE"); cellInfo[4][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_SCALE"); cellInfo[5][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_SCALE");
    	cellInfo[0][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_VALUE"); cellInfo[1][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_VALUE"); cellInfo[2][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_VALUE"); cellInfo[3][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_VALUE"); cellInfo[4][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_VALUE"); cellInfo[5][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_VALUE");
    	cellInfo[0][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_INBOUND_ADDR"); cellInfo[1][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_INBOUND_ADDR"); cellInfo[2][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_INBOUND_ADDR"); cellInfo[3][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_INBOUND_ADDR"); cellInfo[4][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_INBOUND_ADDR"); cellInfo[5][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_INBOUND_ADDR");
    	cellInfo[0][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_AXCACHE"); cellInfo[1][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_AXCACHE"); cellInfo[2][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_AXCACHE"); cellInfo[3][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_AXCACHE"); cellInfo[4][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_AXCACHE"); cellInfo[5][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_AXCACHE");
    	cellInfo[6][0] = "E.ROM";
    	cellInfo[6][1] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_EN");
    	cellInfo[6][2] = "Expansion Rom";
    	cellInfo[6][5] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_SIZE");
    	cellInfo[6][6] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_SCALE");
    	cellInfo[6][7] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_VALUE");
    	cellInfo[6][8] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_INBOUND_ADDR");
    	cellInfo[6][9] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_AXCACHE");
    	return new tbl_ctrl0_pf6_barsTableModel(cellInfo);
    }
	
	private tbl_ctrl0_pf7_barsTableModel _inittbl_ctrl0_pf7_barsTableModel() {
    	Object[][] cellInfo = new Object[7][10];
    	cellInfo[0][0] = "BAR 0"; cellInfo[1][0] = "BAR 1"; cellInfo[2][0] = "BAR 2"; cellInfo[3][0] = "BAR 3"; cellInfo[4][0] = "BAR 4"; cellInfo[5][0] = "BAR 5";
    	cellInfo[0][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_EN"); cellInfo[1][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_EN"); cellInfo[2][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_EN"); cellInfo[3][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_EN"); cellInfo[4][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_EN"); cellInfo[5][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_EN");
    	cellInfo[0][2] = "Memory";                  cellInfo[1][2] = "Memory";                       cellInfo[2][2] = "Memory";                  cellInfo[3][2] = "Memory";                  cellInfo[4][2] = "Memory";                  cellInfo[5][2] = "Memory";
    	cellInfo[0][3] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_64BIT"); cellInfo[1][3] = null;                                               cellInfo[2][3] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_64BIT"); cellInfo[3][3] = null;                                               cellInfo[4][3] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_64BIT"); cellInfo[5][3] = null;
    	cellInfo[0][4] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_PREFETCHABLE"); cellInfo[1][4] = null; cellInfo[2][4] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_PREFETCHABLE"); cellInfo[3][4] = null; cellInfo[4][4] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_PREFETCHABLE"); cellInfo[5][4] = null;
    	cellInfo[0][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_SIZE"); cellInfo[1][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_SIZE"); cellInfo[2][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_SIZE"); cellInfo[3][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_SIZE"); cellInfo[4][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_SIZE"); cellInfo[5][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_SIZE");
    	cellInfo[0][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_SCALE"); cellInfo[1][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_SCALE"); cellInfo[2][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_SCALE"); cellInfo[3][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_SCALE"); cellInfo[4][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_SCALE"); cellInfo[5][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_SCALE");
    	cellInfo[0][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_VALUE"); cellInfo[1][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_VALUE"); cellInfo[2][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_VALUE"); cellInfo[3][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_VALUE"); cellInfo[4][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_VALUE"); cellInfo[5][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_VALUE");
    	cellInfo[0][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_INBOUND_ADDR"); cellInfo[1][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_INBOUND_ADDR"); cellInfo[2][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_INBOUND_ADDR"); cellInfo[3][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_INBOUND_ADDR"); cellInfo[4][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_INBOUND_ADDR"); cellInfo[5][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_INBOUND_ADDR");
    	cellInfo[0][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_AXCACHE"); cellInfo[1][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_AXCACHE"); cellInfo[2][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_AXCACHE"); cellInfo[3][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_AXCACHE"); cellInfo[4][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_AXCACHE"); cellInfo[5][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_AXCACHE");
    	cellInfo[6][0] = "E.ROM";
    	cellInfo[6][1] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_EN");
    	cellInfo[6][2] = "Expansion Rom";
    	cellInfo[6][5] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_SIZE");
    	cellInfo[6][6] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_SCALE");
    	cellInfo[6][7] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_VALUE");
    	cellInfo[6][8] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_INBOUND_ADDR");
    	cellInfo[6][9] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_AXCACHE");
    	return new tbl_ctrl0_pf7_barsTableModel(cellInfo);
    }
}
