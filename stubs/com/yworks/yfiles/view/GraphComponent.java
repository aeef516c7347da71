/*
 * Paints the graph itself with plain Java 2D calls instead of the yFiles style renderers. It draws
 * nodes in an order where groups come before their contents, then edges, then node labels, all on
 * one graphics copy with the zoom and view point applied.
 */
package com.yworks.yfiles.view;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.yworks.yfiles.geometry.IRectangle;
import com.yworks.yfiles.geometry.PointD;
import com.yworks.yfiles.graph.DefaultGraph;
import com.yworks.yfiles.graph.IEdge;
import com.yworks.yfiles.graph.IGraph;
import com.yworks.yfiles.graph.ILabel;
import com.yworks.yfiles.graph.IModelItem;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.graph.styles.AbstractNodeStyle;
import com.yworks.yfiles.graph.styles.Arrow;
import com.yworks.yfiles.graph.styles.HtmlLabelStyle;
import com.yworks.yfiles.graph.styles.IEdgeStyle;
import com.yworks.yfiles.graph.styles.INodeStyle;
import com.yworks.yfiles.graph.styles.PolylineEdgeStyle;
import com.yworks.yfiles.graph.styles.ShapeNodeStyle;
import com.yworks.yfiles.view.input.IInputModeContext;

/**
 * Stand-in for the graph library's graph canvas: it shows a graph as plain boxes, lines and text,
 * outer groups first, and keeps a selection of its items.
 */
public class GraphComponent extends CanvasComponent {

  private IGraph m_graph = new DefaultGraph();
  private final Selection m_selection = new Selection();

  private static class Selection implements IGraphSelection {
    private final Set<IModelItem> m_items = new LinkedHashSet<>();

    public void setSelected(IModelItem item, boolean selected) {
      if (selected) {
        m_items.add(item);
      } else {
        m_items.remove(item);
      }
    }

    public boolean isSelected(IModelItem item) {
      return m_items.contains(item);
    }

    public void clear() {
      m_items.clear();
    }

    public int size() {
      return m_items.size();
    }
  }

  public GraphComponent() {
    setOpaque(true);
    setBackground(Color.WHITE);
  }

  public IGraph getGraph() {
    return m_graph;
  }

  public void setGraph(IGraph graph) {
    m_graph = graph;
    m_selection.clear();
    repaint();
  }

  private boolean m_graphSelectionEnabled = true;

  public void setGraphSelectionEnabled(boolean enabled) {
    m_graphSelectionEnabled = enabled;
  }

  public boolean isGraphSelectionEnabled() {
    return m_graphSelectionEnabled;
  }

  public IGraphSelection getSelection() {
    return m_selection;
  }

  @Override
  public IInputModeContext getInputModeContext() {
    return new IInputModeContext() {
      public CanvasComponent getCanvasComponent() {
        return GraphComponent.this;
      }

      public IGraph getGraph() {
        return m_graph;
      }
    };
  }

  /** @return the bounds of all nodes, or null when there are none. */
  public Rectangle2D getContentRect() {
    Rectangle2D bounds = null;
    for (INode node : m_graph.getNodes()) {
      IRectangle r = node.getLayout();
      Rectangle2D rect = new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
      if (bounds == null) {
        bounds = rect;
      } else {
        bounds.add(rect);
      }
    }
    return bounds;
  }

  /** Zooms and scrolls so that the whole graph fits the component. */
  public void fitGraphBounds() {
    Rectangle2D bounds = getContentRect();
    if (bounds == null || getWidth() <= 0 || getHeight() <= 0) {
      return;
    }
    double zoom = Math.min(getWidth() / (bounds.getWidth() + 20), getHeight() / (bounds.getHeight() + 20));
    setZoom(zoom);
    setViewPoint(new PointD(bounds.getX() - 10, bounds.getY() - 10));
  }

  /**
   * Selected items are painted like any other here, whereas yFiles marks the selection on its
   * canvas.
   */
  @Override
  protected void paintComponent(Graphics g) {
    Graphics2D gfx = (Graphics2D) g.create();
    try {
      gfx.setColor(getBackground());
      gfx.fillRect(0, 0, getWidth(), getHeight());
      gfx.scale(getZoom(), getZoom());
      gfx.translate(-getViewPoint().x, -getViewPoint().y);
      List<INode> nodes = new ArrayList<>();
      for (INode node : m_graph.getNodes()) {
        nodes.add(node);
      }
      nodes.sort((a, b) -> Integer.compare(_depth(a), _depth(b)));
      for (INode node : nodes) {
        paintNode(gfx, node, node.getStyle());
      }
      for (IEdge edge : m_graph.getEdges()) {
        paintEdge(gfx, edge, edge.getStyle());
      }
      for (ILabel label : m_graph.getLabels()) {
        paintLabel(gfx, label);
      }
    } finally {
      gfx.dispose();
    }
  }

