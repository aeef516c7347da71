package com.yworks.yfiles.graph;

import com.yworks.yfiles.geometry.PointD;

/** Stand-in for the graph library's port: a point on its owner node. */
public interface IPort extends IModelItem {

  INode getOwner();

  PointD getLocation();
}
