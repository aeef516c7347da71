package ui.dlg.constr.wizard;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import ui.data.SelectionMgr;
import ui.data.timing.constr.sdc.SdcConstrI;
import ui.utils.swing.toolbar.HToolBar;

/**
 * A table of constraints whose rows can be enabled or disabled, one by one with the check box of
 * the first column, or all at once from the tool bar.
 */

public class ConstraintsSelectableTablePanel extends JPanel
{
  protected HToolBar m_toolBar;
  protected JTable m_table;
  protected AbstractConstraintsTableModel m_model;
  protected SelectionMgr m_selectionMgr = new SelectionMgr();

  private JButton m_enableAllButton;
  private JButton m_disableAllButton;
  private boolean m_isUpdatingCheckBoxColumn;

  public ConstraintsSelectableTablePanel(AbstractConstraintsTableModel model)
  {
    super(new BorderLayout());
    m_model = model;
    m_table = new JTable(model);
    m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // The table fills the whole scroll area even when it has few rows.
    m_table.setFillsViewportHeight(true);
    add(new JScrollPane(m_table), BorderLayout.CENTER);

    m_toolBar = new HToolBar("Recommended Constraints");
    m_enableAllButton = new JButton("Enable All");
    m_enableAllButton.addActionListener(e -> setAllEnabled(true));
    m_toolBar.add(m_enableAllButton);
    m_disableAllButton = new JButton("Disable All");
    m_disableAllButton.addActionListener(e -> setAllEnabled(false));
    m_toolBar.add(m_disableAllButton);
    // Nothing here listens to the model, so this must be called again whenever the rows change.
    updateToolBar();
  }

  public AbstractConstraintsTableModel getXdcModel()
  {
    return m_model;
  }

  /**
   * @return the model as a wizard model, or null when it is not one.
   */

  public AbstractConstraintsWizardTableModel _getModel()
  {
    // Callers must check for null before using the wizard model.
    return (m_model instanceof AbstractConstraintsWizardTableModel) ? (AbstractConstraintsWizardTableModel) m_model : null;
  }

  public JTable getTable()
  {
    return m_table;
  }

  /**
   * Selects the view row when the table has it, scrolling to it when isScroll is true; with
   * isClearOthers false the row is added to the selection.
   */

  public void selectRow(int row, boolean isScroll, boolean isClearOthers)
  {
    // The row is a view index. Out-of-range rows are ignored.
    if ((row < 0) || (row >= m_table.getRowCount()))
      return;

    if (isClearOthers)
      m_table.setRowSelectionInterval(row, row);
    else
      m_table.addRowSelectionInterval(row, row);

    if (isScroll)
      m_table.scrollRectToVisible(m_table.getCellRect(row, 0, true));
  }

  /**
   * The tool bar's buttons are on only when the table has rows.
   */

  public void updateToolBar()
  {
    boolean hasRows = (m_model.getRowCount() > 0);
    m_enableAllButton.setEnabled(hasRows);
    m_disableAllButton.setEnabled(hasRows);
  }

  public void cleanup()
  {
    // A pending edit is cancelled, not applied, before the selection is cleared.
    if (m_table.isEditing())
      m_table.getCellEditor().cancelCellEditing();

    m_selectionMgr.clearSelections(this);
  }

  public boolean isUpdatingCheckBoxColumn()
  {
    return m_isUpdatingCheckBoxColumn;
  }

  /**
   * Sets the check box of every row; listeners see one change of the whole table at the end.
   */

  protected void setAllEnabled(boolean isEnabled)
  {
    // The flag is set for the whole loop so listeners can tell these per-cell updates apart. It is
    // cleared before the single table-wide event. With a model that is not a wizard model, no
    // cells change.
    m_isUpdatingCheckBoxColumn = true;

    for (int row = 0; row < m_model.getRowCount(); row++)
      m_model.setValueAt(isEnabled, row, AbstractConstraintsWizardTableModel.ENABLED_COLUMN);

    m_isUpdatingCheckBoxColumn = false;
    m_model.fireTableDataChanged();
  }

  /**
   * @return the view row of the constraint, or -1 when the table does not show it.
   */

  public int getSdcRow(SdcConstrI constr)
  {
    int row = m_model.getRow(constr);
    // Model row to view row, so the result fits a sorted or filtered view.
    return (row < 0) ? -1 : m_table.convertRowIndexToView(row);
  }

  public boolean isEnabled(SdcConstrI constr)
  {
    int row = m_model.getRow(constr);
    // False for a constraint the model does not hold, or when the model is not a wizard model.
    return (row >= 0) && (_getModel() != null) && _getModel().isEnabled(row);
  }

  public boolean isEditing()
  {
    return m_table.isEditing();
  }

  public SelectionMgr getSelection()
  {
    return m_selectionMgr;
  }
}
