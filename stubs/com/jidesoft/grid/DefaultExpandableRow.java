package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for JIDE's com.jidesoft.grid.DefaultExpandableRow: a row with child rows, shown by its
 * tree table model while it is expanded.
 */
public abstract class DefaultExpandableRow implements Row, Expandable {

    private final List<Row> m_children = new ArrayList<Row>();
    private DefaultExpandableRow m_parent;
    private boolean m_isExpanded;

    public void addChild(Row child) {
        m_children.add(child);
        if (child instanceof DefaultExpandableRow) {
            ((DefaultExpandableRow) child).m_parent = this;
        }
    }

    public List<Row> getChildren() {
        return m_children;
    }

    public void removeAllChildren() {
        m_children.clear();
    }

    /** Takes the child out of this row's children. */
    public void removeChild(Row child) {
        m_children.remove(child);
        if (child instanceof DefaultExpandableRow) {
            ((DefaultExpandableRow) child).m_parent = null;
        }
    }

    public boolean hasChildren() {
        return !m_children.isEmpty();
    }

    public DefaultExpandableRow getParent() {
        return m_parent;
    }

    /**
     * The depth of the row: 0 for a top row.
     */
    public int getLevel() {
        return m_parent == null ? 0 : m_parent.getLevel() + 1;
    }

    public boolean isExpanded() {
        return m_isExpanded;
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        m_isExpanded = isExpanded;
    }

    /** Inserts the child at the index among the children. */
    public void addChild(int index, Row child) {
        m_children.add(index, child);
        if (child instanceof DefaultExpandableRow) {
            ((DefaultExpandableRow) child).m_parent = this;
        }
    }

    @Override
    public int getChildIndex(Row child) {
        return m_children.indexOf(child);
    }

    public int getChildrenCount() {
        return m_children.size();
    }
}
