package ui.utils.swing.button;

import javax.swing.Action;

import com.jidesoft.swing.JideButton;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;

/**
 * A flat toolbar button for an action, carrying an HResource id.
 */
public class HToolBarButton extends JideButton implements iResourceComponent {

    private final HResource m_resource;

    public HToolBarButton(Action action, HResource resource) {
        super(action);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }
}
