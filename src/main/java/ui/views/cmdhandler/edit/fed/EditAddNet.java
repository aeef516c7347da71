package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;

import ui.data.RDISelectableType;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Terminal;
import ui.dlg.eco.CreateNetsDialog;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

//=========================================================================[ EditAddNet ] ====
/**
 * Brings up a dialog box for connecting the selected pins and ports with a net.
 */
public class EditAddNet extends FloorplanCommandHandler 
{
	//---------------------------------------------------------------[ Constructors ] --------
	
	/** Constructor. */
	public EditAddNet(FloorplanTab fpTab) 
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
	
	/** @see ui.frmwork.cmd.CommandHandler#canShow() */
	@Override
	public boolean canShow() 
	{
		if (!FedUtils.canShowEditCommand(this, true, false, true)) return false;
		ArrayList<RDISelectableType> types = new ArrayList<RDISelectableType>(2);
		types.add(RDISelectableType.INST_TERM);
		types.add(RDISelectableType.TERMINAL);
		types.add(RDISelectableType.PORT);
		// Any mix of pins, terminals and ports is accepted here; there is no count limit, unlike
		// the single-object Add Cell and Add Port commands.
		if (!m_fpTab.getFloorplan().getSelectionMgr().containsSelectableOfTypes(types, false, true)) return false;
		// The pin and terminal lists are rebuilt from the live selection on every call, so the
		// answer tracks the current selection.
		if (!m_fpTab.getFedCmds().canAddNet(_getAllInstTerms(), _getAllTerminals())) return false;
		return canRun();
	}
	/** Brings up the Create Nets dialog for the current selection. */
	@Override
	protected void run() 
	{
		// The dialog receives only the window and tab, not the lists tested in canShow.
		new CreateNetsDialog<InstTerm>(m_fpTab.getMainWindow(), m_fpTab).showDialog();
	}
	//============[ FloorplanCommandHandler Interface ] ======================================
	
	/** Returns the name of this command */
	@Override
	public String getHandlerName() 
	{
		return "AddNet";
	}
	//===========================================================[ Internal Methods ] ========
	
	/** Returns all InstTerm objects in the current selection list */
	private ArrayList<InstTerm> _getAllInstTerms() 
	{
		return FedUtils.getSelectedInstTerms(m_fpTab.getFloorplan());
	}
	/** Returns all Terminal objects in the current selection list */
	private ArrayList<Terminal> _getAllTerminals() 
	{
		return FedUtils.getSelectedTerminals(m_fpTab.getFloorplan().getSelectionMgr());
	}
}
