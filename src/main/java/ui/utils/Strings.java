package ui.utils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * String helpers used across the program.
 */
public class Strings {

    /** @return true when the object is not null and its text is valid. */
    public static boolean isValid(Object obj) {
        // Goes by toString, so an object whose text is blank counts as invalid.
        return obj != null && isValid(obj.toString());
    }

    /**
     * A valid string is non-null and has some non-blank text.
     */
    public static boolean isValid(String str) {
        // Whitespace-only text is invalid; trim strips characters up to the space, so other
        // Unicode spaces count as text.
        return str != null && !str.trim().isEmpty();
    }

    /**
     * Removes a trailing parenthesised part: "name (3)" gives "name ".
     */
    public static String stripTrailingParens(String str) {
        // Only the test uses the trimmed text; the cut maps back into the original, keeping
        // leading spaces: "  a (3) " gives "  a ".
        String trimmed = str.trim();
        if (trimmed.endsWith(")")) {
            // Only the last group goes: "a (1) (2)" gives "a (1) ".
            int open = trimmed.lastIndexOf('(');
            if (open >= 0) {
                return str.substring(0, str.indexOf(trimmed) + open);
            }
        }
        // Without a trailing ")" or without any "(" the text comes back as given, not trimmed.
        return str;
    }

    /** Replaces every occurrence of target in str with replacement; a null str stays null. */
    public static String replaceString(String str, String target, String replacement) {
        // String.replace works on literal text, not a regular expression.
        return str == null ? null : str.replace(target, replacement);
    }

    /** Joins the strings with the separator between them; null or empty gives "". */
    public static String join(Collection<String> strings, String separator) {
        // Null elements come out as "null".
        return strings == null ? "" : String.join(separator, strings);
    }

    /** @return str cut to at most maxLength characters. */
    public static String truncate(String str, int maxLength) {
        // A null str stays null; a negative maxLength throws StringIndexOutOfBoundsException.
        return str != null && str.length() > maxLength ? str.substring(0, maxLength) : str;
    }

    /** Splits the text into its lines, without the line ends. */
    public static String[] getAllLines(String text) {
        // The -1 limit keeps trailing empty lines: "a\n" gives "a" and "". A lone \r does not
        // break a line.
        return text.split("\\r?\\n", -1);
    }

    /** @return the items of the collection, each in single quotes, separated by ", ". */
    public static String collectionToString(Collection<?> items) {
        List<String> quoted = new ArrayList<String>();
        if (items != null) {
            for (Object item : items) {
                // A null item comes out as 'null'; a null or empty collection gives "".
                quoted.add("'" + item + "'");
            }
        }
        return String.join(", ", quoted);
    }

    /**
     * @return a comparator of strings that compares runs of digits by their value, so "A2" comes
     *         before "A10"
     */
    public static Comparator<String> getNaturalComparator() {
        // This comparator can answer 0 for different strings: "A01" and "A1" compare equal, so
        // sorted sets keep only one of them.
        return (a, b) -> {
            int i = 0;
            int j = 0;
            while (i < a.length() && j < b.length()) {
                char ca = a.charAt(i);
                char cb = b.charAt(j);
                if (Character.isDigit(ca) && Character.isDigit(cb)) {
                    int endA = i;
                    int endB = j;
                    while (endA < a.length() && Character.isDigit(a.charAt(endA))) {
                        endA++;
                    }
                    while (endB < b.length() && Character.isDigit(b.charAt(endB))) {
                        endB++;
                    }
                    // BigInteger takes digit runs of any length without overflow; leading zeros do
                    // not change the value.
                    int diff = new BigInteger(a.substring(i, endA))
                            .compareTo(new BigInteger(b.substring(j, endB)));
                    if (diff != 0) {
                        return diff;
                    }
                    i = endA;
                    j = endB;
                } else {
                    if (ca != cb) {
                        // Compares character codes, so case matters: "B" sorts before "a".
                        return ca - cb;
                    }
                    i++;
                    j++;
                }
            }
            // When one string runs out, the one with less left comes first: "A" before "A1".
            return (a.length() - i) - (b.length() - j);
        };
    }

    /** @return true when the string is null. */
    public static boolean isNull(String str) {
        return str == null;
    }

    /**
     * The number with thousands separators: 1234567 gives "1,234,567".
     */
    public static String commafyNumber(Integer value) {
        // Uses the default locale, so the separator may be other than ','; a null value gives
        // "null".
        return String.format("%,d", value);
    }

