package ui.data;

import ui.data.common.EnvUtils;

/**
 * The environment of the design tool: its product name besides what every tool shares.
 */
public class PAEnvUtils extends EnvUtils {

    private static PAEnvUtils ms_instance;

    /**
     * Made on first use. Synchronized so that threads calling at the same moment share one
     * instance.
     */
    public static synchronized PAEnvUtils sharedInstance() {
        if (ms_instance == null) {
            ms_instance = new PAEnvUtils();
        }
        return ms_instance;
    }

    /** @return the product name, from the system property ui.productName. */
    public String getProductName() {
        // Read on every call. Gives "FPGA Design" when the property is unset.
        return System.getProperty("ui.productName", "FPGA Design");
    }
}
