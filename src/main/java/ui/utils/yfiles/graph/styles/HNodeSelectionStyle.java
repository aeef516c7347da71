/*
 * Draws a selected node as a light wash of the given colour over its layout box, then outlines the
 * same box with the given pen. The fill comes first so that the outline lies on top of it.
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

/**
 * Node style drawn over a selected node: a light wash of the colour and the outline in the pen.
 */
public class HNodeSelectionStyle extends AbstractNodeStyle {

  private final Color m_color;
  private final Pen m_pen;

  public HNodeSelectionStyle(Color color, Pen pen) {
    m_color = color;
    m_pen = pen;
  }

  @Override
  protected IVisual createVisual(IRenderContext context, INode node) {
    final IRectangle r = node.getLayout();
    return (IRenderContext ctx, Graphics2D gfx) -> {
      Rectangle2D rect = new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
      // An alpha of 40 out of 255 keeps about a sixth of the colour's strength, so the node stays
      // readable under the wash. A new Color is built each time the visual paints.
      gfx.setPaint(new Color(m_color.getRed(), m_color.getGreen(), m_color.getBlue(), 40));
      gfx.fill(rect);
      gfx.setPaint(m_pen.getPaint());
      gfx.setStroke(m_pen.getStroke());
      gfx.draw(rect);
    };
  }
}
