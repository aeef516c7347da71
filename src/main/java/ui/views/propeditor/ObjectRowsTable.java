package ui.views.propeditor;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ui.views.BaseTab;

/**
 * A table whose every row stands for an object; a row header beside it names each row's object and
 * shares the table's row selection.
 */
public class ObjectRowsTable extends JTable {

    /**
     * Entry i belongs to model row i. Only addObjectRow and clearObjectRows keep the two in step,
     * so changing the model any other way breaks the match.
     */
    private final List<Object> m_objects = new ArrayList<Object>();
    private final DefaultTableModel m_model;
    private ObjectRowsHeader m_rowHeader;

    public ObjectRowsTable(Object... columnNames) {
        m_model = new DefaultTableModel(columnNames, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        setModel(m_model);
    }

    /** Adds a row for the object, showing the values in the columns. */
    public void addObjectRow(Object object, Object... values) {
        m_objects.add(object);
        m_model.addRow(values);
    }

    public void clearObjectRows() {
        m_objects.clear();
        m_model.setRowCount(0);
    }

    /** @return the object of the view row, or null. */
    public Object getObject(int rowIndex) {
        // The view row is converted to a model row so sorting maps to the right object. An index
        // out of range gives null.
        int modelRow = convertRowIndexToModel(rowIndex);
        return modelRow >= 0 && modelRow < m_objects.size() ? m_objects.get(modelRow) : null;
    }

    public boolean contains(Object o) {
        // The match uses equals, so two NetSegments over the same handle count as one object.
        return m_objects.contains(o);
    }

    /**
     * @return a scroll pane showing the table with its row header, whose selection follows the tab's
     *         selection manager.
     */
    public JScrollPane createScrollPane(BaseTab tab) {
        JScrollPane scrollPane = new JScrollPane(this);
        m_rowHeader = new ObjectRowsHeader(this, tab);
        // The table and the row header share one selection model, so both show the same rows
        // selected.
        setSelectionModel(m_rowHeader.getSelectionModel());
        // The header starts 80 pixels wide. A height of 0 leaves the viewport's height to the
        // layout.
        m_rowHeader.setPreferredScrollableViewportSize(new Dimension(80, 0));
        // The row header asks to be wider when a name does not fit.
        m_rowHeader.addPropertyChangeListener(ObjectRowsHeader.WIDTH, e -> {
            int width = (Integer) e.getNewValue();
            // The header only grows. For example, after 80 then 120 it stays at 120, even if a
            // later request asks for 100.
            if (width > m_rowHeader.getPreferredScrollableViewportSize().width) {
                m_rowHeader.setPreferredScrollableViewportSize(new Dimension(width, 0));
                scrollPane.revalidate();
            }
        });
        scrollPane.setRowHeaderView(m_rowHeader);
        return scrollPane;
    }

    /** Stops the row header following the selection manager. */
    public void cleanup() {
        // The header is null when createScrollPane was never called.
        if (m_rowHeader != null) {
            m_rowHeader.cleanup();
        }
    }
}
