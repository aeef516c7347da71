/*
 * Offers and runs either a connect or a disconnect of selected pins and ports, each done as a long
 * task behind a progress dialog. The mode is set at construction and picks both the selection test
 * in canShow and the task built in run. Pins are the selected InstTerm objects, ports the selected
 * Terminal objects, and the target net for a connect comes from the same selection. Each helper
 * rereads the current selection on every call, so the task acts on whatever is selected when it
 * runs.
 */
package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;

import ui.data.RDISelectableType;
import ui.data.ahier.AHNet;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Terminal;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

//========================================================[ EditConnectPinsAndPorts ] ====
/** ECO command for connecting a list of pins and/or ports to a net, or disconnecting them. */
public class EditConnectPinsAndPorts extends FloorplanCommandHandler 
{
	//-----------------------------------------------------------------[ Members ] -----------
	
	private boolean m_isConnect;
	
	//---------------------------------------------------------------[ Constructors ] --------
	
	/** Constructor. */
	public EditConnectPinsAndPorts(FloorplanTab fpTab, boolean isConnect) 
	{
		super(fpTab);
		// True builds the connect variant, false the disconnect variant; nothing in this class
		// changes it later.
		m_isConnect = isConnect;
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
		if (m_isConnect) {
			// A connect needs a net plus at least one pin or port, so fewer than two selected
			// objects are rejected before any type test.
			if (getFloorplan().getSelectionMgr().getNumOfObjects() < 2) return false;
			ArrayList<RDISelectableType> types = new ArrayList<RDISelectableType>(4);
			types.add(RDISelectableType.INST_TERM);
			types.add(RDISelectableType.TERMINAL);
			types.add(RDISelectableType.PORT);
			// Only connect mode lists NET, because the target net is picked from the same
			// selection as the pins and ports.
			types.add(RDISelectableType.NET);
			if (!getFloorplan().getSelectionMgr().containsSelectableOfTypes(types, false, true)) return false;
			// With no net in the selection there is nothing to connect to; the net is looked up
			// again for the permission check below.
			if (_getNet() == null) return false;
			if (!m_fpTab.getFedCmds().canConnectPinsOrPorts(_getNet(), _getAllInstTerms(), _getAllTerminals())) return false;
		} else {
			ArrayList<RDISelectableType> types = new ArrayList<RDISelectableType>(3);
			types.add(RDISelectableType.INST_TERM);
			types.add(RDISelectableType.TERMINAL);
			types.add(RDISelectableType.PORT);
			if (!getFloorplan().getSelectionMgr().containsSelectableOfTypes(types, false, true)) return false;
			if (!m_fpTab.getFedCmds().canUnconnectPinsOrPorts(_getAllInstTerms(), _getAllTerminals())) return false;
		}
		// Both modes end here, so the command is also hidden when the tab has no project.
		return canRun();
	}
	/** Connects the selected pins and ports to the selected net, or disconnects them */
	@Override
	protected void run() 
	{
		// These flags are set once, before the dialog starts, and only choose the title and
		// message wording; they are final because the anonymous tasks read them. Example: two pins
		// and no ports give "Connect Pins", one port alone gives "Connect Ports".
		final boolean hasPins = !_getAllInstTerms().isEmpty(), hasPorts = !_getAllTerminals().isEmpty();
		if (m_isConnect) {
			LongTask task = new LongTask() {
				@Override
				public String getTaskTitle() {
					return (hasPins && hasPorts) ? "Connect Pins and Ports" : ((hasPins) ? "Connect Pins" : "Connect Ports");
				}
				@Override
				public String getTaskInitialMessage() {
					return (hasPins && hasPorts) ? "Connecting pins and ports..." : ((hasPins) ? "Connecting pins..." : "Connecting ports...");
				}
				@Override
				public boolean canCancelTask() { return false; }
				@Override
				public void runTask() throws CommandFailedException {
					// Net, pins and ports are reread from the selection when the task runs, not
					// carried over from canShow.
					m_fpTab.getFedCmds().connectPinsOrPorts(_getNet(), _getAllInstTerms(), _getAllTerminals(), true);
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
		} else {
			LongTask task = new LongTask() {
				@Override
				public String getTaskTitle() {
					return (hasPins && hasPorts) ? "Disconnect Cell Pins and Ports" : ((hasPins) ? "Disconnect Cell Pins" : "Disconnect Ports");
				}
				@Override
				public String getTaskInitialMessage() {
					return (hasPins && hasPorts) ? "Disconnecting Cell Pins and Ports" : ((hasPins) ? "Disconnecting Cell Pins" : "Disconnecting Ports");
				}
				@Override
				public boolean canCancelTask() { return false; }
				@Override
				public void runTask() throws CommandFailedException {
					// Only the disconnect task switches the floorplan into ECO mode, and its
					// endTask switches it back off.
					m_fpTab.getFloorplan().setECO(true);
					m_fpTab.getFedCmds().unconnectPinsOrPorts(_getAllInstTerms(), _getAllTerminals(), true);
				}
				@Override
				public void endTask(int state) {
					// Clears the ECO flag raised in runTask.
					m_fpTab.getFloorplan().setECO(false);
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
	}
	//============[ FloorplanCommandHandler Interface ] ======================================
	
	/** Returns the name of this command */
	@Override
	public String getHandlerName() 
	{
		return "Connect/Disconnect Pins/Ports";
	}
	//===========================================================[ Internal Methods ] ========
	
	/** Returns the net to connect the selected pins and ports to */
	private AHNet _getNet() 
	{
		return FedUtils.getSelectedNet(getSelection(), false);
	}
	/** Returns all InstTerm objects in the current selection */
	private ArrayList<InstTerm> _getAllInstTerms()
	{
		return FedUtils.getSelectedInstTerms(getFloorplan());
	}
	/** Returns all Terminal objects in the current selection */
	private ArrayList<Terminal> _getAllTerminals()
	{
		return FedUtils.getSelectedTerminals(getFloorplan().getSelectionMgr());
	}
}
