package ui.utils.lnf;

import javax.swing.plaf.basic.BasicPopupMenuUI;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Popup menu UI of the upgraded look and feel, registered as PopupMenuUI.
 */
public class HSyntheticaPopupMenuUI extends BasicPopupMenuUI {

    /**
     * There is one UI per menu, since BasicPopupMenuUI keeps the menu it is installed on.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaPopupMenuUI();
    }
}
