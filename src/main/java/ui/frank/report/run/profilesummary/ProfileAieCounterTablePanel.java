/*
 * Builds the table of AIE counter summaries for one tile type, with one row per entry in
 * m_counterSummaries and one column per summary column that has data. Metric cells turn red when
 * their metric summary is highlighted, and a checkbox column lets the user choose the objects the
 * section's chart panel shows. The constructor order matters: getColumns reads m_data, m_tileType
 * and m_sectionPanel, so those are set first. Creating the model passes the row list to
 * ProfileAieHelper.initMetrics before the model is installed. Subclasses supply the chart objects,
 * their count, their type name and the concrete model.
 */
package ui.frank.report.run.profilesummary;

import com.jidesoft.grid.TableColumnWidthKeeper;
import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.grid.ToolTipSupport;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import ui.data.vitis.protobuf.Profile;
import ui.data.vitis.protobuf.VitisObject;
import ui.data.vitis.protobuf.VitisUnit;
import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;
import ui.frank.report.helper.FrankReport;
import ui.frank.util.FrankUtils;
import ui.frank.util.ui.table.FrankNestedTableHeader;
import ui.frank.util.ui.table.FrankNestedTableHeaderRenderer;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.swing.button.HToolBarButton;
import ui.utils.swing.renderer.namecolumn.NameColumnRenderer;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.propeditor.CellHelpers;

/**
 * Abstract base class for the AIE counter table panels. Contains common data needed by the subclasses.
 */
public abstract class ProfileAieCounterTablePanel extends ProfileBaseTablePanel {
  /**
   * Source for column filtering and for isFailing; when it is null, isFailing returns false.
   */
  protected Profile.AieCounterSummaryData m_data;
  protected AieCounterTableModel m_tableModel;
  protected ProfileSectionPanel m_sectionPanel;
  private FrankReport m_report;
  protected ProfileAieInfo.AieTileType m_tileType;
  /**
   * Maps each model column index to its summary column; computed once in the constructor and read
   * by the table, the model and the renderers.
   */
  private List<ProfileAieInfo.AieCounterSummaryColumn> m_columns;
  private boolean m_isAie2 = false;

  /**
   * Table rows in model order, read by getMetricSummary using a model row index; the model
   * constructor passes this list to ProfileAieHelper.initMetrics.
   */
  protected List<Profile.AieCounterSummary> m_counterSummaries = new ArrayList<>();

  ProfileAieCounterTablePanel(Profile.ProfileSummary summary,
                              Profile.AieCounterSummaryData data,
                              ProfileSectionPanel sectionPanel,
                              FrankReport report,
                              ProfileAieInfo.AieTileType tileType) {
    super(summary, (HResource)null);

    final String tip = "AIE Counter Table";

    m_data = data;
    m_sectionPanel = sectionPanel;
    m_report = report;
    m_tileType = tileType;
    // Must come after the field assignments above, because hasDataForColumn uses m_data,
    // m_tileType and, through noCharts, m_sectionPanel.
    m_columns = getColumns();
    m_isAie2 = ProfileAieHelper.isAie2(summary);

    // Called from this constructor, so a subclass's own field initializers have not run yet when
    // it executes.
    initObjectsToChart();

    createToolbar();
    addSearchButton();
    addPercentButton();
    // The cast requires report to be a ProfileSummaryReport or null; any other FrankReport throws
    // ClassCastException here.
    addAddAieProfilingButton((ProfileSummaryReport)report, m_toolBar);
    ProfileUtils.addAieHelpButton(getToolbar());

    // The AieCounterTableModel constructor runs here and passes the rows to initMetrics, so the
    // model is complete before setModel and sizeAllColumns use it.
    m_tableModel = createTableModel();
    setModel(m_tableModel);
    sizeAllColumns();
    
    // Queued on the event thread so it runs only after the whole object, including the subclass
    // constructor, has finished.
    SwingUtilities.invokeLater(this::updateObjectsToChart);
  }

  protected abstract void initObjectsToChart();

  /**
   * Does nothing without charts, and refreshes only when the section's chart panel is a
   * ProfileAieCounterChartPanel.
   */
  protected void updateChart() {
    if (noCharts()) {
      return;
    }
    JPanel chartPanel = m_sectionPanel.getChartPanel();
    if (chartPanel instanceof ProfileAieCounterChartPanel aieChartPanel) {
      aieChartPanel.updateSampleDataAndCharts();
    }
  }

