package ui.utils.swing.label;

import javax.swing.JLabel;

/**
 * The program's plain label.
 */
public class HLabel extends JLabel {

    public HLabel(String text) {
        super(text);
    }

    private boolean m_isRecordable;

    public HLabel() {
        super();
    }

    /**
     * Whether clicks on the label are recorded as robot commands.
     */
    public void setRecordable(boolean isRecordable) {
        m_isRecordable = isRecordable;
    }

    public HLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }
}
