/*
 * Offers a dialog for reassigning the input cell pins of a single selected LUT instance. canShow
 * requires exactly one selected object, which must be a LUT instance, and the edit commands'
 * approval. run opens the dialog for that instance directly, with no progress task.
 */
package ui.views.cmdhandler.edit.fed;

import ui.data.Instance;
import ui.data.RDISelectableType;
import ui.dlg.device.view.fed.ReassignLUTInputPinsDialog;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

public class EditReassignLUTInputPins extends FloorplanCommandHandler {


    public EditReassignLUTInputPins(FloorplanTab tab) {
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

        if (getFloorplan().getSelectionMgr().getNumOfObjects() != 1) {
            return false;
        }
        if (!getFloorplan().getSelectionMgr().containsSelectableOfType(RDISelectableType.INSTANCE, true)) {
            return false;
        }
        // This is reached only once the selection is exactly one instance, so the lookup targets
        // that instance.
        final Instance instance = FedUtils.getSelectedInstance(getSelection(), true);
        if (!instance.isLUT(getFloorplan())) {
            return false;
        }

        return m_fpTab.getFedCmds().canReassignLUTInputs(instance);
    }

    @Override
    protected void run() {

        run(FedUtils.getSelectedInstance(getSelection(), true));
    }

    /**
     * This public overload opens the dialog for the instance it is given. It skips both the
     * selection lookup and the canShow checks, so callers must pass an instance that the
     * reassignment applies to.
     */
    public void run(Instance instance) {

        new ReassignLUTInputPinsDialog(m_fpTab, instance).showDialog();
    }

    /*
     * Cmd
     */
    @Override
    public String getHandlerName() {

        return "Reassign LUT Input Cell Pins";
    }
}
