package ui.utils.jide.table;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

import ui.frmwork.resource.HResource;

/**
 * The program's table over a model, named by its resource id.
 */
public class HTable extends JTable {

    public HTable(TableModel model, HResource resource) {
        super(model);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /** Lets a click on a column header sort the rows by that column. */
    public void setSortable() {
        setAutoCreateRowSorter(true);
    }

    /** Sizes each column to its widest cell. */
    public void sizeAllColumns() {
        HTableUtils.sizeAllColumns(this);
    }

    /** Gives the header the table's plain left-aligned renderer. */
    public void setDefaultHeaderRenderer() {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        getTableHeader().setDefaultRenderer((table, value, isSelected, hasFocus, row, column) -> {
            java.awt.Component c = renderer.getTableCellRendererComponent(table, value, false, false, row, column);
            ((javax.swing.JComponent) c).setBorder(javax.swing.UIManager.getBorder("TableHeader.cellBorder"));
            return c;
        });
    }
}
