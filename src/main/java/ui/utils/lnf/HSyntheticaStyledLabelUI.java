package ui.utils.lnf;

import com.jidesoft.plaf.basic.BasicStyledLabelUI;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Styled label UI of the upgraded look and feel, registered as StyledLabelUI.
 */
public class HSyntheticaStyledLabelUI extends BasicStyledLabelUI {

    /**
     * Every call makes a new styled label UI, and the component is not read.
     */
    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaStyledLabelUI();
    }
}
