/*
 * Shows one NOC interface as a fixed-size rectangular graph node whose fill color depends on the
 * interface's NOC mode. The constructor caches the interface, its colors, name and path.
 * createINode then creates the node, links it both ways with this object, and applies the style, a
 * 250 by 80 layout and a centered label, in that order. Equality and hash codes depend only on the
 * interface path.
 */
package ui.views.noc.constraints.yFiles.node;

import com.yworks.yfiles.geometry.InsetsD;
import com.yworks.yfiles.geometry.RectD;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.graph.labelmodels.InteriorLabelModel;
import com.yworks.yfiles.graph.styles.HtmlLabelStyle;
import com.yworks.yfiles.graph.styles.ILabelStyle;
import com.yworks.yfiles.graph.styles.ShapeNodeShape;
import com.yworks.yfiles.view.Pen;

import java.awt.Color;
import java.awt.Font;
import java.util.Objects;

import ui.data.blockmodel.NocInterface;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.yfiles.data.HYNode;
import ui.utils.yfiles.graph.HDefaultGraph;
import ui.utils.yfiles.graph.styles.HShapeNodeStyle;
import ui.utils.yfiles.view.HGraphComponent;
import ui.views.systembuilder.graphutils.GraphColor;

public class NocInterfaceNode extends HYNode
{
  private final NocInterface m_interface;
  private final Color m_borderColor;
  private final Color m_color;
  private final static Font TEXT_FONT = new Font(Font.DIALOG, Font.PLAIN, 14);
  private final String m_interfacePath;

  /**
   * data must not be null, because its name, path and NOC mode are read here.
   */
  public NocInterfaceNode(NocInterface data) {
    m_interface = data;
    m_borderColor = GraphColor.CELL_BORDER_COLOR;
    m_color = getColor(m_interface);

    setLabelText(m_interface.getName());
    m_interfacePath = data.getPath();
    add(data);
  }

  @Override
  public INode createINode (HDefaultGraph graph)
  {
    INode iNode = graph.createNode();

    setIObject(iNode);
    iNode.setTag(this);
    setStyle(graph, iNode);
    setNodeLayout(graph, iNode);
    addLabel(iNode, graph);

    return iNode;
  }

  public void setNodeLayout(HDefaultGraph graph, INode iNode)
  {
    // Keeps the node's current top-left corner and forces a size of 250 by 80.
    graph.setNodeLayout(iNode, new RectD(iNode.getLayout().getX(),
                                              iNode.getLayout().getY(),
                                              250.0,
                                              80.0));
  }

  public void setStyle (HDefaultGraph graph, INode iNode)
  {
    HShapeNodeStyle nodeStyle = new HShapeNodeStyle();
    nodeStyle.setShape(ShapeNodeShape.RECTANGLE);
    nodeStyle.setPaint(m_color);
    nodeStyle.setPen(new Pen(m_borderColor, SwingUtils.scaleSize(1.0F)));

    graph.setStyle(iNode, nodeStyle);
  }

  private void addLabel (INode groupNode, HDefaultGraph graph)
  {
    // Places the interface name, set as label text in the constructor, at the node's center.
    graph.addLabel(
        groupNode,
        getLabelText(),
        InteriorLabelModel.CENTER,
        getNodeLabelStyle(),
        true
    );
  }

  private ILabelStyle getNodeLabelStyle()
  {
    HtmlLabelStyle labelStyle = HGraphComponent.createLabelStyle();
    labelStyle.setTextColor(HColorUtils.getAddressObjectTextColor());
    labelStyle.setFont(TEXT_FONT);
    labelStyle.setAutoFlippingEnabled(false);
    // The same scaled inset is applied on all four sides between the label text and its bounds.
    final int inset = SwingUtils.scaleSize(4.0F);
    labelStyle.setInsets(new InsetsD(inset, inset, inset, inset));

     return labelStyle;
  }

  public String getName ()
  {
    return m_interface != null ? m_interface.getName() : "";
  }

  @Override
  public String toString()
  {
    return getName();
  }

  @Override
  public boolean equals (
      Object obj
  )
  {
      if (this == obj) {
          return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
          return false;
      }
      // Two nodes are equal when their interface paths match, even if they wrap different
      // NocInterface objects; two null paths also count as equal.
      NocInterfaceNode that = (NocInterfaceNode) obj;
      return Objects.equals(m_interfacePath, that.m_interfacePath);

  }

  @Override
  public int hashCode()
  {
    // Hashes only the path, which keeps it consistent with equals.
    return Objects.hash(m_interfacePath);
  }

  /**
   * Maps the mode to a fill color: NMU and any unlisted mode share the valid-assignment color, NSU
   * gets its own color, and both virtual modes share the virtual color.
   */
  public Color getColor(NocInterface nocInterface)
  {
    switch (nocInterface.getNocMode()) {
    case NMU:
      return GraphColor.VALID_ADDR_ASSIGNMENT_COLOR;
    case NSU:
      return GraphColor.SLAVE_SEGMENT_ADDR_ASSIGN_COLOR;
    case VNMU:
    case VNSU:
      return GraphColor.VIRTUAL_NOC_COLOR;
    default:
      return GraphColor.VALID_ADDR_ASSIGNMENT_COLOR;
    }
  }

  /**
   * True only for the VNMU and VNSU modes; NMU, NSU and any other mode count as non-virtual.
   */
  public boolean isVirtual() {
    switch (m_interface.getNocMode()) {
    case NMU:
    case NSU:
      return false;
    case VNMU:
    case VNSU:
      return true;
    default:
      return false;
    }
  }
}
