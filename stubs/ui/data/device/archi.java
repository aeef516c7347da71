package ui.data.device;

import engine.Engine;

/**
 * Stand-in for the engine's architecture module: its enumeration values answer 0, as the shared
 * engine stand-in holds no architecture; a site grid type's name answers the value kept on handle
 * 0 under "SiteGridType_getName" and the type.
 */
public class archi {

    public static int get_SiteGridType_GRID_SLICE() {
        return 0;
    }

    public static int get_SiteGridType_GRID_CLOCKREGION() {
        return 0;
    }

    public static int get_SiteGridType_GRID_SLR() {
        return 0;
    }

    public static int get_SiteGridType_NUM_GRID_TYPES() {
        return 0;
    }

    public static String SiteGridType_getName(int gridType) {
        return Engine.get(0L, "SiteGridType_getName" + gridType, "");
    }
}
