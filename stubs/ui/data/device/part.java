package ui.data.device;

import engine.Engine;

/**
 * Stand-in for the engine's part module (architectures, device families and part nodes): each
 * getter answers the value kept for its handle in the shared engine stand-in, and the families
 * of an architecture and the parts of a family are the elements of its handle.
 */
public class part {

    public static String HDPAArch_getPrettyName(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_getPrettyName", "");
    }

    public static long HDPAArch_getPartNode(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_getPartNode", 0L);
    }

    public static boolean HDPAArch_isDiablo(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isDiablo", false);
    }

    public static boolean HDPAArch_isEverest(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isEverest", false);
    }

    public static boolean HDPAArch_isEverestea(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isEverestea", false);
    }

    public static boolean HDPAArch_is11series(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_is11series", false);
    }

    public static boolean HDPAArch_is11orNewer(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_is11orNewer", false);
    }

    public static boolean HDPAArch_is10series(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_is10series", false);
    }

    public static boolean HDPAArch_is10orNewer(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_is10orNewer", false);
    }

    public static boolean HDPAArch_is9series(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_is9series", false);
    }

    public static boolean HDPAArch_is9orNewer(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_is9orNewer", false);
    }

    public static boolean HDPAArch_isK2(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isK2", false);
    }

    public static boolean HDPAArch_isAtticus(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isAtticus", false);
    }

    public static boolean HDPAArch_isVersal(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isVersal", false);
    }

    public static boolean HDPAArch_iszynquplus(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_iszynquplus", false);
    }

    public static boolean HDPAArch_iszynquplusRFSOC(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_iszynquplusRFSOC", false);
    }

    public static boolean HDPAArch_isVirtexuplus(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isVirtexuplus", false);
    }

    public static boolean HDPAArch_isVirtexuplusHBM(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isVirtexuplusHBM", false);
    }

    public static boolean HDPAArch_isVirtexuplus58g(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isVirtexuplus58g", false);
    }

    public static boolean HDPAArch_isKintexuplus(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isKintexuplus", false);
    }

    public static boolean HDPAArch_isSpartanuplus(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isSpartanuplus", false);
    }

    public static boolean HDPAArch_is8series(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_is8series", false);
    }

    public static boolean HDPAArch_is8orNewer(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_is8orNewer", false);
    }

    public static boolean HDPAArch_isV8(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isV8", false);
    }

    public static boolean HDPAArch_isK8(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isK8", false);
    }

    public static boolean HDPAArch_is7series(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_is7series", false);
    }

    public static boolean HDPAArch_is7orNewer(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_is7orNewer", false);
    }

    public static boolean HDPAArch_isV7(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isV7", false);
    }

    public static boolean HDPAArch_isK7(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isK7", false);
    }

    public static boolean HDPAArch_isA7(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isA7", false);
    }

    public static boolean HDPAArch_isZynq(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isZynq", false);
    }

    public static boolean HDPAArch_isV6(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isV6", false);
    }

    public static boolean HDPAArch_isS6(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_isS6", false);
    }

    public static boolean HDPAArch_is6series(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_is6series", false);
    }

    public static String HDPAArch_getId(long cPtr) {
        return Engine.get(cPtr, "HDPAArch_getId", "");
    }

    public static long HDPAArch_getNumFamilies(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static long HDPAArch_getFamily(long cPtr, int index) {
        return (Long) Engine.elements(cPtr).get(index);
    }

    public static long HDPAFamily_getNumParts(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static long HDPAFamily_getPart(long cPtr, int index) {
        return (Long) Engine.elements(cPtr).get(index);
    }

    public static boolean HDPAPartNode_isHidden(long cPtr) {
        return Engine.get(cPtr, "HDPAPartNode_isHidden", false);
    }

    public static String HDPAFamily_getName(long cPtr) {
        return Engine.get(cPtr, "HDPAFamily_getName", "");
    }
}
