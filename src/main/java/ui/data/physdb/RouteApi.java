package ui.data.physdb;

import java.util.ArrayList;
import java.util.List;

import ui.data.ahier.AHNet;
import ui.data.common.ThinWrapper;
import ui.data.device.collection.RouteSolderVector;
import ui.data.device.collection.RouteSolderVectorVector;
import ui.data.device.node.Node;
import ui.data.netlist.InstTerm;
import ui.utils.collection.couples.Pair;

/**
 * The routing of a design, in the design engine: the nets' route trees and their loads.
 */
public class RouteApi extends ThinWrapper {

    public RouteApi(long cPtr) {
        super(cPtr);
    }

    /** @return the number of cell pins the net drives. */
    public int getNumLoadInstTerms(AHNet net) {
        // Counts in the engine, so no wrapper is made for each pin.
        return physdbi.RouteApi_getNumLoadInstTerms(m_cPtr, net.getCPtr());
    }

    /** @return the cell pins the net drives. */
    public ArrayList<InstTerm> getLoadInstTerms(AHNet net) {
        ArrayList<InstTerm> loads = new ArrayList<InstTerm>();
        // Each pointer the engine returns gets a new wrapper, and the list is new on each call.
        for (long cPtr : physdbi.RouteApi_getLoadInstTerms(m_cPtr, net.getCPtr())) {
            loads.add(new InstTerm(cPtr));
        }
        return loads;
    }

    /**
     * Turns the steps into the raw pointers the engine takes, in the same order; an empty list
     * gives an empty array.
     */
    private static long[] _ptrs(List<RouteSolder> routeSolders) {
        long[] ptrs = new long[routeSolders.size()];
        for (int i = 0; i < ptrs.length; i++) {
            ptrs[i] = routeSolders.get(i).getCPtr();
        }
        return ptrs;
    }

    /**
     * Wraps each pointer in a new step, in the engine's order.
     */
    private static ArrayList<RouteSolder> _routeSolders(long[] ptrs) {
        ArrayList<RouteSolder> routeSolders = new ArrayList<RouteSolder>(ptrs.length);
        for (long cPtr : ptrs) {
            routeSolders.add(new RouteSolder(cPtr));
        }
        return routeSolders;
    }

    /** @return the steps of the net's route from the branch start, towards the load pin when given. */
    public List<RouteSolder> getAllRouteSoldersOfNet(AHNet net, InstTerm loadPin, RouteSolder branchStartRS) {
        // A null load pin goes to the engine as pointer 0; branchStartRS must not be null.
        return _routeSolders(physdbi.RouteApi_getAllRouteSoldersOfNet(m_cPtr, net.getCPtr(),
                loadPin == null ? 0 : loadPin.getCPtr(), branchStartRS.getCPtr()));
    }

    /**
     * @return the paths from the step to its neighbours within the hops, at most the maximum of
     *         them, and whether the search stopped at that maximum
     */
    public Pair<RouteSolderVectorVector,Boolean> getAllNeighborRouteSolders(RouteSolder routeSolder, int numberOfHops,
            int maxNumberOfNeighbors, boolean isAllowOverlaps, InstTerm loadPin, String nodeFilter,
            ArrayList<RouteSolder> assignedRSs) {
        // Each inner array is one path of step pointers, and each becomes one vector of steps.
        long[][] paths = physdbi.RouteApi_getAllNeighborRouteSolders(m_cPtr, routeSolder.getCPtr(), numberOfHops,
                maxNumberOfNeighbors, isAllowOverlaps, loadPin == null ? 0 : loadPin.getCPtr(), nodeFilter, _ptrs(assignedRSs));
        RouteSolderVectorVector neighbors = new RouteSolderVectorVector();
        for (long[] path : paths) {
            RouteSolderVector steps = new RouteSolderVector();
            steps.addAll(_routeSolders(path));
            neighbors.add(steps);
        }
        // The flag is asked of the engine after the search, keyed on the same start step.
        return new Pair<RouteSolderVectorVector,Boolean>(neighbors,
                physdbi.RouteApi_isMaxNumberOfNeighborsReached(m_cPtr, routeSolder.getCPtr()));
    }

    /** @return the assigned steps without those from the start to the end position. */
    public ArrayList<RouteSolder> removeRouteSolders(int startPosition, int endPosition, ArrayList<RouteSolder> assignedRSs) {
        ArrayList<RouteSolder> newAssignedRSs = new ArrayList<RouteSolder>(assignedRSs);
        // Both ends are inclusive: start 2 and end 4 on 6 steps removes three and leaves 3. The
        // caller's list is left as it is, and positions out of range throw.
        newAssignedRSs.subList(startPosition, endPosition + 1).clear();
        return newAssignedRSs;
    }

    /** @return the assigned steps with the path put in after the position (-1 puts it first). */
    public ArrayList<RouteSolder> addRouteSolderPath(RouteSolderVector path, int position, ArrayList<RouteSolder> assignedRSs) {
        ArrayList<RouteSolder> newAssignedRSs = new ArrayList<RouteSolder>(assignedRSs);
        // Position -1 puts the path first and a position at or past the last index appends; for 3
        // steps, position 0 inserts at index 1. Positions below -1 throw.
        newAssignedRSs.addAll(Math.min(position + 1, newAssignedRSs.size()), path);
        return newAssignedRSs;
    }

    /** @return the tags of the wires of the node that another net's route uses too. */
    public ArrayList<Long> getConflictWireTagsOfNode(Node node) {
        ArrayList<Long> wireTags = new ArrayList<Long>();
        // Tags are boxed one by one; an empty list means no wire is shared.
        for (long wireTag : physdbi.RouteApi_getConflictWireTagsOfNode(m_cPtr, node.getCPtr())) {
            wireTags.add(wireTag);
        }
        return wireTags;
    }

    /** Gives the net, towards the load pin when given, the route of the assigned steps. */
    public void assignRouting(AHNet net, InstTerm loadPin, List<RouteSolder> assignedRSs) {
        // A null load pin goes to the engine as pointer 0.
        physdbi.RouteApi_assignRouting(m_cPtr, net.getCPtr(), loadPin == null ? 0 : loadPin.getCPtr(), _ptrs(assignedRSs));
    }

    /** @return the steps of the net's whole route, from its driver. */
    public List<RouteSolder> getRouteSoldersOfNet(AHNet net) {
        return _routeSolders(physdbi.RouteApi_getRouteSoldersOfNet(m_cPtr, net.getCPtr()));
    }

    /** @return a path through the gap at the position of the assigned steps, or an empty one when none is found. */
    public RouteSolderVector routeGap(AHNet net, List<RouteSolder> assignedRSs, int gapPosition, boolean isAllowOverlaps,
            String nodeFilter) {
        RouteSolderVector path = new RouteSolderVector();
        // The steps are copied into a new vector of new wrappers, so an empty engine answer gives
        // an empty path.
        path.addAll(_routeSolders(physdbi.RouteApi_routeGap(m_cPtr, net.getCPtr(), _ptrs(assignedRSs), gapPosition,
                isAllowOverlaps, nodeFilter)));
        return path;
    }
}
