package ui.data.ahier;

import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's module of the design hierarchy: sets of nets keep their elements in
 * the shared engine stand-in, an iterator walks the elements of its set, and each getter answers
 * the value kept for the handle.
 */
public class ahieri {

    public static boolean AHNetlist_isRTL(long cPtr) {
        return Engine.get(cPtr, "AHNetlist_isRTL", false);
    }

    public static long new_AHNetSet() {
        return Engine.newHandle();
    }

    public static void delete_AHNetSet(long cPtr) {
        Engine.delete(cPtr);
    }

    public static void AHNetSet_add(long cPtr, long net) {
        if (!Engine.elements(cPtr).contains(net)) {
            Engine.elements(cPtr).add(net);
        }
    }

    public static long AHNetSet_createIter(long cPtr) {
        long iter = Engine.newHandle();
        Engine.set(iter, "container", cPtr);
        Engine.set(iter, "position", 0);
        return iter;
    }

    public static void delete_AHNetSetIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean AHNetSetIter_hasNext(long cPtr) {
        long container = Engine.get(cPtr, "container", 0L);
        return Engine.get(cPtr, "position", 0) < Engine.elements(container).size();
    }

    public static long AHNetSetIter_next(long cPtr) {
        List<Object> elements = Engine.elements(Engine.get(cPtr, "container", 0L));
        int position = Engine.get(cPtr, "position", 0);
        Engine.set(cPtr, "position", position + 1);
        return (Long) elements.get(position);
    }

    /** Adds to the set the nets kept for the traversal under this function's name. */
    public static void AHNetTraversal_getRelatedNets(long cPtr, long net, long set) {
        for (long related : Engine.get(cPtr, "AHNetTraversal_getRelatedNets", new long[0])) {
            AHNetSet_add(set, related);
        }
    }

    public static String AHElement_getObjectType(long cPtr) {
        return Engine.get(cPtr, "AHElement_getObjectType", "");
    }

    public static String AHElement_getDebugName(long cPtr, boolean withType) {
        return Engine.get(cPtr, "AHElement_getDebugName", "");
    }

    public static String AHElement_getNetlistType(long cPtr) {
        return Engine.get(cPtr, "AHElement_getNetlistType", "");
    }
}
