/*
 * Shows the nodes of another TreeModel minus those its filters hide, and works out a parent's
 * shown children again from the wrapped model on every getChild, getChildCount and getIndexOfChild
 * call. A node is shown when filtering is off or there are no filters, when it or any descendant
 * passes every filter (with leaf-only matching, inner nodes never pass by themselves), or, with
 * keep-all-children, when its parent or another ancestor below the root passes. Inserts, removals,
 * structure changes and filter changes reach listeners as one structure change at the root. Value
 * changes keep their path. The leaf-only and keep-all-children setters do not refresh.
 */
package com.jidesoft.tree;

import com.jidesoft.filter.Filter;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Stand-in for JIDE's com.jidesoft.tree.FilterableTreeModel: shows the nodes of another tree
 * model, leaving out those its filters hide. A node stays when it passes the filters, when one of
 * its descendants does, or, with keepAllChildren, when one of its ancestors does.
 */
public class FilterableTreeModel implements TreeModel {

    private final TreeModel m_model;
    private final List<Filter> m_filters = new ArrayList<Filter>();
    private final EventListenerList m_listeners = new EventListenerList();
    private boolean m_isFiltersApplied = true;
    private boolean m_isMatchesLeafNodeOnly;
    private boolean m_isKeepAllChildren;

    public FilterableTreeModel(TreeModel model) {
        m_model = model;
        // A change of the shown model changes what this model shows.
        m_model.addTreeModelListener(new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) {
                // A node's value changed: the shown nodes stay, only their look changes.
                TreeModelEvent shown = new TreeModelEvent(FilterableTreeModel.this, e.getTreePath());
                for (TreeModelListener l : m_listeners.getListeners(TreeModelListener.class)) {
                    l.treeNodesChanged(shown);
                }
            }

            public void treeNodesInserted(TreeModelEvent e) {
                refresh();
            }

            public void treeNodesRemoved(TreeModelEvent e) {
                refresh();
            }

            public void treeStructureChanged(TreeModelEvent e) {
                refresh();
            }
        });
    }

    public TreeModel getActualModel() {
        return m_model;
    }

    public void addFilter(Filter filter) {
        m_filters.add(filter);
        refresh();
    }

    public void removeFilter(Filter filter) {
        m_filters.remove(filter);
        refresh();
    }

    public void clearFilters() {
        m_filters.clear();
        refresh();
    }

    public void setFiltersApplied(boolean isApplied) {
        m_isFiltersApplied = isApplied;
        refresh();
    }

    void setMatchesLeafNodeOnly(boolean isLeafOnly) {
        m_isMatchesLeafNodeOnly = isLeafOnly;
    }

    void setKeepAllChildren(boolean isKeepAllChildren) {
        m_isKeepAllChildren = isKeepAllChildren;
    }

    /**
     * Tells the listeners that the whole tree may have changed.
     */
    public void refresh() {
        Object root = getRoot();
        TreeModelEvent e = new TreeModelEvent(this, root == null ? (TreePath) null : new TreePath(root));
        for (TreeModelListener l : m_listeners.getListeners(TreeModelListener.class)) {
            l.treeStructureChanged(e);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean passes(Object node) {
        if (m_isMatchesLeafNodeOnly && !m_model.isLeaf(node)) {
            return false;
        }
        for (Filter f : m_filters) {
            if (f.isValueFiltered(node)) {
                return false;
            }
        }
        return true;
    }

    private boolean hasPassingDescendant(Object node) {
        for (int i = 0; i < m_model.getChildCount(node); i++) {
            Object child = m_model.getChild(node, i);
            if (passes(child) || hasPassingDescendant(child)) {
                return true;
            }
        }
        return false;
    }

    private boolean isShown(Object parent, Object node) {
        if (!m_isFiltersApplied || m_filters.isEmpty()) {
            return true;
        }
        if (passes(node) || hasPassingDescendant(node)) {
            return true;
        }
        return m_isKeepAllChildren && isShownBecauseOfAncestor(parent);
    }

    private boolean isShownBecauseOfAncestor(Object node) {
        Object root = m_model.getRoot();
        return node != null && node != root && (passes(node) || isShownBecauseOfAncestor(parentOf(root, node)));
    }

    private Object parentOf(Object from, Object node) {
        for (int i = 0; i < m_model.getChildCount(from); i++) {
            Object child = m_model.getChild(from, i);
            if (child == node) {
                return from;
            }
            Object found = parentOf(child, node);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private List<Object> shownChildren(Object parent) {
        List<Object> children = new ArrayList<Object>();
        for (int i = 0; i < m_model.getChildCount(parent); i++) {
            Object child = m_model.getChild(parent, i);
            if (isShown(parent, child)) {
                children.add(child);
            }
        }
        return children;
    }

    @Override
    public Object getRoot() {
        return m_model.getRoot();
    }

    @Override
    public Object getChild(Object parent, int index) {
        return shownChildren(parent).get(index);
    }

    @Override
    public int getChildCount(Object parent) {
        return shownChildren(parent).size();
    }

    @Override
    public boolean isLeaf(Object node) {
        return m_model.isLeaf(node);
    }

    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
        m_model.valueForPathChanged(path, newValue);
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
        return shownChildren(parent).indexOf(child);
    }

    @Override
    public void addTreeModelListener(TreeModelListener l) {
        m_listeners.add(TreeModelListener.class, l);
    }

    @Override
    public void removeTreeModelListener(TreeModelListener l) {
        m_listeners.remove(TreeModelListener.class, l);
    }
}
