package com.yworks.yfiles.geometry;

/** Stand-in for the graph library's size: an immutable width and height. */
public final class SizeD implements ISize {

  public final double width;
  public final double height;

  public SizeD(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }
}
