package ui.data.pblock;

import java.awt.Component;
import java.util.BitSet;

import javax.swing.SwingUtilities;

import ui.cmd.floorplan.PblockSwigCommands;
import ui.data.Floorplan;
import ui.data.PAFloorplan;
import ui.data.device.devmodeli;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;

/**
 * Carries out the changes to pblocks' ranges, and tells what their rectangles enclose.
 */
public class PblockMoveAgent {

    private final PAFloorplan m_floorplan;

    public PblockMoveAgent(PAFloorplan floorplan) {
        m_floorplan = floorplan;
    }

    /** @return the site grid types that the pblock's rectangles enclose together. */
    public BitSet getEnclosedGridTypeMask(Pblock pblock) {
        // This mask covers all of the pblock's rectangles together, read with the same word layout
        // as PblockGridMultRect.
        return BitSet.valueOf(devmodeli.PblockMoveAgent_getEnclosedGridTypeMask(m_floorplan.getCPtr(), pblock.getCPtr()));
    }

    /** The long task that has the engine carry out a change to a pblock's ranges. */
    public static class PblockUpdateTask {

        /**
         * Has the engine carry out the move request on the pblock in a long task; afterRun, when
         * given, runs on the event thread once the task has ended.
         */
        public static void movePblock(Component parent, Floorplan floorplan, Pblock pblock,
                                      PblockMoveRequest moveRequest, Runnable afterRun) {
            // runTask makes a single engine call that reports no progress, so the task can't be
            // cancelled and its bar is indeterminate.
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
                        // The floorplan, pblock and request are read when the task runs, not when
                        // movePblock is called.
                        devmodeli.PblockMoveAgent_movePblock(floorplan.getCPtr(), pblock.getCPtr(),
                                                             moveRequest.getCPtr());
                    }
                    public void endTask(int state) {
                        // endTask ignores state, so afterRun is queued on the event thread however
                        // the task ended. A null afterRun queues nothing.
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
            // Building the task changes nothing; the move happens only through startLongTask.
            new ProgressDialog(parent, task).startLongTask();
        }

        /** Resizes the pblock as the request says, in a long task. */
        public static void resizePblock(Component parent, PAFloorplan floorplan, Pblock pblock,
                                        PblockResizeRequest request) {
            LongTask task = new LongTask() {
                    public String getTaskTitle() {
                        return "Resize Pblock";
                    }
                    public String getTaskInitialMessage() {
                        return "Resizing Pblock...";
                    }
                    public boolean canCancelTask() {
                        return false;
                    }
                    // A CommandFailedException is left to the long task framework and is not
                    // handled here.
                    public void runTask() throws CommandFailedException {
                        PblockSwigCommands.resizePblock(floorplan, pblock, request);
                    }
                    // Unlike movePblock, nothing runs after a resize ends.
                    public void endTask(int state) {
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
