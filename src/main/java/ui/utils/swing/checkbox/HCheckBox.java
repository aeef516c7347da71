package ui.utils.swing.checkbox;

import javax.swing.JCheckBox;

import ui.frmwork.resource.HResource;

/**
 * The program's check box, named after its resource id.
 */
public class HCheckBox extends JCheckBox {

    public HCheckBox(String text, boolean isSelected, HResource resource) {
        super(text, isSelected);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
