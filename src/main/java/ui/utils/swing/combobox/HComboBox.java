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

    private javax.swing.JComponent m_labelComponent;

    /** @return the label shown for the combo box, or null */
    public javax.swing.JComponent getLabelComponent() {
        return m_labelComponent;
    }

    public void setLabelComponent(javax.swing.JComponent labelComponent) {
        m_labelComponent = labelComponent;
    }
}
