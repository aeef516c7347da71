package com.yworks.yfiles.graph;

import com.yworks.yfiles.graph.styles.IEdgeStyle;

/** Stand-in for the graph library's defaults of new edges. */
public interface IEdgeDefaults {

  void setStyle(IEdgeStyle style);

  IEdgeStyle getStyle();
}
