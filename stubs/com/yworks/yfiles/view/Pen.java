package com.yworks.yfiles.view;

import java.awt.BasicStroke;
import java.awt.Paint;
import java.awt.Stroke;

/** Stand-in for the graph library's pen: a paint and a line thickness. */
public class Pen {

  private final Paint m_paint;
  private final double m_thickness;

  public Pen(Paint paint) {
    this(paint, 1.0);
  }

  public Pen(Paint paint, double thickness) {
    m_paint = paint;
    m_thickness = thickness;
  }

  public Paint getPaint() {
    return m_paint;
  }

  public double getThickness() {
    return m_thickness;
  }

  public Stroke getStroke() {
    return new BasicStroke((float) m_thickness);
  }
}
