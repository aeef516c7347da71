package ui.data.device.config;

import engine.Engine;

/**
 * Stand-in for the engine's configuration mode module: each getter answers the value kept for the
 * architecture's handle in the shared engine stand-in.
 */
public class configi {

    public static boolean ConfigModeMgr_supportsArch(long arch) {
        return Engine.get(arch, "ConfigModeMgr_supportsArch", false);
    }

    public static String[] ConfigModeMgr_getConfigModes(long arch) {
        return Engine.get(arch, "ConfigModeMgr_getConfigModes", new String[0]);
    }
}
