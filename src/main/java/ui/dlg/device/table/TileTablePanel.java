/*
 * Shows selectable tiles in a one-column table whose single column holds each row object's name;
 * loading and selection are left to the shared list table panel.
 */
package ui.dlg.device.table;

import ui.data.Selectable;
import ui.dlg.common.selectablepanel.SelectableListTablePanel;
import ui.views.FloorplanTab;

/**
 * The table of device tiles, one a row, by name.
 */
public class TileTablePanel extends SelectableListTablePanel {

    private static final String[] COLUMN_NAMES = {"Name"};

    public TileTablePanel(FloorplanTab tab) {
        super(tab, true, null);
    }

    @Override
    protected String[] getColumnNames() {
        return COLUMN_NAMES;
    }

    @Override
    protected Object getColumnValue(Selectable object, int column) {
        // The column index is not looked at, since the table has only the one column.
        return object.getName();
    }
}
