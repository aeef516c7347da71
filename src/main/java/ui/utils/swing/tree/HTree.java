/*
 * Links a Swing tree with a selection manager in both directions. After setupSelection, a user's
 * change to the tree's selection replaces the manager's selection with the Selectable objects
 * behind the chosen nodes, tagged with the given source. An event of type 7 from any other source
 * makes the tree reselect every node whose object the manager holds. The m_isSyncing flag stops
 * the second path from feeding back into the first, and cleanup undoes the wiring.
 */
package ui.utils.swing.tree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.frmwork.resource.HResource;

/**
 * The program's tree of selectable objects: the nodes the user selects select their objects in a
 * selection manager, and the selected nodes follow the manager.
 */
public class HTree extends HXTree implements HEventListener, TreeSelectionListener {

    private SelectionMgr m_selection;
    private Object m_source;
    /**
     * True only while handleEvent is rewriting the tree's selection.
     */
    private boolean m_isSyncing;

    public HTree(HResource resource) {
        super(resource);
    }

    public HTree(TreeModel model, HResource resource) {
        super(model, resource);
    }

    /** Expands every node, from the root down, that the check allows; the others stay collapsed. */
    public void expandAll(HTreeUtils.ExpandableCheck check) {
        if (getModel().getRoot() instanceof DefaultMutableTreeNode) {
            _expand(new TreePath(getModel().getRoot()), check);
        }
    }

    private void _expand(TreePath path, HTreeUtils.ExpandableCheck check) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
        // A refused node keeps its whole subtree collapsed, since its children are never visited.
        if (!check.canExpand(node)) {
            return;
        }
        expandPath(path);
        for (int i = 0; i < node.getChildCount(); i++) {
            _expand(path.pathByAddingChild(node.getChildAt(i)), check);
        }
    }

    /** Keeps the tree's selection in step with the manager; the tree's changes come from source. */
    public void setupSelection(SelectionMgr selection, Object source) {
        // Dropping any earlier wiring first keeps the tree from listening twice, or to two
        // managers at once.
        cleanup();
        m_selection = selection;
        m_source = source;
        m_selection.addEventListener(this);
        addTreeSelectionListener(this);
    }

    @Override
    public void valueChanged(TreeSelectionEvent e) {
        if (m_isSyncing || m_selection == null) {
            return;
        }
        List<Selectable> objects = new ArrayList<Selectable>();
        TreePath[] paths = getSelectionPaths();
        if (paths != null) {
            for (TreePath path : paths) {
                Object node = path.getLastPathComponent();
                // A DefaultMutableTreeNode stands for its user object; any other kind of node is
                // checked itself.
                Object object = node instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) node).getUserObject() : node;
                if (object instanceof Selectable) {
                    objects.add((Selectable) object);
                }
            }
        }
        // An empty tree selection clears the manager's selection under this source.
        m_selection.replace(objects.iterator(), m_source);
    }

    @Override
    public void handleEvent(HEvent event) {
        // Events this tree caused carry its source and are skipped, so its own change is not
        // applied a second time.
        if (event.getType() != 7 || event.getSource() == m_source || getModel() == null) {
            return;
        }
        m_isSyncing = true;
        try {
            // clearSelection and addSelectionPath both fire valueChanged; the flag makes it return
            // at once instead of pushing a partial selection back to the manager.
            clearSelection();
            if (getModel().getRoot() instanceof TreeNode) {
                _selectNodes(new TreePath(getModel().getRoot()));
            }
        } finally {
            m_isSyncing = false;
        }
    }

    private void _selectNodes(TreePath path) {
        TreeNode node = (TreeNode) path.getLastPathComponent();
        Object object = node instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) node).getUserObject() : node;
        if (object instanceof Selectable && m_selection.isSelected((Selectable) object)) {
            addSelectionPath(path);
        }
        // Every node is visited, collapsed ones included, so matches that are out of sight still
        // get selected.
        for (int i = 0; i < node.getChildCount(); i++) {
            _selectNodes(path.pathByAddingChild(node.getChildAt(i)));
        }
    }

    /** Stops following the selection manager. */
    public void cleanup() {
        if (m_selection != null) {
            m_selection.removeEventListener(this);
            removeTreeSelectionListener(this);
            // From here on valueChanged returns at once, because m_selection is null.
            m_selection = null;
        }
    }
}
