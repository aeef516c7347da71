package ui.dlg.netlist;

import java.awt.Component;

import ui.dlg.common.BaseDialog;

/**
 * The dialog that picks cells of the netlist; the selection events it sends are its own.
 */
public class SelectInstanceDialog extends BaseDialog {

    public SelectInstanceDialog(Component parent) {
        // Always OK and Cancel, with a fixed title.
        super(parent, "Select Cells", BaseDialog.OptionType.OK_CANCEL_OPTION);
    }
}
