/*
 * Builds a message box with an icon, a read-only message text and a "Don't show this message
 * again" check box, above the reply buttons. All of it is laid out once, in the constructor.
 */
package ui.dlg.common;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import ui.frmwork.resource.HResource;

/**
 * A message box with a "Don't show this again" check box under the message.
 */
public class MessageWithOptionDialog extends BaseDialog {

    private final JCheckBox m_checkBox = new JCheckBox("Don't show this message again");

    /** @param messageType a JOptionPane message type, e.g. 2 for a warning */
    public MessageWithOptionDialog(Component parent, int messageType, String msg, String title, boolean isModal, OptionType optionType, HResource resource) {
        super(parent, title, isModal, optionType);
        JPanel content = new JPanel(new BorderLayout(12, 8));
        content.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        // Only message type 2 (JOptionPane.WARNING_MESSAGE) gets the warning icon; every other
        // type, errors and questions included, shows the information icon.
        content.add(new JLabel(UIManager.getIcon(messageType == 2 ? "OptionPane.warningIcon" : "OptionPane.informationIcon")), BorderLayout.WEST);
        JTextArea text = new JTextArea(msg);
        text.setEditable(false);
        text.setOpaque(false);
        content.add(text, BorderLayout.CENTER);
        content.add(m_checkBox, BorderLayout.SOUTH);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(createReplyPanel(), BorderLayout.SOUTH);
        pack();
    }

    /**
     * The dialog is not packed again here, so its size stays as it was laid out with the check
     * box.
     */
    public void hideCheckBox() {
        m_checkBox.setVisible(false);
    }
}
