package ui.menu;

import javax.swing.JPopupMenu;

/**
 * The program's popup menu.
 */
public class HPopupMenu extends JPopupMenu {

    public HPopupMenu() {
        super();
    }

    public HPopupMenu(String label) {
        super(label);
    }
}
