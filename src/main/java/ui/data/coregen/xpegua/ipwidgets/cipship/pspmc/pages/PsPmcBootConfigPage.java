package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import java.awt.CardLayout;
import java.awt.Insets;
import java.util.HashMap;


import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTableModel;
import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.jide.HJideUtils;
import ui.utils.swing.panel.HPanel;

/**
 * The PS PMC's boot mode page. Subclasses list the boot devices in a peripheral table (one row a
 * device) and show the settings of the selected one as a card beside it.
 */
public class PsPmcBootConfigPage extends PsPmcBasePage {

    protected SubcoreTable m_peripheralTable;
    protected PeripheralTableModel m_peripheralModel;
    /** The row of each device's name in the peripheral table. */
    protected HashMap<String, Integer> m_rowIndexMap;
    protected GridPanel m_secondaryBootGrid;
    protected CardLayout m_cardLayout;
    /** The settings cards, one a device, named by the device's name. */
    protected HPanel m_peripheralSettings;
    protected GridPanel m_qspiGrid;

    public PsPmcBootConfigPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }

    /**
     * The caller builds the content (initContent) once its fields are set.
     */
    public PsPmcBootConfigPage(String pageName,
            HashMap<SubcoreGuiParameter.SubcoreIPType, Object> subCoreModels,
            PsPmcParameters parameters, HACGCJModel hipModel) {
        super(pageName, subCoreModels, parameters, hipModel);
    }

    /**
     * The boot devices. The name is the one the table and the settings cards show.
     */
    public enum Peripheral {
        /**
         * getFromString matches the name in quotes, not the constant: "eMMC" gives EMMC, "EMMC"
         * gives null.
         */
        QSPI("QSPI"),
        OSPI("OSPI"),
        EMMC("eMMC"),
        SD0_2_0("SD0 (2.0)"),
        SD0_3_0("SD0 (3.0)"),
        SD0_3_0AD("SD0 (3.0Auto-Dir)"),
        SD1_2_0("SD1 (2.0)"),
        SMAP("SMAP"),
        UFS("UFS");

        private final String m_name;

        Peripheral(String name) {
            m_name = name;
        }

        public String getName() {
            return m_name;
        }

        /** @return the device of that name, or null */
        public static Peripheral getFromString(String name) {
            for (Peripheral peripheral : values()) {
                // The match is exact and case-sensitive.
                if (peripheral.getName().equals(name)) {
                    return peripheral;
                }
            }
            return null;
        }
    }

    /**
     * The model of the peripheral table: the device name, then its parameters. Subclasses declare
     * the columns.
     */
    protected class PeripheralTableModel extends SubcoreTableModel {

        public PeripheralTableModel(Object[][] cellInfo) {
            super(cellInfo);
        }

        @Override
        protected void addColumnInfo() {
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            // Only a parameter cell whose parameter is enabled can be edited; the name is plain text.
            Object obj = getCellInfo(rowIndex, columnIndex);
            if (obj instanceof PsPmcGuiParameter) {
                return ((PsPmcGuiParameter) obj).isEnabled();
            }
            return false;
        }
    }

    /** Fills m_peripheralModel (and m_rowIndexMap) from the parameters. */
    protected void initModel() {
    }

    /** Fills m_qspiGrid with the QSPI settings. */
    protected void populateQSPIGrid() {
    }

    /** Fills the grid of the SD0 settings. */
    protected void populateSd0Grid() {
    }

    /** Fills the grid of the SD1 settings. */
    protected void populateSd1Grid() {
    }

    /** The note under a device's settings card. */
    protected GridPanel addInfoText(String peripheralName) {
        GridPanel infoPanel = getGridPanelNoInsets();
        infoPanel.addComponent(0, 0, HJideUtils.createInfoLabel(
                "Enable " + peripheralName + " in the table to use it as a boot device."), true);
        return infoPanel;
    }

    /**
     * @return the device clock in MHz: the actual clock divided by the baud rate divisor, or 0
     *         when either is not a number
     */
    protected double getDeviceClockFrequency(String actClkParam, String baudRateDivParam) {
        // Only a NumberFormatException is caught.
        try {
            double actClk = Double.parseDouble(getParam(actClkParam).getStringValue());
            double divisor = Double.parseDouble(getParam(baudRateDivParam).getStringValue());
            // A divisor of 0 gives 0, not infinity. E.g. a clock of 300 and a divisor of 4 give
            // 75.
            return divisor == 0 ? 0 : actClk / divisor;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A grid with no title or insets, to pack a few widgets into one cell of another. */
    protected GridPanel getGridPanelNoInsets() {
        // No space is left around the widgets, so they line up with the cell they sit in.
        return new GridPanel(false, new Insets(0, 0, 0, 0));
    }
}
