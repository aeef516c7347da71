package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.device.bel.PlaceLoc;
import ui.data.device.site.Site;
import ui.dlg.eco.CreateCellsDialog;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;
import ui.views.device.view.fed.view.DeviceView;

//=======================================================================[ EditAddCell ] ====
/**
 * Brings up the Create Cells dialog
 */
public class EditAddCell extends FloorplanCommandHandler 
{
	//---------------------------------------------------------------[ Constructors ] --------

	/** Constructor. */
	public EditAddCell(FloorplanTab fpTab) 
	{
		super(fpTab);
	}
	/** @see ui.frmwork.cmd.CommandHandler#canRun() */
	@Override
	public boolean canRun()  
	{
		return m_baseTab.hasProject();
	}
	//============[ CommandHandler Interface ] ===============================================
	
	/** 
	 * Returns true iff a single bel or site is selected and that site allows 
	 * for cells to be added for it.
	 * @see ui.frmwork.cmd.CommandHandler#canShow()
	 */
	@Override
	public boolean canShow() 
	{
		// Each check returns early, so the cheaper selection tests run before the per-bel or
		// per-site query at the end.
		if (!FedUtils.canShowEditCommand(this, true, false, true)) return false;
		if (m_fpTab.getFloorplan().getSelectionMgr().getNumOfObjects() != 1) return false;

		// site or bel
		ArrayList<RDISelectableType> types = new ArrayList<RDISelectableType>(2);
		types.add(RDISelectableType.PLACE_LOC);
		boolean hasRoutingResources = false;
		if (getActiveView() instanceof DeviceView) hasRoutingResources = ((DeviceView)getActiveView()).hasRoutingResources();
		// Sites are accepted only when the active view is not a DeviceView showing routing
		// resources; with routing shown, only a bel can enable this command.
		if (!hasRoutingResources) types.add(RDISelectableType.SITE);
		if (!m_fpTab.getFloorplan().getSelectionMgr().containsSelectableOfTypes(types, false, true)) return false;

		// The count check above guarantees exactly one object, so index 0 is the whole selection.
		Selectable selectable = m_fpTab.getFloorplan().getSelectionMgr().getSelectionList().get(0);
		PlaceLoc placeLoc;
		Site site;
		// A selection that is neither a PlaceLoc nor a Site falls through both branches and gets
		// no per-object check here.
		if (selectable instanceof PlaceLoc) {
			placeLoc = (PlaceLoc) selectable;
			if (!m_fpTab.getFedCmds().canAddCellForBel(placeLoc)) return false;
		} else if (selectable instanceof Site) {
			site = (Site) selectable;
			if (!m_fpTab.getFedCmds().canAddCellForSite(site)) return false;
		}

		// canRun is tested last, so every visibility check also requires an open project.
		return canRun();
	}
	/** Brings up the Create Cells dialog */
	@Override
	protected void run() {
		// The dialog is given the tab rather than the selected bel or site.
		new CreateCellsDialog(m_fpTab.getMainWindow(), m_fpTab).showDialog();
	}
	//============[ FloorplanCommandHandler Interface ] ======================================
	
	/** Returns the name of this command */
	@Override
	public String getHandlerName() {
		return "AddCell";
	}
}
