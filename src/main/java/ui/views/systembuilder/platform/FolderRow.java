package ui.views.systembuilder.platform;

import ui.data.Selectable;
import ui.data.common.HFolder;
import ui.utils.jide.table.HTreeTableRow;

/**
 * A row of the platform interfaces table that groups interfaces under a folder.
 */
public class FolderRow extends HTreeTableRow
{
  private final HFolder m_folder;

  public FolderRow( HFolder folder )
  {
    super( null );
    m_folder = folder;
  }

  @Override
  public Selectable getSelectable()
  {
    // The folder is the object the row stands for when selected.
    return m_folder;
  }

  @Override
  public String getName( boolean showCount )
  {
    // The name is the folder's name alone, whatever showCount asks.
    return m_folder.getName();
  }

  /** The name column shows the row itself; the other columns are empty. */
  @Override
  public Object getRowValueAt( int column )
  {
    return column == PICol.NAME.ordinal() ? this : null;
  }
}
