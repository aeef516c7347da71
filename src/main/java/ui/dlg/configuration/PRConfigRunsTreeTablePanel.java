/*
 * Shows partial-reconfiguration configuration runs as a tree table and lets the user add, remove,
 * edit and auto-create them. A nested model class turns project runs, or rows cached in
 * PRDataModel, into PRConfigRunRow nodes and registers each one by name in a lookup map and in
 * PRDataModel, so parents can be found by name and a rebuilt model can copy the rows back. The
 * column layout is the COLUMNS enum with PDEF_INST_COLS partition-def instance columns spliced in
 * at PDEF_COL_START_INDEX; row values, editability, header groups and column sizing all shift
 * indexes by that count. Changing a parent's DFX mode saves its children, marks the row and raises
 * a banner whose action re-creates the child runs.
 */
package ui.dlg.configuration;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.ColumnDraggableSupport;
import com.jidesoft.grid.Expandable;
import com.jidesoft.grid.HeaderStyleModel;
import com.jidesoft.grid.NestedTableHeader;
import com.jidesoft.grid.StyledTableCellRenderer;
import com.jidesoft.grid.TableColumnChooser;
import com.jidesoft.grid.TableColumnGroup;
import com.jidesoft.grid.TableModelWrapperUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import ui.data.common.ParamMgr;
import ui.data.design.FileSet;
import ui.data.device.model.DeviceInfo;
import ui.data.experiment.ExpFlow;
import ui.data.experiment.ExpInfo;
import ui.data.experiment.ExpMgr;
import ui.data.experiment.ExpStrategy;
import ui.data.experiment.SynthNetlistSpec;
import ui.data.experiment.report.ExpReportStrategy;
import ui.data.experiment.run.ExpRun;
import ui.data.stale.StaleReasons;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.design.constraints.ConstraintSetChooser;
import ui.dlg.experiment.ExpStrategyChooserPanel;
import ui.dlg.option.ReportStrategyComboBox;
import ui.dlg.option.StrategyTreeComboBox;
import ui.frmwork.LongTask;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.project.Project;
import ui.resource.PAResourceOtoP;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.collection.couples.Pair;
import ui.utils.jide.HDefaultOverlayable;
import ui.utils.jide.checkbox.HCheckBoxList;
import ui.utils.jide.table.HTableColumnHeaderToolTipAdapter;
import ui.utils.jide.table.HTableUtils;
import ui.utils.jide.table.HTreeTable;
import ui.utils.jide.table.HTreeTableModel;
import ui.utils.jide.table.HTreeTableRow;
import ui.utils.jide.table.renderer.HTableCellRendererWrappers;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.button.HToggleButton;
import ui.utils.swing.button.HToolBarButton;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.panel.AbstractCombinedPanel;
import ui.utils.swing.table.editor.HCellEditor;
import ui.utils.swing.text.HTextField;
import ui.views.ProjectTab;
import ui.views.StaleAction;
import ui.views.StaleActionListener;
import ui.views.StaleBanner;
import ui.views.propeditor.CellHelpers;

/**
 * Relies on the base combined panel for the command bar, the Add and Remove buttons, the scroll
 * pane and the overlay shown over an empty table, and supplies the hooks that base calls, such as
 * createMainComponent, createOverlayComponent, getElementCount and updateButtons.
 */
public class PRConfigRunsTreeTablePanel extends AbstractCombinedPanel {

  // String constants --------------------------------------------------------

  private static final String ACTIVE = " (active)";
  // Members -----------------------------------------------------------------

  // GUI elements
  private HTreeTable m_treeTable;

  /**
   * Package-visible state that the nested row, model, editor and dialog classes read directly;
   * m_treeTableModel is replaced each time createModel() runs.
   */
  ProjectTab m_projectTab;
  PRDataModel m_prDataModel;
  PRConfigRunsTreeTableModel m_treeTableModel;
  /**
   * Model column index where the partition-def instance columns begin, right after PARENT (ordinal
   * 4), so CONSTRAINTS and every later column moves right by PDEF_INST_COLS. With 3 instance
   * columns, model columns 5 to 7 are instances and column 8 shows CONSTRAINTS (ordinal 5 plus 3).
   */
  int PDEF_COL_START_INDEX = 5;
  /**
   * Number of inserted instance columns: 0 while hidden, otherwise the size of
   * getAllPartitionDefInstList(). It has to change together with a model rebuild, since column
   * count, names, row values, editability and header groups all read it.
   */
  int PDEF_INST_COLS = 0;

  /**
   * When selected, the instance columns are shown; its listener sets PDEF_INST_COLS and rebuilds
   * the model.
   */
  private HToggleButton m_hidePDefInsts;
  private HToolBarButton m_autoCreateChildRunsBtn;
  /**
   * Hidden at construction; a row's DFX mode change fills and shows it, and its Auto create action
   * hides it again.
   */
  private StaleBanner m_staleBanner;

  /**
   * Wraps the DFX mode strings supplied by ExpInfo. Rows store the mode as a plain string, so the
   * code compares getValue() against it with equalsIgnoreCase rather than comparing enum
   * constants.
   */
  private enum DFX_MODE {

    STANDARD(ExpInfo.getStandardDfxStr()),
    ABSTRACT_SHELL(ExpInfo.getAbstractShellDfxStr()),
    BOTH(ExpInfo.getBothDfxStr());

    private final String value;

    DFX_MODE(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }
  };

  // Constructors ------------------------------------------------------------

