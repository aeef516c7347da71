package ui.frmwork.tcl;

/**
 * Helpers for writing Tcl commands from what the user typed.
 */
public class TclTaskHelpers {

    private static final String ILLEGAL_FILE_NAME_CHARS = " \t\\/:*?\"<>|{}[]$;";

    /** @return the text in Tcl braces. */
    public static String brace(String text) {
        // Tcl takes brace contents literally, so "a b" stays one word with no substitution.
        return "{" + text + "}";
    }

    /** @return true when the name can be a file name; else says in errMsg which character is not allowed. */
    public static boolean isLegalFileName(String name, StringBuffer errMsg) {
        for (char ch : name.toCharArray()) {
            // Stops at the first bad character and reports only that one, e.g. "a b" gives
            // "(character ' ' is not allowed)". An empty name passes.
            if (ILLEGAL_FILE_NAME_CHARS.indexOf(ch) >= 0 || Character.isISOControl(ch)) {
                errMsg.append("(character '").append(ch).append("' is not allowed)");
                return false;
            }
        }
        return true;
    }
}
