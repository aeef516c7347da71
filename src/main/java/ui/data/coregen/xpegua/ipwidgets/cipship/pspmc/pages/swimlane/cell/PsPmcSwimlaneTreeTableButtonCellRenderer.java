/*
 * Renders swimlane cells with one shared button. For each cell it copies the name, icon, text,
 * used flag and error flag from that cell's button onto the shared button and returns it. Rows
 * that are not swimlane rows, and cells without data, get this empty label instead.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell;

import com.jidesoft.grid.Row;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableButton;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row.PsPmcSwimlaneTreeTableRow;
import ui.frmwork.resource.HResource;
import ui.utils.jide.table.HTreeTable;

/**
 * PsPmcSwimlaneTreeTableButtonCellRenderer renders a swimlane cell by copying
 * the attributes of the cell's button onto a shared renderer button.
 *
 */
public class PsPmcSwimlaneTreeTableButtonCellRenderer extends JLabel implements TableCellRenderer {


	//Variables
	private PsPmcSwimlaneTreeTableButton m_button = new PsPmcSwimlaneTreeTableButton("", (HResource)null) {
		// Left empty so the shared button has no state logic of its own; its flags are only the
		// values copied from each cell's button.
		@Override
		protected void setUsedAndErrorStates() {}
	};

	public PsPmcSwimlaneTreeTableButtonCellRenderer() {
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// The table must be an HTreeTable, or this cast throws a ClassCastException.
		final Row rowAt = ((HTreeTable)table).getRowAt(row);
		if(!(rowAt instanceof PsPmcSwimlaneTreeTableRow)) {
			return this;
		}

		final PsPmcSwimlaneTreeTableRow psPmcRow = (PsPmcSwimlaneTreeTableRow)rowAt;
		final PsPmcSwimlaneTreeTableCellData psPmcCellData = psPmcRow.getCellDataAt(column);

		if(psPmcCellData != null) {
			final PsPmcSwimlaneTreeTableButton btn = psPmcCellData.getButton();
			setButtonAttributes(btn);
			// The same instance is returned for every cell, so it must be overwritten on each
			// call. The tooltip and any other attribute not copied here are not carried over from
			// the cell's button.
			return m_button;
		}

		return this;
	}

	/**
	 * Copies exactly five attributes. A new visual attribute of the cell buttons shows in rendered
	 * cells only if it is also copied here.
	 */
	private void setButtonAttributes(final PsPmcSwimlaneTreeTableButton btn) {
		m_button.setName(btn.getName());
		m_button.setIcon(btn.getIcon());
		m_button.setText(btn.getText());
		m_button.setUsed(btn.isUsed());
		m_button.setError(btn.hasError());
	}
}
