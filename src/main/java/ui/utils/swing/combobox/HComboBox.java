package ui.utils.swing.combobox;

import javax.swing.JComboBox;

import ui.frmwork.resource.HResource;

/**
 * The program's combo box, named after its resource id.
 */
public class HComboBox extends JComboBox<Object> {

    public HComboBox(Object[] items, HResource resource) {
        super(items);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /** @return the text of the selected item, or null when none is selected. */
    public String getSelectedValue() {
        Object item = getSelectedItem();
        return item == null ? null : item.toString();
    }

    public HComboBox(HResource resource) {
        this(new Object[0], resource);
    }
}
