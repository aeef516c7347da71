package ui.utils.jide.tip;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JToolTip;

/**
 * A tooltip with its own font and colours; a null one keeps the look and feel's.
 */
public class HCustomToolTip extends JToolTip {

    public HCustomToolTip(JComponent comp, Font font, Color foreground, Color background) {
        // Binds the tooltip to its component first. The font and colours set below apply to this
        // tooltip only.
        setComponent(comp);
        if (font != null) {
            setFont(font);
        }
        if (foreground != null) {
            setForeground(foreground);
        }
        if (background != null) {
            setBackground(background);
        }
    }
}
