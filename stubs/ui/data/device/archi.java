package ui.data.device;

/**
 * Stand-in for the engine's architecture module: its enumeration values answer 0, as the shared
 * engine stand-in holds no architecture.
 */
public class archi {

    public static int get_SiteGridType_GRID_SLICE() {
        return 0;
    }
}
