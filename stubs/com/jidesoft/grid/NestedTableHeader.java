package com.jidesoft.grid;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Stand-in for JIDE's com.jidesoft.grid.NestedTableHeader: a table header with a band above the
 * column titles where each column group's title spans its columns.
 */
public class NestedTableHeader extends JTableHeader {

    private final List<TableColumnGroup> m_groups = new ArrayList<TableColumnGroup>();

    public NestedTableHeader(TableColumnModel model) {
        super(model);
    }

    public void addColumnGroup(TableColumnGroup group) {
        m_groups.add(group);
    }

    public List<TableColumnGroup> getColumnGroups() {
        return m_groups;
    }

    private int getGroupHeight() {
        return m_groups.isEmpty() ? 0 : getFontMetrics(getFont()).getHeight() + 4;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        size.height += getGroupHeight();
        return size;
    }

    @Override
    protected void paintComponent(Graphics g) {
        int groupHeight = getGroupHeight();
        Graphics columns = g.create();
        columns.translate(0, groupHeight);
        super.paintComponent(columns);
        columns.dispose();
        FontMetrics fm = g.getFontMetrics(getFont());
        for (TableColumnGroup group : m_groups) {
            Rectangle bounds = null;
            for (TableColumn column : group.getColumns()) {
                for (int index = 0; index < getColumnModel().getColumnCount(); index++) {
                    if (getColumnModel().getColumn(index) == column) {
                        Rectangle rect = getHeaderRect(index);
                        bounds = bounds == null ? rect : bounds.union(rect);
                    }
                }
            }
            if (bounds != null) {
                g.setColor(getForeground());
                g.drawRect(bounds.x, 0, bounds.width - 1, groupHeight - 1);
                g.drawString(group.getText(), bounds.x + 2, fm.getAscent() + 2);
            }
        }
    }
}
