package ui.utils.tree;

import javax.swing.tree.DefaultTreeSelectionModel;

import ui.data.SelectionMgr;
import ui.utils.swing.tree.HTree;

/**
 * The selection model of a tree whose nodes are both selectable objects and plain nodes; the
 * tree keeps the selection manager in step with the selectable ones.
 */
public class MixedTreeSelectionModel extends DefaultTreeSelectionModel {

    protected HTree m_tree;
    protected SelectionMgr m_selection;

    /**
     * Neither argument is checked; both are kept as given for subclasses.
     */
    public MixedTreeSelectionModel(HTree tree, SelectionMgr selection) {
        m_tree = tree;
        m_selection = selection;
    }
}
