package ui.dlg.common.filechooser;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * The program's file choosers.
 */
public class HFileChooser {

    /**
     * Lets the user choose one or more folders.
     *
     * @param startDir the folder the chooser opens in, or null
     * @param approveText the text of the approve button, or null for the default
     * @return the chosen folders' paths, or null when cancelled
     */
    public static String[] selectDirectories(Component parent, String title, String startDir, String approveText) {
        // With a null startDir, JFileChooser opens in the user's default folder.
        JFileChooser chooser = new JFileChooser(startDir);
        chooser.setDialogTitle(title);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setMultiSelectionEnabled(true);
        // A null approveText keeps the look and feel's default text. Cancel, closing the chooser
        // or an error all give null.
        if (chooser.showDialog(parent, approveText) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        File[] files = chooser.getSelectedFiles();
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getPath();
        }
        return paths;
    }
}
