/*
 * Configures a yFiles graph view for the NoC constraints view in which edges and nodes can be
 * clicked, hovered and selected but never focused, using dedicated highlight and selection styles.
 * Selection comes in from the shared selection manager: each selected Selectable is mapped through
 * the master graph to its model items, and those items are marked selected. Mouse presses are
 * resolved by getPointHits, which prefers edges over nodes and, among group nodes, the deepest
 * one. The edge and label defaults set here apply to items created afterwards.
 */
package ui.views.noc.constraints.yFiles;

import com.yworks.yfiles.geometry.PointD;
import com.yworks.yfiles.graph.GraphItemTypes;
import com.yworks.yfiles.graph.IEdge;
import com.yworks.yfiles.graph.IGraph;
import com.yworks.yfiles.graph.IModelItem;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.graph.labelmodels.ExteriorLabelModel;
import com.yworks.yfiles.graph.styles.Arrow;
import com.yworks.yfiles.graph.styles.ArrowType;
import com.yworks.yfiles.graph.styles.IEdgeStyle;
import com.yworks.yfiles.graph.styles.INodeStyle;
import com.yworks.yfiles.graph.styles.PolylineEdgeStyle;
import com.yworks.yfiles.utils.IListEnumerable;
import com.yworks.yfiles.view.Pen;
import com.yworks.yfiles.view.input.IInputModeContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

import ui.PlanAhead;
import ui.data.PASelectionMgr;
import ui.data.Selectable;
import ui.utils.yfiles.data.HYGroupNode;
import ui.utils.yfiles.data.HYObject;
import ui.utils.yfiles.utils.HyFilesUtils;
import ui.utils.yfiles.view.HGraphComponent;
import ui.utils.yfiles.view.input.HGraphViewerInputMode;
import ui.views.noc.constraints.yFiles.highlight.NocEdgeHighlightStyle;
import ui.views.noc.constraints.yFiles.highlight.NocNodeHighlightStyle;
import ui.views.noc.constraints.yFiles.selection.NocEdgeSelectionStyle;
import ui.views.noc.constraints.yFiles.selection.NocNodeSelectionStyle;
import ui.views.systembuilder.addrpath.style.HNodeLabelStyle;
import ui.views.systembuilder.graphutils.GraphColor;

public class NocConstraintsNoCViewGraphComponent extends HGraphComponent  {

  public NocConstraintsNoCViewGraphComponent() {
    super(PlanAhead.sharedInstance().getActiveMainWindow());
  }

  @Override
  protected void configDefaultStyles(IGraph graph) {
    // Edges are selectable in this view; getPointHits only tests edges while isEdgeSelectedAllowed
    // is true.
    setEdgeDefaults(graph);
    setLabelDefaults(graph);
    setAllowEdgeSelected(true);
  }

  @Override
  protected void createInputMode() {
    HGraphViewerInputMode inputMode = new HGraphViewerInputMode();
    // Nodes and edges are both click-selectable, and the hit test order tries edges first, so a
    // press where an edge crosses a node resolves to the edge, matching getPointHits.
    inputMode.setClickSelectableItems(GraphItemTypes.EDGE.or(GraphItemTypes.NODE));
    inputMode.setClickableItems(GraphItemTypes.NODE.or(GraphItemTypes.EDGE));
    inputMode.setClickHitTestOrder(new GraphItemTypes[] { GraphItemTypes.EDGE, GraphItemTypes.NODE, GraphItemTypes.LABEL });
    // No item can take keyboard focus.
    inputMode.setFocusableItems(GraphItemTypes.NONE);
    inputMode.getItemHoverInputMode().setEnabled(true);
    inputMode.getItemHoverInputMode().setHoverItems(GraphItemTypes.EDGE.or(GraphItemTypes.NODE));
    inputMode.getItemHoverInputMode().setInvalidItemsDiscardingEnabled(false);
    // This component receives the popup menu events from the input mode.
    inputMode.addPopupMenuInputModeListener(this);
    setInputMode(inputMode);
    setMouseInputMode(inputMode.getMouseInputMode());
    setNavigationInputMode(inputMode.getNavigationInputMode());
  }


  private void setEdgeDefaults( IGraph graph) {
    PolylineEdgeStyle style = new PolylineEdgeStyle();
    // Arrow at target
    Arrow arrow = new Arrow(ArrowType.TRIANGLE, GraphColor.INTERFACE_CONNECTION_COLOR);
    // The arrow and the line share one color, so an edge and its target arrow always match.
    style.setTargetArrow(arrow);
    style.setPen(new Pen(GraphColor.INTERFACE_CONNECTION_COLOR));
    graph.getEdgeDefaults().setStyle(style);

  }

