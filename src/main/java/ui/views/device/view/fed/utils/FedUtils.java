package ui.views.device.view.fed.utils;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import ui.MainWindow;
import ui.PlanAhead;
import ui.cmd.floorplan.PblockSwigCommands;
import ui.data.Floorplan;
import ui.data.Instance;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.data.ahier.AHNet;
import ui.data.device.collection.RouteSolderVector;
import ui.data.device.collection.RouteSolderVectorVector;
import ui.data.device.bel.PlaceLoc;
import ui.data.device.bel.PlaceLocPin;
import ui.data.device.node.Node;
import ui.data.device.view.holder.CoordHolder;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Terminal;
import ui.data.physdb.NetProxy;
import ui.data.physdb.RouteSolder;
import ui.data.signal.Signal;
import ui.dlg.device.view.floorplan.pblock.panel.PblockPropPanels;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.UserPreferences;
import ui.utils.callback.HCallBackInterface;
import ui.views.FloorplanTab;
import ui.views.ProjectTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.editing.pblock.PblockPlannerView;
import ui.views.device.view.fed.editor.FedEditor;
import ui.views.device.view.fed.helper.FedConstant;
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
        // The checks run in this order, so the design is asked before the active view, and the
        // first failing one hides the command.
        if (isNeedsDesign && handler.getDesign().isEmpty()) {
            return false;
        }
        if (isNeedsDeviceView && !(handler.getBaseTab().getActiveView() instanceof DeviceView)) {
            return false;
        }
        // A command that does not edit the netlist shows in any mode. A netlist edit shows only
        // outside pin planning mode.
        return !isNetlistEdit || !handler.getProject().isPinPlanningMode();
    }

    /** @return the selected objects of the class, in selection order. */
    private static <T> ArrayList<T> _getSelected(SelectionMgr selectionMgr, Class<T> type) {
        ArrayList<T> objects = new ArrayList<T>();
        for (Selectable sel : selectionMgr.getSelectionList()) {
            // isInstance lets subclasses of the type count, and the list keeps selection order.
            if (type.isInstance(sel)) {
                objects.add(type.cast(sel));
            }
        }
        return objects;
    }

    /** @return the single object of the class in the selection, or null; when exclusive, null if anything else is selected. */
    private static <T> T _getSelected(SelectionMgr selectionMgr, Class<T> type, boolean isExclusive) {
        ArrayList<T> objects = _getSelected(selectionMgr, type);
        // Exclusive compares the matches with the whole selection: two cells and one net give 2
        // against 3, so no cell comes back.
        if (objects.isEmpty() || (isExclusive && objects.size() != selectionMgr.getNumOfObjects())) {
            return null;
        }
        // With several matches and no exclusive flag, the first in selection order is returned.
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
            // The list is built fresh, so dropping rejected nets leaves the selection as it was.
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
                // No duplicates are removed: if a selected signal's port is selected too, it is
                // listed twice.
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

    /** @return the nodes of the selected objects: a node itself, or the node of a route step. */
    public static ArrayList<Node> getNodes(List<? extends Selectable> selectables, boolean isSkipNetGaps) {
        ArrayList<Node> nodes = new ArrayList<Node>();
        for (Selectable sel : selectables) {
            // Only Node objects are kept. Other selectables are dropped, and gap nodes too when
            // isSkipNetGaps is set.
            if (sel instanceof Node && !(isSkipNetGaps && ((Node) sel).isNetGap())) {
                nodes.add((Node) sel);
            }
        }
        return nodes;
    }

    /** @return the first step of the list on the node, or null. */
    public static RouteSolder getRouteSolder(List<RouteSolder> routeSolders, Node node) {
        for (RouteSolder rs : routeSolders) {
            // Compared with equals on the step's node, so each step in the list must have a node.
            // Only the first match counts.
            if (rs.getNode().equals(node)) {
                return rs;
            }
        }
        return null;
    }

    /** @return the part of the first neighbour path that leads to the step, the step last; or null. */
    public static RouteSolderVector getRouteSolderVector(RouteSolderVectorVector paths, RouteSolder routeSolder) {
        for (RouteSolderVector path : paths) {
            // Found by indexOf, so only the first occurrence in the first path that holds the step
            // counts.
            int index = path.indexOf(routeSolder);
            if (index != -1) {
                RouteSolderVector part = new RouteSolderVector();
                // The copy runs through index inclusive, so a step at index 2 gives steps 0, 1 and
                // 2. Copying keeps later changes to the result away from the path.
                part.addAll(path.subList(0, index + 1));
                return part;
            }
        }
        return null;
    }

    /** @return the part of the first neighbour path that leads to the node, its step last; or null. */
    public static RouteSolderVector getRouteSolderVector(RouteSolderVectorVector paths, Node node) {
        // A null set of paths returns null before any lookup.
        return paths == null ? null : getRouteSolderVector(paths, getRouteSolder(paths.getAllRouteSolders(), node));
    }

    /** @return the object as the selection holds it: a route step by its node. */
    private static Selectable _getSelectable(Object object) {
        // Route steps stand for their nodes in selection and highlight. Any other object must be
        // Selectable, or the cast fails.
        return object instanceof RouteSolder ? ((RouteSolder) object).getNode() : (Selectable) object;
    }

    public static boolean isSelected(Floorplan floorplan, Object object) {
        return floorplan.getSelectionMgr().isSelected(_getSelectable(object));
    }

    /** @return the colour the object is highlighted in, in the active project tab, or null. */
    private static Color _getHighlightColor(Object object) {
        // The color comes from the active project tab of the active main window, whatever
        // floorplan the caller holds.
        return PlanAhead.sharedInstance().getActiveMainWindow().getActiveProjectTab().getHighlight()
                .getHighlightColor(_getSelectable(object));
    }

    public static boolean isHighlighted(Floorplan floorplan, Object object) {
        return _getHighlightColor(object) != null;
    }

    public static boolean isSelectedOrHighlighted(Floorplan floorplan, Object object) {
        return isSelected(floorplan, object) || isHighlighted(floorplan, object);
    }

    /** @return the selection color for a selected object, else the color of its highlight. */
    public static Color getSelectedOrHighlightedColor(Floorplan floorplan, Object object) {
        // Selection wins over highlight. An object neither selected nor highlighted gives null.
        return isSelected(floorplan, object) ? FedConstant.SELECTED_COLOR : _getHighlightColor(object);
    }

    public static Color getFixedInstanceColor() {
        return FedConstant.FIXED_INSTANCE_COLOR;
    }

    public static Color getConflictNetColor() {
        return FedConstant.CONFLICT_NET_COLOR;
    }

    /** Clears the tab's selection; without the event, the views learn of it with the next change. */
    public static void clearSelection(ProjectTab tab, boolean isFireEvent) {
        SelectionMgr selectionMgr = tab.getSelectionMgr();
        // The silent flag is saved and restored, so a manager that was silent stays silent and one
        // that was not fires events again afterwards.
        boolean isSilent = selectionMgr.isSilent();
        selectionMgr.setSilent(!isFireEvent);
        selectionMgr.removeAll(tab);
        selectionMgr.setSilent(isSilent);
    }

    /** The preference naming the snap-to mode of pblock drawing: TILE, CLOCK_REGION or SLR. */
    private static final String PBLOCK_SNAP_TO_PREFERENCE = "PblockSnapTo";

    private static String _getPblockSnapToMode() {
        // When the preference is unset the mode is TILE. Any other stored text matches none of the
        // three checks below.
        return UserPreferences.sharedInstance().getPreference(PBLOCK_SNAP_TO_PREFERENCE, "TILE");
    }

    /** @return true when drawn pblocks snap to tiles. */
    public static boolean isPblockSnapToTileMode(FloorplanTab fpTab) {
        return "TILE".equals(_getPblockSnapToMode());
    }

    /** @return true when drawn pblocks snap to clock regions. */
    public static boolean isPblockSnapToClockRegionMode(FloorplanTab fpTab) {
        return "CLOCK_REGION".equals(_getPblockSnapToMode());
    }

    /** @return true when drawn pblocks snap to SLRs. */
    public static boolean isPblockSnapToSlrMode(FloorplanTab fpTab) {
        return "SLR".equals(_getPblockSnapToMode());
    }

    /** Assigns the selected cells to the pblock. */
    public static void assignSelectedObjectsToPblock(Floorplan floorplan, Pblock pblock, MainWindow mainWindow,
            boolean isEcho) throws CommandFailedException {
        ArrayList<Instance> instances = getSelectedInstances(floorplan.getSelectionMgr());
        // No command runs when no cells are selected.
        if (!instances.isEmpty()) {
            PblockSwigCommands.addInstances(floorplan, pblock, instances, isEcho, false, false);
        }
    }

    /**
     * Writes into buf the text of the choice to assign the selected cells to a new pblock.
     *
     * @return true when cells are selected, so the choice can be made
     */
    public static boolean createAssignString(Floorplan floorplan, StringBuilder buf) {
        int count = getSelectedInstances(floorplan.getSelectionMgr()).size();
        // buf is appended to, not cleared. Three selected cells give "Assign selected cells (3)",
        // and none gives the text without a count.
        buf.append("Assign selected cells");
        if (count > 0) {
            buf.append(" (").append(count).append(")");
        }
        return count > 0;
    }

    /**
     * @return the cells and primitives among the objects, which a pblock can be given; when
     *         isSelect, they become the floorplan's selection
     */
    public static ArrayList<Selectable> createPblockAssignables(Collection<Selectable> objects, Floorplan floorplan,
            boolean isSelect) {
        ArrayList<Selectable> assignables = new ArrayList<Selectable>();
        for (Selectable object : objects) {
            // Only cells and primitives are kept, in the order the collection gives them.
            if (object.getObjectType() == RDISelectableType.INSTANCE
                    || object.getObjectType() == RDISelectableType.PRIMITIVES) {
                assignables.add(object);
            }
        }
        if (isSelect) {
            // The selection is replaced even when nothing was kept, which leaves it empty.
            floorplan.getSelectionMgr().replace(assignables.iterator(), null);
        }
        return assignables;
    }

    /** @return true when the preference "LockPblocks" keeps pblocks from being moved. */
    public static boolean isLockPblocksMode() {
        // When the preference is unset, pblocks are not locked.
        return UserPreferences.sharedInstance().getPreference("LockPblocks", false);
    }

    /** @return true when the editor's canvas shows the whole device. */
    public static boolean isQuasiFullView(FedEditor editor) {
        CoordHolder coordHolder = editor.getCoordHolder();
        // Width and height are the starts of column numColumns and row numRows, one past the last
        // index of each.
        Rectangle device = new Rectangle(0, 0, coordHolder.getColumnStart(editor.m_deviceModel.getNumColumns()),
                coordHolder.getRowStart(editor.m_deviceModel.getNumRows()));
        // contains needs the whole device inside the viewable area; an edge cut off by a single
        // unit gives false.
        return editor.getViewableArea().contains(device);
    }

    /** @return true when the pblock planner shows beside the tab's device view. */
    public static boolean isPblockPlannerViewShowing(FloorplanTab fpTab) {
        // Called with false, as when hiding below, so checking never opens a view.
        DeviceView deviceView = fpTab.getActiveDeviceView(false);
        PblockPlannerView plannerView = deviceView == null ? null : deviceView.getFedEditor().getPblockPlannerView();
        return plannerView != null && plannerView.isShowing();
    }

    /** Shows the pblock planner beside the tab's device view, opening the view, or hides it. */
    public static void setShowPblockPlannerView(FloorplanTab fpTab, boolean isShow) {
        // isShow is passed on, so only showing opens a device view; hiding without one does
        // nothing.
        DeviceView deviceView = fpTab.getActiveDeviceView(isShow);
        if (deviceView != null) {
            deviceView.getFedEditor().setShowPblockPlannerView(isShow);
        }
    }

    /**
     * Creates the pblock of the property panels under the parent as a long task, with the
     * assignables and the settings, and calls back with the new pblock.
     */
    public static boolean createPblockInLongTask(Pblock parent, Floorplan floorplan, String title, String name,
            PblockPropPanels pblockPropPanels, Collection<Selectable> assignables, boolean isAssignInstances,
            boolean isSoft, boolean isExcludePlacement, boolean isContainRouting, HCallBackInterface callBack) {
        return pblockPropPanels.createPBlockInLongTask(parent, name, assignables, isAssignInstances, isSoft,
                isExcludePlacement, isContainRouting, callBack);
    }
}
