package ui.data.device.config;

import ui.data.device.arch.Arch;

/**
 * The configuration modes of the engine's architectures: whether an architecture's bitstream can
 * be configured, and the modes it offers.
 */
public class ConfigModeMgr {

    /**
     * The architecture's engine pointer is passed, so a null arch throws before the engine is
     * asked.
     */
    public static boolean supportsArch(Arch arch) {
        return configi.ConfigModeMgr_supportsArch(arch.getCPtr());
    }

    /** @return the names of the configuration modes of the architecture. */
    public static String[] getConfigModes(Arch arch) {
        return configi.ConfigModeMgr_getConfigModes(arch.getCPtr());
    }
}
