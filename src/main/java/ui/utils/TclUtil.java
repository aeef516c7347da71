package ui.utils;

/**
 * Tcl helpers.
 */
public class TclUtil {

    /** @return the argument without the surrounding spaces and the braces or quotes around it. */
    public static String cleanTclArg(String arg) {
        String clean = arg.trim();
        // The length test keeps a lone "{" or quote from counting as both ends. Only one matching
        // pair goes: "{{a}}" gives "{a}", "{a\"" is unchanged.
        if (clean.length() >= 2 && ((clean.startsWith("{") && clean.endsWith("}"))
                || (clean.startsWith("\"") && clean.endsWith("\"")))) {
            clean = clean.substring(1, clean.length() - 1);
        }
        return clean;
    }
}
