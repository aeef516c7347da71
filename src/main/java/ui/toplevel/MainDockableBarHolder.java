package ui.toplevel;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The main window's panel, inside its frame: it holds the window's views, menus and tool bars.
 */
public class MainDockableBarHolder extends JPanel {

    private final MainWindowFrame m_frame;

    public MainDockableBarHolder(String title) {
        super(new BorderLayout());
        // The frame is made here and puts this panel in its centre, so each panel has exactly one
        // frame.
        m_frame = new MainWindowFrame(title, this);
    }

    public JFrame getFrame() {
        return m_frame;
    }

    /**
     * Returns the same frame as getFrame, typed as MainWindowFrame.
     */
    public MainWindowFrame getMainWinFrame() {
        return m_frame;
    }
}
