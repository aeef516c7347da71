package com.jidesoft.grid;

import javax.swing.JPopupMenu;
import javax.swing.table.JTableHeader;

/**
 * Stand-in for JIDE's com.jidesoft.grid.TableHeaderPopupMenuCustomizer: adds items to the popup
 * menu of a table header.
 */
public interface TableHeaderPopupMenuCustomizer {

    void customizePopupMenu(JTableHeader header, JPopupMenu popup, int clickingColumn);
}
