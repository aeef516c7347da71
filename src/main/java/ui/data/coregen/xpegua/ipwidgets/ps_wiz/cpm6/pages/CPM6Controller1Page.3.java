package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;

public class CPM6Controller1Page extends SubcoreXguiBasePage {
  private tbl_ctrl1_class_codeTableModel _inittbl_ctrl1_class_codeTableModel() {
    Object valueModel[][] = new Object[8][8];

    valueModel[0][0] = "PF 0";
    valueModel[1][0] = "PF 1";
    valueModel[2][0] = "PF 2";
    valueModel[3][0] = "PF 3";
    valueModel[4][0] = "PF 4";
    valueModel[5][0] = "PF 5";
    valueModel[6][0] = "PF 6";
    valueModel[7][0] = "PF 7";
    valueModel[0][1] = getCPM6Param("CPM6_CTRL1_PF0_USE_CODE_ASSISTANT");
    valueModel[1][1] = getCPM6Param("CPM6_CTRL1_PF1_USE_CODE_ASSISTANT");
    valueModel[2][1] = getCPM6Param("CPM6_CTRL1_PF2_USE_CODE_ASSISTANT");
    valueModel[3][1] = getCPM6Param("CPM6_CTRL1_PF3_USE_CODE_ASSISTANT");
    valueModel[4][1] = getCPM6Param("CPM6_CTRL1_PF4_USE_CODE_ASSISTANT");
    valueModel[5][1] = getCPM6Param("CPM6_CTRL1_PF5_USE_CODE_ASSISTANT");
    valueModel[6][1] = getCPM6Param("CPM6_CTRL1_PF6_USE_CODE_ASSISTANT");
    valueModel[7][1] = getCPM6Param("CPM6_CTRL1_PF7_USE_CODE_ASSISTANT");

    valueModel[0][2] = getCPM6Param("CPM6_CTRL1_PF0_BASE_CLASS");
    valueModel[1][2] = getCPM6Param("CPM6_CTRL1_PF1_BASE_CLASS");
    valueModel[2][2] = getCPM6Param("CPM6_CTRL1_PF2_BASE_CLASS");
    valueModel[3][2] = getCPM6Param("CPM6_CTRL1_PF3_BASE_CLASS");
    valueModel[4][2] = getCPM6Param("CPM6_CTRL1_PF4_BASE_CLASS");
    valueModel[5][2] = getCPM6Param("CPM6_CTRL1_PF5_BASE_CLASS");
    valueModel[6][2] = getCPM6Param("CPM6_CTRL1_PF6_BASE_CLASS");
    valueModel[7][2] = getCPM6Param("CPM6_CTRL1_PF7_BASE_CLASS");

    valueModel[0][3] = getCPM6Param("CPM6_CTRL1_PF0_BASE_CLASS_VALUE");
    valueModel[1][3] = getCPM6Param("CPM6_CTRL1_PF1_BASE_CLASS_VALUE");
    valueModel[2][3] = getCPM6Param("CPM6_CTRL1_PF2_BASE_CLASS_VALUE");
    valueModel[3][3] = getCPM6Param("CPM6_CTRL1_PF3_BASE_CLASS_VALUE");
    valueModel[4][3] = getCPM6Param("CPM6_CTRL1_PF4_BASE_CLASS_VALUE");
    valueModel[5][3] = getCPM6Param("CPM6_CTRL1_PF5_BASE_CLASS_VALUE");
    valueModel[6][3] = getCPM6Param("CPM6_CTRL1_PF6_BASE_CLASS_VALUE");
    valueModel[7][3] = getCPM6Param("CPM6_CTRL1_PF7_BASE_CLASS_VALUE");

    valueModel[0][4] = getCPM6Param("CPM6_CTRL1_PF0_SUB_CLASS_INTF");
    valueModel[1][4] = getCPM6Param("CPM6_CTRL1_PF1_SUB_CLASS_INTF");
    valueModel[2][4] = getCPM6Param("CPM6_CTRL1_PF2_SUB_CLASS_INTF");
    valueModel[3][4] = getCPM6Param("CPM6_CTRL1_PF3_SUB_CLASS_INTF");
    valueModel[4][4] = getCPM6Param("CPM6_CTRL1_PF4_SUB_CLASS_INTF");
    valueModel[5][4] = getCPM6Param("CPM6_CTRL1_PF5_SUB_CLASS_INTF");
    valueModel[6][4] = getCPM6Param("CPM6_CTRL1_PF6_SUB_CLASS_INTF");
    valueModel[7][4] = getCPM6Param("CPM6_CTRL1_PF7_SUB_CLASS_INTF");

    valueModel[0][5] = getCPM6Param("CPM6_CTRL1_PF0_SUB_CLASS_VALUE");
    valueModel[1][5] = getCPM6Param("CPM6_CTRL1_PF1_SUB_CLASS_VALUE");
    valueModel[2][5] = getCPM6Param("CPM6_CTRL1_PF2_SUB_CLASS_VALUE");
    valueModel[3][5] = getCPM6Param("CPM6_CTRL1_PF3_SUB_CLASS_VALUE");
    valueModel[4][5] = getCPM6Param("CPM6_CTRL1_PF4_SUB_CLASS_VALUE");
    valueModel[5][5] = getCPM6Param("CPM6_CTRL1_PF5_SUB_CLASS_VALUE");
    valueModel[6][5] = getCPM6Param("CPM6_CTRL1_PF6_SUB_CLASS_VALUE");
    valueModel[7][5] = getCPM6Param("CPM6_CTRL1_PF7_SUB_CLASS_VALUE");

    valueModel[0][6] = getCPM6Param("CPM6_CTRL1_PF0_INTERFACE_VALUE");
    valueModel[1][6] = getCPM6Param("CPM6_CTRL1_PF1_INTERFACE_VALUE");
    valueModel[2][6] = getCPM6Param("CPM6_CTRL1_PF2_INTERFACE_VALUE");
    valueModel[3][6] = getCPM6Param("CPM6_CTRL1_PF3_INTERFACE_VALUE");
    valueModel[4][6] = getCPM6Param("CPM6_CTRL1_PF4_INTERFACE_VALUE");
    valueModel[5][6] = getCPM6Param("CPM6_CTRL1_PF5_INTERFACE_VALUE");
    valueModel[6][6] = getCPM6Param("CPM6_CTRL1_PF6_INTERFACE_VALUE");
    valueModel[7][6] = getCPM6Param("CPM6_CTRL1_PF7_INTERFACE_VALUE");

    valueModel[0][7] = getCPM6Param("CPM6_CTRL1_PF0_CLASS_CODE");
    valueModel[1][7] = getCPM6Param("CPM6_CTRL1_PF1_CLASS_CODE");
    valueModel[2][7] = getCPM6Param("CPM6_CTRL1_PF2_CLASS_CODE");
    valueModel[3][7] = getCPM6Param("CPM6_CTRL1_PF3_CLASS_CODE");
    valueModel[4][7] = getCPM6Param("CPM6_CTRL1_PF4_CLASS_CODE");
    valueModel[5][7] = getCPM6Param("CPM6_CTRL1_PF5_CLASS_CODE");
    valueModel[6][7] = getCPM6Param("CPM6_CTRL1_PF6_CLASS_CODE");
    valueModel[7][7] = getCPM6Param("CPM6_CTRL1_PF7_CLASS_CODE");

    return new tbl_ctrl1_class_codeTableModel(valueModel);
  }

