/*
 * Offers and runs a move of selected cell pins between instance terminals and placement-location
 * pins. canShow needs the shared edit check, at least two selected objects, a selection of those
 * two types as judged by containsSelectableOfTypes, and the edit commands' approval of both lists.
 * run passes both lists to movePin inside a non-cancellable progress task, rebuilding them from
 * the selection when the task runs.
 */
package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;

import ui.data.RDISelectableType;
import ui.data.device.bel.PlaceLocPin;
import ui.data.netlist.InstTerm;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

public class EditMovePin extends FloorplanCommandHandler {

    public EditMovePin(FloorplanTab tab) {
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

        // At least two objects are required, for example one instance terminal and one
        // placement-location pin; selecting a single pin hides the command.
        if (_getNumSelected() < 2) {
            return false;
        }

        // The capacity of 4 is only an initial size; the list holds the two accepted types.
        ArrayList<RDISelectableType> types = new ArrayList<>(4);
        types.add(RDISelectableType.INST_TERM);
        types.add(RDISelectableType.PLACE_LOC_PIN);
        if (!getFloorplan().getSelectionMgr().containsSelectableOfTypes(types, true, true)) {
            return false;
        }

        if (!m_fpTab.getFedCmds().canMovePin(_getAllInstTerms(), _getAllPlaceLocPins())) {
            return false;
        }

        return canRun();
    }

    @Override
    protected void run() {

        LongTask task = new LongTask() {

            @Override
            public String getTaskTitle() {

                return "Move Cell Pin";
            }

            @Override
            public String getTaskInitialMessage() {

                return "Moving cell pin...";
            }

            @Override
            public boolean canCancelTask() {

                return false;
            }

            @Override
            public void runTask() throws CommandFailedException {

                // Both lists are read from the selection at task time, in the same argument order
                // that canMovePin received them.
                m_fpTab.getFedCmds().movePin(_getAllInstTerms(), _getAllPlaceLocPins());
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

                // Unlike the fix-routing and lock tasks, this one does not ask for the progress
                // bar straight away.
                return false;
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

        return "Move Cell Pins";
    }

    /*
     * Helpers
     */
    private ArrayList<InstTerm> _getAllInstTerms() {

        // Terminals are gathered from the floorplan itself, while the placement-location pins
        // below come from its selection manager.
        return FedUtils.getSelectedInstTerms(getFloorplan());
    }

    private ArrayList<PlaceLocPin> _getAllPlaceLocPins() {

        return FedUtils.getSelectedPlaceLocPins(getFloorplan().getSelectionMgr());
    }

    private int _getNumSelected() {

        return getFloorplan().getSelectionMgr().getNumOfObjects();
    }
}
