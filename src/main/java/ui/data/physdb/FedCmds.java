/*
 * Carries the floorplan editor's design edits to the engine. Most edits come as a pair: a can
 * method that asks whether the edit is allowed on the given objects, and a method that makes it.
 * Each forwards the engine pointer held since construction to the physdbi function of the same
 * name. Lists of objects go over as pointer arrays through _ptrs and single objects through _ptr.
 * PlaceLoc arguments are split into the pointers of their site and BEL element.
 */
package ui.data.physdb;

import java.util.ArrayList;
import java.util.List;

import ui.data.Instance;
import ui.data.ahier.AHNet;
import ui.data.common.ThinWrapper;
import ui.data.device.bel.PlaceLoc;
import ui.data.device.bel.PlaceLocPin;
import ui.data.device.site.Site;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Terminal;

/**
 * The floorplan editor's commands on a design, in the design engine: whether each edit can be
 * made on the given objects, and making it.
 */
public class FedCmds extends ThinWrapper {

    public FedCmds(long cPtr) {
        super(cPtr);
    }

    /** @return the engine pointers of the objects, in their order. */
    private static long[] _ptrs(List<? extends ThinWrapper> objects) {
        long[] ptrs = new long[objects.size()];
        for (int i = 0; i < ptrs.length; i++) {
            ptrs[i] = objects.get(i).getCPtr();
        }
        return ptrs;
    }

    /**
     * Maps a null object to 0 instead of throwing. The methods taking a single net, instance or
     * pin go through it, so a null for these is sent as 0 rather than failing here.
     */
    private static long _ptr(ThinWrapper object) {
        return object == null ? 0 : object.getCPtr();
    }

    /**
     * placeLoc is dereferenced directly for its site and BEL element pointers, so a null placeLoc,
     * or one with no site, throws here. The same holds for every PlaceLoc method below.
     */
    public boolean canAddCellForBel(PlaceLoc placeLoc) {
        return physdbi.FedCmds_canAddCellForBel(m_cPtr, placeLoc.getSite().getCPtr(), placeLoc.getBelElement().getCPtr());
    }

    /**
     * The site is also dereferenced directly; the ForSite variants place by site alone and pass no
     * BEL element.
     */
    public boolean canAddCellForSite(Site site) {
        return physdbi.FedCmds_canAddCellForSite(m_cPtr, site.getCPtr());
    }

    public void addCellForBel(String name, String refName, PlaceLoc placeLoc) {
        physdbi.FedCmds_addCellForBel(m_cPtr, name, refName, placeLoc.getSite().getCPtr(), placeLoc.getBelElement().getCPtr());
    }

    public void addCellForSite(String name, String refName, Site site) {
        physdbi.FedCmds_addCellForSite(m_cPtr, name, refName, site.getCPtr());
    }

    public boolean canAddPortForBel(PlaceLoc placeLoc) {
        return physdbi.FedCmds_canAddPortForBel(m_cPtr, placeLoc.getSite().getCPtr(), placeLoc.getBelElement().getCPtr());
    }

    public boolean canAddPortForSite(Site site) {
        return physdbi.FedCmds_canAddPortForSite(m_cPtr, site.getCPtr());
    }

    public void addPortForBel(String name, String direction, PlaceLoc placeLoc) {
        physdbi.FedCmds_addPortForBel(m_cPtr, name, direction, placeLoc.getSite().getCPtr(), placeLoc.getBelElement().getCPtr());
    }

    public void addPortForSite(String name, String direction, Site site) {
        physdbi.FedCmds_addPortForSite(m_cPtr, name, direction, site.getCPtr());
    }

    /**
     * Cell pins and terminals come as separate lists, each converted through _ptrs, so either may
     * be empty but neither may be null.
     */
    public boolean canAddNet(List<InstTerm> instTerms, List<Terminal> terminals) {
        return physdbi.FedCmds_canAddNet(m_cPtr, _ptrs(instTerms), _ptrs(terminals));
    }

    public void addNet(String name, List<InstTerm> instTerms, List<Terminal> terminals) {
        physdbi.FedCmds_addNet(m_cPtr, name, _ptrs(instTerms), _ptrs(terminals));
    }

