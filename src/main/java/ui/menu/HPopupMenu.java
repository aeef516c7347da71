package ui.menu;

import javax.swing.JPopupMenu;

/**
 * The program's popup menu.
 */
public class HPopupMenu extends JPopupMenu {

    public HPopupMenu() {
    }

    public HPopupMenu(String label) {
        super(label);
    }
}
