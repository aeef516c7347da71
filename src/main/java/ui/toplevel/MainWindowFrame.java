package ui.toplevel;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import ui.utils.HSystem;

/**
 * The frame of the main window: closing it ends the program.
 */
public class MainWindowFrame extends JFrame {

    public MainWindowFrame(String title, MainDockableBarHolder mainWindow) {
        super(title);
        // The frame does not close by itself. The listener ends the program through HSystem.exit,
        // which stores the preferences first.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                HSystem.exit(0, false);
            }
        });
        getContentPane().add(mainWindow, BorderLayout.CENTER);
    }

    private javax.swing.JPanel m_secondaryContainer;

    /**
     * @return the container that replaces the main window's content when the frame shows one
     *         dialog's content alone; made and shown on first use
     */
    public java.awt.Container getSecondaryContainer() {
        if (m_secondaryContainer == null) {
            m_secondaryContainer = new javax.swing.JPanel(new BorderLayout());
            // Replaces the content pane, so the main window panel is no longer shown in this
            // frame.
            setContentPane(m_secondaryContainer);
        }
        return m_secondaryContainer;
    }
}
