package ui.dlg.labtools;

import java.awt.Window;

import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;

/**
 * A message dialog about a hardware target: OK and Cancel under the content.
 */
public abstract class LabtoolsMsgDialog extends BaseMsgDialog {

    /** @param target the hardware target the dialog acts on */
    public LabtoolsMsgDialog(Window parent, String target, String title) {
        // Always OK and Cancel, whichever subclass this is.
        super(parent, title, BaseDialog.OptionType.OK_CANCEL_OPTION);
    }
}
