package ui.views.device.view.fed.editing.assignrouting;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import ui.frmwork.resource.HResource;
import ui.utils.jide.table.HTable;

/**
 * A titled table of route steps in the assign routing cockpit: one row a step, naming its node.
 */
public class FedAssignRoutingNodeTablePanel extends JPanel {

    private final DefaultTableModel m_model = new DefaultTableModel(new Object[] { "#", "Node" }, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            // Read-only: rows change only through setNodeNames.
            return false;
        }
    };
    private final HTable m_table;

    public FedAssignRoutingNodeTablePanel(String title, HResource resource) {
        super(new BorderLayout());
        setBorder(BorderFactory.createTitledBorder(title));
        m_table = new HTable(m_model, resource);
        // Single selection, since the cockpit acts on one selected row at a time.
        m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        add(new JScrollPane(m_table), BorderLayout.CENTER);
    }

    public HTable getTable() {
        return m_table;
    }

    /** Shows one row for each node name, numbered from 1. */
    void setNodeNames(java.util.List<String> nodeNames) {
        // Clearing first makes each call replace all rows; names [a, b] give rows (1, a) and (2,
        // b).
        m_model.setRowCount(0);
        for (int i = 0; i < nodeNames.size(); i++) {
            m_model.addRow(new Object[] { i + 1, nodeNames.get(i) });
        }
    }
}
