package ui.utils.swing.navigablereport;

import javax.swing.tree.DefaultTreeModel;

/**
 * The model of a report's navigation tree.
 */
public class ReportNavigationTreeModel extends DefaultTreeModel {

    public ReportNavigationTreeModel(ReportNavigationTreeNode root) {
        // Takes only a ReportNavigationTreeNode root, which ReportNavigationTree.getRootNode casts
        // back to.
        super(root);
    }
}
