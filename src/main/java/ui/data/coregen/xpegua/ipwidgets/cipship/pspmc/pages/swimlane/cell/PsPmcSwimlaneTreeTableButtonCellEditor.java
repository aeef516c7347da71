/*
 * A table cell editor that returns the swimlane cell's own button as the editing component, so
 * clicks during editing reach that button's listeners. Rows that are not swimlane rows, and cells
 * without data, get one shared empty label.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell;

import com.jidesoft.grid.Row;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row.PsPmcSwimlaneTreeTableRow;
import ui.utils.jide.table.HTreeTable;
import ui.utils.swing.label.HLabel;

/**
 * PsPmcSwimlaneTreeTableButtonCellEditor returns the button of a swimlane
 * cell as its editor component, or an empty label if the cell has none.
 *  
 */
public class PsPmcSwimlaneTreeTableButtonCellEditor extends AbstractCellEditor implements TableCellEditor {

	/**
	 * One empty label is shared by every row or cell that has no button.
	 */
	HLabel m_label = new HLabel("");

	public PsPmcSwimlaneTreeTableButtonCellEditor(final int column) {
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

		// The table must be an HTreeTable, or this cast throws a ClassCastException.
		final Row rowAt = ((HTreeTable)table).getRowAt(row);
		if(!(rowAt instanceof PsPmcSwimlaneTreeTableRow)) {
			return m_label;
		}

		final PsPmcSwimlaneTreeTableRow psPmcRow = (PsPmcSwimlaneTreeTableRow)rowAt;
		final PsPmcSwimlaneTreeTableCellData psPmcCellData = psPmcRow.getCellDataAt(column);

		if(psPmcCellData != null) {

			// This returns the live button itself, not a copy, so its action listener handles the
			// click.
			return psPmcCellData.getButton();
		}

		return m_label;
	}

	@Override
	public Object getCellEditorValue() {
		// Always returns 0, whichever button was edited.
		return 0;
	}

}
