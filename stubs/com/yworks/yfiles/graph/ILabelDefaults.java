package com.yworks.yfiles.graph;

import com.yworks.yfiles.graph.styles.ILabelStyle;

/** Stand-in for the graph library's defaults of new labels. */
public interface ILabelDefaults {

  void setStyle(ILabelStyle style);

  ILabelStyle getStyle();

  void setLayoutParameter(ILabelModelParameter parameter);

  ILabelModelParameter getLayoutParameter();
}
