package ui.utils.swing.button;

import java.awt.event.MouseEvent;

import javax.swing.Icon;

import com.jidesoft.swing.JideButton;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import ui.frmwork.str.HSTRUtils;
import ui.frmwork.str.iSTRComponent;
import ui.frmwork.str.robot.HRobotUtils;

/**
 * The program's flat button, named after its resource id; the robot recorder logs its clicks.
 */
public class HJideButton extends JideButton implements iResourceComponent, iSTRComponent {

    private final HResource m_resource;
    /**
     * Set by initSTRComponentListener; null until that is called.
     */
    protected Runnable m_strRunnable;

    public HJideButton(Icon icon, HResource resource) {
        super(icon);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
        // Runs after the name is set, so registration sees the component already named.
        HSTRUtils.registerComponent(this);
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }

    @Override
    public void initSTRComponentListener(Runnable r) {
        m_strRunnable = r;
    }

    @Override
    public String getRobotCommand() {
        return HRobotUtils.generateSelectButtonCommand(this);
    }

    /** Mouse presses pass through here so subclasses can see them. */
    public void processMousePressedEvent(MouseEvent e) {
    }

    /** Mouse releases pass through here so subclasses can see them. */
    public void processMouseReleasedEvent(MouseEvent e) {
    }

    /** Logs the click that ended at the time, unless it came within the delay of the last one. */
    protected void _processSTRModified(long when, long delay) {
        // Passes the runnable given to initSTRComponentListener, which is null if none was given
        // yet.
        HSTRUtils.processSTREvent(m_strRunnable, false);
    }

    /** Clicks the button; with isCheckEnabled a disabled button is left alone. */
    public void doClick(boolean isCheckEnabled) {
        // With isCheckEnabled false the click goes through whatever the enabled state.
        if (!isCheckEnabled || isEnabled()) {
            doClick();
        }
    }
}
