package com.yworks.yfiles.graph;

/** Stand-in for the graph library's defaults of new nodes. */
public interface INodeDefaults {

  ILabelDefaults getLabelDefaults();
}
