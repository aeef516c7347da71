package ui.utils.swing.checkbox;

import javax.swing.JCheckBox;

import ui.frmwork.UserPreferences;
import ui.frmwork.resource.HResource;

/**
 * The program's check box, named after its resource id; it can start in the state of a preference.
 */
public class HCheckBox extends JCheckBox {

    /** A check box that starts in the state of the preference of the given name (defValue when unset). */
    public HCheckBox(String text, String preferenceName, boolean defValue, HResource resource) {
        super(text, UserPreferences.sharedInstance().getPreference(preferenceName, defValue));
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    public HCheckBox(String text, boolean isSelected, HResource resource) {
        super(text, isSelected);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
