/*
 * Fills a two-column tree table with the project's IP repositories, each row showing the
 * repository path and its IP count, with one child row per IP name. createTable builds the model
 * that addRepositoryRows fills, once at construction and again whenever the project reports a
 * catalog refresh, with the rows cleared first. A right click opens a menu whose per-repository
 * item acts on the selected row's repository, and cleanup unregisters the refresh listener.
 */
package ui.views.ipcatalog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import com.jidesoft.grid.DefaultExpandableRow;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.SortableTable;

import ui.data.Selectable;
import ui.data.coregen.IPData;
import ui.data.coregen.IPDataVector;
import ui.data.coregen.IPRepository;
import ui.frmwork.event.HEventListener;
import ui.menu.HMenuItem;
import ui.menu.HPopupMenu;
import ui.utils.jide.table.HTreeTable;
import ui.utils.jide.table.HTreeTableModel;
import ui.views.ProjectTab;
import ui.views.common.CoreAndInterfacesBaseTreeTablePanel;
import ui.views.task.ip.RefreshAllIPRepositories;

/**
 * The IP catalog: the project's IP repositories with their IP counts, and a context menu to
 * refresh, remove and add repositories.
 */
public class IPCatalogTreeTablePanel extends CoreAndInterfacesBaseTreeTablePanel {

    /**
     * Assigned only in createTable, so the table must be created before addRepositoryRows or the
     * listener touches it.
     */
    private HTreeTableModel m_model;

    /** Shows the repositories again once the IP catalog changed, while the panel is open. */
    private final HEventListener m_catalogListener = event -> {
        // Other project events are ignored; only a catalog refresh rebuilds the rows.
        if (event.getType() == RefreshAllIPRepositories.IP_CATALOG_REFRESHED) {
            // Clearing first keeps a refresh from listing each repository twice.
            m_model.clear();
            addRepositoryRows();
        }
    };

    /** A repository row, whose children are its IPs. */
    private static class RepositoryRow extends DefaultExpandableRow {

        private final IPRepository m_repository;
        private final int m_ipCount;

        RepositoryRow(IPRepository repository, IPDataVector ips) {
            m_repository = repository;
            // The count is taken once here, so a row shows the size at build time until the next
            // refresh rebuilds it.
            m_ipCount = ips.size();
            for (IPData ip : ips) {
                addChild(new IPRow(ip));
            }
        }

        public Object getValueAt(int columnIndex) {
            // Any column other than 0 shows the count; with two columns that is the IPs column.
            return columnIndex == 0 ? m_repository.getRepositoryPath() : m_ipCount;
        }

        public boolean isCellEditable(int columnIndex) {
            return false;
        }
    }

    /** An IP row of a repository. */
    private static class IPRow implements Row {

        private final IPData m_ip;

        IPRow(IPData ip) {
            m_ip = ip;
        }

        public Object getValueAt(int columnIndex) {
            // IP rows show only a name; their count cell stays empty.
            return columnIndex == 0 ? m_ip.getName() : null;
        }

        public boolean isCellEditable(int columnIndex) {
            return false;
        }
    }

    public IPCatalogTreeTablePanel(ProjectTab projTab) {
        super(projTab, true, false, null);
        setSearchPanel(createSearchPanel());
        addRepositoryRows();
        // Registered here and removed in cleanup; without cleanup the project would keep
        // refreshing a panel that is gone.
        projTab.getProject().addEventListener(m_catalogListener);
        getTable().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isRightMouseButton(e)) {
                    // The menu opens at the click point, over whatever row is currently selected.
                    createPopupMenu().show(getTable(), e.getX(), e.getY());
                }
            }
        });
    }

    /** Adds a row for each repository of the project as the engine holds them now. */
    private void addRepositoryRows() {
        for (IPRepository repository : m_projTab.getProject().getRepositoryConfiguration().getRepositories()) {
            IPDataVector ips = new IPDataVector();
            repository.getAllIP(ips);
            m_model.addRow(new RepositoryRow(repository, ips));
        }
    }

    /** Stops showing the repositories again, as the panel goes away. */
    @Override
    public void cleanup() {
        m_projTab.getProject().removeEventListener(m_catalogListener);
        super.cleanup();
    }

    @Override
    protected SortableTable createTable() {
        m_model = new HTreeTableModel() {
            @Override
            public int getColumnCount() {
                return 2;
            }

            @Override
            public String getColumnName(int column) {
                return column == 0 ? "Repository" : "IPs";
            }
        };
        m_treeTable = new HTreeTable(m_model);
        return m_treeTable;
    }

    /** @return the context menu for the selected repository */
    public HPopupMenu createPopupMenu() {
        int row = getTable().getSelectedRow();
        // The view row is mapped to a model row before lookup; no selection or an IP row gives
        // null, since getObject returns an object only for repository rows.
        IPRepository selected = row < 0 ? null : (IPRepository) getObject(getInnerModelRowIndex(getTable(), row));
        HPopupMenu menu = new HPopupMenu();
        menu.add(getRefreshRepositoriesMenuItem(m_projTab));
        menu.add(getRefreshRepositoryMenuItem(m_projTab, selected));
        HMenuItem deleteItem = getDeleteRepositoryMenuItem(m_projTab);
        menu.add(deleteItem);
        menu.add(getAddRepositoryMenuItem(m_projTab));
        return menu;
    }

    @Override
    public Selectable getObject(int modelRowIndex) {
        Row row = m_model.getRowAt(modelRowIndex);
        // Only repository rows yield an object, so IP rows act as unselectable for the menu.
        return row instanceof RepositoryRow ? ((RepositoryRow) row).m_repository : null;
    }

    @Override
    public Icon getIconForObject(Selectable object) {
        return null;
    }
}
