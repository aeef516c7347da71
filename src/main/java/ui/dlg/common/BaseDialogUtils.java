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
        // A Window parent owns the dialog itself. Any other parent gives its enclosing window, and
        // a null parent goes straight to the active window.
        Window w = parent instanceof Window ? (Window) parent : parent != null ? SwingUtilities.getWindowAncestor(parent) : null;
        // The active window may be null when no window of the program is active, and then the
        // dialog has no owner.
        return w != null ? w : KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    }

    /** Adds at row y the "Open in a new tab" check box, selected as given. */
    public static ui.utils.swing.checkbox.HCheckBox addNewTabCheckBox(javax.swing.JPanel panel,
            java.awt.GridBagConstraints c, int y, boolean isSelected) {
        ui.utils.swing.checkbox.HCheckBox check = new ui.utils.swing.checkbox.HCheckBox("Open in a new tab",
                new ui.frmwork.resource.HResource("BaseDialogUtils_OPEN_IN_NEW_TAB"));
        check.setSelected(isSelected);
        ui.utils.swing.SwingUtils.resetGridBagConstraints(c, 0, y, 0, 1, java.awt.GridBagConstraints.LINE_START,
                java.awt.GridBagConstraints.NONE);
        // The top inset sets the check box apart from the row above it.
        c.insets.set(ui.utils.swing.SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
        panel.add(check, c);
        return check;
    }

    /** @return the preference key of the dialog's "Open in a new tab" choice. */
    public static String openNewTabPref(String dialogTitle) {
        // Only spaces are replaced, e.g. "Open File" gives "Open_File_OpenNewTab". Titles that
        // differ only by a space or an underscore therefore share a key.
        return dialogTitle.replace(' ', '_') + "_OpenNewTab";
    }
}
