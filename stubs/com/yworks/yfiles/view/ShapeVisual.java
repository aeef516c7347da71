package com.yworks.yfiles.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

/** Stand-in for the graph library's shape visual: paints its shape as a plain outline. */
public class ShapeVisual implements IVisual {

  private final Shape m_shape;

  public ShapeVisual(Shape shape) {
    m_shape = shape;
  }

  public Shape getShape() {
    return m_shape;
  }

  @Override
  public void paint(IRenderContext context, Graphics2D gfx) {
    gfx.setColor(Color.GRAY);
    gfx.draw(m_shape);
  }
}
