package ui.utils.lnf;

import javax.swing.plaf.basic.BasicEditorPaneUI;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Editor pane UI of the upgraded look and feel, registered as EditorPaneUI.
 */
public class HSyntheticaUpgradedEditorPaneUI extends BasicEditorPaneUI {

    /**
     * Every call makes a new editor pane UI, and the component is not read.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaUpgradedEditorPaneUI();
    }
}
