/*
 * Decides whether the Fix Routing command appears for the current floorplan selection, and carries
 * it out. canShow requires the shared edit-command check, a selection that contains a net, and
 * approval of the whole selected net list by the edit commands. run then takes one of two paths. A
 * lone net with more than one load terminal opens a dialog on a later event-queue pass. Any other
 * selection goes straight to a non-cancellable progress task that fixes every selected net and
 * then reselects them.
 */
package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import ui.data.RDISelectableType;
import ui.data.ahier.AHNet;
import ui.dlg.common.ProgressDialog;
import ui.dlg.device.view.fed.FixRoutingDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

public class EditFixRouting extends FloorplanCommandHandler {

    private static final String TITLE = "Fix Routing";

    public EditFixRouting(FloorplanTab tab) {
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

        if (!getFloorplan().getSelectionMgr().containsSelectableOfType(RDISelectableType.NET, true)) {
            return false;
        }
        if (!m_fpTab.getFedCmds().canFixRoutes(_getAllSelectedNets())) {
            return false;
        }

        return canRun();
    }

    @Override
    protected void run() {

        // Example: one selected net with three load terminals opens the dialog. One net with a
        // single load, or any selection of two or more nets, skips the dialog and is fixed
        // directly.
        if (_getAllSelectedNets().size() == 1) {

            final AHNet net = _getSelectedNet();
            if (m_fpTab.getRouteApi().getNumLoadInstTerms(net) > 1) {

                // The dialog is built on a later pass of the Swing event queue, not inside this
                // call. The early return stops the direct fix below from also running.
                SwingUtilities.invokeLater(() -> new FixRoutingDialog(m_fpTab, net).showDialog());
                return;
            }
        }

        _run(_getAllSelectedNets());
    }

    /**
     * The task captures nets, so the fix and the reselection at the end both work on the same
     * list, read before the task started.
     */
    private void _run(final List<AHNet> nets) {

        LongTask task = new LongTask() {

            @Override
            public String getTaskTitle() {

                return TITLE;
            }

            @Override
            public String getTaskInitialMessage() {

                return "Fix Routing...";
            }

            @Override
            public boolean canCancelTask() {

                return false;
            }

            @Override
            public void runTask() throws CommandFailedException {

                m_fpTab.getFedCmds().fixRoutes(nets);
            }

            @Override
            public void endTask(int state) {

                // The state argument is not examined, so the nets are reselected whatever end
                // state this is called with.
                getFloorplan().getSelectionMgr().replace(nets.iterator(), m_fpTab);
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

        return "FixRouting";
    }

    /*
     * Helpers
     */
    private ArrayList<AHNet> _getAllSelectedNets() {

        // Reads the selection anew on each call, so canShow and run each see the selection as it
        // stands at that moment.
        return FedUtils.getSelectedNets(getFloorplan().getSelectionMgr(), null);
    }

    private AHNet _getSelectedNet() {

        return FedUtils.getSelectedNet(getFloorplan().getSelectionMgr(), true);
    }
}
