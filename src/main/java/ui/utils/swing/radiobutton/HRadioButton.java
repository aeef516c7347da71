package ui.utils.swing.radiobutton;

import javax.swing.JRadioButton;

import ui.frmwork.resource.HResource;

/**
 * The program's radio button, named after its resource id.
 */
public class HRadioButton extends JRadioButton {

    public HRadioButton(String text, boolean isSelected, HResource resource) {
        super(text, isSelected);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
