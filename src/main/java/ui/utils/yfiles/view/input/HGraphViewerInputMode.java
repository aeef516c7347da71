package ui.utils.yfiles.view.input;

import java.util.ArrayList;
import java.util.List;

import com.yworks.yfiles.view.input.GraphViewerInputMode;

import ui.utils.yfiles.view.HGraphComponent;

/**
 * The program's graph viewer mode: the viewer mode with its mouse part and the canvases that
 * listen for its popup menu (they are kept; this plain viewer opens no popup menu).
 */
public class HGraphViewerInputMode extends GraphViewerInputMode {

  /**
   * One mouse part per mode, made with it and never replaced.
   */
  private final HGraphMouseInputMode m_mouseInputMode = new HGraphMouseInputMode();
  private final List<HGraphComponent> m_popupMenuListeners = new ArrayList<>();

  public HGraphMouseInputMode getMouseInputMode() {
    return m_mouseInputMode;
  }

  public void addPopupMenuInputModeListener(HGraphComponent listener) {
    // A canvas added twice is kept twice.
    m_popupMenuListeners.add(listener);
  }
}
