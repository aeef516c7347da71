package ui.data.pblock;

import java.awt.Component;

import javax.swing.SwingUtilities;

import ui.data.Floorplan;
import ui.data.device.devmodeli;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;

/**
 * Carries out the changes to pblocks' ranges.
 */
public class PblockMoveAgent {

    /** The long task that has the engine carry out a change to a pblock's ranges. */
    public static class PblockUpdateTask {

        /**
         * Has the engine carry out the move request on the pblock in a long task; afterRun, when
         * given, runs on the event thread once the task has ended.
         */
        public static void movePblock(Component parent, Floorplan floorplan, Pblock pblock,
                                      PblockMoveRequest moveRequest, Runnable afterRun) {
            LongTask task = new LongTask() {
                    public String getTaskTitle() {
                        return "Update Pblock";
                    }
                    public String getTaskInitialMessage() {
                        return "Updating Pblock...";
                    }
                    public boolean canCancelTask() {
                        return false;
                    }
                    public void runTask() {
                        devmodeli.PblockMoveAgent_movePblock(floorplan.getCPtr(), pblock.getCPtr(),
                                                             moveRequest.getCPtr());
                    }
                    public void endTask(int state) {
                        if (afterRun != null) {
                            SwingUtilities.invokeLater(afterRun);
                        }
                    }
                    public boolean isIndeterminate() {
                        return true;
                    }
                    public boolean showProgressBarImmediately() {
                        return false;
                    }
                };
            new ProgressDialog(parent, task).startLongTask();
        }
    }
}
