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
        // An existing target is overwritten. A missing source or a missing target folder throws
        // IOException.
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static final String LINUX_FILE_SEPARATOR_STR = "/";

    /** @return the directory path ending in a separator; an empty or null path gives "". */
    public static String appendFileSeparator(String dir) {
        if (dir == null || dir.isEmpty()) {
            return "";
        }
        // Either separator counts, so a path already ending in the platform separator is kept.
        // Otherwise a forward slash is added: "a" gives "a/".
        return dir.endsWith("/") || dir.endsWith(File.separator) ? dir : dir + LINUX_FILE_SEPARATOR_STR;
    }

    /** @return the path with forward slashes. */
    public static String getOSIndependentPath(String path) {
        // Only backslashes change, each into a forward slash.
        return path.replace('\\', '/');
    }

    /** @return the file's absolute path with forward slashes. */
    public static String getAbsolutePath(File file) {
        return getOSIndependentPath(file.getAbsolutePath());
    }

    /** @return the extension of the file name, without the dot, or "" when it has none. */
    public static String getExtension(String fileName) {
        // Only the last part of the path is looked at, so a dot in a folder name is ignored.
        // "a.tar.gz" gives "gz", and "a." gives "".
        String name = new File(fileName).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getExtension(File file) {
        return getExtension(file.getName());
    }

    /** @return the folder of the file, with forward slashes. */
    public static String getParentPath(String fileName) {
        // A relative name is first resolved against the working folder, so a bare name still has a
        // parent.
        String parent = new File(fileName).getAbsoluteFile().getParent();
        // A root has no parent, which gives "".
        return parent == null ? "" : parent.replace(File.separatorChar, '/');
    }

    /** @return the file's name without its folder and extension. */
    public static String getNameWithoutExtension(String fileName) {
        String name = new File(fileName).getName();
        int dot = name.lastIndexOf('.');
        // Only the last dot is cut: "a.tar.gz" gives "a.tar", and ".x" gives "".
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** @return the name with the extension, given without the dot, appended. */
    public static String appendExtension(String name, String extension) {
        // Nothing is checked, so ("a", ".txt") gives "a..txt".
        return name + "." + extension;
    }

    /** @return the folder the program runs in. */
    public static String getCurrentFolder() {
        // An empty path resolves to the working folder.
        return getOSIndependentPath(new File("").getAbsolutePath());
    }

    /** @return the canonical form of the path; the path itself when it cannot be resolved, empty for none */
    public static String getCanonicalPath(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        try {
            // An IOException falls back to the path unchanged.
            return new File(path).getCanonicalPath();
        } catch (java.io.IOException e) {
            return path;
        }
    }

    /** @return the name with the extension, given without the dot, appended. */
    public static String addExtension(String name, String extension) {
        // Another name for appendExtension.
        return appendExtension(name, extension);
    }
}
