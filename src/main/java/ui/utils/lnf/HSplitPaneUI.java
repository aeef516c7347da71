package ui.utils.lnf;


import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Split pane UI of the upgraded look and feel, registered as HSplitPaneUI.
 */
public class HSplitPaneUI extends ComponentUI {

    /**
     * The component is not read, and every call makes a new UI.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSplitPaneUI();
    }
}
