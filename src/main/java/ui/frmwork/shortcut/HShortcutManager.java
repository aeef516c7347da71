package ui.frmwork.shortcut;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the components that take part in the program's keyboard shortcuts.
 */
public class HShortcutManager {

    private static HShortcutManager ms_instance;

    private final List<Component> m_targets = new ArrayList<Component>();

    public static synchronized boolean hasShortcutManager() {
        return ms_instance != null;
    }

    public static synchronized HShortcutManager sharedInstance() {
        if (ms_instance == null) {
            ms_instance = new HShortcutManager();
        }
        return ms_instance;
    }

    /**
     * Forgets every target that lies inside the container.
     */
    public void unregisterShortcutForContainer(Container container) {
        m_targets.removeIf(c -> c == container || container.isAncestorOf(c));
    }
}
