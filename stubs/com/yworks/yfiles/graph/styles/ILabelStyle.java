package com.yworks.yfiles.graph.styles;

/** Stand-in for the graph library's label style. */
public interface ILabelStyle {
}
