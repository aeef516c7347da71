package com.jidesoft.combobox;

import javax.swing.JComboBox;

/**
 * Stand-in for JIDE's com.jidesoft.combobox.ExComboBox: a Swing combo box.
 */
public class ExComboBox extends JComboBox<Object> {
}
