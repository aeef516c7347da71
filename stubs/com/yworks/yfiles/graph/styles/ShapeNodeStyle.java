package com.yworks.yfiles.graph.styles;

import java.awt.Paint;

import com.yworks.yfiles.view.Pen;

/** Stand-in for the graph library's shape style: a filled, outlined box. */
public class ShapeNodeStyle implements INodeStyle {

  private ShapeNodeShape m_shape = ShapeNodeShape.RECTANGLE;
  private Paint m_paint;
  private Pen m_pen;

  public void setShape(ShapeNodeShape shape) {
    m_shape = shape;
  }

  public ShapeNodeShape getShape() {
    return m_shape;
  }

  public void setPaint(Paint paint) {
    m_paint = paint;
  }

  public Paint getPaint() {
    return m_paint;
  }

  public void setPen(Pen pen) {
    m_pen = pen;
  }

  public Pen getPen() {
    return m_pen;
  }
}
