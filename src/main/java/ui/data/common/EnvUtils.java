package ui.data.common;

import java.awt.Component;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import ui.utils.HSystem;

/**
 * Facts about the running product and its environment, and the opening of web pages.
 */
public class EnvUtils {

    /** @return the product version, from the system property ui.productVersion. */
    public String getProductVersion() {
        // Reads "dev" when the property is not set at start.
        return System.getProperty("ui.productVersion", "dev");
    }

    /**
     * Opens the address in the browser that the system property ui.browser names (a command that
     * takes the address as its argument), else in the desktop's browser. With neither, the
     * address is written to the log. The characters an address may not hold (a space in a query
     * value, say) are percent-encoded first.
     *
     * @param parent the component the page is opened for
     */
    public void openHTML(Component parent, String url) {
        // Encoding comes first because URI.create throws IllegalArgumentException on a raw space,
        // and only IOException is caught below.
        url = _encode(url);
        String browser = System.getProperty("ui.browser");
        try {
            if (browser != null) {
                // The whole property value is one program path; it is not split into arguments.
                new ProcessBuilder(browser, url).start();
            }
            else if (java.awt.Desktop.isDesktopSupported()
                    && java.awt.Desktop.getDesktop().isSupported(java.awt.Desktop.Action.BROWSE)) {
                java.awt.Desktop.getDesktop().browse(java.net.URI.create(url));
            }
            else {
                HSystem.log("No browser to open " + url, true, true);
            }
        }
        catch (IOException e) {
            HSystem.log("Could not open " + url + ": " + e.getMessage(), true, true);
        }
    }

    /** @return the address with each byte a URI may not hold (controls, space, non-ASCII, "<>\^`{|}) as %XX. */
    private static String _encode(String url) {
        StringBuilder encoded = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            // Bytes are signed, so every non-ASCII byte is negative and gets encoded; b & 0xff
            // prints it unsigned. A space becomes %20, and a byte 0xC3 becomes %C3. A % is kept,
            // so an address already encoded stays as it is.
            encoded.append(b > 32 && b < 127 && "\"<>\\^`{|}".indexOf(b) < 0 ? String.valueOf((char) b) : String.format("%%%02X", b & 0xff));
        }
        return encoded.toString();
    }

    /** @return whether this is an internal test installation (system property ui.internalTA). */
    public boolean isInternalTA() {
        // Only the value "true", in any case, gives true. An unset property gives false.
        return Boolean.getBoolean("ui.internalTA");
    }
}
