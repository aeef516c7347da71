package ui.utils.lnf;

import com.jidesoft.plaf.basic.BasicJideTabbedPaneUI;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * JIDE tabbed pane UI of the upgraded look and feel, registered as JideTabbedPaneUI.
 */
public class HSyntheticaUpgradedTabbedPaneUI extends BasicJideTabbedPaneUI {

    /**
     * Every call makes a new UI, so no tab state is shared between tabbed panes.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaUpgradedTabbedPaneUI();
    }
}
