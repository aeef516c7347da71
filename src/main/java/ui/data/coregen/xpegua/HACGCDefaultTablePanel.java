package ui.data.coregen.xpegua;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ui.utils.collection.couples.Pair;
import ui.utils.swing.panel.HPanel;

/**
 * The right side of the simple customiser: a read-only table of the IP's configuration
 * parameters, a row of name and value each.
 */
public class HACGCDefaultTablePanel extends HPanel {

    private final JTable m_table;

    public HACGCDefaultTablePanel(List<Pair<String, String>> paramValuePairs) {
        super(new BorderLayout());
        // Starts with the two columns and no rows.
        DefaultTableModel model = new DefaultTableModel(new Object[] { "Name", "Value" }, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Every cell is read-only, so the table only shows the values.
                return false;
            }
        };
        // Rows keep the order of the list.
        for (Pair<String, String> pair : paramValuePairs) {
            model.addRow(new Object[] { pair.getFirst(), pair.getSecond() });
        }
        m_table = new JTable(model);
        m_table.setName("HACGCDefaultTablePanel_table");
        add(new JScrollPane(m_table), BorderLayout.CENTER);
    }
}
