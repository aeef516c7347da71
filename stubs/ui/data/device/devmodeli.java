package ui.data.device;

import engine.Engine;

/**
 * Stand-in for the engine's device model module: each getter answers the value kept for the
 * handle in the shared engine stand-in; a getter that takes an index or a name keeps one value per
 * argument, under its function name followed by the argument.
 */
public class devmodeli {

    public static String Site_getName(long cPtr) {
        return Engine.get(cPtr, "Site_getName", "");
    }

    public static String Tile_getName(long cPtr) {
        return Engine.get(cPtr, "Tile_getName", "");
    }

    public static boolean Tile_isCLBTile(long cPtr) {
        return Engine.get(cPtr, "Tile_isCLBTile", false);
    }

    public static String BelDef_getName(long cPtr) {
        return Engine.get(cPtr, "BelDef_getName", "");
    }

    public static long BelDef_getNumPins(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumPins", 0L);
    }

    public static long BelDef_getNumInputs(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumInputs", 0L);
    }

    public static long BelDef_getNumOutputs(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumOutputs", 0L);
    }

    public static long BelDef_getNumBidir(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumBidir", 0L);
    }

    public static long BelDef_getNumSourcePins(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumSourcePins", 0L);
    }

    public static long BelDef_getNumGroundPins(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumGroundPins", 0L);
    }

    public static long BelDef_getSourcePin(long cPtr, int index) {
        return Engine.get(cPtr, "BelDef_getSourcePin " + index, 0L);
    }

    public static long BelDef_getGroundPin(long cPtr, int index) {
        return Engine.get(cPtr, "BelDef_getGroundPin " + index, 0L);
    }

    public static int BelDef_getNumPrimitiveTypes(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumPrimitiveTypes", 0);
    }

    public static int BelDef_getIndex(long cPtr) {
        return Engine.get(cPtr, "BelDef_getIndex", 0);
    }

    public static boolean BelDef_isRbel(long cPtr) {
        return Engine.get(cPtr, "BelDef_isRbel", false);
    }

    public static boolean BelDef_isBel(long cPtr) {
        return Engine.get(cPtr, "BelDef_isBel", false);
    }

    public static long BelDef_getNumPips(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumPips", 0L);
    }

    public static long BelDef_getNumArcs(long cPtr, int pinId) {
        return Engine.get(cPtr, "BelDef_getNumArcs " + pinId, 0L);
    }

    public static long BelDef_getNumFwdArcs(long cPtr, int pinId) {
        return Engine.get(cPtr, "BelDef_getNumFwdArcs " + pinId, 0L);
    }

    public static long BelDef_getNumReverseArcs(long cPtr, int pinId) {
        return Engine.get(cPtr, "BelDef_getNumReverseArcs " + pinId, 0L);
    }

    public static long BelDef_getNextDrivingPin(long cPtr, int pin, int halfPip) {
        return Engine.get(cPtr, "BelDef_getNextDrivingPin " + pin + " " + halfPip, 0L);
    }

    public static long BelDef_getNextDrivenPin(long cPtr, int pin, int halfPip) {
        return Engine.get(cPtr, "BelDef_getNextDrivenPin " + pin + " " + halfPip, 0L);
    }

    public static long BelDef_getPinDef(long cPtr, int pinId) {
        return Engine.get(cPtr, "BelDef_getPinDef " + pinId, 0L);
    }
}
