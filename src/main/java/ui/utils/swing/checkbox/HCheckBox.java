package ui.utils.swing.checkbox;

import javax.swing.JCheckBox;

import ui.frmwork.UserPreferences;
import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;

/**
 * The program's check box, named after its resource id; it can start in the state of a preference.
 */
public class HCheckBox extends JCheckBox implements iResourceComponent {

    private final HResource m_resource;

    /** A check box that starts in the state of the preference of the given name (defValue when unset). */
    public HCheckBox(String text, String preferenceName, boolean defValue, HResource resource) {
        this(text, UserPreferences.sharedInstance().getPreference(preferenceName, defValue), resource);
    }

    public HCheckBox(String text, boolean selected, HResource resource) {
        super(text, selected);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }

    /** @return true when the check box is both enabled and checked. */
    public boolean isEnabledAndSelected() {
        return isEnabled() && isSelected();
    }
}
