package ui.dlg.constr.wizard;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ui.data.timing.constr.sdc.SdcConstrI;
import ui.frmwork.resource.HResource;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.FloorplanTab;

/**
 * A list of constraint commands, the Tcl that a wizard page will run. Rows may be added in a
 * batch, whose one change event is fired at the end.
 */

public class WizardViewerListPanel extends JPanel
{
  protected FloorplanTab m_floorplanTab;
  protected ConstraintsBasePanel m_basePanel;
  protected ConstrListModel m_listModel = new ConstrListModel();
  /**
   * Built on m_listModel, so that field must stay declared above; field initializers run in
   * textual order.
   */
  protected JList<String> m_list = new JList<String>(m_listModel);
  private boolean m_isDoingBatchAdd;

  public WizardViewerListPanel(FloorplanTab floorplanTab, ConstraintsBasePanel basePanel, HResource resource)
  {
    super(new BorderLayout());
    m_floorplanTab = floorplanTab;
    m_basePanel = basePanel;

    // With no resource, the list is left unnamed.
    if (resource != null)
      m_list.setName(resource.getEnumName());

    add(new JScrollPane(m_list), BorderLayout.CENTER);
  }

  /**
   * @return the title of the list's tab, with the number of commands.
   */

  public String getName()
  {
    return "Tcl Command Preview (" + m_listModel.getSize() + ")";
  }

  /**
   * @return the list's tool bar; this list has none.
   */

  public HToolBar getToolBar()
  {
    return null;
  }

  public boolean isDoingBatchAdd()
  {
    return m_isDoingBatchAdd;
  }

  public void setDoingBatchAdd(boolean isDoingBatchAdd)
  {
    // While this is true, addConstr fires no events; the caller must report the added rows through
    // fireBatchInvervalChanged.
    m_isDoingBatchAdd = isDoingBatchAdd;
  }

  public void addConstr(SdcConstrI constr)
  {
    m_listModel.m_constrs.add(constr);

    // Outside a batch, each row fires its own added event, at the index of the new last row.
    if (!m_isDoingBatchAdd)
      m_listModel.fireAdded(m_listModel.m_constrs.size() - 1, m_listModel.m_constrs.size() - 1);
  }

  public void removeAllConstrs()
  {
    int size = m_listModel.m_constrs.size();
    m_listModel.m_constrs.clear();

    // An already empty list fires nothing, because an interval from 0 to -1 would be meaningless.
    if (size > 0)
      m_listModel.fireRemoved(0, size - 1);
  }

  /**
   * Tells the list that the rows from index0 to index1 were added in a batch.
   */

  public void fireBatchInvervalChanged(int index0, int index1)
  {
    m_listModel.fireChanged(index0, index1);
  }

  /**
   * @return the constraints the list shows, in order.
   */

  public ArrayList<SdcConstrI> getConstrs()
  {
    // The caller gets a copy, so changing it does not change the list.
    return new ArrayList<SdcConstrI>(m_listModel.m_constrs);
  }

  protected class ConstrListModel extends AbstractListModel<String>
  {
    private ArrayList<SdcConstrI> m_constrs = new ArrayList<SdcConstrI>();

    public int getSize()
    {
      return m_constrs.size();
    }

    public String getElementAt(int index)
    {
      // The list shows each constraint's command string.
      return m_constrs.get(index).getCmdStr();
    }

    private void fireAdded(int index0, int index1)
    {
      fireIntervalAdded(this, index0, index1);
    }

    private void fireRemoved(int index0, int index1)
    {
      fireIntervalRemoved(this, index0, index1);
    }

    private void fireChanged(int index0, int index1)
    {
      fireContentsChanged(this, index0, index1);
    }
  }
}
