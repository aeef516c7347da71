/*
 * Offers and runs a swap of two selected instance terminals. canShow needs the shared edit check,
 * at least two selected objects, a selection containing instance terminals, and canSwapPins'
 * approval of the full terminal list. run swaps the first and second terminals of a freshly read
 * list inside a non-cancellable progress task. It passes true as the third argument of swapPins.
 */
package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;

import ui.data.RDISelectableType;
import ui.data.netlist.InstTerm;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

public class EditSwapPins extends FloorplanCommandHandler {

    public EditSwapPins(FloorplanTab tab) {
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

        // Two is the minimum because the swap uses the terminals at positions 0 and 1.
        if (_getNumSelected() < 2) {
            return false;
        }

        if (!getFloorplan().getSelectionMgr().containsSelectableOfType(RDISelectableType.INST_TERM, true)) {
            return false;
        }

        if (!m_fpTab.getFedCmds().canSwapPins(_getAllInstTerms())) {
            return false;
        }

        return canRun();
    }

    @Override
    protected void run() {

        LongTask task = new LongTask() {

            @Override
            public String getTaskTitle() {

                return "Swap Cell Pins";
            }

            @Override
            public String getTaskInitialMessage() {

                return "Swapping cell pins...";
            }

            @Override
            public boolean canCancelTask() {

                return false;
            }

            @Override
            public void runTask() throws CommandFailedException {

                // The selection is read twice here, once for each terminal. Each read rebuilds the
                // list, so the two indices share one ordering only while the selection stays the
                // same.
                m_fpTab.getFedCmds().swapPins(_getFirstInstTerm(), _getSecondInstTerm(), true);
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

        ProgressDialog dlg = new ProgressDialog(m_baseTab.getTopLevelFrame(), task);
        dlg.startLongTask();
    }

    /*
     * Cmd
     */
    @Override
    public String getHandlerName() {

        return "Swap Cell Pins";
    }

    /*
     * Helpers
     */
    private boolean isLUT() {

        // Returns true only if every selected terminal is on a LUT instance. An empty list also
        // yields true, because the loop then never returns false.
        final ArrayList<InstTerm> instTerms = _getAllInstTerms();
        for (InstTerm instTerm : instTerms) {
            if (!instTerm.isLUTInstance(getFloorplan())) {
                return false;
            }
        }
        return true;
    }

    private ArrayList<InstTerm> _getAllInstTerms() {

        return FedUtils.getSelectedInstTerms(getFloorplan());
    }

    private InstTerm _getFirstInstTerm() {

        final ArrayList<InstTerm> instTerms = _getAllInstTerms();
        // get(0) throws IndexOutOfBoundsException if no terminal is selected at task time.
        return instTerms.get(0);
    }

    private InstTerm _getSecondInstTerm() {

        final ArrayList<InstTerm> instTerms = _getAllInstTerms();
        // get(1) needs at least two selected terminals at task time; with fewer it throws
        // IndexOutOfBoundsException.
        return instTerms.get(1);
    }

    private int _getNumSelected() {

        // Counts every selected object of any type, not only terminals.
        return getFloorplan().getSelectionMgr().getNumOfObjects();
    }
}
