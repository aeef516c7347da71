package com.yworks.yfiles.graph.styles;

import com.yworks.yfiles.geometry.GeneralPath;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.view.IRenderContext;
import com.yworks.yfiles.view.IVisual;

/** Stand-in for the graph library's base of drawn node styles: a subclass makes the visual. */
public abstract class AbstractNodeStyle implements INodeStyle {

  protected abstract IVisual createVisual(IRenderContext context, INode node);

  protected IVisual updateVisual(IRenderContext context, IVisual oldVisual, INode node) {
    return createVisual(context, node);
  }

  protected GeneralPath getOutline(INode node) {
    return null;
  }

  protected Object lookup(INode node, Class type) {
    return null;
  }

  /** @return the visual that paints the node; the canvas calls this to draw it. */
  public IVisual renderVisual(IRenderContext context, INode node) {
    return createVisual(context, node);
  }
}
