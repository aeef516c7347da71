package com.jidesoft.tree;

import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Stand-in for JIDE's tree utilities: saving the expanded paths of a tree and expanding them
 * again.
 */
public class TreeUtils {

    public static Enumeration<TreePath> saveExpansionStateByTreePath(JTree tree) {
        Object root = tree.getModel().getRoot();
        return root == null ? null : tree.getExpandedDescendants(new TreePath(root));
    }

    public static void loadExpansionStateByTreePath(JTree tree, Enumeration<TreePath> expanded) {
        if (expanded != null) {
            for (TreePath path : Collections.list(expanded)) {
                tree.expandPath(path);
            }
        }
    }
}
