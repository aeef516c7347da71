package ui.views.device.view.fed.helper;

import java.awt.Color;

/**
 * Constants of the floorplan editor's device view.
 */
public class FedConstant {

    /** The color of the net whose routing is being assigned. */
    public static final Color ASSIGN_ROUTING_NET_COLOR = new Color(255, 170, 0);

    /** The width of the assign routing cockpit when it first shows. */
    public static final int DEFAULT_COCKPIT_WIDTH = 300;

    /** The color of selected objects in the device view. */
    public static final Color SELECTED_COLOR = Color.WHITE;

    /** The color of fixed cells and fixed routing in the device view. */
    public static final Color FIXED_INSTANCE_COLOR = new Color(255, 128, 0);

    /** The color of wires that two nets' routes use. */
    public static final Color CONFLICT_NET_COLOR = Color.RED;
}
