package ui.dlg.common;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A dialog that shows an information line above its action content and the reply buttons.
 */
public abstract class BaseMsgDialog extends BaseDialog {

    public BaseMsgDialog(Component parent, String title, BaseDialog.OptionType optionType) {
        super(parent, title, optionType);
    }

    /** @return the information line shown at the top */
    protected abstract String getInfoText();

    /** @return the content between the information line and the buttons */
    protected abstract Component createActionContent();

    /** Lays out the information line, the action content and the reply buttons. */
    protected void init() {
        JPanel panel = new JPanel(new BorderLayout(0, 8));
        JLabel info = new JLabel(getInfoText());
        info.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        panel.add(info, BorderLayout.NORTH);
        panel.add(createActionContent(), BorderLayout.CENTER);
        panel.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(panel);
        pack();
    }
}
