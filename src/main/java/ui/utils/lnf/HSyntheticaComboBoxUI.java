package ui.utils.lnf;

import javax.swing.plaf.metal.MetalComboBoxUI;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Combo box UI of the upgraded look and feel, registered as ComboBoxUI; it paints as Metal does.
 */
public class HSyntheticaComboBoxUI extends MetalComboBoxUI {

    /**
     * There is one UI per combo box, since a combo box UI keeps the combo box it serves.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaComboBoxUI();
    }
}
