package ui.utils.jide.table;

import javax.swing.table.TableModel;

import com.jidesoft.grid.JideTable;

import ui.frmwork.resource.HResource;

/**
 * The program's table over a model, named after its resource id.
 */
public class HTable extends JideTable {

    public HTable(TableModel model, HResource resource) {
        setModel(model);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /** Sizes every column to fit its header and its widest cell. */
    public void sizeAllColumns() {
        HTableUtils.sizeAllColumns(this);
    }
}
