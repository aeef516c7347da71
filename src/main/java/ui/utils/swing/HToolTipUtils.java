package ui.utils.swing;

import javax.swing.JComponent;

import ui.frmwork.resource.HResource;

/**
 * Tooltip helpers.
 */
public class HToolTipUtils {

    public static void setToolTipText(JComponent comp, String tip) {
        if (comp != null) {
            comp.setToolTipText(tip);
        }
    }

    /**
     * The tooltip of a resource is its name.
     */
    public static void setToolTipText(JComponent comp, HResource resource) {
        // resource must not be null here.
        setToolTipText(comp, resource.getEnumName());
    }

    /**
     * A tooltip with the text and, below it, the resource name when there is a resource.
     */
    public static String generateDetailedToolTipText(String text, HResource resource) {
        // text goes into the HTML as it is, so "<" or "&" in it are read as markup.
        return "<html>" + text + (resource == null ? "" : "<br>" + resource.getEnumName()) + "</html>";
    }

    /**
     * The longest line of a tooltip, in characters.
     */
    public static final int TOOLTIP_LINE_LENGTH = 80;

    /**
     * The tooltip to show for a component: the tip broken into lines, or the component's text
     * when the tip is empty and the text is long.
     */
    public static String processToolTipText(String tip, String text, HResource resource) {
        if (tip != null && !tip.trim().isEmpty()) {
            // An HTML tip is shown as given. A plain tip is broken into lines of at most 80
            // characters.
            return ui.utils.Strings.isHtml(tip) ? tip : ui.utils.Strings.insertNewLines(tip, TOOLTIP_LINE_LENGTH, 0, true);
        }
        // A blank tip with a text of 80 characters or fewer gives null, which means no tooltip. An
        // 81-character text becomes its own tooltip.
        return text != null && text.length() > TOOLTIP_LINE_LENGTH ? text : null;
    }
}
