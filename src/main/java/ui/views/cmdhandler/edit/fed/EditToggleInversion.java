/*
 * Offers and runs toggling of optional inverters at selected placement locations. _getAllPlaceLocs
 * filters the selected locations down to those the edit commands allow to be toggled. canShow and
 * the task both use that filtered list, so locations that cannot be toggled are skipped without
 * notice. The command shows only when at least one such location exists, and run toggles each one
 * in turn inside a non-cancellable progress task.
 */
package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;

import ui.data.RDISelectableType;
import ui.data.device.bel.PlaceLoc;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

public class EditToggleInversion extends FloorplanCommandHandler {

    public EditToggleInversion(FloorplanTab tab) {
        super(tab);
    }

    @Override
    public boolean canRun() {

        return m_baseTab.hasProject();
    }

    @Override
    public boolean canShow() {

        if (!FedUtils.canShowEditCommand(this, true, false, false)) {
            return false;
        }

        if (!getFloorplan().getSelectionMgr().containsSelectableOfType(RDISelectableType.PLACE_LOC, true)) {
            return false;
        }

        // A selection whose locations all fail canToggleOptionalInverter hides the command; for
        // example, three locations with none toggleable give an empty list here.
        if (_getAllPlaceLocs().isEmpty()) {
            return false;
        }

        return canRun();
    }

    @Override
    protected void run() {

        LongTask task = new LongTask() {

            @Override
            public String getTaskTitle() {

                return "Toggle Inversion";
            }

            @Override
            public String getTaskInitialMessage() {

                return "Toggling inversion...";
            }

            @Override
            public boolean canCancelTask() {

                return false;
            }

            @Override
            public void runTask() throws CommandFailedException {

                // The filtered list is rebuilt at task time, so each toggle call gets a location
                // that passed canToggleOptionalInverter just before.
                final ArrayList<PlaceLoc> locs = _getAllPlaceLocs();
                for (PlaceLoc loc : locs) {
                    // Each location is toggled separately. If one call throws, the locations after
                    // it in the list are not reached.
                    m_fpTab.getFedCmds().toggleOptionalInverter(loc);
                }
            }

            @Override
            public void endTask(int state) {
            }

            @Override
            public boolean isIndeterminate() {

                return true;
            }

            @Override
            public boolean showProgressBarImmediately() {

                return true;
            }
        };

        ProgressDialog dlg = new ProgressDialog(m_baseTab.getTopLevelFrame(), task);
        dlg.startLongTask();
    }

    /*
     * Cmd
     */
    @Override
    public String getHandlerName() {

        return "ToggleInversion";
    }

    /*
     * Helpers
     */
    private ArrayList<PlaceLoc> _getAllPlaceLocs() {

        // Locations keep the order returned by getSelectedPlaceLocs; those that fail the check are
        // dropped.
        final ArrayList<PlaceLoc> toggleLocs = new ArrayList<>();
        final ArrayList<PlaceLoc> locs = FedUtils.getSelectedPlaceLocs(getFloorplan().getSelectionMgr());
        for (PlaceLoc loc : locs) {
            if (m_fpTab.getFedCmds().canToggleOptionalInverter(loc)) {
                toggleLocs.add(loc);
            }
        }

        return toggleLocs;
    }
}
