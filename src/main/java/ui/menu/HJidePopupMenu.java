package ui.menu;

import com.jidesoft.swing.JidePopupMenu;

/**
 * A popup menu that scrolls when its items do not fit.
 */
public class HJidePopupMenu extends JidePopupMenu {

    public HJidePopupMenu() {
        // Adds nothing to JidePopupMenu's own construction.
        super();
    }
}
