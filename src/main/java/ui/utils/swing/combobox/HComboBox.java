package ui.utils.swing.combobox;

import javax.swing.JComboBox;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import java.util.Vector;

/**
 * The program's combo box, named after its resource id, which it carries.
 */
public class HComboBox extends JComboBox<Object> implements iResourceComponent {

    private final HResource m_resource;

    public HComboBox(Object[] items, HResource resource) {
        super(items);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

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

    public HComboBox(String toolTip, Vector<?> items, HResource resource) {
        super(new Vector<Object>(items));
        setToolTipText(toolTip);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
