package com.yworks.yfiles.graph;

/** Stand-in for the graph library's folded view of a master graph. */
public interface IFoldingView {

  FoldingManager getManager();

  Object getMasterItem(IModelItem item);
}
