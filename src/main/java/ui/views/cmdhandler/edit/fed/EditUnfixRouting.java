/*
 * Offers unfixing of routing for selected nets, and opens a dialog to carry it out. canShow
 * requires the shared edit check, a selected net, and canUnfixRoutes' approval of the whole net
 * list. run defers the dialog to a later pass of the Swing event queue.
 */
package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import ui.data.RDISelectableType;
import ui.data.ahier.AHNet;
import ui.dlg.device.view.fed.UnfixRoutingDialog;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

public class EditUnfixRouting extends FloorplanCommandHandler {

    public EditUnfixRouting(FloorplanTab tab) {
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
        if (!m_fpTab.getFedCmds().canUnfixRoutes(_getAllSelectedNets())) {
            return false;
        }

        return canRun();
    }

    @Override
    protected void run() {
        
        // The net list is read inside the lambda. The dialog therefore gets the selection as it
        // stands when the queued task runs, not when run was called.
        SwingUtilities.invokeLater(() -> new UnfixRoutingDialog(m_fpTab, _getAllSelectedNets()).showDialog());
    }

    /*
     * Cmd
     */
    @Override
    public String getHandlerName() {

        return "UnfixRouting";
    }

    /*
     * Helpers
     */
    private ArrayList<AHNet> _getAllSelectedNets() {

        // The list is rebuilt from the selection on every call, so canShow and the deferred dialog
        // each read it separately.
        return FedUtils.getSelectedNets(getFloorplan().getSelectionMgr(), null);
    }
}
