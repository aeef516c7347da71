package ui.data.pblock;

import java.awt.Component;
import java.util.BitSet;

import ui.cmd.floorplan.PblockSwigCommands;
import ui.data.PAFloorplan;
import ui.data.device.devmodeli;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;

/**
 * Moves and resizes pblocks: what their rectangles enclose, and the task that hands a change to
 * the engine.
 */
public class PblockMoveAgent {

    private final PAFloorplan m_floorplan;

    public PblockMoveAgent(PAFloorplan floorplan) {
        m_floorplan = floorplan;
    }

    /** @return the site grid types that the pblock's rectangles enclose together. */
    public BitSet getEnclosedGridTypeMask(Pblock pblock) {
        return BitSet.valueOf(devmodeli.PblockMoveAgent_getEnclosedGridTypeMask(m_floorplan.getCPtr(), pblock.getCPtr()));
    }

    /** Hands a pblock change to the engine as a long task. */
    public static class PblockUpdateTask {

        /** Resizes the pblock as the request says. */
        public static void resizePblock(Component parent, PAFloorplan floorplan, Pblock pblock,
                PblockResizeRequest request) {
            LongTask task = new LongTask() {
                @Override
                public String getTaskTitle() {
                    return "Resize Pblock";
                }

                @Override
                public String getTaskInitialMessage() {
                    return "Resizing Pblock...";
                }

                @Override
                public boolean canCancelTask() {
                    return false;
                }

                @Override
                public void runTask() throws CommandFailedException {
                    PblockSwigCommands.resizePblock(floorplan, pblock, request);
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
                    return false;
                }
            };
            new ProgressDialog(parent, task).startLongTask();
        }
    }
}
