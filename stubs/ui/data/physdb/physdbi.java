package ui.data.physdb;

import engine.Engine;

/**
 * Stand-in for the engine's physical database module: each getter and each "can" question answers
 * the value kept for the handle in the shared engine stand-in under its function name (the routing
 * getters that take a net, node or step keep one value per object, under the function name
 * followed by its handle); each edit hands the engine a line with the call and its arguments,
 * lists of objects as their handles in braces.
 */
public class physdbi {

    private static String _line(String call, Object... args) {
        StringBuilder line = new StringBuilder(call);
        for (Object arg : args) {
            line.append(' ');
            if (arg instanceof long[]) {
                line.append('{');
                long[] ptrs = (long[]) arg;
                for (int i = 0; i < ptrs.length; i++) {
                    line.append(i == 0 ? "" : " ").append(ptrs[i]);
                }
                line.append('}');
            }
            else if (arg instanceof String[]) {
                line.append('{').append(String.join(" ", (String[]) arg)).append('}');
            }
            else {
                line.append(arg);
            }
        }
        return line.toString();
    }

    public static void FedCmds_addCellForBel(long cPtr, String name, String refName, long site, long belElement) {
        Engine.eval(_line("FedCmds_addCellForBel", name, refName, site, belElement));
    }

    public static void FedCmds_addCellForSite(long cPtr, String name, String refName, long site) {
        Engine.eval(_line("FedCmds_addCellForSite", name, refName, site));
    }

    public static void FedCmds_addNet(long cPtr, String name, long[] instTerms, long[] terminals) {
        Engine.eval(_line("FedCmds_addNet", name, instTerms, terminals));
    }

    public static void FedCmds_addPortForBel(long cPtr, String name, String direction, long site, long belElement) {
        Engine.eval(_line("FedCmds_addPortForBel", name, direction, site, belElement));
    }

    public static void FedCmds_addPortForSite(long cPtr, String name, String direction, long site) {
        Engine.eval(_line("FedCmds_addPortForSite", name, direction, site));
    }

    public static boolean FedCmds_canAddCellForBel(long cPtr, long site, long belElement) {
        return Engine.get(cPtr, "FedCmds_canAddCellForBel", false);
    }

    public static boolean FedCmds_canAddCellForSite(long cPtr, long site) {
        return Engine.get(cPtr, "FedCmds_canAddCellForSite", false);
    }

    public static boolean FedCmds_canAddNet(long cPtr, long[] instTerms, long[] terminals) {
        return Engine.get(cPtr, "FedCmds_canAddNet", false);
    }

    public static boolean FedCmds_canAddPortForBel(long cPtr, long site, long belElement) {
        return Engine.get(cPtr, "FedCmds_canAddPortForBel", false);
    }

    public static boolean FedCmds_canAddPortForSite(long cPtr, long site) {
        return Engine.get(cPtr, "FedCmds_canAddPortForSite", false);
    }

    public static boolean FedCmds_canConnectPinsOrPorts(long cPtr, long net, long[] instTerms, long[] terminals) {
        return Engine.get(cPtr, "FedCmds_canConnectPinsOrPorts", false);
    }

    public static boolean FedCmds_canDeleteCells(long cPtr, long[] instances) {
        return Engine.get(cPtr, "FedCmds_canDeleteCells", false);
    }

    public static boolean FedCmds_canDeleteNetProxies(long cPtr, long[] netProxies) {
        return Engine.get(cPtr, "FedCmds_canDeleteNetProxies", false);
    }

    public static boolean FedCmds_canDeleteNets(long cPtr, long[] nets) {
        return Engine.get(cPtr, "FedCmds_canDeleteNets", false);
    }

    public static boolean FedCmds_canDeletePorts(long cPtr, long[] terminals) {
        return Engine.get(cPtr, "FedCmds_canDeletePorts", false);
    }

    public static boolean FedCmds_canFixRoutes(long cPtr, long[] nets) {
        return Engine.get(cPtr, "FedCmds_canFixRoutes", false);
    }

    public static boolean FedCmds_canLockLUTInputs(long cPtr, long instance) {
        return Engine.get(cPtr, "FedCmds_canLockLUTInputs", false);
    }

