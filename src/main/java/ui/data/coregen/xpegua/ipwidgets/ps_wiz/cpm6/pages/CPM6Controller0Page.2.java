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

// Builds the controller 0 pages for the VF BARs, interrupts and CXL settings, and defines
// the table models for the PCIe tables.
public class CPM6Controller0Page extends SubcoreXguiBasePage {

    private JPanel getpage_ctrl0_vf_bars() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();

        {
            int y = 1;
            {
                int x = 0;

                _addGridComponent(mainGP, x, y, "Copy VF group 0 BAR configuration to other VF groups",
                        getCPM6Component("CPM6_CTRL0_COPY_VFG0_BAR_CONFIG", SubcoreGuiParameter.ParamType.CHECKBOX,
                                (HResource) null), false);

            }
        }

        {
            int x = 0, y = 0;
            GridPanel gp = getGridPanel("VFG 0");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg0_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 2;
            GridPanel gp = getGridPanel("VFG 1");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg1_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 3;
            GridPanel gp = getGridPanel("VFG 2");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg2_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 4;
            GridPanel gp = getGridPanel("VFG 3");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg3_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 5;
            GridPanel gp = getGridPanel("VFG 4");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg4_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 6;
            GridPanel gp = getGridPanel("VFG 5");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg5_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 7;
            GridPanel gp = getGridPanel("VFG 6");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg6_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 8;
            GridPanel gp = getGridPanel("VFG 7");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg7_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }
        return sgp;
    }

    private JPanel getpage_ctrl0_irq() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();

        {
            int x = 0;
            int y = 0;
            GridPanel gp = getGridPanel("Legacy Interrupts (INTx)");
            {
                int counterIn = 0;
                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "Enable INTx",
                            getCPM6Component("CPM6_CTRL0_INTX_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "on",
                            getCPM6Component("CPM6_CTRL0_INTX_PIN", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "", createLabel("pin for each function"), false);
                    counterIn++;

                }
            }
            mainGP.addComponent(x, y, gp, false);
        }

        {
            int x = 0;
            int y = 1;
            GridPanel gp = getGridPanel("Message Signaled Interrupts (MSI)");
            {
                int counterIn = 0;
                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "Enable MSI",
                            getCPM6Component("CPM6_CTRL0_MSI_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "with",
                            getCPM6Component("CPM6_CTRL0_MSI_VECTORS", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "", createLabel("vector(s) for each function"), false);
                    counterIn++;

                }
            }
            mainGP.addComponent(x, y, gp, false);
        }

        {
            int x = 0;
            int y = 2;
            GridPanel gp = getGridPanel("Message Signaled Interrupts eXtension (MSI-X)");
            {
                int counterIn = 0;
                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "Enable MSIX",
                            getCPM6Component("CPM6_CTRL0_MSIX_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "with table size",
                            getCPM6Component("CPM6_CTRL0_MSIX_TABLE_SIZE", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "", createLabel("for each function"), false);
                    counterIn++;

                }
                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "Table BAR Indicator",
                            getCPM6Component("CPM6_CTRL0_MSIX_TABLE_BIR", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "Table Offset",
                            getCPM6Component("CPM6_CTRL0_MSIX_TABLE_OFFSET", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    counterIn++;

                }
                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "PBA BAR Indicator",
                            getCPM6Component("CPM6_CTRL0_MSIX_PBA_BIR", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "PBA Offset",
                            getCPM6Component("CPM6_CTRL0_MSIX_PBA_OFFSET", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    counterIn++;

                }
            }
            mainGP.addComponent(x, y, gp, false);
        }

        return sgp;
    }

    private JPanel getpage_ctrl0_cxl() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();

        {
            int x = 0, y = 0;
            GridPanel gp = getGridPanel();

            {
                int x2 = 0;

                _addGridComponent(gp, x2, y, "", createLabel("Parity Mode"), false);
                x2 += 2;
                _addGridComponent(gp, x2, y, "RX",
                        getCPM6Component("CPM6_CXL0_RX_PARITY", SubcoreGuiParameter.ParamType.COMBOBOX,
                                (HResource) null), false);
                x2 += 2;
                _addGridComponent(gp, x2, y, "TX",
                        getCPM6Component("CPM6_CXL0_TX_PARITY", SubcoreGuiParameter.ParamType.COMBOBOX,
                                (HResource) null), false);


            }

            {
                int x2 = 0;

                _addGridComponent(gp, x2, y + 1, "Mem Hwinit Mode",
                        getCPM6Component("CPM6_CXL0_HWINIT_MODE", SubcoreGuiParameter.ParamType.CHECKBOX,
                                (HResource) null), false);
                x2 += 2;
                _addGridComponent(gp, x2, y + 1, "Reset capability",
                        getCPM6Component("CPM6_CXL0_RESET_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                (HResource) null), false);
                x2 += 2;
                _addGridComponent(gp, x2, y + 1, "Viral capability",
                        getCPM6Component("CPM6_CXL0_VIRAL_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                (HResource) null), false);


            }

            {
                int x2 = 0;

                _addGridComponent(gp, x2, y + 2, "Enable HDM(Host-managed Device Memory) Decoder",
                        getCPM6Component("CPM6_CXL0_HDM_DECODER_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                (HResource) null), false);
            }

            mainGP.addComponent(x, y, gp, false);
        }

        {
            int x = 0, y = 1;
            GridPanel gp = getGridPanel("HDM Decoder Configuration");
            {
                int counterIn = 0;
                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "Poison On Decode Error",
                            getCPM6Component("CPM6_CXL0_HDM_DECODER_BIT10", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "Interleaving based on Address[11:8]",
                            getCPM6Component("CPM6_CXL0_HDM_DECODER_BIT8", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "Interleaving based on Address[14:12]",
                            getCPM6Component("CPM6_CXL0_HDM_DECODER_BIT9", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    counterIn++;

                }
                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "No of decoder instances",
                            getCPM6Component("CPM6_CXL0_HDM_COUNT", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    counterIn++;

                }
                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "", createLabel("Range 1 Size:"), false);
                    _addGridComponent(gp, x2, counterIn + 1, "", createLabel("Range 2 Size:"), false);
                    _addGridComponent(gp, x2 + 2, counterIn, "[63:32]",
                            getCPM6Component("CPM6_CXL0_RANGE1_SIZE_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 2, counterIn + 1, "[63:32]",
                            getCPM6Component("CPM6_CXL0_RANGE2_SIZE_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 4, counterIn, "| [31:0]",
                            getCPM6Component("CPM6_CXL0_RANGE1_SIZE_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 4, counterIn + 1, "| [31:0]",
                            getCPM6Component("CPM6_CXL0_RANGE2_SIZE_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    counterIn += 2;

                }
                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "No. of CXL register locators",
                            getCPM6Component("CPM6_CXL0_REGLOCS", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    counterIn++;
                }

                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "", createLabel("Register locator 1 offset:"), false);
                    _addGridComponent(gp, x2, counterIn + 1, "", createLabel("Register locator 2 offset:"), false);
                    _addGridComponent(gp, x2, counterIn + 2, "", createLabel("Register locator 3 offset:"), false);
                    _addGridComponent(gp, x2 + 2, counterIn, "[63:32]",
                            getCPM6Component("CPM6_CXL0_REGLOC1_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 2, counterIn + 1, "[63:32]",
                            getCPM6Component("CPM6_CXL0_REGLOC2_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 2, counterIn + 2, "[63:32]",
                            getCPM6Component("CPM6_CXL0_REGLOC3_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 4, counterIn, "| [31:0]",
                            getCPM6Component("CPM6_CXL0_REGLOC1_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 4, counterIn + 1, "| [31:0]",
                            getCPM6Component("CPM6_CXL0_REGLOC2_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 4, counterIn + 2, "| [31:0]",
                            getCPM6Component("CPM6_CXL0_REGLOC3_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);

                }
            }
            mainGP.addComponent(x, y, gp, false);
        }
        return sgp;
    }

    private static class tbl_ctrl0_pf_idTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_pf_idTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
        protected void addColumnInfo() {
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "PF"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Vendor ID"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Device ID"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Revision ID"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Subsystem Vendor ID"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Subsystem ID"));
        }

    }

    private static class tbl_ctrl0_class_codeTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_class_codeTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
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

    private static class tbl_ctrl0_pf0_barsTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_pf0_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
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

    private static class tbl_ctrl0_pf1_barsTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_pf1_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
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

    private static class tbl_ctrl0_pf2_barsTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_pf2_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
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

    private static class tbl_ctrl0_pf3_barsTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_pf3_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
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

    private static class tbl_ctrl0_pf4_barsTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_pf4_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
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

}
