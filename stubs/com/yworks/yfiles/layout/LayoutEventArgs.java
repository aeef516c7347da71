package com.yworks.yfiles.layout;

/** Stand-in for the graph library's layout event: a listener may mark it handled. */
public class LayoutEventArgs {

  private boolean m_handled;

  public void setHandled(boolean handled) {
    m_handled = handled;
  }

  public boolean isHandled() {
    return m_handled;
  }
}
