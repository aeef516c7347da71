/*
 * Command handler that toggles the floorplan tab into add-nets mode, and is shown only under a
 * debug license. canRun enables it only when the selection is not empty, holds instance terminals
 * or terminals, and the tab's FED commands accept the selected instance terminals and terminals.
 * Two helpers gather those by filtering the selection list by type.
 */
package ui.views.cmdhandler.toggle;

import java.util.ArrayList;
import java.util.Collection;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Terminal;
import ui.utils.HSystem;
import ui.utils.PAToolMode;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;

public class ToggleAddNetsMode extends FloorplanCommandHandler {

  public ToggleAddNetsMode(FloorplanTab floorplanTab) {
    super(floorplanTab);
  }

  @Override
  public boolean canRun() {
    if (!HSystem.isDebugLicensed()) {
      return false;
    }

    if (_getNumSelected() == 0) {
      return false;
    }

    // Capacity 2 matches the two selectable types passed to the selection manager check.
    ArrayList<RDISelectableType> types = new ArrayList<RDISelectableType>(2);
    types.add(RDISelectableType.INST_TERM);
    types.add(RDISelectableType.TERMINAL);

    if (!m_fpTab.getFloorplan().getSelectionMgr().containsSelectableOfTypes(types, false, true)) {
      return false;
    }

    // Each helper walks the whole selection list, so this call scans the selection twice.
    if (!m_fpTab.getFedCmds().canAddNet(_getAllInstTerms(), _getAllTerminals())) {
      return false;
    }

    return true;
  }

  @Override
  public boolean canShow() {
    return HSystem.isDebugLicensed();    
  }

  @Override
  public void run() {
    m_fpTab.toggleMode(PAToolMode.ADD_NETS_MODE);
  }

  @Override
  public String getHandlerName() {
    return "ToggleAddNetsMode";
  }

  private int _getNumSelected() {
    return m_fpTab.getFloorplan().getSelectionMgr().getNumOfObjects();
  }

  private ArrayList<InstTerm> _getAllInstTerms() {
    // Sized to the total selection count as an upper bound; objects of other types are skipped by
    // the instanceof filter.
    ArrayList<InstTerm> instTerms = new ArrayList<>(_getNumSelected());

    Collection<Selectable> sels = m_fpTab.getFloorplan().getSelectionMgr().getSelectionList();

    for (Selectable sel : sels) {
      if (sel instanceof InstTerm) {
        instTerms.add((InstTerm) sel);
      }
    }

    return instTerms;
  }

  private ArrayList<Terminal> _getAllTerminals() {
    ArrayList<Terminal> terminals = new ArrayList<>(_getNumSelected());

    Collection<Selectable> sels = m_fpTab.getFloorplan().getSelectionMgr().getSelectionList();

    for (Selectable sel : sels) {
      if (sel instanceof Terminal) {
        terminals.add((Terminal) sel);
      }
    }

    return terminals;
  }
}
