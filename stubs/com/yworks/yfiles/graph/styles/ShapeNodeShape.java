package com.yworks.yfiles.graph.styles;

/** Stand-in for the graph library's node shapes. */
public enum ShapeNodeShape {
  RECTANGLE
}
