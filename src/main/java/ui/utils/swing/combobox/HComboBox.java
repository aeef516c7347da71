package ui.utils.swing.combobox;

import java.util.Vector;

import javax.swing.JComboBox;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;

/**
 * A JComboBox of the given items that carries an HResource id, which also names it.
 */
public class HComboBox extends JComboBox<Object> implements iResourceComponent {

    private final HResource m_resource;

    public HComboBox(String toolTip, Vector<?> items, HResource resource) {
        super(new Vector<Object>(items));
        setToolTipText(toolTip);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }
}
