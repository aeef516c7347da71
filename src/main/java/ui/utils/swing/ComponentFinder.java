package ui.utils.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Searches a component tree.
 */
public class ComponentFinder {

    /**
     * The first enabled, editable and showing text component inside the container, or null. When
     * isAny is true, any focusable JComponent other than a text one is also accepted.
     */
    public static JComponent findDefaultFocusComponent(Container root, boolean isAny) {
        for (Component child : root.getComponents()) {
            if (child instanceof JTextComponent && child.isEnabled() && ((JTextComponent) child).isEditable() && child.isShowing()) {
                return (JComponent) child;
            }
            if (child instanceof Container) {
                JComponent found = findDefaultFocusComponent((Container) child, isAny);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
