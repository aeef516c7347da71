package ui.dlg.common.filechooser.helper.ui;

import javax.swing.JFileChooser;
import javax.swing.plaf.metal.MetalFileChooserUI;

/**
 * The program's base file chooser UI: the Metal chooser.
 */
public class HMetalFileChooserUI extends MetalFileChooserUI {

    public HMetalFileChooserUI(JFileChooser chooser) {
        super(chooser);
    }
}
