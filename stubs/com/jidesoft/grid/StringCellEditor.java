package com.jidesoft.grid;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Stand-in for JIDE's com.jidesoft.grid.StringCellEditor: edits a table cell's text in a text
 * field.
 */
public class StringCellEditor extends DefaultCellEditor {

    public StringCellEditor() {
        super(new JTextField());
    }
}
