package ui.utils.jide.hyperlink;

import java.awt.Color;
import java.awt.Cursor;

import javax.swing.JButton;

import ui.frmwork.resource.HResource;

/**
 * A button drawn as a link: blue text, no border, a hand cursor.
 */
public class BaseHyperlinkButton extends JButton {

    public BaseHyperlinkButton(int horizontalAlignment) {
        setHorizontalAlignment(horizontalAlignment);
        // With no border or fill, only the blue text shows.
        setBorderPainted(false);
        setContentAreaFilled(false);
        setForeground(Color.BLUE);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /**
     * Names the button after the resource id.
     */
    public void setResource(HResource resource) {
        // The resource must not be null.
        setName(resource.getEnumName());
    }
}
