/*
 * Tests the tree's quick filter and its expansion memory against a fixed model with a cells branch
 * (alu, reg_a, reg_b) and a nets branch (clk, reg_net). The filter is driven through the text of
 * the filter field and read back through the tree's model. Expansion saved on one model is
 * restored onto a freshly built model whose nodes are new objects with the same names.
 */
package ui.utils.swing.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import ui.frmwork.resource.HResource;

class HXTreeTest {

    private static DefaultTreeModel design() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("design");
        DefaultMutableTreeNode cells = new DefaultMutableTreeNode("cells");
        DefaultMutableTreeNode nets = new DefaultMutableTreeNode("nets");
        for (String c : new String[] { "alu", "reg_a", "reg_b" }) {
            cells.add(new DefaultMutableTreeNode(c));
        }
        for (String n : new String[] { "clk", "reg_net" }) {
            nets.add(new DefaultMutableTreeNode(n));
        }
        root.add(cells);
        root.add(nets);
        return new DefaultTreeModel(root);
    }

    @Test
    void quickFilterNarrowsTreeAndCountsMatches() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HXTree tree = new HXTree(design(), (HResource) null);
            // "reg" matches reg_a, reg_b and reg_net, which gives the count of 3. The cells branch
            // keeps two children and drops alu.
            tree.getFilterField().getTextField().setText("reg");
            TreeModel shown = tree.getModel();
            Object root = shown.getRoot();
            Object cells = shown.getChild(root, 0);
            assertEquals(2, shown.getChildCount(cells));
            assertEquals("reg_a", shown.getChild(cells, 0).toString());
            assertEquals(3, tree.getMatchCount());

            tree.getFilterField().getTextField().setText("");
            // The model read before the filter changed shows all three cells again, so the shown
            // model changes in place.
            assertEquals(3, shown.getChildCount(cells));
        });
    }

    @Test
    void expansionIsKeptByNamesAcrossModelReload() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HXTree tree = new HXTree(design(), (HResource) null);
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            tree.expandPath(new TreePath(((DefaultMutableTreeNode) root.getChildAt(1)).getPath()));
            tree.saveExpandedState();

            tree.setModel(design());
            DefaultMutableTreeNode newRoot = (DefaultMutableTreeNode) tree.getModel().getRoot();
            TreePath nets = new TreePath(((DefaultMutableTreeNode) newRoot.getChildAt(1)).getPath());
            TreePath cells = new TreePath(((DefaultMutableTreeNode) newRoot.getChildAt(0)).getPath());
            // setModel alone leaves the new nets node collapsed. restoreExpandedState reopens it,
            // while cells, never expanded, stays closed.
            assertFalse(tree.isExpanded(nets));
            tree.restoreExpandedState();
            assertTrue(tree.isExpanded(nets));
            assertFalse(tree.isExpanded(cells));
        });
    }
}
