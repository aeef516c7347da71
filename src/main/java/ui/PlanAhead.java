package ui;

import javax.swing.SwingUtilities;

import ui.cmd.PACommandsProcessor;
import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.perseus.PerseusTestParser;
import ui.data.coregen.xpegua.perseus.PerseusTestRunner;
import ui.frmwork.UserPreferences;
import ui.frmwork.VivadoUserPreferences;
import ui.frmwork.event.HEventListener;
import ui.frmwork.event.HEventMgr;
import ui.utils.lnf.HLookAndFeel;

/**
 * The program's start. It reads the preferences, installs the look and feel of their theme,
 * creates and shows the main window, and holds the listeners for application-wide events.
 */
public class PlanAhead {

    /**
     * Created on the first sharedInstance call. Every later call returns this same object.
     */
    private static PlanAhead ms_instance;

    private final HEventMgr m_eventMgr = new HEventMgr();
    private MainWindow m_mainWindow;

    /**
     * Synchronized so that two threads calling at once cannot each make an instance.
     */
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

    /**
     * Makes the preferences with the theme stored in the preferences file (or the look and feel's
     * default theme), reads the file over them and makes them the shared preferences.
     */
    static UserPreferences createUserPreferences() {
        int theme = UserPreferences.getStoredTheme();
        // A negative stored theme means the file holds none, so the look and feel's default theme
        // is used.
        UserPreferences prefs = theme < 0 ? new VivadoUserPreferences() : new VivadoUserPreferences(theme);
        // Loaded after construction so that the file's values override the defaults of the chosen
        // theme.
        prefs.load();
        UserPreferences.setSharedInstance(prefs);
        return prefs;
    }

    private void start() {
        new PACommandsProcessor();
        UserPreferences prefs = createUserPreferences();
        // Installed before the main window is created, so Swing builds every component with this
        // theme.
        HLookAndFeel.installLookAndFeel(prefs.getBaseTheme());
        // With Perseus on, the PS wizard panel runs the GUI tests of the file named at start.
        if (ParamMgr.isEnablePerseus() && System.getProperty("ps.perseusTestFile") != null) {
            PerseusTestRunner.m_perseusTests = new PerseusTestParser().parseTests(System.getProperty("ps.perseusTestFile"));
        }
        m_mainWindow = new MainWindow();
        m_mainWindow.getFrame().setVisible(true);
    }

    public static void main(String[] args) {
        // Swing components must be created on the event dispatch thread, so start runs there
        // instead of on the main thread.
        SwingUtilities.invokeLater(() -> sharedInstance().start());
    }
}
