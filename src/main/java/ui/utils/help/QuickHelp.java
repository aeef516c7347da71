package ui.utils.help;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

/**
 * Context help for dialogs and wizards: the help button and the F1 key. No help pages are part of
 * this build, so no key has help.
 */
public class QuickHelp {

    /**
     * The kind of window the help is asked for.
     */
    public enum HelpType {
        DIALOG,
        WIZARD,
        WINDOW
    }

    /**
     * F1 with no modifiers. The same key stroke is used for binding and unbinding so the two pair
     * up.
     */
    private static final KeyStroke ms_helpKey = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);

    private static QuickHelp ms_instance;

    /**
     * Synchronized so that two threads cannot each create an instance.
     */
    public static synchronized QuickHelp sharedInstance() {
        if (ms_instance == null) {
            ms_instance = new QuickHelp();
        }
        return ms_instance;
    }

    /**
     * The help button of a dialog.
     */
    public static AbstractButton createJHelpButton(Component owner, boolean isToolBar) {
        // _findHelpButton looks for this name, so it is how F1 from enableHelpKey reaches this
        // button. Renaming it cuts that link.
        JButton button = new JButton("?");
        button.setName("QuickHelp_HELP");
        return button;
    }

    public static AbstractButton createHelpButton() {
        return createJHelpButton(null, false);
    }

    public static boolean hasHelp(AbstractButton helpButton) {
        // Always false, since no key has help.
        return false;
    }

    public static boolean hasHelp(AbstractButton helpButton, String key, HelpType type) {
        return false;
    }

    public void unregisterKeyboardAction(JRootPane rootPane) {
        // Undoes enableHelpKey, using the same key stroke.
        rootPane.unregisterKeyboardAction(ms_helpKey);
    }

    /**
     * Shows the help page of the key; there are none in this build.
     */
    public void displayDynamicHelp(ActionEvent e, AbstractButton helpButton, String key, HelpType type) {
    }

    /**
     * Binds F1 in the view to its help; there are no help pages in this build.
     */
    public void enableHelp(JComponent view) {
        // This fires while focus is anywhere inside the view. The action name must match the one
        // put in the action map below.
        view.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(ms_helpKey, "QuickHelp_HELP");
        view.getActionMap().put("QuickHelp_HELP", new javax.swing.AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The view's name serves as the help key, and no button is involved.
                displayDynamicHelp(e, null, view.getName(), HelpType.WINDOW);
            }
        });
    }

    /**
     * Binds F1 in the root pane to a click on its help button.
     */
    public void enableHelpKey(final JRootPane rootPane) {
        // WHEN_IN_FOCUSED_WINDOW makes F1 work from any component in the window.
        rootPane.registerKeyboardAction(e -> {
            // The button is looked up on each press, so a button added after binding is still
            // found.
            AbstractButton help = _findHelpButton(rootPane);
            // A hidden button is not clicked, so F1 does nothing while the help button is not
            // shown.
            if (help != null && help.isShowing()) {
                help.doClick();
            }
        }, ms_helpKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    private static AbstractButton _findHelpButton(java.awt.Container c) {
        // The search is depth first, and the first button with that name wins.
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && "QuickHelp_HELP".equals(child.getName())) {
                return (AbstractButton) child;
            }
            if (child instanceof java.awt.Container) {
                AbstractButton found = _findHelpButton((java.awt.Container) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
