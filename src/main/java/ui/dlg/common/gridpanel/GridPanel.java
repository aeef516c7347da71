package ui.dlg.common.gridpanel;

import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * A panel that lays out labelled fields in a grid.
 */
public class GridPanel extends JPanel {

    public GridPanel() {
        super(new GridBagLayout());
    }
}
