package ui.utils;

/**
 * The tool modes of the floorplan tab, beyond the common ones of RDIToolMode.
 */
public class PAToolMode {

    public static final ToolMode ADD_NETS_MODE = new ToolMode("ADD_NETS_MODE");
}
