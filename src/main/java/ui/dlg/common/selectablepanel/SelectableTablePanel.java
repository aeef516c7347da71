package ui.dlg.common.selectablepanel;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

import com.jidesoft.grid.SortableTable;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.SearchableUtils;

import ui.data.Highlight;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.frmwork.resource.HResource;
import ui.toplevel.MainDockableBarHolder;
import ui.utils.jide.table.HTable;

/**
 * A panel showing a sortable table of selectable objects whose selected rows are kept in step with
 * a selection manager, with a search bar that can be shown below the table.
 */
public abstract class SelectableTablePanel extends AbstractSelectableTablePanel implements HEventListener {

    protected SelectionMgr m_selection;
    protected Highlight m_highlight;
    protected HTable m_table;

    private final SortableTable m_sortableTable;
    private SearchableBar m_searchBar;
    /**
     * True while handleEvent copies the manager's selection into the table. The selection events
     * that copying fires are then not sent back to the manager as the user's choice.
     */
    private boolean m_isSyncing;

    protected SelectableTablePanel(MainDockableBarHolder mainWindow, HResource resource) {
        super(new BorderLayout());
        if (resource != null) {
            setName(resource.getEnumName());
        }
        // Called before any subclass field is set, so createTable cannot read them.
        m_sortableTable = createTable();
        add(new JScrollPane(m_sortableTable), BorderLayout.CENTER);
    }

    /** @return the table of the panel; called once, from the constructor. */
    protected abstract SortableTable createTable();

    /** Fills the table with the objects. */
    protected abstract void initSelectableTable(Iterator<?> objIter);

    @Override
    public JTable getTable() {
        return m_sortableTable;
    }

    /**
     * Listens to the selection manager, and selects the objects of the rows the user selects.
     */
    protected void initSelection() {
        // m_selection must be set first. Calling this twice adds each listener twice.
        m_selection.addEventListener(this);
        getTable().getSelectionModel().addListSelectionListener(this::_tableSelectionChanged);
    }

    private void _tableSelectionChanged(ListSelectionEvent e) {
        // Waits for a drag selection to end, so the manager gets one replace for it.
        if (e.getValueIsAdjusting() || m_isSyncing || m_selection == null) {
            return;
        }
        // The panel names itself the source, so handleEvent ignores the event this replace causes.
        m_selection.replace(getSelectedModelObjects().iterator(), this);
    }

    /** Adds the panel's items to its popup menu. */
    protected void initPopup(JPopupMenu p) {
    }

    /** @return the objects of the selected rows, in view order. */
    public List<Selectable> getSelectedModelObjects() {
        List<Selectable> objects = new ArrayList<Selectable>();
        JTable table = getTable();
        for (int row : table.getSelectedRows()) {
            Selectable object = getObject(getInnerModelRowIndex(table, row));
            if (object != null) {
                objects.add(object);
            }
        }
        return objects;
    }

    public boolean hasSelectedObjects() {
        return !getSelectedModelObjects().isEmpty();
    }

    /** Selects the rows whose objects the selection manager holds, when another source changed it. */
    @Override
    public void handleEvent(HEvent event) {
        // Only type 7 events from another source get through; events this panel caused already
        // match the table.
        if (event.getType() != 7 || event.getSource() == this) {
            return;
        }
        JTable table = getTable();
        m_isSyncing = true;
        try {
            // Rebuilt from scratch over every view row, one row at a time; rows whose objects the
            // manager lacks end up unselected.
            table.clearSelection();
            for (int row = 0; row < table.getRowCount(); row++) {
                Selectable object = getObject(getInnerModelRowIndex(table, row));
                if (object != null && m_selection.isSelected(object)) {
                    table.addRowSelectionInterval(row, row);
                }
            }
        } finally {
            // In finally, so an exception cannot leave the flag set and cut the user's later
            // selections off from the manager.
            m_isSyncing = false;
        }
    }

    /** Shows or hides the search bar below the table. */
    public void setSearchPanelShowing(boolean b) {
        // The bar is made on first show; hiding it before then makes nothing.
        if (m_searchBar == null) {
            if (!b) {
                return;
            }
            m_searchBar = new SearchableBar(SearchableUtils.installSearchable(getTable()));
            add(m_searchBar, BorderLayout.SOUTH);
        }
        m_searchBar.setVisible(b);
        // Adding or hiding the bar changes the panel's layout, which has to be redone.
        revalidate();
    }

    public boolean isSearchPanelShowing() {
        return m_searchBar != null && m_searchBar.isVisible();
    }

    /** Stops listening to the selection manager. */
    public void cleanup() {
        if (m_selection != null) {
            m_selection.removeEventListener(this);
        }
    }
}
