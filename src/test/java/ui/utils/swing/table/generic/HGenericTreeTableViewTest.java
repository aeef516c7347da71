/*
 * Builds a protobuf message describing one report table and checks how HGenericTreeTableView shows
 * it. The table has six typed columns and two top-level rows, one of which has a child, plus an
 * expand-all toolbar. The test checks row counts before and after expanding, then header text,
 * column classes and values. It also checks the percentage mode, the drop-down renderer and the
 * hyperlink renderers before and after sorting. All view work runs in one invokeAndWait on the
 * event thread.
 */
package ui.utils.swing.table.generic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.junit.jupiter.api.Test;

import ui.utils.swing.table.generic.helper.HGenericTreeTableUtils;
import ui.utils.swing.table.generic.model.HGenericTreeTableModel;
import ui.utils.swing.table.generic.protobuf.HGenericTreeTableData.*;

class HGenericTreeTableViewTest {

    private static GenericTreeTableColumnData column(String name, GenericTreeTableColumnClassType type) {
        return GenericTreeTableColumnData.newBuilder().setName(name).setClassType(type).build();
    }

    private static GenericTreeTableCellData cell(GenericTreeTableValueData.Builder value) {
        return GenericTreeTableCellData.newBuilder().setValue(value).build();
    }

    /**
     * Builds the six cells in header order: site name, used count, a Fixed flag that is always
     * true, the report cell whose link flag comes from isLink, a choice of "-1" or "-2" with "-2"
     * chosen, and the count.
     */
    private static GenericTreeTableRowData row(String site, long used, boolean isLink, long count) {
        GenericTreeTableCellData link = GenericTreeTableCellData.newBuilder().setIsHyperlink(isLink)
            .setValue(GenericTreeTableValueData.newBuilder().setStrVal("details")).build();
        return GenericTreeTableRowData.newBuilder()
            .addCells(cell(GenericTreeTableValueData.newBuilder().setStrVal(site)))
            .addCells(cell(GenericTreeTableValueData.newBuilder().setSintVal(used)))
            .addCells(cell(GenericTreeTableValueData.newBuilder().setBoolVal(true)))
            .addCells(link)
            .addCells(cell(GenericTreeTableValueData.newBuilder().addStrVals("-1").addStrVals("-2").setStrVal("-2")))
            .addCells(cell(GenericTreeTableValueData.newBuilder().setSintVal(count)))
            .build();
    }

    /**
     * Returns the component the table's renderer produces for that cell, whose type the test
     * inspects.
     */
    private static Component render(HGenericTreeTable table, int row, int col) {
        return table.prepareRenderer(table.getCellRenderer(row, col), row, col);
    }

    @Test
    void messageShowsAsRowsWithColumnTypesLinksAndChoices() throws Exception {
        GenericTreeTableHeaderData header = GenericTreeTableHeaderData.newBuilder()
            .addColumns(column("Site Type", GenericTreeTableColumnClassType.STRING_CLASS_TYPE))
            .addColumns(column("Used", GenericTreeTableColumnClassType.INTEGER_PERCENTAGE_CLASS_TYPE).toBuilder().setUintTotalVal(40))
            .addColumns(column("Fixed", GenericTreeTableColumnClassType.BOOLEAN_CLASS_TYPE))
            .addColumns(column("Report", GenericTreeTableColumnClassType.STRING_CLASS_TYPE).toBuilder().setIsHyperlink(true))
            .addColumns(column("Speed Grade", GenericTreeTableColumnClassType.STRING_DROPDOWN_CLASS_TYPE))
            .addColumns(column("Count", GenericTreeTableColumnClassType.INTEGER_CLASS_TYPE).toBuilder().setIsHyperlink(false))
            .build();
        // LUT gets one child row, so the expanded tree shows three rows.
        GenericTreeTableRowData lut = row("LUT", 10, false, 5).toBuilder().addChildren(row("LUT as Logic", 8, false, 4)).build();
        GenericTreeTablesData data = GenericTreeTablesData.newBuilder()
            .setToolbar(GenericTreeTableToolbar.newBuilder().addButtons(GenericTreeTableButtonType.EXPAND_ALL_BUTTON_TYPE))
            .addTables(GenericTreeTableData.newBuilder().setTitle("Utilization").setModel(GenericTreeTableModelData.newBuilder()
                .setHeader(header).addRows(lut).addRows(row("FF", 20, true, 7))))
            .build();

        SwingUtilities.invokeAndWait(() -> {
            HGenericTreeTableView view = new HGenericTreeTableView("Report", data);
            // The message holds a single table, so its panel is the first in the list.
            HGenericTreeTablePanel panel = view.m_treeTablePanelsList.get(0);
            HGenericTreeTable table = panel.getGenericTreeTable();
            HGenericTreeTableModel model = panel.getTreeTableModel();

            // Collapsed, only the two top-level rows, LUT and FF, are shown.
            assertEquals(2, table.getRowCount());
            HGenericTreeTableUtils.expandAll(view);
            assertEquals(3, table.getRowCount());
            // The child row sits directly under its parent at view row 1.
            assertEquals("LUT as Logic", table.getValueAt(1, 0));

            // The space in "Site Type" becomes an HTML line break in the header.
            assertEquals("<html>Site<br>Type", model.getColumnName(0));
            // The column's total of 40 is appended to its name.
            assertEquals("Used (40)", model.getColumnName(1));
            assertEquals(Boolean.class, model.getColumnClass(2));
            assertEquals(Boolean.TRUE, table.getValueAt(0, 2));
            // Before percentage mode, the Used value is a float and the Count value is an int.
            assertEquals(10f, table.getValueAt(0, 1));
            assertEquals(5, table.getValueAt(0, 5));

            HGenericTreeTableUtils.showPercentage(view, true);
            assertEquals(String.class, model.getColumnClass(1));
            // In percentage mode, 10 out of the total of 40 shows as 25.00%, and the column
            // becomes String typed.
            assertEquals("10 (25.00%)", table.getValueAt(0, 1));

            // Choice cell: the drop-down's choices and the chosen value
            JComboBox<?> combo = (JComboBox<?>) render(table, 0, 4);
            // The drop-down lists both choices and shows "-2" as selected.
            assertEquals(2, combo.getItemCount());
            assertEquals("-2", combo.getSelectedItem());

            // A column whose hyperlink flag is false shows plain cells
            assertEquals("5", ((JLabel) render(table, 0, 5)).getText());

            // Only the FF row's report cell is a link, also once sorting puts it first
            assertTrue(render(table, 2, 3) instanceof AbstractButton);
            // Row 0 is LUT, whose report cell has no link flag.
            assertTrue(render(table, 0, 3) instanceof JLabel);
            TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(table.getModel());
            table.setRowSorter(sorter);
            // Count values are 5, 4 and 7; the first toggle sorts ascending and the second
            // descending, which puts FF's 7 first.
            sorter.toggleSortOrder(5);
            sorter.toggleSortOrder(5);
            assertEquals("FF", table.getValueAt(0, 0));
            // The link renderer follows the FF row to its new view position.
            assertTrue(render(table, 0, 3) instanceof AbstractButton);
        });
    }
}
