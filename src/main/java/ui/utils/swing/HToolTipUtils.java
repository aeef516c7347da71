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
        setToolTipText(comp, resource.getEnumName());
    }

    /**
     * A tooltip with the text and, below it, the resource name.
     */
    public static String generateDetailedToolTipText(String text, HResource resource) {
        return "<html>" + text + "<br>" + resource.getEnumName() + "</html>";
    }
}
