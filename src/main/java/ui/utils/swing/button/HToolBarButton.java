package ui.utils.swing.button;

import javax.swing.Action;
import javax.swing.Icon;

import com.jidesoft.swing.JideButton;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;

/**
 * A flat button of a tool bar; one made from an action runs it and is named after its resource id.
 */
public class HToolBarButton extends JideButton implements iResourceComponent {

    private final HResource m_resource;
    private boolean m_requiresTcl = true;

    public HToolBarButton(Icon icon) {
        super(icon);
        m_resource = null;
    }

    public HToolBarButton(Action action, HResource resource) {
        super(action);
        setFocusable(false);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }

    /** Says whether the button's action runs Tcl. */
    public void setRequiresTcl(boolean requiresTcl) {
        m_requiresTcl = requiresTcl;
    }
}
