package ui.views.systembuilder.platform;

import ui.data.Selectable;
import ui.data.systembuilder.RSBBlock;
import ui.utils.jide.table.HTreeTableRow;

/**
 * A row of the platform interfaces table that groups the interfaces of one block.
 */
public class BlockRow extends HTreeTableRow
{
  private final RSBBlock m_block;

  public BlockRow( RSBBlock block )
  {
    super( null );
    m_block = block;
  }

  public RSBBlock getBlock()
  {
    return m_block;
  }

  @Override
  public Selectable getSelectable()
  {
    // The block is the object the row stands for when selected.
    return m_block;
  }

  @Override
  public String getName( boolean showCount )
  {
    // The name is the block's name alone, whatever showCount asks.
    return m_block.getName();
  }

  /** The name column shows the row itself, which its renderer draws as the block's text. */
  @Override
  public Object getRowValueAt( int column )
  {
    return column == PICol.NAME.ordinal() ? this : null;
  }
}
