package ui.views.message.cmd;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import ui.frmwork.HLongTask;
import ui.frmwork.message.MsgInstance;
import ui.frmwork.message.MsgMgr;
import ui.utils.swing.HOptionPane;
import ui.views.task.PlanAheadTab;

/**
 * A long task of the flow tab that collects the warnings its commands send and shows them once
 * it ends.
 */
public abstract class MsgLongTask extends HLongTask {

    protected PlanAheadTab m_paTab;
    private final ArrayList<String> m_warnings = new ArrayList<String>();
    private final MsgMgr.MsgListener m_listener = msg -> {
        if (msg.getType() == MsgInstance.MsgType.WARNING) {
            m_warnings.add(msg.getText());
        }
    };

    public MsgLongTask(PlanAheadTab paTab) {
        m_paTab = paTab;
    }

    /** @return the name of the preference that says whether the warnings are shown. */
    public abstract String getUserPreference();

    @Override
    public void runTask() throws ui.frmwork.cmd.CommandFailedException {
        MsgMgr.sharedInstance().addListener(m_listener);
    }

    @Override
    public void endTask(int state) {
        MsgMgr.sharedInstance().processMessages();
        MsgMgr.sharedInstance().removeListener(m_listener);
        if (!m_warnings.isEmpty()) {
            HOptionPane.showMessageDialog(m_paTab.getTopLevelFrame(), String.join("\n", m_warnings), getTaskTitle(), JOptionPane.WARNING_MESSAGE);
        }
    }

    @Override
    public boolean canCancelTask() {
        return false;
    }

    @Override
    public boolean isIndeterminate() {
        return true;
    }

    @Override
    public boolean showProgressBarImmediately() {
        return false;
    }
}
