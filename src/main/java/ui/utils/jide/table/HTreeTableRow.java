package ui.utils.jide.table;

import java.util.List;

import com.jidesoft.grid.DefaultExpandableRow;

import ui.data.Selectable;

/**
 * A row of the program's tree tables, standing for a selectable object.
 */
public abstract class HTreeTableRow extends DefaultExpandableRow {

    /**
     * Null when the row is made with the no-argument constructor.
     */
    protected HTreeTableModel<?> m_model;

    public HTreeTableRow() {
    }

    public HTreeTableRow(HTreeTableModel<?> model) {
        m_model = model;
    }

    public HTreeTableModel<?> getTreeTableModel() {
        return m_model;
    }

    /** @return the object the row stands for, or null for a row that stands for none */
    public Selectable getSelectable() {
        return null;
    }

    /** @return the row's name, with the number of its items when asked and known */
    public abstract String getName(boolean showCount);

    /** @return the row's name with the number of its items */
    public String getName() {
        return getName(true);
    }

    /** @return the value of the row's cell in the column */
    public abstract Object getRowValueAt(int column);

    @Override
    public Object getValueAt(int column) {
        return getRowValueAt(column);
    }

    @Override
    public boolean isCellEditable(int column) {
        // No cell is editable, so setValueAt is reached only from code.
        return false;
    }

    /** Sets the value of the row's cell in the column; the base row keeps none. */
    public void setValueAt(Object value, int column) {
    }

    @SuppressWarnings("rawtypes")
    @Override
    public List getChildren() {
        return super.getChildren();
    }

    /** @return the names of the row and its parents, from the top, separated by slashes */
    public String getHierName() {
        // Recurses up through HTreeTableRow parents and leaves out counts: C under B under A gives
        // "A/B/C".
        return (getParent() instanceof HTreeTableRow ? ((HTreeTableRow) getParent()).getHierName() + "/" : "") + getName(false);
    }

    @Override
    public String toString() {
        // Shows the count, unlike getHierName.
        return getName(true);
    }
}
