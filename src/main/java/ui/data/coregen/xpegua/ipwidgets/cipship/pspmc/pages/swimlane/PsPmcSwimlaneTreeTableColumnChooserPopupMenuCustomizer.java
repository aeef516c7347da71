/*
 * A package-private subclass of the table column chooser popup customizer that adds no behavior
 * and only passes the selectable table panel to its superclass.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane;

import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;
import ui.utils.jide.table.HTableColumnChooserPopupMenuCustomizer;

class PsPmcSwimlaneTreeTableColumnChooserPopupMenuCustomizer extends HTableColumnChooserPopupMenuCustomizer {

	public PsPmcSwimlaneTreeTableColumnChooserPopupMenuCustomizer(
			AbstractSelectableTablePanel view) {
		super(view);
	}

}
