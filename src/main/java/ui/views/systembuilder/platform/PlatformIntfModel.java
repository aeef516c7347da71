package ui.views.systembuilder.platform;

import ui.utils.grid.ColumnInfo;
import ui.utils.grid.ColumnInfoMgr;
import ui.utils.jide.table.HTreeTableModel;
import ui.utils.jide.table.HTreeTableRow;

/**
 * The tree table model of the platform interfaces table: one column per PICol, whose identifier is
 * the constant's name.
 */
public class PlatformIntfModel extends HTreeTableModel<HTreeTableRow>
{
  private final ColumnInfoMgr m_colnInfoMgr;

  public PlatformIntfModel( ColumnInfoMgr colnInfoMgr )
  {
    m_colnInfoMgr = colnInfoMgr;
    // Each column's id is its ordinal, and getColumnId maps it back through PICol.values(), so
    // reordering the constants changes the ids. Checkbox columns get the Boolean class, which
    // table renderers draw as check boxes.
    for ( var col : PICol.values() )
      m_colnInfoMgr.addColumnInfo( new ColumnInfo( col.ordinal(), col.usesCheckbox() ? Boolean.class : Object.class, col.getName(), col.name(), col.getName() ) );
  }

  /** @return the column at the model index */
  public PICol getColumnId( int column )
  {
    // The model index becomes the column id, which indexes PICol.values().
    return PICol.values()[m_colnInfoMgr.getColumnId( column )];
  }

  @Override
  public int getColumnCount()
  {
    return m_colnInfoMgr.getColumnCount();
  }

  @Override
  public String getColumnName( int column )
  {
    return m_colnInfoMgr.getColumnName( column );
  }

  @Override
  public Class<?> getColumnClass( int column )
  {
    return m_colnInfoMgr.getColumnClass( column );
  }
}
