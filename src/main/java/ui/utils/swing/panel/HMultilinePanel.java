package ui.utils.swing.panel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A panel that shows a message on as many lines as its width needs.
 */
public class HMultilinePanel extends HPanel {

    /**
     * The text area is the panel's only child, so setText and getPreferredHeightForWidth find it
     * as component 0.
     */
    public HMultilinePanel(String text) {
        super(new BorderLayout());
        setOpaque(false);
        JTextArea area = new JTextArea(text) {
            @Override
            public Dimension getPreferredSize() {
                // A message shorter than the columns asks only for its width on one line, and a pixel for the caret.
                Dimension size = super.getPreferredSize();
                Insets insets = getInsets();
                // For example, a message 120 pixels wide with insets of 2 and 2 asks for 125
                // pixels instead of the full width of 40 columns.
                size.width = Math.min(size.width, getFontMetrics(getFont()).stringWidth(getText()) + insets.left + insets.right + 1);
                return size;
            }
        };
        area.setEditable(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setOpaque(false);
        area.setFont(UIManager.getFont("Label.font"));
        // Forty columns bound the preferred width of a long message; line wrap takes the rest.
        area.setColumns(40);
        add(area, BorderLayout.CENTER);
    }

    /** A message panel filled with the background colour. */
    public HMultilinePanel(String text, java.awt.Color background) {
        this(text);
        setOpaque(true);
        setBackground(background);
    }

    public void setText(String text) {
        ((JTextArea) getComponent(0)).setText(text);
    }

    /** @return the height the message takes when wrapped at the width. */
    public int getPreferredHeightForWidth(int width) {
        JTextArea area = (JTextArea) getComponent(0);
        // Giving the area the width first makes it wrap at that width, so the preferred height
        // counts the wrapped lines.
        area.setSize(width, Short.MAX_VALUE);
        return area.getPreferredSize().height;
    }
}
