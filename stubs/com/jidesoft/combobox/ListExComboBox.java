package com.jidesoft.combobox;

import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Stand-in for JIDE's com.jidesoft.combobox.ListExComboBox: a combo box over a list model, whose
 * popup list is set up through setupList.
 */
public class ListExComboBox extends ExComboBox {

    public ListExComboBox() {
        Object popup = getUI().getAccessibleChild(this, 0);
        if (popup instanceof ComboPopup) {
            setupList(((ComboPopup) popup).getList());
        }
    }

    /** Sets up the list of the popup: one item is chosen at a time. */
    protected void setupList(JList list) {
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
}
