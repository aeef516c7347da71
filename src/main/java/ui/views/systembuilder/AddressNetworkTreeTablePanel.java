/*
 * Shows a system's address paths in a sortable tree table and lets the user assign, exclude,
 * include, rebase, resize and lock them. Data is read from the system's RSBAddrNetworkMgr under
 * its thread lock. populateNetworkInfos builds a count tree (network, block, address space, master
 * interface, paths). createRows turns that tree into AddressNetworkTreeRow rows, dropping levels
 * and categories by user preference and sorting paths into named folders. Cell edits go through
 * AddressNetworkTreeRow and two combo editors to AddressGroupPathUtils long tasks, while drag and
 * drop issues RSBCommands. loadAll resets the counters and sets each rebuild adds to, and event
 * handlers reload rows or save and restore selection.
 */
package ui.views.systembuilder;

import com.jidesoft.grid.CellSpan;
import com.jidesoft.grid.Expandable;
import com.jidesoft.grid.ISortableTableModel;
import com.jidesoft.grid.RolloverTableUtils;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.SortableTreeTableModel;
import com.jidesoft.grid.StringCellEditor;
import com.jidesoft.grid.TableColumnChooser;
import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.grid.TreeTableCellRenderer;

import java.awt.Component;
import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.ListSelectionModel;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import ui.cmd.RSBCommands;
import ui.data.PASelectableType;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.SelectionMgr;
import ui.data.common.HFolder;
import ui.data.common.ParamMgr;
import ui.data.common.collection.StringVector;
import ui.data.systembuilder.RSBAddrBlock;
import ui.data.systembuilder.RSBAddrNetwork;
import ui.data.systembuilder.RSBAddrNetworkMgr;
import ui.data.systembuilder.RSBAddrPath;
import ui.data.systembuilder.RSBAddrSegment;
import ui.data.systembuilder.RSBAddrSpace;
import ui.data.systembuilder.RSBBase;
import ui.data.systembuilder.RSBBaseInterface;
import ui.data.systembuilder.RSBBlock;
import ui.data.systembuilder.RSBSystem;
import ui.dlg.common.PASelectableTreeTablePanel;
import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;
import ui.frmwork.UserPreferences;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HTclEventListener;
import ui.icon.HIcon;
import ui.menu.HJideMenu;
import ui.menu.HMenuItem;
import ui.project.Project;
import ui.resource.PAResourceAtoD;
import ui.resource.utils.HResourceUtils;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.grid.ColumnInfo;
import ui.utils.grid.ColumnInfoMgr;
import ui.utils.html.HtmlUtils;
import ui.utils.jide.table.HTableColumnHeaderToolTipAdapter;
import ui.utils.jide.table.HTableUtils;
import ui.utils.jide.table.HTreeTable;
import ui.utils.jide.table.HTreeTableModel;
import ui.utils.jide.table.HTreeTableRow;
import ui.utils.jide.table.renderer.HSelectableHyperlinkCellEditorRenderer;
import ui.utils.jide.table.renderer.HTableCellRendererWrappers;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.table.editor.HEnumCellEditor;
import ui.utils.time.HSwingTimer;
import ui.views.propeditor.CellHelpers;
import ui.views.systembuilder.grouppaths.AddressEditorActionType;
import ui.views.systembuilder.grouppaths.AddressGroupPathUtils;
import ui.views.systembuilder.utils.RSBUtils;

/**
 * The constructor registers this panel with the selection manager, the project and the shared user
 * preferences. handleEvent is the single entry point for all three sources.
 */
