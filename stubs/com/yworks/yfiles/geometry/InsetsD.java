package com.yworks.yfiles.geometry;

/** Stand-in for the graph library's insets: four distances. */
public final class InsetsD {

  public final double top;
  public final double left;
  public final double bottom;
  public final double right;

  public InsetsD(double top, double left, double bottom, double right) {
    this.top = top;
    this.left = left;
    this.bottom = bottom;
    this.right = right;
  }
}
