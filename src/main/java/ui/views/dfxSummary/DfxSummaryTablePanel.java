/*
 * Shows one section of a DFX summary netlist report as a sortable, possibly hierarchical JIDE tree
 * table inside a floorplan tab. Column definitions and rows are both read from the report data for
 * the section name, and each report row, with its nested sub-rows, becomes a
 * GenericNetlistReportTableRow holding one cell per column. Cells that carry report objects render
 * as hyperlink buttons; a click builds the design objects in a progress-dialog long task and then
 * pushes them into the floorplan selection manager. First-column cells whose text names a section
 * in the result tab's navigator tree render as links that select that section instead. The tree
 * flag is set while rows are built, so the expand and collapse toolbar buttons appear only if rows
 * were created before the toolbar.
 */
package ui.views.dfxSummary;

import com.jidesoft.grid.HyperlinkTableCellEditorRenderer;
import com.jidesoft.grid.IExpandableTreeTableModel;
import com.jidesoft.grid.RolloverTableUtils;
import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.TableModelWrapperUtils;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import ui.data.Instance;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.HFolder;
import ui.data.device.clock.ClockRegion;
import ui.data.device.site.Site;
import ui.data.device.tile.Tile;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Net;
import ui.data.physdb.RouteNode;
import ui.data.reports.protobuf.GenericNetlistReport;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.resource.PAResourceAtoD;
import ui.resource.utils.HResourceUtils;
import ui.utils.HSystem;
import ui.utils.grid.ColumnInfo;
import ui.utils.grid.ColumnInfoMgr;
import ui.utils.jide.table.HTable;
import ui.utils.jide.table.HTreeTable;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.button.HHyperLinkButton;
import ui.utils.swing.button.HToggleButton;
import ui.utils.swing.button.HToolBarButton;
import ui.utils.swing.renderer.namecolumn.NameColumnRenderer;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.FloorplanTab;
import ui.views.PAViews;
import ui.views.clockUtilization.GenericNetlistReportCellInfo;
import ui.views.clockUtilization.GenericNetlistReportData;
import ui.views.clockUtilization.GenericNetlistReportTableRow;
import ui.views.clockUtilization.ReportClockUtilTablePanel;
import ui.views.message.cmd.MsgLongTask;

public class DfxSummaryTablePanel extends ReportClockUtilTablePanel {

  /**
   * Report data holding every section; the column methods treat null as a section with no columns.
   */
  private GenericNetlistReportData m_dfxSummaryData;

  /**
   * Owning result tab; its navigator tree decides which first-column cells become section links,
   * and it performs the section selection.
   */
  private ReportDfxSummaryResultTab m_resultTab;

  /**
   * Created lazily by getExpandAction, after which the same instance is returned to every caller.
   */
  protected AbstractAction m_expandAction;

  protected AbstractAction m_collapseAction;

  /**
   * Turned on by addChildRows as soon as any row has sub-rows and never turned off here; it drives
   * the toolbar buttons and the folder icons.
   */
  private boolean m_hasTreeTableRows;

  /**
   * One flag per model column: false means every value painted so far parsed as a float and is
   * right aligned, true means the column is left aligned from then on.
   */
  private boolean m_useLeftAlign[];

  /**
   * Both fields are assigned only after the superclass constructor returns, so any override that
   * constructor invokes would still see them as null.
   */
  protected DfxSummaryTablePanel(FloorplanTab fpTab, ReportDfxSummaryResultTab resultTab, GenericNetlistReportData dfxSummaryData, String sectionName) {

    super(fpTab, dfxSummaryData, sectionName, PAResourceAtoD.DfxSummaryTablePanel_TABLE);

    m_resultTab = resultTab;
    m_dfxSummaryData = dfxSummaryData;
    String tip = "Table";
  }

  @Override
  protected String getShortcutSuffix() {
    return "_dfx_summary_table";
  }

