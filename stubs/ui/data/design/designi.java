package ui.data.design;

import engine.Engine;

/**
 * Stand-in for the engine's design-data module (file sets, source files, the file manager): each
 * getter answers the value kept for its handle in the shared engine stand-in.
 */
public class designi {

    public static String FileSet_getName(long cPtr) {
        return Engine.get(cPtr, "FileSet_getName", "");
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
}
