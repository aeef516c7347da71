/*
 * Polyline edge style for highlighted edges: its private renderer overrides getPen so that every
 * edge is drawn in the edge highlight color at the default pen width.
 */
package ui.views.noc.constraints.yFiles.highlight;

import com.yworks.yfiles.graph.styles.PolylineEdgeStyle;
import com.yworks.yfiles.graph.styles.PolylineEdgeStyleRenderer;
import com.yworks.yfiles.view.Pen;

import ui.views.systembuilder.graphutils.GraphColor;

public class NocEdgeHighlightStyle extends PolylineEdgeStyle
{

  public NocEdgeHighlightStyle()
  {
    super(new EdgeStyleRenderer());
  }

  private static class EdgeStyleRenderer extends PolylineEdgeStyleRenderer {

    protected Pen getPen() {
      return new Pen(GraphColor.EDGE_HIGHLIGHT_COLOR);
    }
  }
}
