package ui.utils.swing.button;

import java.awt.event.ActionEvent;

import com.jidesoft.swing.JideButton;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import ui.utils.HSystem;

/**
 * A button drawn as a hyperlink; it does nothing while a background task runs.
 */
public class HHyperLinkButton extends JideButton implements iResourceComponent {

    private final HResource m_resource;
    private boolean m_isRecordable = true;

    public HHyperLinkButton(String text, HResource resource) {
        super(text);
        setButtonStyle(HYPERLINK_STYLE);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    @Override
    public HResource getResource() {
        return m_resource;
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
        if (!checkBackgroundProgressBar()) {
            super.fireActionPerformed(event);
        }
    }
}
