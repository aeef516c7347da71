package ui.utils.lnf;

import com.jidesoft.plaf.basic.BasicRangeSliderUI;

import javax.swing.JSlider;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Range slider UI of the upgraded look and feel, registered as RangeSliderUI.
 */
public class HSyntheticaRangeSliderUI extends BasicRangeSliderUI {

    public HSyntheticaRangeSliderUI(JSlider slider) {
        super(slider);
    }

    public static ComponentUI createUI(JComponent c) {
        // The cast throws ClassCastException for anything but a JSlider, and the UI keeps that
        // slider.
        return new HSyntheticaRangeSliderUI((JSlider) c);
    }
}
