/*
 * Shows the system's platform interfaces of one interface type in a tree table, grouping each
 * interface under a row for its block, or under one shared external-interfaces folder when the
 * interface has a port. The current type and the enabled-only filter are panel state: changing
 * either rebuilds the rows through loadAll, and a type change first shows or hides the
 * type-specific columns through updateColumns. Selection events are handled later on the Swing
 * event thread and scroll the selected blocks and interfaces into view. Double-click and the popup
 * menu items change enablement through command and menu helpers rather than by editing cells.
 */
package ui.views.systembuilder.platform;

import com.jidesoft.combobox.ExComboBox;
import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.grid.ExComboBoxCellEditor;
import com.jidesoft.grid.RowStripeTableStyleProvider;
import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.TableColumnChooser;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import ui.cmd.RSBCommands;
import ui.data.PASelectableType;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.SelectionMgr;
import ui.data.common.HFolder;
import ui.data.systembuilder.RSBBlock;
import ui.data.systembuilder.RSBPlatformInterface;
import ui.data.systembuilder.RSBPlatformIntfType;
import ui.data.systembuilder.RSBSystem;
import ui.dlg.common.PASelectableTreeTablePanel;
import ui.frmwork.event.HEvent;
import ui.menu.HMenuItem;
import ui.project.Project;
import ui.resource.PAResourceOtoP;
import ui.utils.HSystem;
import ui.utils.grid.ColumnInfo;
import ui.utils.grid.ColumnInfoMgr;
import ui.utils.jide.table.HTableUtils;
import ui.utils.jide.table.HTreeTable;
import ui.utils.jide.table.HTreeTableRow;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.renderer.namecolumn.NameColumnRenderer;
import ui.utils.swing.scroll.ScrollKeeper;
import ui.views.propeditor.CellHelpers;
import ui.views.systembuilder.SystemBuilderMenu;
import ui.views.systembuilder.SystemTab;

public class PlatformInterfacesTablePanel extends PASelectableTreeTablePanel
{
  private final SystemTab m_tab;
  private final ScrollKeeper m_scrollKeeper;
  /**
   * The model is built with this same manager, so positions in its column info list match the
   * column indices that updateColumns passes to the column chooser.
   */
  private ColumnInfoMgr m_colnInfoMgr = new ColumnInfoMgr();
  /**
   * Starts as AXI_PORT, so until setInterfaceType is called only AXI_PORT interfaces and the
   * columns without a type or with that type are shown.
   */
  private RSBPlatformIntfType m_intfType = RSBPlatformIntfType.AXI_PORT;
  private boolean m_showEnabledOnly = false;

  public PlatformInterfacesTablePanel( SystemTab tab )
  {
    super( tab, true, PAResourceOtoP.PlatformInterfacesTablePanel_PLATFORM_INTERFACES_TABLE );
    final var tip = "Platform Interfaces Table";
    m_tab = tab;
    setModel( new PlatformIntfModel( m_colnInfoMgr ) );
    // Registers this panel for selection events, which arrive in handleEvent.
    tab.getSelectionMgr().addEventListener(this);
    m_treeTable.getTableHeader().setVisible( true );
    m_treeTable.setTableStyleProvider( new RowStripeTableStyleProvider( new Color[]{ m_treeTable.getBackground() } ) );
    setOverlayEnabled( true );
    // Created after the table and scroll pane exist; clearTable and disableTable save the scroll
    // position into it, and enableTable restores it.
    m_scrollKeeper = new ScrollKeeper( m_treeTable, getScrollPane(), false );
    initColumnChooser( m_treeTable.getModel() );
    
    // Run once at the end of construction so the columns of other interface types start out
    // hidden.
    updateColumns();
  }

  public void setShowEnabledOnly( boolean showEnabledOnly )
  {
    m_showEnabledOnly = showEnabledOnly;
    // Records the current expansion before loadAll rebuilds every row under the new filter.
    saveExpandedState();
    loadAll();
  }

  public boolean isShowEnabledOnly()
  {
    return m_showEnabledOnly;
  }

  public void setInterfaceType( RSBPlatformIntfType intfType )
  {
    // Asking for the type already shown does nothing, so the table is neither rebuilt nor are its
    // columns reset.
    if ( m_intfType != intfType )
    {
      m_intfType = intfType;
      updateColumns();
      loadAll();
    }
  }

  public RSBPlatformIntfType getInterfaceType()
  {
    return m_intfType;
  }
  
