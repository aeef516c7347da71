package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row;

import java.util.List;

import ui.data.common.collection.StringVector;
import ui.data.coregen.xpegua.HACGCPairStrStrWrapper;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneColumnInfoBase;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneConstants;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableCellData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableEMIOCellData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableIOCellData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableMIOWithoutRangeCellData;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTableRow;
import ui.utils.collection.HCollectionUtils;

/**
 * Class to store data for IO (PS_MIO or PMC_MIO) row which has a range in
 * swimlane table.
 *
 */
public class PsPmcSwimlaneTreeTableIORowData extends PsPmcSwimlaneTreeTableRowData {
    private SubcoreGuiParameter m_subcoreGuiParameter;
    /**
     * Defaults to PS. It stays PS when the row has no GUI parameter.
     */
    SubcoreGuiParameter.SubcoreIPType m_ipType = SubcoreGuiParameter.SubcoreIPType.PS;

    /**
     * Enum to distinguish the type of MIO cell created.
     */
    private enum MIOCellType {
        MIO,
        MIO_WITHOUT_RANGE,
        EMIO;
    }

    /**
     * @param subcoreTreeTableRow  SubcoreTreeTableRow corresponding to this row data
     * @param swimlaneColumnInfo
     * @param drcModel
     * @param ioConfigPage
     */
    public PsPmcSwimlaneTreeTableIORowData(SubcoreTreeTableRow subcoreTreeTableRow,
            PsPmcSwimlaneColumnInfoBase swimlaneColumnInfo, PsPmcDrcModel drcModel, PsPmcIoConfigPage ioConfigPage) {
        super(swimlaneColumnInfo, drcModel, ioConfigPage);
        // The cell maps are filled by init rather than by the superclass, because they need the
        // row's GUI parameter.
        init(subcoreTreeTableRow);
    }

    /**
     * Returns cell data object for a range.
     * @param bank       Bank type
     * @param psPmcSwimlanePinColRange
     * @param ipType     IP Type of the column
     *
     * @return PsPmcSwimlaneTreeTableCellData
     */
    @Override
    protected PsPmcSwimlaneTreeTableCellData createTreeTableCellData(String bank,
            PsPmcSwimlanePinColRange psPmcSwimlanePinColRange, SubcoreGuiParameter.SubcoreIPType ipType) {
        return new PsPmcSwimlaneTreeTableIOCellData(m_name, bank, psPmcSwimlanePinColRange, getParamName(),
                m_subcoreGuiParameter.getParamType(), getIoTypeParamName(m_drcModel), isEMIOSupported(), m_ioConfigPage, ipType);
    }

    /**
     * Returns cell data object for MIO pins without a defined range.
     * @param bank       Bank type
     * @param psPmcSwimlanePinColRange
     * @param ipType   IPType of column
     *
     * @return PsPmcSwimlaneTreeTableCellData
     */
    private PsPmcSwimlaneTreeTableCellData createTreeTableMIOWithoutRangeCellData(String bank,
            PsPmcSwimlanePinColRange psPmcSwimlanePinColRange, SubcoreGuiParameter.SubcoreIPType ipType) {
        return new PsPmcSwimlaneTreeTableMIOWithoutRangeCellData(m_name, bank, psPmcSwimlanePinColRange, getParamName(), m_ioConfigPage, ipType);
    }

    /**
     * Returns EMIO cell data object.
     * @param bank       Bank type
     * @param psPmcSwimlanePinColRange
     * @param ipType
     *
     * @return PsPmcSwimlaneTreeTableCellData
     */
    private PsPmcSwimlaneTreeTableCellData createTreeTableEMIOCellData(String bank,
            PsPmcSwimlanePinColRange psPmcSwimlanePinColRange, SubcoreGuiParameter.SubcoreIPType ipType) {
        return new PsPmcSwimlaneTreeTableEMIOCellData(bank, psPmcSwimlanePinColRange, getIoTypeParamName(m_drcModel), m_ioConfigPage, ipType);
    }

    /**
     * Initialize row data to be used for containing IO row values.
     * @param subcoreTreeTableRow     SubcoreTreeTableRow
     */
    private void init(SubcoreTreeTableRow subcoreTreeTableRow) {
        // Column 0 holds the row name and column 1 holds its GUI parameter.
        m_name = subcoreTreeTableRow.getRowValueAt(0).toString();
        m_subcoreGuiParameter = subcoreTreeTableRow.getGuiParamAt(1);
        // A row without a parameter keeps empty cell maps. getParamName would fail on the null
        // parameter.
        if (m_subcoreGuiParameter == null) {
            return;
        }
        m_ipType = m_subcoreGuiParameter.getSubcoreIPType();
        populateCellsMaps();
    }

