package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import ui.data.Instance;
import ui.data.RDISelectableType;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.utils.Strings;
import ui.utils.swing.HOptionPane;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

/**
 * ECO: Deletes the selected cell instances.
 * Before any logic is executed, a confirmation dialog is presented.
 */

//=====================================================================[ EditDeleteCells ] ====
public class EditDeleteCells extends FloorplanCommandHandler 
{
	//---------------------------------------------------------------[ Constructors ] --------
	
	/** Constructor. */
	public EditDeleteCells(FloorplanTab fpTab) 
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
	public boolean canShow() {
		if (!FedUtils.canShowEditCommand(this, true, false, true)) return false;
		// At least one cell instance must be selected; other selected types are not counted here.
		if (!m_fpTab.getFloorplan().getSelectionMgr().containsSelectableOfType(RDISelectableType.INSTANCE, true)) return false;
		if (!m_fpTab.getFedCmds().canDeleteCells(_getAllInstances())) return false;
		return canRun();
	}
	/** Bring up a dialog to confirm that the user wants to delete a list of selected cell instances */
	@Override
	protected void run() 
	{
		// The count is every selected object, not only instances, so a mixed selection shows a
		// larger number than the cells deleted. For example, 3 selected objects reads "three
		// cells?".
		String msg = "Are you sure you want to delete " + Strings.wordifyNumber(_getNumSelected(), false) + " cell";
		// A count of 1 gives singular "cell?"; any other count adds the plural "s".
		msg += (_getNumSelected() == 1) ? "?" : "s?";
		int answer = HOptionPane.showConfirmDialog(m_fpTab.getTopLevelFrame(), msg, "Cell Deletion", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		// Only the Yes button goes on to delete; No and closing the dialog cancel.
		if (answer != JOptionPane.YES_OPTION) return;

		LongTask task = new LongTask() {
			@Override
			public String getTaskTitle() { return "Delete Cells"; }
			@Override
			public String getTaskInitialMessage() { return "Deleting cells..."; }
			@Override
			public boolean canCancelTask() { return false; }
			@Override
			public void runTask() throws CommandFailedException {
				// The instances are re-read from the selection when the task runs, not when the
				// dialog was confirmed.
				m_fpTab.getFedCmds().deleteCells(_getAllInstances());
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
	public String getHandlerName() {
		return "DeleteCells";
	}
	//===========================================================[ Internal Methods ] ========
	
	/** Returns the number of objects currently in the selection */
	private int _getNumSelected() 
	{
		return m_fpTab.getFloorplan().getSelectionMgr().getNumOfObjects();
	}
	/** Returns the list of instances to be deleted */
	private ArrayList<Instance> _getAllInstances() {
		return FedUtils.getSelectedInstances(m_fpTab.getFloorplan().getSelectionMgr());
	}
}
