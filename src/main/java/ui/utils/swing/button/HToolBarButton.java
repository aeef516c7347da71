package ui.utils.swing.button;

import javax.swing.Icon;

import com.jidesoft.swing.JideButton;

/**
 * A flat button of a tool bar.
 */
public class HToolBarButton extends JideButton {

    public HToolBarButton(Icon icon) {
        super(icon);
    }
}
