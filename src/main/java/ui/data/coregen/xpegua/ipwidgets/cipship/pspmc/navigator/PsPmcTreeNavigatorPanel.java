/*
 * Shows the navigator's pages as a tree with a hidden root, in a scroll pane on the west side.
 * fillLeftPanel builds one node for each page and keeps them in m_nodes for selectInLeftPanel. It
 * then hangs each node under its parent page's node or under the root. Choosing a node calls
 * setCurrentPage. That method calls selectInLeftPanel back with m_selecting raised, so the
 * listener ignores the selection it makes.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.navigator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.scroll.HScrollPane;

/**
 * The navigator as a tree of page names on the left: a subcore page with a parent page sits below
 * that page, every other page at the top. A page with errors is named in red, and choosing a name
 * shows its page.
 */
public class PsPmcTreeNavigatorPanel extends PsPmcNavigatorPanel {
    private final DefaultMutableTreeNode m_root = new DefaultMutableTreeNode();
    private final DefaultTreeModel m_treeModel = new DefaultTreeModel(m_root);
    private final JTree m_tree = new JTree(m_treeModel);
    /**
     * The node of each page in m_pages, refilled by fillLeftPanel. A page missing from this map is
     * not selected in the tree.
     */
    private final HashMap<SubcoreBasePage, DefaultMutableTreeNode> m_nodes = new HashMap<>();
    private boolean m_selecting;

    public PsPmcTreeNavigatorPanel() {
        m_tree.setName("PsPmcNavigatorTree");
        m_tree.setRootVisible(false);
        m_tree.setShowsRootHandles(true);
        m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        m_tree.setCellRenderer(new DefaultTreeCellRenderer() {
            @Override
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                    boolean leaf, int row, boolean hasFocus) {
                super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
                Object page = ((DefaultMutableTreeNode) value).getUserObject();
                // The root holds no page, so the instanceof check keeps it out of the error
                // lookup.
                if (page instanceof SubcoreBasePage && ((SubcoreBasePage) page).hasErrors()) {
                    setForeground(HColorUtils.getTableErrorTextColor());
                }
                return this;
            }
        });
        m_tree.addTreeSelectionListener(e -> {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) m_tree.getLastSelectedPathComponent();
            if (!m_selecting && node != null && node.getUserObject() instanceof SubcoreBasePage) {
                setCurrentPage((SubcoreBasePage) node.getUserObject());
            }
        });
        add(new HScrollPane(m_tree), BorderLayout.WEST);
    }

    @Override
    protected void fillLeftPanel() {
        m_root.removeAllChildren();
        m_nodes.clear();
        // Maps each page name to its node so that a parent can be found by name. If two pages
        // share a name, the later one is the one found as parent.
        HashMap<String, DefaultMutableTreeNode> byName = new HashMap<>();
        for (SubcoreBasePage page : m_pages) {
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(page);
            m_nodes.put(page, node);
            byName.put(page.getPageName(), node);
        }
        // A second pass, so that a parent listed after its child is still found. For example, with
        // page A (parent B) followed by page B, node B gets A as its child.
        for (SubcoreBasePage page : m_pages) {
            String parentName = page instanceof SubcoreXguiBasePage ? ((SubcoreXguiBasePage) page).getParentPageName() : null;
            // A page whose parent name is null, or matches no page, goes under the root.
            DefaultMutableTreeNode parent = parentName != null && byName.containsKey(parentName) ? byName.get(parentName) : m_root;
            parent.add(m_nodes.get(page));
        }
        // Tells the tree its whole structure changed. getRowCount is read again on each pass
        // because rows are added as nodes open, so nested levels open too.
        m_treeModel.reload();
        for (int i = 0; i < m_tree.getRowCount(); i++) {
            m_tree.expandRow(i);
        }
    }

    @Override
    protected void selectInLeftPanel(SubcoreBasePage page) {
        DefaultMutableTreeNode node = m_nodes.get(page);
        if (node != null) {
            m_selecting = true;
            TreePath path = new TreePath(node.getPath());
            m_tree.setSelectionPath(path);
            m_tree.scrollPathToVisible(path);
            m_selecting = false;
        }
    }

    @Override
    public void refreshLeftPanel() {
        m_tree.repaint();
    }
}
