package ui.utils.swing.table.generic.renderer;

import com.jidesoft.grid.TableModelWrapperUtils;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

import ui.data.Selectable;
import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;
import ui.utils.HMathUtils;
import ui.utils.Strings;
import ui.utils.jide.table.HTableUtils;
import ui.utils.jide.table.HTreeTable;
import ui.utils.swing.table.generic.HGenericTreeTable;
import ui.utils.swing.table.generic.HGenericTreeTablePanel;
import ui.utils.swing.table.generic.helper.HGenericTreeTableUtils;
import ui.utils.swing.table.generic.model.HGenericTreeTableModel;
import ui.utils.swing.table.generic.model.HGenericTreeTableRow;
import ui.utils.swing.table.generic.protobuf.HGenericTreeTableData;

/**
 * TableCellRenderer that extends CellRenderer from AbstractSelectableTablePanel.
 * <p/>
 */
public class HGenericTreeTableCellRenderer extends AbstractSelectableTablePanel.CellRenderer {
	private HGenericTreeTablePanel m_treeTablePanel;
	private HGenericTreeTable m_treeTable;
	private HGenericTreeTableModel m_model;

	public HGenericTreeTableCellRenderer(HGenericTreeTablePanel treeTablePanel, HGenericTreeTableModel treeTableModel) {
		super(treeTablePanel);
		m_treeTablePanel = treeTablePanel;
		m_treeTable = treeTablePanel.getGenericTreeTable();
		m_model = treeTableModel;
	}

