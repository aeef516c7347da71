/*
 * Displays the objects the user has marked, with one bottom-placed tab per mark color, each
 * holding a sortable table of the objects marked with that color. The view listens to the shared
 * SelectionMgr: events of type 103 rebuild every tab from its mark map, and other events only
 * repaint. Each tab gets a MarkTablePanel whose MarkModel reads a fixed list of Selectables, and a
 * NameCellRenderer that draws the object icons. Labels in m_labels are kept index-aligned with
 * tabs so the selected tab's label can be shown bold. Unmark actions run either directly through
 * SelectionMgr or as a Tcl command, falling back to the direct call when the command is not
 * issued.
 */
package ui.views;

import com.jidesoft.grid.AutoResizePopupMenuCustomizer;
import com.jidesoft.grid.TableHeaderPopupMenuInstaller;
import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideTabbedPane;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.data.common.ParamMgr;
import ui.data.experiment.run.ExpRun;
import ui.dlg.common.PASelectableTablePanel;
import ui.dlg.common.selectablepanel.AbstractSearchablePanel;
import ui.frmwork.UserPreferences;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.frmwork.resource.HResource;
import ui.icon.HColorFillIcon;
import ui.icon.HIcon;
import ui.menu.HMenuItem;
import ui.menu.HPopupMenu;
import ui.resource.PAResourceItoN;
import ui.utils.HSystem;
import ui.utils.collection.HCollectionUtils;
import ui.utils.jide.HDefaultOverlayable;
import ui.utils.jide.table.HTable;
import ui.utils.jide.table.HTableCellImageObserver;
import ui.utils.jide.table.HTableHeaderPopupMenuInstaller;
import ui.utils.jide.table.renderer.HTableCellRenderer;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.toolbar.HToolBar;

/**
 * Shows marked objects in tables grouped by user marked color.
 * Each user marked color gets a new tab showing the objects
 * marked for that color.
 *
 * Many-to-many mapping between Selectables and user marked
 * colors:
 *             Selectable-1 --> orange, red
 *             Selectable-2 --> orange, red, blue
 * orange tab:
 *             Selectable-1
 *             Selectable-2
 *
 * blue tab:
 *             Selectable-2
 */
public class MarkView extends HInternalFrame implements HEventListener, ListSelectionListener {
  /**
   * Wraps the tabbed pane and shows "Mark an object" over it whenever there are no tabs.
   */
  private final HDefaultOverlayable m_overlay;
  private transient SelectionMgr m_selection;
  private transient UserPreferences m_userPreferences;
  private transient ProjectTab m_projTab;
  private MarkTab m_tabbedPane;
  /**
   * One label per tab, in tab order; index i belongs to tab i, which processTabSelected relies on.
   */
  private List<JLabel> m_labels;
  /**
   * Every table panel created, so refresh can call cleanup on each one (removing its SelectionMgr
   * listener) before discarding it.
   */
  private List<MarkTablePanel> m_tablePanels;

