package ui.views;

import java.awt.BorderLayout;

import ui.data.Selectable;
import ui.views.propeditor.ObjectRowsTable;

/**
 * The Properties view: the name, type and description of the object it shows.
 */
public class PropertiesView extends HInternalFrame {

    /** One row per property, named in the row header. */
    private final ObjectRowsTable m_table = new ObjectRowsTable("Property", "Value");

    public PropertiesView(BaseTab tab) {
        super(RDIViews.PROPERTIES, tab);
        add(m_table.createScrollPane(tab), BorderLayout.CENTER);
    }

    /** Shows the properties of the object. */
    public void showObjectProperties(Selectable object) {
        m_table.clearObjectRows();
        m_table.addObjectRow("NAME", "NAME", object.getName());
        m_table.addObjectRow("TYPE", "TYPE", object.getTypeName());
        m_table.addObjectRow("INFO", "INFO", object.getInfo(false));
        setDockableFrameTitle(RDIViews.PROPERTIES.getName() + " - " + object.getName());
    }

    @Override
    public void cleanup() {
        m_table.cleanup();
        super.cleanup();
    }
}
