package ui.dlg.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.data.Selectable;
import ui.data.SelectionMgr;

/**
 * A dialog where the user picks objects: a line of info text above the content the subclass
 * builds, with OK and Cancel. What the user picks is selected in the selection manager as he goes.
 */
public abstract class SelectDialog extends BaseDialog {

    private final SelectionMgr m_selectionMgr;

    public SelectDialog(Component parent, String title, SelectionMgr selectionMgr) {
        super(parent, title, OptionType.OK_CANCEL_OPTION);
        m_selectionMgr = selectionMgr;
    }

    /** @return the line telling the user what to pick. */
    protected abstract String getInfoText();

    /** @return the content where the user picks. */
    protected abstract Component createActionContent();

    /** Builds the dialog: the info text, the subclass's content and the buttons. */
    protected void init() {
        JPanel content = new JPanel(new BorderLayout(6, 6));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JLabel(getInfoText()), BorderLayout.NORTH);
        content.add(createActionContent(), BorderLayout.CENTER);
        content.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(content);
        // Packing sizes the dialog to its content before it is centred on the owner.
        pack();
        setLocationRelativeTo(getOwner());
    }

    /** Selects the objects in the selection manager, in place of what it held. */
    protected void updateSelection(List<? extends Selectable> objects) {
        // The dialog is passed as the source of the change.
        m_selectionMgr.replace(objects.iterator(), this);
    }
}
