package ui.data.coregen.xpegua.ipwidgets.noc;

import javax.swing.table.DefaultTableModel;

import ui.utils.jide.table.HTable;
import ui.utils.swing.panel.HPanel;

/**
 * The NoC connectivity panel: a table of the master ports against the slave ports, whose columns
 * follow the MI categories.
 */
public class AxiNocConnPanel extends HPanel {

    /**
     * The table starts on an empty model, with no rows or columns.
     */
    HTable m_table = new HTable(new DefaultTableModel(), null);
}
