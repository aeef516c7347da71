package ui.utils.swing.button;

import javax.swing.JToggleButton;

/**
 * The program's toggle button.
 */
public class HToggleButton extends JToggleButton {

    public HToggleButton(String text) {
        super(text);
    }
}
