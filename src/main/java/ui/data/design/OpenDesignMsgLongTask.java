package ui.data.design;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import ui.frmwork.HLongTask;
import ui.frmwork.message.MsgInstance;
import ui.frmwork.message.MsgMgr;
import ui.utils.swing.HOptionPane;
import ui.views.task.PlanAheadTab;

/**
 * A long task opening a design that collects the warnings sent while it runs, to show them
 * once the design is open.
 */
public abstract class OpenDesignMsgLongTask extends HLongTask {

    private final ArrayList<String> m_warnings = new ArrayList<String>();
    /**
     * Keeps warnings only; messages of every other type are dropped. The same listener object is
     * added and removed, so removeMsgListener finds it.
     */
    private final MsgMgr.MsgListener m_listener = msg -> {
        if (msg.getType() == MsgInstance.MsgType.WARNING) {
            m_warnings.add(msg.getText());
        }
    };

    /** @param clear whether the warnings of an earlier run are forgotten */
    protected void addMsgListener(boolean clear) {
        // Passing false keeps the warnings of an earlier run, so they are shown again along with
        // the new ones.
        if (clear) {
            m_warnings.clear();
        }
        MsgMgr.sharedInstance().addListener(m_listener);
    }

    protected void removeMsgListener() {
        MsgMgr.sharedInstance().removeListener(m_listener);
    }

    /** Shows the warnings collected, if any. */
    protected void showMessages(PlanAheadTab paTab) {
        if (!m_warnings.isEmpty()) {
            // All the warnings go into one dialog, one per line.
            HOptionPane.showMessageDialog(paTab.getTopLevelFrame(), String.join("\n", m_warnings), getTaskTitle(), JOptionPane.WARNING_MESSAGE);
        }
    }
}
