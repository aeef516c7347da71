package ui.dlg.constr.wizard;

import javax.swing.JPanel;

/**
 * The wizard page of input and output delays.
 */

public class InputOutputConstraintsPanel
{
  /**
   * The drawing of an interface's clock and data waveforms, shown in an extra tab.
   */

  public static class WaveformImage extends JPanel
  {
  }
}