	/**
	 * Returns the renderer component for a cell, applying the cell's text suffix, truncation, icon,
	 * colors, severity icon and column alignment.
	 *
	 * @param table      the <code>JTable</code>
	 * @param value      the value to assign to the cell at
	 *                   <code>[row, column]</code>
	 * @param isSelected true if cell is selected
	 * @param hasFocus   true if cell has focus
	 * @param rowIndex      the row of the cell to render
	 * @param colIndex   the column of the cell to render
	 * @return the renderer component, or null if the row is not available
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
												   boolean hasFocus, int rowIndex, int colIndex) {

		HTreeTable treeTable = (m_treeTablePanel != null) ? m_treeTablePanel.getTreeTable() : null;
		int modelRowIndex = (treeTable != null) ? treeTable.convertRowIndexToModel(rowIndex) : rowIndex;
		// The view index is first mapped through the tree table's sorting and then unwrapped
		// through any JIDE model wrappers, so the row looked up matches the data model's own
		// indexing.
		modelRowIndex = TableModelWrapperUtils.getActualRowAt(table.getModel(), modelRowIndex);
		int modelColIndex = (treeTable != null) ? treeTable.convertColumnIndexToModel(colIndex) : colIndex;

		HGenericTreeTableRow genericTreeTableRow = (HGenericTreeTableRow) m_model.getRowAt(modelRowIndex);
		if (genericTreeTableRow == null) return null;

		// Need this so we can get the number of significant digits of this cell (row:col)
		int digits = genericTreeTableRow.getMaxFractionDigits(modelColIndex);
		// This has to be set before the superclass renders, since the superclass formats the value
		// using this digit count.
		setNumOfSignificantDigits(digits);

		Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, colIndex);
		JLabel label = (JLabel) comp;

		HGenericTreeTableData.GenericTreeTableCellData cellData = genericTreeTableRow.getCellData(modelColIndex);
		if (cellData != null && cellData.hasCellUid()) {

			String modifiedText = null;
			if (cellData.getIsTruncatePathFromFront()) {
				modifiedText = label.getText();
				TableColumn col = m_treeTable.getColumnModel().getColumn(colIndex);
				// The truncation uses the current column width, so the text that is shown changes
				// whenever the column is resized.
				modifiedText = Strings.truncatePathFromFront(modifiedText, m_treeTablePanel, col.getWidth(), 5, true);
			}

			if (cellData.hasSuffix() && !(cellData.getSuffix().isEmpty())) {
				// When there is no truncated text yet, the suffix is appended to the label text
				// that the superclass already rendered, for example "12.5" with suffix "ms"
				// becomes "12.5 ms".
				if (!Strings.isValid(modifiedText)) {
					modifiedText = label.getText();
				}
				modifiedText = modifiedText + " " + cellData.getSuffix();
			}
			// An empty or invalid result leaves the superclass text as it is.
			if (Strings.isValid(modifiedText)) {
				label.setText(modifiedText);
			}
		}

		// If object can have an icon, use it
		Selectable sel = m_treeTablePanel.getObject(modelRowIndex);
		// The object icon is applied only in the first model column, whatever the current visual
		// column order is.
		if (sel != null && modelColIndex == 0) {
			label.setIcon(m_treeTablePanel.getIconForObject(sel));
		}

		// Custom colors are skipped for selected cells so the selection colors stay visible. A
		// color value of zero or less means that no color is set.
		if (!isSelected) {
			// Background and foreground colors
			if (genericTreeTableRow.getCellForegroundColor(modelColIndex) > 0) {
				label.setForeground(new java.awt.Color(genericTreeTableRow.getCellForegroundColor(modelColIndex)));
			}
			if (genericTreeTableRow.getCellBackgroundColor(modelColIndex) > 0) {
				label.setBackground(new Color(genericTreeTableRow.getCellBackgroundColor(modelColIndex)));
			}
		}

		// overwrite the icon
		HGenericTreeTableData.GenericTreeTableSeverityType severity = genericTreeTableRow.getCellSeverity(modelColIndex);
		// A severity icon replaces any object icon that was set above. This is why the severity
		// check comes after the icon step.
		if (severity != HGenericTreeTableData.GenericTreeTableSeverityType.NO_TYPE) {
			label.setIcon(HGenericTreeTableUtils.getSeverityIcon(severity).getSmallIcon());
		}

		// Check column alignment to see if we need to override any of the default ones
		HGenericTreeTableData.GenericTreeTableAlignmentType alignmentType = m_model.getColumnAlignmentType(modelColIndex);
		if (alignmentType == HGenericTreeTableData.GenericTreeTableAlignmentType.RIGHT_ALIGNMENT_TYPE) {
			label.setHorizontalAlignment(SwingConstants.RIGHT);
		} else if (alignmentType == HGenericTreeTableData.GenericTreeTableAlignmentType.CENTER_ALIGNMENT_TYPE) {
			label.setHorizontalAlignment(SwingConstants.CENTER);
		} else {
			// With no explicit right or center alignment, the default alignment for the value is
			// used.
			HTableUtils.formatRenderer(label, value);
		}
		return label;
	}

	@Override
	protected boolean isBold(int rowIndex) {
		if (m_treeTablePanel == null || m_treeTablePanel.getTable() == null) {
			return false;
		}

		// Only the sort mapping is applied here. Wrapper unwrapping is not applied, unlike in the
		// rendering method.
		int modelRow = m_treeTablePanel.getTable().convertRowIndexToModel(rowIndex);
		HGenericTreeTableRow genericTreeTableRow = (HGenericTreeTableRow) m_model.getRowAt(modelRow);
		return genericTreeTableRow.isBold();
	}

	/**
	 * Sets a text of this label. If the value parameter is a float, then it will automatically be formatted.
	 *
	 * @param value new text
	 */
	@Override
	public void setValue(Object value) {
		if (value instanceof Float || value instanceof Double) {
			setFloatOrDoubleValue(value);
		} else if (value instanceof String && HMathUtils.isValidFloat((String) value)) {
			Float fltValue = Float.parseFloat((String) value);
			setFloatOrDoubleValue(fltValue);
		} else {
			super.setValue(value);
		}
	}

	/**
	 * The number can be formatted, depending on how big or small it is to remove unnecessary trailing zeros
	 *
	 * @param value a Float or Double value
	 */
	protected void setFloatOrDoubleValue(Object value) {
		// number can be formatted, depending on how big or small it is to remove unnecessary trailing zeros
		if (value instanceof Double) {
			Double dblValue = (Double) value;
			// Whole values are shown without a fraction, for example 3.0 is shown as "3".
			if (HMathUtils.isEndsWithZero(dblValue)) {
				super.setValue(String.valueOf(dblValue.longValue()));
				return;
			} else if (dblValue < 0.0005) {
				super.setValue(dblValue.toString());
				return;
			}
		} else {
			Float fltValue = ((Float) value);
			if (HMathUtils.isEndsWithZero(fltValue)) {
				super.setValue(String.valueOf(fltValue.longValue()));
				return;
			} else if (fltValue < 0.0005F) {
				super.setValue(fltValue.toString());
				return;
			}
		}
		// Any other value uses the configured number format, which follows the significant digits
		// set for the cell.
		setText(getNumberFormat().format(value));
	}
}
