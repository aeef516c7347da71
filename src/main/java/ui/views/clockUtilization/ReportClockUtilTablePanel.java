package ui.views.clockUtilization;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.TransferHandler;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.TreeTableModel;
import com.jidesoft.swing.JideToggleButton;

import ui.data.PAFloorplan;
import ui.data.Selectable;
import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.utils.grid.ColumnInfoMgr;
import ui.utils.jide.table.HTreeTable;
import ui.utils.swing.button.HToggleButton;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.FloorplanTab;
import ui.views.PAViews;
import ui.views.ProjectTab;

/**
 * The table of a netlist report section: a tree table of the section's rows, a search field over
 * it and the section's notes under it.
 */
public abstract class ReportClockUtilTablePanel extends AbstractSelectableTablePanel implements ActionListener {

    protected final FloorplanTab m_fpTab;
    protected final ProjectTab m_projTab;
    protected final PAFloorplan m_floorplan;
    protected final String m_sectionName;
    protected HTreeTable m_treeTable;
    protected TableModel m_tableModel;
    protected TreeTableModel<GenericNetlistReportTableRow> m_treeTableModel;
    protected ColumnInfoMgr m_columnInfoMgr;
    protected JTextArea m_bottomPanel;
    protected HToggleButton m_showBottomPanelButton;
    private final GenericNetlistReportData m_resultData;
    private final HResource m_resource;
    private final JTextField m_searchField = new JTextField();

    public ReportClockUtilTablePanel(FloorplanTab fpTab, GenericNetlistReportData resultData, String sectionName,
            HResource resource) {
        super(new BorderLayout());
        m_fpTab = fpTab;
        // The floorplan tab is the project tab too, so both fields hold the same object.
        m_projTab = fpTab;
        m_floorplan = fpTab.getFloorplan();
        m_resultData = resultData;
        m_sectionName = sectionName;
        m_resource = resource;
    }

