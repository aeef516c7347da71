package ui.utils.swing.button;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import com.jidesoft.swing.ButtonStyle;

import ui.frmwork.resource.HResource;
import ui.utils.HSystem;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import com.jidesoft.swing.JideButton;

/**
 * A button drawn as a hyperlink; it does nothing while a background task runs.
 */
public class HHyperLinkButton extends HJideButton {

    private boolean m_isRecordable = true;

    public HHyperLinkButton(String text, HResource resource) {
        // HJideButton takes only an icon, so the text is set after the super call.
        super((Icon) null, resource);
        setText(text);
        setButtonStyle(ButtonStyle.HYPERLINK_STYLE);
    }

    /** Whether the robot recorder logs the button's clicks. */
    public void setRecordable(boolean isRecordable) {
        m_isRecordable = isRecordable;
    }

    /** @return true while a background task runs, when the link must not act. */
    public boolean checkBackgroundProgressBar() {
        return HSystem.checkLongTaskRunning(this);
    }

    @Override
    protected void fireActionPerformed(ActionEvent event) {
        // While a long task runs the click is swallowed, and no action listener hears it.
        if (!checkBackgroundProgressBar()) {
            super.fireActionPerformed(event);
        }
    }

    public HHyperLinkButton(String text, Icon icon, ActionListener listener, HResource resource) {
        // Style and resource name are set before the icon and listener are added.
        this(text, resource);
        setIcon(icon);
        addActionListener(listener);
    }
}
