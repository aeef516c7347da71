/*
 * Lays out a title label to the left of a separator line that fills the rest of the width.
 */
package ui.utils.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSeparator;

import ui.utils.swing.label.HLabel;

/**
 * A horizontal separator line with a title before it.
 */
public class HTitledSeparator extends JPanel {

    public HTitledSeparator(String title) {
        super(new BorderLayout(5, 0));
        setOpaque(false);
        // An empty title adds no label, so the line spans the full width.
        if (!title.isEmpty()) {
            add(new HLabel(title), BorderLayout.WEST);
        }
        add(new JSeparator(), BorderLayout.CENTER);
    }
}
