package ui.dlg.constr.wizard;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

import ui.data.timing.constr.sdc.SdcConstrI;

/**
 * A table model with one constraint a row.
 */

public abstract class AbstractConstraintsTableModel extends AbstractTableModel
{
  /**
   * List order is the model's row order.
   */
  protected ArrayList<SdcConstrI> m_constrs = new ArrayList<SdcConstrI>();

  public int getRowCount()
  {
    return m_constrs.size();
  }

  /**
   * @return the constraint of the model row, or null when there is no such row.
   */

  public SdcConstrI getConstrAtRow(int row)
  {
    return ((row >= 0) && (row < m_constrs.size())) ? m_constrs.get(row) : null;
  }

  /**
   * @return the model row of the constraint, or -1 when the model does not hold it.
   */

  public int getRow(SdcConstrI constr)
  {
    // Compared with equals, giving the first match.
    return m_constrs.indexOf(constr);
  }
}