  @Override
  public void handleEvent( HEvent event )
  {
    // Both the base handling and the scrolling are deferred with invokeLater, so they run on the
    // event thread after pending Swing events.
    Runnable r = () ->
    {
      super.handleEvent(event);
      
      // Scrolling happens only for event type 7 and only when the table has more than one row.
      if ((event.getType() == 7) 
       && (getTable().getRowCount()>1))
      {
        PASelectableType[] typ = new PASelectableType[] {PASelectableType.RSB_BLOCK, PASelectableType.RSB_PLATFORM_INTERFACE};
        if ((m_tab != null) && (m_tab.getSelectionMgr() != null))
        {
          final var col = m_tab.getSelectionMgr().findObjects(typ);
          for (var sel : col)
            scrollTo(sel);
        }
      }
    };
    SwingUtilities.invokeLater(r);
  }
  
  private void updateColumns()
  {
    final var list = m_colnInfoMgr.getColumnInfoList();
    int i = 0;
    final List<Integer> showThese = new ArrayList<>();
    final List<Integer> hideThese = new ArrayList<>();
    
    for (var info : list)
    {
      // Column identifiers must be PICol constant names, or valueOf throws
      // IllegalArgumentException.
      final var col = PICol.valueOf((String)info.getColumnIdentifier());
      // Columns with no interface type are always shown; with AXI_PORT current, a column tied to
      // any other type is hidden.
      if ((col.getIntfType() != null) && (col.getIntfType() != m_intfType))
        hideThese.add(i);
      else
        showThese.add(i);
      
      ++i;
    }
    
    TableColumnChooser.hideColumns ( m_treeTable, hideThese.stream().mapToInt(x -> x).toArray());
    TableColumnChooser.showColumns ( m_treeTable, showThese.stream().mapToInt(x -> x).toArray());
  }

  @Override
  public void clearTable()
  {
    // An empty table is not cleared again, so the scroll position and expanded rows saved from
    // earlier content are not overwritten by an empty state.
    if ( m_treeTableModel.getRowCount() > 0 )
    {
      m_scrollKeeper.saveScroll();
      m_treeTableModel.saveExpandedRows();
      m_treeTableModel.clear();
      clearObjectMap();
    }
  }
  
  public void loadAll()
  {
    // Clearing comes before the project check, so a project that is not DSA-extensible is left
    // with an empty table.
    clearTable();
    final var project = m_tab.getProject();
    final var system = m_tab.getSystem();
    if ( !project.isDSAExtensible() )
      return;
    
    // The folder is created lazily, on the first interface with a port, so at most one appears and
    // none when no interface has a port.
    FolderRow extFolder = null;
    // Keeps one top-level row per block; computeIfAbsent adds the block row the first time one of
    // its interfaces passes the filters.
    final Map<RSBBlock,BlockRow> blockRows = new HashMap<>();
    for ( var intf : system.getPlatformInterfaces())
    {
      // Null entries in the system's interface list are skipped.
      if ( intf == null ) continue;
      if ( intf.getType() == m_intfType )
      {
        if ( !m_showEnabledOnly || intf.isEnabled())
        {
          HTreeTableRow parentRow; 
          if (intf.getPort() != null)
          {
            if( extFolder == null )
            {
              extFolder = new FolderRow( new HFolder( RDISelectableType.NONE, "External Interfaces" ) );
              addRow( null, extFolder );
            }
            parentRow = extFolder;
          }
          else
          {
            parentRow = blockRows.computeIfAbsent( intf.getBlock(), block -> 
            {
              final var row = new BlockRow( block );
              addRow( null, row );
              return row;
            });
          }
          
          addRow ( parentRow, new PlatformIntfRow( project, system, m_treeTableModel, intf, m_tab.getSelectionMgr() ));
        }
      }
    }
    // The expansion saved in clearTable is restored first, then every row is expanded and the rows
    // are sorted on the first column.
    m_treeTableModel.reExpand();
    m_treeTableModel.expandAll();
    m_treeTable.sortColumn(0);
  }
  