  private void setLabelDefaults( IGraph graph) {
    HNodeLabelStyle labelStyle = new HNodeLabelStyle();
    graph.getNodeDefaults().getLabelDefaults().setStyle(labelStyle);
    // Node labels sit outside the node, below it.
    graph.getNodeDefaults().getLabelDefaults().setLayoutParameter(ExteriorLabelModel.SOUTH);
  }

  @Override
  protected IEdgeStyle createEdgeHighlightStyle() {
    return new NocEdgeHighlightStyle();
  }

  @Override
  protected INodeStyle createNodeHighlightStyle() {
    return new NocNodeHighlightStyle(getPAHighlight());
  }

  @Override
  protected IEdgeStyle createEdgeSelectionStyle() {
    return new NocEdgeSelectionStyle();
  }
  
  @Override
  protected INodeStyle createNodeSelectionStyle() {
    return new NocNodeSelectionStyle();
  }
  
  @Override
  public void applySelection(boolean sameViewSelection) {
    PASelectionMgr selection = getPASelection();
    if(selection != null) {
      setSelectionFromSelectables(selection.getAllSelectedObjects());
    }
    if(!sameViewSelection) {
      processAutoFitSelection();
    }
  }

  /**
   * Adds items to the selection and never deselects anything, so items selected earlier but absent
   * from the collection stay selected. A null collection or a null mouse input mode does nothing.
   */
  protected void setSelectionFromSelectables(Collection<Selectable> selectables) {
    if ((selectables != null) && (m_graphMouseInputMode != null)) {
      Set<IModelItem> visibleItems = new HashSet<>();
      for (Selectable selectable : selectables) {
        // If there is no master graph, no selectable contributes items and nothing gets selected.
        if(getMasterGraph() != null) {
          ArrayList<IModelItem> itemList = getMasterGraph().getIModelItem(selectable);
          if(!CollectionUtils.isEmpty(itemList)) {
            for( IModelItem item: itemList) {
              visibleItems.add(item);
            }
          }
        }
      }
      // Items are gathered into a set first, so an item reached through several selectables is
      // selected only once.
      visibleItems.forEach(item -> {
        m_graphMouseInputMode.setSelected(item, true, getInputModeContext());
      });
    }
  }

  /**
   * Returns the items hit by the mouse press at the given point.
   * Edges have higher selection priority than nodes; among group nodes the deepest one wins.
   * @param point the position of the mouse press
   * @return the list of items that have been hit, possibly empty
   */
  @Override
  protected Object getPointHits(PointD point) {
    IInputModeContext inputModeContext = getInputModeContext();
    IGraph graph = inputModeContext.getGraph();
    ArrayList<IModelItem> selIModelItems = new ArrayList<>();
    // In the edge pass, each hit edge adds the model items of all selectables on its HYObject tag,
    // so a press over two overlapping edges returns the union of both.
    if(isEdgeSelectedAllowed()) {
      IListEnumerable<IEdge> edges = graph.getEdges();
      for (IEdge edge : edges) {
        boolean isEdgeHit = HyFilesUtils.isEdgeHit(inputModeContext, point, edge);
        if (isEdgeHit == true) {
          for( Selectable sel : ((HYObject)edge.getTag()).getSelectables() ) {
            selIModelItems.addAll(getMasterGraph().getIModelItem(sel));
          }
        }
      }
      // The method returns here only if the edge hits produced items; otherwise nodes are tested.
      if (selIModelItems.size() > 0) {
        return selIModelItems;
      }
    }
    // No edge hit, so fall back to nodes
    INode groupNode = null;
    // Starting at -1 lets any group node with depth 0 or more beat the initial value.
    int depth = -1;
    IListEnumerable<INode> nodes = graph.getNodes();
    for (INode node : nodes) {
      boolean isNodeHit = HyFilesUtils.isNodeHit(inputModeContext, point, node);
      if (isNodeHit == true) {
        // Untagged nodes are never returned.
        if ( node.getTag() == null) {
          continue;
        }
        if(node.getTag() instanceof HYGroupNode) {
          int nodeDepth = ((HYGroupNode)node.getTag()).getDepth();
          // The strict comparison keeps the first node found at equal depth; for example, with hit
          // group nodes at depths 0 and 2, the depth 2 node is kept.
          if(nodeDepth > depth) {
            depth = nodeDepth;
            groupNode = node;
          }
        } else {
          // The first hit non-group node is returned at once, even if a group node was already
          // recorded, so a leaf always beats a group.
          selIModelItems.add(node);
          return selIModelItems;
        }
      }
    }
    if(groupNode != null) {
      selIModelItems.add(groupNode);
      return selIModelItems;
    }
    // Empty when nothing with a tag was hit.
    return selIModelItems;
  }
}
