package ui.utils.swing.panel;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * The program's plain panel.
 */
public class HPanel extends JPanel {

    public HPanel(LayoutManager layout) {
        super(layout);
    }
}
