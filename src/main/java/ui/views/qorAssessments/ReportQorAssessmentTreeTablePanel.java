package ui.views.qorAssessments;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ui.frmwork.resource.HResource;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.FloorplanTab;

/**
 * The table of a QoR assessments section: one row per assessment, one column per field.
 */
public class ReportQorAssessmentTreeTablePanel extends HPanel {

    private final JTable m_table;

    public ReportQorAssessmentTreeTablePanel(FloorplanTab fpTab, ReportQorAssessmentsResultTab resultTab,
            ReportQorAssessmentsData data, String hierSectionName, String sectionName, HResource resource) {
        super(new BorderLayout());
        List<String> columns = data.getTableInfo(hierSectionName);
        DefaultTableModel model = new DefaultTableModel(columns.toArray(), 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        for (List<String> row : data.getRowsInfo(hierSectionName)) {
            model.addRow(row.toArray());
        }
        m_table = new JTable(model);
        m_table.setName(resource.getEnumName());
        add(new JScrollPane(m_table), BorderLayout.CENTER);
    }

    /** @return the toolbar over the table: none, its rows are flat. */
    public HToolBar createToolBar() {
        return null;
    }
}
