package ui.data.design;

import engine.Engine;

/**
 * Stand-in for the engine's design module (file sets, source files, runs): each getter answers
 * the value kept for its handle in the shared engine stand-in.
 */
public class designi {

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
}
