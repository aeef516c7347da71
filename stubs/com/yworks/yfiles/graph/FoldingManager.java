package com.yworks.yfiles.graph;

/** Stand-in for the graph library's folding manager: it holds the master graph. */
public class FoldingManager {

  private final IGraph m_masterGraph;

  public FoldingManager(IGraph masterGraph) {
    m_masterGraph = masterGraph;
  }

  public IGraph getMasterGraph() {
    return m_masterGraph;
  }
}
