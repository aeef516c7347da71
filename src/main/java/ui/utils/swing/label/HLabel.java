package ui.utils.swing.label;

import javax.swing.JLabel;

/**
 * The program's plain label.
 */
public class HLabel extends JLabel {

    public HLabel(String text) {
        super(text);
    }

    /** A text field labelled by this label also knows its label, and shows and hides with it. */
    @Override
    public void setLabelFor(java.awt.Component c) {
        super.setLabelFor(c);
        if (c instanceof ui.utils.swing.text.HTextField) {
            ((ui.utils.swing.text.HTextField) c).setSharedComponent(this);
        }
    }
}
