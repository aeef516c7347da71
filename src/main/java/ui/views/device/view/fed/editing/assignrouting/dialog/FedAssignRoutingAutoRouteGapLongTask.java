/*
 * runTask sends the net, every assigned step, the gap's position, the overlap flag and the node
 * filter to the route API and keeps the path it returns; endTask then edits the assignment from
 * that path. Cancelling is not offered, and progress is shown as indeterminate and not at once.
 */
package ui.views.device.view.fed.editing.assignrouting.dialog;

import ui.data.device.collection.RouteSolderVector;
import ui.data.physdb.RouteSolder;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.views.device.view.fed.editing.assignrouting.FedAssignRouting;

/**
 * Asks the engine for a path through a gap of the assigned route, and puts it in place of the gap.
 */
public class FedAssignRoutingAutoRouteGapLongTask extends LongTask {

    private final FedAssignRouting m_assignRouting;
    private final int m_gapPosition;
    private final boolean m_isAllowOverlapsWithUnfixedNets;
    private final String m_nodeFilter;
    /**
     * Null until runTask stores the route API's answer.
     */
    private RouteSolderVector m_path;

    public FedAssignRoutingAutoRouteGapLongTask(FedAssignRouting assignRouting, int gapPosition,
            boolean isAllowOverlapsWithUnfixedNets, String nodeFilter) {
        m_assignRouting = assignRouting;
        m_gapPosition = gapPosition;
        m_isAllowOverlapsWithUnfixedNets = isAllowOverlapsWithUnfixedNets;
        m_nodeFilter = nodeFilter;
    }

    @Override
    public String getTaskTitle() {
        return "Route Gap";
    }

    @Override
    public String getTaskInitialMessage() {
        return "Routing the gap...";
    }

    @Override
    public boolean canCancelTask() {
        return false;
    }

    @Override
    public void runTask() throws CommandFailedException {
        m_path = m_assignRouting.m_editor.m_routeApi.routeGap(m_assignRouting.getNet(),
                m_assignRouting.getAllAssignedRouteSolders(), m_gapPosition, m_isAllowOverlapsWithUnfixedNets, m_nodeFilter);
    }

    /** A path found replaces the gap; the last step of the path becomes the active one. */
    @Override
    public void endTask(int state) {
        // A null or empty path leaves the route as it was, gap included.
        if (m_path == null || m_path.isEmpty()) {
            return;
        }
        RouteSolder last = m_path.get(m_path.size() - 1);
        // Only the gap step is removed (from and to the same position) before the path is added,
        // with the position before the gap passed along, so the path fills the place the gap held.
        m_assignRouting.removeNodes(m_gapPosition, m_gapPosition);
        m_assignRouting.addRouteSolderPath(m_path, last.getNode(), m_gapPosition - 1);
    }

    @Override
    public boolean isIndeterminate() {
        return true;
    }

    @Override
    public boolean showProgressBarImmediately() {
        return false;
    }
}
