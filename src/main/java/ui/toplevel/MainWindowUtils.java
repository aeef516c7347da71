package ui.toplevel;

/**
 * Shared services of the main window.
 */
public class MainWindowUtils {

    /**
     * One manager for the whole program, made when the class loads.
     */
    private static final WindowLayoutsMgr ms_windowLayoutsMgr = new WindowLayoutsMgr();

    public static WindowLayoutsMgr getWindowLayoutsMgr() {
        return ms_windowLayoutsMgr;
    }
}
