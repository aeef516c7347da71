package ui.utils.lnf;


import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Titled panel UI of the upgraded look and feel, registered as HUpgradedTitledPanelUI.
 */
public class HSyntheticaUpgradedTitledPanelUI extends ComponentUI {

    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaUpgradedTitledPanelUI();
    }
}
