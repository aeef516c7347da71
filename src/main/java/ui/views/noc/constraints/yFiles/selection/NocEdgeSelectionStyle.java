/*
 * Polyline edge style for selected edges: its private renderer overrides getPen to draw in the
 * edge selection color at a width of 2 passed through SwingUtils.scaleSize.
 */
package ui.views.noc.constraints.yFiles.selection;

import com.yworks.yfiles.graph.styles.PolylineEdgeStyle;
import com.yworks.yfiles.graph.styles.PolylineEdgeStyleRenderer;
import com.yworks.yfiles.view.Pen;

import ui.utils.swing.SwingUtils;
import ui.views.systembuilder.graphutils.GraphColor;

public class NocEdgeSelectionStyle extends PolylineEdgeStyle
{

  public NocEdgeSelectionStyle()
  {
    super(new EdgeStyleRenderer());
  }

  private static class EdgeStyleRenderer extends PolylineEdgeStyleRenderer {

    protected Pen getPen() {
      return new Pen(GraphColor.EDGE_SELECTION_COLOR, SwingUtils.scaleSize(2.0F));
    }
  }
}
