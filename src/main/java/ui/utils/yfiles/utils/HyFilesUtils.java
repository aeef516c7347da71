package ui.utils.yfiles.utils;

import java.awt.geom.Line2D;

import com.yworks.yfiles.geometry.GeneralPath;
import com.yworks.yfiles.geometry.IRectangle;
import com.yworks.yfiles.geometry.InsetsD;
import com.yworks.yfiles.geometry.PointD;
import com.yworks.yfiles.geometry.RectD;
import com.yworks.yfiles.graph.IEdge;
import com.yworks.yfiles.graph.IGraph;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.view.input.IInputModeContext;

import ui.utils.swing.SwingUtils;
import ui.utils.yfiles.graph.styles.HGroupInsetsProvider;

/**
 * Helpers of the program's graphs: hit tests, group bounds and outlines.
 */
public class HyFilesUtils {

  /** How near, in screen pixels, a point must be to an edge's line to hit it. */
  private static final double EDGE_HIT_DISTANCE = 4.0;

  public static boolean isEdgeHit(IInputModeContext context, PointD point, IEdge edge) {
    PointD source = edge.getSourcePort().getLocation();
    PointD target = edge.getTargetPort().getLocation();
    // Distance to the straight segment between the two ports; bends are not looked at.
    double distance = Line2D.ptSegDist(source.x, source.y, target.x, target.y, point.x, point.y);
    // Scaling by zoom turns world distance into pixels: at zoom 2, a point 1.5 units off is 3
    // pixels off and hits.
    return distance * context.getCanvasComponent().getZoom() <= EDGE_HIT_DISTANCE;
  }

  public static boolean isNodeHit(IInputModeContext context, PointD point, INode node) {
    // The context is not used; only the node's box counts.
    return node.getLayout().contains(point);
  }

  /**
   * @return the bounds of the group's children with the group insets around them; the node's own
   *         bounds when it has no children
   */
  public static RectD calculateBounds(IGraph graph, INode node) {
    IRectangle layout = node.getLayout();
    // Bounds start beyond any real value so the first child sets them.
    double minX = Double.MAX_VALUE;
    double minY = Double.MAX_VALUE;
    double maxX = -Double.MAX_VALUE;
    double maxY = -Double.MAX_VALUE;
    for (INode child : graph.getChildren(node)) {
      IRectangle r = child.getLayout();
      minX = Math.min(minX, r.getX());
      minY = Math.min(minY, r.getY());
      maxX = Math.max(maxX, r.getX() + r.getWidth());
      maxY = Math.max(maxY, r.getY() + r.getHeight());
    }
    // This holds only when the loop met no child.
    if (minX > maxX) {
      return new RectD(layout.getX(), layout.getY(), layout.getWidth(), layout.getHeight());
    }
    InsetsD insets = new HGroupInsetsProvider().getInsets(node);
    // Example: children spanning x 100 to 300 with insets of 20 give x 80 and width 240.
    return new RectD(minX - insets.left, minY - insets.top, maxX - minX + insets.left + insets.right,
        maxY - minY + insets.top + insets.bottom);
  }

  /** @return the node's box at the origin, widened to the text width when that is wider. */
  public static GeneralPath createOuterPath(IRectangle layout, double textWidth) {
    double width = Math.max(layout.getWidth(), textWidth);
    GeneralPath path = new GeneralPath();
    path.moveTo(0, 0);
    path.lineTo(width, 0);
    path.lineTo(width, layout.getHeight());
    path.lineTo(0, layout.getHeight());
    path.close();
    return path;
  }

  /** @return the width of the node's tag text in the default font. */
  public static double getNodeStringWidth(INode node) {
    // A node with no tag has width 0.
    return node.getTag() == null ? 0 : SwingUtils.getDefaultFontMetrics().stringWidth(node.getTag().toString());
  }
}
