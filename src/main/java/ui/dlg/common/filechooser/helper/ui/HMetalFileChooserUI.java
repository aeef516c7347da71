package ui.dlg.common.filechooser.helper.ui;

import java.awt.Component;

import javax.swing.JFileChooser;
import javax.swing.plaf.metal.MetalFileChooserUI;

import ui.dlg.common.ButtonPanel;

/**
 * The program's base file chooser UI: the Metal chooser, whose approve and cancel buttons are
 * laid out again by the program's button panel when a subclass gives one.
 */
public class HMetalFileChooserUI extends MetalFileChooserUI {

    public HMetalFileChooserUI(JFileChooser chooser) {
        super(chooser);
    }

    @Override
    public void installComponents(JFileChooser fc) {
        super.installComponents(fc);
        // Only when a subclass returns a ButtonPanel are its buttons laid out again.
        if (getButtonPanel() instanceof ButtonPanel) {
            ButtonPanel buttons = (ButtonPanel) getButtonPanel();
            buttons.resetLayout();
            // getComponents returns a copy, so re-adding each button while looping is safe. Each
            // one moves to the end in its original order under the reset layout.
            for (Component button : buttons.getComponents()) {
                buttons.add(button);
            }
        }
    }
}