  private tbl_ctrl1_pf0_barsTableModel _inittbl_ctrl1_pf0_barsTableModel() {
    Object valueModel[][] = new Object[7][10];

    valueModel[0][0] = "BAR 0";
    valueModel[1][0] = "BAR 1";
    valueModel[2][0] = "BAR 2";
    valueModel[3][0] = "BAR 3";
    valueModel[4][0] = "BAR 4";
    valueModel[5][0] = "BAR 5";
    valueModel[0][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_EN");
    valueModel[1][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_EN");
    valueModel[2][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_EN");
    valueModel[3][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_EN");
    valueModel[4][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_EN");
    valueModel[5][1] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_EN");
    valueModel[0][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_TYPE");
    valueModel[1][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_TYPE");
    valueModel[2][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_TYPE");
    valueModel[3][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_TYPE");
    valueModel[4][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_TYPE");
    valueModel[5][2] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_TYPE");
    valueModel[0][3] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_64BIT");
    valueModel[2][3] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_64BIT");
    valueModel[4][3] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_64BIT");
    valueModel[0][4] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_PREFETCHABLE");
    valueModel[2][4] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_PREFETCHABLE");
    valueModel[4][4] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_PREFETCHABLE");
    valueModel[0][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_SIZE");
    valueModel[1][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_SIZE");
    valueModel[2][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_SIZE");
    valueModel[3][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_SIZE");
    valueModel[4][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_SIZE");
    valueModel[5][5] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_SIZE");
    valueModel[0][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_SCALE");
    valueModel[1][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_SCALE");
    valueModel[2][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_SCALE");
    valueModel[3][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_SCALE");
    valueModel[4][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_SCALE");
    valueModel[5][6] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_SCALE");
    valueModel[0][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_VALUE");
    valueModel[1][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_VALUE");
    valueModel[2][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_VALUE");
    valueModel[3][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_VALUE");
    valueModel[4][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_VALUE");
    valueModel[5][7] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_VALUE");
    valueModel[0][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_INBOUND_ADDR");
    valueModel[1][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_INBOUND_ADDR");
    valueModel[2][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_INBOUND_ADDR");
    valueModel[3][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_INBOUND_ADDR");
    valueModel[4][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_INBOUND_ADDR");
    valueModel[5][8] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_INBOUND_ADDR");
    valueModel[0][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR0_AXCACHE");
    valueModel[1][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR1_AXCACHE");
    valueModel[2][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR2_AXCACHE");
    valueModel[3][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR3_AXCACHE");
    valueModel[4][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR4_AXCACHE");
    valueModel[5][9] = getCPM6Param("CPM6_CTRL1_PF0_BAR5_AXCACHE");

    valueModel[6][0] = "E.ROM";
    valueModel[6][1] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_EN");
    valueModel[6][2] = "Expansion Rom";
    valueModel[6][5] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_SIZE");
    valueModel[6][6] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_SCALE");
    valueModel[6][7] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_VALUE");
    valueModel[6][8] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_INBOUND_ADDR");
    valueModel[6][9] = getCPM6Param("CPM6_CTRL1_PF0_EXP_ROM_AXCACHE");

    return new tbl_ctrl1_pf0_barsTableModel(valueModel);
  }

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

}
