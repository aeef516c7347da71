package ui.dlg.constr.wizard;

import java.util.ArrayList;

import ui.data.timing.constr.sdc.SdcConstrI;
import ui.data.timing.constr.sdc.XdcType;
import ui.data.timing.constr.sdc.wizard.WizardConstrRegister;

/**
 * The model of a wizard page's recommended constraints: the first column says whether the row's
 * constraint is enabled; the other columns are the page's.
 */

public abstract class AbstractConstraintsWizardTableModel extends AbstractConstraintsTableModel
{
  public static final int ENABLED_COLUMN = 0;

  protected WizardConstrRegister m_wizardConstrRegister;
  private ArrayList<XdcType> m_xdcTypes;
  /**
   * Parallel to m_constrs: the same index is the same row. setConstrs keeps both lists the same
   * length.
   */
  private ArrayList<Boolean> m_enabled = new ArrayList<Boolean>();

  public AbstractConstraintsWizardTableModel(WizardConstrRegister wizardConstrRegister, ArrayList<XdcType> xdcTypes)
  {
    m_wizardConstrRegister = wizardConstrRegister;
    m_xdcTypes = xdcTypes;
  }

  /**
   * @return the XDC types of the constraints the model shows.
   */

  public ArrayList<XdcType> getXdcTypes()
  {
    return m_xdcTypes;
  }

  /**
   * Replaces the rows with the recommended constraints of the ids, each enabled.
   */

  public void setConstrs(ArrayList<Long> constrIds)
  {
    // Both lists are cleared together so their rows stay aligned.
    m_constrs.clear();
    m_enabled.clear();

    for (long id : constrIds)
    {
      m_constrs.add(createConstr(id));
      m_enabled.add(Boolean.TRUE);
    }

    // One event for the whole table after every row is added.
    fireTableDataChanged();
  }

  /**
   * @return the constraint that the page makes of the recommended constraint of the id.
   */

  protected abstract SdcConstrI createConstr(long id);

  public boolean isEnabled(int row)
  {
    return ((row >= 0) && (row < m_enabled.size())) ? m_enabled.get(row) : false;
  }

  public Class<?> getColumnClass(int column)
  {
    // Boolean makes JTable show a check box in this column.
    return (column == ENABLED_COLUMN) ? Boolean.class : Object.class;
  }

  public String getColumnName(int column)
  {
    // Other columns fall back to the default letter names unless a subclass names them.
    return (column == ENABLED_COLUMN) ? "Enabled" : super.getColumnName(column);
  }

  public boolean isCellEditable(int row, int column)
  {
    return (column == ENABLED_COLUMN);
  }

  public Object getValueAt(int row, int column)
  {
    // The row must be in range here, unlike in isEnabled.
    return (column == ENABLED_COLUMN) ? m_enabled.get(row) : null;
  }

  public void setValueAt(Object value, int row, int column)
  {
    if (column == ENABLED_COLUMN)
    {
      // The value must be a Boolean.
      m_enabled.set(row, (Boolean) value);
      fireTableCellUpdated(row, column);
    }
  }
}
