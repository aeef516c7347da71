package com.yworks.yfiles.view;

import java.awt.Point;

import javax.swing.JComponent;

import com.yworks.yfiles.geometry.PointD;
import com.yworks.yfiles.graph.IGraph;
import com.yworks.yfiles.view.input.IInputMode;
import com.yworks.yfiles.view.input.IInputModeContext;

/**
 * Stand-in for the graph library's canvas: a Swing component showing world coordinates at a zoom
 * from a view point (the world point at its top left corner).
 */
public class CanvasComponent extends JComponent {

  private double m_zoom = 1.0;
  private PointD m_viewPoint = new PointD(0, 0);
  private IInputMode m_inputMode;

  public double getZoom() {
    return m_zoom;
  }

  /**
   * The zoom is not clamped here; the library keeps it within its minimum and maximum zoom.
   */
  public void setZoom(double zoom) {
    m_zoom = zoom;
    repaint();
  }

  public PointD getViewPoint() {
    return m_viewPoint;
  }

  public void setViewPoint(PointD viewPoint) {
    m_viewPoint = viewPoint;
    repaint();
  }

  public PointD toWorldCoordinates(Point point) {
    return new PointD(m_viewPoint.x + point.x / m_zoom, m_viewPoint.y + point.y / m_zoom);
  }

  public void setInputMode(IInputMode inputMode) {
    m_inputMode = inputMode;
  }

  public IInputMode getInputMode() {
    return m_inputMode;
  }

  /** @return the context input modes work in; the canvas has no graph of its own. */
  public IInputModeContext getInputModeContext() {
    return new IInputModeContext() {
      public CanvasComponent getCanvasComponent() {
        return CanvasComponent.this;
      }

      public IGraph getGraph() {
        return null;
      }
    };
  }
}