    /**
     * The lines of the text, each trimmed when isTrim, blank ones left out when isSkipBlank.
     */
    public static List<String> getAllLinesAsList(String text, boolean isTrim, boolean isSkipBlank) {
        List<String> lines = new ArrayList<String>();
        // Without the -1 limit trailing empty lines are dropped even when blank lines are kept.
        for (String line : text.split("\\r?\\n")) {
            String l = isTrim ? line.trim() : line;
            // Blankness is judged on trimmed text even when isTrim is false; kept lines stay
            // untrimmed.
            if (!isSkipBlank || !l.trim().isEmpty()) {
                lines.add(l);
            }
        }
        return lines;
    }

    public static boolean isHtml(String text) {
        // Case and leading white space are ignored; "<html " with attributes does not count.
        return text != null && text.trim().toLowerCase().startsWith("<html>");
    }

    /**
     * The text without its tags.
     */
    public static String stripHtml(String text) {
        // Entities such as &amp; stay, and a "<" without a closing ">" stays.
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
            // sb.length() - lineStart is the current line's length; a word longer than lineLength
            // still goes alone on a line, unsplit.
            if (sb.length() - lineStart + word.length() > lineLength && sb.length() > lineStart) {
                sb.append(newLine);
                for (int i = 0; i < indent; i++) {
                    sb.append(isHtml ? "&nbsp;" : " ");
                }
                // The line starts after the indent, so the indent does not count toward
                // lineLength.
                lineStart = sb.length();
            }
            else if (sb.length() > lineStart) {
                sb.append(' ');
            }
            sb.append(word);
        }
        // Swing renders text starting with <html> as HTML, which is what makes the <br> breaks
        // work.
        return isHtml ? "<html>" + sb + "</html>" : sb.toString();
    }

    /**
     * Whether every character of the text is printable ASCII.
     */
    public static boolean isPureAscii(String text) {
        for (char ch : text.toCharArray()) {
            // Tabs, line ends and all non-ASCII fail; empty text passes.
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
            // Also accepts "NaN", "Infinity", "1e5" and surrounding white space; null throws
            // NullPointerException, which is not caught.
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
        // Each character of delimiters separates on its own; runs of delimiters give no empty
        // tokens.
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
        // Searching from 1 skips the slash kept at the front, so each pass drops one leading part:
        // "a/b/c/d" tries "/b/c/d", "/c/d", "/d". Only '/' separates parts.
        while ((slash = rest.indexOf('/', 1)) >= 0) {
            rest = rest.substring(slash);
            if (fm.stringWidth("..." + rest) + margin <= width) {
                return "..." + rest;
            }
        }
        // A path without a slash that is too wide gives "..." plus the whole path when the last
        // part is kept.
        return isKeepLastPart ? "..." + rest : "...";
    }

    /** @return the text with the first letter of each word in upper case. */
    public static String capitalizeEachWord(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        boolean isWordStart = true;
        for (char c : str.toCharArray()) {
            sb.append(isWordStart ? Character.toUpperCase(c) : c);
            // Only white space starts a word, so "a-b" gives "A-b"; other letters are left as they
            // are.
            isWordStart = Character.isWhitespace(c);
        }
        return sb.toString();
    }

    /** @return true when the string is null or has no characters. */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    private static final String[] ms_smallNumberWords = { "zero", "one", "two", "three", "four", "five", "six",
            "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen",
            "seventeen", "eighteen", "nineteen" };
    private static final String[] ms_tensWords = { "", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy",
            "eighty", "ninety" };
    private static final String[] ms_scaleWords = { "", " thousand", " million", " billion" };

    /** @return the number spelled in English words, as "twenty-one"; capitalized on request. */
    public static String wordifyNumber(int number, boolean isCapitalized) {
        // Negating as long keeps Integer.MIN_VALUE from overflowing.
        String words = number < 0 ? "minus " + _wordify(-(long) number) : _wordify(number);
        // Only the first letter changes: "minus" becomes "Minus".
        return isCapitalized ? Character.toUpperCase(words.charAt(0)) + words.substring(1) : words;
    }

    private static String _wordify(long number) {
        if (number < 20) {
            return ms_smallNumberWords[(int) number];
        }
        if (number < 100) {
            // 42 gives "forty-two"; tens entries 0 and 1 are never read, as numbers below 20
            // return above.
            return ms_tensWords[(int) (number / 10)] + (number % 10 == 0 ? "" : "-" + ms_smallNumberWords[(int) (number % 10)]);
        }
        if (number < 1000) {
            // No "and" is put in: 342 gives "three hundred forty-two".
            return ms_smallNumberWords[(int) (number / 100)] + " hundred" + (number % 100 == 0 ? "" : " " + _wordify(number % 100));
        }
        int scale = 0;
        long unit = 1;
        // 1234567 stops at unit 1000000, scale 2: "one million two hundred thirty-four thousand
        // five hundred sixty-seven". The int range needs scale at most 3, which the table covers.
        while (number / unit >= 1000) {
            unit *= 1000;
            scale++;
        }
        return _wordify(number / unit) + ms_scaleWords[scale] + (number % unit == 0 ? "" : " " + _wordify(number % unit));
    }

    /** @return the width of the text in the metrics, rounded up, plus one pixel. */
    public static int getConservativeStringWidth(String text, java.awt.FontMetrics fm) {
        // Rounding up and adding a pixel keeps fractional widths from clipping the text.
        return (int) Math.ceil(fm.getStringBounds(text, null).getWidth()) + 1;
    }

    /** @return the words of the string, split at white space */
    public static java.util.AbstractList<String> tokenizeString(String str) {
        ArrayList<String> tokens = new ArrayList<String>();
        // Trimming first avoids a leading empty token; empty or blank text gives an empty list.
        for (String token : str.trim().split("\\s+")) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens;
    }

    /** @return the parts of the string between the delimiters, trimmed, empty parts left out */
    public static ArrayList<String> tokenizeString(String str, String delimiter) {
        ArrayList<String> tokens = new ArrayList<String>();
        // Pattern.quote makes the delimiter literal, so "." or "|" split as written.
        for (String token : str.split(java.util.regex.Pattern.quote(delimiter))) {
            if (!token.trim().isEmpty()) {
                tokens.add(token.trim());
            }
        }
        return tokens;
    }

    /** @return the string without its white space */
    public static String stripSpaces(String str) {
        // \s matches ASCII white space only; a non-breaking space stays.
        return str.replaceAll("\\s", "");
    }

    /** @return the text before the first colon, or null when there is no colon */
    public static String getTextBeforeFirstColon(String str) {
        int colon = str.indexOf(':');
        // "a:b:c" gives "a" and ":x" gives "".
        return colon < 0 ? null : str.substring(0, colon);
    }

    /** @return true when the lists hold the same strings in the same order, ignoring case */
    public static boolean equalsIgnoreCase(java.util.List<String> a, java.util.List<String> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            // A null element in a throws NullPointerException; a null in b only makes the result
            // false.
            if (!a.get(i).equalsIgnoreCase(b.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** @return the text in bold, as HTML. */
    public static String getBoldString(String str) {
        // The text goes in as is; null gives "<html><b>null</b></html>".
        return "<html><b>" + str + "</b></html>";
    }

    /** @return the text with its first letter in upper case and the rest in lower case. */
    public static String capitalize(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        // The rest is lowered, so "mcDonald" gives "Mcdonald"; case changes follow the default
        // locale.
        return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
    }

    /** @return true when the name is not empty and has no blank or Tcl special character. */
    public static boolean isLegalObjectName(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        for (char c : name.toCharArray()) {
            // Braces, double quote, dollar, semicolon and backslash are refused.
            if (Character.isWhitespace(c) || "{}\"$;\\".indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    /** @return the text with a line break put before each word that would pass the width */
    public static String wordWrap(String text, int width) {
        StringBuilder wrapped = new StringBuilder();
        int lineLength = 0;
        for (String word : text.split(" ")) {
            // The separating space is counted, so only a single word longer than width can pass
            // it, and it gets a line of its own.
            if (lineLength > 0 && lineLength + 1 + word.length() > width) {
                wrapped.append("\n");
                lineLength = 0;
            } else if (lineLength > 0) {
                wrapped.append(" ");
                lineLength++;
            }
            wrapped.append(word);
            lineLength += word.length();
        }
        return wrapped.toString();
    }

    /** @return true when the text holds only letters and digits, and underscores when allowed */
    public static boolean isAlphaNumeric(String text, boolean isUnderscoreAllowed) {
        for (char c : text.toCharArray()) {
            // isLetterOrDigit takes Unicode letters such as "é"; empty text passes.
            if (!Character.isLetterOrDigit(c) && !(isUnderscoreAllowed && c == '_')) {
                return false;
            }
        }
        return true;
    }

    /** @return true when the text holds only ASCII characters */
    public static boolean isStringEnglishLanguage(String text) {
        // Same test as isPureAscii, so tabs and line ends make this false.
        return isPureAscii(text);
    }
}
