package com.yworks.yfiles.layout.hierarchic;

/** Stand-in for the graph library's arrangement of unconnected parts. */
public enum ComponentArrangementPolicy {
  TOPMOST,
  COMPACT
}
