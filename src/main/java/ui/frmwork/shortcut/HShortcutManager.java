package ui.frmwork.shortcut;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * The program's keyboard shortcuts: the accelerator of each command key, and the components
 * that take them.
 */
public class HShortcutManager {

    private static HShortcutManager ms_instance;

    /**
     * Every registered target, so they can be found again by component or container and unbound.
     */
    private final List<ShortcutTarget> m_targets = new ArrayList<ShortcutTarget>();
    /**
     * Keyed by the command key alone, without the group: "COPY", not "RDI_COPY".
     */
    private final Map<String, KeyStroke> m_accelerators = new HashMap<String, KeyStroke>();

    private HShortcutManager() {
        // The shortcuts every editor shares.
        m_accelerators.put("COPY", KeyStroke.getKeyStroke("control C"));
        m_accelerators.put("CUT", KeyStroke.getKeyStroke("control X"));
        m_accelerators.put("PASTE", KeyStroke.getKeyStroke("control V"));
        m_accelerators.put("UNDO", KeyStroke.getKeyStroke("control Z"));
        m_accelerators.put("REDO", KeyStroke.getKeyStroke("control shift Z"));
        m_accelerators.put("DELETE", KeyStroke.getKeyStroke("DELETE"));
        m_accelerators.put("FIND", KeyStroke.getKeyStroke("control F"));
    }

    /**
     * Asks without creating the instance, unlike sharedInstance.
     */
    public static synchronized boolean hasShortcutManager() {
        return ms_instance != null;
    }

    public static synchronized HShortcutManager sharedInstance() {
        if (ms_instance == null) {
            ms_instance = new HShortcutManager();
        }
        return ms_instance;
    }

    /** @return the accelerator of the command key, or null when it has none. */
    public KeyStroke getAccelerator(String commandKey) {
        return m_accelerators.get(commandKey);
    }

    /** Binds the accelerator of the target's command to the command's key in its component. */
    public void registerShortcutTarget(ShortcutTarget target) {
        // The target is kept even when its key has no accelerator, so the unregister calls still
        // drop it.
        m_targets.add(target);
        KeyStroke accelerator = getAccelerator(target.getCommandKey());
        if (accelerator != null) {
            // Maps the keystroke to the command key as an action name. The component's action map
            // needs an action under that key for the shortcut to do anything. The shortcut fires
            // while focus is anywhere inside the component.
            target.getComponent().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(accelerator,
                    target.getCommandKey());
        }
    }

    public void unregisterShortcutTarget(ShortcutTarget target) {
        m_targets.remove(target);
        KeyStroke accelerator = getAccelerator(target.getCommandKey());
        if (accelerator != null) {
            // Removes the keystroke from this input map only; parent input maps keep theirs.
            target.getComponent().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).remove(accelerator);
        }
    }

    /** Forgets every target of the component. */
    public void unregisterShortcutTargets(Component component) {
        // Walk a copy, as unregisterShortcutTarget removes from the list.
        for (ShortcutTarget target : new ArrayList<ShortcutTarget>(m_targets)) {
            if (target.getComponent() == component) {
                unregisterShortcutTarget(target);
            }
        }
    }

    /**
     * Forgets every target that lies inside the container.
     */
    public void unregisterShortcutForContainer(Container container) {
        for (ShortcutTarget target : new ArrayList<ShortcutTarget>(m_targets)) {
            // Covers the container itself and components nested inside it at any depth.
            if (target.getComponent() == container || container.isAncestorOf(target.getComponent())) {
                unregisterShortcutTarget(target);
            }
        }
    }
}
