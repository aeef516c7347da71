package com.yworks.yfiles.graph;

import com.yworks.yfiles.graph.styles.IEdgeStyle;

/** Stand-in for the graph library's edge: from a source port to a target port. */
public interface IEdge extends IModelItem {

  IPort getSourcePort();

  IPort getTargetPort();

  IEdgeStyle getStyle();
}
