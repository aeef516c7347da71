package ui.data.physdb;

import ui.data.common.ThinWrapper;
import ui.data.device.collection.RouteSolderVector;
import ui.data.device.node.Node;

/**
 * One step of a net's route: the node it reaches, or a gap still to be routed, in the design
 * engine.
 */
public class RouteSolder extends ThinWrapper {

    public RouteSolder(long cPtr) {
        super(cPtr);
    }

    public Node getNode() {
        // A new node wrapper is made on each call.
        return new Node(physdbi.RouteSolder_getNode(m_cPtr));
    }

    /** @return true when the step is a gap in the route, with no node found for it yet. */
    public boolean hasNetGap() {
        return physdbi.RouteSolder_hasNetGap(m_cPtr);
    }

    /** @return a path of one step on the node, joined to the steps before and after it when given. */
    public static RouteSolderVector createRouteSolderVector(Node node, RouteSolder prevRS, RouteSolder nextRS) {
        RouteSolderVector path = new RouteSolderVector();
        // A missing neighbour step goes to the engine as pointer 0. The path always holds exactly
        // this one step.
        path.add(new RouteSolder(physdbi.new_RouteSolder(node.getCPtr(), prevRS == null ? 0 : prevRS.getCPtr(),
                nextRS == null ? 0 : nextRS.getCPtr())));
        return path;
    }
}
