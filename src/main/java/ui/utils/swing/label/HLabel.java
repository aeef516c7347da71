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

    /** A label of the text, named after its resource id. */
    public HLabel(String text, ui.frmwork.resource.HResource resource) {
        this(text);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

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

    /** A text field labelled by this label also knows its label, and shows and hides with it. */
    @Override
    public void setLabelFor(java.awt.Component c) {
        super.setLabelFor(c);
        // Only HTextField targets are told about the label; any other component is just labelled.
        if (c instanceof ui.utils.swing.text.HTextField) {
            ((ui.utils.swing.text.HTextField) c).setSharedComponent(this);
        }
    }

    /** The last mouse event on the label, for the robot recorder. */
    public java.awt.event.MouseEvent m_lastStrMouseEvent;

    public HLabel(javax.swing.Icon icon) {
        super(icon);
    }

    /** @return the robot command of the last click on the label, or null without one. */
    public String getRobotCommand() {
        // The command uses the label's current text, not its text at the time of the click.
        // Without a recorded mouse event there is no command.
        return m_lastStrMouseEvent == null ? null : "select_label {" + getText() + "}";
    }

    public HLabel(String text, javax.swing.Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
    }
}
