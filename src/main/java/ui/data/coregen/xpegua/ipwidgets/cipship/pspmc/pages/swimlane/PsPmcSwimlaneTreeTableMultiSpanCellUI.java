package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane;

import com.jidesoft.plaf.basic.BasicTreeTableUI;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.table.TableCellRenderer;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row.PsPmcSwimlaneTreeTableRow;

/**
 * PsPmcSwimlaneTreeTableMultiSpanCellUI extends BasicTreeTableUI to paint cells for a
 * PsPmcSwimlaneTreeTable.
 * <p>
 *
 * <b>Description:</b> <br>
 * paintCell(): Paints a cell, including editor
 *
 */
class PsPmcSwimlaneTreeTableMultiSpanCellUI extends BasicTreeTableUI {

    /**
     * Paints the cells row by row after the base paint, using the spanned rectangles from the
     * table.
     */
    private PsPmcSwimlaneTreeTable m_treeTable;

    public PsPmcSwimlaneTreeTableMultiSpanCellUI(PsPmcSwimlaneTreeTable psPmcSwimlaneTreeTable) {
        m_treeTable = psPmcSwimlaneTreeTable;
    }

    /**
     * @see javax.swing.plaf.basic.BasicTableUI#paint(java.awt.Graphics,
     *      javax.swing.JComponent)
     */
    @Override
    public void paint(Graphics g, JComponent c) {
        super.paint(g, c);

        // paint the cells
        Rectangle originalClipBounds = g.getClipBounds();

        if (originalClipBounds == null) {
            return;
        }

        // Clipping is limited to the table width, so the area of the scroll pane beyond the
        // columns is not repainted here.
        Rectangle clipBounds = getClipBounds(originalClipBounds);
        g.setClip(clipBounds);

        // Paint the cells.
        paintRows(g, clipBounds);

        g.setClip(originalClipBounds);
    }

    /**
     * Paints a cell of the table, using the editor component if the cell is being
     * edited and the cell renderer otherwise.
     */
    protected void paintCell(Graphics g, Rectangle cellRect, int rowIndex, int columnIndex) {
        if (isCellBeingEdited(rowIndex, columnIndex)) {

            paintEditorComponent(g, cellRect);
        } else {
            paintRendererComponent(g, cellRect, rowIndex, columnIndex);
        }
    }

    // restrict clipBounds to the total width of the table (the area of the
    // scrollpane not occupied by the table is not painted here)
    private Rectangle getClipBounds(Rectangle originalClipBounds) {
        Rectangle clipBounds = new Rectangle(originalClipBounds);
        int tableWidth = m_treeTable.getColumnModel().getTotalColumnWidth();
        clipBounds.width = Math.min(clipBounds.width, tableWidth);
        return clipBounds;
    }

    private void paintRows(Graphics g, Rectangle clipBounds) {
        int tableWidth = m_treeTable.getColumnModel().getTotalColumnWidth();
        // Row rectangles assume a fixed row height, matching getCellRect.
        Rectangle rowRect = new Rectangle(0, 0, tableWidth, m_treeTable.getRowHeight());

        for (int rowIndex = 0; rowIndex < m_treeTable.getRowCount(); rowIndex++) {
            if (rowRect.intersects(clipBounds)) {
                paintRow(g, rowIndex);
            }
            rowRect.y += rowRect.height;
        }
    }

    private void paintRow(Graphics g, int rowIndex) {
        Rectangle clipBounds = g.getClipBounds();
        boolean rowDrawn = false;

        // Column 0 is left to the base paint. The high half of a span gets the merged rectangle
        // but is painted with the low column's index.
        for (int columnIndex = 1; columnIndex < m_treeTable.getColumnCount(); columnIndex++) {
            /* Column index start from 1, 0th is never painted */
            Rectangle cellRect = m_treeTable.getCellRect(rowIndex, columnIndex, true);
            int cellColumn = columnIndex;

            PsPmcSwimlaneTreeTableRow row = (PsPmcSwimlaneTreeTableRow) m_treeTable.getRowAt(rowIndex);
            PsPmcSwimlanePinColRange pinColRange = row.getPinColRangeAt(columnIndex);
            if (pinColRange != null) {
                // if the colSpan is -1, it means high span too, change column index to low span
                // index
                int colSpan = pinColRange.getColSpan();
                if (colSpan < 0) {
                    cellColumn += colSpan; // colSpan is -1 so subtracting 1 from columnIndex
                }
            }
            if (cellRect.intersects(clipBounds)) {
                rowDrawn = true;
                paintCell(g, cellRect, rowIndex, cellColumn);
            } else {
                // Once a painted cell has been passed, the first cell outside the clip ends the
                // row, since the remaining cells lie further right.
                if (rowDrawn) {
                    return;
                }
            }
        }
    }

    private boolean isCellBeingEdited(int rowIndex, int columnIndex) {
        return m_treeTable.isEditing() && m_treeTable.getEditingRow() == rowIndex
                && m_treeTable.getEditingColumn() == columnIndex;
    }

    /**
     * The editor is only placed and validated; it is drawn as a child component, not through g.
     */
    private void paintEditorComponent(Graphics g, Rectangle cellRect) {
        Component editorComponent = m_treeTable.getEditorComponent();
        editorComponent.setBounds(cellRect);
        editorComponent.validate();
    }

    private void paintRendererComponent(Graphics g, Rectangle cellRect, int rowIndex, int columnIndex) {
        TableCellRenderer cellRenderer = m_treeTable.getCellRenderer(rowIndex, columnIndex);
        Component rendererComponent = m_treeTable.prepareRenderer(cellRenderer, rowIndex, columnIndex);
        CellRendererPane rendererPane = new CellRendererPane();
        // A renderer that already has a parent is not reparented into this new pane.
        if (rendererComponent.getParent() == null) {
            rendererPane.add(rendererComponent);
        }
        rendererPane.paintComponent(g, rendererComponent, m_treeTable, cellRect.x, cellRect.y, cellRect.width,
                cellRect.height, true);
    }
}
