package ui.data.blockmodel;

import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's NoC block model module: each getter answers the value kept for its
 * handle in the shared engine stand-in, and a list getter the elements of the container handle
 * kept for it (a fresh empty container when none is kept).
 */
public class blockmodeli {

    private static List<Object> _list(long cPtr, String member) {
        long container = Engine.get(cPtr, member, 0L);
        if (container == 0) {
            container = Engine.newHandle();
            Engine.set(cPtr, member, container);
        }
        return Engine.elements(container);
    }

    public static long NocViewMgr_getBlockModel(long cPtr, boolean update) {
        return Engine.get(cPtr, "NocViewMgr_getBlockModel " + update, 0L);
    }

    public static String DesignBlock_getInstanceName(long cPtr) {
        return Engine.get(cPtr, "DesignBlock_getInstanceName", "");
    }

    public static List<Object> DesignBlock_getNocInterfaces(long cPtr) {
        return _list(cPtr, "DesignBlock_getNocInterfaces");
    }

    public static List<Object> DesignBlock_getNocConnections(long cPtr) {
        return _list(cPtr, "DesignBlock_getNocConnections");
    }

    public static List<Object> DesignBlock_getSubBlocks(long cPtr) {
        return _list(cPtr, "DesignBlock_getSubBlocks");
    }

    public static String NocInterface_getName(long cPtr) {
        return Engine.get(cPtr, "NocInterface_getName", "");
    }

    public static String NocInterface_getPath(long cPtr) {
        return Engine.get(cPtr, "NocInterface_getPath", "");
    }

    public static int NocInterface_getNocMode(long cPtr) {
        return Engine.get(cPtr, "NocInterface_getNocMode", 0);
    }

    public static String NocConnection_getName(long cPtr) {
        return Engine.get(cPtr, "NocConnection_getName", "");
    }

    public static String NocConnection_getSourcePath(long cPtr, boolean full) {
        return Engine.get(cPtr, "NocConnection_getSourcePath " + full, "");
    }

    public static String NocConnection_getTargetPath(long cPtr, boolean full) {
        return Engine.get(cPtr, "NocConnection_getTargetPath " + full, "");
    }
}
