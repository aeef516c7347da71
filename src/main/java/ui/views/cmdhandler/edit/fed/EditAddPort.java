package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;
import java.util.Collection;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.device.bel.PlaceLoc;
import ui.data.device.site.Site;
import ui.dlg.signal.CreatePortsDialog;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

//=======================================================================[ EditAddPort ] ====
/**
 * Brings up the Create Ports dialog
 */
public class EditAddPort extends FloorplanCommandHandler 
{
	//---------------------------------------------------------------[ Constructors ] --------
	
	/** Constructor. */
	public EditAddPort(FloorplanTab fpTab) 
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
	 * for ports to be added for it.
	 * @see ui.frmwork.cmd.CommandHandler#canShow()
	 */
	@Override
	public boolean canShow() 
	{
		if (!FedUtils.canShowEditCommand(this, true, false, true)) return false;
		// Exactly one object must be selected; run() relies on this when it takes the first
		// PlaceLoc or Site.
		if (m_fpTab.getFloorplan().getSelectionMgr().getNumOfObjects() != 1) return false;

		// site or bel
		ArrayList<RDISelectableType> types = new ArrayList<RDISelectableType>(2);
		types.add(RDISelectableType.PLACE_LOC);
		// Unlike Add Cell, sites are accepted whatever the active view shows.
		types.add(RDISelectableType.SITE);
		if (!m_fpTab.getFloorplan().getSelectionMgr().containsSelectableOfTypes(types, false, true)) return false;

		Selectable selectable = m_fpTab.getFloorplan().getSelectionMgr().getSelectionList().get(0);
		PlaceLoc placeLoc;
		Site site;
		// Bels and sites have separate permission checks; any other selected type skips both.
		if (selectable instanceof PlaceLoc) {
			placeLoc = (PlaceLoc) selectable;
			if (!m_fpTab.getFedCmds().canAddPortForBel(placeLoc)) return false;
		} else if (selectable instanceof Site) {
			site = (Site) selectable;
			if (!m_fpTab.getFedCmds().canAddPortForSite(site)) return false;
		}

		return canRun();
	}
	/** Brings up the Create Ports dialog */
	@Override
	protected void run() 
	{
		PlaceLoc placeLoc = _getPlaceLoc();
		Site site = _getSite();
		// A selected bel takes priority over a site; with the single-object rule only one of them
		// can be non-null.
		new CreatePortsDialog(m_fpTab).showDialog( (placeLoc != null) ? placeLoc : site );
	}
	//============[ FloorplanCommandHandler Interface ] ======================================
	
	/** Returns the name of this command */
	@Override
	public String getHandlerName() 
	{
		return "AddPort";
	}
	//===========================================================[ Internal Methods ] ========
	
	/** Returns the first PlaceLoc object in the selection; null if the selection does not contain a PlaceLoc */
	private PlaceLoc _getPlaceLoc() 
	{
		Collection<Selectable> sels = m_fpTab.getFloorplan().getSelectionMgr().getSelectionList();
		// Only the first match is returned, and null if none is found.
		for (Selectable sel : sels) if (sel instanceof PlaceLoc) return (PlaceLoc) sel;
		return null;
	}
	/** Returns the first Site object in the selection; null if the selection does not contain a Site */
	private Site _getSite()
	{
		Collection<Selectable> sels = m_fpTab.getFloorplan().getSelectionMgr().getSelectionList();
		for (Selectable sel : sels) if (sel instanceof Site) return (Site) sel;
		return null;
	}
}
