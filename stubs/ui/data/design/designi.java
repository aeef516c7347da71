package ui.data.design;

import engine.Engine;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's design sources module, on the shared engine stand-in: each getter
 * answers the value kept for its handle under its own name (0 or false when none is kept); a
 * file list is a fresh container whose elements are the handles kept for the manager.
 */
public class designi {

    /** The VSI platform files: a fresh vector of the file handles kept for the manager. */
    public static long FileMgr_getVsiPlatformFiles(long cPtr) {
        long vector = Engine.newHandle();
        Engine.elements(vector).addAll(Engine.elements(Engine.get(cPtr, "FileMgr_getVsiPlatformFiles", 0L)));
        return vector;
    }

    public static String SrcFile_getName(long cPtr) {
        return Engine.get(cPtr, "SrcFile_getName", "");
    }

    public static boolean SrcFile_isCompositeFile(long cPtr) {
        return Engine.get(cPtr, "SrcFile_isCompositeFile", false);
    }

    public static boolean SrcFile_isAvailable(long cPtr) {
        return Engine.get(cPtr, "SrcFile_isAvailable", false);
    }

    public static boolean SrcFile_isEnabled(long cPtr) {
        return Engine.get(cPtr, "SrcFile_isEnabled", false);
    }

    public static int SrcFileVector_size(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static long SrcFileVector_get(long cPtr, int i) {
        return (Long) Engine.elements(cPtr).get(i);
    }

    public static void delete_SrcFileVector(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long FileMgr_getUtilityFileSet(long cPtr) {
        return Engine.get(cPtr, "FileMgr_getUtilityFileSet", 0L);
    }

    public static String FileSet_getName(long cPtr) {
        return Engine.get(cPtr, "FileSet_getName", "");
    }

    public static String FileSet_getRelSrcDir(long cPtr) {
        return Engine.get(cPtr, "FileSet_getRelSrcDir", "");
    }

    public static long FileSet_getSrcFile(long cPtr, String path) {
        return Engine.get(cPtr, "FileSet_getSrcFile", 0L);
    }

    public static boolean SrcFile_isLocal(long cPtr) {
        return Engine.get(cPtr, "SrcFile_isLocal", false);
    }

    public static String ExpRun_getName(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getName", "");
    }

    public static String ExpRun_getRunDir(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getRunDir", "");
    }

    public static String SrcFile_getPath(long cPtr) {
        return Engine.get(cPtr, "SrcFile_getPath", "");
    }

    public static long FileMgr_findSrcFile(long cPtr, String path) {
        return Engine.get(cPtr, "FileMgr_findSrcFile " + path, 0L);
    }

    public static List<Object> FileMgr_getSrcFiles(long cPtr) {
        return Engine.get(cPtr, "FileMgr_getSrcFiles", new ArrayList<Object>());
    }

    /** The source set is made on first use and kept for its handle. */
    public static synchronized long FileMgr_getCurrSrcSet(long cPtr) {
        long h = Engine.get(cPtr, "FileMgr_getCurrSrcSet", 0L);
        if (h == 0) {
            h = Engine.newHandle();
            Engine.set(cPtr, "FileMgr_getCurrSrcSet", h);
        }
        return h;
    }

    public static boolean SrcFile_isBlockRunRunning(long cPtr) {
        return Engine.get(cPtr, "SrcFile_isBlockRunRunning", false);
    }
}
