package ui.utils.lnf;


import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Side pane UI of the upgraded look and feel, registered as SidePaneUI.
 */
public class HSidePaneUI extends ComponentUI {

    /**
     * The component is not read, and every call makes a new UI.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSidePaneUI();
    }
}
