package ui.utils;

/**
 * The drag-and-drop modes of the floorplan tab's views.
 */
public class PADndToolMode {

    /**
     * Modes are told apart by instance, since ToolMode defines no equals.
     */
    public static final ToolMode ASSIGN_INSTANCE_TO_PBLOCK_MODE = new ToolMode("ASSIGN_INSTANCE_TO_PBLOCK_MODE");
}