    @Override
    protected void populateCellsMaps() {
        // If PS peripherals don't have ranges, use only the specific pins
        // which are occupied.
        if (m_ipType == SubcoreGuiParameter.SubcoreIPType.PS && !m_drcModel.peripheralHasMIORange(getParamName())) {
            populateMIOWithoutRangeCells();
        } else {
            populateMIOCells();
        }

        // EMIO cells are added after MIO cells. They go into EMIO columns, which MIO ranges are
        // mapped around.
        if (isEMIOSupported()) {
            populateEMIOCells();
        }
    }

    /**
     * Populate MIO cells.
     */
    private void populateMIOCells() {
        if (m_ipType == SubcoreGuiParameter.SubcoreIPType.PS) {
            // PS ranges come from the DRC model; other IP types use the first element of each pair
            // in the parameter's own range list.
            StringVector mioExhaustiveRange = m_drcModel.getMIOExhaustiveRange(getParamName());
            for (String pinColRangeStr : mioExhaustiveRange.toList()) {
                populateCellForRange(pinColRangeStr, MIOCellType.MIO);
            }
        } else {
            for (HACGCPairStrStrWrapper strPair : m_subcoreGuiParameter.getRange()) {
                String pinColRangeStr = strPair.getPair().getFirst();
                populateCellForRange(pinColRangeStr, MIOCellType.MIO);
            }
        }
    }

    /**
     * Populate MIO cells which donot have ranges defined.
     */
    public void populateMIOWithoutRangeCells() {
        String pinColRangeStr = m_drcModel.getMIOOccupiedPins(getParamName());
        populateCellForRange(pinColRangeStr, MIOCellType.MIO_WITHOUT_RANGE);
    }

    /**
     * Populate cell for a pin column range string.
     * @param pinColRangeStr     Range is PS_MIO/PMC format.
     * @param mioCellType        Whether MIO or MIO_WITHOUT_RANGE or EMIO.
     */
    private void populateCellForRange(String pinColRangeStr, MIOCellType mioCellType) {
        String bank = null;
        SubcoreGuiParameter.SubcoreIPType ipType = m_ipType;
        // Strings without "_MIO_" create no cell.
        if (pinColRangeStr.contains("_MIO_")) {
            // PMC is tested before PMCX and PS before PSX. Because these tests use contains, for
            // example "PMCX_MIO_" would fail the "PMC_MIO_" test and so fall to its own branch.
            // The substring assumes the prefix starts the string.
            if (pinColRangeStr.contains("PMC_MIO_")) {
                pinColRangeStr = pinColRangeStr.substring("PMC".length() + "_MIO_".length());
                bank = "PMC";
            } else if (pinColRangeStr.contains("PMCX_MIO_")) {
                pinColRangeStr = pinColRangeStr.substring("PMCX".length() + "_MIO_".length());
                bank = "PMCX";
            } else if (pinColRangeStr.contains("PS_MIO_")) {
                pinColRangeStr = pinColRangeStr.substring("PS".length() + "_MIO_".length());
                bank = "PS";
            } else if (pinColRangeStr.contains("PSX_MIO_")) {
                pinColRangeStr = pinColRangeStr.substring("PSX".length() + "_MIO_".length());
                bank = "PSX";
            } else if (pinColRangeStr.contains("SEIO_MIO_")) {
                pinColRangeStr = pinColRangeStr.substring("SEIO".length() + "_MIO_".length());
                bank = "SEIO";
                // SEIO pins are placed in SEIO columns, whatever the row's own IP type.
                ipType = SubcoreGuiParameter.SubcoreIPType.SEIO;
                // Now SEIO range has been parsed to have '_' instead of ':'. Replace them with ':'.
                if (pinColRangeStr.contains("_")) {
                    pinColRangeStr = pinColRangeStr.replace("_", ":");
                }
            }

            // If no ':' present in pinColRangeStr, it is a non-range value.
            if (!pinColRangeStr.contains(":")) { // Pin column string is not a range like 0:10, 1:20
                // A single pin becomes a one-column range: "5" turns into "5:5".
                pinColRangeStr += ":" + pinColRangeStr; // Make it a range 0:0 if not a range 0:10, 1:10 etc.
            }

            PsPmcSwimlanePinColRange psPmcSwimlanePinColRange = new PsPmcSwimlanePinColRange(pinColRangeStr);

            // Map the range to the corresponding range of expanded table columns
            PsPmcSwimlanePinColRange expandedPinColRange = mapPinColRangeToExpandedColumn(bank, psPmcSwimlanePinColRange);

            PsPmcSwimlaneTreeTableCellData cellData = null;

            // Create cell for range
            switch (mioCellType) {
                case MIO:
                    // EMIO and any other type leave the cell null, but the span is still recorded.
                    cellData = createTreeTableCellData(bank, psPmcSwimlanePinColRange, ipType);
                    break;
                case MIO_WITHOUT_RANGE:
                    cellData = createTreeTableMIOWithoutRangeCellData(bank, psPmcSwimlanePinColRange, ipType);
                    break;
                default:
                    break;
            }
            // Only the first column of the range holds the cell; the remaining columns are filled
            // by createDummySpanForRange.
            m_cellsMap.put(expandedPinColRange.getStartPinCol(), cellData);
            m_cellSpans.put(expandedPinColRange.getStartPinCol(), expandedPinColRange);

            //Point rest of the cells in range with span representing the beginning cell in range
            createDummySpanForRange(expandedPinColRange);
        }
    }

