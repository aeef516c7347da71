package com.yworks.yfiles.graph.styles;

import com.yworks.yfiles.view.Pen;

/** Stand-in for the graph library's line edge renderer: it answers the pen the line is drawn with. */
public class PolylineEdgeStyleRenderer {

  PolylineEdgeStyle m_style;

  protected Pen getPen() {
    return m_style.m_pen;
  }
}
