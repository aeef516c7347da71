package ui.utils.swing.border;

import javax.swing.JLabel;

/**
 * A titled border whose title is drawn with a label that callers can style.
 */
public class TitledBorder extends javax.swing.border.TitledBorder {

    /**
     * Made once per border; getLabel always returns this same label.
     */
    private final JLabel m_label = new JLabel();

    public TitledBorder(String title) {
        super(title);
    }

    /** @return the label the title is styled with. */
    public JLabel getLabel() {
        return m_label;
    }
}
