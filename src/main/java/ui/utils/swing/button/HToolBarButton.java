package ui.utils.swing.button;

import javax.swing.Action;
import javax.swing.JButton;

import ui.frmwork.resource.HResource;

/**
 * A flat tool bar button that runs its action, named after its resource id.
 */
public class HToolBarButton extends JButton {

    public HToolBarButton(Action action, HResource resource) {
        super(action);
        setFocusable(false);
        setBorderPainted(false);
        setContentAreaFilled(false);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
