package ui.data.device.collection;

import java.util.ArrayList;
import java.util.Vector;

import ui.data.physdb.RouteSolder;

/**
 * Paths of a route, as the neighbours of a step: each path leads from the step to one neighbour.
 */
public class RouteSolderVectorVector extends Vector<RouteSolderVector> {

    /** @return the first step of each path that has one. */
    public ArrayList<RouteSolder> getFirstRouteSolderFromEachVector() {
        ArrayList<RouteSolder> firsts = new ArrayList<RouteSolder>();
        for (RouteSolderVector path : this) {
            // Empty paths are skipped, so the list can be shorter than the number of paths.
            if (!path.isEmpty()) {
                firsts.add(path.get(0));
            }
        }
        return firsts;
    }

    /** @return the steps of all paths, path after path. */
    public ArrayList<RouteSolder> getAllRouteSolders() {
        ArrayList<RouteSolder> all = new ArrayList<RouteSolder>();
        for (RouteSolderVector path : this) {
            // Steps are not merged, so a step that lies on two paths appears twice.
            all.addAll(path);
        }
        return all;
    }
}
