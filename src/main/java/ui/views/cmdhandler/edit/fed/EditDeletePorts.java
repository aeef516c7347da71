package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JOptionPane;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.netlist.Terminal;
import ui.data.signal.Signal;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.utils.Strings;
import ui.utils.swing.HOptionPane;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

/**
 * ECO: Deletes a collection of selected ports.
 */

//=====================================================================[ EditDeletePorts ] ====
public class EditDeletePorts extends FloorplanCommandHandler 
{
	//---------------------------------------------------------------[ Constructors ] --------
	
	/** Constructor. */
	public EditDeletePorts(FloorplanTab fpTab) 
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
		// A selection made up entirely of partition pins hides the command before any other port
		// check.
		if (_isPartitionPins()) return false;
		if (!m_fpTab.getFloorplan().getSelectionMgr().containsSelectableOfType(RDISelectableType.PORT, true)) return false;
		if (!m_fpTab.getFedCmds().canDeletePorts(_getAllPorts())) return false;
		return canRun();
	}
	/** Implements the logic required for deleting ports */
    @Override
    protected void run()
    {
        _run();
    }
    /** Implements the logic required for deleting ports */
    private void _run()
    {
        String msg = "Are you sure you want to delete " + Strings.wordifyNumber(_getNumSelected(), false) + " port";
        // Singular wording only for exactly one selected object; the count includes any non-port
        // objects in the selection.
        msg += (_getNumSelected() == 1) ? "?" : "s?";
        int option = HOptionPane.showConfirmDialog(m_fpTab.getTopLevelFrame(), msg, "Port Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        // Only the Yes button goes on to delete; No and dismissing the dialog abort.
        if (option != JOptionPane.YES_OPTION) return;

        LongTask task = new LongTask() {
            @Override
            public String getTaskTitle() { return "Delete Ports"; }
            @Override
            public String getTaskInitialMessage() { return "Deleting ports..."; }
            @Override
            public boolean canCancelTask() { return false; }
            @Override
            public void runTask() throws CommandFailedException {
                // The port list is rebuilt from the selection when the task runs.
                m_fpTab.getFedCmds().deletePorts(_getAllPorts());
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
		return "DeletePorts";
	}
	//===========================================================[ Internal Methods ] ========
	
	/** Returns the number of objects currently in the selection */
	private int _getNumSelected() 
	{
		return m_fpTab.getFloorplan().getSelectionMgr().getNumOfObjects();
	}
	/** Returns an array list of all terminal (e.g. logical port) objects selected */
	private ArrayList<Terminal> _getAllPorts()
	{
		// The capacity is the total selection size; only Signal objects add a terminal, so the
		// list may be shorter.
		ArrayList<Terminal> terminals = new ArrayList<Terminal>(_getNumSelected());
		Collection<Selectable> sels = m_fpTab.getFloorplan().getSelectionMgr().getSelectionList();
		// Each selected Signal contributes its terminal; other selection types are skipped.
		for (Selectable sel : sels) if (sel instanceof Signal) terminals.add( ((Signal)sel).getTerminal() );
		return terminals;
	}
	/** Returns true iff ports are selected and every selected port is a partition pin */
	private boolean _isPartitionPins() {
		// Without any port selected this returns false, so the empty loop below cannot make an
		// empty selection count as all partition pins.
		if (!m_fpTab.getFloorplan().getSelectionMgr().containsSelectableOfType(RDISelectableType.PORT, true)) return false;
		ArrayList<Terminal> terminals = _getAllPorts();
		for (Terminal terminal : terminals) {
			// A single non-partition pin is enough to return false, so a mixed selection still
			// allows deletion.
			if (!m_fpTab.getFloorplan().getPartitionPinMgr().isPartitionPin(terminal)) {
				return false;
			}
		}
		return true;
	}
}
