package ui.data.tclapp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import ui.frmwork.HTclEventBroker;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.RDITclEventType;
import ui.frmwork.xhub.XHubStore;

/**
 * The Tcl app store: its catalogue is read from the repository folder on this machine named by
 * the system property ui.tclappRepoPath (each sub-folder with an app.properties file is an app);
 * the engine installs an app, and this class keeps the revision it installed.
 */
public class TclApp {

    private static Map<String, Properties> ms_catalog;
    private static File ms_catalogRepo;
    /**
     * Maps app name to installed revision. It is held only in memory and starts empty on each run.
     */
    private static final Map<String, String> ms_installed = new HashMap<String, String>();
    /**
     * Empty until the catalogue is first downloaded.
     */
    private static String ms_downloadTime = "";

    private static File getRepoFolder() {
        String path = System.getProperty("ui.tclappRepoPath");
        // null when the property is unset or does not name a directory.
        return path == null || !new File(path).isDirectory() ? null : new File(path);
    }

    /** @return the catalogue, read again when it was downloaded or its folder's setting changed. */
    private static synchronized Map<String, Properties> getCatalog() {
        File repo = getRepoFolder();
        // Objects.equals also copes with a null folder on either side.
        if (ms_catalog == null || !java.util.Objects.equals(repo, ms_catalogRepo)) {
            ms_catalog = new HashMap<String, Properties>();
            ms_catalogRepo = repo;
            // listFiles gives null on an I/O error, which is treated as an empty repository.
            File[] folders = repo == null ? null : repo.listFiles(File::isDirectory);
            for (File folder : folders == null ? new File[0] : folders) {
                File file = new File(folder, "app.properties");
                // Folders without app.properties are not apps and are skipped.
                if (file.isFile()) {
                    ms_catalog.put(folder.getName(), XHubStore.read(file));
                }
            }
        }
        return ms_catalog;
    }

    private static String getValue(String appName, String key) {
        Properties values = getCatalog().get(appName);
        // Unknown apps and missing keys give "" rather than null.
        return values == null ? "" : values.getProperty(key, "");
    }

    /** @return the names of the catalogue's apps, sorted. */
    public static List<String> getAppNames() {
        List<String> names = new ArrayList<String>(getCatalog().keySet());
        // The keys are copied first, because getCatalog returns the shared map.
        names.sort(null);
        return names;
    }

    public static synchronized boolean isLoaded(String appName) {
        return ms_installed.containsKey(appName);
    }

    /** @return true when the installed revision differs from the catalogue's. */
    public static synchronized boolean hasUpdate(String appName) {
        // When the catalogue has no revision it gives "", so an installed app with a recorded
        // revision shows as having an update.
        return isLoaded(appName) && !ms_installed.get(appName).equals(getValue(appName, "revision"));
    }

    public static boolean canLoad(String appName) {
        // Only apps not yet installed in this run can be loaded.
        return !isLoaded(appName);
    }

    public static String getDisplayName(String appName) {
        String name = getValue(appName, "display_name");
        // Falls back to the folder name when the catalogue gives no display name.
        return name.isEmpty() ? appName : name;
    }

    /** @return the installed revision, or the catalogue's when the app is not installed. */
    public static synchronized String getAppRevision(String appName) {
        return isLoaded(appName) ? ms_installed.get(appName) : getValue(appName, "revision");
    }

    /** @return what the catalogue's revision of the app brings. */
    public static String getWhatsNew(String appName) {
        return getValue(appName, "whats_new");
    }

    /** Records that the engine installed the catalogue's revision of the app. */
    public static synchronized void setInstalled(String appName) {
        // Records the catalogue's revision at the time of the call; an app not in the catalogue is
        // recorded as "".
        ms_installed.put(appName, getValue(appName, "revision"));
    }

    /** @return the store's support page named by its catalogue, or "" without one. */
    public static String getTclStoreSupportPage() {
        File repo = getRepoFolder();
        File file = repo == null ? null : new File(repo, "catalog.properties");
        // Read afresh on each call and not cached with the catalogue.
        return file != null && file.isFile() ? XHubStore.read(file).getProperty("support_url", "") : "";
    }

    public static synchronized String getDownloadTime() {
        return ms_downloadTime;
    }

    /** @return true when the repository folder can be read. */
    public static boolean hasGitAccess() {
        // Only checks that the repository folder exists.
        return getRepoFolder() != null;
    }

    /** Reads the catalogue again from the repository and tells the listeners. */
    public static void downloadCatalog() {
        // Clearing the catalogue under the lock forces getCatalog to read it again.
        synchronized (TclApp.class) {
            ms_catalog = null;
            // Local time, written as year-month-day hours:minutes:seconds.
            ms_downloadTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
        // Read outside the block, as getCatalog takes the same lock itself.
        getCatalog();
        // Listeners are told only after the catalogue has been read again.
        HTclEventBroker.sharedInstance().fireEvent(new HTclEvent(RDITclEventType.TCLAPP_DOWNLOAD_CATALOG, false, null, 0, 0));
    }
}
