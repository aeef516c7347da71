package ui.utils.swing.button;

import javax.swing.Action;
import javax.swing.Icon;

import com.jidesoft.swing.JideButton;

import ui.frmwork.resource.HResource;

/**
 * A flat button of a tool bar; one made from an action runs it and is named after its resource id.
 */
public class HToolBarButton extends JideButton {

    public HToolBarButton(Icon icon) {
        super(icon);
    }

    public HToolBarButton(Action action, HResource resource) {
        super(action);
        setFocusable(false);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
