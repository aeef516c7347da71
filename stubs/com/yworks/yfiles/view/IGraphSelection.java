package com.yworks.yfiles.view;

import com.yworks.yfiles.graph.IModelItem;

/** Stand-in for the graph library's selection of graph items. */
public interface IGraphSelection {

  void setSelected(IModelItem item, boolean selected);

  boolean isSelected(IModelItem item);

  void clear();

  int size();
}
