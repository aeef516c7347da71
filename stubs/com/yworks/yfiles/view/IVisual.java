package com.yworks.yfiles.view;

import java.awt.Graphics2D;

/** Stand-in for the graph library's visual: something that paints itself. */
public interface IVisual {

  void paint(IRenderContext context, Graphics2D gfx);
}
