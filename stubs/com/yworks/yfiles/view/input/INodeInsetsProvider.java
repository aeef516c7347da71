package com.yworks.yfiles.view.input;

import com.yworks.yfiles.geometry.InsetsD;
import com.yworks.yfiles.graph.INode;

/** Stand-in for the graph library's group insets: the room kept around a group's children. */
public interface INodeInsetsProvider {

  InsetsD getInsets(INode node);
}
