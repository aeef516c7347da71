package ui.views.workspace.texteditor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * An editor's own copy of one of the shared input handler actions: it has the action's name and
 * command and runs the shared action, so each editor keeps its own action map entries.
 */
public class HCodeEditorActionDelegate extends AbstractAction {

    private final Action m_action;

    private HCodeEditorActionDelegate(Action action) {
        // Name, command and enabled state are read once here; later changes to the shared action
        // are not followed.
        super((String) action.getValue(Action.NAME));
        m_action = action;
        putValue(Action.ACTION_COMMAND_KEY, action.getValue(Action.ACTION_COMMAND_KEY));
        setEnabled(action.isEnabled());
    }

    public static Action newInstance(Action action) {
        return new HCodeEditorActionDelegate(action);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The event is passed on unchanged, so the shared action still sees this editor as its
        // source.
        m_action.actionPerformed(e);
    }
}
