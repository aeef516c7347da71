package com.yworks.yfiles.graph;

import com.yworks.yfiles.geometry.IRectangle;
import com.yworks.yfiles.geometry.PointD;

/** Stand-in for the graph library's port placement: where a port sits on its owner. */
public interface IPortLocationModelParameter {

  PointD getLocation(IRectangle owner);
}
