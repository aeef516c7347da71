package ui.utils.lnf;

import javax.swing.plaf.basic.BasicSeparatorUI;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Command bar separator UI of the upgraded look and feel, registered as CommandBarSeparatorUI.
 */
public class HSyntheticaCommandBarSeparatorUI extends BasicSeparatorUI {

    /**
     * Every call makes a new separator UI, and the component is not read.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaCommandBarSeparatorUI();
    }
}
