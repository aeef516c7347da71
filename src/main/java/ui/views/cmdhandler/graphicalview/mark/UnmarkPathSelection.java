/*
 * Removes marks from the handler's selectables, or from the current selection when none were
 * given.
 */
package ui.views.cmdhandler.graphicalview.mark;

import javax.swing.SwingUtilities;

import ui.utils.HSystem;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

public class UnmarkPathSelection extends ProjectCommandHandler {

	//------------------------------------------------------------------------
	public UnmarkPathSelection(ProjectTab projTab) {
		super(projTab);
	}
	//-------------------------------------------------------------------------
	/**
	 * Can run if the selected objects can be unmarked.
	 */
	public boolean canRun() {
        return m_projTab.getSelectionMgr().canUnmarkObjects(getSelectables());
	}
	//-------------------------------------------------------------------------
	public void run() {
		// While a Tcl file is being sourced, the work runs at once on the calling thread.
		// Otherwise it is queued on the Swing event thread and followed by a GUI update, so run
		// returns before the unmark happens.
		if (HSystem.isSourcingTclFile()) {
			_run();
		} else {
			SwingUtilities.invokeLater(()->{
				_run();
				HSystem.updateGui();
			});
		}
	}
	private void _run() {
        // A null set of selectables and an empty one are handled alike: both fall through to
        // unmarking the current selection.
        if (getSelectables() != null && !getSelectables().isEmpty()) {
            m_projTab.getSelectionMgr().unmarkObjects(getSelectables().iterator(), m_projTab);
        } else {
            m_projTab.getSelectionMgr().unmarkSelected(m_projTab);
        }
	}
	//-------------------------------------------------------------------------
	public String getHandlerName() { return "UnmarkPathSelection"; }

	/**
	 * @return true if this command handler requires the use of Tcl when running its task.
	 */
	public boolean requiresTcl() { return false; }

}
