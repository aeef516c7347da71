package ui.dlg.device.view.floorplan.table;

import java.util.Iterator;

import ui.data.Instance;
import ui.data.Netlist;
import ui.data.Selectable;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.dlg.common.selectablepanel.SelectableListTablePanel;
import ui.views.ProjectTab;

/**
 * The table of cells, one a row: name, and as asked the cell type and the pblock of each.
 */
public class InstanceTablePanel extends SelectableListTablePanel {

    private final boolean m_isShowCellColumn;
    private final boolean m_isShowPblockColumn;

    /**
     * @param implementSelection the rows share the tab's selection
     * @param isShowSearchBar    the search bar shows below the table
     */
    public InstanceTablePanel(ProjectTab tab, boolean implementSelection, boolean isShowCellColumn,
                              boolean isShowPblockColumn, boolean isShowSearchBar) {
        super(tab, implementSelection, null);
        m_isShowCellColumn = isShowCellColumn;
        m_isShowPblockColumn = isShowPblockColumn;
        setName("Cells");
        // The columns are reset only after both flags are set, because getColumnNames reads them.
        resetColumns();
        setSearchPanelShowing(isShowSearchBar);
    }

    /** Shows the cells under the hierarchy node (the whole netlist when null). */
    public void initTable(Netlist netlist, Instance hierNode, Iterator<Instance> instIter) {
        // The rows come from the iterator alone.
        initTable(instIter);
    }

    @Override
    protected String[] getColumnNames() {
        // Name is always first, and Cell comes before Pblock when both show.
        if (m_isShowCellColumn && m_isShowPblockColumn) {
            return new String[] {"Name", "Cell", "Pblock"};
        }
        if (m_isShowCellColumn) {
            return new String[] {"Name", "Cell"};
        }
        return m_isShowPblockColumn ? new String[] {"Name", "Pblock"} : new String[] {"Name"};
    }

    @Override
    protected Object getColumnValue(Selectable object, int column) {
        Instance instance = (Instance) object;
        // The column is found by its header name, so the value follows the header whichever
        // columns show.
        String name = getColumnNames()[column];
        if (name.equals("Cell")) {
            return instance.getCellName();
        }
        if (name.equals("Pblock")) {
            Pblock pblock = getFloorplan().findPblockWithInstance(instance, false);
            // A cell that belongs to no pblock shows empty text.
            return pblock == null ? "" : pblock.getName();
        }
        return instance.getName();
    }
}
