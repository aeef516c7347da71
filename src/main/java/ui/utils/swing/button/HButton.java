package ui.utils.swing.button;

import java.awt.event.MouseEvent;

import javax.swing.JButton;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;

/**
 * A JButton that carries an HResource id, which also names it.
 */
public class HButton extends JButton implements iResourceComponent {

    private HResource m_resource;
    private boolean m_isInvokeLaterStrRecorder;

    public HButton(String text, HResource resource) {
        super(text);
        m_resource = resource;
        // A null resource leaves the name unset, so setName(name, false) can still give one.
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }

    /**
     * Whether the robot recorder logs this button's clicks later on the event thread.
     */
    public void setInvokeLaterStrRecorder(boolean isInvokeLaterStrRecorder) {
        m_isInvokeLaterStrRecorder = isInvokeLaterStrRecorder;
    }

    /**
     * Clicks the button; with isCheckEnabled a disabled button is left alone.
     */
    public void doClick(boolean isCheckEnabled) {
        // With isCheckEnabled false, doClick is called whatever the enabled state.
        if (!isCheckEnabled || isEnabled()) {
            doClick();
        }
    }

    /**
     * Mouse presses pass through here so subclasses can see them before the button does.
     */
    public void processMousePressedEvent(MouseEvent e) {
        // Goes to the Swing handler; an override that skips super drops the press and the button
        // never arms.
        super.processMouseEvent(e);
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        // Only presses take the overridable path; every other mouse event goes straight to Swing.
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            processMousePressedEvent(e);
        }
        else {
            super.processMouseEvent(e);
        }
    }

    /** Sets the resource id, which also names the button. */
    public void setResource(HResource resource) {
        m_resource = resource;
        // A null resource keeps the old name rather than clearing it.
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /** Sets the text and the resource id that names the button. */
    public void setText(String text, HResource resource) {
        // The resource only names the button; it does not change the text set here.
        setText(text);
        setResource(resource);
    }

    /** A flat button paints its background and border only as its flags ask. */
    public void setFlatStyle(boolean isBorderPainted, boolean isContentAreaFilled, boolean isFocusPainted) {
        setBorderPainted(isBorderPainted);
        setContentAreaFilled(isContentAreaFilled);
        setFocusPainted(isFocusPainted);
    }

    /** A flat button paints no border, background or focus mark. */
    public void setFlatStyle(boolean isFlat) {
        // One flag for all three: flat turns border, fill and focus painting off; not flat turns
        // them all on.
        setFlatStyle(!isFlat, !isFlat, !isFlat);
    }

    /**
     * Names the button, for the robot recorder.
     *
     * @param isOverride true to replace the name its resource id gave it
     */
    public void setName(String name, boolean isOverride) {
        // Without isOverride the name is set only while none is given, so a name from the resource
        // id stays.
        if (isOverride || getName() == null) {
            setName(name);
        }
    }
}
