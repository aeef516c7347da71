/*
 * Row of the swimlane table holding property cells. Like the AUX_IO GPIO row, it fills its cells
 * with the base peripheral-and-signal helper. It differs in naming each cell by the IO parameter
 * prefix of its column and in building property cells that keep the IO config page.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneColumnInfoBase;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableCellData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTablePropertyCellData;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;

/**
 * Row data for the properties row.
 *
 */
public class PsPmcSwimlaneTreeTablePropertiesRowData extends PsPmcSwimlaneTreeTableRowData {
    /**
     * @param swimlaneColumnInfo
     * @param drcModel
     * @param ioConfigPage
     */
    public PsPmcSwimlaneTreeTablePropertiesRowData(PsPmcSwimlaneColumnInfoBase swimlaneColumnInfo,
            PsPmcDrcModel drcModel, PsPmcIoConfigPage ioConfigPage) {
        super(swimlaneColumnInfo, drcModel, ioConfigPage);
        m_name = RowType.PROPERTIES.getName();
        // Populating after super returns means the overrides below can read m_swimlaneColumnInfo
        // and m_ioConfigPage, which the base constructor receives.
        populateCellsMaps();
    }

    @Override
    protected void populateCellsMaps() {
        populateCellsMapUsingPeripheralsAndSignals();
    }

    @Override
    protected String getCellName(int col) {
        // Returns the column's IO parameter prefix in place of the base class's cell name.
        return m_swimlaneColumnInfo.getIOParamPrefixForCol(col);
    }

    @Override
    protected PsPmcSwimlaneTreeTableCellData createTreeTableCellData(String name,
            PsPmcSwimlanePinColRange psPmcSwimlanePinColRange, SubcoreGuiParameter.SubcoreIPType ipType) {
        // Here the first argument is a cell name rather than a bank, and it is handed to the
        // property cell together with the IO config page and the column's IP type.
        return new PsPmcSwimlaneTreeTablePropertyCellData(name, psPmcSwimlanePinColRange, m_ioConfigPage, ipType);
    }
}
