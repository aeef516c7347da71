/*
 * Opens the device view and starts assigning routing there for the one selected net. canShow
 * narrows canRun, so the entry is shown only when a project is open and the selection is exactly
 * one object that is a net.
 */
package ui.views.cmdhandler.edit.fed;

import ui.data.RDISelectableType;
import ui.views.FloorplanTab;
import ui.views.PAViews;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;
import ui.views.device.view.fed.view.DeviceView;

/**
 * Command handler that opens the device view and starts assigning the routing of the one
 * selected net there.
 */
public class EditEnterAssignRoutingMode extends FloorplanCommandHandler {

    public EditEnterAssignRoutingMode(FloorplanTab tab) {
        super(tab);
    }

    @Override
    public boolean canRun() {
        return m_baseTab.hasProject();
    }

    @Override
    public boolean canShow() {
        // The count is checked first, so two selected nets, for example, hide the command.
        return getFloorplan().getSelectionMgr().getNumOfObjects() == 1
                && getFloorplan().getSelectionMgr().containsSelectableOfType(RDISelectableType.NET, true) && canRun();
    }

    @Override
    protected void run() {
        m_fpTab.showView(PAViews.DEVICE);
        // The view is found by the device view's name in the tab's workspace and is cast to
        // DeviceView.
        DeviceView deviceView = (DeviceView) m_fpTab.getWorkspace().getView(PAViews.DEVICE.getName());
        deviceView.getFedEditor().m_manualEditing.m_assignRouting.enterAssignRoutingMode(FedUtils.getSelectedNet(getSelection(), true));
    }

    @Override
    public String getHandlerName() {
        return "EnterAssignRoutingMode";
    }
}