public class AddressNetworkTreeTablePanel extends PASelectableTreeTablePanel
        implements HTclEventListener {

    /**
     * Marker values used as the block key in NetworkInfo when a path has no master repository
     * block: EXTERNAL when its master address space is external, INVALID otherwise.
     * BlockInfo.isValid gives INVALID blocks no row of their own.
     */
    private enum BlockType {
        BLOCK("Block"), EXTERNAL("External"), INVALID("Invalid");

        private BlockType(String name) {
            m_name = name;
        }

        private String m_name;
    };

    private Project m_project;
    private SystemTab m_systemtab;
    private HTableColumnHeaderToolTipAdapter m_colHeaderToolTipAdapter;
    /**
     * Per-network count trees from the most recent successful populate. refreshNetworkInfosList
     * replaces the whole list, and createRows and getNetworkPathCount read it.
     */
    private ArrayList<NetworkInfo> m_addrNetworkInfos = new ArrayList<>();

    /**
     * These folder names are lookup keys as well as labels. getFolderRow and
     * fetchExternalMastersRow find existing folder rows by exact name, and getDroppableItems and
     * drop recognise the exclude folder by name. getRowKey strips the first four names from
     * hierarchical row names.
     */
    private static String UNASSIGNED_FOLDER = "Unassigned";
    private static String UNCONNECTED_FOLDER = "Incomplete Paths";
    private static String EXCLUDE_FOLDER = "Excluded";
    private static String INTERNAL_FOLDER = "Advanced";
    private static String EXTERNAL_MASTERS = "External Masters";

    /**
     * populateNetworkInfos sets and increments these for every active, valid, unassigned path.
     * Only loadAll resets them, so they hold totals for the latest full load.
     */
    private boolean m_hasUnmappedSlaves = false;
    private int m_unmappedSlavesCount;
    /**
     * Becomes true once any path passed to addAddrPathsToParent has a remapped bridge. createRows
     * uses it to show or hide the slave base and slave high address columns.
     */
    private boolean m_hasRemaps = false;

    /**
     * m_allAddrBlks records each slave segment seen on a non-excluded path. A segment seen a
     * second time goes into m_multipleMasters, which initPopup hands to the copy-to-other-masters
     * menu item. Only loadAll clears either of them.
     */
    private HashSet<RSBAddrBlock> m_multipleMasters = new HashSet<>();
    private ArrayList<RSBAddrBlock> m_allAddrBlks = new ArrayList<>();
    private int m_suppressEvents = 0;

    /**
     * Drag feedback state: the popup and tooltip shown by showDragTooltip, and the last pointer
     * position recorded by dragOver, which is relative to the drop target component.
     */
    private Popup m_dragTipWindow;
    private JToolTip m_dragToolTip;
    private Point m_dragLocation;
    /**
     * Text saved by saveSearchText, so clearSearch and restoreSearch can remove the filter and
     * later reapply it.
     */
    private String m_searchText;
    /**
     * Row keys from getRowKey, captured by saveRowsSelectionState and then used and cleared by
     * forceRowSelection.
     */
    private HashSet<String> m_selectedRows = new HashSet<>();
    /**
     * Non-null only while a retry for the network manager's thread lock is pending.
     * createDataModel creates at most one at a time, and stopTimer stops and discards it.
     */
    private HSwingTimer m_networkMgrLockTimer;
    HashSet<RSBAddrSpace> m_addrSpaces = new HashSet<>();

    /**
     * The model is created before RolloverTableUtils is installed and before column zero is fixed
     * and sorted, because createModel also builds the first set of rows. Column 0 stays fixed
     * while the other columns scroll.
     */
    public AddressNetworkTreeTablePanel(SystemTab systemTab) {
        super(systemTab, true, PAResourceAtoD.AddressNetworkTreeTablePanel_ADDRESS_NETWORK_TREE_TABLE_PANEL);
        @SuppressWarnings("unused")
        String id = "Address Network Tree Table Panel";

        m_project = systemTab.getProject();
        m_systemtab = systemTab;
        m_colHeaderToolTipAdapter = new HTableColumnHeaderToolTipAdapter();
        m_treeTable.getTableHeader().addMouseMotionListener(m_colHeaderToolTipAdapter);
        createModel();
        RolloverTableUtils.install(getTable());

        systemTab.getSelectionMgr().addEventListener(this);
        m_project.addEventListener(this);

        setDragEnabled(true);
        setDropEnabled(true);

        UserPreferences.sharedInstance().addEventListener(this);
        setFixedColumns(new int[]{0});
        m_treeTable.sortColumn(0);
    }

    /**
     * In the grouped view a double-click does nothing here. Otherwise it opens the address path
     * graph for the active selection, and addRSBAddrPathGraphView ignores any selection that is
     * not a path.
     */
    @Override
    protected void doubleClick() {
        if (!AddressGroupPathUtils.showGroupedView(m_systemtab.getSystem())) {
            addRSBAddrPathGraphView();
        }
    }

    /**
     * Returns the selected paths that may be dropped on dropTarget, or null to refuse the drop.
     * Only the active selected object is checked: it must be a valid path with a valid master
     * segment. The target must be its own master address space while the path is unassigned or
     * excluded, or an Excluded folder while the path is not yet excluded.
     */
    @Override
    protected Collection<Selectable> getDroppableItems(Selectable dropTarget) {
        Selectable sel = m_projTab.getSelectionMgr().getActiveSelectedObject();
        boolean isValidDrop = false;
        boolean isValidPath = false;

        if (sel instanceof RSBAddrPath) {
            isValidPath = ((RSBAddrPath) sel).isValid() &&
                    ((RSBAddrPath) sel).isMasterSegmentValid();
        }

        if (isValidPath) {
            RSBAddrPath addrPath = (RSBAddrPath) sel;
            if (dropTarget instanceof RSBAddrSpace) {
                if (addrPath.getMasterAddrSpace().equals(dropTarget)) {
                    if (!addrPath.isAssigned() || addrPath.isExcluded()) {
                        isValidDrop = true;
                    }
                }
            } else if (dropTarget instanceof HFolder) {
                // addAddrPathsToParent stores the master spaces of the paths an Excluded folder
                // holds. When address-space rows are shown, the folder's first stored space must
                // equal the dragged path's master space. When they are hidden, any Excluded folder
                // accepts the path.
                boolean isExclude = dropTarget.getName().equals(EXCLUDE_FOLDER);
                if (isExclude && !addrPath.isExcluded()) {
                    boolean showAddressSpaces = UserPreferences.sharedInstance().getPreference(
                            AddressEditor.RowDisplayPreferences.SHOW_ADDRESS_SPACES.getPref(),
                            AddressEditor.RowDisplayPreferences.SHOW_ADDRESS_SPACES.getDefaultValue());
                    if (showAddressSpaces) {
                        if (addrPath.getMasterAddrSpace().equals(((HFolder) dropTarget).getObjects().iterator().next())) {
                            isValidDrop = true;
                        }
                    } else {
                        isValidDrop = true;
                    }
                }
            }
        }

        // Clearing the tooltip on refusal removes a hint left over from an earlier drag position.
        if (!isValidDrop) {
            clearDragToolTip();
            return null;
        }

        RSBAddrSpace addrSpace = null;
        boolean isExcluded = false;

        ArrayList<Selectable> validDrops = new ArrayList<>();

        // Once validation passes, every selected path is offered, not only the active one. The
        // loop keeps addrSpace and isExcluded from the last path, so the tooltip describes that
        // path and names only its space.
        for (Selectable obj : getSelection().getAllSelectedObjects()) {
            if (obj instanceof RSBAddrPath) {
                RSBAddrPath path = (RSBAddrPath) obj;
                addrSpace = path.getMasterAddrSpace();
                isExcluded = path.isExcluded();
                validDrops.add(path);
            }
        }
        if (validDrops.size() == 0) {
            clearDragToolTip();
            return null;
        }

        // The third argument is the last path's excluded state, and showDragTooltip checks it
        // first. An excluded path reads as include wherever it is dragged. Otherwise a folder
        // target reads as exclude and an address space target as assign.
        showDragTooltip(addrSpace, dropTarget instanceof HFolder, isExcluded);
        return validDrops;
    }

    /**
     * Replaces any visible drag tooltip with a new popup at the last dragOver point, converted to
     * screen coordinates and moved 25 pixels up. For example, a table at screen (100,200) and a
     * drag point of (40,60) put the popup at (140,235). Without a recorded drag location nothing
     * is shown.
     */
    private void showDragTooltip(RSBAddrSpace addrSpace, boolean isExclude, boolean isInclude) {
        clearDragToolTip();

        m_dragToolTip = m_sortableTable.createToolTip();

        String tip;
        if (isInclude) {
            tip = "Include in address space ";
            m_dragToolTip.setTipText(
                    HResourceUtils.getDescription(PAResourceAtoD.AddressNetworkTreeTablePanel_INCLUDE_IN_ADDRESS_SPACE) + " " +
                    RSBSystem.getRelativeName(addrSpace));
        } else if (isExclude) {
            tip = "Exclude from address space ";
            m_dragToolTip.setTipText(
                    HResourceUtils.getDescription(PAResourceAtoD.AddressNetworkTreeTablePanel_EXCLUDE_FROM_ADDRESS_SPACE) + " " +
                    RSBSystem.getRelativeName(addrSpace));
        } else {
            tip = "Assign in address space ";
            m_dragToolTip.setTipText(
                    HResourceUtils.getDescription(PAResourceAtoD.AddressNetworkTreeTablePanel_ASSIGN_IN_ADDRESS_SPACE) + " " +
                    RSBSystem.getRelativeName(addrSpace));
        }

        PopupFactory popupFactory = PopupFactory.getSharedInstance();
        Point location = m_sortableTable.getLocationOnScreen();
        if (m_dragLocation != null) {
            location.x += m_dragLocation.x;
            location.y += m_dragLocation.y - 25;

            m_dragTipWindow = popupFactory.getPopup(
                    m_treeTable, m_dragToolTip, location.x, location.y);
            m_dragTipWindow.show();
        } else {
            clearDragToolTip();
        }
    }

    /**
     * Does nothing when no popup is showing. Otherwise it hides the popup and drops both
     * references, so the next drag builds a fresh tooltip.
     */
    private void clearDragToolTip() {
        if (m_dragTipWindow != null) {
            m_dragTipWindow.hide();
            m_dragToolTip = null;
            m_dragTipWindow = null;
        }
    }

    @Override
    public void dragOver(DropTargetDragEvent dtde) {
        // Stores the pointer position that showDragTooltip uses to place its popup. It is updated
        // before super.dragOver runs.
        m_dragLocation = dtde.getLocation();
        super.dragOver(dtde);
    }

    /**
     * Sorts the dropped paths into at most four command batches and issues each non-empty batch
     * once; internal paths are skipped. A path without a master segment is turned into a new
     * segment (assign, only if addressable) or excluded by block. A path with one is included
     * (assign onto an excluded segment) or excluded. For example, dropping two unassigned
     * addressable paths and one excluded path on their space calls createSegments with two slave
     * segments and includeAddressSegment with one.
     */
    @Override
    protected void drop(Selectable dropTarget, Collection<Selectable> dropSource) {
        clearDragToolTip();

        // When checkBackgroundProgressBar returns true, the drop is abandoned without any change.
        if (m_systemtab.checkBackgroundProgressBar()) {
            return;
        }

        boolean doAssign = dropTarget instanceof RSBAddrSpace;
        boolean doExclude = dropTarget instanceof HFolder && dropTarget.getName().equals(EXCLUDE_FOLDER);
        if (!doAssign && !doExclude) return;

        // excludeSpcs and excludeBlks are filled together, so the space at each index pairs with
        // the slave segment at the same index when both go to excludeAddressBlock.
        ArrayList<RSBAddrBlock> excludeBlks = new ArrayList<>();
        ArrayList<RSBAddrSpace> excludeSpcs = new ArrayList<>();
        ArrayList<Selectable> assignBlks = new ArrayList<>();
        ArrayList<RSBAddrSegment> includeSegs = new ArrayList<>();
        ArrayList<RSBAddrSegment> excludeSegs = new ArrayList<>();

        for (Selectable sel : dropSource) {
            if (sel instanceof RSBAddrPath) {
                RSBAddrPath addrPath = (RSBAddrPath) sel;
                if (!addrPath.isInternal()) {
                    RSBAddrSegment assignment = addrPath.getMasterSegment();
                    if (assignment == null) {
                        if (doAssign && addrPath.isAddressable()) {
                            assignBlks.add(addrPath.getSlaveSegment());
                        }
                        if (doExclude) {
                            excludeSpcs.add(addrPath.getMasterAddrSpace());
                            excludeBlks.add(addrPath.getSlaveSegment());
                        }
                    } else {
                        if (doAssign && assignment.isExcluded()) {
                            includeSegs.add(assignment);
                        }
                        if (doExclude && !assignment.isExcluded()) {
                            excludeSegs.add(assignment);
                        }
                    }
                }
            }
        }

        if (assignBlks.size() > 0) {
            RSBCommands.createSegments(m_project, m_systemtab.getSystem(), assignBlks);
        }
        if (includeSegs.size() > 0) {
            RSBCommands.includeAddressSegment(m_project, m_systemtab.getSystem(), includeSegs);
        }
        if (excludeSegs.size() > 0) {
            RSBCommands.excludeAddressSegment(m_project, m_systemtab.getSystem(), excludeSegs);
        }
        if (excludeSpcs.size() > 0 && excludeBlks.size() > 0) {
            RSBCommands.excludeAddressBlock(m_project, m_systemtab.getSystem(), excludeSpcs, excludeBlks);
        }
    }

    /**
     * Both values come from populateNetworkInfos and reflect the last load, not the live model.
     */
    public boolean hasUnmappedSlaves() {
        return m_hasUnmappedSlaves;
    }

    public int getUnmappedSlavesCount() {
        return m_unmappedSlavesCount;
    }

    /**
     * Full rebuild with every row expanded and a data-changed event, run when a row-display
     * preference changes.
     */
    protected void reloadRowPreferences() {
        loadAll(true, true);
    }

    public void clearSavedExpansion() {
        ((AddressNetworkTreeTableModel) m_treeTableModel).clearSavedExpansion();
    }

    /**
     * Builds the tree table. Its renderers, editors, tooltips and sorting depend on the object
     * shown in each row. Column numbers below are model indexes matching the
     * AddressNetworkTreeTableModel constants. Column 8 (lock) is hidden by default, and the column
     * layout is stored under the returned preference key.
     */
    @Override
    protected SortableTable createTable() {
        m_treeTable = new HTreeTable(getResource()) {

            @Override
            public int[] getDefaultHiddenColumns() {
                return new int[]{8};
            }

            @Override
            public String getTableColumnPreferenceKey() {
                return "ADDRESS_EDITOR_TREE_TABLE_COL";
            }

            // Creates a fresh renderer on every call, chosen by model column and by the row's
            // object. View coordinates are converted to model coordinates and unwrapped through
            // the sort and filter wrappers, so the object matches even when rows are sorted or
            // filtered. A path cell is disabled when its master segment's lock type is not none,
            // the path is internal, or it is in an advanced space while advanced segments are off.
            @Override
            public TableCellRenderer getCellRenderer(int row, int column) {
                final int actualColumn = TableModelWrapperUtils.getActualColumnAt(m_treeTable.getModel(),
                        m_treeTable.convertColumnIndexToModel(column), m_treeTableModel);
                final int actualRow = TableModelWrapperUtils.getActualRowAt(m_treeTable.getModel(),
                        m_treeTable.convertRowIndexToModel(row), m_treeTableModel);
                final Selectable selectable = AddressNetworkTreeTablePanel.this.getObject(actualRow);
                TableCellRenderer cellRenderer;

                TableCellRenderer renderer = new CellRenderer(AddressNetworkTreeTablePanel.this); // default rows

          final boolean disableCell = disableCellIfPathLocked(selectable) || disableCellForAdvancedAddressSpace(selectable);
          switch(actualColumn) {
              case 0:
                  // Column 0 shows full names through SelectableCellRenderer, and an excluded or
                  // disabled path is drawn disabled.
                  renderer = new SelectableCellRenderer(AddressNetworkTreeTablePanel.this) {
                      @Override
                      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                          if(selectable instanceof RSBAddrPath && (((RSBAddrPath) selectable).isExcluded() || disableCell)) {
                              setEnabled(false);
                          }
                          return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                      }
                  };
                  // name column disabled if path is excluded or segment is locked.
                  break;
              // Column 1 shows an enabled path's interface as a hyperlink bound to the selection
              // manager. Excluded or disabled paths keep the default renderer, greyed out, and
              // non-path rows keep the default.
              case 1:
                  if(selectable instanceof RSBAddrPath) {
                      if(((RSBAddrPath) selectable).isExcluded() || disableCell) {
                          ((JComponent) renderer).setEnabled(false);
                      } else {
                          renderer = new HSelectableHyperlinkCellEditorRenderer(m_projTab.getSelectionMgr());
                      }
                  }
                  break;
              // Column 2 only greys out disabled path rows; its text is the slave segment name
              // supplied by the row.
              case 2:
                  if (selectable instanceof RSBAddrPath) {
                      if(disableCell) {
                          ((JComponent) renderer).setEnabled(false);
                      }
                  }
                  break;
              // Column 3 (master base address) uses a monospace font in both branches. When the
              // cell is enabled, internal or excluded paths are greyed. A non-empty validation
              // message from the master segment switches the text to the table error colour, and
              // getToolTipText shows the same message over this column.
              case 3:
                  if(disableCell) {
                      renderer = new DefaultTableCellRenderer() {
                          @Override
                          public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                              Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                              c.setFont(SwingUtils.getDefaultMonospaceFont());
                              c.setEnabled(false);
                              return c;
                          }
                      };
                  } else {
                      // offset
                      renderer = new CellHelpers.StringRendererWithIcon() {
                          @Override
                          public Component getTableCellRendererComponent(JTable table,
                                  Object value, boolean isSelected, boolean hasFocus,
                                  int row, int column) {
                              Component c = super.getTableCellRendererComponent(table, value, isSelected,
                                      hasFocus, row, column);
                              c.setFont(SwingUtils.getDefaultMonospaceFont());

                              final int actualRow = TableModelWrapperUtils.getActualRowAt(m_treeTable.getModel(),
                                      m_treeTable.convertRowIndexToModel(row), m_treeTableModel);
                              Selectable selectable = AddressNetworkTreeTablePanel.this.getObject(actualRow);

                              if (selectable instanceof RSBAddrPath) {
                                  if (((RSBAddrPath) selectable).isInternal() ||
                                          ((RSBAddrPath) selectable).isExcluded()) {
                                      c.setEnabled(false);
                                  } else {
                                      if (((RSBAddrPath) selectable).getMasterSegment() != null) {
                                          String errorMessage = ((RSBAddrPath) selectable).getIsMasterSegmentValid();
                                          if (Strings.isValid(errorMessage)) {
                                              c.setForeground(HColorUtils.getTableErrorTextColor());
                                          }
                                      }
                                  }
                              }
                              return c;
                          }
                      };
                  }
                  break;
              // Column 4 (range) draws an enabled cell as a styled combo box around the default
              // renderer. It follows the same grey and error-colour rules as column 3.
              case 4:
                  if(disableCell) {
                      renderer = new DefaultTableCellRenderer() {
                          @Override
                          public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                              Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                              c.setFont(SwingUtils.getDefaultMonospaceFont());
                              c.setEnabled(false);
                              return c;
                          }
                      };
                  } else {
                      // range
                      renderer = new HTableCellRendererWrappers.StyledComboBox(new CellRenderer(AddressNetworkTreeTablePanel.this)) {

                          @Override
                          public Component getTableCellRendererComponent(JTable table,
                                  Object value, boolean isSelected, boolean hasFocus,
                                  int row, int column) {
                              Component actualRenderer = super.getTableCellRendererComponent(table, value, isSelected,
                                      hasFocus, row, column);
                              if (selectable instanceof RSBAddrPath) {
                                  if (((RSBAddrPath) selectable).isInternal() ||
                                          ((RSBAddrPath) selectable).isExcluded() || disableCell) {
                                      getActualRenderer().setEnabled(false);
                                  } else {
                                      if (((RSBAddrPath) selectable).getMasterSegment() != null) {
                                          String errorMessage = ((RSBAddrPath) selectable).getIsMasterSegmentValid();
                                          if (Strings.isValid(errorMessage)) {
                                              getActualRenderer().setForeground(HColorUtils.getTableErrorTextColor());
                                          }
                                      }
                                  }
                              }
                              return actualRenderer;
                          }
                      };
                  }
                  break;
              // Column 5 (master high address) is read-only in the row model, so only font and
              // enabled state change here.
              case 5:
                  renderer = new CellRenderer(AddressNetworkTreeTablePanel.this) {
                      @Override
                      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                          Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                              if (selectable instanceof RSBAddrPath && (((RSBAddrPath) selectable).isInternal() || ((RSBAddrPath) selectable).isExcluded() || disableCell)) {
                                  c.setEnabled(false);
                              }
                              c.setFont(SwingUtils.getDefaultMonospaceFont());
                              return c;
                          }
                  };
                  break;
              // Columns 6 and 7 (slave base and high address) are also greyed when the path has no
              // remapped bridge. createRows hides both columns when no path in the build has one.
              case 6:
              case 7:
                  renderer = new CellRenderer(AddressNetworkTreeTablePanel.this){
                      @Override
                      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
                          Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                          c.setFont(SwingUtils.getDefaultMonospaceFont());
                          if(selectable instanceof RSBAddrPath && (((RSBAddrPath) selectable).isInternal() || ((RSBAddrPath) selectable).isExcluded() || !((RSBAddrPath) selectable).hasRemappedBridge() || disableCell)){
                              c.setEnabled(false);
                          }
                          return c;
                      }
                  };
                  break;
              // Column 8 (lock) uses a combo renderer for enabled path rows.
              case 8:
                  if(selectable instanceof RSBAddrPath) {
                      if(disableCell) {
                          ((JComponent) renderer).setEnabled(false);
                      } else {
                          renderer = new CellHelpers.ComboRenderer();
                      }
                  }
                  break;
          }

                // The expandable tree column wraps the chosen renderer in a JIDE tree cell
                // renderer, which draws the tree structure around it.
                if (column == getExpandableColumnViewIndex()) {
                    cellRenderer = createCellRenderer();
                    ((TreeTableCellRenderer) cellRenderer).setActualCellRenderer(renderer);
                    return cellRenderer;
                }
                cellRenderer = renderer;
                // As a final pass, any other renderer of an excluded path is disabled. The
                // tree-column renderer returned above does not go through this step.
                if(selectable instanceof RSBAddrPath && cellRenderer instanceof JComponent && ((RSBAddrPath) selectable).isExcluded()){
                    ((JComponent) cellRenderer).setEnabled(false);
                }
                return cellRenderer;
            }


            // Picks editors by model column, following the renderer rules. The base address gets a
            // text editor, the range an editable combo and the interface a hyperlink editor, each
            // only when the cell is not disabled. The lock column always gets a non-editable combo
            // of lock types. AddressNetworkTreeRow.isCellEditable decides whether editing starts;
            // other cases fall back to the column's default editor.
            @Override
            public TableCellEditor getCellEditor(int row, int column) {
                final int actualColumn = TableModelWrapperUtils.getActualColumnAt(m_treeTable.getModel(),
                        m_treeTable.convertColumnIndexToModel(column), m_treeTableModel);
                final int actualRow = TableModelWrapperUtils.getActualRowAt(m_treeTable.getModel(),
                        m_treeTable.convertRowIndexToModel(row), m_treeTableModel);
                final Selectable selectable = AddressNetworkTreeTablePanel.this.getObject(actualRow);
                final boolean disableCell = disableCellIfPathLocked(selectable) || disableCellForAdvancedAddressSpace(selectable);

                if(actualColumn == 3 && !disableCell){
                    return new StringCellEditor();
                } else if(actualColumn == 4 && !disableCell){
                    RangeCellEditor rangeCellEditor = new RangeCellEditor();
                    rangeCellEditor.setComboboxEditable(true);
                    return rangeCellEditor;
                } else if(actualColumn == 1 && !disableCell){
                    if(selectable instanceof RSBAddrPath && !((RSBAddrPath) selectable).isExcluded()) {
                        return new HSelectableHyperlinkCellEditorRenderer(m_projTab.getSelectionMgr());
                    }
                } else if (actualColumn == 8) {
                    LockPathCellEditor lockPathCellEditor = new LockPathCellEditor();
                    lockPathCellEditor.setComboboxEditable(false);
                    return lockPathCellEditor;
                }

                return super.createTableColumnCellEditor(actualColumn);
            }

            // For path rows, the master segment's validation message appears over the base address
            // and range columns and the path's validity message over the name column. Each is
            // wrapped at 100 characters and converted to HTML. Address space and network rows show
            // their full row name.
            @Override
            public String getToolTipText(MouseEvent e) {
                int col = columnAtPoint(e.getPoint());
                int actualColumn = m_treeTable.getColumnModel().getColumn(col).getModelIndex();
                int row = rowAtPoint(e.getPoint());
                Row treeRow = m_treeTable.getRowAt(row);

                if (treeRow instanceof AddressNetworkTreeRow) {
                    Selectable selectable = ((AddressNetworkTreeRow) treeRow).getSelectable();
                    if (selectable instanceof RSBAddrPath) {
                        if (((RSBAddrPath) selectable).getMasterSegment() != null) {
                            String errorMessage = ((RSBAddrPath) selectable).getIsMasterSegmentValid();
                            if (Strings.isValid(errorMessage)) {
                                errorMessage = Strings.wordWrap(errorMessage, 100);
                                errorMessage = HtmlUtils.createHtmlString(errorMessage);
                                if (actualColumn == 3 || actualColumn == 4) {
                                    return errorMessage;
                                }
                            }
                        }
                        if (!((RSBAddrPath) selectable).isValid()) {
                            String errorMessage = ((RSBAddrPath) selectable).getIsValid();
                            if (Strings.isValid(errorMessage)) {
                                errorMessage = Strings.wordWrap(errorMessage, 100);
                                errorMessage = HtmlUtils.createHtmlString(errorMessage);
                                if (actualColumn == 0) {
                                    return errorMessage;
                                }
                            }
                        }
                    } else if (selectable instanceof RSBAddrSpace || selectable instanceof RSBAddrNetwork) {
                        String msg = ((AddressNetworkTreeRow) treeRow).getName();
                        return HtmlUtils.createHtmlString(Strings.wordWrap(msg, 100));
                    }
                }
                return super.getToolTipText(e);
            }

            // Expands every row first, then fits column widths to the data. It then sets the name
            // column to 400 scaled units and widens the base address column by one large icon, the
            // icon drawn by StringRendererWithIcon.
            @Override
            public void autoResized() {
                expandAll();
                HTableUtils.fitColumnWidthsToData(this);
                m_treeTable.getColumnModel().getColumn(0).setPreferredWidth(SwingUtils.scaleSize(400.f));
                TableColumn offsetColumn = m_treeTable.getColumnModel().getColumn(3);
                offsetColumn.setPreferredWidth(offsetColumn.getPreferredWidth() + HIcon.getLargeSize());
            }

            // Sorts the address columns by value, not by text. Base and high address (columns 3
            // and 5) compare the BigInteger from RSBUtils.prettyHexToBigInt, and range (column 4)
            // compares the one from RSBUtils.convertMemAbrv2BigInt. Other columns use JIDE's
            // default comparator.
            @Override
            protected ISortableTableModel createSortableTableModel(TableModel model) {
                return new SortableTreeTableModel(model) {
                    @Override
                    protected Comparator getComparator(int colIdx) {
                        if (colIdx == 5
                                || colIdx == 3) {
                            return Comparator.comparing(RSBUtils::prettyHexToBigInt);
                        } else if (colIdx == 4) {
                            return Comparator.comparing(RSBUtils::convertMemAbrv2BigInt);
                        } else {
                            return super.getComparator(colIdx);
                        }
                    }
                };
            }

            // A path counts as locked when its master segment's lock type is anything other than
            // none, compared without regard to case. Paths without a master segment are never
            // treated as locked.
            private boolean disableCellIfPathLocked(Selectable selectable) {
                return selectable instanceof RSBAddrPath && ((RSBAddrPath) selectable).getMasterSegment() != null && !"none".equalsIgnoreCase(((RSBAddrPath) selectable).getMasterSegment().getLockType());
            }

            // Internal paths are always disabled. Paths in an advanced address space are disabled
            // unless ParamMgr enables advanced segments. Non-path rows are never disabled by this
            // rule.
            private boolean disableCellForAdvancedAddressSpace(Selectable selectable) {
                if (selectable instanceof RSBAddrPath) {
                    RSBAddrPath addrPath = (RSBAddrPath) selectable;
                    if(addrPath.isInternal()){
                        return true;
                    }
                    if(addrPath.getMasterAddrSpace().isAdvanced()){
                        return !ParamMgr.isEnableAdvancedSegments();
                    }
                }
                return false;
            }
        }; //TreeTable
        return m_treeTable;
    }

    /**
     * The table's selection highlight comes from the shared selection manager rather than from the
     * table's own list selection.
     */
    @Override
    protected ListSelectionModel createSelectionModel() {
        return new AddressEditorListSelectionModel(m_treeTable);
    }

    /**
     * Installs a special selection handling during dropping:
     * only the rows that are considered drop targets are made visually "selected".
     */
    @Override
    public void dragEnter(DropTargetDragEvent dtde) {
        // This replacement stays installed until dragExit or finishDrop installs a new
        // AddressEditorListSelectionModel; while it is in place, drop-target state drives the
        // highlight.
        m_treeTable.setSelectionModel(new DragSelectionModel(m_treeTable) {
            @Override
            public boolean isSelectedIndex(int row) {
                boolean isSelectedIndex = false;
                SelectionMgr selection = getSelection();
                if (selection == null) {
                    isSelectedIndex = false;
                }
                JTable table = m_table.get();
                if (table != null && row >= 0 && row < table.getRowCount()) {
                    Selectable selectable = (Selectable) AddressNetworkTreeTablePanel.this.
                            getSelectableAt(row);
                    // need to disable sub-selection of interfaces not allowed to be selected
                    if (selectable instanceof RSBBaseInterface) {
                        isSelectedIndex = selection.isSelected(selectable) && !selection.isSelectedByRules(selectable);
                    }
                    isSelectedIndex = selectable != null && selection.isSelected(selectable);
                }
                isSelectedIndex = false;

                return isDropTarget(row) || isSelectedIndex;
            }
        });
        repaint();
    }

    /**
     * Reverts the changes done by the dragEnter method.
     */
    @Override
    public void dragExit(DropTargetEvent dte) {
        // A new model instance is created because dragEnter did not keep the previous one.
        m_treeTable.setSelectionModel(new AddressEditorListSelectionModel(m_treeTable));
        repaint();
    }

    /**
     * In addition to the default behaviour, ensures that the changes
     * performed in the dragEnter method are reversed.
     */
    @Override
    protected void finishDrop(DropTargetDropEvent dtde, boolean success) {
        // Resets the selection model, then clears the inherited drop target and previous location
        // before completing the drop. dragExit restores the selection model the same way for an
        // aborted drag.
        m_sortableTable.setSelectionModel(new AddressEditorListSelectionModel(m_sortableTable));
        m_dropTarget = null;
        m_prevLocation = null;
        dtde.dropComplete(success);
        repaint();
    }

    /**
     * Starts with an empty model so setModel has something to install, and asks the network
     * manager to populate its networks. It then builds rows expanded without firing a change
     * event, and finally attaches the lock column's header tooltip.
     */
    private void createModel() {
        m_treeTableModel = new AddressNetworkTreeTableModel(new ArrayList<>());
        setModel(m_treeTableModel);

        RSBSystem system = m_systemtab.getSystem();
        if (system != null) {
            system.getAddrNetworkMgr().populateAddrNetworks();
        }
        createDataModel(true, false);

        List<ColumnHeaderToolTip> tooltips = new ArrayList<>();
        tooltips.add(new ColumnHeaderToolTip(AddressNetworkTreeTableModel.LOCK_UNLOCK_COL,
                AddressNetworkTreeTableModel.LOCK_HEADER_TIP));
        createColumnHeaderToolTip(tooltips);
    }

    /**
     * Resets every cache that populateNetworkInfos and createRows add to before rebuilding.
     * Without this, the unmapped count and the multiple-master set would keep growing across
     * reloads. Both flags are passed through to refreshNetworkInfosList.
     */
    public void loadAll(boolean expandAll, boolean fireTableDataChanged) {
        ((AddressNetworkTreeTableModel) m_treeTableModel).clear();

        m_hasUnmappedSlaves = false;
        m_unmappedSlavesCount = 0;

        m_hasRemaps = false;
        m_allAddrBlks.clear();
        m_multipleMasters.clear();
        m_addrSpaces.clear();
        createDataModel(expandAll, fireTableDataChanged);
    }

    /**
     * Reads the network manager only while holding its thread lock. If the lock is free, rows are
     * rebuilt at once and the lock is released. Otherwise a timer is created whose callback
     * retries the lock; on success it stops the timer, rebuilds and unlocks. While a timer exists,
     * later calls create none, so the pending retry uses the first call's list and flags. Nothing
     * happens when there is no system.
     */
    private void createDataModel(boolean expand, boolean fireTableDataChanged) {
        final ArrayList<NetworkInfo> networkInfos = new ArrayList<>();

        RSBSystem system = m_systemtab.getSystem();
        if (system != null) {
            RSBAddrNetworkMgr networkMgr = system.getAddrNetworkMgr();
            if (networkMgr.lockThread()) {
                populateNetworkInfos(networkMgr, networkInfos);
                refreshNetworkInfosList(networkInfos, expand, fireTableDataChanged);
                networkMgr.unlockThread();
            } else {
                if (m_networkMgrLockTimer == null) {
                    m_networkMgrLockTimer = new HSwingTimer(300, true, true, "Acquire Network Lock.") {
                        @Override
                        public void timerActionPerformed() {
                            if (networkMgr.lockThread()) {
                                AddressNetworkTreeTablePanel.this.stopTimer();
                                AddressNetworkTreeTablePanel.this.populateNetworkInfos(networkMgr, networkInfos);
                                AddressNetworkTreeTablePanel.this.refreshNetworkInfosList(networkInfos, expand, fireTableDataChanged);
                                networkMgr.unlockThread();
                            }
                        }
                    };
                }
            }
        }
    }

    /**
     * Rows must exist before expansion is applied. Expansion either opens everything or restores
     * the names saved by saveExpandedState. The data-changed event is optional, and
     * fireAddressMapRefresh always announces the new data through a project event of type 1010
     * with this panel as source.
     */
    private void refreshNetworkInfosList(ArrayList<NetworkInfo> networkInfos, boolean expandAll, boolean fireTableDataChanged) {
        m_addrNetworkInfos.clear();
        m_addrNetworkInfos.addAll(networkInfos);

        createRows();
        if (expandAll) {
            expandAll();
        } else {
            restoreExpandedState();
        }
        if (fireTableDataChanged) {
            m_treeTableModel.fireTableDataChanged();
        }
        fireAddressMapRefresh();
    }

    private void fireAddressMapRefresh() {
        m_project.fireEvent(new HEvent(1010, this));
    }

    /**
     * Runs only when the table has no selected rows and keys were saved. It matches every model
     * row against the saved keys and reselects the matches, so selection can follow rebuilt row
     * objects. The saved keys are cleared in every case, so a second call does nothing.
     */
    private void forceRowSelection() {
        if (CollectionUtils.sizeIsEmpty(m_treeTable.getSelectedRows()) && !CollectionUtils.isEmpty(m_selectedRows)) {
            List<Row> sRows = new ArrayList<>();
            List<AddressNetworkTreeRow> rows = (List<AddressNetworkTreeRow>) ((AddressNetworkTreeTableModel) m_treeTableModel).getRows(true);
            for (AddressNetworkTreeRow row : rows) {
                String name = getRowKey(row);
                if (m_selectedRows.contains(name)) {
                    sRows.add(row);
                }
            }
            m_treeTable.setSelectedRows(sRows.toArray(Row[]::new));
        }
        m_selectedRows.clear();
    }

    /**
     * Builds one NetworkInfo per network; in the grouped view each gets the network's external
     * group paths instead of all its paths. Inactive paths are skipped entirely, so they appear in
     * no count and no row. The unmapped counters are only incremented here, and loadAll clears
     * them.
     */
    private void populateNetworkInfos(RSBAddrNetworkMgr networkMgr, ArrayList<NetworkInfo> networkInfos) {
        ArrayList<RSBAddrNetwork> networks = networkMgr.getAddrNetworks(ParamMgr.isIpsGuiPathCache());
        for (RSBAddrNetwork network : networks) {
            NetworkInfo info = new NetworkInfo(network);
            ArrayList<RSBAddrPath> addrPaths;
            if (AddressGroupPathUtils.showGroupedView(m_systemtab.getSystem())) {
                addrPaths = network.getExternalGroupPaths();
            } else {
                addrPaths = network.getNetworkPaths();
            }
            for (RSBAddrPath addrPath : addrPaths) {
                if (!addrPath.isActive()) {
                    continue;
                }
                if (addrPath.isValid() && !addrPath.isAssigned()) {
                    m_hasUnmappedSlaves = true;
                    m_unmappedSlavesCount++;
                }
                info.addAddressPath(addrPath);
            }
            networkInfos.add(info);
        }
    }

    private void stopTimer() {
        if (m_networkMgrLockTimer != null) {
            m_networkMgrLockTimer.stop();
            m_networkMgrLockTimer = null;
        }
    }

    /**
     * Sums the five counters across networks, and every count is 0 when no networks are loaded.
     * For example, networks with 3 and 2 assigned paths give 5 assigned.
     */
    protected NetworkPathCount getNetworkPathCount() {
        NetworkPathCount pathCount = new NetworkPathCount(0, 0, 0, 0, 0);

        for (NetworkInfo networkInfo : m_addrNetworkInfos) {
            pathCount.setAssignedPaths(pathCount.getAssignedPaths() + networkInfo.getAssignedPaths());
            pathCount.setUnassignedPaths(pathCount.getUnassignedPaths() + networkInfo.getUnassignedPaths());
            pathCount.setExcludedPaths(pathCount.getExcludedPaths() + networkInfo.getExcludedPaths());
            pathCount.setInternalPaths(pathCount.getInternalPaths() + networkInfo.getInternalPaths());
            pathCount.setUnconnectedPaths(pathCount.getUnconnectedPaths() + networkInfo.getUnconnectedPaths());
        }
        return pathCount;
    }

    /**
     * A group is shown when at least one path category the user has enabled has a non-zero count
     * in it. For example, with only unassigned paths shown, a block whose paths are all assigned
     * returns false and is skipped along with everything under it. Internal paths default to
     * hidden, and a null group is rejected.
     */
    private boolean canAddGroup(GroupInfo info) {
        if (info == null) {
            return false;
        }

        boolean showAssignedPaths = UserPreferences.sharedInstance().getPreference(
                "RSB_ADDRESS_EDITOR_SHOW_ASSIGNED_PATHS", true);
        boolean showUnassignedPaths = UserPreferences.sharedInstance().getPreference(
                "RSB_ADDRESS_EDITOR_SHOW_UNASSIGNED_PATHS", true);
        boolean showExcludedPaths = UserPreferences.sharedInstance().getPreference(
                "RSB_ADDRESS_EDITOR_SHOW_EXCLUDED_PATHS", true);
        boolean showInternalPaths = UserPreferences.sharedInstance().getPreference(
                "RSB_ADDRESS_EDITOR_SHOW_INTERNAL_PATHS", false);
        boolean showUnconnectedPaths = UserPreferences.sharedInstance().getPreference(
                "RSB_ADDRESS_EDITOR_SHOW_UNCONNECTED_PATHS", true);

        if ((showAssignedPaths && info.hasAssignedPaths()) ||
                (showUnassignedPaths && info.hasUnassignedPaths()) ||
                (showExcludedPaths && info.hasExcludedPaths()) ||
                (showInternalPaths && info.hasInternalPaths()) ||
                (showUnconnectedPaths && info.hasUnconnectedPaths())) {

            return true;
        }

        return false;
    }

    /**
     * Rebuilds all rows from m_addrNetworkInfos in four nested levels (network, master block,
     * address space, master interface), with paths below them. A level's row is added only when
     * its display preference is on and the group is valid. Otherwise its children attach to the
     * nearest shown ancestor, or to the root when none is shown. Groups with nothing to show under
     * the path-category preferences are skipped.
     */
    private void createRows() {
        clearObjectMap();

        boolean showAssignedPaths = UserPreferences.sharedInstance().getPreference(
                "RSB_ADDRESS_EDITOR_SHOW_ASSIGNED_PATHS", true);
        boolean showUnassignedPaths = UserPreferences.sharedInstance().getPreference(
                "RSB_ADDRESS_EDITOR_SHOW_UNASSIGNED_PATHS", true);
        boolean showExcludedPaths = UserPreferences.sharedInstance().getPreference(
                "RSB_ADDRESS_EDITOR_SHOW_EXCLUDED_PATHS", true);
        boolean showInternalPaths = UserPreferences.sharedInstance().getPreference(
                "RSB_ADDRESS_EDITOR_SHOW_INTERNAL_PATHS", false);
        boolean showUnconnectedPaths = UserPreferences.sharedInstance().getPreference(
                "RSB_ADDRESS_EDITOR_SHOW_UNCONNECTED_PATHS", true);

        // With every path category hidden, no rows are built, and the column and toolbar updates
        // at the end are skipped as well.
        if (!showAssignedPaths && !showUnassignedPaths && !showExcludedPaths &&
                !showInternalPaths && !showUnconnectedPaths) {
            return;
        }

        for (NetworkInfo networkInfo : m_addrNetworkInfos) {
            if (!canAddGroup(networkInfo)) {
                continue;
            }

            UserPreferences prefs = UserPreferences.sharedInstance();
            boolean showNetworks = prefs.getPreference(AddressEditor.RowDisplayPreferences.SHOW_NETWORKS.getPref(),
                    AddressEditor.RowDisplayPreferences.SHOW_NETWORKS.getDefaultValue());

            AddressNetworkTreeRow parentRow = null;
            if (showNetworks) {
                AddressNetworkTreeRow networkRow = new AddressNetworkTreeRow(m_treeTableModel, networkInfo.getNetwork());
                addRow(null, networkRow);
                parentRow = networkRow;
            } else {
                parentRow = null;
            }

            // blockParent keeps the network row (or null for the root) so each block starts from
            // it. parentRow is reassigned at every level.
            AddressNetworkTreeRow blockParent = parentRow;
            for (BlockInfo blockInfo : networkInfo.getBlocks()) {
                if (!canAddGroup(blockInfo)) {
                    continue;
                }

                boolean showBlocks = prefs.getPreference(AddressEditor.RowDisplayPreferences.SHOW_MASTER_BLOCKS.getPref(),
                        AddressEditor.RowDisplayPreferences.SHOW_MASTER_BLOCKS.getDefaultValue());
                // Block rows are shared, because fetchBlockRow and fetchExternalMastersRow return
                // an existing child of the same parent when there is one. So when network rows are
                // hidden, the same block from two networks ends up in one root row.
                if (showBlocks && blockInfo.isValid()) {
                    AddressNetworkTreeRow blockRow;
                    if (blockInfo.getBlock() instanceof RSBBlock) {
                        blockRow = fetchBlockRow(blockParent, (RSBBlock) blockInfo.getBlock());
                    } else {
                        blockRow = fetchExternalMastersRow(blockParent);
                    }
                    parentRow = blockRow;
                } else {
                    parentRow = blockParent;
                }

                AddressNetworkTreeRow addrSpaceParent = parentRow;
                for (AddressSpaceInfo addressSpaceInfo : blockInfo.getAddrSpaces()) {
                    // Advanced address spaces are skipped unless internal paths are shown; this
                    // check runs before the group filter.
                    if (addressSpaceInfo.getAddrSpace() != null && addressSpaceInfo.getAddrSpace().isAdvanced()) {
                        if (!showInternalPaths)
                            continue;
                    }
                    if (!canAddGroup(addressSpaceInfo)) {
                        continue;
                    }

                    boolean showAddressSpaces = prefs.getPreference(AddressEditor.RowDisplayPreferences.SHOW_ADDRESS_SPACES.getPref(),
                            AddressEditor.RowDisplayPreferences.SHOW_ADDRESS_SPACES.getDefaultValue());
                    if (showAddressSpaces && addressSpaceInfo.isValid()) {
                        AddressNetworkTreeRow addrSpaceRow = new AddressNetworkTreeRow(m_treeTableModel, addressSpaceInfo.getAddrSpace());
                        addRow(addrSpaceParent, addrSpaceRow);
                        parentRow = addrSpaceRow;
                    } else {
                        parentRow = addrSpaceParent;
                    }

                    AddressNetworkTreeRow masterBifParent = parentRow;
                    for (MasterBifInfo masterBifInfo : addressSpaceInfo.getMasterBifs()) {
                        if (!canAddGroup(masterBifInfo)) {
                            continue;
                        }

                        boolean showMasterInterfaces = prefs.getPreference(AddressEditor.RowDisplayPreferences.SHOW_MASTER_INTERFACES.getPref(),
                                AddressEditor.RowDisplayPreferences.SHOW_MASTER_INTERFACES.getDefaultValue());
                        if (showMasterInterfaces && masterBifInfo.isValid()) {
                            AddressNetworkTreeRow masterBifRow = new AddressNetworkTreeRow(m_treeTableModel, masterBifInfo.getMasterBif());
                            addRow(masterBifParent, masterBifRow);
                            parentRow = masterBifRow;
                        } else {
                            parentRow = masterBifParent;
                        }

                        ArrayList<RSBAddrPath> addrPaths = masterBifInfo.getAddressPaths();
                        addAddrPathsToParent(addrPaths, parentRow);
                    }
                }
            }
        }

        // Folder rows display their child count, set here after all rows exist so it covers every
        // path added. For example, an Unassigned folder with three path rows is labelled
        // "Unassigned (3)" by AddressNetworkTreeRow.getName.
        for (Object row : ((AddressNetworkTreeTableModel) m_treeTableModel).getRows(true)) {
            if (row instanceof AddressNetworkTreeRow) {
                AddressNetworkTreeRow networkTreeRow = (AddressNetworkTreeRow) row;
                if (networkTreeRow.getSelectable() instanceof HFolder) {
                    ((HFolder) networkTreeRow.getSelectable()).setCount(networkTreeRow.getChildrenCount());
                }
            }
        }
        // addAddrPathsToParent set m_hasRemaps during this build, but only loadAll resets it.
        if (!m_hasRemaps) {
            TableColumnChooser.hideColumn(m_treeTable, 6);
            TableColumnChooser.hideColumn(m_treeTable, 7);
        } else {
            if (!TableColumnChooser.isVisibleColumn(m_treeTable, 6)) {
                TableColumnChooser.showColumn(m_treeTable, 6, 6);
            }
            if (!TableColumnChooser.isVisibleColumn(m_treeTable, 7)) {
                TableColumnChooser.showColumn(m_treeTable, 7, 7);
            }
        }
        // Calls the toolbar hook, which has an empty body in this class.
        refreshToolbar(true);
    }

    /**
     * Places each path by the first matching case: invalid paths (if shown), then internal or
     * advanced-space paths, excluded, unassigned, and finally assigned non-excluded paths. Each
     * case uses its folder when its group preference is on; otherwise the path goes directly under
     * parentRow, ahead of any folders. A path that matches no enabled case is not shown. For
     * example, an excluded path in an advanced space goes to Advanced when internal paths are
     * shown, and to Excluded otherwise.
     */
    private void addAddrPathsToParent(ArrayList<RSBAddrPath> addrPaths, AddressNetworkTreeRow parentRow) {
        UserPreferences prefs = UserPreferences.sharedInstance();
        boolean showAssignedPaths = prefs.getPreference("RSB_ADDRESS_EDITOR_SHOW_ASSIGNED_PATHS", true);
        boolean showUnassignedPaths = prefs.getPreference("RSB_ADDRESS_EDITOR_SHOW_UNASSIGNED_PATHS", true);
        boolean showExcludedPaths = prefs.getPreference("RSB_ADDRESS_EDITOR_SHOW_EXCLUDED_PATHS", true);
        boolean showInternalPaths = prefs.getPreference("RSB_ADDRESS_EDITOR_SHOW_INTERNAL_PATHS", false);
        boolean showInvalidPaths = prefs.getPreference("RSB_ADDRESS_EDITOR_SHOW_UNCONNECTED_PATHS", true);

        boolean showUnassignedGroups = prefs.getPreference(AddressEditor.RowDisplayPreferences.SHOW_UNASSIGNED_GROUPS.getPref(),
                AddressEditor.RowDisplayPreferences.SHOW_UNASSIGNED_GROUPS.getDefaultValue());
        boolean showExcludedGroups = prefs.getPreference(AddressEditor.RowDisplayPreferences.SHOW_EXCLUDED_GROUPS.getPref(),
                AddressEditor.RowDisplayPreferences.SHOW_EXCLUDED_GROUPS.getDefaultValue());
        boolean showInternalGroups = prefs.getPreference(AddressEditor.RowDisplayPreferences.SHOW_INTERNAL_GROUPS.getPref(),
                AddressEditor.RowDisplayPreferences.SHOW_INTERNAL_GROUPS.getDefaultValue());
        boolean showInvalidGroups = prefs.getPreference(AddressEditor.RowDisplayPreferences.SHOW_UNCONNECTED_GROUPS.getPref(),
                AddressEditor.RowDisplayPreferences.SHOW_UNCONNECTED_GROUPS.getDefaultValue());

        for (RSBAddrPath addrPath : addrPaths) {
            AddressNetworkTreeRow addrPathRow = new AddressNetworkTreeRow(m_treeTableModel, addrPath);
            // Invalid paths are dropped here when incomplete paths are hidden; valid paths always
            // go on to the case checks.
            if (showInvalidPaths || addrPath.isValid()) {
                if (showInvalidPaths && !addrPath.isValid()) {
                    if (showInvalidGroups) {
                        AddressNetworkTreeRow unconnectedRow = getFolderRow(parentRow, UNCONNECTED_FOLDER);
                        addRow(unconnectedRow, addrPathRow);
                    } else {
                        addAddrPathToParentRow(parentRow, addrPathRow);
                    }
                } else if (showInternalPaths && (addrPath.isInternal() || addrPath.getMasterAddrSpace().isAdvanced())) {
                    if (showInternalGroups) {
                        AddressNetworkTreeRow internalSlavesRow = getFolderRow(parentRow, INTERNAL_FOLDER);
                        addRow(internalSlavesRow, addrPathRow);
                    } else {
                        addAddrPathToParentRow(parentRow, addrPathRow);
                    }
                } else if (showExcludedPaths && addrPath.isExcluded()) {
                    if (showExcludedGroups) {
                        AddressNetworkTreeRow excludedSlavesRow = getFolderRow(parentRow, EXCLUDE_FOLDER);
                        ((HFolder) excludedSlavesRow.getSelectable()).addObject(addrPath.getMasterAddrSpace());
                        addRow(excludedSlavesRow, addrPathRow);
                    } else {
                        addAddrPathToParentRow(parentRow, addrPathRow);
                    }
                } else if (showUnassignedPaths && !addrPath.isAssigned()) {
                    if (showUnassignedGroups) {
                        AddressNetworkTreeRow unassignedSlavesRow = getFolderRow(parentRow, UNASSIGNED_FOLDER);
                        addRow(unassignedSlavesRow, addrPathRow);
                    } else {
                        addAddrPathToParentRow(parentRow, addrPathRow);
                    }
                } else if (showAssignedPaths && addrPath.isAssigned() && !addrPath.isExcluded()) {
                    addAddrPathToParentRow(parentRow, addrPathRow);
                }
            }

            // The slave-segment bookkeeping covers every path passed in, shown or not, except
            // excluded ones. A segment reached by a second non-excluded path is recorded as having
            // multiple masters.
            if (!addrPath.isExcluded()) {
                if (m_allAddrBlks.contains(addrPath.getSlaveSegment())) {
                    m_multipleMasters.add(addrPath.getSlaveSegment());
                } else {
                    m_allAddrBlks.add(addrPath.getSlaveSegment());
                }
            }
            m_hasRemaps = m_hasRemaps || addrPath.hasRemappedBridge();
        }
    }

    /**
     * Inserts a path before the first folder child of parentRow, or of the root when parentRow is
     * null, so direct paths stay above folders; with no folder child it appends. For example,
     * children [pathA, Unassigned] give index 1, so pathB goes between pathA and the folder.
     */
    private void addAddrPathToParentRow(AddressNetworkTreeRow parentRow, AddressNetworkTreeRow addrPathRow) {
        int index = getFolderSiblingIndex(parentRow);
        if (index == -1) {
            addRow(parentRow, addrPathRow);
        } else {
            if (parentRow != null) {
                addRow(parentRow, addrPathRow, index);
            } else {
                addRow(addrPathRow, index, true);
            }
        }
    }

    /**
     * Returns the child index of the first folder child, or -1 when there is none.
     */
    private int getFolderSiblingIndex(AddressNetworkTreeRow parentRow) {
        List children;
        if (parentRow != null) {
            children = parentRow.getChildren();
        } else {
            children = ((Expandable) m_treeTableModel.getRoot()).getChildren();
        }

        for (Object child : children) {
            if (child instanceof AddressNetworkTreeRow) {
                AddressNetworkTreeRow childRow = (AddressNetworkTreeRow) child;
                if (childRow.getSelectable() instanceof HFolder) {
                    if (parentRow != null) {
                        return parentRow.getChildIndex(childRow);
                    } else {
                        return ((Expandable) m_treeTableModel.getRoot()).getChildIndex(childRow);
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Finds or creates the row for block under parentRow, matching by equals, so repeated calls
     * for one block and one parent return the same row.
     */
    private AddressNetworkTreeRow fetchBlockRow(AddressNetworkTreeRow parentRow, RSBBlock block) {
        List children;
        if (parentRow != null) {
            children = parentRow.getChildren();
        } else {
            children = ((Expandable) m_treeTableModel.getRoot()).getChildren();
        }

        for (Object child : children) {
            if (child instanceof AddressNetworkTreeRow) {
                AddressNetworkTreeRow childRow = (AddressNetworkTreeRow) child;
                if (childRow.getSelectable() instanceof RSBBlock) {
                    RSBBlock childBlock = (RSBBlock) childRow.getSelectable();
                    if (childBlock.equals(block)) {
                        return childRow;
                    }
                }
            }
        }

        AddressNetworkTreeRow blockRow = new AddressNetworkTreeRow(m_treeTableModel, block);
        addRow(parentRow, blockRow);
        return blockRow;
    }

    /**
     * Uses the same find-or-create pattern for the External Masters folder, matched by name.
     */
    private AddressNetworkTreeRow fetchExternalMastersRow(AddressNetworkTreeRow parentRow) {
        List children;
        if (parentRow != null) {
            children = parentRow.getChildren();
        } else {
            children = ((Expandable) m_treeTableModel.getRoot()).getChildren();
        }

        for (Object child : children) {
            if (child instanceof AddressNetworkTreeRow) {
                AddressNetworkTreeRow childRow = (AddressNetworkTreeRow) child;
                if (childRow.getSelectable() instanceof HFolder) {
                    HFolder folder = (HFolder) childRow.getSelectable();
                    if (folder.getName().equals(EXTERNAL_MASTERS)) {
                        return childRow;
                    }
                }
            }
        }

        AddressNetworkTreeRow externalRow = new AddressNetworkTreeRow(m_treeTableModel, new HFolder(RDISelectableType.NONE, EXTERNAL_MASTERS));
        addRow(parentRow, externalRow);
        return externalRow;
    }

    /**
     * Finds or creates a folder by name among parentRow's direct children only, so each parent
     * gets its own folder, such as one Unassigned folder per address space row.
     */
    private AddressNetworkTreeRow getFolderRow(AddressNetworkTreeRow parentRow, String folderName) {
        List children;
        if (parentRow != null) {
            children = parentRow.getChildren();
        } else {
            children = ((Expandable) m_treeTableModel.getRoot()).getChildren();
        }

        for (Object child : children) {
            if (child instanceof AddressNetworkTreeRow) {
                AddressNetworkTreeRow childRow = (AddressNetworkTreeRow) child;
                if (childRow.getSelectable() instanceof HFolder) {
                    HFolder childFolder = (HFolder) childRow.getSelectable();
                    if (childFolder.getName().equals(folderName)) {
                        return childRow;
                    }
                }
            }
        }

        AddressNetworkTreeRow folderRow = new AddressNetworkTreeRow(m_treeTableModel, new HFolder(RDISelectableType.NONE, folderName));
        addRow(parentRow, folderRow);
        return folderRow;
    }

    /**
     * Hook for subclasses: createRows calls it with true after a rebuild, and disableTable calls
     * it with false.
     */
    protected void refreshToolbar(boolean isEnable) {
    }

    /**
     * Ends any edit in progress first, so Swing commits the pending value before menu actions read
     * the model. SystemBuilderMenu builds the items from the current selection. Scoped systems get
     * none of the assign, unassign, exclude, include, copy or lock items.
     */
    @Override
    protected void initPopup(JPopupMenu menu) {

        if (m_treeTable.isEditing() && m_treeTable.getCellEditor() != null) {
            m_treeTable.getCellEditor().stopCellEditing();
        }

        SystemBuilderMenu hmenu = new SystemBuilderMenu(
                (SystemTab) m_projTab, m_projTab.getSelectionMgr().getAllSelectedObjects());

        RSBSystem system = m_systemtab.getSystem();
        boolean isScoped = system != null && system.isScopedBD();

        // Properties
        if (showPropertiesOption()) {
            menu.add(hmenu.getPropertiesMenuItem());
        }

        // When the selected paths include an internal path, or an advanced-space path while
        // advanced segments are off, the editing items are shown but disabled. The
        // assign-unmapped, exclude, include and copy items are left out entirely when
        // SystemBuilderMenu already disabled them.
        boolean enabled = enableMenuItemForAdvancedOrInternalAddrPaths();
        if (!isScoped) {
            // Assign Unmapped
            HMenuItem item = hmenu.getAssignUnmapped();
            item.setIcon(HIcon.RSB_ADDR_PATH_ASSIGNED.getSmallIcon());
            if (item.isEnabled()) {
                item.setEnabled(enabled && item.isEnabled());
                menu.add(item);
            }
            // Unassign in Addr Space
            item = hmenu.getUnmapSegment();
            item.setIcon(HIcon.RSB_ADDR_PATH.getSmallIcon());
            item.setEnabled(enabled && item.isEnabled());
            menu.add(item);

            item = hmenu.getExcludeFromAddrSpace();
            if (item.isEnabled()) {
                item.setEnabled(enabled && item.isEnabled());
                menu.add(item);
            }
            item = hmenu.getIncludeFromAddrSpace();
            if (item.isEnabled()) {
                item.setEnabled(enabled && item.isEnabled());
                menu.add(item);
            }
            // Uses the multiple-master set gathered during the last row build.
            item = hmenu.getCopyToOtherMasters(m_multipleMasters);
            if (item.isEnabled()) {
                menu.add(item);
            }

            // Auto-assign unmapped
            menu.addSeparator();
            item = hmenu.getAutoAssignAllUnmapped();
            item.setEnabled(enabled && item.isEnabled());
            menu.add(item);

            // Unassign All
            item = hmenu.getUnassignAllMapped();
            item.setEnabled(enabled && item.isEnabled());
            menu.add(item);

            if (HSystem.isAddrPathLockEnabled()) {
                HJideMenu jideMenu = hmenu.getLockAddrPathMenuItem();
                jideMenu.setEnabled(enabled && jideMenu.isEnabled());
                menu.add(jideMenu);

                item = hmenu.getUnLockAllAddrPathMenuItem();
                item.setEnabled(enabled && item.isEnabled());
                menu.add(item);
            }
        }
        // The graph item is also subject to the same properties rule as the Properties entry.
        if (enabled) {
            // View Address Path
            if (showPropertiesOption()) {
                addShowAddrPathGraphMenuItem(menu);
            }
        }

        // Export covers the selected address spaces and paths together.
        ArrayList<Selectable> selectables = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_ADDR_SPACE);
        selectables.addAll(m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_ADDR_PATH));

        menu.add(getExportToGuiFile(selectables));
        menu.add(getImportFromFile());
    }

    /**
     * In the grouped view, a path selection gets no Properties or graph item; every other case
     * keeps them.
     */
    private boolean showPropertiesOption() {
        if (AddressGroupPathUtils.showGroupedView(m_systemtab.getSystem())) {
            return m_systemtab.getSelectionMgr().getActiveSelectionType() != PASelectableType.RSB_ADDR_PATH;
        }
        return true;
    }

    /**
     * Scans the selected paths in order and returns at the first internal path (false) or the
     * first path in an advanced space (true only when advanced segments are enabled); later paths
     * are not examined. With no such path, or no selected path at all, it returns true.
     */
    private boolean enableMenuItemForAdvancedOrInternalAddrPaths() {
        Collection<Selectable> selectables = m_systemtab.getSelectionMgr().findObjects(PASelectableType.RSB_ADDR_PATH);

        for (Selectable selectable : selectables) {
            RSBAddrPath addrPath = (RSBAddrPath) selectable;
            if (addrPath.isInternal()) {
                return false;
            }

            if (addrPath.getMasterAddrSpace().isAdvanced()) {
                return ParamMgr.isEnableAdvancedSegments();
            }
        }
        return true;
    }
    /**
     * Stores the selection as row keys rather than indexes so it can be matched against rebuilt
     * rows. Negative indexes are skipped.
     */
    private void saveRowsSelectionState() {
        m_selectedRows.clear();
        for (int row : m_treeTable.getSelectedRows()) {
            if (row >= 0) {
                AddressNetworkTreeRow addressNetworkTreeRow = (AddressNetworkTreeRow) m_treeTable.getRowAt(row);
                m_selectedRows.add(getRowKey(addressNetworkTreeRow));
            }
        }
    }

    /**
     * Builds a key that stays the same when a path moves between grouping folders. The first
     * folder name found in the hierarchical name is removed together with its trailing dot, and
     * the slave segment is appended. For example, "net.space.Unassigned.pathA" with segment "seg0"
     * becomes "net.space.pathA.seg0".
     */
    private String getRowKey(AddressNetworkTreeRow row) {
        String key = row.getHierName();
        for (String s : new String[]{UNASSIGNED_FOLDER, UNCONNECTED_FOLDER, EXCLUDE_FOLDER, INTERNAL_FOLDER}) {
            if (key.contains(s)) {
                key = key.replace(s + ".", "");
                break;
            }
        }
        Object segment = row.getRowValueAt(AddressNetworkTreeTableModel.SLAVE_SEGMENT_COL);
        if (segment != null) {
            key += "." + segment;
        }
        return key;
    }

    /**
     * Adds the graph item only when the graph feature is on, and enables it only when the active
     * selection is a path.
     */
    private void addShowAddrPathGraphMenuItem(JPopupMenu menu) {
        if (HSystem.showAddrPathGraph()) {
            String tip = "View Address Path";
            HMenuItem item = new HMenuItem("View Address Path", PAResourceAtoD.AddressNetworkTreeTablePanel_VIEW_ADDRESS_PATH);
            item.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    addRSBAddrPathGraphView();
                }
            });
            Selectable s = m_systemtab.getSelectionMgr().getActiveSelectedObject();
            menu.add(item);
            item.setEnabled(s instanceof RSBAddrPath);
        }
    }

    /**
     * Opens a workspace view for the active path, titled with its name cut to ten characters. For
     * example, the name "abcdefghijklm" gives "Address Path - abcdefghij...". The view gets this
     * panel as its parent, and other selections are ignored.
     */
    private void addRSBAddrPathGraphView() {
        if (HSystem.showAddrPathGraph()) {
            Selectable s = m_systemtab.getSelectionMgr().getActiveSelectedObject();
            if (s != null) {
                SelectableType selectableType = s.getObjectType();
                if (selectableType == PASelectableType.RSB_ADDR_PATH) {
                    RSBAddrPath rsbAddrPath = (RSBAddrPath) s;
                    String subTitle = rsbAddrPath.getName();
                    if (subTitle.length() > 10) {
                        subTitle = subTitle.substring(0, 10) + "...";
                    }
                    String docTitle = "Address Path - " + subTitle;
                    RSBAddrPathGraphView view = m_systemtab.getWorkspace().addRSBAddrPathGraph(rsbAddrPath, docTitle);
                    view.setParentComponent(this);
                }
            }
        }
    }

    /**
     * saveSearchText, clearSearch and restoreSearch work as a sequence. clearSearch removes an
     * active filter, and restoreSearch reapplies the saved text once and then forgets it, so a
     * later restore does nothing.
     */
    public void saveSearchText() {
        m_searchText = getFilterField().getSearchingText();
    }

    public void clearSearch() {
        if (Strings.isValid(m_searchText)) {
            getFilterField().setSearchingText("");
            getFilterField().applyFilter();
        }
    }

    public void restoreSearch() {
        if (Strings.isValid(m_searchText)) {
            getFilterField().getTextField().setText(m_searchText);
            getFilterField().applyFilter();
            m_searchText = "";
        }
    }

    /**
     * The dialog receives the collection passed in when the menu was built, not the selection at
     * click time. The item is disabled while a long task runs.
     */
    public HMenuItem getExportToGuiFile(Collection<Selectable> selectables) {
        HMenuItem item = new HMenuItem("Export to file"
                , PAResourceAtoD.AddressNetworkTreeTablePanel_EXPORT_TO_FILE);

        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                AddressExportDialog dialog = new AddressExportDialog(m_projTab, selectables);
                dialog.showDialog();
            }
        });

        item.setEnabled(!HSystem.isLongTaskRunning());
        return item;
    }

    /**
     * Disabled while a long task runs, like the export item.
     */
    public HMenuItem getImportFromFile() {
        HMenuItem item = new HMenuItem("Import from file"
                , PAResourceAtoD.AddressNetworkTreeTablePanel_IMPORT_FROM_FILE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                AddressImportDialog dialog = new AddressImportDialog(m_projTab);
                dialog.showDialog();
            }
        });

        item.setEnabled(!HSystem.isLongTaskRunning());
        return item;
    }

    /**
     * Saves the expansion before clearing, so enableTable can restore it. It then empties the
     * model and the object map and clears the manager's networks; the table stays empty until the
     * next load.
     */
    public void disableTable() {
        saveExpandedState();
        getTreeTable().getTreeTableModel().clear();
        clearObjectMap();
        refreshToolbar(false);
        m_systemtab.getSystem().getAddrNetworkMgr().clearAddrNetworks();
    }

    /**
     * Keeps an expansion set that is already saved and saves one only when none exists. It then
     * repopulates either all networks or only the assignments, and reloads without expanding
     * everything, so the saved expansion is restored.
     */
    public void enableTable(boolean reloadNetworks, boolean reloadAssigns) {
        if (CollectionUtils.isEmpty(m_treeTableModel.getExpandedRows())) {
            saveExpandedState();
        }
        if (reloadNetworks) {
            m_systemtab.getSystem().getAddrNetworkMgr().populateAddrNetworks();
        } else if (reloadAssigns) {
            m_systemtab.getSystem().getAddrNetworkMgr().populateAddrAssigns();
        }
        loadAll(false, false);
    }

    /**
     * Stops any pending lock-retry timer, so its callback cannot rebuild rows after cleanup.
     */
    @Override
    public void cleanup() {
        ((AddressNetworkTreeTableModel) m_treeTableModel).clear();
        stopTimer();
        m_project.removeEventListener(this);
        super.cleanup();
    }

    /**
     * Type 245 carries a preference key, and any of the listed row-display keys triggers a full
     * row reload. Types 1008 and 1009 save and then restore the row selection by key.
     */
    @Override
    public void handleEvent(HEvent e) {
        int eventType = e.getType();
        if (eventType == 245) {
            Object obj = e.getObject();
            if (obj != null && (obj.equals("RSB_ADDRESS_EDITOR_SHOW_ADDRESS_NETWORKS")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_ADDRESS_SPACES")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_MASTER_BLOCKS")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_MASTER_INTERFACES")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_UNASSIGNED_GROUPS")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_EXCLUDED_GROUPS")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_INTERNAL_GROUPS")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_UNCONNECTED_GROUPS")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_ASSIGNED_PATHS")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_UNASSIGNED_PATHS")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_EXCLUDED_PATHS")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_INTERNAL_PATHS")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_UNCONNECTED_PATHS")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_ADVANCED_ADDRESS_SPACE")
                    || obj.equals("RSB_ADDRESS_EDITOR_SHOW_EQUIVALENT_ADDRESS_GROUPS")
            )) {
                reloadRowPreferences();
            }
        } else if (eventType == 1008) {
            saveRowsSelectionState();
        } else if (eventType == 1009) {
            forceRowSelection();
        }
    }

    /**
     * Column layout is held in ColumnInfoMgr. The lock column is registered only when address path
     * locking is enabled, so the model has 8 or 9 columns.
     */
    public class AddressNetworkTreeTableModel extends HTreeTableModel {

        private static final int NAME_COL = 0;
        private static final int SLAVE_INTERFACE_COL = 1;
        private static final int SLAVE_SEGMENT_COL = 2;
        private static final int MASTER_OFFSET_COL = 3;
        private static final int MASTER_RANGE_COL = 4;
        private static final int MASTER_HIGH_ADDR_COL = 5;
        private static final int SLAVE_OFFSET_COL = 6;
        private static final int SLAVE_HIGH_ADDRESS_COL = 7;
        private static final int LOCK_UNLOCK_COL = 8;
        protected ColumnInfoMgr m_colnInfoMgr = new ColumnInfoMgr();
        /**
         * Shown as the lock column's header tooltip after ColumnHeaderToolTip wraps it and
         * converts it to HTML.
         */
        public static final String LOCK_HEADER_TIP = "Address assignment may modify unlocked assignments.\nAssignments can be locked to prevent this.\n\n'local' locks the assignment for this BD.\n'global' also locks the assignment when this BD is used in a BDC.";

        public AddressNetworkTreeTableModel(List<AddressNetworkTreeRow> rows) {
            super(rows);
            initColumnInfo();
        }

        protected void initColumnInfo() {
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(NAME_COL,
                    String.class, "Name"));

            m_colnInfoMgr.addColumnInfo(new ColumnInfo(SLAVE_INTERFACE_COL,
                    String.class, "Interface"));

            m_colnInfoMgr.addColumnInfo(new ColumnInfo(SLAVE_SEGMENT_COL,
                    String.class, "Slave Segment"));

            m_colnInfoMgr.addColumnInfo(new ColumnInfo(MASTER_OFFSET_COL,
                    String.class, "Master Base Address"));

            m_colnInfoMgr.addColumnInfo(new ColumnInfo(MASTER_RANGE_COL,
                    String.class, "Range"));

            m_colnInfoMgr.addColumnInfo(new ColumnInfo(MASTER_HIGH_ADDR_COL,
                    String.class, "Master High Address"));

            m_colnInfoMgr.addColumnInfo(new ColumnInfo(SLAVE_OFFSET_COL,
                    String.class, "Slave Base Address"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(SLAVE_HIGH_ADDRESS_COL,
                    String.class, "Slave High Address"));
            if (HSystem.isAddrPathLockEnabled()) {
                m_colnInfoMgr.addColumnInfo(new ColumnInfo(LOCK_UNLOCK_COL,
                        String.class, "Lock"));
            }
        }

        /**
         * getColumnId and getColumnNumber translate between column positions and the column ids
         * defined above, through ColumnInfoMgr.
         */
        public int getColumnId(int col) {
            return m_colnInfoMgr.getColumnId(col);
        }

        public int getColumnNumber(int columnId) {
            return m_colnInfoMgr.getColumn(columnId);
        }

        @Override
        public int getColumnCount() {
            return m_colnInfoMgr.getColumnCount();
        }

        @Override
        public String getColumnName(int col) {
            return m_colnInfoMgr.getColumnName(col);
        }

        @Override
        public Class getColumnClass(int col) {
            return m_colnInfoMgr.getColumnClass(col);
        }

        /**
         * Rows other than paths span their name across every column, for example columns 0 to 8
         * when the lock column exists. Path rows use the default span.
         */
        @Override
        public CellSpan getCellSpanAt(int rowIndex, int columnIndex) {
            if (columnIndex == AddressNetworkTreeTableModel.NAME_COL) {
                AddressNetworkTreeRow row = (AddressNetworkTreeRow) getRowAt(rowIndex);
                if (row.getSelectable() instanceof RSBAddrPath) {
                    return super.getCellSpanAt(rowIndex, columnIndex);
                } else {
                    return new CellSpan(rowIndex, 0, 1, getColumnCount());
                }
            }

            return super.getCellSpanAt(rowIndex, columnIndex);
        }

        /**
         * Keeps an existing saved set instead of overwriting it, so repeated saves before reExpand
         * keep the first snapshot. Otherwise it records the hierarchical names of expanded rows
         * that have children.
         */
        @Override
        public Collection<String> saveExpandedRows() {

            Collection<String> expandedRows = getExpandedRows();
            if (!CollectionUtils.isEmpty(expandedRows)) {
                return expandedRows;
            }

            expandedRows = new HashSet<>();

            List<AddressNetworkTreeRow> rows = getRows(true);

            for (AddressNetworkTreeRow row : rows) {
                if (!row.getChildren().isEmpty() && row.isExpanded()) {
                    expandedRows.add(row.getHierName());
                }
            }
            setExpandedRows(expandedRows);

            return expandedRows;
        }

        /**
         * Expands the rows whose hierarchical names were saved, inside a setExpanding bracket. It
         * then clears the saved set so the next saveExpandedRows takes a fresh snapshot. Saved
         * names with no matching row are ignored.
         */
        @Override
        public void reExpand() {

            ArrayList<AddressNetworkTreeRow> toExpand = new ArrayList<>();
            List<AddressNetworkTreeRow> rows = getRows(true);

            for (AddressNetworkTreeRow row : rows) {
                if (!row.getChildren().isEmpty() && getExpandedRows().contains(row.getHierName())) {
                    toExpand.add(row);
                }
            }

            setExpanding(true);
            expandRows(toExpand, false);
            setExpanding(false);

            getExpandedRows().clear();
        }
    }

    /**
     * Wraps one network, block, space, interface, folder or path, and supplies its cell values,
     * editing rules and edit actions.
     */
    public class AddressNetworkTreeRow extends HTreeTableRow {

        private Selectable m_selectable;
        private String m_name;

        /**
         * Address space labels are computed once here. In the grouped view with a group name they
         * read "group (description)". Otherwise they show the full name, the address bit count,
         * and either the base addresses or the address range; for example, a range string of "4G"
         * gives "spaceA (32 address bits : 4G)".
         */
        public AddressNetworkTreeRow(HTreeTableModel model, Selectable selectable) {
            super(model);
            m_selectable = selectable;
            if (m_selectable instanceof RSBAddrSpace) {
                RSBAddrSpace addrSpace = (RSBAddrSpace) m_selectable;
                if (!StringUtils.isEmpty(addrSpace.getGroupName())) {
                    m_name = addrSpace.getGroupName() + " (" + addrSpace.getGroupDescription() + ")";
                } else {
                    boolean bHasBaseAddresses = addrSpace.getHasBaseAddresses();
                    String sBaseAddr = bHasBaseAddresses ? addrSpace.getBaseAddressesStr() : addrSpace.getAddressRange();

                    String addrSpaceStr = String.format("%s (%d address bits : %s)",
                            addrSpace.getFullName(), addrSpace.getMaxNumAddrBits(), sBaseAddr);
                    m_name = addrSpaceStr;
                }
            }
        }

        /**
         * Folders append their count when asked to and the count is not negative, as in "Excluded
         * (2)". Other objects use toString, and a null object gives an empty string.
         */
        @Override
        public String getName(boolean showCount) {
            if (m_selectable instanceof RSBAddrSpace) {
                return m_name;
            } else if (m_selectable instanceof HFolder) {
                int count = ((HFolder) m_selectable).getCount();
                String name = ((HFolder) m_selectable).getName();
                if (showCount && count >= 0) {
                    name = name + " (" + count + ")";
                }
                return name;
            } else {
                return m_selectable == null ? "" : getSelectable().toString();
            }
        }

        @Override
        public Selectable getSelectable() {
            return m_selectable;
        }

        /**
         * Only the base address, range and lock cells are editable, and only for a valid,
         * non-internal, assigned, non-excluded path on a system tab that is not read-only.
         */
        @Override
        public boolean isCellEditable(int columnIndex) {
            if (columnIndex == AddressNetworkTreeTableModel.MASTER_OFFSET_COL
                    || columnIndex == AddressNetworkTreeTableModel.MASTER_RANGE_COL
                    || columnIndex == AddressNetworkTreeTableModel.LOCK_UNLOCK_COL) {
                if (!AddressNetworkTreeTablePanel.this.m_systemtab.isReadOnly() &&
                        m_selectable instanceof RSBAddrPath) {
                    RSBAddrPath addrPath = (RSBAddrPath) m_selectable;
                    return addrPath.isValid() && !addrPath.isInternal() && addrPath.isAssigned() && !addrPath.isExcluded();
                }
            }
            return false;
        }

        /**
         * The name column returns the row itself for the tree renderer. Path rows return the slave
         * interface and slave segment name whenever they exist. The master columns need a
         * non-dummy master segment, and their addresses pass through RSBUtils.truncateHexString.
         * Everything else is null, so paths without such a segment show empty address cells.
         */
        @Override
        public Object getRowValueAt(int col) {
            if (m_selectable != null && col == AddressNetworkTreeTableModel.NAME_COL) {
                return this;
            } else if (m_selectable instanceof RSBAddrPath) {
                RSBAddrPath addrPath = (RSBAddrPath) m_selectable;
                RSBAddrSegment masterSeg = addrPath.getMasterSegment();
                RSBBaseInterface masterBif = addrPath.getMasterInterface();
                RSBBaseInterface slaveBif = addrPath.getSlaveInterface();
                RSBAddrBlock slaveSeg = addrPath.getSlaveSegment();
                String lockedState = (addrPath.getMasterSegment() != null ?
                        addrPath.getMasterSegment().getLockType() : "none");

                if (slaveBif != null && col == AddressNetworkTreeTableModel.SLAVE_INTERFACE_COL) {
                    return slaveBif;
                } else if (slaveSeg != null && col == AddressNetworkTreeTableModel.SLAVE_SEGMENT_COL) {
                    return slaveSeg.getName();
                } else if (masterSeg != null && !masterSeg.isDummy()) {
                    if (col == AddressNetworkTreeTableModel.MASTER_OFFSET_COL) {
                        return RSBUtils.truncateHexString(masterSeg.getLogicalBaseAddress());
                    } else if (col == AddressNetworkTreeTableModel.MASTER_RANGE_COL) {
                        return masterSeg.getLogicalRange();
                    } else if (col == AddressNetworkTreeTableModel.MASTER_HIGH_ADDR_COL) {
                        return RSBUtils.truncateHexString(masterSeg.getLogicalHighAddress());
                    } else if (col == AddressNetworkTreeTableModel.SLAVE_OFFSET_COL) {
                        return RSBUtils.truncateHexString(masterSeg.getPhysicalBaseAddress());
                    } else if (col == AddressNetworkTreeTableModel.SLAVE_HIGH_ADDRESS_COL) {
                        return RSBUtils.truncateHexString(masterSeg.getPhysicalHighAddress());
                    } else if (col == AddressNetworkTreeTableModel.LOCK_UNLOCK_COL) {
                        return lockedState;
                    }
                }
            }
            return null;
        }

        /**
         * Handles only string edits of a path's base address; other strings are ignored and
         * non-string values go to the superclass. The text must pass RSBUtils.isValidHex, and
         * underscores are then removed. The PL aperture check then decides whether the change may
         * be offered for every similar assignment of the slave.
         */
        @Override
        public void setValueAt(Object value, int columnIndex) {
            if (value instanceof String) {
                if (columnIndex == AddressNetworkTreeTableModel.MASTER_OFFSET_COL
                        && m_selectable instanceof RSBAddrPath) {
                    RSBAddrPath addrPath = (RSBAddrPath) m_selectable;
                    RSBAddrSegment masterSegment = addrPath.getMasterSegment();
                    String offset = value.toString();
                    StringVector vec = new StringVector();
                    StringVector vecPL = new StringVector();
                    if (!RSBUtils.isValidHex(offset)) {
                        String msg = "Invalid hex value [" + offset + "]";

                        HOptionPane.showMessageDialog(
                                m_projTab.getTopLevelFrame(), msg,
                                "Invalid value.", 2);
                        return;
                    }

                    offset = offset.replace("_", "");

                    // When the aperture can move and the slave has several similar assignments, a
                    // confirmation chooses between updating all of them and a single-segment
                    // change; a result of 0 picks all. Otherwise the old value, with underscores
                    // stripped the same way, is compared first. For example, an old 0x4000_0000
                    // and a typed 0x40000000 are equal, so nothing runs.
                    boolean needsMovePLAperture = checkPLAperture(masterSegment, offset, vecPL);
                    if (needsMovePLAperture && masterSegment.hasMultipleSimilarSlaveAssignments()) {
                        if (!masterSegment.getOffsetString().equals(offset)
                                && !m_systemtab.checkBackgroundProgressBar()) {
                            int dialogResult = HOptionPane.showConfirmDialog(m_projTab.getTopLevelFrame(),
                                    "Same slave has multiple assignments. This will change copy offset/range to all address spaces for same slave. Would you like to do that?",
                                    "Change All Slaves", 0);
                            if (dialogResult == 0) {
                                RSBSystem system = m_systemtab.getSystem();
                                if (system != null) {
                                    segmentBaseForAllSlaves(system, masterSegment, offset, addrPath);
                                }
                            } else {
                                executeOffsetChange(addrPath, masterSegment, offset, vec, vecPL);
                            }
                        }
                    } else {
                        String oldValue = RSBUtils.truncateHexString(masterSegment.getLogicalBaseAddress()).replace("_", "");
                        if (!offset.equals(oldValue)) {
                            executeOffsetChange(addrPath, masterSegment, offset, vec, vecPL);
                        }
                    }
                }
            } else {
                super.setValueAt(value, columnIndex);
            }
        }

        /**
         * Applies a range picked in RangeCellEditor. Nothing happens when the value equals the
         * current range string or the segment cannot keep its offset with the new range. The
         * change runs as a SET_RANGE long task on all segments of the path's group, or on this
         * segment alone when the group yields none.
         */
        public void setRangeValue(Object value) {
            if (m_selectable instanceof RSBAddrPath) {
                RSBAddrPath addrPath = (RSBAddrPath) m_selectable;
                RSBAddrSegment masterSegment = addrPath.getMasterSegment();
                if (!masterSegment.getRangeString().equals(value)) {
                    boolean checkOffsetAlignment = checkOffsetAlignment(masterSegment,
                            addrPath.getMasterAddrSpace(), (String) value);
                    if (checkOffsetAlignment && !m_systemtab.checkBackgroundProgressBar()) {
                        RSBSystem system = m_systemtab.getSystem();
                        if (system != null) {
                            List<RSBAddrSegment> masterSegments = AddressGroupPathUtils.getAddrSegmentsForGroupPaths(m_systemtab.getSystem(), addrPath);
                            if (!CollectionUtils.isEmpty(masterSegments)) {
                                AddressGroupPathUtils.executeLongTask(m_project, m_systemtab.getSystem(), masterSegments, (String) value, AddressEditorActionType.SET_RANGE);
                            } else {
                                masterSegments = new ArrayList<>();
                                masterSegments.add(masterSegment);
                                AddressGroupPathUtils.executeLongTask(m_project, m_systemtab.getSystem(), masterSegments, (String) value, AddressEditorActionType.SET_RANGE);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Strips a 0x prefix and parses the rest as hexadecimal only to reject non-hex text,
         * returning false on NumberFormatException. The real test is canMoveSegment with the
         * current range, which appends its reasons to vec.
         */
        private boolean checkOffset(RSBAddrSegment masterSegment, RSBAddrSpace addrSpace, String value, StringVector vec) {
            try {
                if (value.startsWith("0x")) {
                    value = value.substring(2);
                }

                @SuppressWarnings("unused")
                BigInteger bigInt = new BigInteger(value, 16);
                if (addrSpace.canMoveSegment(value, masterSegment.getRangeString(), masterSegment, vec)) {
                    return true;
                }
            } catch (NumberFormatException e) {
                return false;
            }
            return false;
        }

        /**
         * Strips a 0x prefix and asks the segment whether its PL aperture can move to the value;
         * reasons go into vec. A null value is passed through unchanged.
         */
        private boolean checkPLAperture(RSBAddrSegment masterSegment, String value, StringVector vec) {
            if (value != null && value.startsWith("0x")) {
                value = value.substring(2);
            }
            return masterSegment.canMovePLAperture(value, vec);
        }

        /**
         * Shows one dialog. It lists the assignment reasons from vec, or a generic failure line
         * when vec is empty, followed by any PL aperture reasons prefixed with "Reason :: ".
         */
        private void handleErrorOnExecuteOffsetChange(StringVector vec, StringVector vecPL) {
            StringBuilder errorBuilder = new StringBuilder();
            String errorMoveAssign = vec.toString();
            String errorMovePL = vecPL.toString();

            if (!errorMoveAssign.isEmpty()) {
                errorBuilder.append(errorMoveAssign).append("\n");
            } else {
                errorBuilder.append("Changing offset failed.").append("\n");
            }
            if (!errorMovePL.isEmpty()) {
                errorBuilder.append("Reason :: ").append(errorMovePL).append("\n");
            }

            HOptionPane.showMessageDialog(
                    m_projTab.getTopLevelFrame(), errorBuilder.toString(),
                    "Set Base Address", 2);

        }

        /**
         * Validates the move first and reports the reasons if it fails. On success it acts only
         * when the offset string differs and no background task is running. It then runs
         * SET_OFFSET as a long task on the group's segments, or on this segment when the group
         * yields none.
         */
        private void executeOffsetChange(RSBAddrPath addrPath, RSBAddrSegment masterSegment, String offset, StringVector vec, StringVector vecPL) {
            boolean canMoveAssignment = checkOffset(masterSegment, addrPath.getMasterAddrSpace(), offset, vec);
            if (canMoveAssignment) {
                if (!masterSegment.getOffsetString().equals(offset) && !m_systemtab.checkBackgroundProgressBar()) {
                    RSBSystem system = m_systemtab.getSystem();
                    if (system != null) {
                        // Use long task to lock UI when setting the offset
                        List<RSBAddrSegment> masterSegments = AddressGroupPathUtils.getAddrSegmentsForGroupPaths(m_systemtab.getSystem(), addrPath);
                        if (!CollectionUtils.isEmpty(masterSegments)) {
                            AddressGroupPathUtils.executeLongTask(m_project, m_systemtab.getSystem(), masterSegments, offset, AddressEditorActionType.SET_OFFSET);
                        } else {
                            masterSegments = new ArrayList<>();
                            masterSegments.add(masterSegment);
                            AddressGroupPathUtils.executeLongTask(m_project, m_systemtab.getSystem(), masterSegments, offset, AddressEditorActionType.SET_OFFSET);
                        }
                    }
                }
            } else {
                handleErrorOnExecuteOffsetChange(vec, vecPL);
            }
        }

        /**
         * Follows the same grouping rule as executeOffsetChange but uses
         * SET_BASE_SEGMENT_FOR_SLAVE. It runs after the user confirms the change for all
         * assignments of the slave.
         */
        private void segmentBaseForAllSlaves(RSBSystem system, RSBAddrSegment masterSegment, String offset, RSBAddrPath addrPath) {
            List<RSBAddrSegment> masterSegments = AddressGroupPathUtils.getAddrSegmentsForGroupPaths(m_systemtab.getSystem(), addrPath);
            if (!CollectionUtils.isEmpty(masterSegments)) {
                AddressGroupPathUtils.executeLongTask(m_project, m_systemtab.getSystem(), masterSegments, offset, AddressEditorActionType.SET_BASE_SEGMENT_FOR_SLAVE);
            } else {
                masterSegments = new ArrayList<>();
                masterSegments.add(masterSegment);
                AddressGroupPathUtils.executeLongTask(m_project, m_systemtab.getSystem(), masterSegments, offset, AddressEditorActionType.SET_BASE_SEGMENT_FOR_SLAVE);
            }
        }

        /**
         * Tests the current offset against the proposed range. On failure it shows only the first
         * reason, if there is one, and returns false.
         */
        private boolean checkOffsetAlignment(RSBAddrSegment masterSegment, RSBAddrSpace addrSpace, String newRangeVal) {
            StringVector reason = new StringVector();
            if (!addrSpace.canMoveSegment(masterSegment.getOffsetString(), newRangeVal, masterSegment, reason)) {
                if (reason.createIter().hasNext())
                    HOptionPane.showMessageDialog(
                            m_projTab.getTopLevelFrame(), reason.createIter().next(),
                            "Set Range", 2);
                return false;
            }
            return true;
        }

        /**
         * Applies the chosen lock type as text through SET_LOCK, to the group's segments or else
         * to this path's master segment. A path with neither is left unchanged.
         */
        public void setAddrPathLockState(Object value) {
            if (m_selectable instanceof RSBAddrPath) {
                RSBAddrPath rsbAddrPath = (RSBAddrPath) m_selectable;
                List<RSBAddrSegment> masterSegments = AddressGroupPathUtils.getAddrSegmentsForGroupPaths(m_systemtab.getSystem(), rsbAddrPath);
                if (!CollectionUtils.isEmpty(masterSegments)) {
                    AddressGroupPathUtils.executeLongTask(m_project, m_systemtab.getSystem(), masterSegments, String.valueOf(value), AddressEditorActionType.SET_LOCK);
                } else {
                    if (rsbAddrPath.getMasterSegment() != null) {
                        masterSegments = new ArrayList<>();
                        masterSegments.add(rsbAddrPath.getMasterSegment());
                        AddressGroupPathUtils.executeLongTask(m_project, m_systemtab.getSystem(), masterSegments, String.valueOf(value), AddressEditorActionType.SET_LOCK);
                    }
                }
            }
        }
    }

    /**
     * Name-column renderer. RSBBase objects show their full name, except address spaces, which
     * keep the label built in AddressNetworkTreeRow. Text in parentheses is drawn grey, such as an
     * address space's bit count.
     */
    protected class SelectableCellRenderer extends CellRenderer {

        public SelectableCellRenderer(AbstractSelectableTablePanel parent) {
            super(parent);
        }

        @Override
        protected void customizeStyledLabel(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            super.customizeStyledLabel(table, value, isSelected, hasFocus, row, column);

            // Converts the view row to the model row so the label matches the right object when
            // rows are sorted or filtered.
            final int actualRow = TableModelWrapperUtils.getActualRowAt(m_treeTable.getModel(),
                    m_treeTable.convertRowIndexToModel(row), m_treeTableModel);
            Selectable selectable = AddressNetworkTreeTablePanel.this.getObject(actualRow);

            // show the full name for everything but address spaces
            if (!(selectable instanceof RSBAddrSpace)) {
                if (selectable instanceof RSBBase) {
                    setText(((RSBBase) selectable).getFullName());
                }
            }

            // set the text in parentheses in gray
            SwingUtils.setTextInParensGray(this);
        }

    }

    /**
     * Five counters shared by every grouping level; each added path increments exactly one of
     * them.
     */
    private abstract class GroupInfo {
        private int m_assignedPaths;
        private int m_unassignedPaths;
        private int m_excludedPaths;
        private int m_internalPaths;
        private int m_unconnectedPaths;

        /**
         * Classification order: invalid paths count as unconnected, and valid paths in an advanced
         * address space count as internal even when excluded. After that come excluded, then
         * assigned, and otherwise unassigned. For example, a valid excluded path in a normal space
         * adds one to excluded only.
         */
        public void addAddressPath(RSBAddrPath addrPath) {
            if (addrPath.isValid()) {
                if (addrPath.getMasterAddrSpace() != null && addrPath.getMasterAddrSpace().isAdvanced()) {
                    m_internalPaths++;
                } else if (addrPath.isExcluded()) {
                    m_excludedPaths++;
                } else if (addrPath.isAssigned()) {
                    m_assignedPaths++;
                } else {
                    m_unassignedPaths++;
                }
            } else {
                m_unconnectedPaths++;
            }
        }

        public boolean hasAssignedPaths() {
            return m_assignedPaths > 0;
        }

        public boolean hasUnassignedPaths() {
            return m_unassignedPaths > 0;
        }

        public boolean hasExcludedPaths() {
            return m_excludedPaths > 0;
        }

        public boolean hasInternalPaths() {
            return m_internalPaths > 0;
        }

        public boolean hasUnconnectedPaths() {
            return m_unconnectedPaths > 0;
        }

        public int getAssignedPaths() {
            return m_assignedPaths;
        }

        public int getUnassignedPaths() {
            return m_unassignedPaths;
        }

        public int getExcludedPaths() {
            return m_excludedPaths;
        }

        public int getInternalPaths() {
            return m_internalPaths;
        }

        public int getUnconnectedPaths() {
            return m_unconnectedPaths;
        }
    }

    /**
     * Top of the count tree for one network. Each added path is counted here and passed to exactly
     * one block group, so every parent's counts equal the sum of its children's.
     */
    private class NetworkInfo extends GroupInfo {
        private RSBAddrNetwork m_network;
        private ArrayList<BlockInfo> m_blocks = new ArrayList<>();

        private NetworkInfo(RSBAddrNetwork network) {
            m_network = network;
        }

        @Override
        public void addAddressPath(RSBAddrPath addrPath) {
            super.addAddressPath(addrPath);

            BlockInfo info = null;
            Object block = addrPath.getMasterReposBlk();
            if (block == null && addrPath.isMasterAddressSpaceExternal()) {
                block = BlockType.EXTERNAL;
            }
            for (BlockInfo blockInfo : m_blocks) {
                if (block != null && block.equals(blockInfo.getBlock())) {
                    info = blockInfo;
                }
            }
            if (info == null) {
                if (block != null) {
                    info = new BlockInfo(block);
                } else if (addrPath.isMasterAddressSpaceExternal()) {
                    info = new BlockInfo(BlockType.EXTERNAL);
                } else {
                    info = new BlockInfo(BlockType.INVALID);
                }
                m_blocks.add(info);
            }
            info.addAddressPath(addrPath);
        }

        public RSBAddrNetwork getNetwork() {
            return m_network;
        }

        public ArrayList<BlockInfo> getBlocks() {
            return m_blocks;
        }
    }

    private class BlockInfo extends GroupInfo {
        private Object m_block;
        private ArrayList<AddressSpaceInfo> m_addrSpaces = new ArrayList<>();

        private BlockInfo(Object block) {
            m_block = block;
        }

        /**
         * In the grouped view, a path with a group name writes that name and description onto its
         * master address space and is grouped by name. AddressNetworkTreeRow later reads those
         * values for the space's label. Otherwise paths group by address space equality, and a
         * path with no master space never matches and gets its own AddressSpaceInfo.
         */
        @Override
        public void addAddressPath(RSBAddrPath addrPath) {
            super.addAddressPath(addrPath);

            AddressSpaceInfo info = null;
            String groupName = "";
            if (AddressGroupPathUtils.showGroupedView(m_systemtab.getSystem()) &&
                    !StringUtils.isEmpty((groupName = addrPath.getGroupName()))) {
                RSBAddrSpace addrSpace = addrPath.getMasterAddrSpace();
                addrSpace.setGroupName(groupName);
                addrSpace.setGroupDescription(addrPath.getGroupDescription());
                for (AddressSpaceInfo addressSpaceInfo : m_addrSpaces) {
                    if (addrSpace.getGroupName().equals(addressSpaceInfo.getGroupName())) {
                        info = addressSpaceInfo;
                    }
                }
                if (info == null) {
                    info = new AddressSpaceInfo(addrSpace, groupName);
                    m_addrSpaces.add(info);
                }
            } else {
                RSBAddrSpace addrSpace = addrPath.getMasterAddrSpace();
                for (AddressSpaceInfo addressSpaceInfo : m_addrSpaces) {
                    if (addrSpace != null && addrSpace.equals(addressSpaceInfo.getAddrSpace())) {
                        info = addressSpaceInfo;
                    }
                }
                if (info == null) {
                    info = new AddressSpaceInfo(addrSpace);
                    m_addrSpaces.add(info);
                }
            }
            info.addAddressPath(addrPath);
        }

        /**
         * Invalid blocks get no row, so their spaces attach to the network row or the root.
         */
        public boolean isValid() {
            return !m_block.equals(BlockType.INVALID);
        }

        public Object getBlock() {
            return m_block;
        }

        public ArrayList<AddressSpaceInfo> getAddrSpaces() {
            return m_addrSpaces;
        }
    }

    private class AddressSpaceInfo extends GroupInfo {
        private RSBAddrSpace m_addrSpace;
        private ArrayList<MasterBifInfo> m_masterBifs = new ArrayList<>();
        private String m_groupName;

        private AddressSpaceInfo(RSBAddrSpace addrSpace) {
            m_addrSpace = addrSpace;
        }

        private AddressSpaceInfo(RSBAddrSpace addrSpace, String groupName) {
            m_addrSpace = addrSpace;
            m_groupName = groupName;
        }

        public String getGroupName() {
            return m_groupName;
        }

        /**
         * Groups by master interface equality. A path without a master interface gets a new
         * MasterBifInfo each time; isValid rejects it, so those paths attach to the space row.
         */
        @Override
        public void addAddressPath(RSBAddrPath addrPath) {
            super.addAddressPath(addrPath);

            MasterBifInfo info = null;
            RSBBaseInterface masterInterface = addrPath.getMasterInterface();

            for (MasterBifInfo masterBifInfo : m_masterBifs) {
                if (masterInterface != null && masterInterface.equals(masterBifInfo.getMasterBif())) {
                    info = masterBifInfo;
                }
            }

            if (info == null) {
                info = new MasterBifInfo(masterInterface);
                m_masterBifs.add(info);
            }

            info.addAddressPath(addrPath);
        }

        /**
         * A null address space means createRows adds no address space row for this group.
         */
        public boolean isValid() {
            return m_addrSpace != null;
        }

        public RSBAddrSpace getAddrSpace() {
            return m_addrSpace;
        }

        public ArrayList<MasterBifInfo> getMasterBifs() {
            return m_masterBifs;
        }
    }

    /**
     * Leaf group holding the actual paths in insertion order; createRows passes them to
     * addAddrPathsToParent.
     */
    private class MasterBifInfo extends GroupInfo {
        private RSBBaseInterface m_masterBif;
        private ArrayList<RSBAddrPath> m_addressPaths = new ArrayList<>();

        private MasterBifInfo(RSBBaseInterface baseInterface) {
            m_masterBif = baseInterface;
        }

        @Override
        public void addAddressPath(RSBAddrPath addrPath) {
            super.addAddressPath(addrPath);
            m_addressPaths.add(addrPath);
        }

        public boolean isValid() {
            return m_masterBif != null;
        }

        public RSBBaseInterface getMasterBif() {
            return m_masterBif;
        }

        public ArrayList<RSBAddrPath> getAddressPaths() {
            return m_addressPaths;
        }
    }

    /**
     * Mutable totals that getNetworkPathCount builds up from zeros.
     */
    public class NetworkPathCount {

        private int m_assignedPaths;
        private int m_unassignedPaths;
        private int m_excludedPaths;
        private int m_internalPaths;
        private int m_unconnectedPaths;

        public NetworkPathCount(int assignedPaths,
                int unassignedPaths, int excludedPaths, int internalPaths,
                int unconnectedPaths) {
            m_assignedPaths = assignedPaths;
            m_unassignedPaths = unassignedPaths;
            m_excludedPaths = excludedPaths;
            m_internalPaths = internalPaths;
            m_unconnectedPaths = unconnectedPaths;
        }

        public int getAssignedPaths() {
            return m_assignedPaths;
        }

        public void setAssignedPaths(int m_assignedPaths) {
            this.m_assignedPaths = m_assignedPaths;
        }

        public int getUnassignedPaths() {
            return m_unassignedPaths;
        }

        public void setUnassignedPaths(int m_unassignedPaths) {
            this.m_unassignedPaths = m_unassignedPaths;
        }

        public int getExcludedPaths() {
            return m_excludedPaths;
        }

        public void setExcludedPaths(int m_excludedPaths) {
            this.m_excludedPaths = m_excludedPaths;
        }

        public int getInternalPaths() {
            return m_internalPaths;
        }

        public void setInternalPaths(int m_internalPaths) {
            this.m_internalPaths = m_internalPaths;
        }

        public int getUnconnectedPaths() {
            return m_unconnectedPaths;
        }

        public void setUnconnectedPaths(int m_unconnectedPaths) {
            this.m_unconnectedPaths = m_unconnectedPaths;
        }
    }

    // Cell editors
    private class RangeCellEditor extends HEnumCellEditor {

        /**
         * Ignores calls without a valid cell, clears the editor's stored edit position and maps
         * the row to the model row. It then hands the chosen range to setRangeValue before ending
         * the edit.
         */
        @Override
        protected void setEnumValue(int row, int column, Object selectedItem) {
            if (row == -1 || column == -1) {
                return;
            }
            m_editColumn = -1;
            m_editRow = -1;

            final int modelRowIndex = TableModelWrapperUtils.getActualRowAt(m_treeTable.getModel(), row);
            AddressNetworkTreeRow rowObj = (AddressNetworkTreeRow) m_treeTableModel.getRowAt(modelRowIndex);
            rowObj.setRangeValue(selectedItem);
            stopCellEditing();
        }

        /**
         * Offers the master segment's valid ranges with the current range preselected. The row
         * must be a path with a master segment.
         */
        @Override
        protected ComboBoxModel getComboBoxModel(int row) {
            final int modelRowIndex = TableModelWrapperUtils.getActualRowAt(m_treeTable.getModel(), row);
            AddressNetworkTreeRow rowObj = (AddressNetworkTreeRow) m_treeTableModel.getRowAt(modelRowIndex);
            RSBAddrPath addrPath = (RSBAddrPath) rowObj.getSelectable();
            DefaultComboBoxModel model = new DefaultComboBoxModel(addrPath.getMasterSegment().getValidRanges().toArray());
            model.setSelectedItem(m_treeTableModel.getRowAt(modelRowIndex).getRowValueAt(AddressNetworkTreeTableModel.MASTER_RANGE_COL));
            return model;
        }

    }

    private class LockPathCellEditor extends HEnumCellEditor {

        /**
         * Follows the same pattern as RangeCellEditor, passing the chosen lock type to
         * setAddrPathLockState.
         */
        @Override
        protected void setEnumValue(int row, int column, Object selectedItem) {
            if (row == -1 || column == -1) {
                return;
            }
            m_editColumn = -1;
            m_editRow = -1;

            final int modelRowIndex = TableModelWrapperUtils.getActualRowAt(m_treeTable.getModel(), row);
            AddressNetworkTreeRow rowObj = (AddressNetworkTreeRow) m_treeTableModel.getRowAt(modelRowIndex);
            rowObj.setAddrPathLockState(selectedItem);
            stopCellEditing();
        }

        /**
         * Lists every lock type from RSBAddrSegment, with the row's current lock value
         * preselected.
         */
        @Override
        protected ComboBoxModel getComboBoxModel(int row) {
            final int modelRowIndex = TableModelWrapperUtils.getActualRowAt(m_treeTable.getModel(), row);
            AddressNetworkTreeRow rowObj = (AddressNetworkTreeRow) m_treeTableModel.getRowAt(modelRowIndex);
            RSBAddrPath addrPath = (RSBAddrPath) rowObj.getSelectable();
            RSBAddrSegment masterSegment = addrPath.getMasterSegment();
            DefaultComboBoxModel model = new DefaultComboBoxModel(RSBAddrSegment.getAllLockTypes().toArray());
            model.setSelectedItem(m_treeTableModel.getRowAt(modelRowIndex).getRowValueAt(AddressNetworkTreeTableModel.LOCK_UNLOCK_COL));
            return model;
        }
    }

    /* ************************************************
     * Determine whether a row should appear as selected
     * ************************************************ */
    private class AddressEditorListSelectionModel extends SelectionModel {

        public AddressEditorListSelectionModel(JTable table) {
            super(table);
        }

        /**
         * Takes selection from the selection manager. Interfaces count as selected only when
         * selected directly and not through selection rules, and other objects whenever the
         * manager selects them. With no manager, or for an out-of-range row, the row is
         * unselected.
         */
        @Override
        public boolean isSelectedIndex(int row) {
            SelectionMgr selection = getSelection();
            if (selection == null) {
                return false;
            }
            JTable table = m_table.get();
            if (table != null && row >= 0 && row < table.getRowCount()) {
                Selectable selectable = (Selectable) AddressNetworkTreeTablePanel.this.getSelectableAt(row);
                // need to disable sub-selection of interfaces not allowed to be selected
                if (selectable instanceof RSBBaseInterface) {
                    return selection.isSelected(selectable) && !selection.isSelectedByRules(selectable);
                } else {
                    return selectable != null && selection.isSelected(selectable);
                }
            }
            return false;
        }

    }

    /**
     * Attaches each tooltip to the header of its column; a null list does nothing.
     */
    private void createColumnHeaderToolTip(List<ColumnHeaderToolTip> list) {
        if (list != null) {
            for (ColumnHeaderToolTip columnHeaderToolTip : list) {
                TableColumn tableColumn = m_treeTable.getTableColumn(columnHeaderToolTip.getHeaderCol());
                m_colHeaderToolTipAdapter.setToolTipText(tableColumn, columnHeaderToolTip.getToolTipString());
            }
        }
    }

    /**
     * Pairs a model column with its header tooltip, which is wrapped at 100 characters and
     * converted to HTML in the constructor.
     */
    protected class ColumnHeaderToolTip {
        private int m_headerCol;
        private String m_toolTipString;

        public ColumnHeaderToolTip(int headerCol, String toolTipString) {
            m_headerCol = headerCol;
            m_toolTipString = HtmlUtils.createHtmlString(Strings.wordWrap(toolTipString, 100));
        }

        public int getHeaderCol() {
            return m_headerCol;
        }

        public String getToolTipString() {
            return m_toolTipString;
        }
    }

}