  @Override
  protected HashMap<String, ArrayList<Integer>> getNestedParentColumnMap() {
    // Groups column indices by their parent column name for nested headers; for example, columns A
    // with parent "Clk", B with no parent and C with parent "Clk" give {"Clk": [0, 2]}.
    HashMap<String, ArrayList<Integer>> parentMap = new HashMap<>();

    if (m_dfxSummaryData != null) {
      List<GenericNetlistReport.PB_GenericNetlistReportColumnInfo> columnInfoList = m_dfxSummaryData.getColumnInfoList(m_sectionName);

      for (int i = 0; i < columnInfoList.size(); i++) {
        String parentName = columnInfoList.get(i).getColumnParentName();
        // Columns with an empty parent name get no entry, so a report without nesting yields an
        // empty map.
        if (!parentName.isEmpty()) {
          if (parentMap.containsKey(parentName)) {
            parentMap.get(parentName).add(i);
          } else {
            // Arrays.asList returns a fixed-size list, so it is wrapped in an ArrayList so that
            // later columns of the same parent can be appended.
            parentMap.put(parentName, new ArrayList<Integer>(Arrays.asList(i)));
          }
        }

      }
    }
    return parentMap;
  }

  @Override
  protected SortableTable createTable() {
    // Create custom HTreeTable
    m_treeTable = new HTreeTable(getResource()) {

      @Override
      public TableCellRenderer getCellRenderer(int row, int column) {
        // Maps the view column to the model column, so user column reordering does not change
        // which value is looked up.
        int modelColumn = getColumnModel().getColumn(column).getModelIndex();
        // The view row is converted through sorting and then unwrapped down to m_tableModel, so
        // the value matches the visible row after sorting or expanding.
        int modelRow = TableModelWrapperUtils.getActualRowAt(getModel(), convertRowIndexToModel(row), m_tableModel);
        Object value = m_tableModel.getValueAt(modelRow, modelColumn);
        if (value instanceof GenericNetlistReportCellInfo) {
          GenericNetlistReportCellInfo cellInfo = (GenericNetlistReportCellInfo) value;
          // If there are objects to be selected, make a hyperlink renderer
          if (cellInfo.areValidObjects()) {
            // Each call returns a fresh renderer, and that renderer keeps the cell info and row of
            // the cell it was last built for.
            return new ReportHyperlinkRenderer();
          }
          //if the value is selectable i.e the name is found in the nav tree then change the renderer
          if (modelColumn == 0) {
            // Only the first column is tested, by searching the navigator tree from its root for a
            // section named by the cell text.
            Object node = m_resultTab.getNavigatorTree().findNodeWithSectionName(m_resultTab.getNavigatorTree().getRootNode(), value.toString());
            if (node != null) {
              // do the subsections selection action in hyperlink editor renderer
              return new HyperlinkEditorRenderer();
            }
          }
        }
        // Cells with no objects and no matching section fall back to the plain text renderer.
        return new ReportDefaultRenderer(DfxSummaryTablePanel.this);
      }

      @Override
      public TableCellEditor getCellEditor(int row, int column) {
        int modelColumn = getColumnModel().getColumn(column).getModelIndex();
        int modelRow = TableModelWrapperUtils.getActualRowAt(getModel(), convertRowIndexToModel(row), m_tableModel);
        Object value = m_tableModel.getValueAt(modelRow, modelColumn);
        if (value instanceof GenericNetlistReportCellInfo) {
          GenericNetlistReportCellInfo cellInfo = (GenericNetlistReportCellInfo) value;
          // If there are objects to be selected, make a hyperlink editor
          if (cellInfo.areValidObjects()) {
            // The same hyperlink class serves as editor, so a click that starts editing reaches
            // its actionPerformed.
            return new ReportHyperlinkRenderer();
          }
          //if the value is selectable i.e the name is found in the nav tree then change the editor
          if (modelColumn == 0) {
            Object node = m_resultTab.getNavigatorTree().findNodeWithSectionName(m_resultTab.getNavigatorTree().getRootNode(), value.toString());
            if (node != null) {
              // do the subsections selection action in hyperlink editor renderer
              return new HyperlinkEditorRenderer();
            }
          }
        }
        // Cells that are not links keep the tree table's usual editor.
        return super.getCellEditor(row, column);
      }
    };

    // Expand all rows
    m_treeTable.expandAll();

    // Turn on rollover support
    RolloverTableUtils.install(m_treeTable);

    // Root handles let top-level rows be expanded and collapsed when the report has sub-rows.
    m_treeTable.setShowsRootHandles(true);

    m_treeTable.setSortable(true);

    m_treeTable.setDefaultRenderer(GenericNetlistReportCellInfo.class, new AbstractSelectableTablePanel.CellRenderer(this));
    /*
     * Support drag and drop
     */
    setTransferHandler(createTransferHandler());

    // The table is stored in m_treeTable as well as returned, and the toolbar's expand and
    // collapse actions work on it.
    return m_treeTable;
  }

