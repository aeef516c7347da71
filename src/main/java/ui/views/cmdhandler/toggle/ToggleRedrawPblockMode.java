/*
 * Command handler for the mode that redraws a pblock's size. canRun, which canShow reuses, returns
 * true while that mode is on, which keeps the toggle reachable while the mode is active. Otherwise
 * the active selection must be either a single pblock other than the root or a single pblock
 * rectangle. run makes a pblock the active project selection, then shows the device view and
 * toggles the mode.
 */
package ui.views.cmdhandler.toggle;

import java.util.Collection;

import ui.data.Instance;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.SelectionMgr;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.utils.PAToolMode;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;

public class ToggleRedrawPblockMode extends FloorplanCommandHandler {
  public ToggleRedrawPblockMode(FloorplanTab floorplanTab) {
    super(floorplanTab);
  }

  @Override
  public boolean canRun() {
    if (m_fpTab.getMode() == PAToolMode.REDRAW_PBLOCK_MODE) {
      return true;
    }

    SelectionMgr selection = getSelection();

    Pblock rootPblock = getFloorplan().getRootPblock();

    Selectable active = selection.getActiveSelectedObject();
    boolean canRun = false;
    if (active != null) {

      SelectableType type = active.getObjectType();
      if (type == RDISelectableType.PBLOCK) {
        Pblock pb = (Pblock) active;

        Collection<Selectable> count = selection.findObjects(RDISelectableType.PBLOCK);

        // The root pblock is excluded, and a second selected pblock disables the command: two
        // pblocks selected gives count 2 and false.
        canRun = !rootPblock.equals(pb) && (count.size() == 1);
      } else if (type == RDISelectableType.PBLOCK_RECT) {
        Collection<Selectable> count = selection.findObjects(RDISelectableType.PBLOCK_RECT);

        canRun = count.size() == 1;
      }
    }

    return canRun;
  }

  @Override
  public boolean canShow() {
    return canRun();
  }


  @Override
  public void run() {
    if (!m_fpTab.checkStaleDesign()){
      return;
    }

    // Fixup project view selection. The active would be an instance but an entry will added to selection list
    Selectable active = m_projTab.getSelectionMgr().getActiveSelectedObject();
    if (active instanceof Instance) {
      // Each pblock found becomes active in turn, so with several the last one in iteration order
      // ends up active.
      for (Selectable sel : m_projTab.getSelectionMgr().getAllSelectedObjects()) {
        if (sel instanceof Pblock) {
          m_projTab.getSelectionMgr().setActiveSelection(sel);
        }
      }
    }

    // First switch to device mode
    m_fpTab.getWorkspace().activateDeviceView();
    // Then toggle the mode
    m_fpTab.toggleMode(PAToolMode.REDRAW_PBLOCK_MODE);
  }

  @Override
  public String getHandlerName() {
    return "ToggleSetPblockSizeMode";
  }
}
