package com.jidesoft.grid;

/**
 * Stand-in for JIDE's table model tool tips: the tool tip of a column's header.
 */
public interface ToolTipSupport {

    String getToolTipText(int columnIndex);
}
