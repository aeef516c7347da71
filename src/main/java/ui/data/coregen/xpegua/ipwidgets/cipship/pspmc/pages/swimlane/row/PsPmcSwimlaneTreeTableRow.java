package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableCellData;
import ui.utils.jide.table.HTreeTableRow;

/**
 * Tree table row that delegates name, values, cell data, spans and error state to a single row
 * data object, so it never holds cell state of its own.
 */
public class PsPmcSwimlaneTreeTableRow extends HTreeTableRow {
	private PsPmcSwimlaneTreeTableRowData m_rowData;
	
	public PsPmcSwimlaneTreeTableRow(PsPmcSwimlaneTreeTableRowData rowData) {
		m_rowData = rowData;
	}
	
	/**
	 * Returns the name of this row.
	 *
	 * @return the row name
	 */
	@Override
	public String getName(boolean showCount) {
		// The showCount flag is ignored, so the name never carries a count.
		return m_rowData.getName();
	}
	
	/**
	 * Returns the row value at specified column.
	 *
	 * @param col
	 *            the column index
	 * @return the row value
	 */
	@Override
	public Object getRowValueAt(final int col) {
		return m_rowData.getRowValueAt(col);
	}

	/**
	 * Returns the boolean indicating whether specified cell is editable.
	 * 
	 * @param columnIndex - column index
	 * @return - cell editable
	 */
	@Override
	public boolean isCellEditable(final int columnIndex) {
		// AuxIO/GPIO rows are never editable, even where a pin range exists for the column.
		if (m_rowData instanceof PsPmcSwimlaneTreeTableAuxIOGPIORowData)
			return false;
		// Only columns that have a pin range are editable, so skipped peripheral and EMIO columns
		// stay read only.
		return getPinColRangeAt(columnIndex) != null;
	}
	
	/**
	 * Returns the cell data object at specified column.
	 * 
	 * @param col - column index
	 * @return - PsPmcSwimlaneTreeTableCellData
	 */
	public PsPmcSwimlaneTreeTableCellData getCellDataAt(final int col) {
		return m_rowData.getCellDataAt(col);
	}

	/**
	 * Returns the pin col range object at specified column.
	 * 
	 * @param col - column index
	 * @return - PsPmcSwimlanePinColRange
	 */
	public PsPmcSwimlanePinColRange getPinColRangeAt(int col) {
		return m_rowData.getPinColRangeAt(col);
	}
	
	public boolean hasError() {
		return m_rowData.hasError();
	}
}
