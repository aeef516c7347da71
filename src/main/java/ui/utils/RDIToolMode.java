package ui.utils;

/**
 * The mouse tool modes every graphical view shares.
 */
public class RDIToolMode {

    /**
     * One shared instance, so views can compare against it with ==.
     */
    public static final ToolMode SELECT_MODE = new ToolMode("SELECT_MODE");
}
