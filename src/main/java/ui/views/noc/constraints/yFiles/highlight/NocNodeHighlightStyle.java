/*
 * Node highlight style built on HNodeHighlightStyle from PAHighlight data. It ignores the node and
 * returns one fixed highlight color, which it turns into a pen of that color at the default width.
 */
package ui.views.noc.constraints.yFiles.highlight;

import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.view.Pen;

import java.awt.Color;

import ui.data.PAHighlight;
import ui.utils.yfiles.graph.styles.HNodeHighlightStyle;
import ui.views.systembuilder.graphutils.GraphColor;

public class NocNodeHighlightStyle extends HNodeHighlightStyle
{
  public NocNodeHighlightStyle(PAHighlight data)
  {
    super(data);
  }
  
  @Override
  protected Color getHighlightColor(INode iNode)
  {
    return GraphColor.NODE_HIGHLIGHT_COLOR;
  }

  @Override
  protected Pen getPen(Color c)
  {
    return new Pen(c);
  }

}
