package ui.utils.lnf;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;

import ui.utils.HSystem;
import ui.utils.swing.color.HColorUtils;

/**
 * Helpers of the look and feel: scaled UI resource borders, fonts and panel backgrounds.
 */
public class HLookAndFeelUtils {

    /**
     * Gives the container and the panels inside it the dialog panel background, under the
     * upgraded look and feel.
     */
    public static void adjustPanelBackground(Container container) {
        if (!HSystem.upgradeLookAndFeel()) {
            return;
        }
        if (container instanceof JPanel) {
            container.setBackground(HColorUtils.getDialogPanelBackground());
        }
        for (Component child : container.getComponents()) {
            if (child instanceof JPanel) {
                adjustPanelBackground((JPanel) child);
            }
        }
    }
}
