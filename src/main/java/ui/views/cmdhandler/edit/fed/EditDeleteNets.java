package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import ui.data.RDISelectableType;
import ui.data.ahier.AHNet;
import ui.data.physdb.NetProxy;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.utils.Strings;
import ui.utils.swing.HOptionPane;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

/**
 * ECO: Deletes the selected nets and net proxies.
 *      Before any logic is executed, a confirmation dialog is presented.
 */

//======================================================================[ EditDeleteNets ] ====
public class EditDeleteNets extends FloorplanCommandHandler 
{
	//---------------------------------------------------------------[ Constructors ] --------
	
	/** Constructor. */
	public EditDeleteNets(FloorplanTab fpTab) 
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
		// Nets and net proxies may be mixed; each group is checked only when non-empty, so an
		// empty group cannot veto the command.
		if (!getFloorplan().getSelectionMgr().containsSelectableOfTypes(RDISelectableType.NET, RDISelectableType.NET_PROXY, false, true)) return false;
		ArrayList<AHNet> nets = _getAllSelectedNets();
		if (!nets.isEmpty()) { if (!m_fpTab.getFedCmds().canDeleteNets(nets)) return false; }
		ArrayList<NetProxy> netProxies = _getAllSelectedNetProxies();
		if (!netProxies.isEmpty()) { if (!m_fpTab.getFedCmds().canDeleteNetProxies(netProxies)) return false; }
		return canRun();
	}
	/** Brings up a dialog to confirm if the user wants to delete a list of nets */
	@Override
	protected void run() 
	{
		// The count covers all selected objects, nets and proxies together; for example 2 nets
		// plus 1 proxy reads "three nets?".
		String msg = "Are you sure you want to delete " + Strings.wordifyNumber(_getNumSelected(), false) + " net";
		msg += (_getNumSelected() == 1) ? "?" : "s?";
		int answer = HOptionPane.showConfirmDialog(m_fpTab.getTopLevelFrame(), msg, "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		// Only the Yes button goes on to delete; No and closing the dialog cancel.
		if (answer != JOptionPane.YES_OPTION) return;
	
		LongTask task = new LongTask() {
			@Override
			public String getTaskTitle() { return "Delete Nets"; }
			@Override
			public String getTaskInitialMessage() { return "Deleting nets..."; }
			@Override
			public boolean canCancelTask() { return false; }
			@Override
			public void runTask() throws CommandFailedException {
				// Nets are deleted before proxies, and both lists are taken from the selection at
				// run time; either list may be empty.
				m_fpTab.getFedCmds().deleteNets(_getAllSelectedNets());
				m_fpTab.getFedCmds().deleteNetProxies(_getAllSelectedNetProxies());
			}
			@Override
			public void endTask(int state) { }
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
	//============[ FloorplanCommandHandler Interface ] ======================================
	
	/** Returns the name of this command */
	@Override
	public String getHandlerName() 
	{
		return "DeleteNets";
	}
	//===========================================================[ Internal Methods ] ========
	
	/** Returns the number of objects currently in the selection */
	private int _getNumSelected() 
	{
		return m_fpTab.getFloorplan().getSelectionMgr().getNumOfObjects();
	}
	/** Returns a list of all nets currently in the selection list */
	private ArrayList<AHNet> _getAllSelectedNets() 
	{
		// The null second argument is passed to FedUtils as is.
		return FedUtils.getSelectedNets(m_fpTab.getFloorplan().getSelectionMgr(), null);
	}
	/** Returns a list of all net proxies currently in the selection list */
	private ArrayList<NetProxy> _getAllSelectedNetProxies() 
	{
		return FedUtils.getSelectedNetProxies(getFloorplan().getSelectionMgr());
	}
}
