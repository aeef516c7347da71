package com.yworks.yfiles.layout.hierarchic;

import com.yworks.yfiles.geometry.IRectangle;
import com.yworks.yfiles.geometry.RectD;
import com.yworks.yfiles.graph.IGraph;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.layout.ILayoutAlgorithm;
import com.yworks.yfiles.layout.LayoutOrientation;

/**
 * Stand-in for the graph library's layered layout. It places nodes simply: the top-level nodes in
 * a row (left to right, or top to bottom), the children of each group in a row inside the group,
 * and sizes each group around its children.
 */
public class HierarchicLayout implements ILayoutAlgorithm {

  private static final double GAP = 40;
  private static final double INSET = 20;

  private LayoutOrientation m_orientation = LayoutOrientation.TOP_TO_BOTTOM;
  private ComponentArrangementPolicy m_componentArrangementPolicy = ComponentArrangementPolicy.TOPMOST;
  private EdgeLayoutDescriptor m_edgeLayoutDescriptor = new EdgeLayoutDescriptor();

  public void setLayoutOrientation(LayoutOrientation orientation) {
    m_orientation = orientation;
  }

  public void setComponentArrangementPolicy(ComponentArrangementPolicy policy) {
    m_componentArrangementPolicy = policy;
  }

  public void setEdgeLayoutDescriptor(EdgeLayoutDescriptor descriptor) {
    m_edgeLayoutDescriptor = descriptor;
  }

  /**
   * Edges play no part here, and neither do the arrangement policy or the edge descriptor, so the
   * top-level nodes and each group's children simply form one row, while the library's layered
   * layout puts nodes into layers by their edges and routes the edges.
   */
  public void applyLayout(IGraph graph) {
    boolean horizontal = m_orientation == LayoutOrientation.LEFT_TO_RIGHT;
    double position = 0;
    for (INode node : graph.getNodes()) {
      if (graph.getParent(node) == null) {
        RectD placed = _place(graph, node, horizontal ? position : 0, horizontal ? 0 : position, horizontal);
        position += (horizontal ? placed.getWidth() : placed.getHeight()) + GAP;
      }
    }
  }

  private RectD _place(IGraph graph, INode node, double x, double y, boolean horizontal) {
    IRectangle layout = node.getLayout();
    RectD placed;
    if (graph.isGroupNode(node) && graph.getChildren(node).size() > 0) {
      double position = 0;
      double depth = 0;
      for (INode child : graph.getChildren(node)) {
        RectD childRect = _place(graph, child, horizontal ? x + INSET + position : x + INSET,
            horizontal ? y + INSET : y + INSET + position, horizontal);
        position += (horizontal ? childRect.getWidth() : childRect.getHeight()) + GAP;
        depth = Math.max(depth, horizontal ? childRect.getHeight() : childRect.getWidth());
      }
      double length = position - GAP + 2 * INSET;
      placed = horizontal ? new RectD(x, y, length, depth + 2 * INSET) : new RectD(x, y, depth + 2 * INSET, length);
    } else {
      placed = new RectD(x, y, layout.getWidth(), layout.getHeight());
    }
    graph.setNodeLayout(node, placed);
    return placed;
  }
}
