package ui.dlg.drc;

import java.beans.PropertyChangeEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import com.jidesoft.filter.Filter;
import com.jidesoft.swing.CheckBoxTree;
import com.jidesoft.tree.FilterableTreeModel;
import com.jidesoft.tree.QuickTreeFilterField;

import ui.data.Selectable;
import ui.data.drc.VioSpec;
import ui.dlg.common.Filterable;
import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import ui.utils.swing.tree.HTreeUtils;

/**
 * A check box tree of rule decks or rules, narrowed by its quick filter field; the rules whose
 * boxes are ticked are the enabled ones.
 */
public class DRCCheckboxTree extends CheckBoxTree implements Filterable<QuickTreeFilterField, TreeModel>,
        iResourceComponent {

    private final HResource m_resource;
    private final QuickTreeFilterField m_filterField = new QuickTreeFilterField();
    private boolean m_isFilterInit;

    public DRCCheckboxTree(HResource resource) {
        m_resource = resource;
        setName(resource.getEnumName());
        // Text changes while the filter is being set up are ignored, so that setup does not start
        // a search.
        m_filterField.addPropertyChangeListener(QuickTreeFilterField.PROPERTY_SEARCHING_TEXT, evt -> {
            if (!m_isFilterInit) {
                searchTextChanged(evt);
            }
        });
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }

    /** @return the path from the root to the node. */
    public TreePath getTreePath(TreeNode node) {
        // The node must be a DefaultMutableTreeNode, or the cast throws.
        return new TreePath(((DefaultMutableTreeNode) node).getPath());
    }

    /** While set, changes to the filter field's model are not taken as searches. */
    public void setFilterInit(boolean isFilterInit) {
        m_isFilterInit = isFilterInit;
    }

    /** While the filter is set up, the swap to the filter field's display model keeps the ticked boxes. */
    @Override
    public void setModel(TreeModel model) {
        // The ticked paths are saved only during filter setup and are re-added after the swap, so
        // the new model shows the same ticks.
        TreePath[] ticked = m_isFilterInit ? getCheckBoxTreeSelectionModel().getSelectionPaths() : null;
        super.setModel(model);
        if (ticked != null) {
            getCheckBoxTreeSelectionModel().addSelectionPaths(ticked);
        }
    }

    public void expandAll() {
        HTreeUtils.setExpansionState(this, new TreePath(getModel().getRoot()), true);
    }

    /** Sorts the rules under the node (the root when null) into those ticked and the others. */
    public void getEnabledVios(DefaultMutableTreeNode node, List<VioSpec> enabled, List<VioSpec> disabled) {
        // A null node means the whole tree, from the root.
        DefaultMutableTreeNode top = (node != null) ? node : (DefaultMutableTreeNode) getModel().getRoot();
        // Every node is visited depth first. Only nodes holding a VioSpec are sorted; group and
        // deck nodes are passed over.
        for (TreeNode leaf : Collections.list(top.depthFirstEnumeration())) {
            Object rule = ((DefaultMutableTreeNode) leaf).getUserObject();
            if (rule instanceof VioSpec) {
                // The true argument also counts a rule as ticked when a box above it is ticked.
                if (getCheckBoxTreeSelectionModel().isPathSelected(getTreePath(leaf), true)) {
                    enabled.add((VioSpec) rule);
                }
                else {
                    disabled.add((VioSpec) rule);
                }
            }
        }
    }

    @Override
    public QuickTreeFilterField getFilterField() {
        return m_filterField;
    }

    @Override
    public void addFilter(Filter filter) {
        m_filterField.getDisplayTreeModel().addFilter(filter);
    }

    @Override
    public void removeFilter(Filter filter) {
        m_filterField.getDisplayTreeModel().removeFilter(filter);
    }

    @Override
    public void clearFilters() {
        m_filterField.getDisplayTreeModel().clearFilters();
    }

    @Override
    public void setFiltersApplied(boolean apply) {
        // This has an effect only while the model is filterable.
        if (getModel() instanceof FilterableTreeModel) {
            ((FilterableTreeModel) getModel()).setFiltersApplied(apply);
        }
    }

    @Override
    public Collection<Selectable> filterChildren(Selectable parentSelectable) {
        return null;
    }

    @Override
    public void searchTextChanged(PropertyChangeEvent evt) {
        // The tree is expanded after filtering so that every match can be seen.
        m_filterField.applyFilter();
        expandAll();
    }

    @Override
    public int getMatchCount() {
        // This counts every visible row, including group and deck rows, not just matching rules.
        return getRowCount();
    }
}
