package ui.utils.lnf;

import com.jidesoft.plaf.basic.BasicJideButtonUI;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * JIDE button UI of the upgraded look and feel, registered as JideButtonUI.
 */
public class HSyntheticaUpgradedJideButtonUI extends BasicJideButtonUI {

    /**
     * Every call makes a new JIDE button UI, and the component is not read.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaUpgradedJideButtonUI();
    }
}
