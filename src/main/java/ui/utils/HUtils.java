package ui.utils;

import java.awt.Desktop;
import java.net.URI;

/**
 * General helpers.
 */
public class HUtils {

    /**
     * Opens the web page in the system browser; the title names the view that asks.
     */
    public static void openURL(String title, String url) {
        // Opening a link is skipped without notice where the desktop cannot browse, so callers
        // learn nothing either way.
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
            }
        }
        catch (Exception e) {
            // Any failure, such as a malformed URL, only goes to the debug log.
            HSystem.debug(e);
        }
    }
}
