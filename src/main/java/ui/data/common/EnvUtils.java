package ui.data.common;

/**
 * Facts about the running product and its environment.
 */
public class EnvUtils {

    /** @return the product version, from the system property ui.productVersion. */
    public String getProductVersion() {
        return System.getProperty("ui.productVersion", "dev");
    }
}
