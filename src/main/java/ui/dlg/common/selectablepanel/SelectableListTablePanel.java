package ui.dlg.common.selectablepanel;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import com.jidesoft.grid.SortableTable;

import ui.data.Selectable;
import ui.dlg.common.PASelectableTablePanel;
import ui.frmwork.resource.HResource;
import ui.utils.jide.table.HTable;
import ui.views.ProjectTab;

/**
 * A table panel of a list of objects, one a row, each column a value of the row's object.
 */
public abstract class SelectableListTablePanel extends PASelectableTablePanel {

    /**
     * Both are set in createTable, not by initializers. An initializer runs after the superclass
     * constructor, so it would replace what a createTable called from there had set.
     */
    private List<Selectable> m_objects;
    private ObjectsModel m_model;
    /** The window the panel is shown in, which its messages are shown over. */
    protected Component m_parentComponent;

    protected SelectableListTablePanel(ProjectTab tab, boolean implementSelection, HResource resource) {
        super(tab, implementSelection, resource);
    }

    /**
     * @return the names of the columns; the table is made before a panel's own fields are set, so
     *         the panel calls resetColumns once it can answer
     */
    protected abstract String[] getColumnNames();

    /** @return the value of the column for the object. */
    protected abstract Object getColumnValue(Selectable object, int column);

    @Override
    protected SortableTable createTable() {
        m_objects = new ArrayList<Selectable>();
        m_model = new ObjectsModel();
        m_table = new HTable(m_model);
        return m_table;
    }

    @Override
    protected void initSelectableTable(Iterator<?> objIter) {
        // The rows are replaced, not added to. Every element must be a Selectable, or the cast
        // throws.
        m_objects.clear();
        while (objIter.hasNext()) {
            m_objects.add((Selectable) objIter.next());
        }
        // One event for the whole list; the table then reads the rows back through the model.
        m_model.fireTableDataChanged();
    }

    /** Shows the objects, one a row. */
    public void initTable(Iterator<? extends Selectable> objIter) {
        initSelectableTable(objIter);
    }

    /** Remakes the table's columns from the names the panel answers. */
    protected void resetColumns() {
        // A structure change makes the table rebuild its columns from getColumnCount and
        // getColumnName, so widths and order set on the old columns are lost.
        m_model.fireTableStructureChanged();
    }

    /** Empties the table. */
    public void clearTable() {
        m_objects.clear();
        m_model.fireTableDataChanged();
    }

    public void setParentComponent(Component parent) {
        m_parentComponent = parent;
    }

    @Override
    public Selectable getObject(int modelRowIndex) {
        // Out-of-range indexes, such as -1 for no row, give null rather than an exception; callers
        // skip null objects.
        return modelRowIndex >= 0 && modelRowIndex < m_objects.size() ? m_objects.get(modelRowIndex) : null;
    }

    /** @return true when the cell of the object can be edited; none can unless a panel says so. */
    protected boolean isColumnEditable(Selectable object, int column) {
        return false;
    }

    /** Takes the value typed into the cell of the object. */
    protected void setColumnValue(Selectable object, int column, Object value) {
    }

    private class ObjectsModel extends AbstractTableModel {

        @Override
        public int getRowCount() {
            return m_objects.size();
        }

        @Override
        public int getColumnCount() {
            String[] names = getColumnNames();
            // No names yet means no columns, so the model can be read before the panel can answer.
            return names == null ? 0 : names.length;
        }

        @Override
        public String getColumnName(int column) {
            // Only asked for columns below getColumnCount, so the names are not null here.
            return getColumnNames()[column];
        }

        @Override
        public Object getValueAt(int row, int column) {
            return getColumnValue(m_objects.get(row), column);
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return isColumnEditable(m_objects.get(row), column);
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            setColumnValue(m_objects.get(row), column, value);
        }
    }
}
