package com.yworks.yfiles.graph.styles;

/** Stand-in for the graph library's arrow heads. */
public enum ArrowType {
  TRIANGLE
}
