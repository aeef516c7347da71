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
}
