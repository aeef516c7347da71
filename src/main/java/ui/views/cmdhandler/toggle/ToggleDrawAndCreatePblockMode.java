/*
 * Command handler, always enabled and visible, that switches the floorplan tab into create-pblock
 * mode after making the device view active; a stale-design check can stop it first.
 */
package ui.views.cmdhandler.toggle;

import ui.utils.PAToolMode;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;

public class ToggleDrawAndCreatePblockMode extends FloorplanCommandHandler {

  public ToggleDrawAndCreatePblockMode(FloorplanTab floorplanTab) {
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
    // A false result from checkStaleDesign returns before any view or mode change.
    if (!m_fpTab.checkStaleDesign()){
      return;
    }
    // First switch to device mode
    m_fpTab.getWorkspace().activateDeviceView();
    // Then toggle the mode
    m_fpTab.toggleMode(PAToolMode.CREATE_PBLOCK_MODE);
  }
    
  @Override
  public String getHandlerName() {
    return "ToggleCreatePblockMode";
  }
}
