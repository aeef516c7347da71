package com.yworks.yfiles.layout.hierarchic;

/** Stand-in for the graph library's edge settings of a layered layout; they are kept only. */
public class EdgeLayoutDescriptor {

  private RoutingStyle m_routingStyle;
  private boolean m_directGroupContentEdgeRouting;

  public void setRoutingStyle(RoutingStyle routingStyle) {
    m_routingStyle = routingStyle;
  }

  public void setDirectGroupContentEdgeRoutingEnabled(boolean enabled) {
    m_directGroupContentEdgeRouting = enabled;
  }
}
