package ui.dlg.constr.wizard;

import ui.data.timing.constr.sdc.SdcGuiConstrBase;
import ui.data.timing.constr.sdc.XdcConstrRegister;
import ui.data.timing.constr.sdc.XdcType;
import ui.frmwork.resource.HResource;
import ui.views.FloorplanTab;

/**
 * The constraints of a wizard page's XDC types that the design already has.
 */

public class ExistingConstraintsListPanel extends WizardViewerListPanel
{
  public ExistingConstraintsListPanel(FloorplanTab floorplanTab, ConstraintsBasePanel basePanel, HResource resource)
  {
    super(floorplanTab, basePanel, resource);
    // Runs after the super constructor has set m_floorplanTab and m_basePanel, which update reads.
    update();
  }

  public String getName()
  {
    return "Existing Constraints (" + m_listModel.getSize() + ")";
  }

  /**
   * Reloads the list from the design's constraints.
   */

  public void update()
  {
    // Cleared first, so that a second update replaces the rows instead of appending to them.
    removeAllConstrs();
    XdcConstrRegister register = m_floorplanTab.getFloorplan().getXdcConstrRegister();

    for (XdcType xdcType : m_basePanel.getXdcTypes())
    {
      for (String cmdStr : register.getConstrCmdStrs(xdcType))
        addConstr(new SdcGuiConstrBase(xdcType, cmdStr));
    }
  }
}
