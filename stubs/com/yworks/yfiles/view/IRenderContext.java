package com.yworks.yfiles.view;

/** Stand-in for the graph library's render context: the canvas being painted. */
public interface IRenderContext {

  CanvasComponent getCanvasComponent();
}
