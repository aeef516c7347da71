package ui.views.systembuilder.grouppaths;

import java.util.List;

import ui.cmd.RSBCommands;
import ui.data.common.ParamMgr;
import ui.data.systembuilder.RSBAddrPath;
import ui.data.systembuilder.RSBAddrSegment;
import ui.data.systembuilder.RSBAddrSpace;
import ui.data.systembuilder.RSBSystem;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.UserPreferences;
import ui.frmwork.cmd.CommandFailedException;
import ui.project.Project;
import ui.utils.HSystem;
import ui.views.message.cmd.MsgLongTask;

/**
 * Helpers of the address editor for address paths shown as groups.
 */
public class AddressGroupPathUtils {

    /** @return true when the parameter allows grouped paths and the user chose to see them */
    public static boolean isGroupedViewEnabled() {
        // Both must hold: the parameter is checked first, then the user's choice in the
        // preferences.
        return ParamMgr.addrPathGroupEnabled()
            && UserPreferences.sharedInstance().getBoolPreference("RSB_ADDRESS_EDITOR_SHOW_EQUIVALENT_ADDRESS_GROUPS");
    }

    /** @return true when the grouped view is enabled and the system has address groups */
    public static boolean showGroupedView(RSBSystem system) {
        // A system with no address groups gets the plain view even when the user chose the grouped
        // one.
        return isGroupedViewEnabled() && system.getAddrNetworkMgr().hasAddressGroups();
    }

    /**
     * @return the master segments of all the paths of the path's group, or null when the grouped
     * view is not shown or the path has no group
     */
    public static List<RSBAddrSegment> getAddrSegmentsForGroupPaths(RSBSystem system, RSBAddrPath path) {
        // Null, not an empty list, marks a path that is not shown grouped, so callers must check
        // for it.
        if (!showGroupedView(system) || path.getGroupName() == null || path.getNetwork() == null) {
            return null;
        }
        // This covers the master segments of every path in the group, taken from the path's
        // network.
        return path.getNetwork().getGroupedAssignments(path);
    }

    /**
     * @return the address spaces of the path's group, or null when the grouped view is not shown
     * or the path has no group
     */
    public static List<RSBAddrSpace> getAddrSpacesForGroupPaths(RSBSystem system, RSBAddrPath path) {
        if (!showGroupedView(system) || path.getGroupName() == null || path.getNetwork() == null) {
            return null;
        }
        // Spaces are looked up by group name, not by the path.
        return path.getNetwork().getGroupedAddressSpaces(path.getGroupName());
    }

    /** Makes the change of the action, with the value, to the segments, as a long task. */
    public static void executeLongTask(final Project project, final RSBSystem system, final List<RSBAddrSegment> segments, final String value,
            final AddressEditorActionType actionType) {
        MsgLongTask task = new MsgLongTask() {
            @Override
            public String getTaskTitle() {
                return "Address Editor";
            }

            @Override
            public String getTaskInitialMessage() {
                return "Updating address segments";
            }

            @Override
            public void runTask() throws CommandFailedException {
                // The base task runs first. Then the action's one command runs on all the segments
                // at once.
                super.runTask();
                switch (actionType) {
                case SET_OFFSET:
                    RSBCommands.setSegmentOffset(project, system, segments, value);
                    break;
                case SET_RANGE:
                    RSBCommands.setSegmentRange(project, system, segments, value);
                    break;
                case SET_LOCK:
                // Lock and unlock share one command; the value carries which of the two to set.
                case SET_UNLOCK:
                    RSBCommands.setSegmentLock(project, system, segments, value);
                    break;
                case SET_BASE_SEGMENT_FOR_SLAVE:
                    RSBCommands.setBaseSegmentForSlave(project, system, segments, value);
                    break;
                }
            }
        };
        // The task runs under a progress dialog over the active top-level window.
        new ProgressDialog(HSystem.getActiveTopLevelWindow(), task).startLongTask();
    }
}
