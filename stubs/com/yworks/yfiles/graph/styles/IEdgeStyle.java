package com.yworks.yfiles.graph.styles;

/** Stand-in for the graph library's edge style. */
public interface IEdgeStyle {
}
