package ui.utils.lnf;

import javax.swing.plaf.metal.MetalButtonUI;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Button UI of the upgraded look and feel, registered as ButtonUI; it paints as Metal does.
 */
public class HSyntheticaUpgradedButtonUI extends MetalButtonUI {

    /**
     * Every call makes a new button UI, and the button is not read.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaUpgradedButtonUI();
    }
}
