package com.yworks.yfiles.graph;

import com.yworks.yfiles.geometry.IRectangle;
import com.yworks.yfiles.geometry.PointD;

/** Stand-in for the graph library's label placement: where a text of a size sits on its owner. */
public interface ILabelModelParameter {

  /** @return the top left corner of a label of the given size placed on the owner's bounds. */
  PointD getLocation(IRectangle owner, double width, double height);
}
