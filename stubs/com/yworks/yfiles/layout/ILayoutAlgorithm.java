package com.yworks.yfiles.layout;

import com.yworks.yfiles.graph.IGraph;

/** Stand-in for the graph library's layout algorithm: it places the graph's nodes. */
public interface ILayoutAlgorithm {

  void applyLayout(IGraph graph);
}
