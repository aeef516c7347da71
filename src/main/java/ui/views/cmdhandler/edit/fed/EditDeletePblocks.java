package ui.views.cmdhandler.edit.fed;

import java.util.LinkedHashSet;

import ui.cmd.CommandsProcessor;
import ui.data.Selectable;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.device.view.floorplan.pblock.PblockRect;
import ui.frmwork.cmd.CommandHandler;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;

/**
 * Delete on the floorplan tab: deletes the selected pblocks (and those of the selected pblock
 * rectangles) other than the root; with none selected, the tab's other Delete handler runs.
 */
public class EditDeletePblocks extends FloorplanCommandHandler {

  private final CommandHandler m_otherDelete;

  public EditDeletePblocks(FloorplanTab tab, CommandHandler otherDelete) {
    super(tab);
    m_otherDelete = otherDelete;
  }

  private LinkedHashSet<String> _getPblockNames() {
    // A set keeps each pblock once, in selection order, even when it and its rectangles are all
    // selected.
    LinkedHashSet<String> names = new LinkedHashSet<String>();
    Pblock root = getFloorplan().getRootPblock();
    for (Selectable sel : getSelection().getAllSelectedObjects()) {
      // A rectangle stands for its pblock; other selected objects are ignored.
      Pblock pblock = sel instanceof PblockRect ? ((PblockRect) sel).getPblock() : sel instanceof Pblock ? (Pblock) sel : null;
      // The root pblock is never deleted.
      if (pblock != null && !pblock.equals(root)) {
        names.add(pblock.getName());
      }
    }
    return names;
  }

  @Override
  public boolean canRun() {
    return !_getPblockNames().isEmpty() || (m_otherDelete != null && m_otherDelete.canRunCommand());
  }

  @Override
  public void run() {
    LinkedHashSet<String> names = _getPblockNames();
    if (names.isEmpty()) {
      // Reached only with no pblock selected, where canRun has required the other handler to exist
      // and be able to run.
      m_otherDelete.runCommand();
      return;
    }
    // Stops here when the stale design check returns false.
    if (!m_fpTab.checkStaleDesign()) {
      return;
    }
    // The names go in braces as one list, e.g. {pb_a pb_b}.
    CommandsProcessor.sharedInstance().execTclCommand("delete_pblocks [get_pblocks {" + String.join(" ", names) + "}]");
    // The device view draws the pblocks it reads on painting, so it drops the deleted ones now.
    if (m_fpTab.getActiveDeviceView(false) != null) {
      m_fpTab.getActiveDeviceView(false).getFedEditor().repaintAll();
    }
  }

  @Override
  public String getHandlerName() {
    return "Delete";
  }
}
