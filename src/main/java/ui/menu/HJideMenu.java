package ui.menu;

import com.jidesoft.swing.JideMenu;

import ui.frmwork.resource.HResource;

/**
 * A submenu of the program on jide-oss's menu, named after its resource id.
 */
public class HJideMenu extends JideMenu {

    public HJideMenu(String text, HResource resource) {
        super(text);
        // A null resource leaves the menu's name unset.
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