  private int _depth(INode node) {
    int depth = m_graph.isGroupNode(node) ? 0 : 1000;
    for (INode parent = m_graph.getParent(node); parent != null; parent = m_graph.getParent(parent)) {
      depth++;
    }
    return depth;
  }

  private IRenderContext _renderContext() {
    return () -> GraphComponent.this;
  }

  /** Paints the node in the style: a drawn style paints its visual, any other a box. */
  protected void paintNode(Graphics2D gfx, INode node, INodeStyle style) {
    if (style instanceof AbstractNodeStyle) {
      ((AbstractNodeStyle) style).renderVisual(_renderContext(), node).paint(_renderContext(), gfx);
      return;
    }
    // A shape style's own shape is ignored and a rectangle is always drawn, unlike yFiles, where
    // an ellipse shape style paints an ellipse.
    IRectangle r = node.getLayout();
    Rectangle2D rect = new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    Paint fill = style instanceof ShapeNodeStyle ? ((ShapeNodeStyle) style).getPaint() : null;
    Pen pen = style instanceof ShapeNodeStyle ? ((ShapeNodeStyle) style).getPen() : new Pen(Color.BLACK);
    if (fill != null) {
      gfx.setPaint(fill);
      gfx.fill(rect);
    }
    if (pen != null) {
      gfx.setPaint(pen.getPaint());
      gfx.setStroke(pen.getStroke());
      gfx.draw(rect);
    }
  }

  /** Paints the edge as a straight line between its ports, with its target arrow. */
  protected void paintEdge(Graphics2D gfx, IEdge edge, IEdgeStyle style) {
    PointD source = edge.getSourcePort().getLocation();
    PointD target = edge.getTargetPort().getLocation();
    Pen pen = style instanceof PolylineEdgeStyle ? ((PolylineEdgeStyle) style).getPen() : new Pen(Color.BLACK);
    gfx.setPaint(pen.getPaint());
    gfx.setStroke(pen.getStroke());
    // Bends are ignored and the line runs straight from port to port, whereas the yFiles polyline
    // style passes through each bend.
    gfx.draw(new Line2D.Double(source.x, source.y, target.x, target.y));
    Arrow arrow = style instanceof PolylineEdgeStyle ? ((PolylineEdgeStyle) style).getTargetArrow() : null;
    if (arrow != null) {
      double angle = Math.atan2(target.y - source.y, target.x - source.x);
      Path2D.Double head = new Path2D.Double();
      head.moveTo(target.x, target.y);
      head.lineTo(target.x - 10 * Math.cos(angle - 0.4), target.y - 10 * Math.sin(angle - 0.4));
      head.lineTo(target.x - 10 * Math.cos(angle + 0.4), target.y - 10 * Math.sin(angle + 0.4));
      head.closePath();
      gfx.setPaint(arrow.getPaint());
      gfx.fill(head);
    }
  }

  /** Paints the label's text where its placement puts it on its owner node. */
  protected void paintLabel(Graphics2D gfx, ILabel label) {
    // Labels of edges are skipped here, whereas yFiles paints edge labels too.
    if (!(label.getOwner() instanceof INode) || label.getText() == null) {
      return;
    }
    HtmlLabelStyle style = label.getStyle() instanceof HtmlLabelStyle ? (HtmlLabelStyle) label.getStyle()
        : new HtmlLabelStyle();
    gfx.setFont(style.getFont());
    gfx.setColor(style.getTextColor());
    FontMetrics fm = gfx.getFontMetrics();
    double width = fm.stringWidth(label.getText());
    double height = fm.getHeight();
    PointD location = label.getLayoutParameter() == null
        ? ((INode) label.getOwner()).getLayout().getTopLeft()
        : label.getLayoutParameter().getLocation(((INode) label.getOwner()).getLayout(), width, height);
    gfx.drawString(label.getText(), (float) location.x, (float) (location.y + fm.getAscent()));
  }
}
