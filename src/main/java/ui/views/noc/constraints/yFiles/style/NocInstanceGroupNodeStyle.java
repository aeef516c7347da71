/*
 * Draws a design-block group node as a rounded border on a background fill, with the block name
 * centered beneath it. Each time yFiles creates or updates the node's visual, the style first
 * recomputes the node's bounds with HyFilesUtils.calculateBounds and writes them into the graph.
 * It then passes the resulting layout and a collapsed flag to the inner visual, which rebuilds its
 * border path and later paints it. The outline it reports comes from HyFilesUtils, shifted to the
 * node's position.
 */
package ui.views.noc.constraints.yFiles.style;

import com.yworks.yfiles.geometry.GeneralPath;
import com.yworks.yfiles.geometry.IRectangle;
import com.yworks.yfiles.geometry.ISize;
import com.yworks.yfiles.geometry.Matrix2D;
import com.yworks.yfiles.geometry.PointD;
import com.yworks.yfiles.geometry.RectD;
import com.yworks.yfiles.geometry.SizeD;
import com.yworks.yfiles.graph.IFoldingView;
import com.yworks.yfiles.graph.IGraph;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.graph.styles.AbstractNodeStyle;
import com.yworks.yfiles.view.CanvasComponent;
import com.yworks.yfiles.view.GraphComponent;
import com.yworks.yfiles.view.IRenderContext;
import com.yworks.yfiles.view.IVisual;
import com.yworks.yfiles.view.input.INodeInsetsProvider;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;

import org.apache.commons.lang.StringUtils;

import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.yfiles.graph.styles.HGroupInsetsProvider;
import ui.utils.yfiles.utils.HyFilesUtils;
import ui.views.systembuilder.graphutils.GraphColor;

public class NocInstanceGroupNodeStyle extends AbstractNodeStyle
{
  /**
   * These values are handed to each new visual in createVisual. A later setNodeName reaches only
   * visuals created after it, because updateVisual reuses the existing visual along with its own
   * name.
   */
  private String m_name;
  private Color m_borderColor;
  private Color m_groupNodeColor;
  /**
   * INSET is the gap between the node bounds and the border, and INNER_RADIUS is the corner curve
   * size; their sum gives the 5 used where corners start in createBorderPath.
   */
  private final static int INNER_RADIUS = 3;
  private final static int INSET = 2;

  public NocInstanceGroupNodeStyle(String name)
  {
    m_name = name;
    m_groupNodeColor = GraphColor.HIERARCHY_EXPANDED_FILL_COLOR;
    m_borderColor = GraphColor.CELL_BORDER_COLOR;
  }

  public void setNodeName (String name) {
    m_name = name;
  }

  public String getNodeName () {
    return m_name;
  }

  @Override
  protected IVisual createVisual(IRenderContext iRenderContext, INode iNode)
  {
    // fit the group node to the bounds of its content
    NocInstanceGroupNodeVisual groupNodeVisual = new NocInstanceGroupNodeVisual(m_name, m_borderColor, m_groupNodeColor);
    // Bounds are refit only when drawing happens in a GraphComponent; otherwise the current layout
    // is used as it is.
    CanvasComponent canvasComponent = iRenderContext.getCanvasComponent();
    if (canvasComponent instanceof GraphComponent) {
      com.yworks.yfiles.graph.IGraph graph = ((GraphComponent) canvasComponent).getGraph();
      RectD rect = HyFilesUtils.calculateBounds(graph, iNode);
      graph.setNodeLayout(iNode, rect);
    }

    groupNodeVisual.update(iNode.getLayout(),
        isCollapsed(iNode, (GraphComponent) iRenderContext.getCanvasComponent()));
    return groupNodeVisual;
  }

  protected IVisual updateVisual(IRenderContext iRenderContext, IVisual iVisual, INode iNode)
  {
    // The visual passed in is the one createVisual returned, and it is reused rather than rebuilt.
    NocInstanceGroupNodeVisual tabGroupNodeVisual = (NocInstanceGroupNodeVisual) iVisual;
    CanvasComponent canvasComponent = iRenderContext.getCanvasComponent();
    if (canvasComponent instanceof GraphComponent) {
      com.yworks.yfiles.graph.IGraph graph = ((GraphComponent) canvasComponent).getGraph();
      RectD rect = HyFilesUtils.calculateBounds(graph, iNode);
      graph.setNodeLayout(iNode, rect);
    }
    tabGroupNodeVisual.update(iNode.getLayout(),
        isCollapsed(iNode, (GraphComponent) iRenderContext.getCanvasComponent()));
    return tabGroupNodeVisual;
  }

  protected GeneralPath getOutline(INode iNode)
  {
    GeneralPath outlinePath = HyFilesUtils.createOuterPath(iNode.getLayout(), HyFilesUtils.getNodeStringWidth(iNode));
    // The matrix is a pure translation by the node's top-left corner.
    outlinePath.transform(new Matrix2D(1, 0, 0, 1, iNode.getLayout().getX(), iNode.getLayout().getY()));
    return outlinePath;
  }

