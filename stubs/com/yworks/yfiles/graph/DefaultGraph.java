package com.yworks.yfiles.graph;

import java.util.ArrayList;
import java.util.List;

import com.yworks.yfiles.geometry.IRectangle;
import com.yworks.yfiles.geometry.PointD;
import com.yworks.yfiles.geometry.RectD;
import com.yworks.yfiles.graph.styles.IEdgeStyle;
import com.yworks.yfiles.graph.styles.ILabelStyle;
import com.yworks.yfiles.graph.styles.INodeStyle;
import com.yworks.yfiles.layout.ILayoutAlgorithm;
import com.yworks.yfiles.utils.IListEnumerable;
import com.yworks.yfiles.utils.ListEnumerable;

/**
 * Stand-in for the graph library's graph: it keeps the nodes (with bounds, style and group
 * parent), ports, edges and labels added to it. A new node is 30 by 30 at the origin.
 */
public class DefaultGraph implements IGraph {

  private final List<INode> m_nodes = new ArrayList<>();
  private final List<IEdge> m_edges = new ArrayList<>();
  private final List<ILabel> m_labels = new ArrayList<>();
  private final List<IPort> m_ports = new ArrayList<>();
  /**
   * Node and edge labels alike fall back on these defaults in this stub, while the library keeps
   * separate label defaults for nodes and for edges.
   */
  private final LabelDefaults m_labelDefaults = new LabelDefaults();
  private final EdgeDefaults m_edgeDefaults = new EdgeDefaults();

  private static class Item implements IModelItem {
    private Object m_tag;

    public Object getTag() {
      return m_tag;
    }

    public void setTag(Object tag) {
      m_tag = tag;
    }
  }

  private class Node extends Item implements INode {
    private IRectangle m_layout = new RectD(0, 0, 30, 30);
    private INodeStyle m_style;
    private final boolean m_isGroup;
    private INode m_parent;

    Node(boolean isGroup) {
      m_isGroup = isGroup;
    }

    public IRectangle getLayout() {
      return m_layout;
    }

    public INodeStyle getStyle() {
      return m_style;
    }

    @Override
    public String toString() {
      return String.valueOf(getTag());
    }
  }

  private static class Port extends Item implements IPort {
    private final INode m_owner;
    private final IPortLocationModelParameter m_parameter;

    Port(INode owner, IPortLocationModelParameter parameter) {
      m_owner = owner;
      m_parameter = parameter;
    }

    public INode getOwner() {
      return m_owner;
    }

    public PointD getLocation() {
      return m_parameter.getLocation(m_owner.getLayout());
    }
  }

  private static class Edge extends Item implements IEdge {
    private final IPort m_source;
    private final IPort m_target;
    private final IEdgeStyle m_style;

    Edge(IPort source, IPort target, IEdgeStyle style) {
      m_source = source;
      m_target = target;
      m_style = style;
    }

    public IPort getSourcePort() {
      return m_source;
    }

    public IPort getTargetPort() {
      return m_target;
    }

    public IEdgeStyle getStyle() {
      return m_style;
    }
  }

  private static class Label extends Item implements ILabel {
    private final IModelItem m_owner;
    private final String m_text;
    private final ILabelModelParameter m_parameter;
    private final ILabelStyle m_style;

    Label(IModelItem owner, String text, ILabelModelParameter parameter, ILabelStyle style) {
      m_owner = owner;
      m_text = text;
      m_parameter = parameter;
      m_style = style;
    }

    public String getText() {
      return m_text;
    }

    public IModelItem getOwner() {
      return m_owner;
    }

    public ILabelModelParameter getLayoutParameter() {
      return m_parameter;
    }

    public ILabelStyle getStyle() {
      return m_style;
    }
  }

  private static class LabelDefaults implements ILabelDefaults {
    private ILabelStyle m_style;
    private ILabelModelParameter m_parameter;

    public void setStyle(ILabelStyle style) {
      m_style = style;
    }

    public ILabelStyle getStyle() {
      return m_style;
    }

    public void setLayoutParameter(ILabelModelParameter parameter) {
      m_parameter = parameter;
    }

    public ILabelModelParameter getLayoutParameter() {
      return m_parameter;
    }
  }

  private static class EdgeDefaults implements IEdgeDefaults {
    /**
     * This starts as null, so edges get no style until one is set, while the library's edge
     * defaults start with a line style.
     */
    private IEdgeStyle m_style;

    public void setStyle(IEdgeStyle style) {
      m_style = style;
    }

    public IEdgeStyle getStyle() {
      return m_style;
    }
  }

  public IListEnumerable<INode> getNodes() {
    return new ListEnumerable<>(m_nodes);
  }

  public IListEnumerable<IEdge> getEdges() {
    return new ListEnumerable<>(m_edges);
  }

  public IListEnumerable<ILabel> getLabels() {
    return new ListEnumerable<>(m_labels);
  }

  public IListEnumerable<IPort> getPorts() {
    return new ListEnumerable<>(m_ports);
  }

  /**
   * A new node gets no style here, while the library gives it the style from its node defaults.
   */
  public INode createNode() {
    Node node = new Node(false);
    m_nodes.add(node);
    return node;
  }

  public INode createGroupNode() {
    Node node = new Node(true);
    m_nodes.add(node);
    return node;
  }

  public IPort addPort(INode owner, IPortLocationModelParameter parameter) {
    Port port = new Port(owner, parameter);
    m_ports.add(port);
    return port;
  }

  public IEdge createEdge(IPort sourcePort, IPort targetPort) {
    Edge edge = new Edge(sourcePort, targetPort, m_edgeDefaults.getStyle());
    m_edges.add(edge);
    return edge;
  }

  public ILabel addLabel(IModelItem owner, String text, ILabelModelParameter parameter, ILabelStyle style) {
    Label label = new Label(owner, text, parameter != null ? parameter : m_labelDefaults.getLayoutParameter(),
        style != null ? style : m_labelDefaults.getStyle());
    m_labels.add(label);
    return label;
  }

  public void setNodeLayout(INode node, RectD layout) {
    ((Node) node).m_layout = layout;
  }

  public void setStyle(INode node, INodeStyle style) {
    ((Node) node).m_style = style;
  }

  public boolean isGroupNode(INode node) {
    return ((Node) node).m_isGroup;
  }

  public void setParent(INode node, INode parent) {
    ((Node) node).m_parent = parent;
  }

  public INode getParent(INode node) {
    return ((Node) node).m_parent;
  }

  public IListEnumerable<INode> getChildren(INode group) {
    List<INode> children = new ArrayList<>();
    for (INode node : m_nodes) {
      if (((Node) node).m_parent == group) {
        children.add(node);
      }
    }
    return new ListEnumerable<>(children);
  }

  /** @return null: this graph is not folded. */
  public IFoldingView getFoldingView() {
    return null;
  }

  public INodeDefaults getNodeDefaults() {
    return () -> m_labelDefaults;
  }

  public IEdgeDefaults getEdgeDefaults() {
    return m_edgeDefaults;
  }

  public void applyLayout(ILayoutAlgorithm layout) {
    layout.applyLayout(this);
  }
}
