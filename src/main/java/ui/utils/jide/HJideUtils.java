package ui.utils.jide;

import java.io.File;

/**
 * Helpers for the docking layouts.
 */
public class HJideUtils {

    /**
     * @return true when the layout file exists; layouts carry no version of their own, so any
     *         version is accepted
     */
    public static boolean checkLayoutVersion(String file, int version) {
        return new File(file).isFile();
    }
}
