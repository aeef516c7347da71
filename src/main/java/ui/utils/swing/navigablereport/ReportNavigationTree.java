package ui.utils.swing.navigablereport;

import java.util.Collections;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The tree of a report's sections; selecting a section shows it.
 */
public class ReportNavigationTree extends JTree {

    public ReportNavigationTree(ReportNavigationTreeNode root) {
        super(new ReportNavigationTreeModel(root));
        setRootVisible(false);
        // The root is hidden, so root handles let the top-level sections be opened and closed.
        setShowsRootHandles(true);
    }

    public ReportNavigationTreeModel getNavigationTreeModel() {
        return (ReportNavigationTreeModel) getModel();
    }

    public ReportNavigationTreeNode getRootNode() {
        return (ReportNavigationTreeNode) getModel().getRoot();
    }

    /** @return the node of the section under the given node (itself included), or null. */
    public ReportNavigationTreeNode findNodeWithSectionName(ReportNavigationTreeNode from, String sectionName) {
        // Preorder, so the given node is checked first, and when names repeat the first match in
        // depth-first order wins.
        for (TreeNode node : Collections.list(from.preorderEnumeration())) {
            if (node instanceof ReportNavigationTreeNode
                    && ((ReportNavigationTreeNode) node).getSectionName().equals(sectionName)) {
                return (ReportNavigationTreeNode) node;
            }
        }
        return null;
    }

    /** Selects the node of the section, which shows it. */
    public void selectSectionByName(String sectionName) {
        ReportNavigationTreeNode node = findNodeWithSectionName(getRootNode(), sectionName);
        if (node != null) {
            // Fires the tree selection listeners, which show the section in a NavigableReportTab.
            setSelectionPath(new TreePath(node.getPath()));
        }
    }

    public void scrollToSelection() {
        if (getSelectionPath() != null) {
            scrollPathToVisible(getSelectionPath());
        }
    }

    public void expandAll() {
        // getRowCount grows as rows open, so the loop also reaches the rows it just revealed and
        // opens every level.
        for (int i = 0; i < getRowCount(); i++) {
            expandRow(i);
        }
    }
}
