/*
 * Constants are fixed numbers, and the two event methods ignore their input; setters store under
 * the getter's name, so a value that is set reads back.
 */
package ui.views.waveform;

import engine.Engine;

/**
 * Stand-in for the engine's waveform module: its constants answer distinct numbers within each
 * family, the executive object keeps the messages set on it (or supplied for it) in the shared
 * engine stand-in, and each getter answers the value kept for its handle.
 */
public class waveformi {

    public static int get_WVExecutive_MatchExact() {
        return 0;
    }

    public static int get_WVExecutive_MatchBeginning() {
        return 1;
    }

    public static int get_WVExecutive_MatchEnd() {
        return 2;
    }

    public static int get_WVCommonDefs_KeyModifierShift() {
        return 1;
    }

    public static int get_WVCommonDefs_KeyModifierCtrl() {
        return 2;
    }

    public static int get_WVCommonDefs_KeyModifierAlt() {
        return 3;
    }

    public static int get_WVCommonDefs_MouseCursorArrow() {
        return 4;
    }

    public static int get_WVCommonDefs_MouseCursorOpenHand() {
        return 5;
    }

    public static int get_WVCommonDefs_MouseCursorClosedHand() {
        return 6;
    }

    public static int get_WVCommonDefs_MouseCursorSplitH() {
        return 7;
    }

    public static long new_WVExecutive() {
        return Engine.newHandle();
    }

    public static void delete_WVExecutive(long cPtr) {
        Engine.delete(cPtr);
    }

    public static void WVExecutive_setPrefsMessage(long cPtr, String msg) {
        Engine.set(cPtr, "WVExecutive_getPrefsMessage", msg);
    }

    public static String WVExecutive_getValueListMessage(long cPtr) {
        return Engine.get(cPtr, "WVExecutive_getValueListMessage", "");
    }

    public static String WVExecutive_getNameTreeMessage(long cPtr) {
        return Engine.get(cPtr, "WVExecutive_getNameTreeMessage", "");
    }

    /**
     * Each wave object's height is kept under its own key; for example, id 3 goes under
     * "WVExecutive_getRowHeight 3".
     */
    public static void WVExecutive_setRowHeight(long cPtr, int waveObjectID, int rowHeight) {
        Engine.set(cPtr, "WVExecutive_getRowHeight " + waveObjectID, rowHeight);
    }

    public static void WVExecutive_mouseSelectEvent(long cPtr, int waveObjectID, int modifiers) {
    }

    public static void WVExecutive_keyPressed(long cPtr, int keyCode, int modifiers) {
    }

    public static boolean WVExecutive_getSnapToEdgesState(long cPtr) {
        return Engine.get(cPtr, "WVExecutive_getSnapToEdgesState", false);
    }

    public static void WVExecutive_setSnapToEdgesState(long cPtr, boolean state) {
        Engine.set(cPtr, "WVExecutive_getSnapToEdgesState", state);
    }

    public static boolean WVExecutive_getFloatingRulerOnState(long cPtr) {
        return Engine.get(cPtr, "WVExecutive_getFloatingRulerOnState", false);
    }

    public static void WVExecutive_setFloatingRulerOnState(long cPtr, boolean state) {
        Engine.set(cPtr, "WVExecutive_getFloatingRulerOnState", state);
    }

    public static boolean WVExecutive_canFloatingRuler(long cPtr) {
        return Engine.get(cPtr, "WVExecutive_canFloatingRuler", false);
    }
}
