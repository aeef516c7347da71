package com.yworks.yfiles.layout.hierarchic;

/** Stand-in for the graph library's routing setting: the edge routing kind. */
public class RoutingStyle {

  private final EdgeRoutingStyle m_style;

  public RoutingStyle(EdgeRoutingStyle style) {
    m_style = style;
  }

  public EdgeRoutingStyle getDefaultEdgeRoutingStyle() {
    return m_style;
  }
}
