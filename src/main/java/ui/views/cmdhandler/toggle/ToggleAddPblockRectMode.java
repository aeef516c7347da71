package ui.views.cmdhandler.toggle;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.utils.PAToolMode;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;

/**
 * Toggles the mode that adds a drawn rectangle to the one selected non-root pblock.
 */
public class ToggleAddPblockRectMode extends FloorplanCommandHandler {

  public ToggleAddPblockRectMode(FloorplanTab floorplanTab) {
    super(floorplanTab);
  }

  @Override
  public boolean canRun() {
    // While the mode is on, running again turns it off.
    if (m_fpTab.getMode() == PAToolMode.ADD_PBLOCK_RECT_MODE) {
      return true;
    }
    Selectable active = getSelection().getActiveSelectedObject();
    // Turning the mode on needs exactly one pblock selected, the active one, and not the root. The
    // rectangle is added to that one pblock.
    return active != null && active.getObjectType() == RDISelectableType.PBLOCK
        && !getFloorplan().getRootPblock().equals(active)
        && getSelection().findObjects(RDISelectableType.PBLOCK).size() == 1;
  }

  @Override
  public boolean canShow() {
    // The command is shown only where it could run.
    return canRun();
  }

  @Override
  public void run() {
    // On a stale design the mode is left as it is.
    if (!m_fpTab.checkStaleDesign()) {
      return;
    }
    // The device view is brought forward first, since the rectangle is drawn on its canvas.
    m_fpTab.getWorkspace().activateDeviceView();
    m_fpTab.toggleMode(PAToolMode.ADD_PBLOCK_RECT_MODE);
  }

  @Override
  public String getHandlerName() {
    return "ToggleAddPblockRectMode";
  }
}
