package ui.utils.swing.button;

import java.awt.Cursor;
import java.awt.event.ActionListener;

import javax.swing.Icon;

import com.jidesoft.swing.JideButton;

import ui.frmwork.resource.HResource;

/**
 * A button drawn as a hyperlink: flat, with the hand cursor.
 */
public class HHyperLinkButton extends JideButton {

    public HHyperLinkButton(String text, HResource resource) {
        super(text);
        setButtonStyle(HYPERLINK_STYLE);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    public HHyperLinkButton(String text, Icon icon, ActionListener listener, HResource resource) {
        this(text, resource);
        setIcon(icon);
        addActionListener(listener);
    }
}
