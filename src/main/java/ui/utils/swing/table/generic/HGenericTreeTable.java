package ui.utils.swing.table.generic;

import ui.utils.jide.table.HTreeTable;
import ui.utils.swing.table.generic.model.HGenericTreeTableModel;

/**
 * The tree table of a generic report table.
 */
public class HGenericTreeTable extends HTreeTable {

	public HGenericTreeTable(HGenericTreeTableModel model) {
		// The table reads its rows and columns from the generic model it is given.
		super(model);
	}
}
