package com.yworks.yfiles.geometry;

/** Stand-in for the graph library's point: an immutable pair of coordinates. */
public final class PointD {

  public final double x;
  public final double y;

  public PointD(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }
}
