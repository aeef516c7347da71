package ui.utils.lnf;


import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Tabbed pane UI for tool bar tabs, registered as HToolBarTabbedPaneUI.
 */
public class HToolBarTabbedPaneUI extends HSyntheticaUpgradedTabbedPaneUI {

    /**
     * This overrides the parent's createUI, so the registered class builds this subclass.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HToolBarTabbedPaneUI();
    }
}
