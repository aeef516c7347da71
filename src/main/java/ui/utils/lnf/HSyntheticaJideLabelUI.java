package ui.utils.lnf;

import com.jidesoft.plaf.basic.BasicJideLabelUI;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * JIDE label UI of the upgraded look and feel, registered as JideLabelUI.
 */
public class HSyntheticaJideLabelUI extends BasicJideLabelUI {

    /**
     * Every call makes a new label UI, and the component is not read.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaJideLabelUI();
    }
}
