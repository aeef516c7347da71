package com.jidesoft.document;

import com.jidesoft.swing.JideTabbedPane;

/**
 * Stand-in for JIDE's com.jidesoft.document.TdiGroup: a tabbed group of documents in a
 * DocumentPane, one tab a document.
 */
public class TdiGroup extends JideTabbedPane implements IDocumentGroup {
}
