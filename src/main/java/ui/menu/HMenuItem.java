package ui.menu;

import javax.swing.JMenuItem;

import ui.frmwork.cmd.CommandName;
import ui.frmwork.resource.HResource;

/**
 * A menu item for a command, showing the command's text and named after it.
 */
public class HMenuItem extends JMenuItem implements iRequiresTcl {

    private boolean m_isRequiresTcl = true;

    /** A menu item with the text, named after its resource id. */
    public HMenuItem(String text, HResource resource) {
        super(text);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    public HMenuItem(CommandName command) {
        super(command.getText());
        setName(command.getKey());
    }

    /** A menu item that runs the tab's handler of the command when chosen. */
    public HMenuItem(CommandName command, ui.views.BaseTab tab) {
        this(command);
        addActionListener(e -> {
            ui.frmwork.cmd.CommandHandler handler = tab.findCommand(command);
            if (handler != null && handler.canRunCommand()) {
                handler.runCommand();
            }
        });
    }

    /**
     * Whether the command needs the Tcl engine to be idle before it runs.
     */
    @Override
    public void setRequiresTcl(boolean isRequiresTcl) {
        m_isRequiresTcl = isRequiresTcl;
    }

    public HMenuItem(javax.swing.Action action, HResource resource) {
        super(action);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /** Sets the text and the resource id that names the item. */
    public void setText(String text, HResource resource) {
        setText(text);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
