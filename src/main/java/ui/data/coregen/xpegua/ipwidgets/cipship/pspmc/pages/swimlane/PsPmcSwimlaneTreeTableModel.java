/*
 * Supplies the swimlane tree table with its columns and rows. Column count and names are read from
 * the expanded columns of the shared column info, so they follow whatever that object currently
 * reports. Rows are rebuilt from a list of subcore rows: refreshTableModel saves the expansion
 * state, clears, rebuilds, then re-expands. The rebuilt order is one properties row, then an MIO
 * parent row for each qualifying top-level entry with its children nested under it, then one
 * AUXIO/GPIO row.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane;

import java.util.List;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row.PsPmcSwimlaneTreeTableAuxIOGPIORowData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row.PsPmcSwimlaneTreeTableIORowData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row.PsPmcSwimlaneTreeTablePropertiesRowData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row.PsPmcSwimlaneTreeTableRow;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row.PsPmcSwimlaneTreeTableRowData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row.PsPmcSwimlaneTreeTableRowData.RowType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTableRow;
import ui.utils.jide.table.HTreeTableModel;

public class PsPmcSwimlaneTreeTableModel extends HTreeTableModel {

    /**
     * These three references are kept only to be passed into every row data object built in
     * createTreeTableRowData.
     */
    private PsPmcSwimlaneColumnInfoBase m_swimlaneColumnInfo;
    private PsPmcDrcModel m_drcModel;
    private PsPmcIoConfigPage m_ioConfigPage;

    public PsPmcSwimlaneTreeTableModel(PsPmcSwimlaneColumnInfoBase swimlaneColumnInfo, PsPmcDrcModel drcModel,
            PsPmcIoConfigPage ioConfigPage) {
        this.m_swimlaneColumnInfo = swimlaneColumnInfo;
        this.m_drcModel = drcModel;
        this.m_ioConfigPage = ioConfigPage;
    }

    /**
     * Returns the current expanded column count from the swimlane column info.
     */
    @Override
    public int getColumnCount() {
        return m_swimlaneColumnInfo.getTotalExpandedColumnsCount();
    }

    @Override
    public String getColumnName(int column) {
        return m_swimlaneColumnInfo.getExpandedColumnName(column);
    }

    public void refreshTableModel(List<SubcoreTreeTableRow> subcoreTreeTableRows) {
        // Expansion state is saved only when rows exist, so the first fill skips it, while
        // reExpand still runs after the rebuild.
        if (getRowCount() > 0) {
            // save expansion state
            saveExpandedRows();
        }
        // clear model
        clear();
        // populate HTreeTableModel with new data
        createTableRows(subcoreTreeTableRows);
        // restore expansion state
        reExpand();
    }

    /**
     * This method does not clear the model, so a direct call appends another full set of rows to
     * the existing ones.
     */
    public void createTableRows(List<SubcoreTreeTableRow> subcoreTreeTableRows) {
        addPropertiesRow();
        addMIORows(subcoreTreeTableRows);
        addAuxIOGPIORow();
    }

    private void addPropertiesRow() {
        addRow(createTreeTableRow(RowType.PROPERTIES, null));
    }

    private void addMIORows(List<SubcoreTreeTableRow> subcoreTreeTableRows) {
        // variable to count number of child rows to be skipped
        int childRowsToSkip = 0;

        for (SubcoreTreeTableRow subcoreTreeTableRow : subcoreTreeTableRows) {
            // Folder entries and the entry named MMI are dropped without reducing childRowsToSkip.
            if (subcoreTreeTableRow.isFolder() || subcoreTreeTableRow.getName().equals("MMI")) {
                continue;
            }

            // After a parent is added, one following entry is skipped for each of its children.
            // For example, a parent with two children causes the next two non-folder, non-MMI
            // entries to be skipped.
            if (childRowsToSkip > 0) {
                childRowsToSkip--;
                continue;
            }

            // create parent row
            PsPmcSwimlaneTreeTableRow psPmcSwimlaneTreeTableRowParent = createTreeTableRow(RowType.MIO,
                    subcoreTreeTableRow);
            addRow(psPmcSwimlaneTreeTableRowParent);
            // create child row
            childRowsToSkip = 0;
            // Only direct children are nested, one level deep, and childRowsToSkip ends equal to
            // their count.
            List<SubcoreTreeTableRow> childRows = subcoreTreeTableRow.getChildren();
            for (SubcoreTreeTableRow childRow : childRows) {
                addRow(psPmcSwimlaneTreeTableRowParent, createTreeTableRow(RowType.MIO, childRow));
                childRowsToSkip++;
            }
        }
    }

    private void addAuxIOGPIORow() {
        addRow(createTreeTableRow(RowType.AUXIO_GPIO, null));
    }

    private PsPmcSwimlaneTreeTableRow createTreeTableRow(RowType rowType, SubcoreTreeTableRow subcoreTreeTableRow) {
        return new PsPmcSwimlaneTreeTableRow(createTreeTableRowData(rowType, subcoreTreeTableRow));
    }

    private PsPmcSwimlaneTreeTableRowData createTreeTableRowData(RowType rowType,
            SubcoreTreeTableRow subcoreTreeTableRow) {
        // Only MIO row data receives the subcore row. The properties and AUXIO/GPIO rows are built
        // from the shared references alone, and their callers pass null.
        switch (rowType) {
        case PROPERTIES:
            return new PsPmcSwimlaneTreeTablePropertiesRowData(m_swimlaneColumnInfo, m_drcModel, m_ioConfigPage);
        case MIO:
            return new PsPmcSwimlaneTreeTableIORowData(subcoreTreeTableRow, m_swimlaneColumnInfo, m_drcModel,
                    m_ioConfigPage);
        case AUXIO_GPIO:
            return new PsPmcSwimlaneTreeTableAuxIOGPIORowData(m_swimlaneColumnInfo, m_drcModel, m_ioConfigPage);
        default:
            return null;
        }
    }
}
