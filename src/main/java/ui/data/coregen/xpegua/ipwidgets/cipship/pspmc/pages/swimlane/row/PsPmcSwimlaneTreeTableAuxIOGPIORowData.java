/*
 * Row of the swimlane table for AUX_IO GPIO. Its cells are filled by the base class's
 * peripheral-and-signal helper, and this class supplies PsPmcSwimlaneTreeTableAuxIOGPIOCellData as
 * the cell type.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneColumnInfoBase;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableAuxIOGPIOCellData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableCellData;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;

/**
 * Class to store data for AUX_IO Gpio row.
 *
 */
public class PsPmcSwimlaneTreeTableAuxIOGPIORowData extends PsPmcSwimlaneTreeTableRowData {
    /**
     * @param swimlaneColumnInfo
     * @param drcModel
     * @param ioConfigPage
     */
    public PsPmcSwimlaneTreeTableAuxIOGPIORowData(PsPmcSwimlaneColumnInfoBase swimlaneColumnInfo,
            PsPmcDrcModel drcModel, PsPmcIoConfigPage ioConfigPage) {
        super(swimlaneColumnInfo, drcModel, ioConfigPage);
        // The name comes from the row type enum and is set before populating, so it is in place
        // before any cell is created.
        m_name = RowType.AUXIO_GPIO.getName();
        // Populating here rather than in the base constructor runs the overrides only after super
        // has stored the column info, model and page.
        populateCellsMaps();
    }

    @Override
    protected void populateCellsMaps() {
        populateCellsMapUsingPeripheralsAndSignals();
    }

    @Override
    protected PsPmcSwimlaneTreeTableCellData createTreeTableCellData(String bank,
            PsPmcSwimlanePinColRange psPmcSwimlanePinColRange, SubcoreGuiParameter.SubcoreIPType ipType) {
        // Unlike the properties row, this cell gets no config page; the bank and IP type are
        // passed through unchanged.
        return new PsPmcSwimlaneTreeTableAuxIOGPIOCellData(bank, psPmcSwimlanePinColRange, ipType);
    }
}
