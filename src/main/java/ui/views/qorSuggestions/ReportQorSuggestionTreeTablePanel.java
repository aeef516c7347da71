package ui.views.qorSuggestions;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ui.frmwork.resource.HResource;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.FloorplanTab;

/**
 * The table of a QoR suggestions section: one row per suggestion, one column per field.
 */
public class ReportQorSuggestionTreeTablePanel extends HPanel {

    private final JTable m_table;

    public ReportQorSuggestionTreeTablePanel(FloorplanTab fpTab, ReportQorSuggestionsResultTab resultTab,
            ReportQorSuggestionsData data, String hierSectionName, String sectionName, HResource resource) {
        super(new BorderLayout());
        List<String> columns = data.getTableInfo(hierSectionName);
        // Cells are read-only: the table only shows the result and lets the user pick rows.
        DefaultTableModel model = new DefaultTableModel(columns.toArray(), 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        for (List<String> row : data.getRowsInfo(hierSectionName)) {
            // DefaultTableModel pads or cuts each row to the column count, so a short row leaves
            // its last cells empty.
            model.addRow(row.toArray());
        }
        m_table = new JTable(model);
        m_table.setName(resource.getEnumName());
        add(new JScrollPane(m_table), BorderLayout.CENTER);
    }

    /** @return the ids, in the first column, of the rows the user selected */
    public List<String> getSelectedIds() {
        List<String> ids = new ArrayList<>();
        // Selected rows come in ascending order, so ids follow the table from top to bottom.
        for (int row : m_table.getSelectedRows()) {
            ids.add(String.valueOf(m_table.getValueAt(row, 0)));
        }
        return ids;
    }

    /** Unselects every row. */
    public void clearSelection() {
        m_table.clearSelection();
    }

    /** @return the toolbar over the table: none, its rows are flat. */
    public HToolBar createToolBar() {
        // Callers must accept null: this table has no toolbar.
        return null;
    }
}