  /**
   * Constructs a configuration runs tree table panel.
   *
   * @param projectTab project tab
   * @param model partition reconfiguration data model
   */
  public PRConfigRunsTreeTablePanel(ProjectTab projectTab, PRDataModel model) {
    super("Configuration Runs", PAResourceOtoP.PRConfigRunsTreeTablePanel_CONFIGURATION_RUNS);
    m_projectTab = projectTab;
    m_prDataModel = model;
    // Initialize the members
    PDEF_INST_COLS = 0;
    // The code after this call uses the command bar and m_treeTable, so it runs first;
    // m_treeTableModel stays unassigned until createModel() further down.
    init();
    String tip = "Show PartitionDef Instances";
    m_hidePDefInsts = new HToggleButton(tip, HIcon.PR_FLAVOR.getSmallIcon(), PAResourceOtoP.PRConfigRunsTreeTablePanel_SHOW_PARTITIONDEF_INSTANCES);
    ActionListener hidePDefInstsListener = new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // show or hide the partition def instance columns
        if (m_hidePDefInsts.isSelected()) {
          // Shown means one column per entry of getAllPartitionDefInstList(); hidden means none.
          PDEF_INST_COLS = m_prDataModel.getAllPartitionDefInstList().size();
        } else {
          PDEF_INST_COLS = 0;
        }
        // The column count is fixed into the model and the column model, so the table is emptied,
        // a new model is built and the header groups are redone, in that order. Unlike rebuild(),
        // PRDataModel's row list is not cleared here, so the new model's constructor copies those
        // cached rows back instead of re-reading the project runs.
        clearTable();
        createModel();
        setDefaultNestedHeader();
        update();
      }
    };
    m_hidePDefInsts.addActionListener(hidePDefInstsListener);
    m_hidePDefInsts.setText("");
    getCommandBar().addSeparator();
    getCommandBar().add(m_hidePDefInsts);
    getCommandBar().addSeparator();
    ActionListener autoCreate = new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // The button is enabled only for a single selected top-level row (see updateButtons), so
        // the lead selection names the parent whose children get replaced.
        PRConfigRunRow configRow = getConfig(getSelectedRow());
        boolean confirmAutoCreate = false;
        List<PRConfigRunRow> children = configRow.getChildren();
        // Only direct children are checked. A child whose run has finished triggers a
        // confirmation, because autoCreateChildRuns removes the current child rows first.
        for (PRConfigRunRow childRow : children) {
          if (childRow.getRun() != null && childRow.getRun().isDone()) {
            confirmAutoCreate = true;
            break;
          }
        }
        if (confirmAutoCreate) {
          String msg = "Auto Creation of Child runs will delete the existing completed child runs under the selected run, Click Ok to continue.";
          String title = "Auto Create Child Runs";
          int rc = HOptionPane.showOptionDialog(PRConfigRunsTreeTablePanel.this, msg, title, 
              JOptionPane.OK_CANCEL_OPTION , JOptionPane.QUESTION_MESSAGE, null, null, null);
          // Anything other than OK, such as Cancel or closing the dialog, leaves the rows
          // untouched.
          if (rc != JOptionPane.OK_OPTION) {
            return;
          }
        }
        autoCreateChildRuns(List.of(configRow));
      }
    };
    // The button is created in every case so updateButtons finds it non-null, but it is placed on
    // the command bar only when the project supports abstract shell.
    m_autoCreateChildRunsBtn = createButton("Auto Create Child Runs", HIcon.PLUS_BUTTON, "auto_create", "Auto Create Child Runs",
        PAResourceOtoP.PRConfigRunsTreeTablePanel_AUTO_CREATE_CHILD_RUNS, 'c', autoCreate);
    m_autoCreateChildRunsBtn.setToolTipText("Auto Create Child Runs");
    if(m_projectTab.getProject().isAbstractShellSupported()) {
      getCommandBar().add(m_autoCreateChildRunsBtn);
      getCommandBar().addSeparator();
    }
    m_staleBanner = new StaleBanner(true);
    m_staleBanner.setBorder(HBorderUtils.createThickBorder(true, true, false, true));
    add(m_staleBanner, BorderLayout.NORTH);
    // Order matters: the model must exist before updateView reads the row count, and the header
    // renderer and nested header are applied to the table that now carries the new model's
    // columns.
    createModel();
    updateView();
    setPreferredSize(new Dimension(50, 50));
    setDefaultHeaderRenderer();
    setDefaultNestedHeader();
    update();
    
    // True when the partition manager reports no RM partition-def instances; only then are the
    // table and the Add button enabled. This runs after update(), so it overrides the Add state
    // that updateButtons just set.
    boolean hasPartitionDef = !m_projectTab.getProject().getPartitionMgr().rmHasPartitionDefInstances();
    m_treeTable.setEnabled(hasPartitionDef);
    getAddButton().setEnabled(hasPartitionDef);
    m_staleBanner.setVisible(false);
  }

  /**
   * Wraps the header's original renderer and only top-aligns its label, which keeps titles at the
   * top when nested group headers make the header row taller. The cast expects the original
   * renderer to return a JLabel.
   */
  public void setDefaultHeaderRenderer() {
    TableCellRenderer origHeaderRenderer = m_treeTable.getTableHeader().getDefaultRenderer();
    m_treeTable.getTableHeader().setDefaultRenderer(new TableCellRenderer() {
      @Override
      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
          boolean hasFocus, int row, int column) {
        JLabel lb = (JLabel) (origHeaderRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column));
        lb.setVerticalAlignment(SwingConstants.TOP);
        return lb;
      }
    });
  }

  /**
   * Groups the instance columns under one header per partition definition. It walks
   * getPartitionDefList() in order and gives each definition as many consecutive columns from
   * index 5 as getPartitionDefInsts returns, so getAllPartitionDefInstList() must list instances
   * in that same grouped order. Example: definition A with 2 instances and definition B with 1
   * give A columns 5 and 6 and give B column 7.
   */
  public void setDefaultNestedHeader() {
    m_treeTable.setNestedTableHeader(true);
    NestedTableHeader tableHeader = (NestedTableHeader) m_treeTable.getTableHeader();

    if (PDEF_INST_COLS != 0) {
      int index = PDEF_COL_START_INDEX;
      for (PartitionDefinition pDef : m_prDataModel.getPartitionDefList()) {
        TableColumnGroup g_columnGroup = new TableColumnGroup(pDef.getName());
        int stop_index = index + m_prDataModel.getPartitionDefInsts(pDef.getName()).size();
        for (; index < stop_index; index++) {
          g_columnGroup.add(m_treeTable.getColumnModel().getColumn(index));
        }
        tableHeader.addColumnGroup(g_columnGroup);
      }
      // A second pass over the same ranges, starting again at PDEF_COL_START_INDEX, adds group
      // tooltips and a per-column tooltip through a mouse-motion adapter on the header.
      index = PDEF_COL_START_INDEX;
      HTableColumnHeaderToolTipAdapter toolTipAdapter = new HTableColumnHeaderToolTipAdapter();
      m_treeTable.getTableHeader().addMouseMotionListener(toolTipAdapter);
      for (PartitionDefinition pDef : m_prDataModel.getPartitionDefList()) {
        TableColumnGroup g_columnGroup = new TableColumnGroup(pDef.getName());
        int stop_index = index + m_prDataModel.getPartitionDefInsts(pDef.getName()).size();
        for (; index < stop_index; index++) {
          TableColumn tableColumn = m_treeTable.getColumnModel().getColumn(index);
          toolTipAdapter.setToolTipText(tableColumn, "Partition Def Instance of " + pDef.getName());
          g_columnGroup.add(tableColumn);
        }
        tableHeader.addColumnGroup(g_columnGroup);
        g_columnGroup.setToolTipText("Partition Def");
      }
    } else {
      // With no instance columns there are no groups to show, so the plain header is restored.
      m_treeTable.setNestedTableHeader(false);
    }
  }

  /**
   * Clears PRDataModel's cached rows first, unlike the toggle listener, so the new model's
   * constructor re-reads the configuration runs from the project instead of copying rows. It does
   * not refresh buttons or the overlay; update() does that.
   */
  public void rebuild() {
    clearTable();
    m_prDataModel.clearPRConfigRunRows();
    createModel();
    setDefaultNestedHeader();
  }

  /**
   * Refreshes the buttons and the overlay, shows the overlay only while the table has no rows, and
   * expands the tree so child runs stay visible.
   */
  public void update() {
    updateButtons();
    updateOverlay();
    getOverlayable().setOverlayVisible(getElementCount() == 0);
    m_treeTable.repaint();
    m_treeTable.expandAll();
  }

  /**
   * Selection is cleared before the rows go, so no selected index points at a removed row;
   * setModel then re-installs the same model, now empty.
   */
  public void clearTable() {
    m_treeTable.clearSelection();
    m_treeTableModel.clear();
    m_treeTable.setModel(m_treeTableModel);
  }

  /**
   * Returns the lead selection as a view row index, or -1 when nothing is selected or the index is
   * past the last row, as can happen right after rows were removed.
   */
  private int getSelectedRow() {
    int selectedRow = m_treeTable.getSelectionModel().getLeadSelectionIndex();
    int rowCount = m_treeTable.getRowCount();
    if ((selectedRow < 0) || (selectedRow >= rowCount)) {
      selectedRow = -1;
    }
    return selectedRow;
  }

  /**
   * No extra popup menu entries.
   */
  protected void initPopup(JPopupMenu p) {
  }

  /**
   * Creates the model
   */
  private void createModel() {
      // The anonymous subclass splices the instance columns into the column list. Columns below 5
      // map straight to COLUMNS, columns from 5 plus PDEF_INST_COLS on map to COLUMNS shifted back
      // by the count, and the columns in between are named after instances. Example with 2
      // instance columns: there are 8 + 2 = 10 columns, column 6 is instance 1, and column 7 is
      // COLUMNS[5], Constraints.
      ArrayList<PRConfigRunRow> rows = new ArrayList<PRConfigRunRow>();
      m_treeTableModel = new PRConfigRunsTreeTableModel(m_projectTab.getProject(),rows)
      {
        @Override
        public int getColumnCount() {
          return COLUMNS.values().length + PDEF_INST_COLS;
        }

        @Override
        public String getColumnName(int col) {
          if (col < PDEF_COL_START_INDEX) {
            return COLUMNS.values()[col].getTitle();
          } else if (col >= (PDEF_COL_START_INDEX + PDEF_INST_COLS)) {
            return COLUMNS.values()[col - PDEF_INST_COLS].getTitle();
          } else {
            return m_prDataModel.getAllPartitionDefInstList().get(col - PDEF_COL_START_INDEX);
          }
        }
      };
      // Sorting stays off so view rows follow tree order, which matters because removeElements and
      // createConfigurationRuns read rows by position.
      m_treeTable.setSortable(false);
      m_treeTable.setModel(m_treeTableModel);
      // Only one contiguous block can be selected; removeElements still handles several rows.
      m_treeTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
      m_treeTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        @Override
        public void valueChanged(ListSelectionEvent e) {
          // only update the buttons when a row is selected
          if(getSelectedRow() != -1) {
            updateButtons();
          }
        }
      });
      
      m_treeTable.getModel().addTableModelListener(new TableModelListener() {
        @Override
        public void tableChanged(TableModelEvent e) {
          // Shows or hides the empty-table overlay after any change. Columns are resized only when
          // an insert leaves exactly one row, that is, when the first row arrives in an empty
          // table.
          updateView();
          if(e.getType() == TableModelEvent.INSERT && m_treeTable.getRowCount()==1) {
            // only size the columns if one row is added
            HTableUtils.sizeAllColumns(m_treeTable);
          }
        }
      });
      m_treeTable.setShowsRootHandles(true);
      // Rebuilds the table columns from the new model so the changed column count takes effect;
      // hidden columns and widths are then applied again.
      m_treeTable.createDefaultColumnsFromModel();
      // Hide the default hidden columns
      TableColumnChooser.hideColumns(m_treeTable, m_treeTable.getDefaultHiddenColumns());
      // Size all columns
      HTableUtils.sizeAllColumns(m_treeTable);
      updateView();
      // Without the upgraded look and feel, the area below the rows is painted white.
      if (!HSystem.upgradeLookAndFeel()) {
        getScrollPane().getViewport().setBackground(Color.WHITE);
      }
  }
 
  /**
   * @see ui.utils.swing.panel.AbstractCombinedPanel#createOverlayComponent()
   */
  @Override
  protected JComponent createOverlayComponent() {
    // Builds the overlay shown over an empty table. While the Add button is enabled it offers that
    // button plus links that create configuration runs in one DFX mode; a disabled Add button
    // gives a short message instead. Without abstract shell support there is a single link,
    // reading "automatically create configuration runs." and using the standard mode.
    if (showAddButton()) {
      if (getAddButton().isEnabled()) {
        JPanel panel = HDefaultOverlayable.createContainer();
        String tip = "";
        panel.add(HDefaultOverlayable.createLabel("Press the "));
        panel.add(HDefaultOverlayable.createButton(HIcon.ADD, getAddButtonName(), getAddButtonResource(), new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            getAddButton().doClick();
          }
        }));
        tip = "Standard DFX";
        tip = "automatically create configuration runs.";
        panel.add(HDefaultOverlayable.createLabel(" button to " + getAddButtonName().toLowerCase() + " configuration runs or " 
             + (m_projectTab.getProject().isAbstractShellSupported() ? "automatically create configuration runs with " : "")));
        panel.add(HDefaultOverlayable
            .createLink(m_projectTab.getProject().isAbstractShellSupported() ? "Standard DFX" : "automatically create configuration runs.", PAResourceOtoP.PRConfigRunsTreeTablePanel_STANDARD_DFX, false, new ActionListener() {
              public void actionPerformed(ActionEvent e) {
                // runTask is empty and the rows are built in endTask, so the progress dialog only
                // frames the work. Any open cell edit is committed first. createConfigurationRuns
                // then does nothing if PRDataModel already holds rows.
                LongTask task = new LongTask() {
                  @Override
                  public String getTaskTitle() {
                    return "Setting up Configuration Runs";
                  }

                  @Override
                  public String getTaskInitialMessage() {
                    return "Setting up Configuration Runs";
                  }

                  @Override
                  public boolean canCancelTask() {
                    return false;
                  }

                  @Override
                  public void runTask() {
                  }

                  @Override
                  public void endTask(int state) {
                    if (m_treeTable.getCellEditor() != null) {
                      m_treeTable.getCellEditor().stopCellEditing();
                    }
                    createConfigurationRuns(DFX_MODE.STANDARD);
                    setOverlayVisible(false);
                    update();
                  }
                  @Override
                  public boolean isIndeterminate() {
                    return false;
                  }
                  @Override
                  public boolean showProgressBarImmediately() {
                    return false;
                  }
                };
                ProgressDialog dlg = new ProgressDialog(task);
                dlg.startLongTask();
              }
            }));
        // The abstract shell and both modes are offered only when the project supports abstract
        // shell.
        if(m_projectTab.getProject().isAbstractShellSupported()) {
          panel.add(HDefaultOverlayable.createLabel(", "));
          panel.add(HDefaultOverlayable
              .createLink("Abstract Shell", PAResourceOtoP.PRConfigRunsTreeTablePanel_ABSTRACT_SHELL, false, new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                  LongTask task = new LongTask() {
                    @Override
                    public String getTaskTitle() {
                      return "Setting up Configuration Runs";
                    }

                    @Override
                    public String getTaskInitialMessage() {
                      return "Setting up Configuration Runs";
                    }

                    @Override
                    public boolean canCancelTask() {
                      return false;
                    }

                    @Override
                    public void runTask() {
                    }

                    @Override
                    public void endTask(int state) {
                      if (m_treeTable.getCellEditor() != null) {
                        m_treeTable.getCellEditor().stopCellEditing();
                      }
                      createConfigurationRuns(DFX_MODE.ABSTRACT_SHELL);
                      setOverlayVisible(false);
                      update();
                    }
                    @Override
                    public boolean isIndeterminate() {
                      return false;
                    }
                    @Override
                    public boolean showProgressBarImmediately() {
                      return false;
                    }
                  };
                  ProgressDialog dlg = new ProgressDialog(task);
                  dlg.startLongTask();
                }
              }));
          
          panel.add(HDefaultOverlayable.createLabel(" or "));
          panel.add(HDefaultOverlayable
              .createLink("Both", (HResource) null, false, new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                  // Same task as the standard link; only the mode passed to
                  // createConfigurationRuns differs.
                  LongTask task = new LongTask() {
                    @Override
                    public String getTaskTitle() {
                      return "Setting up Configuration Runs";
                    }

                    @Override
                    public String getTaskInitialMessage() {
                      return "Setting up Configuration Runs";
                    }

                    @Override
                    public boolean canCancelTask() {
                      return false;
                    }

                    @Override
                    public void runTask() {
                    }

                    @Override
                    public void endTask(int state) {
                      if (m_treeTable.getCellEditor() != null) {
                        m_treeTable.getCellEditor().stopCellEditing();
                      }
                      createConfigurationRuns(DFX_MODE.BOTH);
                      setOverlayVisible(false);
                      update();
                    }
                    @Override
                    public boolean isIndeterminate() {
                      return false;
                    }
                    @Override
                    public boolean showProgressBarImmediately() {
                      return false;
                    }
                  };
                  ProgressDialog dlg = new ProgressDialog(task);
                  dlg.startLongTask();
                }
              }));          
        }
        return panel;
      } else {
        return HDefaultOverlayable.createLabel("Configurations must be added prior to setting up Runs ");
      }
    }
    return HDefaultOverlayable.createLabel("No content");
  }

  /**
   * Gives key columns fixed scaled widths after auto sizing. NAME_COL, PARENT and CONFIGURATION
   * lie before the instance columns and use their ordinals as they are, while CONSTRAINTS,
   * STRATEGY and REPORT_STRATEGY are shifted by PDEF_INST_COLS. The report strategy column gets
   * width 0 when report configuration is off.
   */
  protected void sizeColumns() {

    m_treeTable.sizeAllColumns();
    TableColumn tc = HTableUtils.getTableColumn(m_treeTable, COLUMNS.NAME_COL.ordinal());
    if (tc != null) {
      tc.setPreferredWidth(SwingUtils.scaleSize(160.0F));
    }
    tc = HTableUtils.getTableColumn(m_treeTable, COLUMNS.PARENT.ordinal());
    if (tc != null) {
      tc.setPreferredWidth(SwingUtils.scaleSize(80.0F));
    }
    tc = HTableUtils.getTableColumn(m_treeTable, COLUMNS.CONFIGURATION.ordinal());
    if (tc != null) {
      tc.setPreferredWidth(SwingUtils.scaleSize(150.0F));
    }
    tc = HTableUtils.getTableColumn(m_treeTable, COLUMNS.CONSTRAINTS.ordinal()+PDEF_INST_COLS);
    if (tc != null) {
      tc.setPreferredWidth(SwingUtils.scaleSize(120.0F));
    }
    tc = HTableUtils.getTableColumn(m_treeTable, COLUMNS.STRATEGY.ordinal()+PDEF_INST_COLS);
    if (tc != null) {
      tc.setPreferredWidth(SwingUtils.scaleSize(150.0F));
    }
    tc = HTableUtils.getTableColumn(m_treeTable, COLUMNS.REPORT_STRATEGY.ordinal()+PDEF_INST_COLS);
    if (tc != null) {
      if(ParamMgr.isEnableReportConfig()) {
        tc.setPreferredWidth(SwingUtils.scaleSize(150.0F));
      } else {
        tc.setPreferredWidth(0);
      }
    }
  }

  /**
   * Collects, in model row order, the rows that are new or marked modified.
   */
  public ArrayList<PRConfigRunRow> getModifiedRuns() {
    ArrayList<PRConfigRunRow> modifiedRows = new ArrayList<PRConfigRunRow>();
    int rows = m_treeTableModel.getRowCount();
    for(int index = 0; index<rows; index++) {
      PRConfigRunRow row = m_treeTableModel.getRowAt(index);
      if(row.isModified() || row.isNew()) {
        modifiedRows.add(row);
      }
    }
    return modifiedRows;
  }

  public boolean hasNonConfigRun() {
    int rows = m_treeTableModel.getRowCount();
    for(int index = 0; index<rows; index++) {
      PRConfigRunRow row = m_treeTableModel.getRowAt(index);
      if(!row.isParentImplAbstractShell() && !(row.isParentImplBoth() && row.getDfxMode().equalsIgnoreCase(DFX_MODE.ABSTRACT_SHELL.getValue()))) {
        if(row.getConfiguration() != null) {
          if(row.getConfiguration().getName().equals("<none>")) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Checks the opposite set of rows from hasNonConfigRun: each abstract shell child, as defined
   * there, must hold an RM instance that Strings.isValid accepts.
   */
  public boolean validChildImplRun() {
    int rows = m_treeTableModel.getRowCount();
    for(int index = 0; index<rows; index++) {
      PRConfigRunRow row = m_treeTableModel.getRowAt(index);
      if(row.isParentImplAbstractShell() || (row.isParentImplBoth() && row.getDfxMode().equalsIgnoreCase(DFX_MODE.ABSTRACT_SHELL.getValue()))) {
        if(!Strings.isValid(row.getRMInstance())) {
          return false;
        }
      }
    }
    return true;
  }

  /**
  * Updates the view.
  */
  private void updateView() {
    // Keeps the overlay and the instance-column toggle in step with whether the table has rows.
    // The toggle is null-checked because it is created only after init().
    boolean isEmpty = m_treeTable.getRowCount() == 0;
    setOverlayVisible(isEmpty);
    if(m_hidePDefInsts != null) {
      m_hidePDefInsts.setEnabled(!isEmpty);
    }
  }


  /**
   * @see ui.utils.swing.panel.AbstractCombinedPanel#createMainComponent()
   */
  @Override
  protected JComponent createMainComponent() {
    // Creates the tree table with whatever model the field holds now; createModel() later installs
    // the real model with setModel.
    m_treeTable = new PRConfigRunsTreeTable(this, m_treeTableModel, getResource());
    return m_treeTable;
  }

  /**
   * @see ui.utils.swing.panel.AbstractCombinedPanel#getElementCount()
   */
  @Override
  protected int getElementCount() {
    return m_treeTable.getRowCount();
  }

  /**
   * @see ui.utils.swing.panel.AbstractCombinedPanel#getSelectedIndex()
   */
  @Override
  protected int getSelectedIndex() {
    return m_treeTable.getSelectedRow();
  }

  /**
   * @see ui.utils.swing.panel.AbstractCombinedPanel#showEditButton()
   */
  @Override
  protected boolean showEditButton() {
    return false;
  }

  /**
   * @see ui.utils.swing.panel.AbstractCombinedPanel#showMoveButtons()
   */
  @Override
  protected boolean showMoveButtons() {
    return false;
  }

  /**
   * @see ui.utils.swing.panel.AbstractCombinedPanel#showAddButton()
   */
  @Override
  protected boolean showAddButton() {
     return true;
  }
  
  /**
   * Opens the add dialog pre-filled with a generated run name; the dialog adds the row itself when
   * OK succeeds.
   */
  @Override
  protected void onAddButton() {
    AddConfigRunDialog addConfigRun = new AddConfigRunDialog(this, "Add Configuration Run", generateName());
    addConfigRun.showDialog();
  }
  
  /**
   * @see ui.utils.swing.panel.AbstractCombinedPanel#onRemoveButton()
   */
  @Override
  protected void onRemoveButton() {
    // An edit in progress is committed before removal, so the editor does not write into a row
    // that is gone.
    if (m_treeTable.getCellEditor() != null) {
      m_treeTable.getCellEditor().stopCellEditing();
    }
    removeElements();
  }
  
  /**
   * Maps the selected view rows to actual model rows, sorts them and removes them from the highest
   * index down, so the lower indexes stay valid. Example: actual rows 2 and 5 are removed as 5,
   * then 2. Removing a row also drops its children through removePRConfigRow.
   */
  protected void removeElements() {
    int[] selectedRows = m_treeTable.getSelectedRows();
    if (selectedRows.length > 0 && selectedRows.length <= m_treeTableModel.getRowCount()) {
      int[] actualRows = new int[selectedRows.length];
      int i = 0;
      for (int idx : selectedRows) {
        actualRows[i++] = m_treeTable.getActualRowAt(idx);
      }

      if (m_treeTable.isEditing()) {
        m_treeTable.editingStopped(new ChangeEvent(this));
      }
      m_treeTable.clearSelection();
      Arrays.sort(actualRows);

      // Remove the rows using the model in order to synchronize the tables.
      // Remove the array from last to first. Otherwise, indexes are not valid.
      for (int rowIndex = actualRows.length - 1; rowIndex >= 0; rowIndex--) {
        PRConfigRunRow row = m_treeTableModel.getRowAt(actualRows[rowIndex]);
          m_treeTableModel.removePRConfigRow(row);
      }
    }
    update();
  }
  
  /**
   * Passes the names of all rows in the model, including rows not yet backed by a run, to the
   * run-name generator as names already in use.
   */
  public String generateName() {
    ArrayList<String> existing = new ArrayList<String>();
    for(PRConfigRunRow row : m_treeTableModel.getRows()) {
      existing.add(row.m_name);
    }    
    return ExpMgr.sharedInstance().generateImplRunName(m_projectTab.getProject(), existing);
  }
  
  /**
   * Fills an empty table in one DFX mode and returns at once if PRDataModel already has rows. The
   * parent is the default implementation run, falling back to the current one. The parent row
   * takes the first configuration. Children then take either RM instances (abstract shell and both
   * modes) or the remaining configurations (standard mode), and the parent's existing child runs
   * are reused before new names are generated.
   */
  public void createConfigurationRuns(DFX_MODE dfxMODE) {
    if (m_prDataModel.getPRConfigRowList().size()!=0) {
      return;
    }
    int index = 0;;
    ExpFlow flow = getDefaultImplFlow();
    ExpStrategy strat = ExpMgr.sharedInstance().getDefaultStrategy(flow);
    ExpReportStrategy reportStrategy = (ParamMgr.isEnableReportConfig()) ? ExpMgr.sharedInstance().getDefaultReportStrategy(flow) : null;
    ExpRun parentImplRun = ExpMgr.sharedInstance().getDefaultImplRun(m_projectTab.getProject());
    if (parentImplRun == null) {
      parentImplRun = m_projectTab.getProject().getCurrImplRun();
    }
    String childImpRunPrefix = "child_";
    String parentImplRunName = new String();
    // Abstract shell: RM instances already covered by the parent's first configuration are removed
    // from the list, each keyed as the pair's first value, a colon and the module name, so
    // children receive only the rest. Nothing is created when there is no parent run.
    if(dfxMODE == DFX_MODE.ABSTRACT_SHELL) {
      if(parentImplRun != null) {
        List<String> rmInstancesList = m_prDataModel.getRMInstancesList(false);
        parentImplRunName = parentImplRun.getName();
        PRConfigRunRow parentRow = addConfigRunRow(parentImplRun, PartialReconfigurationWizard.PRState.NEW);
        if(parentRow != null) {
          parentRow.setDfxMode(DFX_MODE.ABSTRACT_SHELL.getValue());
        }
        PartitionConfiguration pConfig = null;
        if(index<m_prDataModel.getPartitionConfigurationsList().size()) {
          pConfig = m_prDataModel.getPartitionConfigurationsList().get(index);
          m_treeTableModel.getRunRow(parentImplRunName).setConfiguration(pConfig);
          for(Pair<String, ReconfigModule> item : pConfig.getRMList()) {
            rmInstancesList.remove(item.getFirst()+":"+item.getSecond().getName());
          }
        }
        // Each existing child run becomes a row and takes the first remaining RM instance, as long
        // as instances remain; its mode is set to abstract shell.
        for (ExpRun childRun : parentImplRun.getChildRuns(m_projectTab.getProject())) {
          if(!rmInstancesList.isEmpty()) {
            PRConfigRunRow addedRow = addConfigRunRow(childRun.getName(), strat, reportStrategy, parentImplRun);
            if(addedRow != null && !Strings.isValid(addedRow.getRMInstance())) {
              String rmInstance = rmInstancesList.get(0);
              addedRow.setRMInstance(rmInstance);
              rmInstancesList.remove(0);
              addedRow.setDfxMode(DFX_MODE.ABSTRACT_SHELL.getValue());
            }
          }
        }
        // Remaining instances get new child rows. Names try child_<n>_<parent>, with n counting up
        // until the project reports the name as unique. n is not reset between instances, so names
        // within one call do not repeat. Example: for parent impl_1, with child_0_impl_1 already a
        // run, the next row is child_1_impl_1 and the one after it child_2_impl_1 or later.
        int childRunIndex = 0;
        for(String rmInstance : rmInstancesList) {
          boolean foundUniqueName = false;
          String finalName = childImpRunPrefix + childRunIndex + "_" +parentImplRunName;
          while (!foundUniqueName) {
            finalName = childImpRunPrefix + childRunIndex + "_" +parentImplRunName;
            foundUniqueName = ExpMgr.sharedInstance().isUniqueRunName(m_projectTab.getProject(), finalName);
            childRunIndex++;
          }
          PRConfigRunRow addedRow = addConfigRunRow(finalName, strat, reportStrategy, parentImplRun);
          if(addedRow != null && !Strings.isValid(addedRow.getRMInstance())) {
          addedRow.setRMInstance(rmInstance);
          addedRow.setDfxMode(DFX_MODE.ABSTRACT_SHELL.getValue());
          }
        }
      }
    } else if(dfxMODE == DFX_MODE.BOTH) {
      if(parentImplRun != null) {
        List<String> rmInstancesList = m_prDataModel.getRMInstancesList(false);
        parentImplRunName = parentImplRun.getName();
        PRConfigRunRow parentRow = addConfigRunRow(parentImplRun, PartialReconfigurationWizard.PRState.NEW);
        if(parentRow != null) {
          parentRow.setDfxMode(DFX_MODE.BOTH.getValue());
        }
        PartitionConfiguration pConfig = null;
        if(index<m_prDataModel.getPartitionConfigurationsList().size()) {
          pConfig = m_prDataModel.getPartitionConfigurationsList().get(index);
          m_treeTableModel.getRunRow(parentImplRunName).setConfiguration(pConfig);
          for(Pair<String, ReconfigModule> item : pConfig.getRMList()) {
            rmInstancesList.remove(item.getFirst()+":"+item.getSecond().getName());
          }
        }
        for (ExpRun childRun : parentImplRun.getChildRuns(m_projectTab.getProject())) {
          if(!rmInstancesList.isEmpty()) {
            PRConfigRunRow addedRow = addConfigRunRow(childRun.getName(), strat, reportStrategy, parentImplRun);
            if(addedRow != null && !Strings.isValid(addedRow.getRMInstance())) {
              String rmInstance = rmInstancesList.get(0);
              addedRow.setRMInstance(rmInstance);
              rmInstancesList.remove(0);
              addedRow.setDfxMode(DFX_MODE.ABSTRACT_SHELL.getValue());
            }
          }
        }
        int childRunIndex = 0;
        for(String rmInstance : rmInstancesList) {
          boolean foundUniqueName = false;
          String finalName = childImpRunPrefix + childRunIndex + "_" +parentImplRunName;
          while (!foundUniqueName) {
            finalName = childImpRunPrefix + childRunIndex + "_" +parentImplRunName;
            foundUniqueName = ExpMgr.sharedInstance().isUniqueRunName(m_projectTab.getProject(), finalName);
            childRunIndex++;
          }
          PRConfigRunRow addedRow = addConfigRunRow(finalName, strat, reportStrategy, parentImplRun);
          if(addedRow != null && !Strings.isValid(addedRow.getRMInstance())) {
          addedRow.setRMInstance(rmInstance);
          addedRow.setDfxMode(DFX_MODE.ABSTRACT_SHELL.getValue());
          }
        }
      }
    } else if(dfxMODE == DFX_MODE.STANDARD) {
      if(parentImplRun != null) {
        parentImplRunName = parentImplRun.getName();
        PRConfigRunRow parentRow = addConfigRunRow(parentImplRun, PartialReconfigurationWizard.PRState.NEW);
        if(parentRow != null) {
          parentRow.setDfxMode(DFX_MODE.STANDARD.getValue());
        }
        // Standard mode: the parent takes configuration 0, and each existing child run takes the
        // next configuration while any remain. The lookup at row index + 1 relies on the parent
        // being row 0 and on each new child landing on the following row.
        if(index<m_prDataModel.getPartitionConfigurationsList().size()) {
          m_treeTableModel.getRunRow(parentImplRunName).setConfiguration(m_prDataModel.getPartitionConfigurationsList().get(index));
        }
        for (ExpRun childRun : parentImplRun.getChildRuns(m_projectTab.getProject())) {
          if(index < m_prDataModel.getPartitionConfigurationsList().size() - 1) {
            String childImplName = childRun.getName();
            addConfigRunRow(childImplName, strat, reportStrategy, parentImplRun);
            m_treeTableModel.getRowAt(index+1).setConfiguration(m_prDataModel.getPartitionConfigurationsList().get(index+1));
            index++;
          }
        }
      } else {
        // Without a parent run, generated names use "impl" as the suffix, and the rows are added
        // over the current synthesis run. No parent takes the first configuration, so it gets a
        // row too.
        parentImplRunName = "impl";
        index = -1;
      }
      // Adds one generated row per configuration still unassigned. Example: with 3 configurations
      // and a parent that has one existing child run, the loop adds a single row for configuration
      // 2. With no parent, index starts at -1 and three rows named child_<n>_impl are added over
      // the current synthesis run.
      int childRunIndex = 0;
      while(index < m_prDataModel.getPartitionConfigurationsList().size() - 1) {
        boolean foundUniqueName = false;
        String finalName = childImpRunPrefix + childRunIndex + "_" +parentImplRunName;
        while (!foundUniqueName) {
          finalName = childImpRunPrefix + childRunIndex + "_" +parentImplRunName;
          foundUniqueName = ExpMgr.sharedInstance().isUniqueRunName(m_projectTab.getProject(), finalName);
          childRunIndex++;
        }
        PRConfigRunRow addedRow = addConfigRunRow(finalName, strat, reportStrategy, parentImplRun != null ? parentImplRun : m_projectTab.getProject().getCurrSynthRun());
        addedRow.setConfiguration(m_prDataModel.getPartitionConfigurationsList().get(index+1));
        index++;
      }
    }
    m_treeTable.sizeAllColumns();
  }

  /**
   * Uses the advanced implementation flow only when it is enabled and the project's part allows
   * it, checking each link of the chain for null; otherwise it uses the standard implementation
   * flow.
   */
  private ExpFlow getDefaultImplFlow() {
     if (ParamMgr.isAdvancedImplementationEnabled() && m_projectTab != null &&
           m_projectTab.getProject() != null && m_projectTab.getProject().getPart() != null &&
           m_projectTab.getProject().getPart().canUseRubikFlow()) {
        return ExpMgr.sharedInstance().getDefaultFlow(ExpInfo.ADV_IMPL_FLOWTYPE);
     }
     return ExpMgr.sharedInstance().getDefaultFlow(ExpInfo.IMPL_FLOWTYPE);
  }
  
  /**
   * Replaces the children of each given parent row. The DFX-changed flag is cleared and the
   * current children are removed, iterating over a copy because removal changes the list. Abstract
   * shell and both parents get one child per RM instance not covered by their configuration; other
   * parents get one child per configuration other than their own. Existing child runs of the
   * parent's run are reused before new names are generated.
   */
  private void autoCreateChildRuns(List<PRConfigRunRow> parentImplRunRows) {
    for(PRConfigRunRow parentImplRunRow : parentImplRunRows) {
      parentImplRunRow.setDfxModeChanged(false);
      List<PRConfigRunRow> children = new ArrayList<PRConfigRunRow>(parentImplRunRow.getChildren());
      for(Object childRow : children) {
        if(childRow instanceof PRConfigRunRow) {
          m_treeTableModel.removePRConfigRow((PRConfigRunRow) childRow);
        }
      }
      int index = 0;;
      ExpFlow flow = getDefaultImplFlow();
      ExpStrategy strat = ExpMgr.sharedInstance().getDefaultStrategy(flow);
      ExpReportStrategy reportStrategy = (ParamMgr.isEnableReportConfig()) ? ExpMgr.sharedInstance().getDefaultReportStrategy(flow) : null;
      String childImpRunPrefix = "child_";
      
      ExpRun parentImplRun = parentImplRunRow.getRun();
      PartitionConfiguration parentConfig = parentImplRunRow.getConfiguration();
      if(DFX_MODE.ABSTRACT_SHELL.getValue().equalsIgnoreCase(parentImplRunRow.getDfxMode()) || DFX_MODE.BOTH.getValue().equalsIgnoreCase(parentImplRunRow.getDfxMode())) {
        List<String> rmInstancesList = m_prDataModel.getRMInstancesList(false);
        if(parentConfig != null) {
          for(Pair<String, ReconfigModule> item : parentConfig.getRMList()) {
            rmInstancesList.remove(item.getFirst()+":"+item.getSecond().getName());
          }
        }
        // Names are collected in a TreeSet, so child rows are added, and take RM instances, in
        // string order; "child_10_x" sorts before "child_2_x". rmCount caps how many existing
        // child runs are reused, and the while loop generates names for the count still left.
        TreeSet<String> sortedRuns = new TreeSet<String>();
        int rmCount = rmInstancesList.size();
        if(parentImplRun != null) {
          for (ExpRun childRun : parentImplRun.getChildRuns(m_projectTab.getProject())) {
             if(rmCount-- > 0) {
               sortedRuns.add(childRun.getName());
             }
          }
        }
        int childRunIndex = 0;
        while(rmCount-- > 0) {
          boolean foundUniqueName = false;
          String finalName = childImpRunPrefix + childRunIndex + "_" + parentImplRunRow.getName();
          while (!foundUniqueName) {        
            finalName = childImpRunPrefix + childRunIndex + "_" + parentImplRunRow.getName();
            foundUniqueName = ExpMgr.sharedInstance().isUniqueRunName(m_projectTab.getProject(), finalName);
            childRunIndex++;
          }
          sortedRuns.add(finalName);
        }
        for(String runName : sortedRuns) {
          // A parent row without a run is referenced by its name. The model then finds that row in
          // its name map and marks the child abstract shell.
          PRConfigRunRow addedRow = addConfigRunRow(runName, strat, reportStrategy, parentImplRun != null ? parentImplRun : parentImplRunRow.getName());
          if(addedRow != null && !Strings.isValid(addedRow.getRMInstance())) {
            String rmInstance = rmInstancesList.get(0);
            addedRow.setRMInstance(rmInstance);
            rmInstancesList.remove(0);
            addedRow.setDfxMode(DFX_MODE.ABSTRACT_SHELL.getValue());
          }
        }
      } else {
      // Standard parent: existing child runs take configurations in list order, skipping the one
      // whose name equals the parent's. Example: configurations A, B and C with parent B and two
      // child runs give the first child A and the second C, leaving index at 3 so no rows are
      // generated.
      ArrayList<PartitionConfiguration> configsList = m_prDataModel.getPartitionConfigurationsList();
      if(parentImplRun != null) {
        for (ExpRun childRun : parentImplRun.getChildRuns(m_projectTab.getProject())) {
          if(index < configsList.size()) {
            PartitionConfiguration config = configsList.get(index);
            index++;
            if(config.getName().equals(parentConfig.getName())) {
              if(index < configsList.size()) {
                config = configsList.get(index);
                index++;
              } else {
                break;
              }
            }
            String childImplName = childRun.getName();
            PRConfigRunRow childRunRow = addConfigRunRow(childImplName, strat, reportStrategy, parentImplRun);
            childRunRow.setConfiguration(config);
          } else {
            break;
          }
        }
      } 

      // Generated rows cover the configurations that are left. A name is drawn before the parent's
      // configuration is skipped, so that number is used up. Example: configurations A, B and C
      // with parent A and no child runs produce child_1_<parent> with B and child_2_<parent> with
      // C, if those names are unique.
      int childRunIndex = 0;
      while(index < configsList.size()) {
        boolean foundUniqueName = false;
        String finalName = childImpRunPrefix + childRunIndex + "_" +parentImplRunRow.getName();
        while (!foundUniqueName) {
          finalName = childImpRunPrefix + childRunIndex + "_" +parentImplRunRow.getName();
          foundUniqueName = ExpMgr.sharedInstance().isUniqueRunName(m_projectTab.getProject(), finalName);
          childRunIndex++;
        }
        PartitionConfiguration config = configsList.get(index);
        index++;
        if(config.getName().equals(parentConfig.getName())) {
          continue;
        }
        PRConfigRunRow childRow = addConfigRunRow(finalName, strat, reportStrategy, parentImplRun != null ? parentImplRun : parentImplRunRow.getName());
        childRow.setConfiguration(config);
      }
    }
    }
  }

  /**
   * Thin wrappers over the model's two ways of adding a row: from an existing run with a given
   * state, or as a new row under a parent given as a run, a name or a netlist spec.
   */
  private PRConfigRunRow addConfigRunRow(ExpRun run, PartialReconfigurationWizard.PRState state) {
    return m_treeTableModel.addConfigRunRow(run, state);
  }
  
  private PRConfigRunRow addConfigRunRow(String name, ExpStrategy strat, ExpReportStrategy reportStrategy, Object spec) {
    return m_treeTableModel.addConfigRunRow(name, strat, reportStrategy, spec);
  }

  /**
   * A name is accepted when a model exists, no row has that name, and no project run without a
   * configuration has it; runs that carry a configuration are not compared here.
   */
  private boolean isValidConfigRun(String name) {
    if(m_treeTableModel == null) {
      return false;
    }
    if (m_treeTableModel.hasConfigRun(name)) {
      return false;
    }
    return isUniqueRunName(name);
  }

  private boolean isUniqueRunName(String name) {
    ArrayList<ExpRun> runs = ExpMgr.sharedInstance().getAllRuns(m_projectTab.getProject());
    boolean unique = true;
    for (ExpRun run : runs) {
      ExpInfo info = run.getInfo();
      if (info.getConfiguration().isEmpty()) {
        if (run.getName().equals(name)) {
          unique = false;
          break;
        }
      }
    }
    return unique;
  }

  /**
   * Remove needs a selection. Add needs at least one configuration and no RM partition-def
   * instances. The instance toggle needs rows. Auto-create needs exactly one selected row that is
   * not a child of another configuration row.
   */
  @Override
  protected void updateButtons() {
    int selectionCount = m_treeTable.getSelectedRowCount();
    if (getRemoveButton() != null) {
      getRemoveButton().setEnabled(selectionCount != 0);
    }
    if (getAddButton() != null)  {
      getAddButton().setEnabled(!m_prDataModel.getPartitionConfigurationsList().isEmpty() && !m_projectTab.getProject().getPartitionMgr().rmHasPartitionDefInstances());
    }
    if(m_hidePDefInsts != null) {
      m_hidePDefInsts.setEnabled(m_treeTable.getTreeTableModel().getRowCount() != 0);
    }
    if(m_autoCreateChildRunsBtn != null) {
      PRConfigRunRow row = getConfig(getSelectedRow());
      m_autoCreateChildRunsBtn.setEnabled(selectionCount==1 && !row.isChildImpl());
    }
  }
  
  /**
   * The CONSTRAINTS ordinal is shifted by PDEF_INST_COLS to its place in the current column
   * layout, the same shift that getRowValueAt undoes. Returns null when there is no row at that
   * index.
   */
  public FileSet getConstraintSet(int row) {
    int modifiedColIndex = PDEF_INST_COLS +  COLUMNS.CONSTRAINTS.ordinal();
    return (FileSet)((m_treeTableModel.getRowAt(row) != null) ? m_treeTableModel.getRowAt(row).getValueAt(modifiedColIndex) : null);
  }
  
  /**
   * Takes a view row index of the tree table; the cast assumes the row there is a configuration
   * row.
   */
  public PRConfigRunRow getConfig(int row) {
    return (PRConfigRunRow)(m_treeTable.getRowAt(row));
  }
  
  // ****************************************************
  // Config Runs Column enum for Configs Runtable
  // ****************************************************
  public enum COLUMNS {
    /**
     * Declaration order fixes the base column order: ordinals 0 to 4 sit before the instance
     * columns and 5 to 7 after them, and code throughout indexes columns by ordinal.
     */
    NAME_COL("Name"), 
    CONFIGURATION("Configuration"),
    DFX_MODE("DFX Mode"),
    RM_INSTANCE("RM Instance"),
    PARENT("Parent"), 
    CONSTRAINTS("Constraints"), 
    STRATEGY("Run Strategy"),
    REPORT_STRATEGY("Report Strategy");
        
    /** Title of the column. */
    private String m_title;

    COLUMNS(String title) {
      m_title = title;
    }
    
    /**
     * Maps an index to the constant's name rather than its title. It follows its own order, which
     * leaves out DFX_MODE and RM_INSTANCE, so it does not match the ordinals. Index 5 yields
     * REPORT_STRATEGY only with report configuration enabled; otherwise it falls through to the
     * default and returns an empty string, as any other index does.
     */
    public static String getColumnName(int idx) {
      switch (idx) {
        case 0 :
          return NAME_COL.toString();
        case 1 :
          return COLUMNS.CONFIGURATION.toString();
        case 2 :
          return PARENT.toString();
        case 3 :
          return CONSTRAINTS.toString();
        case 4 :
          return STRATEGY.toString();
        case 5 :
          if (ParamMgr.isEnableReportConfig()) {
            return REPORT_STRATEGY.toString();
          }
        default :
          break;
      }
      return "";
    }

    /**
     * @return Returns the title.
     */
    public String getTitle() {
      return m_title;
    }
  }
  
  // ********************************************************************
  // Renderers, Editors & Wrappers for Config Run Columns
  // ********************************************************************

  class PRConfigurationEditorRenderer extends HTableCellRendererWrappers.CellComboBox {

    /**
     * Combo editor and renderer for the configuration cell.
     */
    public PRConfigurationEditorRenderer() {
      super(new StyledTableCellRenderer() {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
          super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
          return this;
        }
      });
    }
    /**
     * Refills the combo with every partition configuration on each call, so the choices follow the
     * current list, and selects the cell's present value.
     */
    public void configureTableCellEditorRendererComponent(JTable table, Component editorRendererComponent, boolean forRenderer, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      DefaultComboBoxModel model = (DefaultComboBoxModel)((JComboBox)editorRendererComponent).getModel();
      model.removeAllElements();
      ArrayList<PartitionConfiguration> configList= m_prDataModel.getPartitionConfigurationsList();
      for(PartitionConfiguration pConfig : configList) {
       model.addElement(pConfig);
      }
      model.setSelectedItem(m_treeTable.getValueAt(row, column));
      super.configureTableCellEditorRendererComponent(table, editorRendererComponent, forRenderer, value, isSelected, hasFocus, row, column);
    }
  }
  
  /**
   * Combo editor and renderer for the parent cell.
   */
  class PRConfigurationRunEditorRenderer extends HTableCellRendererWrappers.CellComboBox {

    /**
     * Row passed to the most recent configure call.
     */
    protected int m_editRow;
    
    public PRConfigurationRunEditorRenderer() {
      super(new StyledTableCellRenderer() {

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
          super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

          // Plain names, netlist specs and runs all render with the constraint-set icon and their
          // string form.
          if (value instanceof String || value instanceof SynthNetlistSpec || value instanceof ExpRun) {
            setText(value.toString());
            setIcon(HIcon.CONSTRAINT_SET.getSmallIcon());
          }
          return this;
        }
      });
    }

		/**
		 * A row that cannot edit its parent only lists its current value. Otherwise the list holds
		 * the names of every possible parent run, minus the row's own name and the names of all
		 * its descendants, so a row cannot become its own ancestor. The entry matching the current
		 * netlist spec name is selected.
		 */
		public void configureTableCellEditorRendererComponent(JTable table, Component editorRendererComponent, boolean forRenderer, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			m_editRow = row;
			DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) editorRendererComponent).getModel();
			PRConfigRunRow rowElem = (PRConfigRunRow)m_treeTableModel.getRowAt(row);
			if (rowElem == null || !rowElem.isCellEditable(column))
			{
        model.addElement(m_treeTable.getValueAt(row, column));
      } else {
        model.removeAllElements();
			  String parentName = rowElem.m_netlistSpec.toString();
			  Object parentRun = m_treeTable.getValueAt(row, column);
			  for (Object obj : getAllPossibleParentRuns()) {
			    String parentRunName = obj.toString();
			    if(parentName.equals(parentRunName)) {
			      parentRun = parentRunName;
			    }
				  model.addElement(parentRunName);
			  }
			  ArrayList<String> runsToIgnore = (ArrayList<String>)rowElem.getRunsToIgnore();
			  for(String elem : runsToIgnore) {
			    model.removeElement(elem);
			  }
			  model.setSelectedItem(parentRun);
      }
      super.configureTableCellEditorRendererComponent(table, editorRendererComponent, forRenderer, value, isSelected, hasFocus, row, column);
    }
  }
  
  /**
   * Strategy cell editor backed by a strategy chooser panel; choosing a strategy in the panel
   * writes it straight into the edited row.
   */
  class StrategyEditor extends HCellEditor {
    
    ExpStrategyChooserPanel m_editorPanel;
    StrategyTreeComboBox m_strategyCB;

    /**
     * Constructor
     */
    public StrategyEditor() {
      String tip = "Choose Strategy";
      m_editorPanel = new ExpStrategyChooserPanel(m_projectTab, m_projectTab.getProject().getCurrImplRun(),
          PAResourceOtoP.PRConfigRunsTreeTablePanel_CHOOSE_STRATEGY) {
        // The chosen strategy is written straight into the row, which is marked modified when the
        // strategy changes.
        protected void setSelectedStrategy(ExpStrategy strategy) {
          // m_editRow is the view row recorded by getTableCellEditorComponent.
          PRConfigRunRow configRow = getConfig(m_editRow);
          if (configRow != null) {
            if (strategy != null && !strategy.equals(configRow.m_strategy)) {
              configRow.setModified();
            }
            configRow.m_strategy = strategy;
          }
        }
      };
      m_editorPanel.getOpenButton().setVisible(false);
      m_editorPanel.getProgramOptionsPanel().getStratTreeCB().setAutoPopup(true);
      m_editorPanel.setCheckForModified(false);
      m_strategyCB = m_editorPanel.getStratTreeCB();
    }

    /**
     * Rendering reuses the editor's combo, loaded with the cell's strategy in both sub-panels.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      ExpStrategy strat = (ExpStrategy) value;
      m_editorPanel.setCheckForModified(false);
      m_editorPanel.getStrategyOnlyPanel().setSelectedStrategy(strat);
      m_editorPanel.getProgramOptionsPanel().setSelectedStrategy(strat);
      return m_strategyCB;
    }
    
    /**
     * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
      ExpStrategy strat = (ExpStrategy) value;
      m_editRow = row;
      m_editColumn = column;
      m_editorPanel.setCheckForModified(false);
      m_editorPanel.getStrategyOnlyPanel().setSelectedStrategy(strat);
      m_editorPanel.getProgramOptionsPanel().setSelectedStrategy(strat);
      return m_strategyCB;
    }

    /**
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {
      // The value committed to the table is the panel's current selection.
      return m_editorPanel.getSelectedStrategy();
    }
  }
 
  /**
   * Report strategy cell editor built on a ReportStrategyComboBox.
   */
  class ReportStrategyEditor extends HCellEditor {

    ReportStrategyComboBox m_reportStrategyCB;

    /**
     * Constructor
     */
    public ReportStrategyEditor() {
      String tip = "Choose Report Strategy";
      // Needs a current implementation run: its flow type decides which report strategies the
      // combo offers.
      ExpRun implRun = m_projectTab.getProject().getCurrImplRun();
      int flowType = implRun.getInfo().getFlowType();
      m_reportStrategyCB = new ReportStrategyComboBox(flowType, PAResourceOtoP.PRConfigRunsTreeTablePanel_CHOOSE_REPORT_STRATEGY) {
        public void strategyChangedEvent(boolean isUseGoldenOptions) {
          // Maps the stored edit row through the model wrappers before fetching the row. A
          // changed, non-null choice marks the row modified, and the choice is stored even when it
          // is null.
          m_editRow = TableModelWrapperUtils.getActualRowAt(m_treeTable.getModel(), m_editRow);
          PRConfigRunRow configRow = getConfig(m_editRow);
          if (configRow != null) {
            ExpReportStrategy selected = getSelectedStrategy();
            if (selected != null && !selected.equals(configRow.m_reportStrategy)) {
              configRow.setModified();
            }
            configRow.m_reportStrategy = selected;
          }
        }
      };
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
      // Converts the view row to a model row, then to the actual row under the wrappers. The cell
      // value must be a non-null ExpReportStrategy, which is selected by its display name.
      int modelRow = table.convertRowIndexToModel(row);
      m_editRow = TableModelWrapperUtils.getActualRowAt(table.getModel(), modelRow);
      ExpReportStrategy strat = (ExpReportStrategy) value;
      m_reportStrategyCB.setSelectedItem(strat.getDisplayName(false));
      return m_reportStrategyCB;
    }

    public Object getCellEditorValue() {
      return m_reportStrategyCB.getSelectedStrategy();
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // Rendering returns the shared combo as it stands, without loading the cell's value.
      return m_reportStrategyCB;
    }
  }
  
  /**
   * Constraint-set cell editor.
   */
  class ConstrainsEditor extends HCellEditor {
    /** Constraints chooser panel . */
    ConstraintSetChooserPanel m_constrEditorPanel;

    /**
     * Constructor
     */
    public ConstrainsEditor() {
      String tip = "Choose Constraints set";
      // Seeds the chooser with the constraint set of the row in m_editRow at construction time.
      FileSet constrSet = getConstraintSet(m_editRow);      
      ConstraintSetChooser chooser = new ConstraintSetChooser(m_projectTab.getProject(), constrSet, PAResourceOtoP.PRConfigRunsTreeTablePanel_CHOOSE_CONSTRAINTS_SET);
      chooser.setSelectedConstraintSet(getConstraintSet(m_editRow));
      m_constrEditorPanel = new ConstraintSetChooserPanel(chooser) {
        // Overrides the panel's setter so a choice made in the chooser is written into the edited
        // row's CONSTRAINTS column instead of back into the chooser.
        public void setSelectedConstraintSet(FileSet set) {
          PRConfigRunRow configRow = getConfig(m_editRow);
            if (configRow != null) {
            configRow.setValueAt(set, COLUMNS.CONSTRAINTS.ordinal());
          }
        }
      };
    }
    
    /**
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // Records the cell and shows the cell's set, or the row's own set when the cell value is
      // null; the editor path below does the same.
      m_editRow = row;
      m_editColumn = column;
      FileSet constrSet;
      if(value != null) {
        constrSet = (FileSet) value;
      } else {
        constrSet = getConstraintSet(m_editRow);
      }
      m_constrEditorPanel.getConstrainsChooser().setSelectedConstraintSet(constrSet);
      return m_constrEditorPanel; 
    }
    
    /**
     * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
       m_editRow = row;
       m_editColumn = column;
       FileSet constrSet;
       if(value != null) {
         constrSet = (FileSet) value;
       } else {
         constrSet = getConstraintSet(m_editRow);
       }
       m_constrEditorPanel.getConstrainsChooser().setSelectedConstraintSet(constrSet);
      return m_constrEditorPanel; 
    }

    /**
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {
      return m_constrEditorPanel.getSelectedConstraintSet();
    }
  }
  
  // ****************************************************
  // Class used to present run based constraints chooser (only visual updates, actual changes are made by the actionPerformed method)
  // ****************************************************
  private class ConstraintSetChooserPanel extends JPanel implements ActionListener {

    /** Constraints chooser panel . */
    ConstraintSetChooser m_constrainsChooser;
    
    /**
     * Constructor
     * @param chooser
     */
    public ConstraintSetChooserPanel(ConstraintSetChooser chooser) {
      // Listens to the chooser so its selections reach setSelectedConstraintSet.
      this.setLayout(new BorderLayout());
      m_constrainsChooser = chooser;      
      this.add(m_constrainsChooser, BorderLayout.CENTER);
      m_constrainsChooser.addActionListener(this);
    }

    public FileSet getSelectedConstraintSet() {
      return m_constrainsChooser.getSelectedConstraintSet();
    }
    
    public void setSelectedConstraintSet(FileSet sel) {
      m_constrainsChooser.setSelectedConstraintSet(sel);
    }

    public ConstraintSetChooser getConstrainsChooser() {
      return m_constrainsChooser;
    }
    
    /**
     * Forwards the chooser's selection to setSelectedConstraintSet, which ConstrainsEditor
     * overrides to update the row.
     */
    public void actionPerformed(ActionEvent e) {
      Object o = e.getSource();
      if (o instanceof ConstraintSetChooser) {
        setSelectedConstraintSet(((ConstraintSetChooser) o).getSelectedConstraintSet());
      }
    }
  }
  
  /**
   * Renders constraint sets, strategies and report strategies with an icon and a display label.
   */
  class RunComboBoxeCellRenderer extends CellHelpers.ComboRenderer {
    public RunComboBoxeCellRenderer() {
      super();
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // The label starts as the value's string form, so the value must not be null.
      String sLabel = value.toString();
      if (value instanceof FileSet) {//constraints
        getLabel().setIcon(HIcon.CONSTRAINT_SET.getSmallIcon());
        // A set whose name matches the project's active constraint set gets " (active)" appended.
        if (m_projectTab.getProject().getActiveCnsSet().toString().equals(value.toString())) {
          sLabel = value.toString() + ACTIVE;
        }
      } else if (value instanceof ExpStrategy) {
        if (((ExpStrategy) value).isUserDefined()) {
          getLabel().setIcon(HIcon.USER_STRATEGY.getSmallIcon());
        } else {
          getLabel().setIcon(HIcon.FACTORY_STRATEGY.getSmallIcon());
        }
        sLabel = ((ExpStrategy) value).getDisplayName();
      } else if (value instanceof ExpReportStrategy) {
        if (((ExpReportStrategy) value).isUserDefined()) {
          getLabel().setIcon(HIcon.USER_STRATEGY.getSmallIcon());
        } else {
          getLabel().setIcon(HIcon.FACTORY_STRATEGY.getSmallIcon());
        }
        sLabel = ((ExpReportStrategy) value).getDisplayName(false);
      }
      // The label is set after the base renderer runs, so it replaces the text the base derived
      // from the value.
      Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      this.setValue(sLabel);
      return c;
    }
  }
  
  /**
   * Lets the user pick which DFX-changed parent rows get their child runs re-created.
   */
  private class ChooseRunsDialog extends BaseMsgDialog {

    private HCheckBoxList<PRConfigRunRow> m_parentRunsCBList;

    private List<PRConfigRunRow> m_rows = new ArrayList<PRConfigRunRow>();

    public ChooseRunsDialog(Component parent, List<PRConfigRunRow> rows) {
      super(parent, "Auto Create Child Runs");
      // Only rows whose DFX mode changed are offered, even if the caller passes others.
      for (PRConfigRunRow row : rows) {
        if (row.isDfxModeChanged()) {
          m_rows.add(row);
        }
      }
      init();
    }

    @Override
    protected String getInfoText() {
      return "Select runs to auto create child runs";
    }

    @Override
    protected Component createActionContent() {
      DefaultListModel<PRConfigRunRow> model = new DefaultListModel<PRConfigRunRow>();
      model.addAll(m_rows);
      String tip = "Parent Impl Runs CheckBox List";
      m_parentRunsCBList = new HCheckBoxList<PRConfigRunRow>(model,
          PAResourceOtoP.PRConfigRunsTreeTablePanel_PARENT_IMPL_RUNS_CHECKBOX_LIST);
      m_parentRunsCBList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      // Clicking anywhere on an entry toggles it, and up to four entries show before scrolling.
      m_parentRunsCBList.setClickInCheckBoxOnly(false);
      m_parentRunsCBList.setVisibleRowCount(4);
      return new JScrollPane(m_parentRunsCBList);
    }

    /**
     * Returns the checked entries, not the highlighted ones.
     */
    protected List<PRConfigRunRow> getSelectedRuns() {
      return m_parentRunsCBList.getSelectedCheckBoxValues();
    }
  }

  /**
   * Dialog that adds one configuration run row from a name and a parent and, with abstract shell
   * support, a DFX mode, a child DFX mode and an RM instance.
   */
  private class AddConfigRunDialog extends BaseMsgDialog{
    protected HComboBox m_parentRunComboBox;
    protected HComboBox m_dfxModeComboBox;
    protected HComboBox m_childRunDfxModeComboBox;
    protected HComboBox m_configRunComboBox;
    protected HComboBox m_rmInstanceComboBox;
    protected HCheckBox m_autoCreateChildren;
    protected HTextField m_textField;
    /**
     * Suggested run name placed in the text field.
     */
    private String m_defaultValue;

    public AddConfigRunDialog(Component parent, String title, String defaultValue) {
      super(parent, title, BaseDialog.OptionType.OK_CANCEL_OPTION);
      m_defaultValue = defaultValue;
      init();
    }

    @Override
    protected Component createActionContent() {
      GridPanel contentPanel = GridPanel.create();
      contentPanel.setOpaque(false);
      int gridy = 0;
      // Parent choices are synthesis runs and existing configuration rows, mixed in one list; the
      // selected item's type decides whether the new row is a top-level run or a child.
      ArrayList<Object> allRuns = getAllPossibleParentRuns();   
      String tip = "Run:";
      m_textField = contentPanel.createTextField(0, gridy++, tip, m_defaultValue, PAResourceOtoP.PRConfigRunsTreeTablePanel_RUN, true , true);
      tip = "Parent:";
      m_parentRunComboBox = contentPanel.createComboBox(0, gridy++, tip, PAResourceOtoP.PRConfigRunsTreeTablePanel_PARENT, allRuns.iterator(), false, true);
      ArrayList<PartitionConfiguration> configList = new ArrayList<PartitionConfiguration>();
      for(PartitionConfiguration pConfig : m_prDataModel.getPartitionConfigurationsList()) {
       configList.add(pConfig);
      }
      tip = "DFX Mode:";
      m_dfxModeComboBox = contentPanel.createComboBox(0, gridy++, tip, PAResourceOtoP.PRConfigRunsTreeTablePanel_DFX_MODE, ExpInfo.getDfxModesList().iterator(), false, true);
      tip = "Child Run DFX Mode:";
      m_childRunDfxModeComboBox = contentPanel.createComboBox(0, gridy++, tip, (HResource) null, ExpInfo.getChildRunDfxModesList().iterator(), false, true);
      tip = "Configuration:";
      m_configRunComboBox = contentPanel.createComboBox(0, gridy++, tip, PAResourceOtoP.PRConfigRunsTreeTablePanel_CONFIGURATION, configList.iterator(), false, true);
      tip = "RM Instance:";
      m_rmInstanceComboBox = contentPanel.createComboBox(0, gridy++, tip, PAResourceOtoP.PRConfigRunsTreeTablePanel_RM_INSTANCE, m_prDataModel.getRMInstancesList(true).iterator(), false, true);
      tip = "Auto Create Child Runs";
      m_autoCreateChildren = contentPanel.createCheckBox(0, gridy++, tip, true, PAResourceOtoP.PRConfigRunsTreeTablePanel_AUTO_CREATE_CHILD_RUNS , true , true);
      // The DFX mode, child DFX mode, RM instance and auto-create controls apply only with
      // abstract shell support and are hidden otherwise. The RM instance list starts disabled
      // until a child of an abstract shell parent is chosen.
      boolean abstractShellSupported = m_projectTab.getProject().isAbstractShellSupported();
      m_dfxModeComboBox.setVisible(abstractShellSupported);
      m_childRunDfxModeComboBox.setVisible(abstractShellSupported);
      m_rmInstanceComboBox.setVisible(abstractShellSupported);
      m_rmInstanceComboBox.setEnabled(false);
      m_autoCreateChildren.setVisible(abstractShellSupported);
      if(m_dfxModeComboBox.getLabelComponent() != null) {
        m_dfxModeComboBox.getLabelComponent().setVisible(abstractShellSupported);
      }
      // The initial visibility of the child-mode control follows the parent selected at creation;
      // the item listener is added afterwards and does not see that selection.
      if(m_parentRunComboBox.getSelectedItem() instanceof ExpRun) {
        m_childRunDfxModeComboBox.getLabelComponent().setVisible(false);
        m_childRunDfxModeComboBox.setVisible(false);
      } else if(m_parentRunComboBox.getSelectedItem() instanceof PRConfigRunRow) {
        if(m_childRunDfxModeComboBox.getLabelComponent() != null) {
          m_childRunDfxModeComboBox.getLabelComponent().setVisible(abstractShellSupported);
          m_childRunDfxModeComboBox.setVisible(abstractShellSupported);
        }
      }
      if(m_rmInstanceComboBox.getLabelComponent() != null) {
        m_rmInstanceComboBox.getLabelComponent().setVisible(abstractShellSupported);
      }
      m_parentRunComboBox.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          // A synthesis run parent makes a new top-level run: its mode, configuration and
          // auto-create are editable, the mode resets to the first listed mode, and the child-mode
          // control is hidden.
          if(m_parentRunComboBox.getSelectedItem() instanceof ExpRun) {
            m_dfxModeComboBox.setEnabled(true);
            m_configRunComboBox.setEnabled(true);
            m_rmInstanceComboBox.setEnabled(false);
            m_autoCreateChildren.setEnabled(true);
            m_dfxModeComboBox.setSelectedValue((String)ExpInfo.getDfxModesList().get(0));
            m_childRunDfxModeComboBox.getLabelComponent().setVisible(false);
            m_childRunDfxModeComboBox.setVisible(false);
          } else if(m_parentRunComboBox.getSelectedItem() instanceof PRConfigRunRow) {
            // A configuration row parent makes a child: the mode is fixed to the parent's,
            // auto-create is turned off, and an abstract shell parent switches input from
            // configuration to RM instance. For a both-mode parent the child mode shows standard
            // and stays editable; for other parents it mirrors the parent's mode and is locked.
            PRConfigRunRow runRow = (PRConfigRunRow) m_parentRunComboBox.getSelectedItem();
            boolean abstractShellMode = DFX_MODE.ABSTRACT_SHELL.getValue().equalsIgnoreCase(runRow.getDfxMode());
            m_configRunComboBox.setEnabled(!abstractShellMode);
            m_rmInstanceComboBox.setEnabled(abstractShellMode);
            m_autoCreateChildren.setSelected(false);
            m_autoCreateChildren.setEnabled(false);
            m_dfxModeComboBox.setEnabled(false);
            if(m_childRunDfxModeComboBox.getLabelComponent() != null) {
              m_childRunDfxModeComboBox.getLabelComponent().setVisible(abstractShellSupported);
              m_childRunDfxModeComboBox.setVisible(abstractShellSupported);
            }
            m_dfxModeComboBox.setSelectedValue(runRow.getDfxMode());
            m_childRunDfxModeComboBox.setSelectedItem(runRow.getDfxMode().equalsIgnoreCase(DFX_MODE.BOTH.getValue()) ? DFX_MODE.STANDARD.getValue() : runRow.getDfxMode());
            m_childRunDfxModeComboBox.setEnabled(runRow.getDfxMode().equalsIgnoreCase(DFX_MODE.BOTH.getValue()));
          }
        }
      });
      m_childRunDfxModeComboBox.addItemListener(new ItemListener() {

        @Override
        public void itemStateChanged(ItemEvent e) {
          // A standard child takes a configuration; any other child takes an RM instance.
          m_configRunComboBox.setEnabled(m_childRunDfxModeComboBox.getSelectedValue().equalsIgnoreCase(DFX_MODE.STANDARD.getValue()));
          m_rmInstanceComboBox.setEnabled(!m_childRunDfxModeComboBox.getSelectedValue().equalsIgnoreCase(DFX_MODE.STANDARD.getValue()));
        }
      });
      m_textField.addKeyListener(new KeyListener() {
        @Override
        public void keyTyped(KeyEvent e) {

        }
        @Override
        public void keyPressed(KeyEvent e) {
        }
        @Override
        public void keyReleased(KeyEvent e) {
          // OK is enabled only while the name field holds text that Strings.isValid accepts.
          if(Strings.isValid(m_textField.getText())) {
            enableOk(true);
          } else {
            enableOk(false);
          }
        }
      });
      // At least 300 scaled pixels wide.
      int width = Math.max(SwingUtils.scaleSize(300.0f), contentPanel.getPreferredSize().width);
      contentPanel.setPreferredSize(new Dimension(width, contentPanel.getPreferredSize().height));
      return contentPanel;
    }
    
    private void enableOk(boolean enable) {
      getOkButton().setEnabled(enable);
    }
    @Override
    public void onOK() {
      // Empty or blank text closes the dialog without adding anything; a name already in use shows
      // an error and leaves the dialog open.
      String text = (m_textField != null) ? m_textField.getText() : null;
      if (Strings.isValid(text) && !(text.trim().length() == 0)) {
        String name = text.trim();
        if (!isValidConfigRun(name)) {
          String msg = "Config Run name '" + name + "' is already defined.";
          HOptionPane.showMessageDialog(this, msg,
              "Create Configuration Run"/* action */, JOptionPane.ERROR_MESSAGE);
          return;
        } else {
          ExpFlow flow = getDefaultImplFlow();
          ExpStrategy strat = ExpMgr.sharedInstance().getDefaultStrategy(flow);
          ExpReportStrategy reportStrat = (ParamMgr.isEnableReportConfig()) ? ExpMgr.sharedInstance().getDefaultReportStrategy(flow) : null;
          // The parent is passed by its string value, so the model's String branch applies: if a
          // configuration row is registered under that string it becomes the parent; otherwise the
          // new row is top level, with the string as its parent spec.
          PRConfigRunRow row = (m_treeTableModel != null && m_parentRunComboBox!=null) ? m_treeTableModel.addConfigRunRow(name, strat, reportStrat, m_parentRunComboBox.getSelectedValue()) : null;
          if(row != null) {
            row.setConfiguration((PartitionConfiguration)m_configRunComboBox.getSelectedItem());
            // DFX mode and RM instance are applied only with abstract shell support. A child of a
            // both-mode parent takes the child-mode choice, since the mode combo then shows the
            // parent's mode; other rows take the mode combo. RM instances go only to abstract
            // shell children.
            if(m_projectTab.getProject().isAbstractShellSupported()) {
              if(row.isChildImpl()) {
                row.setDfxMode(m_dfxModeComboBox.getSelectedValue().equalsIgnoreCase(DFX_MODE.BOTH.getValue()) ? 
                    m_childRunDfxModeComboBox.getSelectedValue() : m_dfxModeComboBox.getSelectedValue());
              } else {
                row.setDfxMode(m_dfxModeComboBox.getSelectedValue());
              }
              if(row.isParentImplAbstractShell()) {
              row.setRMInstance(m_rmInstanceComboBox.getSelectedValue());
              } else if(row.isParentImplBoth()) {
                if(m_childRunDfxModeComboBox.getSelectedValue().equalsIgnoreCase(DFX_MODE.ABSTRACT_SHELL.getValue())) {
                  row.setRMInstance(m_rmInstanceComboBox.getSelectedValue());
                }
              }
              // Top-level rows are filled with children at once when the checkbox is enabled and
              // ticked.
              if(m_autoCreateChildren.isEnabledAndSelected() && !row.isChildImpl()) {
                autoCreateChildRuns(List.of(row));
              }
            }
            update();
          }
          super.onOK();
        }
      } else {
        super.onOK();
      }
    }

    @Override
    protected String getInfoText() {
      return "Specify a run name, select a parent run and choose a configuration";
    }
  }

  /**
   * Lists synthesis runs that are neither out-of-context nor block runs, then every configuration
   * row of the model, so the result mixes ExpRun and PRConfigRunRow objects.
   */
  public ArrayList<Object> getAllPossibleParentRuns() {
    ArrayList<Object> parentRuns = new ArrayList<Object>();
    ArrayList<ExpRun> runs = (ArrayList<ExpRun>) m_projectTab.getProject().getRunMgr().getExpRuns();
    for (ExpRun run : runs) {
      if (run.isSynthesis() && !run.isOOCRun() && !run.isBlockRun()) // we dont need OOC and block runs
      {
        parentRuns.add(run);
      }
    }
    for (PRConfigRunRow row : m_treeTableModel.getOriginalRows()) {
      parentRuns.add(row);
    }
    return parentRuns;
  }
  
  /**
   * Auto creation for all rows whose DFX mode changed. With more than one, the user chooses.
   */
  private void autoCreateChildRuns() {
    List<PRConfigRunRow> list = new ArrayList<PRConfigRunRow>();
    for (PRConfigRunRow row : m_treeTableModel.getOriginalRows()) {
      if (row.isDfxModeChanged()) {
        list.add(row);
      }
    }
    // With no changed rows the list is empty and nothing is created; cancelling the dialog aborts
    // without changes.
    if(list.size() > 1) {
        ChooseRunsDialog dlg = new ChooseRunsDialog(this, list);
        dlg.showDialog();
        if (!dlg.isOK()) {
          return;
        }
        list = dlg.getSelectedRuns();
    }
    autoCreateChildRuns(list);
  }
 
 // ****************************************************
 // PRConfigRun Tree Table Row
 // ****************************************************
  public class PRConfigRunRow extends HTreeTableRow {
  
    /**
     * Run name; also the key under which the model registers the row.
     */
    private String m_name;
    /**
     * Parent spec: an ExpRun, a run or row name as a String, or a SynthNetlistSpec, depending on
     * which constructor or PARENT edit set it; it is displayed through toString().
     */
    private Object m_netlistSpec;
    private FileSet m_constrSet;
    private DeviceInfo m_part;
    private String m_displayName;
    private PartitionConfiguration m_config;
    private ExpStrategy m_strategy;
    private ExpReportStrategy m_reportStrategy;
    private Project m_project;
    private StaleReasons m_staleReasons = null;
    private ExpRun m_run = null;
    /**
     * NEW, UNMODIFIED or MODIFIED. The run-based constructor takes the state from its caller; the
     * name-based ones start at NEW.
     */
    private PartialReconfigurationWizard.PRState m_pConfigStatus;
    /**
     * DFX mode as a string, compared case-insensitively with DFX_MODE values.
     */
    private String m_dfxMode = "";
    /**
     * Held as an instance name, a colon and an RM name, the form the instance columns split on.
     */
    private String m_rmInstance = "";
    /**
     * Children saved under the DFX mode the row had when it was switched away, so switching back
     * restores them.
     */
    private HashMap<String, List<PRConfigRunRow>> m_dfxModeToChildsMap = new HashMap();
    /**
     * Set by a DFX mode edit and cleared by autoCreateChildRuns; it drives the banner text and the
     * rows ChooseRunsDialog offers.
     */
    private boolean m_dfxModeChanged;
    // **************************************
    // Constructors
    // **************************************
    
    public PRConfigRunRow(Project p, ExpRun run, HTreeTableModel model) {
      this(p, run, model, PartialReconfigurationWizard.PRState.UNMODIFIED);
    }

    public PRConfigRunRow(Project p, ExpRun run, HTreeTableModel model, PartialReconfigurationWizard.PRState prState) {
      super(model);
      // Reads the name, parent spec, constraints, strategies and mode from the run. The
      // configuration is looked up from the run's configuration value and replaced by the dummy
      // configuration when it is unknown or not in the current list. Stale reasons are gathered
      // only for stale runs.
      m_project = p;
      m_name = run.getName();
      m_netlistSpec = run.getInfo().getSynthNetlistSpec(p);
      m_constrSet = run.getInfo().getConstrSet();
      m_part = p.getPart();
      m_strategy = run.getStrategy();
      m_reportStrategy = (ParamMgr.isEnableReportConfig()) ? run.getReportStrategy() : null;
      m_displayName = run.getName();
      m_pConfigStatus = prState;
      m_run = run;
      m_config = m_prDataModel.getOrgPRConfig(run.getInfo().getConfiguration());
      if (m_config == null || !m_prDataModel.getPartitionConfigurationsList().contains(m_config)) {
        m_config = m_prDataModel.getDummyPartitionConfig();
      }
      if (run.isStale()) {
        m_staleReasons = new StaleReasons();
        run.getInfo().getStaleReasons(m_staleReasons);
      }
      m_dfxMode = run.getInfo().getDfxModeAsStr();
      m_rmInstance = run.getInfo().getRMInstance();
    }

    public PRConfigRunRow(Project p, HTreeTableModel model, String name, ExpStrategy strat, ExpReportStrategy reportStrat, String spec) {
      // Row for a run not yet created, with the parent given by name: it gets the current
      // constraint set, state NEW and standard mode.
      super(model);
      m_project = p;
      m_name = name;
      m_netlistSpec = spec;
      m_constrSet = p.getFileMgr().getCurrConstrSet();
      m_part = p.getPart();
      m_strategy = strat;
      m_reportStrategy = reportStrat;
      m_displayName = name;
      m_pConfigStatus = PartialReconfigurationWizard.PRState.NEW;
      m_dfxMode = DFX_MODE.STANDARD.getValue();
    }

    public PRConfigRunRow(Project p, HTreeTableModel model, String name, ExpStrategy strat, ExpReportStrategy reportStrat, ExpRun spec) {
      // Wraps the parent run in a SynthNetlistSpec.
      this(p, model, name, strat, reportStrat, new SynthNetlistSpec(spec));
    }

    public PRConfigRunRow(Project p, HTreeTableModel model, String name, ExpStrategy strat, ExpReportStrategy reportStrat, SynthNetlistSpec spec) {
      super(model);
      m_project = p;
      m_name = name;
      m_netlistSpec = spec;
      m_constrSet = p.getFileMgr().getCurrConstrSet();
      m_part = p.getPart();
      m_strategy = strat;
      m_reportStrategy = reportStrat;
      m_displayName = name;
      m_pConfigStatus = PartialReconfigurationWizard.PRState.NEW;
      // Inherits the mode of the spec's run when that mode is set, mapping both to abstract shell;
      // otherwise the mode is standard.
      if(spec.getSynthRun() != null && spec.getSynthRun().getInfo() != null && spec.getSynthRun().getInfo().getDfxModeAsStr() != null && !spec.getSynthRun().getInfo().getDfxModeAsStr().isEmpty()) {
        m_dfxMode = (spec.getSynthRun().getInfo().getDfxModeAsStr().equalsIgnoreCase(DFX_MODE.BOTH.getValue())) ? DFX_MODE.ABSTRACT_SHELL.getValue() : spec.getSynthRun().getInfo().getDfxModeAsStr();
      } else {
        m_dfxMode = DFX_MODE.STANDARD.getValue();
      }
    }
    
    public boolean isDfxModeChanged() {
      return m_dfxModeChanged;
    }

    public void setDfxModeChanged(boolean modified) {
      m_dfxModeChanged = modified;
    }

    public HashMap<String, List<PRConfigRunRow>> getDfxModeToChildsMap() {
      return m_dfxModeToChildsMap;
    }

    /**
     * The tree shows the display name, which starts out equal to the run name.
     */
    @Override
    public String getName(boolean showCount) {
      return m_displayName;
    }

    /**
     * Maps a column of the full layout. Columns below 5, and those from 5 plus PDEF_INST_COLS on,
     * map to COLUMNS, the latter shifted back. For abstract shell children and any child of a both
     * parent, an instance column shows the RM part of m_rmInstance when it starts with that
     * column's instance name and a colon, else empty; e.g. "inst0:rmA" under column inst0 shows
     * "rmA". Other rows show the RM their configuration has at that position, so
     * getRMListforConfig must follow the instance list's order.
     */
    @Override
    public Object getRowValueAt(int col) {
      if (col < PDEF_COL_START_INDEX) {
        return getActualRowValueAt(col);
      } else if (col >= (PDEF_COL_START_INDEX + PDEF_INST_COLS)) {
        int modifiedColIndex = col - PDEF_INST_COLS;
        return getActualRowValueAt(modifiedColIndex);
      } else {
        if(isParentImplAbstractShell() || isParentImplBoth()) {
          String headerName = m_prDataModel.getAllPartitionDefInstList().get(col - PDEF_COL_START_INDEX);
          if(m_rmInstance.startsWith(headerName + ":")){
            return m_rmInstance.substring(m_rmInstance.indexOf(":") + 1);
          } else {
            return "";
          }
        } else {
          int modifiedColIndex = col - PDEF_COL_START_INDEX;
          return m_prDataModel.getRMListforConfig(m_config).get(modifiedColIndex).getSecond();
        }
      }
    }

    /**
     * Value per base column for ordinals 0 to 7; any other index gives null.
     */
    public Object getActualRowValueAt(int col) {
      if ((col < 0) || (col >= COLUMNS.values().length)) {
        return null;
      }
      COLUMNS column = COLUMNS.values()[col];
      switch (column) {
        case NAME_COL:
          return m_name;
        case CONFIGURATION:
          // Rows that take an RM instance show no configuration.
          return (isParentImplAbstractShell() || (isParentImplBoth() && getDfxMode().equalsIgnoreCase(DFX_MODE.ABSTRACT_SHELL.getValue()))) ? "" : m_config;
        case DFX_MODE:
          // Children of standard or abstract shell parents display the parent's mode; top-level
          // rows and children of a both parent show their own.
          if(isChildImpl() && !isParentImplBoth()) {
            return ((PRConfigRunRow)getParent()).getDfxMode();
          } else {
          return m_dfxMode;
          }
        case RM_INSTANCE:
          // Reading this cell clears the stored RM instance when the row no longer takes one, for
          // example after its parent became standard, so later calls to getRMInstance() also
          // return it empty.
          if(!isParentImplAbstractShell() && !isParentImplBoth()) {
            m_rmInstance = "";
          } else if(isParentImplBoth() && !getDfxMode().equalsIgnoreCase(DFX_MODE.ABSTRACT_SHELL.getValue())) {
            m_rmInstance = "";
          }
          return m_rmInstance;
        case PARENT:
          return m_netlistSpec;
        case CONSTRAINTS:
          return m_constrSet;
        case STRATEGY:
          return m_strategy;
        case REPORT_STRATEGY:
          return m_reportStrategy;
        default:
          return null;
      }
    }

    /**
     * Instance columns are read-only; other columns are shifted as in getRowValueAt.
     */
    public boolean isCellEditable(int col) {
      if (col < PDEF_COL_START_INDEX) {
        return isCellEditableAtActualRow(col);
      } else if (col >= (PDEF_COL_START_INDEX + PDEF_INST_COLS)) {
        int modifiedColIndex = col - PDEF_INST_COLS;
        return isCellEditableAtActualRow(modifiedColIndex);
      } else {
        return false;
      }
    }
    
    /**
     * True when the tree parent is another configuration row rather than the tree's top level.
     */
    public boolean isChildImpl() {
      return (getParent() instanceof PRConfigRunRow );
    }
    
    /**
     * Both parent-mode checks compare the parent's stored mode, case-insensitively, with the
     * ExpInfo strings; top-level rows give false.
     */
    public boolean isParentImplAbstractShell() {
      if(isChildImpl()) {
       return ((PRConfigRunRow)getParent()).getDfxMode().equalsIgnoreCase(ExpInfo.getAbstractShellDfxStr());
      }
      return false;
    }
    
    public boolean isParentImplBoth() {
      if(isChildImpl()) {
       return ((PRConfigRunRow)getParent()).getDfxMode().equalsIgnoreCase(ExpInfo.getBothDfxStr());
      }
      return false;
   }
    
    /**
     * Editability per base column. Configuration and RM instance exclude each other, split by the
     * same abstract shell test as hasNonConfigRun. The mode is editable only on top-level rows and
     * the parent only on new rows not backed by a run. Report strategy is editable whenever report
     * configuration is on, and otherwise only on such new rows.
     */
    public boolean isCellEditableAtActualRow(int col) {
      if ((col < 0) || (col >= COLUMNS.values().length)) {
        return false;
      }
      COLUMNS column = COLUMNS.values()[col];
      switch (column) {
        case NAME_COL :
          return false;
        case CONFIGURATION:
          return !isParentImplAbstractShell() && (!isParentImplBoth() || !getDfxMode().equalsIgnoreCase(DFX_MODE.ABSTRACT_SHELL.getValue()));
        case DFX_MODE:
          return (!isChildImpl());
        case RM_INSTANCE:
          return isParentImplAbstractShell() || (isParentImplBoth() && getDfxMode().equalsIgnoreCase(DFX_MODE.ABSTRACT_SHELL.getValue()));
        case PARENT :
          if (m_pConfigStatus == PartialReconfigurationWizard.PRState.NEW && m_run == null) {
            return true;
          } else {
          return false;
          }
        case CONSTRAINTS:
        case STRATEGY :
          return true;
        case REPORT_STRATEGY :
          if (ParamMgr.isEnableReportConfig()) {
            return true;
          } else {
            return m_pConfigStatus == PartialReconfigurationWizard.PRState.NEW && m_run == null;
          }
        default :
          return false;
      }
    }

    /**
     * Writes to instance columns match neither branch and are ignored.
     */
    public void setValueAt(Object value, int col) {
      if (col < PDEF_COL_START_INDEX) {
        setValueAtActualRow(value, col);
      } 
      if (col >= (PDEF_COL_START_INDEX + PDEF_INST_COLS)) {
        int modifiedColIndex = col - PDEF_INST_COLS;
        setValueAtActualRow(value, modifiedColIndex);
      } 
    }
        
    public void setValueAtActualRow(Object value, int col) {
      if ((col < 0) || (col >= COLUMNS.values().length)) {
        return;
      }
      COLUMNS column = COLUMNS.values()[col];
      switch (column) {
        case NAME_COL :
          break;
        case CONFIGURATION:
          if(value instanceof PartitionConfiguration) {
            // An equal configuration is a no-op and a different one marks the row modified. A
            // String renames the current configuration object in place instead of choosing another
            // one.
            if(value.equals(m_config)) {
              break;
            }
            setModified();
            m_config = (PartitionConfiguration)value;
          } else if (value instanceof String) {
            m_config.setName(value.toString());
          }
          break;
        case DFX_MODE:
          // A real mode change first saves the current children under the old mode, replacing any
          // earlier list for that mode, then records the new mode and marks the row. If children
          // were saved under the new mode, they replace the current ones. Example: standard with
          // children c1 and c2, switched to abstract shell, saves [c1, c2] under standard;
          // switching back saves the current children under abstract shell and restores c1 and c2.
          if (!value.equals(m_dfxMode)) {
            if(this.hasChildren()) {
              List<PRConfigRunRow> childImplRuns = new ArrayList<PRConfigRunRow>(getChildren());
              List<PRConfigRunRow> list = m_dfxModeToChildsMap.get(m_dfxMode);
              if(list == null) {
                list = new ArrayList<PRConfigRunRow>();
                m_dfxModeToChildsMap.put(m_dfxMode, list);
              } else {
                list.clear();
              }
              for (Object row : childImplRuns) {
                if (row instanceof PRConfigRunRow) {
                  list.add((PRConfigRunRow)row);
                }
              }
            }
            m_dfxModeChanged = true;
            m_dfxMode = value.toString();
            setModified();
            if (m_dfxModeToChildsMap.containsKey(m_dfxMode)) {
              if(this.hasChildren()) {
                List<PRConfigRunRow> childImplRuns = new ArrayList<PRConfigRunRow>(getChildren());
                for (Object row : childImplRuns) {
                  if (row instanceof PRConfigRunRow) {
                    m_treeTableModel.removePRConfigRow((PRConfigRunRow)row);
                  }
                }
              }
              for(PRConfigRunRow oldRow : m_dfxModeToChildsMap.get(m_dfxMode)) {
                m_treeTableModel.addToDataModel(this,oldRow);
              }
            }
            // The banner is built from segments: a "DFX Mode is updated." notice, an Auto create
            // action, and "child runs" for this row, or "for parent runs" when several rows are
            // marked.
            if (m_staleBanner != null) {
              ArrayList<StaleAction> staleActionList = new ArrayList<StaleAction>();
              staleActionList.add(new StaleAction("DFX Mode is updated. ", PAResourceOtoP.PRConfigRunsTreeTablePanel_DFX_MODE_UPDATED));
              staleActionList.add(new StaleAction("Auto create", new StaleActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                  List<PRConfigRunRow> dfxModified = new ArrayList<PRConfigRunRow>();
                  for (PRConfigRunRow row : m_treeTableModel.getOriginalRows()) {
                    if (row.isDfxModeChanged()) {
                      dfxModified.add(row);
                    }
                  }
                  // Confirmation is asked when a direct child of this row has a finished run,
                  // since auto creation removes those children. The message names this row only
                  // when it is the sole changed row. Auto creation then runs for all changed rows,
                  // through ChooseRunsDialog when there are several.
                  boolean confirmAutoCreate = false;
                  List<PRConfigRunRow> children = getChildren();
                  for (PRConfigRunRow childRow : children) {
                    if (childRow.getRun() != null && childRow.getRun().isDone()) {
                      confirmAutoCreate = true;
                      break;
                    }
                  }
                  if (confirmAutoCreate) {
                    String msg;
                    if (dfxModified.size() == 1) {
                      msg = "Auto Creation of Child runs will delete the existing completed child runs under "+getName()+" run, Click Ok to continue.";
                    } else {
                      msg = "Auto Creation of Child runs will delete the existing completed child runs under the parent runs, Click Ok to continue.";
                    }
                    String title = "Auto Create Child Runs";
                    int rc = HOptionPane.showOptionDialog(PRConfigRunsTreeTablePanel.this, msg, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null);
                    if (rc != JOptionPane.OK_OPTION) {
                      return;
                    }
                  }

                  autoCreateChildRuns();
                  m_staleBanner.setVisible(false);
                }
              }, PAResourceOtoP.PRConfigRunsTreeTablePanel_AUTO_CREATE));
              staleActionList.add(new StaleAction("child runs", PAResourceOtoP.PRConfigRunsTreeTablePanel_CHILD_RUNS));
              List<PRConfigRunRow> dfxModified = new ArrayList<PRConfigRunRow>();
              for (PRConfigRunRow row : m_treeTableModel.getOriginalRows()) {
                if (row.isDfxModeChanged()) {
                  dfxModified.add(row);
                }
              }
              if (dfxModified.size() == 1) {
                staleActionList.add(new StaleAction(" for " + getName(), PAResourceOtoP.PRConfigRunsTreeTablePanel_FOR));
              } else {
                staleActionList.add(new StaleAction(" for parent runs", PAResourceOtoP.PRConfigRunsTreeTablePanel_FOR_PARENT_RUNS));
              }
              m_staleBanner.update(staleActionList);
              m_staleBanner.setVisible(true);
            }
          }
          break;
        case RM_INSTANCE:
          // A value that Strings.isValid rejects keeps the old instance, yet the row is still
          // marked modified.
          if(Strings.isValid(value)) {
            m_rmInstance = value.toString();
          }
          setModified();
          break;
        case PARENT :
          // Null, or the current parent's name, is ignored. A run moves the row under the row
          // registered for that run's name, and a String moves it under the row registered for
          // that name; with no such row the row becomes top level. The table is then refreshed and
          // expanded again.
          if (value == null) {
            return;
          }
          if(value.toString().equals(m_netlistSpec.toString())) {
            break;
          }
          if(value instanceof ExpRun) {
            m_netlistSpec = (ExpRun) value;
            if (m_model instanceof PRConfigRunsTreeTableModel) {
              ((PRConfigRunsTreeTableModel) m_model).modifyParent((ExpRun) value, this);
            }
            m_model.fireTableDataChanged();
          } else if ( value instanceof String) {
            m_netlistSpec = (String) value;
            if (m_model instanceof PRConfigRunsTreeTableModel) {
              PRConfigRunRow parentRow = ((PRConfigRunsTreeTableModel) m_model).getRunRow((String)value);
              ((PRConfigRunsTreeTableModel) m_model).modifyParent(parentRow, this);
            }
            m_model.fireTableDataChanged();
          }
          break;
          case CONSTRAINTS :
          {
            // The new set is matched by name against the project's constraint file sets. The last
            // match wins, and with no match the old set stays, although the row is already marked
            // modified.
            if (value.toString().equals(m_constrSet.toString())) {
              return;
            }
            setModified();
            ArrayList<FileSet> fileSets = m_project.getFileMgr().getConstraintFileSets();
            for (FileSet fileSet : fileSets) {
              if (fileSet.getName().equals(value.toString())) {
                m_constrSet = fileSet;
              }
            }
          break;
          }
        case STRATEGY :
          if (value.toString().equals(m_strategy.toString())) {
            return;
          }
          setModified();
          // If no strategy matches, the old strategy stays even though the row is now marked
          // modified.
          for (ExpStrategy expStrategy : ExpMgr.sharedInstance().getAllStrategies()) {
            if (expStrategy.equals(value)) {
              m_strategy = expStrategy;
            }
          }
          break;

        case REPORT_STRATEGY : {
          // Applies only with report configuration on; the comparison and the lookup mirror
          // STRATEGY.
          if (ParamMgr.isEnableReportConfig() && !(value.toString().equals(m_reportStrategy.toString()))) {
              setModified();
              for (ExpReportStrategy reportStrategy : ExpMgr.sharedInstance().getAllReportStrategies()) {
                if (reportStrategy.equals(value)) {
                  m_reportStrategy = reportStrategy;
                }
              }
          }
          break;
        }
      }
    }
    
    public void setRMInstance(String instance) {
      m_rmInstance = instance;
    }
    
    public boolean isModified() {
      return m_pConfigStatus == PartialReconfigurationWizard.PRState.MODIFIED;
    }

    /**
     * New rows stay new. Otherwise the row and, recursively, all its descendants become MODIFIED,
     * except descendants that are themselves new.
     */
    public void setModified() {
      if(isNew()) {
        return;
      }
      m_pConfigStatus = PartialReconfigurationWizard.PRState.MODIFIED;
      List<PRConfigRunRow> children = getChildren();
      for(PRConfigRunRow child : children) {
        child.setModified();
      }
    }

    public boolean isNew() {
      return m_pConfigStatus == PartialReconfigurationWizard.PRState.NEW;
    }
    
    /**
     * Raw values used by copy(); PARENT comes back as a string, and any column not listed returns
     * the row itself.
     */
    public Object getValue(COLUMNS col) {
      switch (col) {
        case NAME_COL:
          return m_name;
        case CONFIGURATION:
          return m_config;
        case PARENT:
          return m_netlistSpec.toString();
        case CONSTRAINTS:
          return m_constrSet;
        case STRATEGY:
          return m_strategy;
        case REPORT_STRATEGY:
          return m_reportStrategy;
        default:
          return this;
      }
    }
    
    public String getDfxMode() {
      return m_dfxMode;
    }
    
    public void setDfxMode(String dfxMode) {
      m_dfxMode = dfxMode;
    }
    
    public String getRMInstance() {
      return m_rmInstance;
    }

    public DeviceInfo getPart() {
      return m_part;
    }
    
    public StaleReasons getStaleReasons() {
      return m_staleReasons;
    }
    
    public ExpRun getRun() {
      return m_run;
    }
      
    public PartitionConfiguration getConfiguration() {
      return m_config;
    }
    public void setConfiguration(PartitionConfiguration pConfig) {
      setValueAt(pConfig, COLUMNS.CONFIGURATION.ordinal());
    }
   /**
    * Returns the row's own name plus the names of all descendants, recursively. The parent editor
    * drops these, so a row cannot be placed under itself or its subtree.
    */
   public ArrayList<String> getRunsToIgnore() {
      ArrayList<String> runsToIgnore = new ArrayList<String>();
      runsToIgnore.add(m_name);
      List<PRConfigRunRow> children = getChildren();
      for(PRConfigRunRow child : children) {
        runsToIgnore.addAll(child.getRunsToIgnore());
      }
      return runsToIgnore;
    }
    
    /**
     * Copies another row's state into this one when the model is rebuilt from cached rows. The
     * per-mode children map and the DFX-changed flag are not copied, and the report strategy is
     * kept only with report configuration on.
     */
    public void copy(PRConfigRunRow oldRow) {
      m_name = oldRow.getName();
      m_netlistSpec = oldRow.getValue(COLUMNS.PARENT);
      m_constrSet = (FileSet)oldRow.getValue(COLUMNS.CONSTRAINTS);
      m_displayName = oldRow.m_displayName;
      m_config = (PartitionConfiguration)oldRow.getValue(COLUMNS.CONFIGURATION);
      m_dfxMode = oldRow.m_dfxMode;
      m_rmInstance = oldRow.m_rmInstance;
      m_strategy = (ExpStrategy)oldRow.getValue(COLUMNS.STRATEGY);
      m_reportStrategy = (ParamMgr.isEnableReportConfig()) ? (ExpReportStrategy)oldRow.getValue(COLUMNS.REPORT_STRATEGY) : null;
      m_staleReasons = oldRow.getStaleReasons();
      m_run = oldRow.getRun();
      m_pConfigStatus = oldRow.m_pConfigStatus;
    }
    
    /**
     * A row is stale when it is modified, has stale reasons, or its configuration or one of its
     * RMs is modified. Failing that, a child is stale when its parent is not new and the parent
     * has stale reasons or a modified configuration or RM.
     */
    public boolean isStale() {
      boolean isStale = isModified() || getStaleReasons() != null || (getConfiguration() != null && getConfiguration().isModified()) || 
                     ((getConfiguration() != null && getConfiguration().containsModifiedRM())); 
      if(!isStale) {
        Expandable parent = getParent();
        if(parent!= null && parent instanceof PRConfigRunRow) {
          PRConfigRunRow parentRow = (PRConfigRunRow)parent;
          isStale = !parentRow.isNew() && (parentRow.getStaleReasons() != null || (parentRow.getConfiguration().isModified()) ||
                     ((parentRow.getConfiguration().containsModifiedRM()))); 
        }
      }
      return isStale;
    }
    
  }
  
  /**
   * Plain document that can restrict input to characters in a mask and to offsets below a maximum.
   */
  private static class _HTextFieldDocument extends PlainDocument {

    private String m_mask = null;

    private int m_maxBufferSize = Integer.MAX_VALUE;

    private _HTextFieldDocument(String mask, int maxBufferSize) {
      m_mask = mask;
      m_maxBufferSize = maxBufferSize;
    }

    /**
     * Null or empty text is ignored, and with no usable mask and no limit the text goes in
     * unchanged. Otherwise each character is kept when the mask is null or contains it and its
     * target offset is below the limit. The limit is compared with the insertion offset, not the
     * document length: inserting "12345" at offset 0 with a limit of 4 keeps "1234".
     */
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
      if ((str == null) || str.isEmpty()) {
        return;
      }
      if (!Strings.isValid(m_mask) && (m_maxBufferSize == Integer.MAX_VALUE)) {
        super.insertString(offs, str, a);
        return;
      }
      if (str.length() > 1) {
        for (int ii = 0; ii < str.length(); ii++) {
          if (((m_mask == null) || (m_mask.indexOf(str.charAt(ii)) != -1))) {
            if ((offs + ii) < m_maxBufferSize) {
              super.insertString(offs + ii, str.substring(ii, ii + 1), a);
            }
          }
        }
      } else {
        if (((m_mask == null) || (m_mask.contains(str)))) {
          if (offs < m_maxBufferSize) {
            super.insertString(offs, str, a);
          }
        }
      }
    }

  }
  
  /**
   * Tree model of configuration rows with a name-to-row map used for parent lookups and duplicate
   * checks; every add and remove is mirrored into PRDataModel's row list.
   */
  class PRConfigRunsTreeTableModel extends HTreeTableModel<PRConfigRunRow> implements HeaderStyleModel, ColumnDraggableSupport {
    private Project m_project;
    private HashMap<String, PRConfigRunRow> m_treeNodeMap = new HashMap<String, PRConfigRunRow>();

    /**
     * Constructor.
     * 
     */
    public PRConfigRunsTreeTableModel(Project project, ArrayList<PRConfigRunRow> rows) {
      // When PRDataModel holds no rows, project runs are read. If any non-synthesis,
      // non-out-of-context run passes isParentImplInAbstractShellMode, passes
      // isParentImplInBothMode or has a configuration, all such runs become rows; otherwise the
      // table stays empty. When PRDataModel holds rows, the list is copied and then cleared, since
      // each re-added row registers itself again, and each row is re-created and given the old
      // row's state with copy().
      super(rows);
      m_project = project;
      if (m_prDataModel.getPRConfigRowList().size()==0) {
      // Add all non-synthesis runs if any of them is a configuration run
      ArrayList<ExpRun> runs = (ArrayList<ExpRun>) m_project.getRunMgr().getExpRuns();
      boolean hasConfigRuns = false;
      for (ExpRun run : runs) {
        if (((run.isParentImplInAbstractShellMode()) || run.isParentImplInBothMode() || !run.getInfo().getConfiguration().isEmpty())
            && !run.isSynthesis() && !run.isOOCRun()) {
          hasConfigRuns = true;
          break;
        }
      }
      if(hasConfigRuns) {
        for (ExpRun run : runs) {
          if (!run.isSynthesis() && !run.isOOCRun()) {
            getOrCreateRun(run);
          }
        }
      }
      } else {
        ArrayList<PRConfigRunRow> runsList = new ArrayList<PRConfigRunRow>();
        runsList.addAll(m_prDataModel.getPRConfigRowList());
        m_prDataModel.clearPRConfigRunRows();
        for(PRConfigRunRow p : runsList) {
          PRConfigRunRow newRow = null;
          // A row finds its parent only if that parent was re-added earlier, so the order of the
          // cached list matters.
          if(p.isNew()) {
            newRow = addConfigRunRow(p.m_name, p.m_strategy, p.m_reportStrategy, p.m_netlistSpec);
          } else {
            newRow = addConfigRunRow(p.getRun(),p.m_pConfigStatus);
          }
          newRow.copy(p);
        }
      }
      expandAll();
    }

    /**
     * Get (or create) a PRConfigRunRow for a non-synthesis run.
     * 
     * @param run the design run to add
     * @return PRConfigRunRow
     */
    private PRConfigRunRow getOrCreateRun(ExpRun run) {
      // Is it null
      if (run == null) {
        return null;
      }
      PRConfigRunRow parentRow=null;

      // Already added ?
      if (m_treeNodeMap.containsKey(run.getName())) {
        return m_treeNodeMap.get(run.getName());
      }
      if (run.isSynthesis()) {
        return null;
      }
      // An implementation run first gets or creates the row for the run in its netlist spec. A
      // synthesis run there yields null, so the row is top level, while an implementation run
      // there becomes its parent row. Rows are stored by name, so each run gets one row however
      // often it is reached.
      if (run.isImplementation()) {
        SynthNetlistSpec spec = run.getInfo().getSynthNetlistSpec(m_project);
        if(spec != null ) {
          parentRow = getOrCreateRun(spec.getSynthRun());
        } else {
          parentRow = null;
        }
      }
      PRConfigRunRow rowData = new PRConfigRunRow(m_project, run, (HTreeTableModel) this);
      addToDataModel(parentRow,rowData);
      
      return rowData;
    }
    
    /**
     * Removes a partition row and its children from the tree model
     * 
     * @param row the partition row
     */
    public void removePRConfigRow(PRConfigRunRow row) {
      // Direct children are removed from the map and from PRDataModel before being detached; then
      // the row itself is removed and unregistered.
      ArrayList<PRConfigRunRow> children = (ArrayList<PRConfigRunRow>) row.getChildren();
      Iterator<PRConfigRunRow> iter = children.iterator();
      while (iter.hasNext()) {
        PRConfigRunRow childRow = iter.next();
        m_treeNodeMap.remove(childRow.getName());
        m_prDataModel.removePRConfigRunRow(childRow);
        }
      row.removeAllChildren();
      removeRow(row);
      m_treeNodeMap.remove(row.getName());
      m_prDataModel.removePRConfigRunRow(row);
    }

    
    /**
     * Creates a new impl row and adds it to the table
     * 
     * @param run the impl session run
     * @return a new PRConfigRunRow
     */
    public PRConfigRunRow addConfigRunRow(ExpRun run, PartialReconfigurationWizard.PRState state) {

      // The parent is the row registered under the run's synthesis run name, if there is one.
      PRConfigRunRow rowData = new PRConfigRunRow(m_project, run, (HTreeTableModel) this, state);
      PRConfigRunRow parentRow = null;
      if (run.getSynthRun() != null && m_treeNodeMap.containsKey(run.getSynthRun().getName())) {
        parentRow = m_treeNodeMap.get(run.getSynthRun().getName());
      } 
      addToDataModel(parentRow, rowData);
      fireTableDataChanged();
      return rowData;
    }
  
    /**
     * The spec decides the parent lookup key: an ExpRun or SynthNetlistSpec by run name, a String
     * as given. A String naming an abstract shell or both row makes the new row abstract shell.
     * Any other spec type creates no row and returns null. Afterwards the panel's update()
     * refreshes the buttons and the overlay.
     */
    public PRConfigRunRow addConfigRunRow(String name, ExpStrategy strat, ExpReportStrategy reportStrategy, Object spec) {
      PRConfigRunRow rowData = null;
      PRConfigRunRow parentRow = null;
      if (spec instanceof ExpRun) {
        rowData = new PRConfigRunRow(m_project, this, name, strat, reportStrategy, (ExpRun) spec);
        if (m_treeNodeMap.containsKey(((ExpRun) spec).getName())) {
          parentRow = m_treeNodeMap.get(((ExpRun) spec).getName());
        }
      } else if (spec instanceof String) {
        rowData =  new PRConfigRunRow(m_project, this, name, strat, reportStrategy, (String) spec);
        if (m_treeNodeMap.containsKey((String) spec)) {
          parentRow = m_treeNodeMap.get((String) spec);
          if((parentRow.getDfxMode().equalsIgnoreCase(DFX_MODE.ABSTRACT_SHELL.getValue()) || (parentRow.getDfxMode().equalsIgnoreCase(DFX_MODE.BOTH.getValue())))) {
            rowData.setDfxMode(DFX_MODE.ABSTRACT_SHELL.getValue());
         }
        }
      } else if (spec instanceof SynthNetlistSpec) {
        rowData = new PRConfigRunRow(m_project, this, name, strat, reportStrategy, (SynthNetlistSpec)spec); 
        if (m_treeNodeMap.containsKey(((SynthNetlistSpec)spec).getSynthRun().getName())) {
          parentRow = m_treeNodeMap.get(((SynthNetlistSpec)spec).getSynthRun().getName());
        }
      }
      addToDataModel(parentRow,rowData);
      fireTableDataChanged();
      update();
      return rowData;
    }
    
    /**
     * Registers the row by name, replacing any row under the same name in the map, and appends it
     * to PRDataModel.
     */
    private void addToDataModel(PRConfigRunRow parentRow, PRConfigRunRow row) {
      if (row == null) {
        return;
      }
      if (parentRow == null) {
        addRow(row);
      } else {
        addRow(parentRow, row);
      }
      if (m_treeNodeMap != null && row.getName() != null) {
        m_treeNodeMap.put(row.getName(), row);
      }
      m_prDataModel.addPRConfigRunRow(row);

    }

    /**
     * Modify the parent of a row
     * 
     * @param parent the new parent row
     * @param child the row to modify
     */
    public void modifyParent(PRConfigRunRow parent, PRConfigRunRow child) {
      // Moves a row under another row, or to top level when the parent is null.
      removeRow(child);
      if (parent == null) {
        addRow(child);
      } else {
        addRow(parent, child);
      }
    }
    
    public boolean hasConfigRun(String name){
      return m_treeNodeMap.containsKey(name);
    }
    /**
     * Modify the parent of a row
     * 
     * @param parent the run of the new parent
     * @param child the row to modify
     */
    public void modifyParent(ExpRun parent, PRConfigRunRow child) {
      // Like the row-based overload, but the parent is found by run name; an unknown name makes
      // the row top level.
      removeRow(child);
      PRConfigRunRow parentRow = m_treeNodeMap.get(parent.getName());
      if (parentRow == null) {
        addRow(child);
      } else {
        addRow(parentRow, child);
      }
     
    }
    
    public PRConfigRunRow getRunRow(String name) {
      if(m_treeNodeMap.containsKey(name)) {
        return m_treeNodeMap.get(name);
      }
      return null;
    }
    
    /**
     * Base layout only; the subclass built in createModel adds the instance columns.
     */
    public int getColumnCount() {
      return COLUMNS.values().length;
    }

    public String getColumnName(int col) {
      return COLUMNS.values()[col].getTitle();
    }
    
    /**
     * Expands the tree again after each change so children stay visible.
     */
    public void fireTableDataChanged() {
      super.fireTableDataChanged();
      expandAll();
    }
    
    // *******************************************************
    // HeaderStyleModel - fill as per adjacent table header
    // *******************************************************
    public CellStyle getHeaderStyleAt(int rowIndex, int columnIndex) {
      // Instance column headers are centred; other headers get a default style.
      if (columnIndex >= PDEF_COL_START_INDEX && columnIndex < PDEF_COL_START_INDEX+PDEF_INST_COLS) {
      CellStyle style = new CellStyle();
      style.setHorizontalAlignment(SwingConstants.CENTER);
      return style;
      } else {
        return new CellStyle();
      }
    }

    public boolean isHeaderStyleOn() {
      return true;
    }

    // *******************************************************
    // ColumnDraggableSupport - columns cannot be moved
    // *******************************************************
    public boolean isColumnDraggable(int columnIndex) {
      // Columns cannot be dragged, because indexes throughout the panel assume the fixed order of
      // COLUMNS and of the instance block.
      return false;
    }
  }
}
