package com.yworks.yfiles.graph;

import com.yworks.yfiles.geometry.IRectangle;
import com.yworks.yfiles.graph.styles.INodeStyle;

/** Stand-in for the graph library's node: its bounds and style. */
public interface INode extends IModelItem {

  IRectangle getLayout();

  INodeStyle getStyle();
}