    public boolean canDeleteCells(List<Instance> instances) {
        return physdbi.FedCmds_canDeleteCells(m_cPtr, _ptrs(instances));
    }

    public void deleteCells(List<Instance> instances) {
        physdbi.FedCmds_deleteCells(m_cPtr, _ptrs(instances));
    }

    /**
     * net goes through _ptr, so a null net is sent as 0, while both lists must be non-null.
     */
    public boolean canConnectPinsOrPorts(AHNet net, List<InstTerm> instTerms, List<Terminal> terminals) {
        return physdbi.FedCmds_canConnectPinsOrPorts(m_cPtr, _ptr(net), _ptrs(instTerms), _ptrs(terminals));
    }

    /**
     * isUndoable is forwarded unchanged; of these edits, only connect, unconnect and swapPins take
     * that flag.
     */
    public void connectPinsOrPorts(AHNet net, List<InstTerm> instTerms, List<Terminal> terminals, boolean isUndoable) {
        physdbi.FedCmds_connectPinsOrPorts(m_cPtr, _ptr(net), _ptrs(instTerms), _ptrs(terminals), isUndoable);
    }

    public boolean canUnconnectPinsOrPorts(List<InstTerm> instTerms, List<Terminal> terminals) {
        return physdbi.FedCmds_canUnconnectPinsOrPorts(m_cPtr, _ptrs(instTerms), _ptrs(terminals));
    }

    public void unconnectPinsOrPorts(List<InstTerm> instTerms, List<Terminal> terminals, boolean isUndoable) {
        physdbi.FedCmds_unconnectPinsOrPorts(m_cPtr, _ptrs(instTerms), _ptrs(terminals), isUndoable);
    }

    public boolean canDeleteNets(List<AHNet> nets) {
        return physdbi.FedCmds_canDeleteNets(m_cPtr, _ptrs(nets));
    }

    public void deleteNets(List<AHNet> nets) {
        physdbi.FedCmds_deleteNets(m_cPtr, _ptrs(nets));
    }

    /**
     * Net proxies have their own check, delete and route methods beside those for nets, and reach
     * the engine the same way through _ptrs.
     */
    public boolean canDeleteNetProxies(List<NetProxy> netProxies) {
        return physdbi.FedCmds_canDeleteNetProxies(m_cPtr, _ptrs(netProxies));
    }

    public void deleteNetProxies(List<NetProxy> netProxies) {
        physdbi.FedCmds_deleteNetProxies(m_cPtr, _ptrs(netProxies));
    }

    public boolean canDeletePorts(List<Terminal> terminals) {
        return physdbi.FedCmds_canDeletePorts(m_cPtr, _ptrs(terminals));
    }

    public void deletePorts(List<Terminal> terminals) {
        physdbi.FedCmds_deletePorts(m_cPtr, _ptrs(terminals));
    }

    public boolean canRouteNets(List<AHNet> nets) {
        return physdbi.FedCmds_canRouteNets(m_cPtr, _ptrs(nets));
    }

    public void routeNets(List<AHNet> nets) {
        physdbi.FedCmds_routeNets(m_cPtr, _ptrs(nets));
    }

    public boolean canRouteNetProxies(List<NetProxy> netProxies) {
        return physdbi.FedCmds_canRouteNetProxies(m_cPtr, _ptrs(netProxies));
    }

    public void routeNetProxies(List<NetProxy> netProxies) {
        physdbi.FedCmds_routeNetProxies(m_cPtr, _ptrs(netProxies));
    }

    public boolean canFixRoutes(List<AHNet> nets) {
        return physdbi.FedCmds_canFixRoutes(m_cPtr, _ptrs(nets));
    }

    public void fixRoutes(List<AHNet> nets) {
        physdbi.FedCmds_fixRoutes(m_cPtr, _ptrs(nets));
    }

