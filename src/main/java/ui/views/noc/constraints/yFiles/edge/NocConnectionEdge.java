/*
 * Graph edge that holds one NocConnection, attached through add at construction.
 */
package ui.views.noc.constraints.yFiles.edge;

import ui.data.blockmodel.NocConnection;
import ui.utils.yfiles.data.HYEdge;

public class NocConnectionEdge extends HYEdge
{
  public NocConnectionEdge(NocConnection data)
  {
    add(data);
  }
}