  /**
   * Left empty, so this table contributes no context menu items.
   */
  @Override
  protected void initPopup(JPopupMenu p) {

  }

  @Override
  protected void initColumnInfoMgr() {
    m_columnInfoMgr = new ColumnInfoMgr();
    // A null data object gives an empty column list, so the manager ends up with no columns rather
    // than failing.
    List<GenericNetlistReport.PB_GenericNetlistReportColumnInfo> columnInfoList = m_dfxSummaryData != null ? m_dfxSummaryData.getColumnInfoList(m_sectionName) : new ArrayList<>();
    int columnCount = columnInfoList.size();

    for (int column = 0; column < columnCount; ++column) {
      String columnName = columnInfoList.get(column).getColumnName();
      String parentColumnName = columnInfoList.get(column).getColumnParentName();

      String tip = "Add column info";
      // Every column is typed as String and indexed by its position in the report; the fourth
      // argument joins parent and column name, e.g. parent "Clk" and column "Count" give
      // "ClkCount".
      m_columnInfoMgr.addColumnInfo(new ColumnInfo(column, String.class, columnName, parentColumnName + columnName, "Add column info"));
    }
    // Reallocated with every flag false each time column info is rebuilt, so all columns start as
    // candidates for right alignment.
    m_useLeftAlign = new boolean[m_columnInfoMgr.getColumnCount()];
  }

  /**
   * Read the data objects from m_dfxSummaryData and returns a list of rows
   */
  @Override
  protected List createRows() {
    // Builds one top-level row per report row of the section; addChildRows attaches each row's
    // sub-row tree beneath it.
    ArrayList<GenericNetlistReportTableRow> rows = new ArrayList<>();
    List<GenericNetlistReport.PB_GenericNetlistReportRowInfo> rowsInfo = m_dfxSummaryData.getRowsInfo(m_sectionName);

    for (GenericNetlistReport.PB_GenericNetlistReportRowInfo rowInfo : rowsInfo) {
      rows.add(addChildRows(null, rowInfo));
    }
    return rows;
  }

  /**
   * Creates the row when none is given, then recursively appends its sub-rows.
   */
  private GenericNetlistReportTableRow addChildRows(GenericNetlistReportTableRow row, GenericNetlistReport.PB_GenericNetlistReportRowInfo rowInfo) {
    // Make and populate a row
    if (row == null) {
      // A null row means a top-level call, so the row itself is made here; recursive calls pass an
      // existing child and skip this block.
      List<GenericNetlistReport.PB_GenericNetlistReportColumnInfo> columnInfoList = m_dfxSummaryData.getColumnInfoList(m_sectionName);
      List<GenericNetlistReportCellInfo> rowData = new ArrayList<>();

      // Traverse through the columns to get data values for parent row
      for (int column = 0; column < columnInfoList.size(); column++) {
        // getRowValueforColumn picks the value for each column out of the row's property list, so
        // every row holds exactly one cell per column in column order.
        GenericNetlistReportCellInfo cellInfo = m_dfxSummaryData.getRowValueforColumn(columnInfoList.get(column), rowInfo.getPropValDataListList());
        rowData.add(cellInfo);
      }

      row = new GenericNetlistReportTableRow(new HFolder(RDISelectableType.NONE), rowData);
    }

    // Trace for row A with sub-rows B and C, where B has sub-row D: A is made, B is added and the
    // recursive call on B adds D, then C is added and its call adds nothing.
    if (rowInfo.getSubRowsInfoList().size() > 0) {
      // Any sub-row at any depth marks the whole table as a tree table.
      m_hasTreeTableRows = true;

      List<GenericNetlistReport.PB_GenericNetlistReportColumnInfo> columnInfoList = m_dfxSummaryData.getColumnInfoList(m_sectionName);
      // Traverse through rows
      for (int i = 0; i < rowInfo.getSubRowsInfoCount(); i++) {
        List<GenericNetlistReportCellInfo> rowData = new ArrayList<>();
        GenericNetlistReport.PB_GenericNetlistReportRowInfo childRowInfo = rowInfo.getSubRowsInfo(i);

        // Traverse through the columns in children rows
        for (int column = 0; column < columnInfoList.size(); column++) {
          GenericNetlistReportCellInfo cellInfo = m_dfxSummaryData.getRowValueforColumn(columnInfoList.get(column), childRowInfo.getPropValDataListList());
          rowData.add(cellInfo);
        }

        // Rows are backed by an HFolder of type NONE, not by netlist objects; getIconForObject
        // uses this to give them the folder icon.
        Selectable rowSelectable = new HFolder(RDISelectableType.NONE);

        GenericNetlistReportTableRow childRow = new GenericNetlistReportTableRow(rowSelectable, rowData);
        row.addChild(childRow);
        // The current row can further have more children rows, so recursively add rows
        addChildRows(childRow, childRowInfo);
      }
    }
    return row;
  }

