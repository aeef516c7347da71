package com.yworks.yfiles.graph;

/** Stand-in for the graph library's item type set: a bit mask of item kinds. */
public final class GraphItemTypes {

  /**
   * This stub knows only nodes, edges and labels, while the library's set also has kinds such as
   * ports and bends.
   */
  public static final GraphItemTypes NONE = new GraphItemTypes(0);
  public static final GraphItemTypes NODE = new GraphItemTypes(1);
  public static final GraphItemTypes EDGE = new GraphItemTypes(2);
  public static final GraphItemTypes LABEL = new GraphItemTypes(4);

  private final int m_mask;

  private GraphItemTypes(int mask) {
    m_mask = mask;
  }

  public GraphItemTypes or(GraphItemTypes other) {
    return new GraphItemTypes(m_mask | other.m_mask);
  }

  public boolean contains(IModelItem item) {
    return ((m_mask & NODE.m_mask) != 0 && item instanceof INode) || ((m_mask & EDGE.m_mask) != 0 && item instanceof IEdge)
        || ((m_mask & LABEL.m_mask) != 0 && item instanceof ILabel);
  }
}
