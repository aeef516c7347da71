package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;

public class CPM6Controller0Page extends SubcoreXguiBasePage {


    private tbl_ctrl0_vfg2_barsTableModel _inittbl_ctrl0_vfg2_barsTableModel() {

      Object[][] cellinfo = new Object[6][10];

      cellinfo[0][0] = "BAR 0";
      cellinfo[1][0] = "BAR 1";
      cellinfo[2][0] = "BAR 2";
      cellinfo[3][0] = "BAR 3";
      cellinfo[4][0] = "BAR 4";
      cellinfo[5][0] = "BAR 5";

      cellinfo[0][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_EN");
      cellinfo[1][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_EN");
      cellinfo[2][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_EN");
      cellinfo[3][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_EN");
      cellinfo[4][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_EN");
      cellinfo[5][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_EN");

      cellinfo[0][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_TYPE");
      cellinfo[1][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_TYPE");
      cellinfo[2][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_TYPE");
      cellinfo[3][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_TYPE");
      cellinfo[4][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_TYPE");
      cellinfo[5][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_TYPE");

      cellinfo[0][3] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_64BIT");
      cellinfo[2][3] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_64BIT");
      cellinfo[4][3] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_64BIT");

      cellinfo[0][4] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_PREFETCHABLE");
      cellinfo[2][4] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_PREFETCHABLE");
      cellinfo[4][4] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_PREFETCHABLE");

      cellinfo[0][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_SIZE");
      cellinfo[1][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_SIZE");
      cellinfo[2][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_SIZE");
      cellinfo[3][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_SIZE");
      cellinfo[4][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_SIZE");
      cellinfo[5][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_SIZE");

      cellinfo[0][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_SCALE");
      cellinfo[1][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_SCALE");
      cellinfo[2][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_SCALE");
      cellinfo[3][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_SCALE");
      cellinfo[4][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_SCALE");
      cellinfo[5][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_SCALE");

      cellinfo[0][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_VALUE");
      cellinfo[1][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_VALUE");
      cellinfo[2][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_VALUE");
      cellinfo[3][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_VALUE");
      cellinfo[4][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_VALUE");
      cellinfo[5][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_VALUE");

      cellinfo[0][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_INBOUND_ADDR");
      cellinfo[1][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_INBOUND_ADDR");
      cellinfo[2][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_INBOUND_ADDR");
      cellinfo[3][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_INBOUND_ADDR");
      cellinfo[4][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_INBOUND_ADDR");
      cellinfo[5][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_INBOUND_ADDR");

      cellinfo[0][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_AXCACHE");
      cellinfo[1][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_AXCACHE");
      cellinfo[2][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_AXCACHE");
      cellinfo[3][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_AXCACHE");
      cellinfo[4][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_AXCACHE");
      cellinfo[5][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_AXCACHE");

      return new tbl_ctrl0_vfg2_barsTableModel(cellinfo);

    }

    private tbl_ctrl0_vfg3_barsTableModel _inittbl_ctrl0_vfg3_barsTableModel() {

      Object[][] cellinfo = new Object[6][10];

      cellinfo[0][0] = "BAR 0";
      cellinfo[1][0] = "BAR 1";
      cellinfo[2][0] = "BAR 2";
      cellinfo[3][0] = "BAR 3";
      cellinfo[4][0] = "BAR 4";
      cellinfo[5][0] = "BAR 5";

      cellinfo[0][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_EN");
      cellinfo[1][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_EN");
      cellinfo[2][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_EN");
      cellinfo[3][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_EN");
      cellinfo[4][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_EN");
      cellinfo[5][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_EN");

      cellinfo[0][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_TYPE");
      cellinfo[1][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_TYPE");
      cellinfo[2][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_TYPE");
      cellinfo[3][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_TYPE");
      cellinfo[4][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_TYPE");
      cellinfo[5][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_TYPE");

      cellinfo[0][3] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_64BIT");
      cellinfo[2][3] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_64BIT");
      cellinfo[4][3] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_64BIT");

      cellinfo[0][4] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_PREFETCHABLE");
      cellinfo[2][4] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_PREFETCHABLE");
      cellinfo[4][4] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_PREFETCHABLE");

      cellinfo[0][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_SIZE");
      cellinfo[1][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_SIZE");
      cellinfo[2][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_SIZE");
      cellinfo[3][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_SIZE");
      cellinfo[4][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_SIZE");
      cellinfo[5][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_SIZE");

      cellinfo[0][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_SCALE");
      cellinfo[1][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_SCALE");
      cellinfo[2][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_SCALE");
      cellinfo[3][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_SCALE");
      cellinfo[4][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_SCALE");
      cellinfo[5][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_SCALE");

      cellinfo[0][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_VALUE");
      cellinfo[1][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_VALUE");
      cellinfo[2][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_VALUE");
      cellinfo[3][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_VALUE");
      cellinfo[4][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_VALUE");
      cellinfo[5][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_VALUE");

      cellinfo[0][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_INBOUND_ADDR");
      cellinfo[1][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_INBOUND_ADDR");
      cellinfo[2][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_INBOUND_ADDR");
      cellinfo[3][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_INBOUND_ADDR");
      cellinfo[4][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_INBOUND_ADDR");
      cellinfo[5][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_INBOUND_ADDR");

      cellinfo[0][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_AXCACHE");
      cellinfo[1][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_AXCACHE");
      cellinfo[2][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_AXCACHE");
      cellinfo[3][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_AXCACHE");
      cellinfo[4][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_AXCACHE");
      cellinfo[5][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_AXCACHE");

      return new tbl_ctrl0_vfg3_barsTableModel(cellinfo);

    }

    private tbl_ctrl0_vfg4_barsTableModel _inittbl_ctrl0_vfg4_barsTableModel() {

      Object[][] cellinfo = new Object[6][10];

      cellinfo[0][0] = "BAR 0";
      cellinfo[1][0] = "BAR 1";
      cellinfo[2][0] = "BAR 2";
      cellinfo[3][0] = "BAR 3";
      cellinfo[4][0] = "BAR 4";
      cellinfo[5][0] = "BAR 5";

      cellinfo[0][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_EN");
      cellinfo[1][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_EN");
      cellinfo[2][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_EN");
      cellinfo[3][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_EN");
      cellinfo[4][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_EN");
      cellinfo[5][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_EN");

      cellinfo[0][2] = "Memory";
      cellinfo[1][2] = "Memory";
      cellinfo[2][2] = "Memory";
      cellinfo[3][2] = "Memory";
      cellinfo[4][2] = "Memory";
      cellinfo[5][2] = "Memory";

      cellinfo[0][3] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_64BIT");
      cellinfo[2][3] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_64BIT");
      cellinfo[4][3] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_64BIT");

      cellinfo[0][4] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_PREFETCHABLE");
      cellinfo[2][4] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_PREFETCHABLE");
      cellinfo[4][4] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_PREFETCHABLE");

      cellinfo[0][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_SIZE");
      cellinfo[1][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_SIZE");
      cellinfo[2][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_SIZE");
      cellinfo[3][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_SIZE");
      cellinfo[4][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_SIZE");
      cellinfo[5][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_SIZE");

      cellinfo[0][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_SCALE");
      cellinfo[1][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_SCALE");
      cellinfo[2][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_SCALE");
      cellinfo[3][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_SCALE");
      cellinfo[4][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_SCALE");
      cellinfo[5][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_SCALE");

      cellinfo[0][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_VALUE");
      cellinfo[1][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_VALUE");
      cellinfo[2][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_VALUE");
      cellinfo[3][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_VALUE");
      cellinfo[4][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_VALUE");
      cellinfo[5][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_VALUE");

      cellinfo[0][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_INBOUND_ADDR");
      cellinfo[1][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_INBOUND_ADDR");
      cellinfo[2][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_INBOUND_ADDR");
      cellinfo[3][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_INBOUND_ADDR");
      cellinfo[4][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_INBOUND_ADDR");
      cellinfo[5][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_INBOUND_ADDR");

      cellinfo[0][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_AXCACHE");
      cellinfo[1][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_AXCACHE");
      cellinfo[2][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_AXCACHE");
      cellinfo[3][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_AXCACHE");
      cellinfo[4][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_AXCACHE");
      cellinfo[5][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_AXCACHE");

      return new tbl_ctrl0_vfg4_barsTableModel(cellinfo);

    }

}
