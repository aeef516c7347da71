package ui.data.design;

import java.util.ArrayList;
import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's source file module: each getter answers the value kept for its handle
 * in the shared engine stand-in.
 */
public class designi {

    public static String SrcFile_getPath(long cPtr) {
        return Engine.get(cPtr, "SrcFile_getPath", "");
    }

    public static long FileMgr_findSrcFile(long cPtr, String path) {
        return Engine.get(cPtr, "FileMgr_findSrcFile " + path, 0L);
    }

    public static List<Object> FileMgr_getSrcFiles(long cPtr) {
        return Engine.get(cPtr, "FileMgr_getSrcFiles", new ArrayList<Object>());
    }
}
