package ui.dlg.constr.wizard;

import javax.swing.JPanel;

import ui.utils.swing.toolbar.HToolBar;

/**
 * A table of the timing paths that a wizard page's constraints apply to, shown in an extra tab.
 */

public class TCWPathTablePanel extends JPanel
{
  /**
   * Nothing here sets it, so it stays null until a subclass does.
   */
  protected HToolBar m_toolBar;
}
