package com.yworks.yfiles.graph.styles;

import java.awt.Paint;

/** Stand-in for the graph library's arrow: a head type and its paint. */
public class Arrow {

  private final ArrowType m_type;
  private final Paint m_paint;

  public Arrow(ArrowType type, Paint paint) {
    m_type = type;
    m_paint = paint;
  }

  public ArrowType getType() {
    return m_type;
  }

  public Paint getPaint() {
    return m_paint;
  }
}
