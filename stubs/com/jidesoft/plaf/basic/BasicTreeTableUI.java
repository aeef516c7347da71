package com.jidesoft.plaf.basic;

import javax.swing.plaf.basic.BasicTableUI;

/**
 * Stand-in for JIDE's com.jidesoft.plaf.basic.BasicTreeTableUI: the Swing table UI, which paints
 * the rows of a tree table as a table's.
 */
public class BasicTreeTableUI extends BasicTableUI {
}
