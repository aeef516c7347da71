package ui.utils.swing.combobox;

import javax.swing.JComboBox;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;

/**
 * A JComboBox that carries an HResource id, which also names it.
 */
public class HComboBox extends JComboBox<Object> implements iResourceComponent {

    private final HResource m_resource;

    public HComboBox(HResource resource) {
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }

    /** @return the selected item, or null */
    public Object getSelectedValue() {
        return getSelectedItem();
    }
}