  public MarkView(ProjectTab tab) {
    super(PAViews.MARK, tab);
    setLayout(new BorderLayout());
    m_selection = tab.getSelectionMgr();
    m_userPreferences = UserPreferences.sharedInstance();
    m_projTab = tab;

    m_labels = new ArrayList<>();
    m_tablePanels = new ArrayList<>();

    String tip = "Tabbed Pane";
    m_tabbedPane = new MarkTab(PAResourceItoN.MarkView_TABBED_PANE) {
      // Makes the label of the newly selected tab bold and every other label plain; does nothing
      // while no labels exist.
      @Override
      public void processTabSelected(int index) {
        if (m_labels.size() > 0) {
          m_labels.get(index).setFont(m_labels.get(index).getFont().deriveFont(Font.BOLD));
          for (int i = 0; i < m_labels.size(); i++) {
            if (i != index) {
              m_labels.get(i).setFont(m_labels.get(i).getFont().deriveFont(Font.PLAIN));
            }
          }
        }
      }
    };
    m_tabbedPane.setSelectedTabFont(m_tabbedPane.getFont().deriveFont(Font.BOLD));
    m_selection.addEventListener(this);
    // The overlay, not the tabbed pane itself, is what gets added to the frame.
    m_overlay = new HDefaultOverlayable(m_tabbedPane);
    m_overlay.setOverlayText("Mark an object");
    m_overlay.setVisible(true);

    int tabIndex = 0;
    // Map entries whose set fails HCollectionUtils.isValid are skipped without advancing tabIndex,
    // so tabIndex always equals the index of the next tab added.
    for (Map.Entry<Color, Set<Selectable>> entry : m_selection.getMarkMap().entrySet()) {
      if (!HCollectionUtils.isValid(entry.getValue())) {
        continue;
      }
      Color color = entry.getKey();
      // For Color(255, 128, 0) with 2 objects this gives the title "255, 128, 0 2"; the title is
      // also the key under which MarkTab stores the color.
      String guiName = color.getRed() + ", " + color.getGreen() + ", " +
                       color.getBlue() + " " + entry.getValue().size();
      m_tabbedPane.addTab(guiName,
                          createTablePanel(m_projTab, new ArrayList<>(entry.getValue())),
                          color);
      // Replaces the text title with a custom component: a color-filled icon followed by the
      // object count.
      m_tabbedPane.setTabComponentAt(tabIndex,
                                     createTabComponent(m_tabbedPane, tabIndex, entry.getKey(), entry.getValue().size()));
      tabIndex++;
    }
    m_overlay.setOverlayVisible(
        m_tabbedPane.getTabCount() == 0);
    add(m_overlay, BorderLayout.CENTER);
  }

