package ui.dlg.device.view.floorplan.table;

import java.util.Iterator;

import ui.data.Selectable;
import ui.data.ahier.AHInstance;
import ui.data.ahier.AHNet;
import ui.data.ahier.AHNetlist;
import ui.dlg.common.selectablepanel.SelectableListTablePanel;
import ui.views.ProjectTab;

/**
 * The table of nets, one a row: as asked the name and the type of each.
 */
public class NetTablePanel extends SelectableListTablePanel {

    private final String[] m_columnNames;

    /**
     * @param implementSelection the rows share the tab's selection
     * @param isShowNameColumn   the name column shows (it does too when no other column does)
     * @param isShowSearchBar    the search bar shows below the table
     */
    public NetTablePanel(ProjectTab tab, boolean implementSelection, boolean isShowTypeColumn,
                         boolean isShowNameColumn, boolean isShowSearchBar) {
        super(tab, implementSelection, null);
        // Both flags give Name and Type, and the type flag alone gives Type. Anything else gives
        // Name, even when both flags are false.
        m_columnNames = isShowTypeColumn && isShowNameColumn ? new String[] {"Name", "Type"}
                : isShowTypeColumn ? new String[] {"Type"} : new String[] {"Name"};
        // The reset comes after m_columnNames is set, because getColumnNames returns it.
        resetColumns();
        setSearchPanelShowing(isShowSearchBar);
    }

    /** Shows the nets under the hierarchy node (the whole netlist when null). */
    public void initTable(AHNetlist netlist, AHInstance hierNode, Iterator<AHNet> netIter) {
        initTable(netIter);
    }

    @Override
    protected String[] getColumnNames() {
        return m_columnNames;
    }

    @Override
    protected Object getColumnValue(Selectable object, int column) {
        // Every column not named Name shows the net's type.
        return m_columnNames[column].equals("Name") ? object.getName() : object.getTypeName();
    }
}
