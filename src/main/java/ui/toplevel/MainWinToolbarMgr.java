package ui.toplevel;

import javax.swing.JToolBar;

/**
 * The main window's tool bar.
 */
public class MainWinToolbarMgr extends JToolBar {
}