  /**
   * Builds the custom tab header label and registers it in m_labels. If tabComponent is null it
   * returns an empty panel, and no label is added to m_labels.
   */
  private JPanel createTabComponent(final JideTabbedPane tabComponent, final int index, final Color color, final int count) {
    final JPanel tabcomp = new HPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
    tabcomp.setOpaque(false);
    if (tabComponent == null) {
      return tabcomp;
    }
    final HLabel label = new HLabel();
    m_labels.add(label);
    // Only the first tab starts bold, which matches the tab a freshly filled pane selects.
    if (index == 0) {
      label.setFont(label.getFont().deriveFont(Font.BOLD));
    }
    // The leading space separates the count from the icon; for 2 objects the text is " 2".
    String guiName = " " + count;
    label.setText(guiName);
    final HColorFillIcon icon = new HColorFillIcon(color);
    label.setIcon(icon);
    final String uText = "<html><u>" + guiName + "</u></html>";
    final String text = guiName;
    label.setRecordable(true);
    label.setBorder(SwingUtils.createEmptyBorder(5, 0, 5, 7));
    // Hovering underlines the text only when the font is plain, so the bold (selected) tab is
    // never underlined; leaving always restores the plain text.
    label.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseEntered(MouseEvent e) {
        if (label.getFont().isPlain()) {
          label.setText(uText);
        }
      }

      @Override
      public void mouseExited(MouseEvent e) {
        label.setText(text);
      }

      // Clicking the label selects its tab by the index captured when the label was built.
      @Override
      public void mouseReleased(MouseEvent e) {
        tabComponent.setSelectedIndex(index);
      }
    });
    tabcomp.add(label);
    return tabcomp;
  }

  /**
   * When HSystem.upgradeLookAndFeel() is false, the window background is re-read from user
   * preferences on every paint, so preference changes show up on the next repaint.
   */
  @Override
  protected void paintComponent(Graphics g) {
    if (!HSystem.upgradeLookAndFeel()) {
      Color bg = m_userPreferences.getGeneralColor(UserPreferences.Type.WINDOW_BACKGROUND);
      setBackground(bg);
    }
    super.paintComponent(g);
  }

  /**
   * The menu item unmarks exactly the given list. If a long task is running or echoing of mark
   * commands is off, it unmarks directly; otherwise it issues a Tcl unmark command and unmarks
   * directly only if issuing returns false.
   */
  public HMenuItem getUnmarkSelection(final List<Selectable> selectables) {
    HMenuItem item = new HMenuItem("Unmark", PAResourceItoN.MarkView_UNMARK);
    item.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (HSystem.isLongTaskRunning() || !ParamMgr.echoMarkHighlightCommands()) {
          m_projTab.getSelectionMgr().unmarkObjects(selectables.iterator(), m_projTab);
        } else if (!m_projTab.getSelectionMgr().issueUnmarkObjsTclCommand(m_projTab.getDesign(), selectables)) {
          m_projTab.getSelectionMgr().unmarkObjects(selectables.iterator(), m_projTab);
        }
      }
    });
    return item;
  }

  /**
   * Same unmark path as getUnmarkSelection; callers pass the whole tab's list rather than the
   * selected rows.
   */
  public HMenuItem getUnmarkAll(final List<Selectable> selectables) {
    HMenuItem item = new HMenuItem("Unmark All", PAResourceItoN.MarkView_UNMARK_ALL);
    item.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (HSystem.isLongTaskRunning() || !ParamMgr.echoMarkHighlightCommands()) {
          m_projTab.getSelectionMgr().unmarkObjects(selectables.iterator(), m_projTab);
        } else if (!m_projTab.getSelectionMgr().issueUnmarkObjsTclCommand(m_projTab.getDesign(), selectables)) {
          m_projTab.getSelectionMgr().unmarkObjects(selectables.iterator(), m_projTab);
        }
      }
    });
    return item;
  }

  /**
   * Type 103 causes a full rebuild of the tabs; any other event type only repaints.
   */
  @Override
  public void handleEvent(HEvent event) {
    if (event.getType() == 103) {
      refresh();
    } else {
      repaint();
    }
  }

  @Override
  public void refresh() {
    m_labels.clear();
    // The title and color are read before closeAllTabs, because afterwards the selection is gone.
    String selectedTitle = m_tabbedPane.getSelectedTitle();
    Color tabColor = m_tabbedPane.getTabColor(selectedTitle);
    m_tabbedPane.closeAllTabs();
    m_tabbedPane.setSelectedTabFont(m_tabbedPane.getFont().deriveFont(Font.BOLD));
    // Old panels are cleaned up before new ones are added to the same list, so listeners from
    // discarded panels do not stay registered.
    for (MarkTablePanel panel : m_tablePanels) {
      panel.cleanup();
    }
    m_tablePanels.clear();
    boolean isTabFound = false;
    int tabIndex = 0;
    for (Map.Entry<Color, Set<Selectable>> entry : m_selection.getMarkMap().entrySet()) {
      if (!HCollectionUtils.isValid(entry.getValue())) {
        continue;
      }
      Color color = entry.getKey();
      // Titles here add parentheses: Color(255, 128, 0) with 2 objects gives "255, 128, 0 (2)".
      String guiName = color.getRed() + ", " + color.getGreen() + ", " +
                       color.getBlue() + " (" + entry.getValue().size() + ")";
      m_tabbedPane.addTab(guiName, createTablePanel(m_projTab, new ArrayList<>(entry.getValue())), color);
      m_tabbedPane.setTabComponentAt(tabIndex,
                                     createTabComponent(m_tabbedPane, tabIndex, color, entry.getValue().size()));
      // Tabs are matched by color, not by title, so a changed count in the title still restores
      // the selection.
      if (color.equals(tabColor)) {
        m_tabbedPane.setSelectedIndex(tabIndex);
        isTabFound = true;
      }
      tabIndex++;
    }
    // if the last selected tab was not in the list, just select the first one.
    if (!isTabFound && m_tabbedPane.getTabCount() > 0) {
      m_tabbedPane.setSelectedIndex(0);
    }

    m_overlay.setOverlayVisible(m_tabbedPane.getTabCount() == 0);
  }

  @Override
  public void valueChanged(ListSelectionEvent e) {
    if (e.getValueIsAdjusting() || m_selection == null) {
      return;
    }
  }

  @Override
  public void cleanup() {
    m_selection.removeEventListener(this);
    super.cleanup();
  }

  /**
   * Any RuntimeException raised while dispatching an AWT event to this frame is logged through
   * HSystem.debug and is not rethrown.
   */
  @Override
  protected void processEvent(AWTEvent e) {
    try {
      super.processEvent(e);
    } catch (RuntimeException exp) {
      HSystem.debug(exp);
    }
  }

  /**
   * Wraps a new MarkTablePanel with its toolbar placed above it, and records the panel for later
   * cleanup.
   */
  private JComponent createTablePanel(ProjectTab tab, List<Selectable> selectables) {
    HPanel panel = new HPanel(new BorderLayout());
    MarkTablePanel markTablePanel = new MarkTablePanel(tab, selectables);
    m_tablePanels.add(markTablePanel);
    panel.add(markTablePanel, BorderLayout.CENTER);
    panel.add(markTablePanel.m_toolBar, BorderLayout.NORTH);
    return panel;
  }

  /**
   * Tabbed pane with tabs along the bottom that remembers each tab's color, keyed by its title.
   */
  class MarkTab extends HTabbedPane {
    private Map<String, Color> m_tabColor = new HashMap<>();
    public MarkTab(HResource resource) {
      super(JTabbedPane.BOTTOM, resource);
    }

    /**
     * Titles act as map keys, so a second tab with the same title replaces the stored color of the
     * first one.
     */
    public void addTab(String title, Component component, Color color) {
      m_tabColor.put(title, color);
      super.addTab(title, component);
    }

    public Color getTabColor(String title) {
      return m_tabColor.get(title);
    }
  }

  /**
   * Table of one color's marked objects, with an Unmark toolbar button and a right-click popup
   * menu; it listens to SelectionMgr to keep the button state current.
   */
  private class MarkTablePanel extends PASelectableTablePanel implements HEventListener {
    private List<Selectable> m_selectables;
    private MarkModel m_markModel;
    private JideButton m_unmarkBtn;
    private HToolBar m_toolBar;

    private MarkTablePanel(ProjectTab tab, List<Selectable> selectables) {
      super(tab, true, PAResourceItoN.MarkView_MARK_VIEW_TABLE);
      // m_selectables must be set before createModel, which builds the model from it.
      m_selectables = selectables;
      createModel();
      m_selection.addEventListener(this);
      createTablePanel(tab);
    }

    private void createTablePanel(ProjectTab tab) {
      // The toolbar is kept in a field so MarkView.createTablePanel can place it above this panel.
      m_toolBar = new HToolBar(PAViews.MARK, null, tab);
      m_toolBar.setOrientation(JToolBar.HORIZONTAL);
      JideButton searchButton = AbstractSearchablePanel.createSearchButton(m_toolBar,
                                                                           this, "_mark_table_view");
      m_toolBar.addSeparator();
      m_unmarkBtn = m_toolBar.createButton("Unmark",
                                           HIcon.UNMARK, "Unmark", PAResourceItoN.MarkView_UNMARK);
      // The initial state comes from whether SelectionMgr has a selection; afterwards handleEvent
      // updates it from this table's selected objects.
      m_unmarkBtn.setEnabled(m_selection.hasSelection());
      m_unmarkBtn.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // Acts on the objects behind the selected rows, using the same direct-or-Tcl unmark path
          // as the menu items.
          List<Selectable> selectableList = getSelectedModelObjects();
          if (HSystem.isLongTaskRunning() || !ParamMgr.echoMarkHighlightCommands()) {
              m_projTab.getSelectionMgr().unmarkObjects(selectableList.iterator(), m_projTab);
          } else if (!m_projTab.getSelectionMgr().issueUnmarkObjsTclCommand(m_projTab.getDesign(), selectableList)) {
              m_projTab.getSelectionMgr().unmarkObjects(selectableList.iterator(), m_projTab);
          }
        }
      });
      AbstractSearchablePanel.registerSearchPanel(searchButton, this);
    }

    @Override
    public void setSearchPanelShowing(boolean b) {
      super.setSearchPanelShowing(b);
    }

    /**
     * Builds the HTable over m_markModel. Only the Name column (index 1) gets NameCellRenderer;
     * for every other column the override returns null. Column layout is stored under its own
     * preference key.
     */
    @Override
    protected HTable createTable() {
      String tip = "Mark View Table";
      m_table = new HTable(m_markModel, PAResourceItoN.MarkView_MARK_VIEW_TABLE) {
        @Override
        public String getTableColumnPreferenceKey() {
          return "MarkView_Table_Columns";
        }

        @Override
        public TableCellRenderer createTableColumnCellRenderer(int column) {
          if (column == 1) {
            return new NameCellRenderer(m_selectables);
          } else {
            return null;
          }
        }
      };
      // Adds a header popup with auto-resize entries.
      TableHeaderPopupMenuInstaller installer = new HTableHeaderPopupMenuInstaller(m_table);
    installer.addTableHeaderPopupMenuCustomizer(new AutoResizePopupMenuCustomizer());
      m_table.setSortable();
      m_table.sizeAllColumns();
      // Multiple interval selection allows several non-adjacent rows to be unmarked together.
      ListSelectionModel selectModel = m_table.getSelectionModel();
      selectModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      setPreferredSize(SwingUtils.scaleSize(100, 100));
      initPopup(m_table, m_selectables);
      return m_table;
    }

    /**
     * Binds a new MarkModel to the table in both directions: the model needs the table to number
     * the Id column, and the table displays the model.
     */
    private void createModel() {
      m_markModel = new MarkModel(m_selectables);
      m_markModel.setTable(m_table);
      m_table.setModel(m_markModel);
      m_markModel.fireTableDataChanged();
    }

    /**
     * Type 7 only re-enables or disables the Unmark button; every other type repaints.
     */
    @Override
    public void handleEvent(HEvent event) {
      if (event.getType() == 7) {
        if (m_unmarkBtn != null) {
          m_unmarkBtn.setEnabled(hasSelectedObjects());
        }
      } else {
        repaint();
      }
    }

    @Override
    public void cleanup() {
      m_selection.removeEventListener(this);
      super.cleanup();
    }

    /**
     * Fills a given popup with Unmark and Unmark All. Selected view rows go through mapRow so they
     * index into m_selectables by model position even when the table is sorted.
     */
    @Override
    protected void initPopup(JPopupMenu p) {
      int[] selIndex = m_table.getSelectedRows();
      int len = selIndex.length;
      Object[] selArray = m_selectables.toArray();
      ArrayList selectedSubset = new ArrayList(10);
      for (int i = 0; i < len; i++) {
        int row = m_table.mapRow(selIndex[i]);
        selectedSubset.add(selArray[row]);
      }
      p.add(getUnmarkSelection(selectedSubset));
      p.add(getUnmarkAll(m_selectables));
    }

    /**
     * Builds its own popup on each right-click. adjustActiveSelection runs first so that the row
     * under the pointer is part of the selection before the rows are read.
     */
    private void initPopup(final HTable table, final List<Selectable> selectables) {
      table.addMouseListener(new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent event) {
          if (SwingUtilities.isRightMouseButton(event)) {
            table.adjustActiveSelection(event);
            int[] selIndex = table.getSelectedRows();
            int len = selIndex.length;

            Object[] selArray = m_selectables.toArray();
            ArrayList selectedSubset = new ArrayList(10);
            for (int i = 0; i < len; i++) {
              int row = table.mapRow(selIndex[i]);
              selectedSubset.add(selArray[row]);
            }

            JPopupMenu p = new HPopupMenu("Mark");
            p.add(getUnmarkSelection(selectedSubset));
            p.add(getUnmarkAll(m_selectables));
            SwingUtils.showPopup(p, table, event);
          }
        }
      });
    }

    /**
     * Rows come from the fixed m_selectables list, so no iterator-based filling is done.
     */
    @Override
    protected void initSelectableTable(Iterator<?> objIter) {
    }

    /**
     * rowIdx is a model index into the list this panel was built with.
     */
    @Override
    public Selectable getObject(int rowIdx) {
      return m_selectables.get(rowIdx);
    }
  }

  /**
   * Read-only model with Id, Name and Type columns over a fixed list of marked objects.
   */
  private class MarkModel extends AbstractTableModel {
    static final int ID_COL = 0;
    static final int NAME_COL = 1;
    static final int TYPE_COL = 2;
    static final int NUM_COLUMNS = 3;
    private final String[] columnNames = {"Id", "Name", "Type"};
    private List<Selectable> m_markObjects;
    private HTable m_table;

    public MarkModel(List<Selectable> selectables) {
      m_markObjects = selectables;
    }

    public void setTable(HTable table) {
      m_table = table;
    }

    @Override
    public int getColumnCount() {
      return NUM_COLUMNS;
    }

    @Override
    public int getRowCount() {
      return m_markObjects.size();
    }

    @Override
    public String getColumnName(int col) {
      return columnNames[col];
    }

    @Override
    public Object getValueAt(int row, int col) {
      // A null list entry yields an empty cell in every column.
      Selectable object = m_markObjects.get(row);
      if (object == null) {
        return null;
      }
      if (col == NAME_COL) {
        return object.getName();
      } else if (col == TYPE_COL) {
        return object.getTypeName();
      } else if (col == ID_COL) {
        // The Id is the sorted position of this row plus one, so numbering starts at 1: if
        // getSortedRowAt returns 0, the cell shows 1. setTable must have been called before this
        // column is read.
        return m_table.getSortedRowAt(row) + 1;
      }
      return "none";
    }

    /**
     * Integer for Id lets that column sort numerically; Name and Type are strings.
     */
    @Override
    public Class getColumnClass(int col) {
      if (col == ID_COL) {
        return Integer.class;
      }
      return String.class;
    }

    @Override
    public boolean isCellEditable(int row, int col) {
      return false;
    }
  }

  /**
   * Draws the object name with the icon ProjectTab supplies for it; running ExpRun objects get a
   * running icon instead.
   */
  private class NameCellRenderer extends HTableCellRenderer {
    private final ImageIcon m_runningIcon = HIcon.RUN_RUNNING_SELTABLE.getSmallIcon();
    private final HTableCellImageObserver m_observer;
    private final List<Selectable> m_markedObjects;
    /**
     * Read once at construction, so changing the setting affects only renderers created
     * afterwards.
     */
    private boolean m_showGif = ParamMgr.sharedInstance().getValueAsBool("gui.animateIcons");

    public NameCellRenderer(List<Selectable> selectables) {
      m_markedObjects = selectables;
      m_observer = new HTableCellImageObserver(m_runningIcon);
    }

    /**
     * The view row is converted to the model row through the JIDE wrapper, so the icon matches the
     * object even after sorting.
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      Selectable object = m_markedObjects.get(TableModelWrapperUtils.getActualRowAt(table.getModel(), row));
      Icon icon = m_projTab.getIconForObject(object, true);
      if (object instanceof ExpRun) {
        ExpRun run = (ExpRun) object;
        // When animation is on, the animated icon is registered with the observer for this cell so
        // the table repaints it as frames change; otherwise a static running icon is used.
        if (run != null && run.isRunning()) {
          icon = m_showGif ? m_runningIcon : HIcon.RUN_RUNNING_SIMPLE.getSmallIcon();
          if (m_showGif) {
            m_observer.set((ImageIcon) icon, table, row, column);
          }
        } else if (run != null) {
          // Once a run stops, its cell is removed from the observer, or the observer is cleared
          // when animation is off.
          if (m_showGif) {
            m_observer.remove(column, row);
          } else {
            m_observer.clear();
          }
        }
      }
      setIcon(icon);
      return this;
    }
  }
}
