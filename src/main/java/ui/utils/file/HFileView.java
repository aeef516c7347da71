package ui.utils.file;

/**
 * The file name extensions of the kinds of files the program writes, without the dot.
 */
public class HFileView {

    /** @return the icon of the file's kind, or null for files of unknown kinds. */
    public javax.swing.Icon getIcon(java.io.File f) {
        ui.data.design.SrcFileType type = ui.data.design.SrcFileType.inferSrcFileTypeFromFilename(f);
        // The kind is compared by its string form, so the unknown kind shows no icon.
        return "Unknown".equals(type.toString()) ? null : type.getHIcon().getSmallIcon();
    }

    public static String[] getTextExtensions() {
        // Each call builds a new array, so a caller may change it.
        return new String[] { "txt" };
    }

    public static String[] getRpxExtensions() {
        return new String[] { "rpx" };
    }

    public static String[] getRqsExtensions() {
        return new String[] { "rqs" };
    }

    /** @return the extensions of debug probes files, without the dot. */
    public static String[] getDebugProbesExtensions() {
        return new String[] { "ltx" };
    }
}
