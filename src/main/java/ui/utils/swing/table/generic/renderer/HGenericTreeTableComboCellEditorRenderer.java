/*
 * Sets up a combo box that both draws and edits one generic tree table cell, reusing the same
 * component for every cell. For each cell it maps view indices to model indices, reads the row's
 * value data to find the item list and the selected item, and lets an override value stored in the
 * model replace that selection. It then refills the shared combo model and applies the row's cell
 * colors when the cell is not selected. Any selection change ends editing, and pressing Delete
 * clears the selection and ends the edit.
 */
package ui.utils.swing.table.generic.renderer;

import com.jidesoft.grid.TableModelWrapperUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;

import ui.utils.jide.table.renderer.HTableCellRendererWrappers;
import ui.utils.swing.table.generic.HGenericTreeTablePanel;
import ui.utils.swing.table.generic.model.HGenericCellOverrideData;
import ui.utils.swing.table.generic.model.HGenericTreeTableModel;
import ui.utils.swing.table.generic.model.HGenericTreeTableRow;
import ui.utils.swing.table.generic.protobuf.HGenericTreeTableData;

public class HGenericTreeTableComboCellEditorRenderer extends HTableCellRendererWrappers.ComboBoxEditorRenderer {
	private HGenericTreeTablePanel m_panel;

	private HGenericTreeTableModel m_model;

	public HGenericTreeTableComboCellEditorRenderer(HGenericTreeTablePanel treeTablePanel, HGenericTreeTableModel treeTableModel) {
		// Starts with no items; the items are filled in for each cell in
		// configureTableCellEditorRendererComponent.
		super(new Object[0]);
		m_panel = treeTablePanel;
		m_model = treeTableModel;
	}

	/**
	 * Ending the edit on every selection change commits a chosen item at once; the Delete key
	 * handler relies on this to commit the cleared value.
	 */
	@Override
	public void selectionChanged() {
		stopCellEditing();
	}

	@Override
	public void configureTableCellEditorRendererComponent(JTable table, Component editorRendererComponent, boolean forRenderer,
														  Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		super.configureTableCellEditorRendererComponent(table, editorRendererComponent, forRenderer, value, isSelected, hasFocus, row, column);
		// The view index is converted to a model index first, then unwrapped through any JIDE
		// model wrappers to reach the row index of the underlying model.
		int modelRowIndex = (m_panel.getTable() != null) ? m_panel.getTable().convertRowIndexToModel(row) : row;
		modelRowIndex = TableModelWrapperUtils.getActualRowAt(table.getModel(), modelRowIndex);
		int modelColIndex = (m_panel.getTable() != null) ? m_panel.getTable().convertColumnIndexToModel(column) : column;

		// get valueData, which provides a list for the combo box
		HGenericTreeTableRow genericTreeTableRow = (HGenericTreeTableRow) m_model.getRowAt(modelRowIndex);
		HGenericTreeTableData.GenericTreeTableValueData valueData = genericTreeTableRow.getCellData(modelColIndex).getValue();
		Object[] objArr = null;
		Object selectedValue = null;
		// The three list checks are not exclusive: when several lists are present, the last one
		// found (float, then string, then signed int) supplies the items. A selected value is only
		// replaced when the later list sets one, except for strings, which always set one.
		if (valueData.getSintValsCount() > 0) {
			objArr = valueData.getSintValsList().toArray();
			if (valueData.hasSintVal()) {
				selectedValue = valueData.getSintVal();
			}
		}
		if (valueData.getStrValsCount() > 0) {
			objArr = valueData.getStrValsList().toArray();
			if (valueData.hasStrVal()) {
				selectedValue = valueData.getStrVal();
			} else {
				// no current value: select an empty entry
				selectedValue = "";
			}
		}
		if (valueData.getFloatValsCount() > 0) {
			objArr = valueData.getFloatValsList().toArray();
			if (valueData.hasFloatVal()) {
				selectedValue = valueData.getFloatVal();
			}
		}
		// we have an editor override for this cell
		if (genericTreeTableRow.hasCellUid(modelColIndex)) {
			// A value stored in the model under the cell's uid replaces the stored selection, so a
			// value already edited shows instead of the original one.
			Object obj = m_model.getCellValueOverride(genericTreeTableRow.getCellUid(modelColIndex));
			if (obj != null && obj instanceof HGenericCellOverrideData) {
				HGenericCellOverrideData cellOverrideData = (HGenericCellOverrideData) obj;
				selectedValue = cellOverrideData.getValue();
			}
		}

		JComboBox comboBox = (JComboBox) editorRendererComponent;
		// This is the Swing client property that marks the combo box as a table cell editor.
		comboBox.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
		comboBox.setFocusable(true);
		comboBox.setRequestFocusEnabled(true);

		// The listener is added only once per component, since the component is reused.
		// Pressing Delete clears the selection and ends the edit.
		if (comboBox.getClientProperty("HGenericTreeTableCombo.deleteKeyListener") == null) {
			// The flag is set before the listener is added, so later calls on the same reused
			// component skip this block.
			comboBox.putClientProperty("HGenericTreeTableCombo.deleteKeyListener", Boolean.TRUE);
			comboBox.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					super.keyPressed(e);
					if (e.getKeyCode() == KeyEvent.VK_DELETE) {
						comboBox.setSelectedItem(null);
						selectionChanged();
					}
				}
			});
		}

		DefaultComboBoxModel m = ((DefaultComboBoxModel) comboBox.getModel());
		// The model is cleared first because the component is shared across cells; otherwise items
		// from the previously configured cell would remain.
		m.removeAllElements();
		if (objArr != null) {
			for (Object obj : objArr) {
				m.addElement(obj);
			}
		}

		if (selectedValue != null) {
			m.setSelectedItem(selectedValue);
		}

		// Only positive color values are applied; 0 or a negative value keeps the default. For
		// example, 0xFF0000 becomes a red color.
		if (!isSelected) {
			if (genericTreeTableRow.getCellForegroundColor(modelColIndex) > 0) {
				editorRendererComponent.setForeground(new Color(genericTreeTableRow.getCellForegroundColor(modelColIndex)));
			}
			if (genericTreeTableRow.getCellBackgroundColor(modelColIndex) > 0) {
				editorRendererComponent.setBackground(new Color(genericTreeTableRow.getCellBackgroundColor(modelColIndex)));
			}
		}
	}
}
