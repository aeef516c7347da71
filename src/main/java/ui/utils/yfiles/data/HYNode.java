package ui.utils.yfiles.data;

import com.yworks.yfiles.graph.INode;

import ui.utils.yfiles.graph.HDefaultGraph;

/**
 * A node of the program's graphs: its label text; a subclass makes its graph node.
 */
public abstract class HYNode extends HYObject {

  private String m_labelText = "";

  public abstract INode createINode(HDefaultGraph graph);

  public void setLabelText(String labelText) {
    m_labelText = labelText;
  }

  public String getLabelText() {
    return m_labelText;
  }

  @Override
  public INode getIObject() {
    // The cast fails when the item set on this node is not an INode.
    return (INode) super.getIObject();
  }
}
