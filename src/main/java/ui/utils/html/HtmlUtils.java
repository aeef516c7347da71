package ui.utils.html;

/**
 * HTML text helpers.
 */
public class HtmlUtils {

    /**
     * The text without its tags; "&lt;html&gt;&lt;b&gt;a&lt;/b&gt;" gives "a".
     */
    public static String stripHtml(String str) {
        return str == null ? null : str.replaceAll("<[^>]*>", "");
    }
}
