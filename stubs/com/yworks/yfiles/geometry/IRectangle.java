package com.yworks.yfiles.geometry;

/** Stand-in for the graph library's rectangle interface. */
public interface IRectangle extends ISize {

  double getX();

  double getY();

  default PointD getTopLeft() {
    return new PointD(getX(), getY());
  }

  default SizeD toSizeD() {
    return new SizeD(getWidth(), getHeight());
  }

  default boolean contains(PointD point) {
    return point.x >= getX() && point.y >= getY() && point.x <= getX() + getWidth() && point.y <= getY() + getHeight();
  }
}
