package ui.utils.html;

/**
 * HTML text helpers.
 */
public class HtmlUtils {

    /**
     * The text without its tags; "&lt;html&gt;&lt;b&gt;a&lt;/b&gt;" gives "a".
     */
    public static String stripHtml(String str) {
        // Removes everything from a < to the next >, so a lone < with no > stays. Entities are
        // left as they are.
        return str == null ? null : str.replaceAll("<[^>]*>", "");
    }

    /** @return the text with the part in parentheses shown in grey, as HTML. */
    public static String formatStringWithParentheses(String str) {
        // Only the first ( counts: "Size (px)" gives <html>Size <font
        // color=gray>(px)</font></html>.
        int open = str.indexOf('(');
        if (open < 0) {
            return str;
        }
        return "<html>" + str.substring(0, open) + "<font color=gray>" + str.substring(open) + "</font></html>";
    }

    /** @return the text as HTML, its line breaks kept */
    public static String createHtmlString(String str) {
        // Only newline characters become breaks.
        return "<html>" + str.replace("\n", "<br>") + "</html>";
    }
}
