package ui.utils.yfiles.graph.styles;

import com.yworks.yfiles.geometry.InsetsD;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.view.input.INodeInsetsProvider;

/**
 * The room a group node keeps around its children: 20 on every side.
 */
public class HGroupInsetsProvider implements INodeInsetsProvider {

  private static final double INSET = 20;

  @Override
  public InsetsD getInsets(INode node) {
    // The same room for every node, group or not; the node is not looked at.
    return new InsetsD(INSET, INSET, INSET, INSET);
  }
}
