package com.yworks.yfiles.graph;

import com.yworks.yfiles.geometry.RectD;
import com.yworks.yfiles.graph.styles.ILabelStyle;
import com.yworks.yfiles.graph.styles.INodeStyle;
import com.yworks.yfiles.layout.ILayoutAlgorithm;
import com.yworks.yfiles.utils.IListEnumerable;

/** Stand-in for the graph library's graph: nodes, group nesting, ports, edges and labels. */
public interface IGraph {

  IListEnumerable<INode> getNodes();

  IListEnumerable<IEdge> getEdges();

  IListEnumerable<ILabel> getLabels();

  IListEnumerable<IPort> getPorts();

  /**
   * Items can only be added through this stub, while the library's graph can also remove them and
   * raises change events.
   */
  INode createNode();

  INode createGroupNode();

  IPort addPort(INode owner, IPortLocationModelParameter parameter);

  IEdge createEdge(IPort sourcePort, IPort targetPort);

  ILabel addLabel(IModelItem owner, String text, ILabelModelParameter parameter, ILabelStyle style);

  void setNodeLayout(INode node, RectD layout);

  void setStyle(INode node, INodeStyle style);

  boolean isGroupNode(INode node);

  void setParent(INode node, INode parent);

  INode getParent(INode node);

  IListEnumerable<INode> getChildren(INode group);

  IFoldingView getFoldingView();

  INodeDefaults getNodeDefaults();

  IEdgeDefaults getEdgeDefaults();

  void applyLayout(ILayoutAlgorithm layout);
}
