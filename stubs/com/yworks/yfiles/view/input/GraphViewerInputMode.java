package com.yworks.yfiles.view.input;

import com.yworks.yfiles.graph.GraphItemTypes;

/** Stand-in for the graph library's viewer mode: it keeps which items clicks may select. */
public class GraphViewerInputMode implements IInputMode {

  private GraphItemTypes m_clickSelectableItems = GraphItemTypes.NODE;
  private GraphItemTypes m_clickableItems = GraphItemTypes.NODE;
  private GraphItemTypes[] m_clickHitTestOrder = new GraphItemTypes[0];
  private GraphItemTypes m_focusableItems = GraphItemTypes.NONE;
  private final ItemHoverInputMode m_itemHoverInputMode = new ItemHoverInputMode();
  private final NavigationInputMode m_navigationInputMode = new NavigationInputMode();

  /**
   * These setters only store values; this stub handles no clicks, unlike yFiles.
   */
  public void setClickSelectableItems(GraphItemTypes items) {
    m_clickSelectableItems = items;
  }

  public GraphItemTypes getClickSelectableItems() {
    return m_clickSelectableItems;
  }

  public void setClickableItems(GraphItemTypes items) {
    m_clickableItems = items;
  }

  public void setClickHitTestOrder(GraphItemTypes[] order) {
    m_clickHitTestOrder = order;
  }

  public void setFocusableItems(GraphItemTypes items) {
    m_focusableItems = items;
  }

  public ItemHoverInputMode getItemHoverInputMode() {
    return m_itemHoverInputMode;
  }

  public NavigationInputMode getNavigationInputMode() {
    return m_navigationInputMode;
  }
}
