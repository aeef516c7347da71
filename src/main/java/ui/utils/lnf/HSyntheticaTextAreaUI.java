package ui.utils.lnf;

import javax.swing.plaf.basic.BasicTextAreaUI;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Text area UI of the upgraded look and feel, registered as TextAreaUI.
 */
public class HSyntheticaTextAreaUI extends BasicTextAreaUI {

    /**
     * There is one UI per text area, since text UIs keep the editor they are installed on.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaTextAreaUI();
    }
}
