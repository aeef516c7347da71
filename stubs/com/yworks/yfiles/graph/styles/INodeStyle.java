package com.yworks.yfiles.graph.styles;

/** Stand-in for the graph library's node style. */
public interface INodeStyle {
}
