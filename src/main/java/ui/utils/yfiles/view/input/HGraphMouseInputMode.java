package ui.utils.yfiles.view.input;

import com.yworks.yfiles.graph.IModelItem;
import com.yworks.yfiles.view.GraphComponent;
import com.yworks.yfiles.view.input.IInputModeContext;

/**
 * The mouse part of the program's graph viewer mode: it selects graph items on the canvas.
 */
public class HGraphMouseInputMode {

  /**
   * The context's canvas must be a GraphComponent, else the cast fails.
   */
  public void setSelected(IModelItem item, boolean selected, IInputModeContext context) {
    ((GraphComponent) context.getCanvasComponent()).getSelection().setSelected(item, selected);
  }
}
