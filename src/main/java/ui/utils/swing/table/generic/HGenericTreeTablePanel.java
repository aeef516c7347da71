/*
 * Builds the panel for one generic tree table message. The model wraps the message data, the table
 * shows the model, and the quick filter field works on both, so they are made in that order. Each
 * column gets its renderer and editor, or is removed if hidden, before automatic column creation
 * is switched off. The header is then configured and the columns sized.
 */
package ui.utils.swing.table.generic;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

import ui.data.Selectable;
import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;
import ui.utils.jide.table.HTableUtils;
import ui.utils.jide.table.HTreeTable;
import ui.utils.swing.table.generic.helper.HGenericTreeTableQuickFilterField;
import ui.utils.swing.table.generic.model.HGenericTreeTableModel;
import ui.utils.swing.table.generic.protobuf.HGenericTreeTableData;
import ui.utils.swing.table.generic.renderer.HGenericTreeTableCellRenderer;
import ui.utils.swing.table.generic.renderer.HGenericTreeTableComboCellEditorRenderer;
import ui.utils.swing.table.generic.renderer.HGenericTreeTableHyperlinkCellEditorRenderer;

/**
 * One generic report table: a quick filter field over the tree table that shows the message's
 * rows. Hyperlink columns get the hyperlink cells, drop-down columns the choice cells, Boolean
 * columns check boxes and the rest the generic cell renderer.
 */
public class HGenericTreeTablePanel extends AbstractSelectableTablePanel {

	private final HGenericTreeTableView m_view;
	private final HGenericTreeTableModel m_model;
	private final HGenericTreeTable m_table;
	private final HGenericTreeTableQuickFilterField m_filterField;

	public HGenericTreeTablePanel(HGenericTreeTableView view, HGenericTreeTableData.GenericTreeTableData treeTableData) {
		super(new BorderLayout());
		m_view = view;
		// The model is handed this panel. The table and filter field both need the model, which
		// fixes this construction order.
		m_model = new HGenericTreeTableModel(this, treeTableData);
		m_table = new HGenericTreeTable(m_model);
		m_filterField = new HGenericTreeTableQuickFilterField(m_table, m_model);
		// Runs while the column model still matches the model's columns one to one, before hidden
		// columns are gone.
		_installRenderers();
		// The columns keep their renderers when the model's structure changes
		m_table.setAutoCreateColumnsFromModel(false);
		// Reordering is set on the header before the header may be dropped below when the model
		// hides it.
		m_table.getTableHeader().setReorderingAllowed(m_model.isReorderingAllowed());
		if (m_model.isHiddenHeader()) {
			m_table.setTableHeader(null);
		}
		add(m_filterField, BorderLayout.NORTH);
		add(new JScrollPane(m_table), BorderLayout.CENTER);
		// Sizing runs last, after hidden columns are removed and renderers are installed.
		HTableUtils.sizeAllColumns(m_table);
	}

	private void _installRenderers() {
		// One plain renderer instance is shared by every ordinary column.
		HGenericTreeTableCellRenderer cellRenderer = new HGenericTreeTableCellRenderer(this, m_model);
		// Walking from the last column down keeps colIdx valid as a column model index, because
		// removing a column only shifts the columns after it, which are already done. With columns
		// 0 to 3 and column 1 hidden, 3 and 2 are handled first, then 1 is removed, and 0 is still
		// at index 0.
		for (int colIdx = m_model.getColumnCount() - 1; colIdx >= 0; colIdx--) {
			TableColumn column = m_table.getColumnModel().getColumn(colIdx);
			if (m_model.isColumnHidden(colIdx)) {
				m_table.removeColumn(column);
			}
			else if (m_model.isHyperlink(colIdx)) {
				// Hyperlink and drop-down columns each get their own instance, which acts as both
				// renderer and editor.
				HGenericTreeTableHyperlinkCellEditorRenderer hyperlink = new HGenericTreeTableHyperlinkCellEditorRenderer(this, m_model);
				column.setCellRenderer(hyperlink);
				column.setCellEditor(hyperlink);
			}
			else if (m_model.isDropDownClassType(colIdx)) {
				HGenericTreeTableComboCellEditorRenderer combo = new HGenericTreeTableComboCellEditorRenderer(this, m_model);
				column.setCellRenderer(combo);
				column.setCellEditor(combo);
			}
			else if (!m_model.isBooleanClassType(colIdx)) {
				column.setCellRenderer(cellRenderer);
			}
		}
	}

	public HGenericTreeTableView getView() {
		return m_view;
	}

	public HGenericTreeTableModel getTreeTableModel() {
		return m_model;
	}

	public HTreeTable getTreeTable() {
		return m_table;
	}

	/**
	 * Same table as getTreeTable and getTable, typed as the generic subclass.
	 */
	public HGenericTreeTable getGenericTreeTable() {
		return m_table;
	}

	public HGenericTreeTableQuickFilterField getFilterField() {
		return m_filterField;
	}

	@Override
	public JTable getTable() {
		return m_table;
	}

	/**
	 * Generic rows carry no design objects.
	 */
	@Override
	public Selectable getObject(int modelRowIndex) {
		return null;
	}

	@Override
	public Icon getIconForObject(Selectable object) {
		// With no object behind a row there is no icon either.
		return null;
	}

	/**
	 * Selects the hyperlink cell the user clicked, given in model indexes.
	 */
	public void processHyperlinkCellSelected(int rowIdx, int colIdx) {
		// Model indexes are converted to view indexes because sorting, filtering and removed
		// hidden columns can make them differ. With toggle and extend both false, the clicked cell
		// replaces the whole selection.
		m_table.changeSelection(m_table.convertRowIndexToView(rowIdx), m_table.convertColumnIndexToView(colIdx), false, false);
	}
}
