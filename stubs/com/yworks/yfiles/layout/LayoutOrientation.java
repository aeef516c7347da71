package com.yworks.yfiles.layout;

/** Stand-in for the graph library's layout directions. */
public enum LayoutOrientation {
  TOP_TO_BOTTOM,
  LEFT_TO_RIGHT
}