    public static boolean FedCmds_canMovePin(long cPtr, long[] instTerms, long[] placeLocPins) {
        return Engine.get(cPtr, "FedCmds_canMovePin", false);
    }

    public static boolean FedCmds_canReassignLUTInputs(long cPtr, long instance) {
        return Engine.get(cPtr, "FedCmds_canReassignLUTInputs", false);
    }

    public static boolean FedCmds_canRouteNetProxies(long cPtr, long[] netProxies) {
        return Engine.get(cPtr, "FedCmds_canRouteNetProxies", false);
    }

    public static boolean FedCmds_canRouteNets(long cPtr, long[] nets) {
        return Engine.get(cPtr, "FedCmds_canRouteNets", false);
    }

    public static boolean FedCmds_canSwapPins(long cPtr, long[] instTerms) {
        return Engine.get(cPtr, "FedCmds_canSwapPins", false);
    }

    public static boolean FedCmds_canToggleOptionalInverter(long cPtr, long site, long belElement) {
        return Engine.get(cPtr, "FedCmds_canToggleOptionalInverter", false);
    }

    public static boolean FedCmds_canUnconnectPinsOrPorts(long cPtr, long[] instTerms, long[] terminals) {
        return Engine.get(cPtr, "FedCmds_canUnconnectPinsOrPorts", false);
    }

    public static boolean FedCmds_canUnfixRoutes(long cPtr, long[] nets) {
        return Engine.get(cPtr, "FedCmds_canUnfixRoutes", false);
    }

    public static void FedCmds_connectPinsOrPorts(long cPtr, long net, long[] instTerms, long[] terminals, boolean isUndoable) {
        Engine.eval(_line("FedCmds_connectPinsOrPorts", net, instTerms, terminals, isUndoable));
    }

    public static void FedCmds_deleteCells(long cPtr, long[] instances) {
        Engine.eval(_line("FedCmds_deleteCells", instances));
    }

    public static void FedCmds_deleteNetProxies(long cPtr, long[] netProxies) {
        Engine.eval(_line("FedCmds_deleteNetProxies", netProxies));
    }

    public static void FedCmds_deleteNets(long cPtr, long[] nets) {
        Engine.eval(_line("FedCmds_deleteNets", nets));
    }

    public static void FedCmds_deletePorts(long cPtr, long[] terminals) {
        Engine.eval(_line("FedCmds_deletePorts", terminals));
    }

    public static void FedCmds_fixRoutes(long cPtr, long[] nets) {
        Engine.eval(_line("FedCmds_fixRoutes", nets));
    }

    public static void FedCmds_fixRoutesToLoads(long cPtr, long net, long[] loads) {
        Engine.eval(_line("FedCmds_fixRoutesToLoads", net, loads));
    }

    public static String[] FedCmds_getLUTInputBelPinNames(long cPtr, long instance) {
        return Engine.get(cPtr, "FedCmds_getLUTInputBelPinNames", new String[0]);
    }

    public static long[] FedCmds_getLUTInputPins(long cPtr, long instance) {
        return Engine.get(cPtr, "FedCmds_getLUTInputPins", new long[0]);
    }

    public static void FedCmds_lockLUTInputs(long cPtr, long instance) {
        Engine.eval(_line("FedCmds_lockLUTInputs", instance));
    }

    public static void FedCmds_movePin(long cPtr, long[] instTerms, long[] placeLocPins) {
        Engine.eval(_line("FedCmds_movePin", instTerms, placeLocPins));
    }

    public static void FedCmds_reassignLUTInputs(long cPtr, long instance, long[] instTerms, String[] belPinNames) {
        Engine.eval(_line("FedCmds_reassignLUTInputs", instance, instTerms, belPinNames));
    }

    public static void FedCmds_routeNetProxies(long cPtr, long[] netProxies) {
        Engine.eval(_line("FedCmds_routeNetProxies", netProxies));
    }

    public static void FedCmds_routeNets(long cPtr, long[] nets) {
        Engine.eval(_line("FedCmds_routeNets", nets));
    }

    public static void FedCmds_swapPins(long cPtr, long instTerm1, long instTerm2, boolean isUndoable) {
        Engine.eval(_line("FedCmds_swapPins", instTerm1, instTerm2, isUndoable));
    }

