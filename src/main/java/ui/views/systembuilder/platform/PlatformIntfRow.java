package ui.views.systembuilder.platform;

import java.util.ArrayList;
import java.util.List;

import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.data.systembuilder.RSBPlatformInterface;
import ui.data.systembuilder.RSBSystem;
import ui.project.Project;
import ui.utils.jide.table.HTreeTableModel;
import ui.utils.jide.table.HTreeTableRow;

/**
 * A row of the platform interfaces table standing for one platform interface.
 */
public class PlatformIntfRow extends HTreeTableRow
{
  private final RSBPlatformInterface m_intf;

  public PlatformIntfRow( Project project, RSBSystem system, HTreeTableModel<?> model, RSBPlatformInterface intf, SelectionMgr selection )
  {
    super( model );
    m_intf = intf;
  }

  @Override
  public Selectable getSelectable()
  {
    return m_intf;
  }

  @Override
  public String getName( boolean showCount )
  {
    return m_intf.getName();
  }

  @Override
  public Object getRowValueAt( int column )
  {
    // The column is an index into PICol's declaration order, so reordering PICol remaps the
    // columns, and an index past the last constant throws ArrayIndexOutOfBoundsException.
    switch ( PICol.values()[column] )
    {
      case NAME:
        // The name column holds the row itself rather than a string.
        return this;
      case ENABLED:
        return m_intf.isEnabled();
      default:
        return null;
    }
  }

  /** @return a new list of the values the column may take for the interface; none are known */
  public List<Object> getEnumValues( PICol col )
  {
    // Each call returns a new empty list.
    return new ArrayList<>();
  }
}
