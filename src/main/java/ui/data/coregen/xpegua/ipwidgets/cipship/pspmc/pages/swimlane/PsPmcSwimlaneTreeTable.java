package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane;

import com.jidesoft.grid.NestedTableHeader;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.TableColumnGroup;
import com.jidesoft.grid.TableModelWrapperUtils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableButton;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableButtonCellEditor;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableButtonCellRenderer;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableCellData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.header.PsPmcSwimlaneTreeTableHeaderData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.header.PsPmcSwimlaneTreeTableHeaderRenderer;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row.PsPmcSwimlaneTreeTableRow;
import ui.frmwork.resource.HResource;
import ui.utils.Strings;
import ui.utils.jide.table.HTableUtils;
import ui.utils.jide.table.HTreeTable;

/**
 * Tree table whose cells after the first column can span several columns, as set by each row's pin
 * column ranges; selection and sorting are turned off and painting goes through the multi-span
 * cell UI.
 */
class PsPmcSwimlaneTreeTable extends HTreeTable {
    private PsPmcSwimlaneTreeTableHeaderData m_headerData;

    public PsPmcSwimlaneTreeTable(HResource resource, boolean showRootHandles) {
        super(resource);
        setCellSelectionEnabled(false);
        setRowSelectionAllowed(false);
        setSortingEnabled(false);
        setUI(new PsPmcSwimlaneTreeTableMultiSpanCellUI(this));
        setShowsRootHandles(showRootHandles);
    }

    /**
     * Every column gets a button editor, including the tree column, whose renderer is kept from
     * the superclass.
     */
    @Override
    public TableCellEditor createTableColumnCellEditor(int column) {
        return new PsPmcSwimlaneTreeTableButtonCellEditor(column);
    }

    @Override
    public TableCellRenderer createTableColumnCellRenderer(int columnNumber) {
        if (columnNumber == 0) {
            return super.createTableColumnCellRenderer(columnNumber);
        }
        return new PsPmcSwimlaneTreeTableButtonCellRenderer();
    }

    /**
     * Returns a rectangle for the cell that lies at the intersection of {@code row}
     * and {@code column}. If {@code includeSpacing} is true then the value
     * returned has the full height and width of the row and column specified. If it
     * is false, the returned rectangle is inset by the intercell spacing to return
     * the true bounds of the rendering or editing component as it will be set
     * during rendering.
     *
     * @param row          the row index where the desired cell is located
     * @param column       the column index where the desired cell is located. In
     *                     {@link javax.swing.JTable#AUTO_RESIZE_OFF} mode the column
     *                     entries can be greater than or equal to the number of
     *                     columns in the table. In other modes the column entries
     *                     must be between zero and the total number of columns in
     *                     the table.
     * @param includeSpacing if false, return the true cell bounds - computed by
     *                     subtracting the intercell spacing from the height and
     *                     widths of the column and row models.
     * @return the rectangle containing the cell at location {@code row,column}.
     */
    @Override
    public Rectangle getCellRect(int row, int column, boolean includeSpacing) {
        // Computed first so invalid cells, the tree column and cells with no pin column range fall
        // back to the standard bounds.
        Rectangle sRect = super.getCellRect(row, column, includeSpacing);
        if ((row < 0) || (column < 0) || (getRowCount() <= row) || (getColumnCount() <= column)
                || (column == 0)) {
            // super class returns same bounds on invalid row or column or for cell at
            // first column in the tree table
            return sRect;
        }
        PsPmcSwimlaneTreeTableRow psPmcSwimlaneTreeTableRow = (PsPmcSwimlaneTreeTableRow) getRowAt(row);
        // get column range for this cell
        PsPmcSwimlanePinColRange psPmcSwimlanePinColRange = psPmcSwimlaneTreeTableRow.getPinColRangeAt(column);
        if (psPmcSwimlanePinColRange == null) {
            return sRect;
        }
        // at this point, psPmcSwimlanePinColRange cannot be null
        int colSpan = psPmcSwimlanePinColRange.getColSpan();
        // A negative span marks the high half of a merged cell; adding it moves the index back to
        // the low cell, whose span then gives the merged width. With span -1 on column 5, the low
        // cell is column 4.
        if (colSpan < 0) {
            // if the colSpan is -1, it means high span too, change column index to low span
            // and the get its colSpan (which can be > 0 or -1)
            column += colSpan;
            psPmcSwimlanePinColRange = psPmcSwimlaneTreeTableRow.getPinColRangeAt(column);
            colSpan = psPmcSwimlanePinColRange.getColSpan();
        }

        // One enumeration is shared: setCellX consumes the first "column" entries, so setCellWidth
        // continues from the cell's own column. Swapping the two calls would measure the wrong
        // columns.
        Enumeration columns = getColumnModel().getColumns();
        Rectangle cellFrame = new Rectangle();
        // Y and height assume every row has the same height; this holds only while rows are sized
        // uniformly, as sizeRows does.
        setCellY(row, cellFrame, rowHeight);
        setCellHeight(cellFrame, rowHeight);
        setCellX(column, columns, cellFrame);
        setCellWidth(colSpan, columns, cellFrame);
        updateCellForInterCellSpacing(includeSpacing, cellFrame);
        return cellFrame;
    }

