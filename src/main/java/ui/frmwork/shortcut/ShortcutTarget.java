package ui.frmwork.shortcut;

import javax.swing.JComponent;

/**
 * A component that takes a command's keyboard shortcut: the shortcut manager binds the
 * command's accelerator to the command's key in the component's input map.
 */
public interface ShortcutTarget {

    String getTargetName();

    /** @return the key of the command the shortcut runs. */
    String getCommandKey();

    /**
     * The component whose input map gets the accelerator; it must not be null when registered.
     */
    JComponent getComponent();
}