    /** Fixes the routing of the net from its driver to the given loads only. */
    public void fixRoutesToLoads(AHNet net, List<InstTerm> loads) {
        // Unlike fixRoutes, which takes whole nets, this takes one net through _ptr and its loads
        // as a list. It has no matching check method.
        physdbi.FedCmds_fixRoutesToLoads(m_cPtr, _ptr(net), _ptrs(loads));
    }

    public boolean canUnfixRoutes(List<AHNet> nets) {
        return physdbi.FedCmds_canUnfixRoutes(m_cPtr, _ptrs(nets));
    }

    public void unfixRoutes(List<AHNet> nets) {
        physdbi.FedCmds_unfixRoutes(m_cPtr, _ptrs(nets));
    }

    /**
     * The LUT methods take the cell through _ptr, so a null instance is sent as 0.
     */
    public boolean canLockLUTInputs(Instance instance) {
        return physdbi.FedCmds_canLockLUTInputs(m_cPtr, _ptr(instance));
    }

    public void lockLUTInputs(Instance instance) {
        physdbi.FedCmds_lockLUTInputs(m_cPtr, _ptr(instance));
    }

    public boolean canReassignLUTInputs(Instance instance) {
        return physdbi.FedCmds_canReassignLUTInputs(m_cPtr, _ptr(instance));
    }

    /** @return the input cell pins of the LUT. */
    public ArrayList<InstTerm> getLUTInputPins(Instance instance) {
        ArrayList<InstTerm> instTerms = new ArrayList<InstTerm>();
        // Each returned pointer is wrapped in a new InstTerm in the engine's order, giving a fresh
        // list on each call.
        for (long cPtr : physdbi.FedCmds_getLUTInputPins(m_cPtr, _ptr(instance))) {
            instTerms.add(new InstTerm(cPtr));
        }
        return instTerms;
    }

    /** @return the names of the BEL pins the LUT's input cell pins can go to. */
    public String[] getLUTInputBelPinNames(Instance instance) {
        return physdbi.FedCmds_getLUTInputBelPinNames(m_cPtr, _ptr(instance));
    }

    /** Puts each input cell pin of the LUT on the BEL pin of the same index. */
    public void reassignLUTInputs(Instance instance, List<InstTerm> instTerms, String[] belPinNames) {
        // instTerms and belPinNames are passed as they are and matched by index, so the caller
        // must keep them the same length and order. getLUTInputPins and getLUTInputBelPinNames
        // return values of these two kinds.
        physdbi.FedCmds_reassignLUTInputs(m_cPtr, _ptr(instance), _ptrs(instTerms), belPinNames);
    }

    public boolean canMovePin(List<InstTerm> instTerms, List<PlaceLocPin> placeLocPins) {
        return physdbi.FedCmds_canMovePin(m_cPtr, _ptrs(instTerms), _ptrs(placeLocPins));
    }

    public void movePin(List<InstTerm> instTerms, List<PlaceLocPin> placeLocPins) {
        physdbi.FedCmds_movePin(m_cPtr, _ptrs(instTerms), _ptrs(placeLocPins));
    }

    public boolean canSwapPins(List<InstTerm> instTerms) {
        return physdbi.FedCmds_canSwapPins(m_cPtr, _ptrs(instTerms));
    }

    /**
     * The check takes a list of pins, while the swap itself takes exactly two, each passed through
     * _ptr.
     */
    public void swapPins(InstTerm instTerm1, InstTerm instTerm2, boolean isUndoable) {
        physdbi.FedCmds_swapPins(m_cPtr, _ptr(instTerm1), _ptr(instTerm2), isUndoable);
    }

    public boolean canToggleOptionalInverter(PlaceLoc placeLoc) {
        // The toggle works on one BEL location, given as its site and BEL element pointers, the
        // same way as the ForBel methods.
        return physdbi.FedCmds_canToggleOptionalInverter(m_cPtr, placeLoc.getSite().getCPtr(), placeLoc.getBelElement().getCPtr());
    }

    public void toggleOptionalInverter(PlaceLoc placeLoc) {
        physdbi.FedCmds_toggleOptionalInverter(m_cPtr, placeLoc.getSite().getCPtr(), placeLoc.getBelElement().getCPtr());
    }
}
