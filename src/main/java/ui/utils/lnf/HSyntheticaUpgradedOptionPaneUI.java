package ui.utils.lnf;

import javax.swing.plaf.basic.BasicOptionPaneUI;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Option pane UI of the upgraded look and feel, registered as OptionPaneUI.
 */
public class HSyntheticaUpgradedOptionPaneUI extends BasicOptionPaneUI {

    /**
     * There is one UI per option pane, since BasicOptionPaneUI keeps the pane it serves.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaUpgradedOptionPaneUI();
    }
}
