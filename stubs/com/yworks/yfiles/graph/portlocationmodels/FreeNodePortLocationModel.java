package com.yworks.yfiles.graph.portlocationmodels;

import com.yworks.yfiles.geometry.PointD;
import com.yworks.yfiles.graph.IPortLocationModelParameter;

/** Stand-in for the graph library's port placements relative to the node bounds. */
public class FreeNodePortLocationModel {

  /** Middle of the right side. */
  public static final IPortLocationModelParameter NODE_RIGHT_ANCHORED = owner -> new PointD(
      owner.getX() + owner.getWidth(), owner.getY() + owner.getHeight() / 2);

  /** Middle of the left side. */
  public static final IPortLocationModelParameter NODE_LEFT_ANCHORED = owner -> new PointD(
      owner.getX(), owner.getY() + owner.getHeight() / 2);
}
