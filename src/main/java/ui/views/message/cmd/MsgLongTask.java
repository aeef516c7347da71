package ui.views.message.cmd;

import ui.frmwork.HLongTask;

/**
 * A long task whose engine messages go to the messages of the task status.
 */
public abstract class MsgLongTask extends HLongTask {
}
