package com.yworks.yfiles.layout.hierarchic;

/** Stand-in for the graph library's edge routing kinds. */
public enum EdgeRoutingStyle {
  POLYLINE,
  ORTHOGONAL
}