  /**
   * This returns all the selectable that are passed in this row
   * A row can have multiple selectables as of now.
   */
  private List<Selectable> getSelectables(List<GenericNetlistReport.PB_GenericNetlistReportRowSelectionObjectInfo> objectInfoList) {
    // For each object info, each nonzero pointer becomes one object of the class matching its
    // type, so the result can be shorter than the total pointer count.
    List<Selectable> selectables = new ArrayList<>();
    for (GenericNetlistReport.PB_GenericNetlistReportRowSelectionObjectInfo objectInfo : objectInfoList) {
      List<Long> cPtrs = objectInfo.getObjectPtrsList();

      for (Long cPtr : cPtrs) {
        // Don't add objects with 0 cPtr
        if (cPtr == 0) {
          // A zero pointer produces no object and is skipped.
          continue;
        }

        if (objectInfo.getObjectType().equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_CELL)) {
          selectables.add(new Instance(cPtr));
        } else if (objectInfo.getObjectType().equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_NET)) {
          selectables.add(new Net(cPtr));
        } else if (objectInfo.getObjectType().equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_PIN)) {
          selectables.add(new InstTerm(cPtr));
        } else if (objectInfo.getObjectType().equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_CLOCK_REGION)) {
          selectables.add(new ClockRegion(cPtr));
        } else if (objectInfo.getObjectType().equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_ROUTE_NODE)) {
          // Route nodes are added as the node returned by getNode, and plain nodes are resolved
          // through the device model proxy, not wrapped directly.
          selectables.add(new RouteNode(cPtr).getNode());
        } else if (objectInfo.getObjectType().equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_NODE)) {
          selectables.add(m_floorplan.getDeviceModel().getNodeFromProxy(cPtr));
        } else if (objectInfo.getObjectType().equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_SITE)) {
          selectables.add(new Site(cPtr));
        } else if (objectInfo.getObjectType().equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_TILE)) {
          // Pointers under object types not listed above are dropped without adding anything.
          selectables.add(new Tile(cPtr));
        }
      }
    }
    return selectables;
  }

  @Override
  protected PAViews getViews() {
    // Identifies this view to the toolbar and other view-keyed services.
    return PAViews.DFX_SUMMARY_RESULTS;
  }

  /**
   * Return true in case of tree table
   */
  private boolean hasTreeTable() {
    return (m_hasTreeTableRows);
  }

  @Override
  public HToolBar createToolBar() {
    // A vertical toolbar holding search, then collapse and expand when the report is a tree, then
    // the notes toggle.
    HToolBar toolBar = new HToolBar(getViews(), m_projTab);
    toolBar.setOrientation(HToolBar.VERTICAL);
    createSearchButton(this, toolBar, this, getShortcutSuffix());

    // Flat reports get no expand or collapse buttons, since they have nothing to fold.
    if (hasTreeTable()) {
      HToolBarButton collapseAllButton = new HToolBarButton(getCollapseAction(), (HResource) null);
      collapseAllButton.setText("");
      toolBar.add(collapseAllButton);

      HToolBarButton expandAllButton = new HToolBarButton(getExpandAction(), (HResource) null);
      toolBar.add(expandAllButton);
    }

    // The notes toggle starts selected and the bottom panel starts visible, so the two agree from
    // the first display.
    if (showBottomArea()) {
      // Create show notes button
      m_showBottomPanelButton = new HToggleButton("Show notes", (HResource) null);
      toolBar.add(m_showBottomPanelButton);

      m_showBottomPanelButton.setAction(new showBottomPanelAction());
      // The icon is set after setAction, because Swing's setAction replaces the button's icon with
      // the action's icon, or with none.
      m_showBottomPanelButton.setIcon(HIcon.INFORMATION.getIcon());

      // Enable bottom panel
      m_showBottomPanelButton.setSelected(true);
      m_bottomPanel.setVisible(true);
    }
    return toolBar;
  }

  /**
   * Builds the action once and hands back the same instance afterwards; it expands every row of
   * the table.
   */
  public AbstractAction getExpandAction() {
    if (m_expandAction == null) {
      String tip = "Expand";
      tip = "Expand All";
      m_expandAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
          expandAll();
        }
      };
      m_expandAction.putValue(Action.LONG_DESCRIPTION, HResourceUtils.getDescription((HResource) null));
      m_expandAction.putValue(Action.SHORT_DESCRIPTION, "Expand All");
      m_expandAction.putValue(Action.ACTION_COMMAND_KEY, "expand_all");
      // The large icon is what the toolbar button displays, since the button's own text is not
      // used.
      m_expandAction.putValue(Action.LARGE_ICON_KEY, HIcon.EXPAND.getIcon());
    }
    return m_expandAction;
  }

  /**
   * Built once like the expand action and shared afterwards; it collapses every row of the table.
   */
  public AbstractAction getCollapseAction() {
    if (m_collapseAction == null) {
      String tip = "Collapse All";
      m_collapseAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
          collapseAll();
        }
      };
      m_collapseAction.putValue(Action.LONG_DESCRIPTION, HResourceUtils.getDescription((HResource) null));
      m_collapseAction.putValue(Action.SHORT_DESCRIPTION, "Collapse All");
      m_collapseAction.putValue(Action.ACTION_COMMAND_KEY, "collapse_all");
      m_collapseAction.putValue(Action.LARGE_ICON_KEY, HIcon.COLLAPSE.getIcon());
    }
    return m_collapseAction;
  }

  @Override
  protected void createMetricAndMarker(HToolBar toolBar) {

  }

  @Override
  public Icon getIconForObject(Selectable obj) {
    // Row folders get a dummy icon only in tree tables and no icon in flat ones; every other
    // object uses the superclass icon.
    if (obj instanceof HFolder) {
      return hasTreeTable() ? HIcon.DUMMY.getSmallIcon() : null;
    }
    return super.getIconForObject(obj);
  }

  /**
   * Plain text renderer for report cells; only column 0 shows an icon, and numeric columns are
   * right aligned.
   */
  private class ReportDefaultRenderer extends NameColumnRenderer {

    public ReportDefaultRenderer(DfxSummaryTablePanel parent) {
      super(parent);
    }

    @Override
    protected boolean isIconColumn(int column) {
      return column == 0;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // The superclass builds the name-column look first, and the cell value then replaces the
      // text it chose.
      Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

      if (value instanceof GenericNetlistReportCellInfo) {
        GenericNetlistReportCellInfo cellInfo = (GenericNetlistReportCellInfo) value;
        String cellValue = cellInfo.getValue();
        setText(cellValue);
        // Set gap for the name column
        if (column == 0) {
          // A 15 pixel gap separates the icon from the text in the name column.
          setIconTextGap(15);
        }

        // Numeric columns are right aligned until a non-numeric value is seen
        if (m_useLeftAlign != null && !m_useLeftAlign[table.convertColumnIndexToModel(column)]) {
          // Example for a column holding "12", "3.5" and "n/a": the first two paint right aligned,
          // "n/a" sets the flag, and later paints of that column take the left-aligned branch.
          try {
            Float.parseFloat(cellValue);
            setHorizontalAlignment(SwingConstants.RIGHT);
          } catch (NumberFormatException e) {
            // The flag is indexed by model column, so it follows the column when the user reorders
            // columns, and it is never reset once set.
            m_useLeftAlign[table.convertColumnIndexToModel(column)] = true;
          }
        } else {
          // Also reached when m_useLeftAlign is still null, before column info is built.
          setHorizontalAlignment(SwingConstants.LEFT);
        }
      }

      return comp;
    }
  }

  /**
   * Editor and renderer for cells that carry report objects; clicking the link replaces or extends
   * the floorplan selection with those objects.
   */
  private class ReportHyperlinkRenderer extends HyperlinkTableCellEditorRenderer implements ActionListener {
    /**
     * Cell info of the cell last configured by this instance; actionPerformed reads it.
     */
    private GenericNetlistReportCellInfo m_cellInfo;
    private ReportHyperLinkCellButton m_hyperLinkCellButton;
    /**
     * Row index given when the component was built; actionPerformed uses it to find the row's own
     * object.
     */
    private int m_row;

    @Override
    public void actionPerformed(ActionEvent e) {
      // A click before any cell was configured does nothing.
      if (m_cellInfo == null) {
        return;
      }

      // Only cells with valid objects can be selected
      if (m_cellInfo.areValidObjects()) {

        // Deselect the row's own object before selecting the hyperlink objects
        Selectable sel = getSelectableAt(m_row);
        // The row's own folder object is removed first, so that it does not remain in the
        // selection beside the linked objects.
        m_fpTab.getSelectionMgr().remove(sel, DfxSummaryTablePanel.this);

        // Holding Ctrl adds the linked objects to the current selection; without it the current
        // selection is cleared first.
        boolean ctrlPressed = (e.getModifiers() & ActionEvent.CTRL_MASK) == ActionEvent.CTRL_MASK;
        selectHyperlinkObjects(ctrlPressed);
      }
    }

    /**
     * Returns at once if another long task is already running; otherwise the objects are built
     * inside a modal progress dialog's task and selected when it ends.
     */
    private void selectHyperlinkObjects(final boolean ctrlPressed) {
      // check if the long task is running
      if (HSystem.checkLongTaskRunning(DfxSummaryTablePanel.this)) {
        return;
      }

      final List<Selectable> selectables = new ArrayList<>();
      // Map from report object type to object pointers; runTask turns each pointer into one object
      // of the matching class.
      final Map<Object, List<Long>> objectsMap = m_cellInfo.getObjectsMap();
      final MsgLongTask longTask = new MsgLongTask() {
        @Override
        public String getTaskTitle() {
          // Title and message name the column of the clicked cell.
          return "Select " + m_cellInfo.getGenericNetlistReportColumnInfo().getColumnName();
        }

        @Override
        public String getTaskInitialMessage() {
          return "Selecting " + m_cellInfo.getGenericNetlistReportColumnInfo().getColumnName();
        }

        @Override
        public void runTask() throws CommandFailedException {
          // Types not matched below are ignored, so their pointers produce no objects.
          for (Object type : objectsMap.keySet()) {
            if (type.equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_CELL)) {
              for (Long cPtr : objectsMap.get(type)) {
                selectables.add(new Instance(cPtr));
              }
            } else if (type.equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_NET)) {
              for (Long cPtr : objectsMap.get(type)) {
                selectables.add(new Net(cPtr));
              }
            } else if (type.equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_PIN)) {
              for (Long cPtr : objectsMap.get(type)) {
                selectables.add(new InstTerm(cPtr));
              }
            } else if (type.equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_CLOCK_REGION)) {
              for (Long cPtr : objectsMap.get(type)) {
                selectables.add(new ClockRegion(cPtr));
              }
            } else if (type.equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_ROUTE_NODE)) {
              for (Long cPtr : objectsMap.get(type)) {
                selectables.add(new RouteNode(cPtr));
              }
            } else if (type.equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_NODE)) {
              for (Long cPtr : objectsMap.get(type)) {
                selectables.add(m_floorplan.getDeviceModel().getNodeFromProxy(cPtr));
              }
            } else if (type.equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_SITE)) {
              for (Long cPtr : objectsMap.get(type)) {
                selectables.add(new Site(cPtr));
              }
            } else if (type.equals(GenericNetlistReport.GenericNetlistReportObjectType.GENERIC_NETLIST_TILE)) {
              for (Long cPtr : objectsMap.get(type)) {
                selectables.add(new Tile(cPtr));
              }
            }
          }
        }

        @Override
        public void endTask(final int state) {
          // An empty result leaves the selection untouched, including not clearing it when Ctrl
          // was not held.
          if (selectables.isEmpty()) {
            return;
          }
          // Selection changes are queued on the Swing event thread rather than made inside
          // endTask.
          SwingUtilities.invokeLater(() -> {
            if (!ctrlPressed) {
              m_fpTab.getSelectionMgr().clearSelections(DfxSummaryTablePanel.this);
            }
            m_fpTab.getSelectionMgr().addAll(selectables.iterator(), DfxSummaryTablePanel.this);
          });
        }

        @Override
        public boolean canCancelTask() {
          // The task cannot be cancelled, so endTask always sees the full list.
          return false; // never cancel
        }
      };

      ProgressDialog dlg = new ProgressDialog(m_fpTab.getTopLevelFrame(),
                                              longTask,
                                              true,
                                              true);
      // Starts the task; selectables is filled in runTask and read in endTask, which both capture
      // the same list.
      dlg.startLongTask();

    }

    @Override
    public Component createTableCellEditorRendererComponent(JTable table, int row, int column) {
      String tip = "Report Hyperlink Cell Button";
      // A new button and panel are built on each call, so every painted cell gets its own
      // component.
      m_hyperLinkCellButton = new ReportHyperLinkCellButton("", PAResourceAtoD.DfxSummaryTablePanel_REPORT_HYPERLINK_CELL_BUTTON);
      // Registration is needed for the button's getToolTipText, which returns the cell value, to
      // be shown.
      ToolTipManager.sharedInstance().registerComponent(m_hyperLinkCellButton);
      m_hyperLinkCellButton.addActionListener(this);

      m_row = row;

      // A 5 pixel right inset keeps the link text clear of the next column.
      GridPanel panel = new GridPanel(SwingUtils.createEmptyBorder(), new Insets(0, 0, 0, 5));

      panel.addComponent(0, 0, m_hyperLinkCellButton, true);

      // background color needed for selection
      panel.setOpaque(true);
      return panel;
    }

    @Override
    public void configureTableCellEditorRendererComponent(JTable table, Component editorRendererComponent, boolean forRenderer,
            Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      super.configureTableCellEditorRendererComponent(table, editorRendererComponent, forRenderer, value, isSelected, hasFocus, row, column);

      if (value instanceof GenericNetlistReportCellInfo) {

        m_cellInfo = (GenericNetlistReportCellInfo) value;
        // An empty value leaves the button without text, so the cell appears blank.
        if (!m_cellInfo.getValue().isEmpty()) {
          m_hyperLinkCellButton.setText(m_cellInfo.getValue());

          try {
            // Values that parse as floats are right aligned; anything else keeps the leading
            // alignment set in the button constructor.
            Float.parseFloat(m_cellInfo.getValue());
            m_hyperLinkCellButton.setHorizontalAlignment(SwingConstants.RIGHT);
          } catch (NumberFormatException e) {
          }

          // The action command doubles as the tooltip text, since the button returns it from
          // getToolTipText.
          m_hyperLinkCellButton.setActionCommand(m_cellInfo.getValue());
          m_hyperLinkCellButton.setVisible(true);
        }
      }

      // "setBackground/setForeground" to have the editor respect selection
      // (and JTable row selection colors)
      editorRendererComponent.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
      // The panel is opaque, so these colours make the cell follow the table's row selection
      // colours.
      editorRendererComponent.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // Each paint builds and configures a fresh component, which also moves m_cellInfo and m_row
      // to the cell just painted.
      Component rendererComponent = createTableCellEditorRendererComponent(table, row, column);
      configureTableCellEditorRendererComponent(table, rendererComponent, true, value, isSelected, hasFocus, row, column);

      return rendererComponent;
    }

    public boolean isRollover(JTable table, MouseEvent e, int row, int column) {
      // Any cell holding cell info is a rollover target, whether or not it has objects.
      return table.getValueAt(row, column) instanceof GenericNetlistReportCellInfo;
    }
  }

  /**
   * Hyperlink style button shown inside table cells; mouse presses are
   * forwarded to the parent table.
   */
  private class ReportHyperLinkCellButton extends HHyperLinkButton {
    /**
     * Draws as a borderless link without a filled content area and never takes focus, so a click
     * leaves keyboard focus on the table.
     */
    private ReportHyperLinkCellButton(String text, HResource resource) {
      super(text, resource);

      this.setHorizontalAlignment(SwingConstants.LEADING);
      this.setContentAreaFilled(false);
      this.setRequestFocusEnabled(false);
      this.setBorder(SwingUtils.createEmptyBorder(1, 1, 1, 1));
      this.setRecordable(false);
      // States 1 and 2 are pinned to the foreground the button had at construction.
      this.setForegroundOfState(2, getForeground());
      this.setForegroundOfState(1, getForeground());

      // Forwards mouse presses to the table so that the press can also act on the row under the
      // cursor.
      this.addMouseListener(new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent me) {
          Object obj = me.getSource();

          if (!(obj instanceof ReportHyperLinkCellButton)) {
            return;
          }

          ReportHyperLinkCellButton btn = (ReportHyperLinkCellButton) obj;
          // The press is forwarded only when the button's direct parent is an HTable; otherwise it
          // is dropped.
          if (!(btn.getParent() instanceof HTable)) {
            return;
          }

          HTable tt = (HTable) btn.getParent();

          // The event is converted into table coordinates before being handed on, so the table
          // sees the point where the press happened.
          MouseEvent e = SwingUtilities.convertMouseEvent(btn, me, tt);
          tt.processMousePressed(e);
        }
      });
    }

    @Override
    public boolean checkBackgroundProgressBar() {
      // Turns off the background progress check for link buttons inside table cells.
      return false;
    }

    @Override
    public String getToolTipText() {
      // The tooltip is the action command, which configure sets to the cell value.
      return getActionCommand();
    }

    @Override
    public Cursor getCursor() {
      // Always shows the hand cursor over the link, whatever cursor was set.
      return SwingUtils.HAND_CURSOR;
    }
  }

  /**
   * Link for first-column cells whose text names a navigator section; a click selects that section
   * in the result tab.
   */
  protected class HyperlinkEditorRenderer extends HyperlinkTableCellEditorRenderer implements ActionListener {
    private ReportHyperLinkCellButton m_hyperLinkCellButton;

    /**
     * The full cell text, including any leading "$", used as the section name to select.
     */
    private String m_subSection;

    /**
     * Selects the sub-section named by this cell
     */
    @Override
    public void actionPerformed(ActionEvent e) {
      // Passes the stored name to the result tab, which selects the matching navigator section.
      m_resultTab.selectSectionByName(m_subSection);
    }

    @Override
    public Component createTableCellEditorRendererComponent(JTable table, int row, int column) {
      String tip = "Hyper link button";
      Object valueAt = table.getValueAt(row, column);
      String displayValue = valueAt.toString();
      // Only one leading "$" is stripped for display; for example "$Clocks" shows "Clocks" but
      // still selects "$Clocks".
      if (displayValue.startsWith("$")) {
        displayValue = displayValue.substring(1);
      }
      m_subSection = valueAt.toString();
      int actualRow = TableModelWrapperUtils.getActualRowAt(table.getModel(), row, IExpandableTreeTableModel.class);
      GenericNetlistReportTableRow treeRow = (GenericNetlistReportTableRow) m_treeTableModel.getRowAt(actualRow);

      // The button is built with no resource, unlike the object hyperlink button.
      m_hyperLinkCellButton = new ReportHyperLinkCellButton(displayValue, null);
      ToolTipManager.sharedInstance().registerComponent(m_hyperLinkCellButton);
      m_hyperLinkCellButton.addActionListener(this);

      // Insets of 5 pixels on the left and the right pad the link inside the cell.
      GridPanel panel = new GridPanel(SwingUtils.createEmptyBorder(), new Insets(0, 5, 0, 5));
      panel.addComponent(0, 0, m_hyperLinkCellButton, true);

      // background color needed for selection
      panel.setOpaque(true);
      return panel;
    }

    @Override
    public void configureTableCellEditorRendererComponent(JTable table, Component editorRendererComponent, boolean forRenderer,
            Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      super.configureTableCellEditorRendererComponent(table, editorRendererComponent, forRenderer, value, isSelected, hasFocus, row, column);

      // Sets the tooltip to the unstripped cell value, so it shows the leading "$" that the link
      // text hides.
      m_hyperLinkCellButton.setActionCommand(value.toString());

      // Rollover is turned on for each configured button, so the link reacts to the pointer
      // passing over it.
      m_hyperLinkCellButton.setRolloverEnabled(true);
      // "setBackground/setForeground" to have the editor respect selection
      // (and JTable row selection colors)
      editorRendererComponent.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
      // Colours track the row selection just as in the object hyperlink renderer.
      editorRendererComponent.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // A fresh component is built and configured for every paint, which also updates m_subSection
      // to the painted cell.
      Component rendererComponent = createTableCellEditorRendererComponent(table, row, column);
      configureTableCellEditorRendererComponent(table, rendererComponent, true, value, isSelected, hasFocus, row, column);

      return rendererComponent;
    }
  }
}
