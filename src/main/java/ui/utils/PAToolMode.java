package ui.utils;

/**
 * The tool modes of the floorplan tab, beyond the common ones of RDIToolMode.
 */
public class PAToolMode {

    /**
     * Each mode is a single shared instance, so listeners can compare modes with ==.
     */
    public static final ToolMode ADD_NETS_MODE = new ToolMode("ADD_NETS_MODE");
    public static final ToolMode CREATE_PBLOCK_MODE = new ToolMode("CREATE_PBLOCK_MODE");
    public static final ToolMode REDRAW_PBLOCK_MODE = new ToolMode("REDRAW_PBLOCK_MODE");
    public static final ToolMode ADD_PBLOCK_RECT_MODE = new ToolMode("ADD_PBLOCK_RECT_MODE");
}
