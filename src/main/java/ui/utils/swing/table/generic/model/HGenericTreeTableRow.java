/*
 * Wraps one row message for a JIDE expandable tree table and turns each of its cells into the
 * value the column shows. The constructor builds the whole subtree at once: one child row per
 * child message, with every row sharing the same model. getValueAt first asks the model for an
 * override by cell uid, then applies the column's class or percentage setting. The other getters
 * read one cell's flags, texts or colours, and give a fixed default when the column index has no
 * cell.
 */
package ui.utils.swing.table.generic.model;

import com.jidesoft.grid.DefaultExpandableRow;

import ui.utils.swing.table.generic.protobuf.HGenericTreeTableData;

/**
 * One row of a generic tree table: its cells from the row data, and a child row for each child
 * row data. Cell values take the type of their column; a value override stored for a cell uid
 * wins over the data.
 */
public class HGenericTreeTableRow extends DefaultExpandableRow {

	/**
	 * Shared by every row of the tree; it supplies the header, the value overrides and the display
	 * settings.
	 */
	private final HGenericTreeTableModel m_model;
	private final HGenericTreeTableData.GenericTreeTableRowData m_rowData;

	public HGenericTreeTableRow(HGenericTreeTableModel model, HGenericTreeTableData.GenericTreeTableRowData rowData) {
		m_model = model;
		m_rowData = rowData;
		// The recursion builds the full subtree here, so rows for deep data exist before anything
		// is expanded.
		for (HGenericTreeTableData.GenericTreeTableRowData childData : rowData.getChildrenList()) {
			addChild(new HGenericTreeTableRow(model, childData));
		}
	}

	/**
	 * The cell of the column, or null when the row has fewer cells.
	 */
	public HGenericTreeTableData.GenericTreeTableCellData getCellData(int colIdx) {
		return colIdx >= 0 && colIdx < m_rowData.getCellsCount() ? m_rowData.getCells(colIdx) : null;
	}

	@Override
	public Object getValueAt(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		if (cell == null) {
			return null;
		}
		// Overrides are looked up only for cells that carry a uid; a stored value of any other
		// type is ignored and the cell's own data is used.
		if (cell.hasCellUid()) {
			Object override = m_model.getCellValueOverride(cell.getCellUid());
			if (override instanceof HGenericCellOverrideData) {
				return ((HGenericCellOverrideData) override).getValue();
			}
		}
		HGenericTreeTableData.GenericTreeTableValueData value = cell.getValue();
		if (m_model.isPercentageClassType(colIdx)) {
			// Either numeric field can feed the count, so integer counts can show as percentages
			// too.
			float count = value.hasFloatVal() ? value.getFloatVal() : value.getSintVal();
			if (!m_model.isShowPercentage()) {
				return count;
			}
			// The count and its share of the column total, both as text: 10 of 40 gives
			// "10 (25.00%)".
			int total = m_model.getHeaderData().getColumns(colIdx).getUintTotalVal();
			// A whole count prints without a decimal point: 10.0 gives "10", while 2.5 stays
			// "2.5".
			String countText = count == Math.rint(count) ? String.valueOf((long) count) : String.valueOf(count);
			// When the total is not positive the share is left out, which also avoids dividing by
			// zero.
			return total > 0 ? String.format("%s (%.2f%%)", countText, 100f * count / total) : countText;
		}
		// Only these five classes get typed values; other columns fall through to the hexadecimal
		// case or to text.
		Class<?> type = m_model.getColumnClass(colIdx);
		if (type == Boolean.class) {
			return value.getBoolVal();
		}
		if (type == Integer.class) {
			return (int) value.getSintVal();
		}
		if (type == Long.class) {
			return value.getSintVal();
		}
		if (type == Float.class) {
			return value.getFloatVal();
		}
		if (type == Double.class) {
			return (double) value.getFloatVal();
		}
		// In a hexadecimal column an integer is shown in upper case, so 255 gives "0xFF"; other
		// cells return the string field.
		if (m_model.getHeaderData().getColumns(colIdx).getClassType() == HGenericTreeTableData.GenericTreeTableColumnClassType.HEXADECIMAL_CLASS_TYPE
				&& value.hasSintVal()) {
			return "0x" + Long.toHexString(value.getSintVal()).toUpperCase();
		}
		return value.getStrVal();
	}

	@Override
	public boolean isCellEditable(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		return cell != null && cell.getIsEditable();
	}

	public String getAssociatedTable() {
		return m_rowData.getAssociatedTable();
	}

	public boolean isBold() {
		return m_rowData.getIsBold();
	}

	public String getCellPopupText(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		// A column past the row's last cell gives empty text rather than null, so callers can use
		// the result without a check.
		return cell == null ? "" : cell.getPopupText();
	}

	public String getCellTooltip(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		return cell == null ? "" : cell.getTooltip();
	}

	public boolean hasCellUid(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		return cell != null && cell.hasCellUid();
	}

	/**
	 * The cell's uid, -1 without one.
	 */
	public long getCellUid(int colIdx) {
		return hasCellUid(colIdx) ? getCellData(colIdx).getCellUid() : -1;
	}

	public boolean isCellHyperlink(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		return cell != null && cell.getIsHyperlink();
	}

	public String getCellHyperlinkToWebPage(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		return cell != null && cell.hasHyperlinkToWebPage() ? cell.getHyperlinkToWebPage() : null;
	}

	public boolean isCellTruncated(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		return cell != null && cell.getIsTruncated();
	}

	public HGenericTreeTableData.GenericTreeTableSeverityType getCellSeverity(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		return cell == null ? HGenericTreeTableData.GenericTreeTableSeverityType.NO_TYPE : cell.getSeverity();
	}

	/**
	 * The cell's foreground colour as RGB, 0 when unset.
	 */
	public int getCellForegroundColor(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		return cell == null ? 0 : cell.getForegroundColor();
	}

	public int getCellBackgroundColor(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		return cell == null ? 0 : cell.getBackgroundColor();
	}

	/**
	 * The most fraction digits the cell's number shows; 3 when the cell does not say.
	 */
	public int getMaxFractionDigits(int colIdx) {
		HGenericTreeTableData.GenericTreeTableCellData cell = getCellData(colIdx);
		return cell != null && cell.hasMaxFractionDigits() ? cell.getMaxFractionDigits() : 3;
	}
}