    /** Builds the table of the section's rows, the search field and the notes. */
    public void initComponent() {
        // Must run before the model is made, because the model's column count and names read
        // m_columnInfoMgr.
        initColumnInfoMgr();
        m_treeTableModel = new TreeTableModel<GenericNetlistReportTableRow>() {
            @Override
            public int getColumnCount() {
                return m_columnInfoMgr.getColumnCount();
            }

            @Override
            public String getColumnName(int column) {
                return m_columnInfoMgr.getColumnInfo(column).getName();
            }

            @Override
            public Class<?> getColumnClass(int column) {
                // Every column reports the same class, so the table looks up one renderer and
                // editor for all cells.
                return GenericNetlistReportCellInfo.class;
            }
        };
        // createRows returns a raw list, so each element is cast here and a row of another type
        // throws ClassCastException.
        for (Object row : createRows()) {
            m_treeTableModel.addRow((GenericNetlistReportTableRow) row);
        }
        m_tableModel = m_treeTableModel;
        // createTable must set m_treeTable, since the next line uses it; the returned table is not
        // used here.
        createTable();
        m_treeTable.setModel(m_treeTableModel);
        // Rows start expanded so that child rows show without clicks.
        m_treeTable.expandAll();
        JPopupMenu popup = new JPopupMenu();
        initPopup(popup);
        // The menu is set only when initPopup added items, so a panel that adds none gets no empty
        // menu.
        if (popup.getComponentCount() > 0) {
            m_treeTable.setComponentPopupMenu(popup);
        }
        // The name comes from the resource, e.g. enum name "CLOCK" gives "CLOCK_SEARCH".
        m_searchField.setName(m_resource.getEnumName() + "_SEARCH");
        // The field stays hidden until the search button is toggled on.
        m_searchField.setVisible(false);
        // All three document events filter again, so typing, deleting and attribute changes each
        // update the rows.
        m_searchField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                filterRows();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                filterRows();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                filterRows();
            }
        });
        add(m_searchField, BorderLayout.NORTH);
        add(new JScrollPane(m_treeTable), BorderLayout.CENTER);
        // The notes area is made only when there are notes; otherwise m_bottomPanel stays null.
        if (showBottomArea()) {
            m_bottomPanel = new JTextArea(m_resultData.getNotes(m_sectionName));
            m_bottomPanel.setEditable(false);
            // The notes stay hidden until the notes button is selected.
            m_bottomPanel.setVisible(false);
            add(m_bottomPanel, BorderLayout.SOUTH);
        }
    }

    /** Shows only the rows with a cell containing the search text. */
    private void filterRows() {
        // Filtering needs a TableRowSorter; one is installed on first use, and it replaces any
        // other sorter the table had.
        if (!(m_treeTable.getRowSorter() instanceof TableRowSorter)) {
            m_treeTable.setRowSorter(new TableRowSorter<TableModel>(m_treeTable.getModel()));
        }
        // Trimmed, so blank or all-space text clears the filter and every row shows again.
        String text = m_searchField.getText().trim();
        ((TableRowSorter<?>) m_treeTable.getRowSorter()).setRowFilter(text.isEmpty() ? null
                : RowFilter.regexFilter("(?i)" + java.util.regex.Pattern.quote(text)));
    }

    public HResource getResource() {
        return m_resource;
    }

    /** @return the suffix of the names of the panel's toolbar buttons. */
    protected String getShortcutSuffix() {
        // With the empty suffix the search button is named "search".
        return "";
    }

    /** @return for each parent column name, the columns under it. */
    protected HashMap<String, ArrayList<Integer>> getNestedParentColumnMap() {
        return new HashMap<String, ArrayList<Integer>>();
    }

    /** Makes m_treeTable. */
    protected abstract SortableTable createTable();

    /** Adds the items of the table's context menu; none by default. */
    protected void initPopup(JPopupMenu popup) {
    }

    /** Makes m_columnInfoMgr with the section's columns. */
    protected abstract void initColumnInfoMgr();

    /** @return the table's top rows. */
    protected abstract List createRows();

    protected abstract PAViews getViews();

    /** Adds the metric and marker tools of the device view; none by default. */
    protected void createMetricAndMarker(HToolBar toolBar) {
    }

    /** @return the panel's toolbar: the search button and the metric tools. */
    public HToolBar createToolBar() {
        HToolBar toolBar = new HToolBar(getViews(), m_projTab);
        toolBar.setOrientation(HToolBar.VERTICAL);
        createSearchButton(this, toolBar, this, getShortcutSuffix());
        createMetricAndMarker(toolBar);
        return toolBar;
    }

    /** Adds the button that shows or hides the panel's search field. */
    protected static void createSearchButton(ReportClockUtilTablePanel panel, HToolBar toolBar, ActionListener listener,
            String suffix) {
        JideToggleButton button = new JideToggleButton(HIcon.SEARCH.getIcon());
        button.setToolTipText("Search");
        button.setName("search" + suffix);
        // actionPerformed acts only on this command.
        button.setActionCommand("search");
        button.addActionListener(listener);
        toolBar.add(button);
    }

    /** Shows or hides the search field as the search button says. */
    @Override
    public void actionPerformed(ActionEvent e) {
        if ("search".equals(e.getActionCommand())) {
            // The source is cast to JideToggleButton, so only a toggle button may send "search".
            m_searchField.setVisible(((JideToggleButton) e.getSource()).isSelected());
            // Relays out the panel so the field takes or gives back its space.
            revalidate();
        }
    }

    /** @return the panel's drag and drop handler: none, the panel takes no drops. */
    protected TransferHandler createTransferHandler() {
        return null;
    }

    /** @return true when the section has notes to show under the table. */
    protected boolean showBottomArea() {
        String notes = m_resultData.getNotes(m_sectionName);
        return notes != null && !notes.isEmpty();
    }

    /** Shows or hides the notes as the notes button says. */
    public class showBottomPanelAction extends AbstractAction {
        @Override
        public void actionPerformed(ActionEvent e) {
            // Needs notes, since m_bottomPanel is null without them, and a subclass must have set
            // m_showBottomPanelButton.
            m_bottomPanel.setVisible(m_showBottomPanelButton.isSelected());
            revalidate();
        }
    }

    public void expandAll() {
        m_treeTable.expandAll();
    }

    public void collapseAll() {
        m_treeTable.collapseAll();
    }

    /** @return the object of the row shown at the view index. */
    public Selectable getSelectableAt(int row) {
        // The view index is converted because filtering and sorting change which model row sits at
        // each view row.
        return getObject(m_treeTable.convertRowIndexToModel(row));
    }

    @Override
    public JTable getTable() {
        return m_treeTable;
    }

    @Override
    public Selectable getObject(int modelRowIndex) {
        // Takes a model index; each row of the model must be a GenericNetlistReportTableRow.
        return ((GenericNetlistReportTableRow) m_treeTableModel.getRowAt(modelRowIndex)).getSelectable();
    }

    @Override
    public Icon getIconForObject(Selectable object) {
        return null;
    }
}
