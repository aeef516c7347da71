package com.yworks.yfiles.graph;

import com.yworks.yfiles.graph.styles.ILabelStyle;

/** Stand-in for the graph library's label: text placed on its owner. */
public interface ILabel extends IModelItem {

  String getText();

  IModelItem getOwner();

  ILabelModelParameter getLayoutParameter();

  ILabelStyle getStyle();
}
