package ui.utils.lnf;

import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Tree table UI of the upgraded look and feel, registered as TreeTableUI.
 */
public class HSyntheticaTreeTableUI extends BasicTableUI {

    /**
     * There is one UI per table, since BasicTableUI keeps its table.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaTreeTableUI();
    }
}