  protected Object lookup(INode node, Class type) {
    // A new HGroupInsetsProvider is returned for each insets request; every other lookup falls
    // back to the base style.
    if (type == INodeInsetsProvider.class) {
      return new HGroupInsetsProvider();
    }
    return super.lookup(node, type);
  }

  /**
   * Builds a rounded rectangle 2 inside each edge, with quadratic corners of size 3. For w=100 and
   * h=40, the top runs from (5,2) to (95,2) and curves to (98,5). The right side then runs down to
   * (98,35), and the path continues around until it closes at (5,2).
   */
  private static GeneralPath createBorderPath(ISize size) {
    double w = size.getWidth();
    double h = size.getHeight();

    GeneralPath borderPath = new GeneralPath();
    borderPath.moveTo(5, INSET);
    borderPath.lineTo(w - INSET - INNER_RADIUS, INSET);
    borderPath.quadTo(w - INSET, INSET, w - INSET, 5);
    borderPath.lineTo(w - INSET, h - INSET - INNER_RADIUS);
    borderPath.quadTo(w - INSET, h - INSET, w - INSET - INNER_RADIUS, h - INSET);
    borderPath.lineTo(5, h - INSET);
    borderPath.quadTo(INSET, h - INSET, INSET, h - INSET - INNER_RADIUS);
    borderPath.lineTo(INSET, 5);
    borderPath.quadTo(INSET, INSET, 5, INSET);
    borderPath.close();

    return borderPath;
  }

  /**
   * A node counts as collapsed when its master item is a group but the node shown in this view is
   * not. With no graph component or no folding view, it is never collapsed.
   */
  private static boolean isCollapsed(INode iNode, GraphComponent graphComponent) {
    if (graphComponent != null) {
      IGraph graph = graphComponent.getGraph();
      IFoldingView foldingView = graph.getFoldingView();
        if (foldingView != null) {
          IGraph masterGraph = foldingView.getManager().getMasterGraph();
          return masterGraph.isGroupNode((INode)foldingView.getMasterItem(iNode)) && !graph.isGroupNode(iNode);
        }
      }
    return false;
  }

  /**
   * Visualization for a group node with its name centered below it.
   */
  private class NocInstanceGroupNodeVisual implements IVisual
  {
    private static final Matrix2D IDENTITY = new Matrix2D();
    private static final float TEXT_POS_X = 20.0F;
    private static final float TEXT_POS_Y = 14.0F;
    private static final FontMetrics TEXT_FM = SwingUtils.getDefaultFontMetrics();
    private final static Font TEXT_FONT = new Font(Font.DIALOG, Font.PLAIN, 14);

    private SizeD m_size;
    private PointD m_location;
    private Path2D.Double m_borderPath;
    private Paint m_borderFill;
    private String m_name;
    boolean m_collapsed;
    private Paint m_backgroundFill;


    public NocInstanceGroupNodeVisual (String name, Color borderColor, Color backgroundColor)
    {
      m_name = name;
      m_backgroundFill = backgroundColor;
      m_borderFill = borderColor;
      m_borderPath = new Path2D.Double();
    }

    /**
     * Called by both createVisual and updateVisual; it refreshes the position, the size and the
     * border path for the latest layout.
     */
    void update(IRectangle layout, boolean collapsed) {
      m_location = layout.getTopLeft();
      m_collapsed = collapsed;
      m_size = layout.toSizeD();

      if (m_collapsed) {
        m_backgroundFill = GraphColor.HIERARCHY_COLLAPSED_FILL_COLOR;
      }
      // The border path is built at the origin and copied into the reused Path2D; paint translates
      // to m_location instead.
      createBorderPath(m_size).updatePath(m_borderPath, IDENTITY);
    }

    @Override
    public void paint(IRenderContext iRenderContext, Graphics2D gfx)
    {
      // Draws on a copy of the Graphics2D so the translation and settings do not carry over to
      // other visuals; the finally block disposes of the copy.
      gfx = (Graphics2D) gfx.create();
      try {
        gfx.translate(m_location.getX(), m_location.getY());
        gfx.setPaint(m_backgroundFill);
        gfx.fill(m_borderPath.getBounds());
        gfx.setPaint(m_borderFill);
        gfx.draw(m_borderPath);
        if (!StringUtils.isEmpty(m_name)) {
          // Centers the name horizontally, clamped at 0, then adds TEXT_POS_X. With a width of 200
          // and a name 60 wide, x is 70 and drawing starts at 90.
          final float x = (float) Math.max(0.0, (m_size.width - Strings.getConservativeStringWidth(m_name, TEXT_FM)) / 2.0);
          gfx.setColor(HColorUtils.getAddressObjectTextColor());
          gfx.setFont(TEXT_FONT);
          gfx.setRenderingHint(
              RenderingHints.KEY_FRACTIONALMETRICS,
              RenderingHints.VALUE_FRACTIONALMETRICS_ON);
          // The baseline sits TEXT_POS_Y below the node's bottom edge, which places the name under
          // the node.
          final float y = TEXT_POS_Y + (float) m_size.height;
          gfx.drawString(m_name, TEXT_POS_X + x, y);
        }
      } finally {
        gfx.dispose();
      }
    }
  }
}