    public static void FedCmds_toggleOptionalInverter(long cPtr, long site, long belElement) {
        Engine.eval(_line("FedCmds_toggleOptionalInverter", site, belElement));
    }

    public static void FedCmds_unconnectPinsOrPorts(long cPtr, long[] instTerms, long[] terminals, boolean isUndoable) {
        Engine.eval(_line("FedCmds_unconnectPinsOrPorts", instTerms, terminals, isUndoable));
    }

    public static void FedCmds_unfixRoutes(long cPtr, long[] nets) {
        Engine.eval(_line("FedCmds_unfixRoutes", nets));
    }

    public static String NetProxy_getName(long cPtr) {
        return Engine.get(cPtr, "NetProxy_getName", "");
    }

    public static int RouteApi_getNumLoadInstTerms(long cPtr, long net) {
        return Engine.get(cPtr, "RouteApi_getNumLoadInstTerms " + net, 0);
    }

    public static long[] RouteApi_getLoadInstTerms(long cPtr, long net) {
        return Engine.get(cPtr, "RouteApi_getLoadInstTerms " + net, new long[0]);
    }

    public static long[] RouteApi_getAllRouteSoldersOfNet(long cPtr, long net, long loadPin, long branchStartRS) {
        return Engine.get(cPtr, "RouteApi_getAllRouteSoldersOfNet " + net, new long[0]);
    }

    /** The neighbour paths of a step are kept per step, each path as the handles of its steps. */
    public static long[][] RouteApi_getAllNeighborRouteSolders(long cPtr, long routeSolder, int numberOfHops,
            int maxNumberOfNeighbors, boolean isAllowOverlaps, long loadPin, String nodeFilter, long[] assignedRSs) {
        return Engine.get(cPtr, "RouteApi_getAllNeighborRouteSolders " + routeSolder, new long[0][]);
    }

    public static boolean RouteApi_isMaxNumberOfNeighborsReached(long cPtr, long routeSolder) {
        return Engine.get(cPtr, "RouteApi_isMaxNumberOfNeighborsReached " + routeSolder, false);
    }

    public static long[] RouteApi_getConflictWireTagsOfNode(long cPtr, long node) {
        return Engine.get(cPtr, "RouteApi_getConflictWireTagsOfNode " + node, new long[0]);
    }

    public static void RouteApi_assignRouting(long cPtr, long net, long loadPin, long[] assignedRSs) {
        Engine.eval(_line("RouteApi_assignRouting", net, loadPin, assignedRSs));
    }

    public static long[] RouteApi_getRouteSoldersOfNet(long cPtr, long net) {
        return Engine.get(cPtr, "RouteApi_getRouteSoldersOfNet " + net, new long[0]);
    }

    public static long[] RouteApi_routeGap(long cPtr, long net, long[] assignedRSs, int gapPosition, boolean isAllowOverlaps,
            String nodeFilter) {
        return Engine.get(cPtr, "RouteApi_routeGap " + net, new long[0]);
    }

    public static long RouteSolder_getNode(long cPtr) {
        return Engine.get(cPtr, "RouteSolder_getNode", 0L);
    }

    public static boolean RouteSolder_hasNetGap(long cPtr) {
        return Engine.get(cPtr, "RouteSolder_hasNetGap", false);
    }

    /** A new step keeps the node it is made on. */
    public static long new_RouteSolder(long node, long prevRS, long nextRS) {
        long routeSolder = Engine.newHandle();
        Engine.set(routeSolder, "RouteSolder_getNode", node);
        return routeSolder;
    }

    /** The command object of a design is made on first use and kept for it. */
    public static synchronized long Design_getFedCmds(long cPtr) {
        long fedCmds = Engine.get(cPtr, "Design_getFedCmds", 0L);
        if (fedCmds == 0) {
            fedCmds = Engine.newHandle();
            Engine.set(cPtr, "Design_getFedCmds", fedCmds);
        }
        return fedCmds;
    }

    /** The routing of a design is made on first use and kept for it. */
    public static synchronized long Design_getRouteApi(long cPtr) {
        long routeApi = Engine.get(cPtr, "Design_getRouteApi", 0L);
        if (routeApi == 0) {
            routeApi = Engine.newHandle();
            Engine.set(cPtr, "Design_getRouteApi", routeApi);
        }
        return routeApi;
    }
}
