/*
 * Lists one store's catalogue items in a table of name, revision and status, and shows the
 * selected item's details beside it in a split pane. Only the status column is editable, and one
 * object serves as both its renderer and its editor. The tab registers with the shared Tcl event
 * broker for store refreshes. After each refresh it drops any open editor and refills the table,
 * keeping the selected row index when it still fits. cleanup must be called to unregister from the
 * broker.
 */
package ui.dlg.xhubstore;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.table.DefaultTableModel;

import ui.PABaseTab;
import ui.frmwork.HTclEventBroker;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.HTclEventListener;
import ui.frmwork.event.RDITclEventType;
import ui.frmwork.xhub.XHubItem;
import ui.frmwork.xhub.XHubStore;
import ui.utils.Xhub;

/**
 * A store's tab of the store dialog: its catalogue items with their status, whose Install link
 * installs the item, and the details of the selected item beside them.
 */
public class XhubStoreListTab extends JPanel implements HTclEventListener {

    private static final int STATUS_COLUMN = 2;

    private final PABaseTab m_baseTab;
    private final XHubStore m_store;
    /**
     * Editing is allowed only in the status column so that its editor can receive clicks; the name
     * and revision cells stay read-only.
     */
    private final DefaultTableModel m_model = new DefaultTableModel(new Object[] { "Name", "Revision", "Status" }, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return column == STATUS_COLUMN;
        }
    };
    private final FilterableXhubAppPanel m_itemsPanel = new FilterableXhubAppPanel(m_model);
    private final JPanel m_detailsHolder = new JPanel(new BorderLayout());

    public XhubStoreListTab(PABaseTab tab, XHubStore store) {
        super(new BorderLayout());
        m_baseTab = tab;
        m_store = store;
        // The same instance is both the renderer and the editor of the status column.
        XhubTreeStatusCellRenderer status = new XhubTreeStatusCellRenderer(tab.getPlanAheadTab());
        m_itemsPanel.getTable().getColumnModel().getColumn(STATUS_COLUMN).setCellRenderer(status);
        m_itemsPanel.getTable().getColumnModel().getColumn(STATUS_COLUMN).setCellEditor(status);
        m_itemsPanel.getTable().getSelectionModel().addListSelectionListener(e -> {
            // Selection changes made while the user is still dragging are skipped; the details are
            // rebuilt once the selection settles.
            if (!e.getValueIsAdjusting()) {
                showDetails();
            }
        });
        add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, m_itemsPanel, m_detailsHolder), BorderLayout.CENTER);
        HTclEventBroker.sharedInstance().addListener(RDITclEventType.XHUB_XSTORE_REFRESH, null, this);
        fillAppLists();
    }

    /** Lists the store's catalogue items. */
    public void fillAppLists() {
        // Only the row index is kept, so after a refill the same index is selected even if the
        // items have moved; when the new list is too short for that index, no row is selected.
        int selected = m_itemsPanel.getTable().getSelectedRow();
        m_model.setRowCount(0);
        for (XHubItem item : m_store.getItems()) {
            // The first column holds the XHubItem itself; showDetails casts it back, so it must
            // stay an XHubItem.
            m_model.addRow(new Object[] { item, Xhub.getAppRevision(item), new XhubItemWrapper(item) });
        }
        if (selected >= 0 && selected < m_model.getRowCount()) {
            m_itemsPanel.getTable().setRowSelectionInterval(selected, selected);
        }
    }

    /** Empties the lists, before the catalogue is read again. */
    public void clearAppLists() {
        m_model.setRowCount(0);
    }

    private void showDetails() {
        // The old details are always removed, so when no row is selected (-1) the holder stays
        // empty.
        m_detailsHolder.removeAll();
        int row = m_itemsPanel.getTable().getSelectedRow();
        if (row >= 0) {
            XhubAppDetailPanel details = new XhubAppDetailPanel(m_baseTab.getPlanAheadTab(), (XHubItem) m_model.getValueAt(row, 0));
            details.updateImage();
            m_detailsHolder.add(details, BorderLayout.CENTER);
        }
        m_detailsHolder.revalidate();
        m_detailsHolder.repaint();
    }

    @Override
    public void handleTclEvent(HTclEvent event) {
        // Only the after-phase of the event is handled; the before-phase is ignored.
        if (event.isAfter()) {
            // The open editor is dropped before the rows are replaced, so no editor stays open on
            // a row that is being replaced.
            if (m_itemsPanel.getTable().isEditing()) {
                m_itemsPanel.getTable().removeEditor();
            }
            fillAppLists();
        }
    }

    public void cleanup() {
        HTclEventBroker.sharedInstance().removeAllListeners(this);
    }
}
