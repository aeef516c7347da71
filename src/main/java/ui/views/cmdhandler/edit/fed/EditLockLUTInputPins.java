/*
 * Offers and runs locking of the input cell pins of a single selected LUT instance. canShow
 * narrows the selection step by step: the shared edit check, exactly one selected object, that
 * object an instance, the instance a LUT on this floorplan, and last the edit commands' own lock
 * check. run performs the lock inside a non-cancellable, indeterminate progress task that looks up
 * the selected instance again when it executes.
 */
package ui.views.cmdhandler.edit.fed;

import ui.data.Instance;
import ui.data.RDISelectableType;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

public class EditLockLUTInputPins  extends FloorplanCommandHandler {


    public EditLockLUTInputPins(FloorplanTab tab) {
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

        // The one-object rule comes before the instance lookup. Together with the type check
        // below, it means getSelectedInstance is only reached when the single selected object is
        // an instance.
        if (getFloorplan().getSelectionMgr().getNumOfObjects() != 1) {
            return false;
        }
        if (!getFloorplan().getSelectionMgr().containsSelectableOfType(RDISelectableType.INSTANCE, true)) {
            return false;
        }
        final Instance instance = FedUtils.getSelectedInstance(getSelection(), true);
        if (!instance.isLUT(getFloorplan())) {
            return false;
        }

        return m_fpTab.getFedCmds().canLockLUTInputs(instance);
    }

    @Override
    protected void run() {

        LongTask task = new LongTask() {

            @Override
            public String getTaskTitle() {

                return "Lock LUT Input Cell Pins";
            }

            @Override
            public String getTaskInitialMessage() {

                return "Locking LUT input cell pins...";
            }

            @Override
            public boolean canCancelTask() {

                return false;
            }

            @Override
            public void runTask() throws CommandFailedException {

                // The instance is looked up from the selection when the task runs, not carried
                // over from canShow. It therefore matches what canShow approved only if the
                // selection has not changed in between.
                m_fpTab.getFedCmds().lockLUTInputs(FedUtils.getSelectedInstance(getSelection(), true));
            }

            // Nothing is done when the task ends; this command leaves the selection as it is.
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

        return "Lock LUT Input Cell Pins";
    }
}
