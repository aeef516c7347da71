package ui.views.message.cmd;

import ui.frmwork.HLongTask;

/**
 * A long task whose engine messages belong to it.
 */
public abstract class MsgLongTask extends HLongTask {
}
