package com.yworks.yfiles.graph.styles;

import com.yworks.yfiles.view.Pen;

/** Stand-in for the graph library's line edge style: a pen and a target arrow. */
public class PolylineEdgeStyle implements IEdgeStyle {

  private final PolylineEdgeStyleRenderer m_renderer;
  Pen m_pen = new Pen(java.awt.Color.BLACK);
  private Arrow m_targetArrow;

  public PolylineEdgeStyle() {
    this(new PolylineEdgeStyleRenderer());
  }

  public PolylineEdgeStyle(PolylineEdgeStyleRenderer renderer) {
    m_renderer = renderer;
    m_renderer.m_style = this;
  }

  public void setPen(Pen pen) {
    m_pen = pen;
  }

  /** @return the pen the renderer draws the line with. */
  public Pen getPen() {
    return m_renderer.getPen();
  }

  public void setTargetArrow(Arrow arrow) {
    m_targetArrow = arrow;
  }

  public Arrow getTargetArrow() {
    return m_targetArrow;
  }
}