  /**
   * Update the subclass-specific objects that hold the names of the objects to be shown in charts.
   */
  protected abstract void updateObjectsToChart();

  protected abstract String getObjectType();

  protected boolean isMaxObjects() {
    // True once the chart holds MAX_MODELS objects, so callers can refuse another addition and
    // show showMaxObjectsInfoMessage.
    return objectsToChartCount() >= ProfileAieHelper.MAX_MODELS;
  }

  protected boolean isMinObjects() {
    // Exactly one object left, used to refuse removing the last one; a count of zero returns
    // false.
    return objectsToChartCount() == 1;
  }

  protected abstract int objectsToChartCount();

  protected void showMaxObjectsInfoMessage() {
    // The plural is formed by appending "s" to getObjectType, so a type "tile" reads "... tiles".
    String message = "Charts can display a maximum of " + ProfileAieHelper.MAX_MODELS + " " + getObjectType() + "s";
    FrankUtils.showInfoMessage(message, "Add to Chart");
  }

  protected void showMinObjectsInfoMessage() {
    String message = "Charts must display at least one " + getObjectType();
    FrankUtils.showInfoMessage(message, "Remove from Chart");
  }

  protected abstract AieCounterTableModel createTableModel();

  /**
   * Return true if there is no section panel or the summary has no AIE chart data.
   */
  protected boolean noCharts() {
    if (m_sectionPanel == null) {
      return true;
    }
    return !ProfileAieHelper.hasAieChartData(getSummary());
  }

  public static void addAddAieProfilingButton(ProfileSummaryReport report, HToolBar toolbar) {
    // The button is added only for a live report; archived or null reports get no button, and each
    // click opens a new dialog.
    if (report != null && !report.isArchive()) {
      HToolBarButton button = toolbar.createButton(
        "new", HIcon.ADD, "Add AI Engine Profiling Data", (HResource) null);

      button.addActionListener(e -> {
        AddAieProfilingDialog dlg = new AddAieProfilingDialog(FrankUtils.getTopLevelFrame(), report);
        dlg.showDialog();
      });
    }
  }

  /**
   * Return the AIE column used for a column index.
   */
  protected ProfileAieInfo.AieCounterSummaryColumn getAieColumn(int columnIndex) {
    // columnIndex is a model index; an index outside m_columns throws IndexOutOfBoundsException.
    return m_columns.get(columnIndex);
  }

  private boolean isAieMetricColumn(int columnIndex) {
    // Only the checkbox and tile columns are non-metric; every other summary column counts as a
    // metric column.
    switch (getAieColumn(columnIndex)) {
      case SHOW_IN_CHART_COL:
      case TILE:
        return false;
      default:
        return true;
    }
  }

  public List<ProfileAieInfo.AieCounterSummaryColumn> getColumns() {
    List<ProfileAieInfo.AieCounterSummaryColumn> columns = new ArrayList<>();
    // Keeps each summary column that passes hasDataForColumn, then sorts with
    // SortAieCounterColumns, so display order is that comparator's order and not the enum's order.
    for (ProfileAieInfo.AieCounterSummaryColumn value : ProfileAieInfo.AieCounterSummaryColumn.values()) {
      if (hasDataForColumn(value)) {
        columns.add(value);
      }
    }
    columns.sort(new ProfileAieHelper.SortAieCounterColumns());
    return columns;
  }

  protected boolean hasDataForColumn(ProfileAieInfo.AieCounterSummaryColumn columnType) {
    // Checks run in order: simulator-only columns are always dropped, then the checkbox column
    // when there are no charts, then metric columns with no data for this tile type and direction.
    if (columnType.isAieSimOnly()) {
      return false;
    }
    
    if (columnType.equals(ProfileAieInfo.AieCounterSummaryColumn.SHOW_IN_CHART_COL) && noCharts()) {
      return false;
    }

    if (columnType.getMetric() != VitisObject.AieMetric.METRIC_UNKNOWN) {
      return ProfileAieHelper.hasData(columnType.getMetric(), m_data, m_tileType, columnType.getDirection());
    }

    return true; // columns without a metric are always added
  }

