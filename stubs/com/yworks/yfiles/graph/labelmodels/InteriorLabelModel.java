package com.yworks.yfiles.graph.labelmodels;

import com.yworks.yfiles.geometry.PointD;
import com.yworks.yfiles.graph.ILabelModelParameter;

/** Stand-in for the graph library's inside label placements. */
public class InteriorLabelModel {

  /** Centred on the owner. */
  public static final ILabelModelParameter CENTER = (owner, width, height) -> new PointD(
      owner.getX() + (owner.getWidth() - width) / 2, owner.getY() + (owner.getHeight() - height) / 2);
}
