package ui.data.device;

import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's part manager module: the architectures of the manager are the
 * elements of its handle, a part is looked up by name among the values kept for the manager, and
 * each getter answers the value kept for its handle in the shared engine stand-in.
 */
public class archparti {

    /**
     * Each call gives a new handle, so values kept on an earlier one are not seen, unlike one
     * global manager.
     */
    public static long HARPartMgr_getGlobal() {
        return Engine.newHandle();
    }

    /** @return the part kept for the manager under the name, or 0. */
    public static long HARPartMgr_getPart(long cPtr, String partName) {
        return Engine.get(cPtr, "HARPartMgr_getPart " + partName, 0L);
    }

    public static long HARPartMgr_createArchIter(long cPtr) {
        long iter = Engine.newHandle();
        Engine.set(iter, "container", cPtr);
        Engine.set(iter, "position", 0);
        return iter;
    }

    public static long HARPartMgr_getDefaultArch(long cPtr) {
        return Engine.get(cPtr, "HARPartMgr_getDefaultArch", 0L);
    }

    public static void delete_ArchIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean ArchIter_hasNext(long cPtr) {
        long container = Engine.get(cPtr, "container", 0L);
        return Engine.get(cPtr, "position", 0) < Engine.elements(container).size();
    }

    public static long ArchIter_next(long cPtr) {
        List<Object> elements = Engine.elements(Engine.get(cPtr, "container", 0L));
        int position = Engine.get(cPtr, "position", 0);
        Engine.set(cPtr, "position", position + 1);
        return (Long) elements.get(position);
    }

    public static boolean HARPart_isHidden(long cPtr) {
        return Engine.get(cPtr, "HARPart_isHidden", false);
    }

    public static String HARPart_getName(long cPtr) {
        return Engine.get(cPtr, "HARPart_getName", "");
    }

    public static long HARPart_getDeviceFamily(long cPtr) {
        return Engine.get(cPtr, "HARPart_getDeviceFamily", 0L);
    }

    public static boolean HARPart_canUseRubikFlow(long cPtr) {
        return Engine.get(cPtr, "HARPart_canUseRubikFlow", false);
    }
}
