/*
 * Builds a dialog that shows the given help text read-only in a scrolling area, titled with the
 * command names, with the dialog's reply buttons below.
 */
package ui.dlg.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows the help text that Tcl commands answer to "-help", beside the program.
 */
public class ShowTclCommandHelpDialog extends BaseDialog {

    public ShowTclCommandHelpDialog(Component parent, String commands, String helpText) {
        super(parent, "Tcl Command Help: " + commands, false, OptionType.CLOSE_OPTION);
        JTextArea helpArea = new JTextArea(helpText, 24, 80);
        helpArea.setEditable(false);
        // Keeps the area's font size but switches to monospaced so column-aligned help text lines
        // up.
        helpArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, helpArea.getFont().getSize()));
        // Puts the caret at the start so the scroll pane opens on the first line.
        helpArea.setCaretPosition(0);

        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        panel.add(new JScrollPane(helpArea), BorderLayout.CENTER);
        panel.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(panel);
        // Packing first sizes the dialog to the 24 by 80 area plus buttons, so centering over the
        // parent uses the final size.
        pack();
        setLocationRelativeTo(parent);
    }
}
