package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Stand-in for JIDE's com.jidesoft.grid.NestedTableHeader: a table header that keeps groups of
 * columns; the stand-in paints the plain header.
 */
public class NestedTableHeader extends JTableHeader {

    private final List<TableColumnGroup> m_groups = new ArrayList<TableColumnGroup>();

    public NestedTableHeader(TableColumnModel model) {
        super(model);
    }

    public void addColumnGroup(TableColumnGroup group) {
        m_groups.add(group);
    }
}
