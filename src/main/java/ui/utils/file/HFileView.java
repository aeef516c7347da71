package ui.utils.file;

/**
 * The kinds of files the program opens, by extension.
 */
public class HFileView {

    /** @return the extensions of debug probes files, without the dot. */
    public static String[] getDebugProbesExtensions() {
        return new String[] { "ltx" };
    }
}
