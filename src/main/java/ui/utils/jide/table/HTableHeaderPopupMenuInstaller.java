package ui.utils.jide.table;

import com.jidesoft.grid.TableHeaderPopupMenuInstaller;

/**
 * The header popup menu installer of the program's tables.
 */
public class HTableHeaderPopupMenuInstaller extends TableHeaderPopupMenuInstaller {

    /**
     * Takes only the program's tables and hands them to the base installer.
     */
    public HTableHeaderPopupMenuInstaller(HTable table) {
        super(table);
    }
}
