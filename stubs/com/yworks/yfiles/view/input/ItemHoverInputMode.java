package com.yworks.yfiles.view.input;

import com.yworks.yfiles.graph.GraphItemTypes;

/** Stand-in for the graph library's hover mode: it keeps its settings. */
public class ItemHoverInputMode implements IInputMode {

  private boolean m_enabled;
  private GraphItemTypes m_hoverItems = GraphItemTypes.NONE;
  private boolean m_invalidItemsDiscarding = true;

  public void setEnabled(boolean enabled) {
    m_enabled = enabled;
  }

  public boolean isEnabled() {
    return m_enabled;
  }

  public void setHoverItems(GraphItemTypes items) {
    m_hoverItems = items;
  }

  public void setInvalidItemsDiscardingEnabled(boolean enabled) {
    m_invalidItemsDiscarding = enabled;
  }
}
