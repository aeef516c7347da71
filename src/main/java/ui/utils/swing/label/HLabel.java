package ui.utils.swing.label;

import javax.swing.JLabel;

/**
 * The program's plain label.
 */
public class HLabel extends JLabel {

    public HLabel(String text) {
        super(text);
    }

    public HLabel(String text, javax.swing.Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
    }
}
