package ui.views;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ui.data.Selectable;

/**
 * The Properties view: the name, type and description of the object it shows.
 */
public class PropertiesView extends HInternalFrame {

    private final DefaultTableModel m_model = new DefaultTableModel(new Object[] { "Property", "Value" }, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    public PropertiesView(BaseTab tab) {
        super(RDIViews.PROPERTIES, tab);
        add(new JScrollPane(new JTable(m_model)), BorderLayout.CENTER);
    }

    /** Shows the properties of the object. */
    public void showObjectProperties(Selectable object) {
        m_model.setRowCount(0);
        m_model.addRow(new Object[] { "NAME", object.getName() });
        m_model.addRow(new Object[] { "TYPE", object.getTypeName() });
        m_model.addRow(new Object[] { "INFO", object.getInfo(false) });
        setDockableFrameTitle(RDIViews.PROPERTIES.getName() + " - " + object.getName());
    }
}
