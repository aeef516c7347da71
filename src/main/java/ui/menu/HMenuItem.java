package ui.menu;

import javax.swing.JMenuItem;

import ui.frmwork.cmd.CommandName;

/**
 * A menu item for a command, showing the command's text and named after it.
 */
public class HMenuItem extends JMenuItem {

    private boolean m_isRequiresTcl = true;

    public HMenuItem(CommandName command) {
        super(command.getText());
        setName(command.getKey());
    }

    /**
     * Whether the command needs the Tcl engine to be idle before it runs.
     */
    public void setRequiresTcl(boolean isRequiresTcl) {
        m_isRequiresTcl = isRequiresTcl;
    }

    public HMenuItem(String text, ui.frmwork.resource.HResource resource) {
        super(text);
        setName(resource.getEnumName());
    }
}
