package com.yworks.yfiles.graph.labelmodels;

import com.yworks.yfiles.geometry.PointD;
import com.yworks.yfiles.graph.ILabelModelParameter;

/** Stand-in for the graph library's outside label placements. */
public class ExteriorLabelModel {

  /** Centred below the owner. */
  public static final ILabelModelParameter SOUTH = (owner, width, height) -> new PointD(
      owner.getX() + (owner.getWidth() - width) / 2, owner.getY() + owner.getHeight());
}
