package ui.utils.swing.scroll;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * The program's scroll pane.
 */
public class HScrollPane extends JScrollPane {

    public HScrollPane(Component view) {
        super(view);
    }

    /** Makes the scroll pane with its horizontal and vertical bars shown as needed, or never. */
    public HScrollPane(Component view, boolean isHorizontalScroll, boolean isVerticalScroll) {
        // JScrollPane takes the vertical policy before the horizontal one, the reverse of this
        // constructor's parameters.
        super(view, isVerticalScroll ? VERTICAL_SCROLLBAR_AS_NEEDED : VERTICAL_SCROLLBAR_NEVER,
                isHorizontalScroll ? HORIZONTAL_SCROLLBAR_AS_NEEDED : HORIZONTAL_SCROLLBAR_NEVER);
    }
}
