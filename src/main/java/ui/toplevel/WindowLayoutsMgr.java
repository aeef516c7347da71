package ui.toplevel;

import java.io.File;
import java.util.ArrayList;

import ui.utils.HSystem;

/**
 * The saved window layouts: one file per layout name in the layouts folder of the preferences
 * folder, with a second file for the layout of the documents in the workspace.
 */
public class WindowLayoutsMgr {

    private static final String LAYOUT_SUFFIX = ".layout";
    private static final String WORKSPACE_SUFFIX = ".workspace";

    private static File _getFolder() {
        return new File(HSystem.getPreferencesDirectoryPath(), "layouts");
    }

    /** @return the version of the layout files this build writes. */
    public int getLayoutVersion() {
        return 1;
    }

    /** @return the path of the layout's file, or null without a name. */
    public String getLayoutFile(String name) {
        // The name "debug" gives "debug.layout" in the layouts folder under the preferences
        // folder.
        return name == null ? null : new File(_getFolder(), name + LAYOUT_SUFFIX).getPath();
    }

    /** @return the path of the layout's workspace file, or null without a name. */
    public String getWorkspaceLayoutFile(String name) {
        return name == null ? null : new File(_getFolder(), name + WORKSPACE_SUFFIX).getPath();
    }

    /** @return the names of the layouts saved in the layouts folder, sorted. */
    public ArrayList<String> getCustomLayoutNames() {
        ArrayList<String> names = new ArrayList<String>();
        // listFiles returns null when the folder is missing or unreadable; that gives an empty
        // list.
        File[] files = _getFolder().listFiles((dir, name) -> name.endsWith(LAYOUT_SUFFIX));
        if (files != null) {
            for (File file : files) {
                // Strips the suffix: "debug.layout" gives "debug".
                names.add(file.getName().substring(0, file.getName().length() - LAYOUT_SUFFIX.length()));
            }
        }
        // A null comparator sorts by natural String order, which is case-sensitive: "Zed" comes
        // before "abc".
        names.sort(null);
        return names;
    }
}
