package ui.data.device;

import engine.Engine;

/**
 * Stand-in for the engine's device model module: each getter answers the value kept for the
 * handle in the shared engine stand-in.
 */
public class devmodeli {

    public static String Site_getName(long cPtr) {
        return Engine.get(cPtr, "Site_getName", "");
    }

    public static String Tile_getName(long cPtr) {
        return Engine.get(cPtr, "Tile_getName", "");
    }

    public static boolean Tile_isCLBTile(long cPtr) {
        return Engine.get(cPtr, "Tile_isCLBTile", false);
    }
}
