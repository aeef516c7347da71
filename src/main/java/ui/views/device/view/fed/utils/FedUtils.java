package ui.views.device.view.fed.utils;

import java.util.ArrayList;
import java.util.function.Predicate;

import ui.data.Floorplan;
import ui.data.Instance;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.data.ahier.AHNet;
import ui.data.device.bel.PlaceLoc;
import ui.data.device.bel.PlaceLocPin;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Terminal;
import ui.data.physdb.NetProxy;
import ui.data.signal.Signal;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.view.DeviceView;

/**
 * Helpers of the floorplan editor: when its edit commands show, and the objects of each kind in a
 * selection.
 */
public class FedUtils {

    /**
     * @param isNeedsDesign     the tab's design must hold something
     * @param isNeedsDeviceView the active view must be the device view
     * @param isNetlistEdit     the edit changes the netlist, which a pin planning project has not
     * @return true when the floorplan tab of the handler allows the edit command
     */
    public static boolean canShowEditCommand(FloorplanCommandHandler handler, boolean isNeedsDesign,
            boolean isNeedsDeviceView, boolean isNetlistEdit) {
        if (isNeedsDesign && handler.getDesign().isEmpty()) {
            return false;
        }
        if (isNeedsDeviceView && !(handler.getBaseTab().getActiveView() instanceof DeviceView)) {
            return false;
        }
        return !isNetlistEdit || !handler.getProject().isPinPlanningMode();
    }

    /** @return the selected objects of the class, in selection order. */
    private static <T> ArrayList<T> _getSelected(SelectionMgr selectionMgr, Class<T> type) {
        ArrayList<T> objects = new ArrayList<T>();
        for (Selectable sel : selectionMgr.getSelectionList()) {
            if (type.isInstance(sel)) {
                objects.add(type.cast(sel));
            }
        }
        return objects;
    }

    /** @return the single object of the class in the selection, or null; when exclusive, null if anything else is selected. */
    private static <T> T _getSelected(SelectionMgr selectionMgr, Class<T> type, boolean isExclusive) {
        ArrayList<T> objects = _getSelected(selectionMgr, type);
        if (objects.isEmpty() || (isExclusive && objects.size() != selectionMgr.getNumOfObjects())) {
            return null;
        }
        return objects.get(0);
    }

    public static ArrayList<Instance> getSelectedInstances(SelectionMgr selectionMgr) {
        return _getSelected(selectionMgr, Instance.class);
    }

    /** @return the first selected cell; when exclusive, null if anything but cells is selected. */
    public static Instance getSelectedInstance(SelectionMgr selectionMgr, boolean isExclusive) {
        return _getSelected(selectionMgr, Instance.class, isExclusive);
    }

    /** @return the selected nets that the filter accepts; a null filter accepts every net. */
    public static ArrayList<AHNet> getSelectedNets(SelectionMgr selectionMgr, Predicate<AHNet> filter) {
        ArrayList<AHNet> nets = _getSelected(selectionMgr, AHNet.class);
        if (filter != null) {
            nets.removeIf(filter.negate());
        }
        return nets;
    }

    /** @return the first selected net; when exclusive, null if anything but nets is selected. */
    public static AHNet getSelectedNet(SelectionMgr selectionMgr, boolean isExclusive) {
        return _getSelected(selectionMgr, AHNet.class, isExclusive);
    }

    public static ArrayList<NetProxy> getSelectedNetProxies(SelectionMgr selectionMgr) {
        return _getSelected(selectionMgr, NetProxy.class);
    }

    public static ArrayList<InstTerm> getSelectedInstTerms(Floorplan floorplan) {
        return _getSelected(floorplan.getSelectionMgr(), InstTerm.class);
    }

    /** @return the selected netlist ports, with the ports of the selected port signals. */
    public static ArrayList<Terminal> getSelectedTerminals(SelectionMgr selectionMgr) {
        ArrayList<Terminal> terminals = new ArrayList<Terminal>();
        for (Selectable sel : selectionMgr.getSelectionList()) {
            if (sel instanceof Terminal) {
                terminals.add((Terminal) sel);
            }
            else if (sel instanceof Signal) {
                terminals.add(((Signal) sel).getTerminal());
            }
        }
        return terminals;
    }

    public static ArrayList<PlaceLoc> getSelectedPlaceLocs(SelectionMgr selectionMgr) {
        return _getSelected(selectionMgr, PlaceLoc.class);
    }

    public static ArrayList<PlaceLocPin> getSelectedPlaceLocPins(SelectionMgr selectionMgr) {
        return _getSelected(selectionMgr, PlaceLocPin.class);
    }
}
