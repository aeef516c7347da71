package ui.dlg.common;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A dialog that asks a question: the option pane's icon of its message type beside the info
 * text, over the reply buttons the subclass adds.
 */
public abstract class BaseOptionsDialog extends BaseDialog {

    private int m_messageType;

    /** @param messageType a JOptionPane message type, e.g. 2 for a warning */
    public BaseOptionsDialog(Component parent, int messageType, String title) {
        super(parent, title, true);
        m_messageType = messageType;
    }

    protected abstract String getInfoText();

    /** Builds the dialog's content; subclasses call it once their fields are set. */
    protected void init() {
        JPanel content = new JPanel(new BorderLayout(12, 0));
        content.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        // The order follows JOptionPane's message types: ERROR 0, INFORMATION 1, WARNING 2,
        // QUESTION 3.
        String[] icons = {"OptionPane.errorIcon", "OptionPane.informationIcon", "OptionPane.warningIcon", "OptionPane.questionIcon"};
        // Any other type, such as PLAIN_MESSAGE (-1), shows no icon.
        if (m_messageType >= 0 && m_messageType < icons.length) {
            content.add(new JLabel(UIManager.getIcon(icons[m_messageType])), BorderLayout.WEST);
        }
        // The 3 rows and 40 columns set the preferred size. Longer text wraps at word ends.
        JTextArea info = new JTextArea(getInfoText(), 3, 40);
        info.setName("info_text");
        info.setLineWrap(true);
        info.setWrapStyleWord(true);
        info.setEditable(false);
        // The text area is not opaque, so the dialog's background shows through it.
        info.setOpaque(false);
        content.add(info, BorderLayout.CENTER);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(createReplyPanel(), BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(getOwner());
    }
}
