package ui.data.device.collection;

import java.util.Vector;

import ui.data.physdb.RouteSolder;

/**
 * A path of a route: its steps in order.
 */
public class RouteSolderVector extends Vector<RouteSolder> {
}
