/*
 * Command handler that is always offered and opens the pblock planner view of the floorplan tab,
 * turning it on only if it is not already showing.
 */
package ui.views.cmdhandler.toggle;

import javax.swing.SwingUtilities;

import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

public class ShowPblockPlannerView extends FloorplanCommandHandler {

  public ShowPblockPlannerView(FloorplanTab floorplanTab) {
    super(floorplanTab);
  }

  @Override
  public boolean canRun() {
    return true;
  }

  @Override
  public boolean canShow() {
    return true;
  }

  @Override
  public void run() {
    // Queued with invokeLater so the stale-design check and the view change run later on the Swing
    // event thread, not inside the caller.
    SwingUtilities.invokeLater(() -> _run());
  }

  private void _run() {
    if (!m_fpTab.checkStaleDesign()){
      return;
    }

    boolean pblockCockpitViewVisible = FedUtils.isPblockPlannerViewShowing(m_fpTab);

    if(!pblockCockpitViewVisible){
      FedUtils.setShowPblockPlannerView(m_fpTab, true);
    }
  }
  
  @Override
  public String getHandlerName() {
    return "ShowPblockCockpitView";
  }
}
