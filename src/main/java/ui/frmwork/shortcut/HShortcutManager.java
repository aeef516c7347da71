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

    // The default accelerators of the shared editing commands, by command key
    private static final java.util.Map<String, String> ms_defaultAccelerators = java.util.Map.of(
        "copy", "control C", "cut", "control X", "paste", "control V", "undo", "control Z", "redo", "control shift Z");

    /**
     * The accelerator of the command, or null when it has none.
     */
    public javax.swing.KeyStroke getAccelerator(String commandKey) {
        String stroke = ms_defaultAccelerators.get(commandKey);
        return stroke == null ? null : javax.swing.KeyStroke.getKeyStroke(stroke);
    }

    public void unregisterShortcutTargets(Component comp) {
        m_targets.remove(comp);
    }
}
