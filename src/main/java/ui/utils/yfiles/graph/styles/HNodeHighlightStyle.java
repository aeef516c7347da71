/*
 * Draws a highlighted node as its layout box outlined with a pen two units wide. The colour comes
 * from the shared highlight object and is read once, when createVisual builds the visual, so a
 * visual already made keeps the colour it was given.
 */
package ui.utils.yfiles.graph.styles;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import com.yworks.yfiles.geometry.IRectangle;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.graph.styles.AbstractNodeStyle;
import com.yworks.yfiles.view.IRenderContext;
import com.yworks.yfiles.view.IVisual;
import com.yworks.yfiles.view.Pen;

import ui.data.PAHighlight;

/**
 * Node style drawn over a highlighted node: its outline in the highlight colour.
 */
public class HNodeHighlightStyle extends AbstractNodeStyle {

  private final PAHighlight m_highlight;

  public HNodeHighlightStyle(PAHighlight highlight) {
    m_highlight = highlight;
  }

  /** @return the colour objects are highlighted in now. */
  protected Color getHighlightColor(INode iNode) {
    // The node is not used, so every node gets the same current colour; a subclass can override
    // this to colour nodes one by one.
    return m_highlight.getCurrentColor();
  }

  protected Pen getPen(Color c) {
    return new Pen(c, 2.0);
  }

  @Override
  protected IVisual createVisual(IRenderContext context, INode node) {
    final Pen pen = getPen(getHighlightColor(node));
    final IRectangle r = node.getLayout();
    // The returned visual draws only an outline and fills nothing, so the node's own painting
    // stays visible inside it.
    return (IRenderContext ctx, Graphics2D gfx) -> {
      gfx.setPaint(pen.getPaint());
      gfx.setStroke(pen.getStroke());
      gfx.draw(new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight()));
    };
  }
}
