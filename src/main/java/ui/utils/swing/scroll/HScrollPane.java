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
}
