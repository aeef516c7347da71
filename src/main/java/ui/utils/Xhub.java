package ui.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content stores: the repository folders of each store on this machine.
 */
public class Xhub {

    public static final String XILINX_BOARD_STORE = "board_store";
    public static final String CED_STORE = "ced_store";

    private static final Map<String, List<String>> ms_repoPaths = new HashMap<String, List<String>>();

    /** @return the repository folders of the store, in order; empty when none is set. */
    public static List<String> getStoreRepoPaths(String store) {
        List<String> paths = ms_repoPaths.get(store);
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
        for (String path : Arrays.asList(repoPaths.trim().split("\\s+"))) {
            if (!path.isEmpty()) {
                paths.add(path);
            }
        }
        ms_repoPaths.put(store, paths);
    }
}
