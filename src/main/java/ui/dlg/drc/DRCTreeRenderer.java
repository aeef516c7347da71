package ui.dlg.drc;

import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws the nodes of the rule deck and rule trees as their text, without icons.
 */
public class DRCTreeRenderer extends DefaultTreeCellRenderer {

    public DRCTreeRenderer() {
        // Clearing all three icons removes them from leaves and from open and closed branches.
        setLeafIcon(null);
        setOpenIcon(null);
        setClosedIcon(null);
    }
}
