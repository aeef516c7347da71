package ui.dlg.drc;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the rule deck and rule trees: a group name, a rule deck or a rule (VioSpec).
 */
public class DRCBaseNode extends DefaultMutableTreeNode {

    public DRCBaseNode(Object userObject) {
        // The tree's label for the node is the user object's text.
        super(userObject);
    }
}
