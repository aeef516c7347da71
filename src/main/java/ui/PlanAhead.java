package ui;

import javax.swing.SwingUtilities;

import ui.frmwork.UserPreferences;
import ui.frmwork.event.HEventListener;
import ui.frmwork.event.HEventMgr;
import ui.utils.HSystem;
import ui.utils.lnf.HLookAndFeel;

/**
 * The program's start. It creates and shows the main window and holds the listeners for
 * application-wide events.
 */
public class PlanAhead {

    private static PlanAhead ms_instance;

    private final HEventMgr m_eventMgr = new HEventMgr();
    private MainWindow m_mainWindow;
    // The stored theme comes from the system property ui.theme (0 classic, 1 light, 2 dark)
    private final UserPreferences m_userPreferences = new UserPreferences(Integer.getInteger("ui.theme", HSystem.upgradeLookAndFeel() ? 1 : 0));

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
        HLookAndFeel.installLookAndFeel(m_userPreferences.getThemeType());
        m_mainWindow = new MainWindow();
        m_mainWindow.setVisible(true);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> sharedInstance().start());
    }
}
