package com.yworks.yfiles.geometry;

/** Stand-in for the graph library's rectangle: immutable position and size. */
public final class RectD implements IRectangle {

  private final double m_x;
  private final double m_y;
  private final double m_width;
  private final double m_height;

  public RectD(double x, double y, double width, double height) {
    m_x = x;
    m_y = y;
    m_width = width;
    m_height = height;
  }

  public double getX() {
    return m_x;
  }

  public double getY() {
    return m_y;
  }

  public double getWidth() {
    return m_width;
  }

  public double getHeight() {
    return m_height;
  }
}
