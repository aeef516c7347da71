/*
 * Opens the clear-placement wizard for a floorplan outside pin-planning mode with a non-empty
 * design. It is enabled when placement exists or at least one BEL-only instance exists.
 */
package ui.views.cmdhandler;

import ui.dlg.pconstr.ClearPlacementWizard;
import ui.utils.jide.wizard.HWizardDialog;
import ui.views.FloorplanTab;

public class ClearPlacement extends FloorplanCommandHandler {

	/**
	 * Each run passes the previous wizard, null on the first run, into the new wizard's
	 * constructor and then replaces it.
	 */
	private ClearPlacementWizard m_clearPlacementWizard;
	
	public ClearPlacement(FloorplanTab floorplanTab) {
		super(floorplanTab);
	}

	@Override
	public boolean canRun() {
	  return getFloorplan().getConstraintsHandler().hasPlacement() ||
	         getFloorplan().getConstraintsHandler().createBelOnlyInstanceIter().hasNext();
	}
	
	@Override
	public boolean canShow() {
		 return !m_project.isPinPlanningMode() && !m_projTab.getDesign().isEmpty();
	}
	
	@Override	
	public void run() {
    // A false result ends the run without opening the wizard.
    if (!m_fpTab.checkStaleDesign()) {    
      return;
	  }
    
    m_clearPlacementWizard = new ClearPlacementWizard(m_mainWindow, m_fpTab, m_clearPlacementWizard);
    HWizardDialog.showDialog(m_clearPlacementWizard);
	}

	@Override
	public String getHandlerName() {
		return "ClearLocs";
	}
}
