package ui.dlg.common;

import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.Component;

import javax.swing.SwingUtilities;

/**
 * Helpers for BaseDialog.
 */
public class BaseDialogUtils {

    /**
     * The window that owns a new dialog: the window of the parent component, else the active
     * window of the program.
     */
    public static Window getActiveWindow(Class<?> dialogClass, Component parent, boolean isModal) {
        Window w = parent instanceof Window ? (Window) parent : parent != null ? SwingUtilities.getWindowAncestor(parent) : null;
        return w != null ? w : KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    }
}