    /**
     * Create dummy spans for rest of the cells of range having beginning cell.
     * @param psPmcSwimlanePinColRange
     */
    private void createDummySpanForRange(PsPmcSwimlanePinColRange psPmcSwimlanePinColRange) {
        // Each remaining column maps to a range whose end is the start column. For example, range
        // 10:12 adds 11→(11,10) and 12→(12,10), which point back to cell 10.
        for (int col = psPmcSwimlanePinColRange.getStartPinCol() + 1; col <= psPmcSwimlanePinColRange.getEndPinCol();
                col++) {
            m_cellSpans.put(col,
                    new PsPmcSwimlanePinColRange(col, psPmcSwimlanePinColRange.getStartPinCol()));
        }
    }

    /**
     * Populate EMIO Cells.
     */
    private void populateEMIOCells() {
        // Every EMIO column gets its own one-column cell. Its name comes from getCellName and its
        // IP type is always PS.
        for (int col = 0; col < m_swimlaneColumnInfo.getTotalExpandedColumnsCount(); col++) {
            PsPmcSwimlaneColumnInfoBase.PsPmcSwimlaneColumn colObj = m_swimlaneColumnInfo.getExpandedColumnObject(col);
            if (colObj instanceof PsPmcSwimlaneColumnInfoBase.EmioCol) {
                // Add cell data
                PsPmcSwimlanePinColRange psPmcSwimlanePinColRange = new PsPmcSwimlanePinColRange(col, col);
                // Create EMIO cell
                m_cellsMap.put(col, createTreeTableEMIOCellData(getCellName(col), psPmcSwimlanePinColRange, SubcoreGuiParameter.SubcoreIPType.PS));
                m_cellSpans.put(col, psPmcSwimlanePinColRange);
            }
        }
    }

    /**
     * Returns true if EMIO is supported, otherwise returns false.
     * @return boolean     True or false.
     */
    private boolean isEMIOSupported() {
        List<HACGCPairStrStrWrapper> paramRange = m_drcModel.getParamRange(getIoTypeParamName(m_drcModel));
        // Supported only when the IO type parameter's range contains an "EMIO" entry, in any case.
        // An empty or invalid range means unsupported.
        return HCollectionUtils.isValid(paramRange)
                ? paramRange.stream().anyMatch(p -> p.getPair().getFirst().equalsIgnoreCase("EMIO"))
                : false;
    }

    /**
     * Returns param name for this IO row.
     * @return String     Param name.
     */
    private String getParamName() {
        return m_subcoreGuiParameter.getName();
    }

    /**
     * Returns param name for the IO type param corresponding to the param passed to this function.
     * @return String    IO type param name.
     */
    private String getIoTypeParamName(PsPmcDrcModel drcModel) {
        return PsPmcSwimlaneConstants.getIOTypeParamName(m_subcoreGuiParameter.getName(), drcModel);
    }

    /**
     * Returns the range with the pin columns shifted by the starting index of
     * the bank in the expanded table.
     * @param bank  Bank type
     * @param psPmcSwimlanePinColRange
     *
     * @return PsPmcSwimlanePinColRange
     */
    private PsPmcSwimlanePinColRange mapPinColRangeToExpandedColumn(String bank,
            PsPmcSwimlanePinColRange psPmcSwimlanePinColRange) {
        int bankStartingIndex = m_swimlaneColumnInfo.getBankStartingIndex(bank);
        PsPmcSwimlanePinColRange expandedPinColRange = psPmcSwimlanePinColRange;
        if (bankStartingIndex != -1) {
            // The range is shifted into the expanded table: pins 0:3 in a bank starting at 16
            // become columns 16:19.
            expandedPinColRange = mapPinColRangeToExpandedColumn(bankStartingIndex, psPmcSwimlanePinColRange);
        }
        return expandedPinColRange;
    }

    /**
     * Returns the range with the pin columns shifted by the given bank starting
     * index in the expanded table.
     * @param bankStartingIndex
     * @param psPmcSwimlanePinColRange
     * @return PsPmcSwimlanePinColRange
     */
    private PsPmcSwimlanePinColRange mapPinColRangeToExpandedColumn(int bankStartingIndex, PsPmcSwimlanePinColRange psPmcSwimlanePinColRange) {
        int start = psPmcSwimlanePinColRange.getStartPinCol() + bankStartingIndex;
        int end = psPmcSwimlanePinColRange.getEndPinCol() + bankStartingIndex;
        return new PsPmcSwimlanePinColRange(start, end);
    }
}
