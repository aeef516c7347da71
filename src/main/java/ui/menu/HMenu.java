package ui.menu;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import ui.frmwork.resource.HResource;

/**
 * A menu named after its resource id.
 */
public class HMenu extends JMenu {

    public HMenu(String text, HResource resource) {
        super(text);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /** A menu holding the items; null items are left out. */
    public HMenu(String text, HResource resource, JMenuItem... items) {
        this(text, resource);
        // Goes through the varargs add, so null items are skipped.
        add(items);
    }

    /** Adds the items in order; null items are left out. */
    public void add(JMenuItem... items) {
        for (JMenuItem item : items) {
            if (item != null) {
                add(item);
            }
        }
    }

    /** Adds each of the items. */
    public void add(java.util.Collection<? extends JMenuItem> items) {
        // Unlike the varargs form, this does not filter out null entries.
        for (JMenuItem item : items) {
            add(item);
        }
    }
}
