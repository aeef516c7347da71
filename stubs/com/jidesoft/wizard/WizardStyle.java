package com.jidesoft.wizard;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Stand-in for JIDE's com.jidesoft.wizard.WizardStyle: the wizard's look, read from the UI
 * defaults.
 */
public class WizardStyle {

    /**
     * The wizard style stored under Wizard.style; 0 when none is set.
     */
    public static int getStyle() {
        return UIManager.getInt("Wizard.style");
    }

    public static Color getColor(String key) {
        return UIManager.getColor(key);
    }

    public static Font getFont(String key) {
        return UIManager.getFont(key);
    }

    public static Border getBorder(String key) {
        return UIManager.getBorder(key);
    }

    public static int getInt(String key) {
        return UIManager.getInt(key);
    }
}