    /*
     * Overriding processMouseMotionEvent to support ButtonCellEditor
     * @see javax.swing.JTable#processMouseMotionEvent(java.awt.event.MouseEvent)
     */
    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        // Moving the mouse starts editing the cell under it so its button editor can take focus
        // and react to hover.
        int row = getRowAndColumnAtPoint(e.getPoint())[0];
        int col = getRowAndColumnAtPoint(e.getPoint())[1];
        editCellAt(row, col);
        Component comp = getEditorComponent();
        if (comp instanceof PsPmcSwimlaneTreeTableButton) {
            ((PsPmcSwimlaneTreeTableButton) comp).grabFocus();
        }
        super.processMouseMotionEvent(e);
    }

    /*
     * Overriding getToolTipText(MouseEvent) to support button's tool tip
     * @see javax.swing.JTable#getToolTipText(java.awt.event.MouseEvent)
     */
    @Override
    public String getToolTipText(MouseEvent event) {
        int col = columnAtPoint(event.getPoint());
        int row = rowAtPoint(event.getPoint());
        Row treeRow = getRowAt(row);
        if (treeRow instanceof PsPmcSwimlaneTreeTableRow) {
            // The view column is mapped through the wrapped models to the actual model column
            // before the row's cell data is looked up.
            int actualColumn = TableModelWrapperUtils.getActualColumnAt(getModel(), convertColumnIndexToModel(col),
                    getTreeTableModel());
            PsPmcSwimlaneTreeTableCellData cellDataAt = ((PsPmcSwimlaneTreeTableRow) treeRow)
                    .getCellDataAt(actualColumn);
            if (cellDataAt != null) {
                PsPmcSwimlaneTreeTableButton button = cellDataAt.getButton();
                if (button != null && Strings.isValid(button.getButtonToolTip())) {
                    return button.getButtonToolTip();
                }
            }
        }
        return null;
    }

    /**
     * Like rowAtPoint and columnAtPoint, but a hit on the high half of a spanned cell is mapped to
     * the low cell's column. Returns {-1, -1} when the point is outside the rows.
     */
    protected int[] getRowAndColumnAtPoint(Point point) {
        // Assumes a fixed row height; for a point at y=45 with height 20 the row is 2.
        int row = point.y / rowHeight;

        if ((row >= 0) && (getRowCount() > row)) {
            int column = getColumnModel().getColumnIndexAtX(point.x);
            int[] retValue = { row, column };
            PsPmcSwimlaneTreeTableRow psPmcSwimlaneTreeTableRow = (PsPmcSwimlaneTreeTableRow) getRowAt(row);
            // get column range for this cell
            PsPmcSwimlanePinColRange psPmcSwimlanePinColRange = psPmcSwimlaneTreeTableRow.getPinColRangeAt(column);
            if (psPmcSwimlanePinColRange == null) {
                return retValue;
            }
            // at this point, psPmcSwimlanePinColRange cannot be null
            int colSpan = psPmcSwimlanePinColRange.getColSpan();
            if (colSpan < 0) {
                // if the colSpan is -1, it means high span too, change column index to low span
                // index
                retValue[1] += colSpan;
            }
            return retValue;
        }
        return new int[] { -1, -1 };
    }

    /**
     * When spacing is excluded, the rectangle is shrunk by the full spacing and shifted by half of
     * it, so the content stays centered. A width of 100 with spacing 2 becomes x+1 and width 98.
     */
    private void updateCellForInterCellSpacing(boolean includeSpacing, Rectangle cellFrame) {
        if (!includeSpacing) {
            Dimension spacing = getIntercellSpacing();
            cellFrame.setBounds(cellFrame.x + (spacing.width / 2), cellFrame.y + (spacing.height / 2),
                    cellFrame.width - spacing.width, cellFrame.height - spacing.height);
        }
    }

    /**
     * The enumeration must be fresh; it is advanced once per column before "column", so the x
     * offset is the sum of those widths.
     */
    private void setCellX(int column, Enumeration columns, Rectangle cellFrame) {
        for (int i = 0; i < column; i++) {
            TableColumn aColumn = (TableColumn) columns.nextElement();
            cellFrame.x += aColumn.getWidth();
        }
    }

    private void setCellY(int row, Rectangle cellFrame, int cellHeight) {
        cellFrame.y = row * cellHeight;
    }

    /**
     * The width starts at zero, so a span of 0 gives an empty rectangle. A span that runs past the
     * last column causes nextElement to throw.
     */
    private void setCellWidth(int colSpan, Enumeration columns, Rectangle cellFrame) {
        for (int i = 0; i < colSpan; i++) {
            TableColumn aColumn = (TableColumn) columns.nextElement();
            cellFrame.width += aColumn.getWidth();
        }
    }

    private void setCellHeight(Rectangle cellFrame, int cellHeight) {
        cellFrame.height = cellHeight;
    }

    /**
     * Widths come from the kind of each expanded column; afterwards every column is fixed in size.
     */
    public void sizeAllColumns(PsPmcSwimlaneColumnInfoBase swimlaneColumnInfo) {
        for (int col = 0; col < getTreeTableModel().getColumnCount(); col++) {
            TableColumn tableColumn = HTableUtils.getTableColumn(this, col);
            if (tableColumn == null) {
                continue;
            }
            PsPmcSwimlaneColumnInfoBase.PsPmcSwimlaneColumn colObj = swimlaneColumnInfo.getExpandedColumnObject(col);
            if (colObj instanceof PsPmcSwimlaneColumnInfoBase.PeripheralCol) {
                tableColumn.setPreferredWidth(PsPmcSwimlaneConstants.PERI_COL_WIDTH);
            } else if (colObj instanceof PsPmcSwimlaneColumnInfoBase.EmioCol) {
                tableColumn.setPreferredWidth(PsPmcSwimlaneConstants.EMIO_COL_WIDTH);
            } else {
                tableColumn.setPreferredWidth(PsPmcSwimlaneConstants.GEN_COL_WIDTH);
            }
        }
        unsetResizable();
    }

    private void unsetResizable() {
        for (int i = 0; i < getColumnCount(); i++) {
            getColumnModel().getColumn(i).setResizable(false);
        }
    }

    private PsPmcSwimlaneTreeTableHeaderRenderer createTreeTableHeaderRenderer() {
        return new PsPmcSwimlaneTreeTableHeaderRenderer(m_headerData);
    }

    public void setTreeTableHeaderData(PsPmcSwimlaneTreeTableHeaderData psPmcSwimlaneTreeTableHeaderData) {
        m_headerData = psPmcSwimlaneTreeTableHeaderData;
    }

    public void refreshHeader() {
        m_headerData.updateButtonsState();
    }

    /**
     * Builds one header group per bank name and puts each expanded column into its bank's group.
     * Column reordering is disabled.
     */
    public void setNestedHeader(PsPmcSwimlaneColumnInfoBase swimlaneColumnInfo) {
        setNestedTableHeader(true);
        NestedTableHeader nestedTableHeader = (NestedTableHeader) getTableHeader();
        nestedTableHeader.setReorderingAllowed(false);

        nestedTableHeader.setDefaultRenderer(createTreeTableHeaderRenderer());
        // column group
        HashMap<String, TableColumnGroup> columnGroups = new HashMap<>();
        createColumnGroups(swimlaneColumnInfo, columnGroups, nestedTableHeader);
        addColumnsToColumnGroups(swimlaneColumnInfo, columnGroups);
    }

    private void createColumnGroups(PsPmcSwimlaneColumnInfoBase swimlaneColumnInfo,
            HashMap<String, TableColumnGroup> columnGroups, NestedTableHeader tableHeader) {
        for (Map.Entry<PsPmcSwimlaneColumnInfoBase.PsPmcSwimlaneColumn, String> entry : swimlaneColumnInfo
                .getBankNameMap().entrySet()) {
            // Groups are keyed by bank name, so equal names from different columns replace the
            // earlier entry in the map but are still added to the header.
            TableColumnGroup columnGroup = new TableColumnGroup(entry.getValue());
            columnGroups.put(entry.getValue(), columnGroup);
            tableHeader.addColumnGroup(columnGroup);
        }
    }

    private void addColumnsToColumnGroups(PsPmcSwimlaneColumnInfoBase swimlaneColumnInfo,
            HashMap<String, TableColumnGroup> columnGroups) {
        for (int col = 0; col < getTreeTableModel().getColumnCount(); col++) {
            TableColumn tableColumn = HTableUtils.getTableColumn(this, col);
            if (tableColumn == null) {
                continue;
            }
            String bankName = swimlaneColumnInfo.getBankNameForExpandedColumn(col);
            // Columns without a bank name, or whose name has no group, stay ungrouped.
            if (Strings.isValid(bankName) && columnGroups.containsKey(bankName)) {
                columnGroups.get(bankName).add(tableColumn);
            }
        }
    }

    public void sizeRows() {
        setRowHeight(PsPmcSwimlaneConstants.ROW_HEIGHT);
    }

    public void removeColumnsExcept(int colToKeep) {
        // Walks from the end backwards so that removing a column does not shift the indexes still
        // to be visited.
        for (int col = getColumnCount() - 1; col > colToKeep; col--) {
            TableColumn tableColumn = HTableUtils.getTableColumn(this, col);
            if (tableColumn == null) {
                continue;
            }
            removeColumn(tableColumn);
        }
    }

    public void zeroSizeColumn(int col) {
        TableColumn tableColumn = HTableUtils.getTableColumn(this, col);
        if (tableColumn == null) {
            return;
        }
        // Min and max are set before the width so that neither clamps the zero width back up.
        tableColumn.setMinWidth(PsPmcSwimlaneConstants.ZERO_SIZE);
        tableColumn.setMaxWidth(PsPmcSwimlaneConstants.ZERO_SIZE);
        tableColumn.setWidth(PsPmcSwimlaneConstants.ZERO_SIZE);
        tableColumn.setPreferredWidth(PsPmcSwimlaneConstants.ZERO_SIZE);
    }

}
