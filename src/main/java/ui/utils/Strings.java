package ui.utils;
import java.util.List;
import java.util.ArrayList;

/**
 * String helpers used across the user interface.
 */
public class Strings {

    /**
     * A valid string is non-null and has some non-blank text.
     */
    public static boolean isValid(String str) {
        return str != null && !str.trim().isEmpty();
    }

    /**
     * Removes a trailing parenthesised part: "name (3)" gives "name ".
     */
    public static String stripTrailingParens(String str) {
        String trimmed = str.trim();
        if (trimmed.endsWith(")")) {
            int open = trimmed.lastIndexOf('(');
            if (open >= 0) {
                return str.substring(0, str.indexOf(trimmed) + open);
            }
        }
        return str;
    }

    /**
     * The number with thousands separators: 1234567 gives "1,234,567".
     */
    public static String commafyNumber(Integer value) {
        return String.format("%,d", value);
    }

    /**
     * The lines of the text, each trimmed when isTrim, blank ones left out when isSkipBlank.
     */
    public static List<String> getAllLinesAsList(String text, boolean isTrim, boolean isSkipBlank) {
        List<String> lines = new ArrayList<String>();
        for (String line : text.split("\\r?\\n")) {
            String l = isTrim ? line.trim() : line;
            if (!isSkipBlank || !l.trim().isEmpty()) {
                lines.add(l);
            }
        }
        return lines;
    }

    public static boolean isHtml(String text) {
        return text != null && text.trim().toLowerCase().startsWith("<html>");
    }

    /**
     * The text without its tags.
     */
    public static String stripHtml(String text) {
        return text == null ? null : text.replaceAll("<[^>]*>", "");
    }

    /**
     * Breaks the text into lines of at most lineLength characters at spaces, each new line
     * indented by indent spaces; as HTML lines when isHtml.
     */
    public static String insertNewLines(String text, int lineLength, int indent, boolean isHtml) {
        String newLine = isHtml ? "<br>" : "\n";
        StringBuilder sb = new StringBuilder();
        int lineStart = 0;
        for (String word : text.split(" ")) {
            if (sb.length() - lineStart + word.length() > lineLength && sb.length() > lineStart) {
                sb.append(newLine);
                for (int i = 0; i < indent; i++) {
                    sb.append(isHtml ? "&nbsp;" : " ");
                }
                lineStart = sb.length();
            }
            else if (sb.length() > lineStart) {
                sb.append(' ');
            }
            sb.append(word);
        }
        return isHtml ? "<html>" + sb + "</html>" : sb.toString();
    }

    /**
     * Whether every character of the text is printable ASCII.
     */
    public static boolean isPureAscii(String text) {
        for (char ch : text.toCharArray()) {
            if (ch < 32 || ch > 126) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the text is a number.
     */
    public static boolean isNumeric(String text) {
        try {
            Double.parseDouble(text);
            return true;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The tokens of the text between the delimiter characters.
     */
    public static String[] splitTokens(String text, String delimiters) {
        java.util.StringTokenizer st = new java.util.StringTokenizer(text, delimiters);
        String[] tokens = new String[st.countTokens()];
        for (int i = 0; i < tokens.length; i++) {
            tokens[i] = st.nextToken();
        }
        return tokens;
    }

    /**
     * Shortens a path from its front, keeping whole trailing parts, so that it fits the width in
     * the component's font: "a/b/c/d" may give ".../c/d". The margin is left free; with
     * isKeepLastPart the last part stays even when it alone is too wide.
     */
    public static String truncatePathFromFront(String path, java.awt.Component comp, int width, int margin, boolean isKeepLastPart) {
        java.awt.FontMetrics fm = comp.getFontMetrics(comp.getFont());
        if (fm.stringWidth(path) + margin <= width) {
            return path;
        }
        String rest = path;
        int slash;
        while ((slash = rest.indexOf('/', 1)) >= 0) {
            rest = rest.substring(slash);
            if (fm.stringWidth("..." + rest) + margin <= width) {
                return "..." + rest;
            }
        }
        return isKeepLastPart ? "..." + rest : "...";
    }
}
