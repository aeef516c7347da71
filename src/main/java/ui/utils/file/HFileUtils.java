package ui.utils.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers.
 */
public class HFileUtils {

    public static void copyFile(File from, File to) throws IOException {
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static final String LINUX_FILE_SEPARATOR_STR = "/";

    /** @return the directory path ending in a separator; an empty or null path gives "". */
    public static String appendFileSeparator(String dir) {
        if (dir == null || dir.isEmpty()) {
            return "";
        }
        return dir.endsWith("/") || dir.endsWith(File.separator) ? dir : dir + LINUX_FILE_SEPARATOR_STR;
    }

    /** @return the path with forward slashes. */
    public static String getOSIndependentPath(String path) {
        return path.replace('\\', '/');
    }

    /** @return the file's absolute path with forward slashes. */
    public static String getAbsolutePath(File file) {
        return getOSIndependentPath(file.getAbsolutePath());
    }
}
