package ui.utils.jide;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JLabel;

import ui.icon.HIcon;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.panel.HMultilinePanel;
import ui.utils.swing.panel.HPanel;

/**
 * Helpers for the docking layouts and labels.
 */
public class HJideUtils {

    /**
     * @return true when the layout file exists; layouts carry no version of their own, so any
     *         version is accepted
     */
    public static boolean checkLayoutVersion(String file, int version) {
        // Only existence is checked, and the version plays no part. A folder of that name gives
        // false.
        return new File(file).isFile();
    }

    /** A note: the text beside the information icon, on as many lines as its width needs. */
    public static JComponent createInfoLabel(String text) {
        // A horizontal gap between the icon and the text, with no vertical gap.
        HPanel note = new HPanel(new BorderLayout(SwingUtils.LAYOUT_HORIZONTAL_SPACING, 0));
        note.add(new JLabel(HIcon.INFORMATION.getIcon()), BorderLayout.WEST);
        // In the centre the text takes the width left beside the icon and wraps to it.
        note.add(new HMultilinePanel(text), BorderLayout.CENTER);
        return note;
    }
}
