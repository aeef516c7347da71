/*
 * Builds a Swing tree with a hidden root, one node per XDC category under it and, under each
 * category, one node per constraint type of that category. The constructor fills the category-node
 * map before placing the types, then installs the model and a renderer. The model keeps a count
 * per category, and every count change calls nodeChanged on that category's node so the label is
 * redrawn. Subclasses decide whether type nodes may take children and whether each category label
 * shows its count.
 */
package ui.sdc;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import ui.data.timing.constr.sdc.XdcCategory;
import ui.data.timing.constr.sdc.XdcType;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.utils.swing.tree.HTree;
import ui.views.ProjectTab;

/**
 * A tree of the XDC categories with their constraint types under them, each category shown with
 * its number of constraints when the subclass asks for counts.
 */
public abstract class AbstractStandardXdcTree extends HTree {

    protected ProjectTab m_projTab;

    /** The tree model, which keeps the number of constraints of each category. */
    public class XdcTreeModel extends DefaultTreeModel {

        /**
         * A category that has never been set reads as 0 through getOrDefault.
         */
        private final Map<XdcCategory, Integer> m_counts = new EnumMap<XdcCategory, Integer>(XdcCategory.class);

        XdcTreeModel(DefaultMutableTreeNode root) {
            super(root);
        }

        public int getConstrCount(XdcCategory category) {
            return m_counts.getOrDefault(category, 0);
        }

        public void setConstrCount(XdcCategory category, int count) {
            m_counts.put(category, count);
            // getOrDefault on the outer tree's map finds the node, so the model must only be used
            // after the constructor has filled that map; nodeChanged makes the row repaint with
            // its new count.
            nodeChanged(getXdcCategoryNode(category));
        }

        public void incrConstrCount(XdcCategory category) {
            setConstrCount(category, getConstrCount(category) + 1);
        }

        public void decrConstrCount(XdcCategory category) {
            // Clamped at zero, so decrementing a count of 0 leaves it at 0 rather than -1.
            setConstrCount(category, Math.max(0, getConstrCount(category) - 1));
        }
    }

    private XdcTreeModel m_rawModel;

    private final Map<XdcCategory, DefaultMutableTreeNode> m_categoryNodes =
            new EnumMap<XdcCategory, DefaultMutableTreeNode>(XdcCategory.class);

    public AbstractStandardXdcTree(ProjectTab projTab, HResource resource) {
        super(resource);
        m_projTab = projTab;
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("XDC");
        for (XdcCategory category : XdcCategory.values()) {
            DefaultMutableTreeNode categoryNode = new DefaultMutableTreeNode(category);
            // Each category must be in this map before the next loop runs, because that loop finds
            // each type's parent node here.
            m_categoryNodes.put(category, categoryNode);
            root.add(categoryNode);
        }
        for (XdcType type : XdcType.values()) {
            // The second argument sets whether the type node allows children; isAllowConstrs runs
            // from this constructor, so an override must not rely on fields of its own subclass.
            m_categoryNodes.get(type.getCategory()).add(new DefaultMutableTreeNode(type, isAllowConstrs()));
        }
        m_rawModel = new XdcTreeModel(root);
        setModel(m_rawModel);
        setRootVisible(false);
        setShowsRootHandles(true);
        // getRowCount grows as rows expand, so the loop also reaches rows revealed by earlier
        // expansions; with the root hidden, row 0 is the first category.
        for (int row = 0; row < getRowCount(); row++) {
            expandRow(row);
        }
        setCellRenderer(new DefaultTreeCellRenderer() {
            @Override
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                    boolean leaf, int row, boolean hasFocus) {
                super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
                Object object = ((DefaultMutableTreeNode) value).getUserObject();
                if (object instanceof XdcCategory) {
                    XdcCategory category = (XdcCategory) object;
                    setIcon(getXdcCategoryIcon(category));
                    if (isShowCount()) {
                        // For example, a category holding 3 counted constraints shows as its name
                        // followed by " (3)"; without counts, the text set by super stays.
                        setText(category + " (" + getRawTreeModel().getConstrCount(category) + ")");
                    }
                }
                return this;
            }
        });
    }

    /** @return true when constraints may be shown under their types */
    public abstract boolean isAllowConstrs();

    /** @return true to show each category's number of constraints */
    public abstract boolean isShowCount();

    public XdcTreeModel getRawTreeModel() {
        return m_rawModel;
    }

    /** @return the node of the category of the type */
    public DefaultMutableTreeNode getXdcCategoryNode(XdcType type) {
        return getXdcCategoryNode(type.getCategory());
    }

    public DefaultMutableTreeNode getXdcCategoryNode(XdcCategory category) {
        return m_categoryNodes.get(category);
    }

    /** @return the type shown first */
    public XdcType getFirstXdcType() {
        // The first constant in XdcType's declaration order.
        return XdcType.values()[0];
    }

    protected Icon getXdcCategoryIcon(XdcCategory category) {
        // Every category gets the same closed-folder icon unless a subclass overrides this.
        return HIcon.CLOSED_FOLDER.getSmallIcon();
    }

    /** Called on a mouse press, before the selection follows it. */
    public void adjustActiveSelection(MouseEvent e) {
    }
}
