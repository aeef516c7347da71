package ui.utils.jide.table;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import ui.frmwork.resource.HResource;

/**
 * The program's table: a table of the model, named after its resource id.
 */
public class HTable extends JTable {

    public HTable(TableModel model, HResource resource) {
        super(model);
        setName(resource.getEnumName());
    }
}
