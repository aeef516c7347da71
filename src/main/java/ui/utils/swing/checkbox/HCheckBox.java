package ui.utils.swing.checkbox;

import javax.swing.JCheckBox;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;

/**
 * A JCheckBox that carries an HResource id, which also names it.
 */
public class HCheckBox extends JCheckBox implements iResourceComponent {

    private final HResource m_resource;

    public HCheckBox(String text, HResource resource) {
        super(text);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    public HCheckBox(String text, boolean isSelected, HResource resource) {
        this(text, resource);
        setSelected(isSelected);
    }

    /** @return true when the box is both enabled and ticked. */
    public boolean isEnabledAndSelected() {
        return isEnabled() && isSelected();
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }
}
