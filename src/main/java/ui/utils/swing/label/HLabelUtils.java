package ui.utils.swing.label;

import java.awt.Component;

import ui.utils.Strings;

/**
 * Label helpers.
 */
public class HLabelUtils {

    /**
     * Names a component that has no name after the text of the label that labels it.
     */
    public static void processSetLabelFor(Component comp, String labelText) {
        // A name already set is kept, and the label text is trimmed before it becomes the name.
        if (!Strings.isValid(comp.getName()) && Strings.isValid(labelText)) {
            comp.setName(labelText.trim());
        }
    }
}
