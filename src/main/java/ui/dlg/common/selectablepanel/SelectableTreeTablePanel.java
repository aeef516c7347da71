package ui.dlg.common.selectablepanel;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

import com.jidesoft.grid.SortableTable;

import ui.data.Highlight;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.frmwork.resource.HResource;
import ui.toplevel.MainDockableBarHolder;
import ui.utils.jide.table.HTreeTable;

/**
 * A panel showing a tree table of selectable objects whose selected rows are kept in step with a
 * selection manager.
 */
public abstract class SelectableTreeTablePanel extends AbstractSelectableTablePanel implements HEventListener {

    protected SelectionMgr m_selection;
    protected Highlight m_highlight;
    protected HTreeTable m_treeTable;

    private SortableTable m_table;
    private boolean m_isSyncing;

    protected SelectableTreeTablePanel(MainDockableBarHolder mainWindow, HResource resource) {
        this(mainWindow, true, false, resource);
    }

    /** The table is put in a scroll pane when hasScrollPane is true; the preview gadget is not shown. */
    protected SelectableTreeTablePanel(MainDockableBarHolder mainWindow, boolean hasScrollPane, boolean hasPreviewGadget,
                                       HResource resource) {
        super(new BorderLayout());
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
        _init(hasScrollPane, hasPreviewGadget);
    }

    /** Makes the table and puts it on the panel; called once, from the constructor. */
    protected void _init(boolean hasScrollPane, boolean hasPreviewGadget) {
        m_table = createTable();
        if (m_table != null) {
            add(hasScrollPane ? new JScrollPane(m_table) : m_table, BorderLayout.CENTER);
        }
    }

    /** @return the tree table of the panel, or null when the panel is given one by setTreeTable. */
    protected SortableTable createTable() {
        return null;
    }

    /** Makes the tree table the panel's table, which its tool bar acts on. */
    public void setTreeTable(HTreeTable treeTable) {
        m_treeTable = treeTable;
    }

    /** Adds the panel's items to the popup menu of its rows. */
    protected void initPopup(javax.swing.JPopupMenu p) {
    }

    @Override
    public JTable getTable() {
        return m_table != null ? m_table : m_treeTable;
    }

    /** @return the object of the model row; the rows of the plain panel stand for none. */
    @Override
    public Selectable getObject(int modelRowIndex) {
        return null;
    }

    /**
     * Listens to the selection manager, and selects the objects of the rows the user selects.
     */
    protected void initSelection() {
        m_selection.addEventListener(this);
        getTable().getSelectionModel().addListSelectionListener(this::_tableSelectionChanged);
    }

    private void _tableSelectionChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting() || m_isSyncing || m_selection == null) {
            return;
        }
        java.util.List<Selectable> objects = new java.util.ArrayList<Selectable>();
        for (int row : getTable().getSelectedRows()) {
            Selectable object = getObject(getInnerModelRowIndex(getTable(), row));
            if (object != null) {
                objects.add(object);
            }
        }
        m_selection.replace(objects.iterator(), this);
    }

    /** Selects the rows whose objects the selection manager holds, when another source changed it. */
    @Override
    public void handleEvent(HEvent event) {
        if (event.getType() != 7 || event.getSource() == this) {
            return;
        }
        JTable table = getTable();
        m_isSyncing = true;
        try {
            table.clearSelection();
            for (int row = 0; row < table.getRowCount(); row++) {
                Selectable object = getObject(getInnerModelRowIndex(table, row));
                if (object != null && m_selection.isSelected(object)) {
                    table.addRowSelectionInterval(row, row);
                }
            }
        } finally {
            m_isSyncing = false;
        }
    }

    public SelectionMgr getSelection() {
        return m_selection;
    }

    public Highlight getHighlight() {
        return m_highlight;
    }

    /** Stops listening to the selection manager. */
    public void cleanup() {
        if (m_selection != null) {
            m_selection.removeEventListener(this);
        }
    }

    private HResource m_resource;
    private com.jidesoft.grid.QuickFilterField m_filterField;
    private javax.swing.JComponent m_searchPanel;

    public HResource getResource() {
        return m_resource;
    }

    /** @return the field whose text filters the rows, made on first use */
    public com.jidesoft.grid.QuickFilterField getFilterField() {
        if (m_filterField == null) {
            m_filterField = new com.jidesoft.grid.QuickFilterField(getTable());
        }
        return m_filterField;
    }

    /** @return a new panel holding the filter field */
    public javax.swing.JComponent createSearchPanel() {
        javax.swing.JPanel panel = new javax.swing.JPanel(new BorderLayout());
        panel.add(getFilterField(), BorderLayout.CENTER);
        return panel;
    }

    /** Shows the search panel above the table. */
    public void setSearchPanel(javax.swing.JComponent searchPanel) {
        m_searchPanel = searchPanel;
        if (searchPanel != null) {
            add(searchPanel, BorderLayout.NORTH);
        }
    }

    public javax.swing.JComponent getSearchPanel() {
        return m_searchPanel;
    }
}
