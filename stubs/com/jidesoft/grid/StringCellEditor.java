package com.jidesoft.grid;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Stand-in for JIDE's com.jidesoft.grid.StringCellEditor: a text field cell editor.
 */
public class StringCellEditor extends DefaultCellEditor {

    public StringCellEditor() {
        super(new JTextField());
    }
}
