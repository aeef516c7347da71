package com.yworks.yfiles.graph;

/** Stand-in for the graph library's graph item: anything that carries a tag. */
public interface IModelItem {

  Object getTag();

  void setTag(Object tag);
}
