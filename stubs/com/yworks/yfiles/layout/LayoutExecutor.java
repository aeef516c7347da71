package com.yworks.yfiles.layout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.yworks.yfiles.utils.IEventListener;
import com.yworks.yfiles.view.GraphComponent;
import com.yworks.yfiles.view.IAnimation;

/**
 * Stand-in for the graph library's layout runner: start applies the layout to the component's
 * graph, ends the morph animation at once and tells the finish listeners.
 */
public class LayoutExecutor {

  private final GraphComponent m_graphComponent;
  private final ILayoutAlgorithm m_layout;
  private final List<IEventListener<LayoutEventArgs>> m_finishedListeners = new ArrayList<>();
  private Duration m_duration = Duration.ZERO;
  private boolean m_viewportAnimationEnabled = true;

  public LayoutExecutor(GraphComponent graphComponent, ILayoutAlgorithm layout) {
    m_graphComponent = graphComponent;
    m_layout = layout;
  }

  protected IAnimation createMorphAnimation() {
    return new IAnimation() {
    };
  }

  public void setDuration(Duration duration) {
    m_duration = duration;
  }

  public void setViewportAnimationEnabled(boolean enabled) {
    m_viewportAnimationEnabled = enabled;
  }

  public void addLayoutFinishedListener(IEventListener<LayoutEventArgs> listener) {
    m_finishedListeners.add(listener);
  }

  /**
   * This stub runs at once: it ignores the duration and the viewport flag, never plays the morph
   * animation and calls the listeners straight away, while the library animates over the duration
   * before it reports the end.
   */
  public void start() {
    m_graphComponent.getGraph().applyLayout(m_layout);
    createMorphAnimation();
    m_graphComponent.repaint();
    LayoutEventArgs args = new LayoutEventArgs();
    for (IEventListener<LayoutEventArgs> listener : new ArrayList<>(m_finishedListeners)) {
      listener.onEvent(this, args);
    }
  }
}