  @Override
  protected SortableTable createTable()
  {
    m_treeTable = new HTreeTable( getResource() )
    {
      @Override
      public String getTableColumnPreferenceKey()
      {
        // Key under which this table's column preferences are stored.
        return "RSB_PLATFORM_INTF_COLS";
      }
      
      @Override
      public TableCellEditor createTableColumnCellEditor ( int column )
      {
        // Editors are chosen in order: checkbox, radio button, combo, then the default editor.
        final var id = ((PlatformIntfModel)HTableUtils.getInnerModel(this)).getColumnId(column);
        if ( id.usesCheckbox() )
          return new CellHelpers.BooleanEditor();
        else if ( id.usesRadioButton() )
          return new CellHelpers.BooleanRadioEditor();
        else if ( id.usesComboEditor() )
        {
          return new ExComboBoxCellEditor()
          {
            public ExComboBox createExComboBox()
            {
              return new ListExComboBox()
              {
                @Override
                protected void setupList ( JList list )
                {
                  super.setupList ( list );
                  // A prototype value makes the list size its cells from that one string instead
                  // of measuring every item.
                  list.setPrototypeCellValue ( "TROGDOR" );
                }
              };
            }

            @SuppressWarnings({"unchecked","rawtypes"})
            @Override
            public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int row, int column )
            {
              final var comboBox = super.getTableCellEditorComponent ( table, value, isSelected, row, column );
              if( comboBox instanceof final ExComboBox cb )
              {
                // The row is looked up from the tree table, so block and folder rows are not
                // PlatformIntfRow and get no choices.
                final var r = (HTreeTableRow)PlatformInterfacesTablePanel.this.getTreeTable().getRowAt(row);
                List values = null;
                if ( r instanceof final PlatformIntfRow rr )
                {
                  final var identifier = table.getTableHeader().getColumnModel().getColumn(column).getIdentifier();
                  final var col = PICol.getByName((String)identifier);
                  values = rr.getEnumValues ( col );
                  
                  // For editable combos, a current value that is not among the row's choices is
                  // put first so it stays selected.
                  if (( col.usesEditableComboEditor() ) && (!values.contains(value)))
                    values.add ( 0, value );
                  
                  cb.setEditable(col.usesEditableComboEditor());
                }
                
                // Non-interface rows end up with an empty model instead of a null list.
                if(values == null )
                  values = Collections.emptyList();
                cb.setModel(new DefaultComboBoxModel<>(values.toArray()));
                cb.setSelectedItem(value);
                cb.addActionListener(this);
              }
              return comboBox;
            }
          };
        }
        else
          return super.createTableColumnCellEditor( column );
      }

      @Override
      public TableCellRenderer createTableColumnCellRenderer( int column )
      {
        final var id = ((PlatformIntfModel)HTableUtils.getInnerModel(this)).getColumnId(column);
        // A column without an id, or one matching no case, uses the default renderer.
        if ( id != null )
        {
          if ( id.usesCheckbox() )
            return new CellHelpers.BooleanRenderer();
          if ( id.usesRadioButton() )
            return new CellHelpers.BooleanRadioRenderer();
          if ( id.isEnum() || id.usesComboEditor() )
            return new CellHelpers.ComboRenderer();
          if ( id == PICol.NAME )
            return new NameColumnRenderer( PlatformInterfacesTablePanel.this )
            {
              @Override
              protected void customizeStyledLabel( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column )
              {
                super.customizeStyledLabel( table, value, isSelected, hasFocus, row, column );
                // Block rows show the block's display text from the project's IP manager, with any
                // text in parentheses drawn gray.
                if ( value instanceof final BlockRow br )
                {
                  setText( br.getBlock().getDisplayText( PlatformInterfacesTablePanel.this.m_tab.getProject().getIPMgr() ) );
                  SwingUtils.setTextInParensGray(this);
                }
              }
            };
        }
        return super.createTableColumnCellRenderer( column );
      }
    };
    return m_treeTable;
  }

  public void disableTable()
  {
    // Scroll and expansion are saved before the model is cleared, so enableTable can bring them
    // back.
    if ( getTreeTable().getModel().getRowCount() > 0 )
    {
      m_scrollKeeper.saveScroll();
      saveExpandedState();
      getTreeTable().getTreeTableModel().clear();
    }
  }

  public void enableTable()
  {
    if ( getTreeTable().getTreeTableModel().getRowCount() > 0 )
    {
      // Saving only when rows exist keeps the state saved by disableTable from being overwritten
      // by an empty table.
      saveExpandedState();
    }
    loadAll();
    restoreExpandedState();

    // When exactly one row is left, its first level is expanded so its children are visible.
    if ( getTreeTable().getTreeTableModel().getRowCount() == 1 )
      expandFirstLevel();
    m_scrollKeeper.restoreScroll(false);
  }

  @Override
  protected void doubleClick()
  {
    final var sel = getSelectedObject();
    // Acts only on a platform interface and only when checkLongTaskRunning reports no long task
    // running; the interface is toggled to the opposite of its current state.
    if ( sel instanceof RSBPlatformInterface && !HSystem.checkLongTaskRunning(this))
    {
      final var intf = (RSBPlatformInterface)sel;
      RSBCommands.setEnablePlatformInterface( m_projTab.getProject(), m_projTab.getDesign().getSystem(), intf, !intf.isEnabled());
    }
  }

  @Override
  protected void initPopup( JPopupMenu p )
  {
    final var types = new SelectableType[]{ PASelectableType.RSB_BLOCK, PASelectableType.RSB_HIERBLOCK, PASelectableType.RSB_PLATFORM_INTERFACE };
    final var selection = m_projTab.getSelectionMgr();
    final var objs = selection.findObjects( types );
    final var menu = new SystemBuilderMenu( m_tab, objs );
    // A selected interface takes precedence; with only blocks selected, this panel's own items act
    // on the current type's interfaces in those blocks.
    if ( selection.findObject( PASelectableType.RSB_PLATFORM_INTERFACE ) != null )
    {
      p.add( menu.getEnablePlatformInterface() );
      p.add( menu.getDisablePlatformInterface() );
    }
    else if ( selection.findObject( PASelectableType.RSB_BLOCK ) != null )
    {
      p.add( getEnablePlatformInterface() );
      p.add( getDisablePlatformInterface() );
    }

    setSpreadsheetExportMenuItemDisplayed( false );
  }

  public HMenuItem getEnablePlatformInterface()
  {
    final var item = new HMenuItem( "Enable", PAResourceOtoP.PlatformInterfacesTablePanel_ENABLE );
    item.addActionListener( new ActionListener() {
      public void actionPerformed( ActionEvent e )
      {
        // The change runs only when checkReadOnly returns true.
        if ( m_tab.checkReadOnly() )
          enableDisablePlatformInterfaces( true);
      }
    } );
    // The item is enabled only when some interface would actually change.
    item.setEnabled( canEnableDisablePlatformIntf( true ));
    return item;
  }

  public HMenuItem getDisablePlatformInterface()
  {
    final var item = new HMenuItem( "Disable", PAResourceOtoP.PlatformInterfacesTablePanel_DISABLE );
    item.addActionListener( new ActionListener() {
      public void actionPerformed( ActionEvent e )
      {
        if ( m_tab.checkReadOnly() )
          enableDisablePlatformInterfaces( false );
      }
    });
    item.setEnabled( canEnableDisablePlatformIntf( false ) );
    return item;
  }
  
  private boolean canEnableDisablePlatformIntf(boolean isEnable)
  {
    // Suppose a selected block has two interfaces of the current type, one enabled and one
    // disabled: both Enable and Disable are enabled; if both were enabled, only Disable would be.
    return m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_BLOCK).stream().anyMatch( block -> anyPlatformInterfacesMatch((RSBBlock)block, isEnable ));
  }
  
  private boolean anyPlatformInterfacesMatch(RSBBlock block, boolean isEnable)
  {
    return m_tab.getSystem().getPlatformInterfaces().stream()
        .filter( intf -> intf.getType() == m_intfType )
        .filter( intf -> block.equals( intf.getBlock() ) )
        .anyMatch(intf -> intf.isEnabled() != isEnable);
  }

  /**
   * Only interfaces that would actually change are collected. Each selected block adds its own
   * matches, so the list may be empty when none qualify.
   */
  private void enableDisablePlatformInterfaces ( boolean isEnable )
  {
    final var col = m_projTab.getSelectionMgr().findObjects( PASelectableType.RSB_BLOCK );
    final List<RSBPlatformInterface> arr = new ArrayList<>();
    for (var sel : col)
    {
      final var block = (RSBBlock)sel;
      // Uses the same three filters as anyPlatformInterfacesMatch, so the menu item's enabled
      // state agrees with what this collects.
      m_tab.getSystem().getPlatformInterfaces().stream()
        .filter( intf -> intf.getType() == m_intfType )
        .filter( intf -> block.equals( intf.getBlock() ) )
        .filter( intf -> intf.isEnabled() != isEnable)
        .forEach( intf -> arr.add( intf ) );
    }
    // The collected list is passed to the same static helper the system builder menu uses,
    // together with the target state and the selection manager.
    SystemBuilderMenu.enableDisablePlatformInterfaces( m_projTab.getProject(), m_projTab.getDesign().getSystem(), arr, isEnable , m_projTab.getSelectionMgr() );
  }

}
