package ui.utils.swing.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Helpers of the program's trees.
 */
public class HTreeUtils {

    /** Tells whether a node of a tree may be expanded. */
    public interface ExpandableCheck {
        boolean canExpand(DefaultMutableTreeNode node);
    }

    /** The program's tree cell renderer: a label with the node's icon and text. */
    public static class CellRenderer extends DefaultTreeCellRenderer {
    }
}
