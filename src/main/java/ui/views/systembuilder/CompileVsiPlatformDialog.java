/*
 * Fills a combo box with the names of the project's VSI platform files. On OK it compiles the
 * chosen platform through a Tcl command.
 */
package ui.views.systembuilder;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.cmd.CommandsProcessor;
import ui.data.design.SrcFile;
import ui.dlg.common.BaseDialog;
import ui.views.ProjectTab;

/**
 * Asks which of the project's VSI platforms to compile, and compiles it on OK.
 */
public class CompileVsiPlatformDialog extends BaseDialog {

    private final JComboBox<String> m_platformCB = new JComboBox<String>();

    public CompileVsiPlatformDialog(Component parent, ProjectTab tab) {
        super(parent, "Compile Platform", BaseDialog.OptionType.OK_CANCEL_OPTION);
        // The names are read once, at construction. The box selects the first name added by
        // default.
        for (SrcFile file : tab.getProject().getFileMgr().getVsiPlatformFiles()) {
            m_platformCB.addItem(file.getName());
        }
        JPanel panel = new JPanel(new BorderLayout(8, 8));
        JPanel content = new JPanel(new BorderLayout(8, 0));
        content.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        content.add(new JLabel("Platform: "), BorderLayout.WEST);
        content.add(m_platformCB, BorderLayout.CENTER);
        panel.add(content, BorderLayout.CENTER);
        panel.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(panel);
        pack();
    }

    @Override
    public void onOK() {
        super.onOK();
        // The selected name is read after the base OK handling. Braces keep a name that holds
        // spaces as one Tcl word.
        CommandsProcessor.sharedInstance().execTclCommand("vsi::compile_platform {" + m_platformCB.getSelectedItem() + "}");
    }
}
