package ui.menu;

import javax.swing.JMenuItem;

import ui.frmwork.cmd.RDICommands;

/**
 * A menu item for one of the shared commands, showing the command's text and named after it.
 */
public class HMenuItem extends JMenuItem {

    private boolean m_isRequiresTcl = true;

    public HMenuItem(RDICommands command) {
        super(command.getText());
        setName(command.name());
    }

    /**
     * Whether the command needs the Tcl engine to be idle before it runs.
     */
    public void setRequiresTcl(boolean isRequiresTcl) {
        m_isRequiresTcl = isRequiresTcl;
    }
}
