package ui.menu;

import javax.swing.JCheckBoxMenuItem;

import ui.frmwork.cmd.CommandName;

/**
 * A check box menu item of a command, showing the command's text and named after it.
 */
public class HCheckBoxMenuItem extends JCheckBoxMenuItem implements iRequiresTcl {

    /**
     * Items count as needing Tcl unless told otherwise.
     */
    private boolean m_isRequiresTcl = true;

    public HCheckBoxMenuItem(CommandName command, boolean isSelected) {
        super(command.getText(), isSelected);
        // Named after the command's key, while the resource constructor uses the resource's enum
        // name.
        setName(command.getKey());
    }

    @Override
    public void setRequiresTcl(boolean isRequiresTcl) {
        m_isRequiresTcl = isRequiresTcl;
    }

    /** A check box menu item with the text, named after its resource id. */
    public HCheckBoxMenuItem(String text, boolean isSelected, ui.frmwork.resource.HResource resource) {
        super(text, isSelected);
        // A null resource leaves the item's name unset.
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
