/*
 * Builds one header button per swimlane column, skipping peripheral and EMIO columns. It then sets
 * each button's used and error states from the peripheral and signal arrays of the PS/PMC model
 * or, for SEIO bank columns, of the SEIO customizer model. The constructor stores the column info,
 * model and page, creates the buttons keyed by expanded column index, and then runs a first state
 * update. updateButtonsState is public, so it can run again later against the same button map. The
 * renderer asks getButtonAt for the component to paint in each header cell.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.header;

import java.awt.Component;
import java.util.HashMap;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneColumnInfoBase;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneConstants;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableHeaderButton;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;
import ui.utils.Strings;

/**
 * Class to store data for the header of the swimlane tree table.
 *
 */
public class PsPmcSwimlaneTreeTableHeaderData {
    private PsPmcSwimlaneColumnInfoBase m_swimlaneColumnInfo;
    private PsPmcDrcModel m_drcModel;
    /**
     * Keyed by expanded column index; peripheral and EMIO columns have no entry, so getButtonAt
     * returns null for them.
     */
    private HashMap<Integer, PsPmcSwimlaneTreeTableHeaderButton> m_buttons;
    protected PsPmcIoConfigPage m_ioConfigPage;

    /**
     * Constructor.
     * @param swimlaneColumnInfo
     * @param drcModel
     * @param ioConfigPage
     */
    public PsPmcSwimlaneTreeTableHeaderData(PsPmcSwimlaneColumnInfoBase swimlaneColumnInfo,
            PsPmcDrcModel drcModel, PsPmcIoConfigPage ioConfigPage) {
        m_swimlaneColumnInfo = swimlaneColumnInfo;
        m_drcModel = drcModel;
        m_ioConfigPage = ioConfigPage;

        // createButtons must run before updateButtonsState, which looks up each button in
        // m_buttons. The fields above are assigned first because both methods read the column
        // info.
        createButtons();
        updateButtonsState();
    }

    /**
     * Create buttons in the header.
     */
    private void createButtons() {
        int numCols = getColumnCount();
        m_buttons = new HashMap<>();

        for (int col = 0; col < numCols; ++col) {
            PsPmcSwimlaneColumnInfoBase.PsPmcSwimlaneColumn colObj = m_swimlaneColumnInfo.getExpandedColumnObject(col);
            // Peripheral and EMIO columns get no button. updateButtonsState skips the same two
            // column kinds, so each column it reaches has a map entry.
            if (!(colObj instanceof PsPmcSwimlaneColumnInfoBase.PeripheralCol)
                    && !(colObj instanceof PsPmcSwimlaneColumnInfoBase.EmioCol)) {
                m_buttons.put(col, createButton(col));
            }
        }
    }

    /**
     * Create button object.
     * @param col column index
     * @return PsPmcSwimlaneTreeTableHeaderButton
     */
    private PsPmcSwimlaneTreeTableHeaderButton createButton(int col) {
        // The cast on null picks the button constructor overload that takes an HResource.
        return new PsPmcSwimlaneTreeTableHeaderButton(m_swimlaneColumnInfo.getExpandedColumnName(col), (HResource) null);
    }

    /**
     * Update buttons state.
     */
    public void updateButtonsState() {
        // Update button states for PS columns
        String[] pspmcPeripherals = PsPmcSwimlaneConstants.getPSPMCPeripherals(m_drcModel);
        String[] pspmcSignals = PsPmcSwimlaneConstants.getPSPMCSignals(m_drcModel);

        // Get SEIO peripherals and signals data
        boolean hasSEIO = false;
        // Empty arrays make every SEIO bounds check below fail when SEIO is disabled or its
        // customizer model is missing.
        String[] seioPeripherals = new String[0];
        String[] seioSignals = new String[0];
        if (SubcoreUtils.isEnableSeioInPsWizard(m_drcModel.getPSIPType())) {
            SubcoreCustomizerModel seioCustomizerModel = m_ioConfigPage.getSEIOCustomizerModel();
            if (seioCustomizerModel != null) {
                hasSEIO = true;
                seioPeripherals = PsPmcSwimlaneConstants.getSEIOPeripherals(seioCustomizerModel);
                seioSignals = PsPmcSwimlaneConstants.getSEIOSignals(seioCustomizerModel);
            }
        }

        int numCols = getColumnCount();
        for (int col = 0; col < numCols; ++col) {

            // Skip updating if PeripheralCol and/or EMIO column
            PsPmcSwimlaneColumnInfoBase.PsPmcSwimlaneColumn colObj = m_swimlaneColumnInfo.getExpandedColumnObject(col);
            if (colObj instanceof PsPmcSwimlaneColumnInfoBase.PeripheralCol
                    || colObj instanceof PsPmcSwimlaneColumnInfoBase.EmioCol) {
                continue;
            }

            // Find IPType to which this column belongs to
            SubcoreGuiParameter.SubcoreIPType ipType = SubcoreGuiParameter.SubcoreIPType.PS;
            String bankType = m_swimlaneColumnInfo.getBankTypeForExpandedColumn(col);

            // Columns default to PS; only a bank type equal to exactly "SEIO" switches to the SEIO
            // arrays.
            if (Strings.isValid(bankType) && bankType.equals("SEIO")) {
                ipType = SubcoreGuiParameter.SubcoreIPType.SEIO;
            }

            PsPmcSwimlaneTreeTableHeaderButton button = m_buttons.get(col);
            if (ipType == SubcoreGuiParameter.SubcoreIPType.PS) {
                // The PS index counts columns with peripheral and EMIO columns left out, so it
                // lines up with the PS/PMC arrays. An index outside either array clears both
                // states with null.
                int index = m_swimlaneColumnInfo.getColumnIndexIgnoringPeripheralAndEMIOCol(col);
                if (index >= 0 && index < pspmcPeripherals.length && index < pspmcSignals.length) {
                    button.setUsedAndErrorStates(pspmcPeripherals[index], pspmcSignals[index]);
                } else {
                    button.setUsedAndErrorStates(null, null);
                }
            } else if (ipType == SubcoreGuiParameter.SubcoreIPType.SEIO && hasSEIO) {
                int bankStartingIndex = m_swimlaneColumnInfo.getBankStartingIndex(bankType);
                // SEIO arrays are indexed from the bank's first column: with the SEIO bank
                // starting at column 40, column 42 reads element 2.
                int index = col - bankStartingIndex;
                if (index >= 0 && index < seioPeripherals.length && index < seioSignals.length) {
                    button.setUsedAndErrorStates(seioPeripherals[index], seioSignals[index]);
                } else {
                    button.setUsedAndErrorStates(null, null);
                }
            }
        }
    }

    /**
     * Returns count of columns or header buttons.
     * @return int     Count of columns.
     */
    public int getColumnCount() {
        return m_swimlaneColumnInfo.getTotalExpandedColumnsCount();
    }

    /**
     * Returns the button at the given column.
     * @return Component     Button component.
     */
    public Component getButtonAt(int column) {
        // Returns null for peripheral and EMIO columns and for any index that has no button.
        if (m_buttons.containsKey(column)) {
            return m_buttons.get(column);
        }
        return null;
    }
}
