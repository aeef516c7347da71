package ui;

import javax.swing.SwingUtilities;

import ui.frmwork.event.HEventListener;
import ui.frmwork.event.HEventMgr;

/**
 * The program's start. It creates and shows the main window and holds the listeners for
 * application-wide events.
 */
public class PlanAhead {

    private static PlanAhead ms_instance;

    private final HEventMgr m_eventMgr = new HEventMgr();
    private MainWindow m_mainWindow;

    public static synchronized PlanAhead sharedInstance() {
        if (ms_instance == null) {
            ms_instance = new PlanAhead();
        }
        return ms_instance;
    }

    public MainWindow getActiveMainWindow() {
        return m_mainWindow;
    }

    public void addEventListener(HEventListener listener) {
        m_eventMgr.addListener(listener);
    }

    public void removeEventListener(HEventListener listener) {
        m_eventMgr.removeListener(listener);
    }

    private void start() {
        m_mainWindow = new MainWindow();
        m_mainWindow.setVisible(true);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> sharedInstance().start());
    }
}
