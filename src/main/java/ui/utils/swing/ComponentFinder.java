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
     * The first enabled, editable and showing text component inside the container, or null,
     * whatever isAny is.
     */
    public static JComponent findDefaultFocusComponent(Container root, boolean isAny) {
        // The search is depth-first in component order: a child's descendants come before its
        // later siblings, and the first match wins.
        for (Component child : root.getComponents()) {
            // isShowing leaves out fields in hidden tabs, in collapsed panels and in windows not
            // on screen.
            if (child instanceof JTextComponent && child.isEnabled() && ((JTextComponent) child).isEditable() && child.isShowing()) {
                // JTextComponent extends JComponent, so this cast holds.
                return (JComponent) child;
            }
            // Every JComponent is a Container, so buttons, text components and the like are
            // searched inside too.
            if (child instanceof Container) {
                JComponent found = findDefaultFocusComponent((Container) child, isAny);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The component itself or its nearest ancestor of the type, or null.
     */
    public static Component getAncestorOfType(Component comp, Class<?> type) {
        // The search starts with comp itself, unlike getParent below. A null comp gives null.
        for (Component c = comp; c != null; c = c.getParent()) {
            if (type.isInstance(c)) {
                return c;
            }
        }
        return null;
    }

    /**
     * What identifies the label that labels the component in its window: the label's resource id,
     * else its text; null without such a label.
     */
    public static Object findSharedLabelInfo(Component comp) {
        // The label is looked for anywhere in comp's window. Outside any window getRoot gives
        // null, and so does this method.
        Component root = javax.swing.SwingUtilities.getRoot(comp);
        javax.swing.JLabel label = root instanceof Container ? _findLabelFor((Container) root, comp) : null;
        if (label == null) {
            return null;
        }
        // A resource wins over the text. A resource component whose resource is null falls back to
        // its text.
        if (label instanceof ui.frmwork.resource.iResourceComponent && ((ui.frmwork.resource.iResourceComponent) label).getResource() != null) {
            return ((ui.frmwork.resource.iResourceComponent) label).getResource();
        }
        return label.getText();
    }

    private static javax.swing.JLabel _findLabelFor(Container c, Component comp) {
        for (Component child : c.getComponents()) {
            // Labels match by identity only, and the first one found depth-first is used.
            if (child instanceof javax.swing.JLabel && ((javax.swing.JLabel) child).getLabelFor() == comp) {
                return (javax.swing.JLabel) child;
            }
            if (child instanceof Container) {
                javax.swing.JLabel found = _findLabelFor((Container) child, comp);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** @return the descendants of the containers that are of the type, in depth-first order. */
    public static java.util.ArrayList<Component> getAllDescendantsOfType(java.util.List<? extends Container> roots,
            Class<?> type) {
        // Roots are walked in list order and are never added themselves. A root given twice, or
        // nested in another, adds its descendants twice.
        java.util.ArrayList<Component> found = new java.util.ArrayList<Component>();
        for (Container root : roots) {
            _collect(root, type, found);
        }
        return found;
    }

    private static void _collect(Container parent, Class<?> type, java.util.List<Component> found) {
        for (Component c : parent.getComponents()) {
            // A match is still descended into, so matches nested inside matches are listed too.
            if (type.isInstance(c)) {
                found.add(c);
            }
            if (c instanceof Container) {
                _collect((Container) c, type, found);
            }
        }
    }

    /** @return the nearest ancestor of the component of the type, or null */
    public static Component getParent(Component comp, Class<?> type) {
        // The search starts at the parent, so comp itself never matches. A null comp gives null.
        return comp == null ? null : getAncestorOfType(comp.getParent(), type);
    }
}
