package ui.dlg.common.selectablepanel;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.TransferHandler;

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
import ui.utils.jide.table.HTreeTableModel;
import ui.utils.jide.table.HTreeTableRow;

/**
 * A panel showing a tree table of selectable objects whose selected rows are kept in step with a
 * selection manager.
 */
public abstract class SelectableTreeTablePanel extends AbstractSelectableTablePanel implements HEventListener, DropTargetListener {

    protected SelectionMgr m_selection;
    protected Highlight m_highlight;
    protected HTreeTable m_treeTable;

    private SortableTable m_table;
    private boolean m_isSyncing;
    /**
     * A listener separate from handleEvent, so the rows still follow the manager when a subclass
     * overrides handleEvent. cleanup removes both.
     */
    protected final HEventListener m_selectionListener = this::_selectionChanged;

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
        // Runs from the constructor, before any subclass field is set, so an overriding
        // createTable or createSelectionModel cannot read them.
        _init(hasScrollPane, hasPreviewGadget);
    }

    /** Makes the table and puts it on the panel; called once, from the constructor. */
    protected void _init(boolean hasScrollPane, boolean hasPreviewGadget) {
        m_table = createTable();
        m_sortableTable = m_table;
        if (m_table != null) {
            // This must come after m_table is set. createSelectionModel reads getTable, which
            // before that would answer the tree table, still null.
            m_table.setSelectionModel(createSelectionModel());
            m_table.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mousePressed(java.awt.event.MouseEvent e) {
                    // The popup trigger comes on press on some platforms and on release on others,
                    // so both events are checked.
                    if (e.isPopupTrigger()) {
                        showPopup(e);
                    }
                }

                @Override
                public void mouseReleased(java.awt.event.MouseEvent e) {
                    mousePressed(e);
                }
            });
            // Without a scroll pane the table header is not shown, and getScrollPane answers null.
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
        // Null until createTable has given a table or setTreeTable has been called; every method
        // calling getTable needs one of them.
        return m_table != null ? m_table : m_treeTable;
    }

    /**
     * Listens to the selection manager, and selects the objects of the rows the user selects.
     */
    protected void initSelection() {
        m_selection.addEventListener(this);
        m_selection.addEventListener(m_selectionListener);
        getTable().getSelectionModel().addListSelectionListener(this::_tableSelectionChanged);
        // A drag swaps the table's selection model; the new one is heard as well.
        getTable().addPropertyChangeListener("selectionModel",
                e -> ((ListSelectionModel) e.getNewValue()).addListSelectionListener(this::_tableSelectionChanged));
    }

    private void _tableSelectionChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting() || m_isSyncing || m_selection == null) {
            return;
        }
        java.util.List<Selectable> objects = new java.util.ArrayList<Selectable>();
        // A model that shows the selection manager's objects as selected keeps the clicked rows apart.
        for (int row : e.getSource() instanceof SelectionModel ? ((SelectionModel) e.getSource()).getPickedRows()
                : getTable().getSelectedRows()) {
            Selectable object = getObject(getInnerModelRowIndex(getTable(), row));
            if (object != null) {
                objects.add(object);
            }
        }
        // The panel is the source, so _selectionChanged ignores the event this causes.
        m_selection.replace(objects.iterator(), this);
        // The table repainted the clicked rows while the click was adjusting, before the manager
        // held their objects, which a model like the address editor's shows as selected.
        getTable().repaint();
    }

    /** Takes the selection manager's events; the rows follow the manager through the panel's own listener. */
    @Override
    public void handleEvent(HEvent event) {
    }

    /**
     * Selects the rows whose objects the selection manager holds, when another source changed it.
     * The panel's own listener runs it, so a subclass's handleEvent cannot hide it.
     */
    private void _selectionChanged(HEvent event) {
        // 1, 2 and 7: objects added, removed or replaced.
        if (event.getType() != 1 && event.getType() != 2 && event.getType() != 7 || event.getSource() == this) {
            // && binds tighter than ||, so this returns for every other type and for any event
            // this panel caused.
            return;
        }
        JTable table = getTable();
        // Keeps _tableSelectionChanged from answering the changes below. It is reset in finally,
        // so an exception cannot leave it set.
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
        // A model like the address editor's shows the manager's objects, which the rows' own change may not repaint.
        table.repaint();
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
            m_selection.removeEventListener(m_selectionListener);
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
            // Made once, on the table of the moment, which must exist by the first call.
            m_filterField = new com.jidesoft.grid.QuickFilterField(getTable());
        }
        return m_filterField;
    }

    /** @return a new panel holding the filter field */
    public javax.swing.JComponent createSearchPanel() {
        javax.swing.JPanel panel = new javax.swing.JPanel(new BorderLayout());
        // Every such panel shares the one filter field. A component has one parent, so adding the
        // field here takes it out of any panel made before.
        panel.add(getFilterField(), BorderLayout.CENTER);
        return panel;
    }

    /** Shows the search panel above the table. */
    public void setSearchPanel(javax.swing.JComponent searchPanel) {
        m_searchPanel = searchPanel;
        if (searchPanel != null) {
            // With null, nothing is added or removed; only the field changes.
            add(searchPanel, BorderLayout.NORTH);
        }
    }

    public javax.swing.JComponent getSearchPanel() {
        return m_searchPanel;
    }

    /** The model of the tree table, once set by setModel. */
    protected HTreeTableModel<HTreeTableRow> m_treeTableModel;
    /** The panel's table, as made by createTable. */
    protected SortableTable m_sortableTable;
    /** The object of the row the user drags over, while a drop there is accepted. */
    protected Selectable m_dropTarget;
    /** Where the drag was last seen over the table. */
    protected Point m_prevLocation;

    private final Map<Selectable, HTreeTableRow> m_objectMap = new HashMap<Selectable, HTreeTableRow>();

    public HTreeTable getTreeTable() {
        return m_treeTable;
    }

    /** Shows the model in the tree table. */
    @SuppressWarnings("unchecked")
    public void setModel(HTreeTableModel<?> model) {
        // Unchecked: rows of any type are then read as HTreeTableRow. setTreeTable must have been
        // called first.
        m_treeTableModel = (HTreeTableModel<HTreeTableRow>) model;
        m_treeTable.setModel(model);
    }

    /** @return the object of the row of the tree table model, or null */
    @Override
    public Selectable getObject(int modelRowIndex) {
        // With no model yet, or no row at the index, the answer is null.
        HTreeTableRow row = m_treeTableModel == null ? null : m_treeTableModel.getRowAt(modelRowIndex);
        return row == null ? null : row.getSelectable();
    }

    /** @return the object of the view row, or null */
    public Selectable getSelectableAt(int row) {
        return getObject(getInnerModelRowIndex(getTable(), row));
    }

    /** Adds the row under the parent row, or at the top when the parent is null. */
    public void addRow(HTreeTableRow parent, HTreeTableRow row) {
        m_treeTableModel.addRow(parent, row);
        // Keyed by object, so a second row for an equal object replaces the first here. Rows stay
        // mapped until clearObjectMap or clearTable.
        m_objectMap.put(row.getSelectable(), row);
    }

    /** Inserts the row under the parent row at the index. */
    public void addRow(HTreeTableRow parent, HTreeTableRow row, int index) {
        m_treeTableModel.addRow(parent, index, row);
        m_objectMap.put(row.getSelectable(), row);
    }

    /** Inserts the row at the top at the index. */
    public void addRow(HTreeTableRow row, int index, boolean isTop) {
        m_treeTableModel.insertRow(index, row);
        m_objectMap.put(row.getSelectable(), row);
    }

    /** Forgets the rows kept for the objects. */
    public void clearObjectMap() {
        m_objectMap.clear();
    }

    public void expandAll() {
        m_treeTableModel.expandAll();
    }

    /** Keeps which rows are expanded, to expand them again after a reload. */
    public void saveExpandedState() {
        m_treeTableModel.saveExpandedRows();
    }

    public void restoreExpandedState() {
        m_treeTableModel.reExpand();
    }

    /** The model columns that keep their place: the user cannot drag columns before them. */
    public void setFixedColumns(int[] columns) {
        getTable().getTableHeader().setReorderingAllowed(columns.length == 0);
    }

    /** @return the selection model of the table; called once, from the constructor */
    protected ListSelectionModel createSelectionModel() {
        // Here getTable answers m_table, since _init has just set it.
        return new SelectionModel(getTable());
    }

    /** The selection model of the panel's table. */
    public class SelectionModel extends DefaultListSelectionModel {

        /**
         * A weak reference does not keep the table reachable; get may answer null once the table
         * is gone.
         */
        protected final WeakReference<javax.swing.JTable> m_table;

        public SelectionModel(javax.swing.JTable table) {
            m_table = new WeakReference<javax.swing.JTable>(table);
        }

        /** @return the rows the user picked, as this model keeps them, whatever a subclass's isSelectedIndex answers */
        public int[] getPickedRows() {
            // Asks DefaultListSelectionModel's own isSelectedIndex, so a DragSelectionModel still
            // reports the rows picked before the drag. With nothing selected both bounds are -1
            // and the result is empty. With rows 2 and 5 selected, rows 2 to 5 are scanned and {2,
            // 5} is kept.
            return IntStream.rangeClosed(getMinSelectionIndex(), getMaxSelectionIndex())
                    .filter(super::isSelectedIndex).toArray();
        }
    }

    /** The selection model while the user drags over the table: it shows the drop target. */
    public class DragSelectionModel extends SelectionModel {

        public DragSelectionModel(javax.swing.JTable table) {
            super(table);
        }

        @Override
        public boolean isSelectedIndex(int row) {
            // While this model is in use, only the drop target's row paints as selected.
            return isDropTarget(row);
        }
    }

    /** @return true when the view row shows the object the drag would drop on */
    public boolean isDropTarget(int row) {
        // Compared by equals, so the row of an equal object also counts.
        return m_dropTarget != null && m_dropTarget.equals(getSelectableAt(row));
    }

    /** Lets the user drag the selected rows, as their names. */
    public void setDragEnabled(boolean isEnabled) {
        getTable().setDragEnabled(isEnabled);
        getTable().setTransferHandler(new TransferHandler() {
            @Override
            public int getSourceActions(JComponent c) {
                // Only moving is offered, matching the move the drop target accepts.
                return MOVE;
            }

            @Override
            protected Transferable createTransferable(JComponent c) {
                // Carries the text String.valueOf makes of the manager's selection list, not the
                // rows under the mouse.
                return new StringSelection(String.valueOf(m_selection == null ? "" : m_selection.getSelectionList()));
            }
        });
    }

    /** Lets the user drop on the rows whose objects take the dragged ones. */
    public void setDropEnabled(boolean isEnabled) {
        // False removes the drop target, so drags over the table are no longer heard here.
        getTable().setDropTarget(isEnabled ? new DropTarget(getTable(), DnDConstants.ACTION_MOVE, this) : null);
    }

    /** @return the objects a drop on the target would move, or null when it takes none */
    protected Collection<Selectable> getDroppableItems(Selectable dropTarget) {
        return null;
    }

    /** Drops the objects on the target. */
    protected void drop(Selectable dropTarget, Collection<Selectable> dropSource) {
    }

    /** Ends the drop. */
    protected void finishDrop(DropTargetDropEvent dtde, boolean success) {
        // The drag state is cleared on every drop, taken or not, before the source is told the
        // result.
        m_dropTarget = null;
        m_prevLocation = null;
        dtde.dropComplete(success);
    }

    @Override
    public void dragEnter(DropTargetDragEvent dtde) {
    }

    @Override
    public void dragOver(DropTargetDragEvent dtde) {
        m_prevLocation = dtde.getLocation();
        Selectable target = getSelectableAt(getTable().rowAtPoint(m_prevLocation));
        // A null from getDroppableItems rejects the drag; an empty collection still accepts it.
        if (target != null && getDroppableItems(target) != null) {
            m_dropTarget = target;
            dtde.acceptDrag(DnDConstants.ACTION_MOVE);
        } else {
            m_dropTarget = null;
            dtde.rejectDrag();
        }
        // Repaints so the rows show the new drop target, or none.
        getTable().repaint();
    }

    @Override
    public void dropActionChanged(DropTargetDragEvent dtde) {
    }

    @Override
    public void dragExit(DropTargetEvent dte) {
    }

    @Override
    public void drop(DropTargetDropEvent dtde) {
        // The target is found again at the drop point rather than taken from the last dragOver.
        Selectable target = getSelectableAt(getTable().rowAtPoint(dtde.getLocation()));
        Collection<Selectable> items = target == null ? null : getDroppableItems(target);
        if (items != null) {
            // The drop is accepted before the objects move, and only when the target takes some;
            // finishDrop completes it either way.
            dtde.acceptDrop(DnDConstants.ACTION_MOVE);
            drop(target, items);
        }
        finishDrop(dtde, items != null);
    }

    /** Shows the panel's popup menu where the mouse event happened, when it has items. */
    public void showPopup(java.awt.event.MouseEvent e) {
        javax.swing.JPopupMenu menu = new ui.menu.HPopupMenu();
        initPopup(menu);
        // A menu with no items is not shown.
        if (menu.getComponentCount() > 0) {
            menu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /** Takes the engine's Tcl events; the base panel does nothing with them. */
    public void handleTclEvent(ui.frmwork.event.HTclEvent event) {
    }

    private boolean m_isOverlayEnabled;
    private boolean m_isSpreadsheetExportMenuItemDisplayed = true;

    /** Whether a component may be laid over the table, such as a message when it is empty. */
    public void setOverlayEnabled(boolean isOverlayEnabled) {
        m_isOverlayEnabled = isOverlayEnabled;
    }

    /** @return the scroll pane around the table, or null when it has none */
    public JScrollPane getScrollPane() {
        // Null when the table sits on the panel directly or no table was made.
        return (JScrollPane) javax.swing.SwingUtilities.getAncestorOfClass(JScrollPane.class, m_table);
    }

    /** Gives the table's header its popup menu, whose items size the columns. */
    public void initColumnChooser(javax.swing.table.TableModel model) {
        com.jidesoft.grid.TableHeaderPopupMenuInstaller installer = new com.jidesoft.grid.TableHeaderPopupMenuInstaller(getTable());
        installer.addTableHeaderPopupMenuCustomizer(new com.jidesoft.grid.AutoResizePopupMenuCustomizer());
    }

    /** Scrolls the table to the row of the object, when it shows one. */
    public void scrollTo(Selectable object) {
        HTreeTableRow row = m_objectMap.get(object);
        // No row for the object, or a row that is not among the view rows, means no scroll.
        int index = row == null ? -1 : _viewRow(row);
        if (index >= 0) {
            // The row's first cell, gaps included, is brought into view.
            getTable().scrollRectToVisible(getTable().getCellRect(index, 0, true));
        }
    }

    private int _viewRow(HTreeTableRow row) {
        for (int i = 0; i < getTable().getRowCount(); i++) {
            // Rows are compared by identity, one view row at a time.
            if (m_treeTableModel.getRowAt(getInnerModelRowIndex(getTable(), i)) == row) {
                return i;
            }
        }
        return -1;
    }

    /** Removes every row. */
    public void clearTable() {
        m_treeTableModel.clear();
        // The map is cleared too, so scrollTo finds none of the old rows.
        clearObjectMap();
    }

    /** @return the object of the first selected row, or null */
    public Selectable getSelectedObject() {
        int row = getTable().getSelectedRow();
        // The lowest selected view row; -1 means none is selected.
        return row < 0 ? null : getSelectableAt(row);
    }

    /** Expands the top rows, showing their children. */
    public void expandFirstLevel() {
        m_treeTableModel.expandRows(m_treeTableModel.getRows(false), false);
    }

    /** Whether the popup menu offers to export the table as a spreadsheet. */
    public void setSpreadsheetExportMenuItemDisplayed(boolean isDisplayed) {
        m_isSpreadsheetExportMenuItemDisplayed = isDisplayed;
    }
}
