package ui.utils.swing.tree;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Tree helpers: expanding or collapsing a whole branch, and finding a path by its text.
 */
public class HTreeUtils {

    /** Expands or collapses the branch under the path, its sub-branches first when collapsing. */
    public static void setExpansionState(JTree tree, TreePath path, boolean isExpand) {
        TreeModel model = tree.getModel();
        Object node = path.getLastPathComponent();
        if (isExpand) {
            // Expanding goes parent first, then the children.
            tree.expandPath(path);
        }
        for (int i = 0; i < model.getChildCount(node); i++) {
            Object child = model.getChild(node, i);
            // Leaves are skipped, since they have nothing to expand or collapse.
            if (!model.isLeaf(child)) {
                setExpansionState(tree, path.pathByAddingChild(child), isExpand);
            }
        }
        // The parent collapses last. JTree expands a path's ancestors whenever it sets that path's
        // state, so collapsing children after their parent would open the parent again.
        if (!isExpand) {
            tree.collapsePath(path);
        }
    }

    /** @return the path of the tree whose text (TreePath.toString) is the given one, or null. */
    public static TreePath findTreePath(JTree tree, String pathText) {
        Object root = tree.getModel().getRoot();
        // An empty model, one with a null root, gives null.
        return root == null ? null : _find(tree.getModel(), new TreePath(root), pathText);
    }

    private static TreePath _find(TreeModel model, TreePath path, String pathText) {
        // Paths are compared by the text TreePath.toString builds from the nodes' own texts. The
        // search is depth first, parent before children, so with duplicate texts the first match
        // wins.
        if (path.toString().equals(pathText)) {
            return path;
        }
        Object node = path.getLastPathComponent();
        for (int i = 0; i < model.getChildCount(node); i++) {
            TreePath found = _find(model, path.pathByAddingChild(model.getChild(node, i)), pathText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Tells whether a node of a tree may be expanded. */
    public interface ExpandableCheck {
        boolean canExpand(DefaultMutableTreeNode node);
    }

    /** The program's tree cell renderer: a label with the node's icon and text. */
    public static class CellRenderer extends DefaultTreeCellRenderer {
    }
}