  /**
   * Return true if any metric that can be shown for this tile type is highlighted.
   */
  public boolean isFailing() {
    if (m_data == null) {
      return false;
    }
    for (Profile.AieCounterSummary aieCounterSummary : m_data.getEntriesList()) {
      for (Profile.AieMetricSummary metricSummary : aieCounterSummary.getMetricSummariesList()) {
        // Metrics that this tile type cannot show are skipped, so a highlight on a hidden metric
        // does not mark the table as failing.
        if (!ProfileAieHelper.canShowAieMetric(m_tileType, metricSummary.getCategory())) {
          continue;
        }

        if (metricSummary.getHighlight()) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public ProfileInfo.TableType getTableType() {
    return ProfileInfo.TableType.AIE_COUNTER;
  }

  @Override
  protected AbstractTableModel getTableModel() {
    return m_tableModel;
  }

  @Override
  public void initSelectableTable(Iterator ignored) {
  }

  //---------- AieCounterTablePanel -----------

  protected class AieCounterTablePanel extends ProfileBaseTable {

    /**
     * Turning the nested header on here also runs initColumnNames through the setNestedTableHeader
     * override.
     */
    public AieCounterTablePanel(HResource resources) {
      super(resources);
      setNestedTableHeader(true);
    }

    @Override
    public TableCellRenderer createTableColumnCellRenderer(int columnIndex) {
      ProfileAieInfo.AieCounterSummaryColumn column = getAieColumn(columnIndex);
      // The checkbox column gets a boolean renderer, the tile column an icon renderer, metric
      // columns a highlight-aware renderer, and anything else the base renderer.
      switch (column) {
        case SHOW_IN_CHART_COL:
          return new CellHelpers.BooleanRenderer();
        case TILE:
          return new AbstractSelectableTablePanel.CellRenderer(ProfileAieCounterTablePanel.this) {

            @Override
            protected boolean isIconColumn(int column) {
              return true;
            }
          };
        default:
          VitisObject.AieMetric metric = column.getMetric();
          if (metric != VitisObject.AieMetric.METRIC_UNKNOWN) {
            return new NameColumnRenderer(ProfileAieCounterTablePanel.this) {
              @Override
              protected void customizeStyledLabel(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                  int row, int column) {
                super.customizeStyledLabel(table, value, isSelected, hasFocus, row, column);

                // The renderer's column argument is a view index; m_columns is in model order.
                // Only metric columns that hold numbers get the red or black highlight colour.
                column = table.convertColumnIndexToModel(column);
                if (ProfileAieCounterTablePanel.this.isAieMetricColumn(column) && value instanceof Number) {
                  ProfileAieInfo.AieCounterSummaryColumn summaryColumn = getAieColumn(column);
                  // row is a view index; getActualRowAt maps it through any sorting or filtering
                  // wrappers to the index in m_counterSummaries.
                  int modelRowIndex = TableModelWrapperUtils.getActualRowAt(AieCounterTablePanel.this.getModel(), row);
                  Profile.AieMetricSummary metricSummary = getMetricSummary(modelRowIndex, summaryColumn.getMetric());
                  // A missing metric summary is drawn black, the same as one that is not
                  // highlighted.
                  setForeground((metricSummary != null && metricSummary.getHighlight()) ? Color.RED : Color.BLACK);
                }
              }
            };
          }

          return super.createTableColumnCellRenderer(columnIndex);
      }
    }

    @Override
    public TableCellEditor createTableColumnCellEditor(int columnIndex) {
      // Only the checkbox column gets an editor; every other column returns null here and so gets
      // no column-specific editor.
      return getAieColumn(columnIndex).equals(ProfileAieInfo.AieCounterSummaryColumn.SHOW_IN_CHART_COL)
              ? new CellHelpers.BooleanEditor()
              : null;
    }

    @Override
    protected ProfileInfo.TableType getTableType() {
      return ProfileAieCounterTablePanel.this.getTableType();
    }

    @Override
    public void columnAdded(TableColumnModelEvent e) {
      super.columnAdded(e);
      // A newly added column gets the same shortened or restored header name as the others.
      if (isNestedTableHeader()) {
        initColumnNames();
      }
    }

    @Override
    public void setNestedTableHeader(boolean nestedTableHeader) {
      super.setNestedTableHeader(nestedTableHeader);
      initColumnNames();
    }

    @Override
    public void createDefaultColumnsFromModel() {
      // rebuild the columns with the table column width keeper temporarily cleared
      TableColumnWidthKeeper keeper = getTableColumnWidthKeeper();
      setTableColumnWidthKeeper(null);

      // Rebuilt columns take their header values from getColumnName, which gives full dotted names
      // such as "Set.Title".
      super.createDefaultColumnsFromModel();
      setTableColumnWidthKeeper(keeper);

      // Shortens or restores those names to match the current header mode.
      initColumnNames();

      // The nested header must be told about the new columns so it can regroup them.
      if (isNestedTableHeader()) {
        ((FrankNestedTableHeader) getTableHeader()).tableModelChanged(this);
      }
    }

    @Override
    protected JTableHeader createDefaultTableHeader() {
      // The header type is fixed when the header is created, based on the nested flag at that
      // moment.
      if (isNestedTableHeader()) {
        JTableHeader header = new FrankNestedTableHeader(this);
        header.setDefaultRenderer(new FrankNestedTableHeaderRenderer(header.getDefaultRenderer()));
        return header;
      } else {
        return super.createDefaultTableHeader();
      }
    }

    private void initColumnNames() {
      // With a nested header, show only the last part of dotted column names; otherwise restore the full names.
      for (int i = 0; i < getColumnCount(); i++) {
        TableColumn aColumn = getColumnModel().getColumn(i);
        String headerValue = aColumn.getHeaderValue().toString();
        boolean hasDots = (headerValue.indexOf('.') != -1);
        // A header such as "Set.Title" under a nested header becomes "Title"; a header without a
        // dot under a flat header is reset to its identifier's text; the other two combinations
        // are left unchanged.
        if (hasDots == isNestedTableHeader()) {
          String colName = aColumn.getIdentifier().toString();
          if (hasDots) {
            colName = colName.substring(colName.lastIndexOf('.') + 1);
          }
          aColumn.setHeaderValue(colName);
        }
      }
    }
  }

  protected Profile.AieMetricSummary getMetricSummary(int rowIndex, VitisObject.AieMetric metric) {
    // rowIndex must be a model row index into m_counterSummaries; the renderer treats a null
    // result as not highlighted.
    Profile.AieCounterSummary entry = m_counterSummaries.get(rowIndex);
    return ProfileAieHelper.getMetricSummary(metric, entry.getMetricSummariesList());
  }

  //------------- AieCounterTableModel --------------

  protected abstract class AieCounterTableModel extends AbstractTableModel implements ToolTipSupport {

    public AieCounterTableModel() {
      // Runs during createTableModel in the outer constructor, before setModel.
      VitisUnit.VitisDirection throughputDirection = ProfileAieHelper.getThroughputDirection(getSummary());
      ProfileAieHelper.initMetrics(m_counterSummaries, getSummary(), m_tileType, throughputDirection);
    }

    @Override
    public int getColumnCount() {
      // One column per entry in m_columns, so filtered-out summary columns never appear.
      return m_columns.size();
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
      ProfileAieInfo.AieCounterSummaryColumn column = getAieColumn(columnIndex);
      switch (column) {
        case SHOW_IN_CHART_COL:
          return Boolean.class;
        case TILE:
          return String.class;
        default:
          // Count metrics report Integer and all other metrics report Float, which decides the
          // default sorting and rendering for that column.
          return column.isShowAsCount() ? Integer.class : Float.class;
      }
    }

    @Override
    public String getColumnName(int columnIndex) {
      ProfileAieInfo.AieCounterSummaryColumn column = getAieColumn(columnIndex);
      // A column with metric set "Set" and title "Title" is named "Set.Title"; the dot is what the
      // nested header groups on, and a column without a metric set has no prefix.
      String metricSet = Strings.isValid(column.getMetricSet()) ? column.getMetricSet() + "." : "";
      return metricSet + column.getTitle(ProfileAieCounterTablePanel.this.showPercent());
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      // No cell can be edited while a long task runs, so chart choices cannot change during it.
      if (HSystem.isLongTaskRunning()) {
        return false;
      }
      return getAieColumn(columnIndex).equals(ProfileAieInfo.AieCounterSummaryColumn.SHOW_IN_CHART_COL);
    }

    @Override
    public String getToolTipText(int columnIndex) {
      ProfileAieInfo.AieCounterSummaryColumn column = getAieColumn(columnIndex);
      // The tooltip text depends on the percent button's state and on whether the summary is AIE2.
      return getAieColumn(columnIndex).getTooltip(m_percentButton.isSelected(), false, m_isAie2);
    }

  } // AieCounterTableModel
}
