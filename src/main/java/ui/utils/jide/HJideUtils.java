package ui.utils.jide;

import java.io.File;

import javax.swing.JLabel;

import ui.icon.HIcon;

/**
 * Helpers for the docking layouts and labels.
 */
public class HJideUtils {

    /**
     * @return true when the layout file exists; layouts carry no version of their own, so any
     *         version is accepted
     */
    public static boolean checkLayoutVersion(String file, int version) {
        return new File(file).isFile();
    }

    /** A note: the text beside the information icon. */
    public static JLabel createInfoLabel(String text) {
        return new JLabel(text, HIcon.INFORMATION.getIcon(), JLabel.LEADING);
    }
}
