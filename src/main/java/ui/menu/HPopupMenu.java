package ui.menu;

import javax.swing.JMenuItem;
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

    /** Adds the item; a null item, from a command the tab has no handler for, is left out. */
    @Override
    public JMenuItem add(JMenuItem item) {
        // Returns null for a null item, so the caller can tell that nothing was added.
        return item == null ? null : super.add(item);
    }
}
