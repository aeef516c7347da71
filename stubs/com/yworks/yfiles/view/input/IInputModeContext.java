package com.yworks.yfiles.view.input;

import com.yworks.yfiles.graph.IGraph;
import com.yworks.yfiles.view.CanvasComponent;

/** Stand-in for the graph library's input context: the canvas and its graph. */
public interface IInputModeContext {

  CanvasComponent getCanvasComponent();

  IGraph getGraph();
}
