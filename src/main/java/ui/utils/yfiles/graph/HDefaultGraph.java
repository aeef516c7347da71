package ui.utils.yfiles.graph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.yworks.yfiles.graph.DefaultGraph;
import com.yworks.yfiles.graph.IEdge;
import com.yworks.yfiles.graph.ILabel;
import com.yworks.yfiles.graph.ILabelModelParameter;
import com.yworks.yfiles.graph.IModelItem;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.graph.IPort;
import com.yworks.yfiles.graph.styles.ILabelStyle;

import ui.data.Selectable;
import ui.utils.yfiles.data.HYEdge;
import ui.utils.yfiles.data.HYGroupNode;
import ui.utils.yfiles.data.HYNode;
import ui.utils.yfiles.data.HYObject;

/**
 * The program's graph: it makes graph items for its node and edge objects and finds the items
 * made for a design object.
 */
public class HDefaultGraph extends DefaultGraph {

  /**
   * Each design object maps to every graph item made for it; a list never holds an item twice.
   */
  private final Map<Selectable, ArrayList<IModelItem>> m_selectableToItems = new HashMap<>();

  /**
   * Makes the graph node of the node object; a group node takes in those of its children that are
   * made already and in no group yet.
   */
  public INode createNode(HYNode hyNode) {
    // Only children whose graph nodes already exist are taken in; children made later stay outside
    // the group.
    INode iNode = hyNode.createINode(this);
    if (hyNode instanceof HYGroupNode) {
      for (HYNode child : ((HYGroupNode) hyNode).getChildren()) {
        INode childNode = child.getIObject();
        // A child already in another group is left there.
        if (childNode != null && getParent(childNode) == null) {
          setParent(childNode, iNode);
        }
      }
    }
    // This method sets no tag or iObject on the node object; createEdge sets both for edges.
    _map(hyNode, iNode);
    return iNode;
  }

  /** Makes the graph edge of the edge object between the two ports. */
  public IEdge createEdge(HYEdge hyEdge, IPort sourcePort, IPort targetPort) {
    IEdge iEdge = createEdge(sourcePort, targetPort);
    iEdge.setTag(hyEdge);
    hyEdge.setIObject(iEdge);
    _map(hyEdge, iEdge);
    return iEdge;
  }

  /** Adds a label to the node; the last argument is not used by this graph. */
  public ILabel addLabel(INode node, String text, ILabelModelParameter parameter, ILabelStyle style, boolean flag) {
    return addLabel(node, text, parameter, style);
  }

  /** @return the graph items made for the design object; empty when there are none. */
  public ArrayList<IModelItem> getIModelItem(Selectable selectable) {
    // An unknown design object gets a fresh list that is not kept in the map, so adding to it
    // changes nothing.
    return m_selectableToItems.getOrDefault(selectable, new ArrayList<>());
  }

  private void _map(HYObject hyObject, IModelItem item) {
    for (Selectable selectable : hyObject.getSelectables()) {
      ArrayList<IModelItem> items = m_selectableToItems.computeIfAbsent(selectable, s -> new ArrayList<>());
      // Keeps the list free of repeats when the same item is mapped again.
      if (!items.contains(item)) {
        items.add(item);
      }
    }
  }
}
