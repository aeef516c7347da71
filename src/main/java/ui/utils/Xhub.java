package ui.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.frmwork.HLongTask;
import ui.frmwork.HTclEventBroker;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.RDITclEventType;
import ui.frmwork.xhub.XHubItem;
import ui.frmwork.xhub.XHubStore;
import ui.views.task.PlanAheadTab;

/**
 * The content stores: the repository folders of each store on this machine.
 */
public class Xhub {

    public static final String XILINX_BOARD_STORE = "board_store";
    public static final String CED_STORE = "ced_store";

    /**
     * Store name to its repository folders, in the order given.
     */
    private static final Map<String, List<String>> ms_repoPaths = new HashMap<String, List<String>>();

    /** @return the repository folders of the store, in order; empty when none is set. */
    public static List<String> getStoreRepoPaths(String store) {
        List<String> paths = ms_repoPaths.get(store);
        // A copy, so callers cannot change the stored list; an unknown store gives a new empty
        // list.
        return paths == null ? new ArrayList<String>() : new ArrayList<String>(paths);
    }

    /** Sets the board store's repository folders from a space separated list. */
    public static void setBoardRepoPath(String repoPaths) {
        _setRepoPaths(XILINX_BOARD_STORE, repoPaths);
    }

    /** Sets the example design store's repository folders from a space separated list. */
    public static void setCedRepoPath(String repoPaths) {
        _setRepoPaths(CED_STORE, repoPaths);
    }

    private static void _setRepoPaths(String store, String repoPaths) {
        List<String> paths = new ArrayList<String>();
        // Runs of white space separate folders, so a folder with a space in its name cannot be
        // given; blank input gives an empty list.
        for (String path : Arrays.asList(repoPaths.trim().split("\\s+"))) {
            if (!path.isEmpty()) {
                paths.add(path);
            }
        }
        // Replaces the store's whole list; earlier folders are not kept.
        ms_repoPaths.put(store, paths);
    }

    private static final Map<String, XHubStore> ms_stores = new HashMap<String, XHubStore>();
    private static final Map<String, String> ms_downloadTimes = new HashMap<String, String>();

    /** @return the store of the name (board or example design store), or null for another. */
    public static synchronized XHubStore getStore(String store) {
        // Only the two known names get a store; a null name throws NullPointerException.
        if (!store.equals(XILINX_BOARD_STORE) && !store.equals(CED_STORE)) {
            return null;
        }
        // One store per name, made on first request and reused; the lock keeps two threads from
        // making two.
        return ms_stores.computeIfAbsent(store, XHubStore::new);
    }

    /** @return true once the store's catalogue has been downloaded in this run. */
    public static synchronized boolean isRefreshed(String store) {
        // Times are held only in memory, so this is false after a restart until downloadCatalog
        // runs.
        return ms_downloadTimes.containsKey(store);
    }

    /** @return when the store's catalogue was last downloaded, or "" when it was not. */
    public static synchronized String getDownloadTime(String store) {
        String time = ms_downloadTimes.get(store);
        return time == null ? "" : time;
    }

    /** @return true when the store's repository folder can be read. */
    public static boolean hasGitAccess(XHubStore store) {
        // Decided only by whether the store lists any repository folder.
        return !store.getRepoFolders().isEmpty();
    }

    /** Records the time and tells the listeners, which read the store's catalogue again. */
    public static void downloadCatalog(String store) {
        synchronized (Xhub.class) {
            // Local time to the second; a new formatter each call, since SimpleDateFormat keeps
            // state between calls.
            ms_downloadTimes.put(store, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        // Fired after the lock is released, so listeners can read the new time without waiting on
        // this call.
        _fireRefresh();
    }

    /** Copies the items from the store's repository into its install folder. */
    public static void installApps(PlanAheadTab tab, List<XHubItem> items) {
        // A failed item is logged and the rest are still installed.
        for (XHubItem item : items) {
            File target = new File(XHubStore.getInstallDir(item.getStoreName()), item.getName());
            try {
                _copy(item.getFolder().toPath(), target.toPath());
            }
            catch (IOException e) {
                HSystem.log("Could not install " + item.getName() + ": " + e.getMessage(), true, true);
            }
        }
        // One refresh after all items, even when every copy failed.
        _fireRefresh();
    }

    private static void _copy(Path from, Path to) throws IOException {
        // Files.walk visits a folder before its contents, so each folder exists before its files
        // are copied; closing the stream frees the folder handles.
        try (java.util.stream.Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                // Resolving the relative path as a string also works when the two paths come from
                // different file systems; the root gives "to" itself.
                Path dest = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(dest);
                }
                else {
                    // Reinstalling overwrites files; files already in the target but not in the
                    // source stay.
                    Files.copy(path, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void _fireRefresh() {
        HTclEventBroker.sharedInstance().fireEvent(new HTclEvent(RDITclEventType.XHUB_XSTORE_REFRESH, false, null, 0, 0));
    }

    /** @return true when the installed revision of the item differs from the catalogue's. */
    public static boolean canUpdate(XHubItem item) {
        // An item that is not installed is never updatable; any difference counts, even an older
        // catalogue revision.
        return isLoaded(item) && !getAppRevision(item).equals(item.getValue("revision"));
    }

    public static String getDisplayName(XHubItem item) {
        return item.getDisplayName();
    }

    public static String getAppSummary(XHubItem item) {
        return item.getValue("description");
    }

    /** @return the installed revision of the item, or the catalogue's when it is not installed. */
    public static String getAppRevision(XHubItem item) {
        File installed = new File(new File(XHubStore.getInstallDir(item.getStoreName()), item.getName()), "item.properties");
        // An installed file without a revision key reads as "", which differs from any catalogue
        // revision but an empty one.
        return installed.isFile() ? XHubStore.read(installed).getProperty("revision", "") : item.getValue("revision");
    }

    public static boolean isLoaded(XHubItem item) {
        return item.IsInstalled();
    }

    public static String getStoreAppPage(XHubItem item) {
        return item.getValue("url");
    }

    public static String getDependentItems(XHubItem item) {
        return item.getValue("dependent_items");
    }

    /** @return the item's image file in the repository, or "" without one. */
    public static String getImage(XHubItem item) {
        String image = item.getValue("image");
        // The image path is taken relative to the item's repository folder.
        return image.isEmpty() ? "" : new File(item.getFolder(), image).getPath();
    }

    /** A long task of the stores, run for the flow tab. */
    public abstract static class XhubLongTask extends HLongTask {

        public XhubLongTask(PlanAheadTab tab) {
        }

        @Override
        public void runTask() throws CommandFailedException {
        }
    }
}
