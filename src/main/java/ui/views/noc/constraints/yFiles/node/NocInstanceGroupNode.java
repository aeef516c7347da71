/*
 * Builds the yFiles group node shown for a design block instance. The constructor fixes the name.
 * createINode then creates the group node in the given graph, links it both ways with this object,
 * and applies a NocInstanceGroupNodeStyle that carries that name.
 */
package ui.views.noc.constraints.yFiles.node;

import com.yworks.yfiles.geometry.RectD;
import com.yworks.yfiles.graph.INode;

import ui.data.blockmodel.DesignBlock;
import ui.utils.yfiles.data.HYGroupNode;
import ui.utils.yfiles.graph.HDefaultGraph;
import ui.views.noc.constraints.yFiles.style.NocInstanceGroupNodeStyle;

/** yFiles group node for a design block instance */
public class NocInstanceGroupNode extends HYGroupNode
{
  private final String m_name;

  public NocInstanceGroupNode(DesignBlock designBlock)
  {
    // A null block gives an empty name, which the style's paint then skips drawing.
    m_name = (designBlock != null) ? designBlock.getInstanceName() : "";
    setLabelText(m_name);
  }

  @Override
  public INode createINode(HDefaultGraph graph)
  {
    INode groupNode = graph.createGroupNode();
    setIObject(groupNode);
    groupNode.setTag(this);
    setStyle(graph, groupNode);
    setNodeLayout(groupNode, graph);
    return groupNode;
  }

  public void setStyle(HDefaultGraph graph, INode groupNode)
  {
    graph.setStyle(groupNode, new NocInstanceGroupNodeStyle(m_name));
  }

  private void setNodeLayout(INode groupNode, HDefaultGraph graph)
  {
    // Copies the node's current bounds into a new RectD and sets them back, so the position and
    // size stay as created.
    graph.setNodeLayout(groupNode, new RectD(groupNode.getLayout().getX(),
                                             groupNode.getLayout().getY(),
                                             groupNode.getLayout().getWidth(),
                                             groupNode.getLayout().getHeight()));
  }

  public String getName()
  {
    return m_name;
  }

  @Override
  public String toString()
  {
    return getName();
  }
}
