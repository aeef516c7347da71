package ui.data.timing.constr.sdc.wrapper;

import engine.Engine;

/**
 * Stand-in for the engine's module of the timing constraints manager: each getter answers the
 * value kept for the handle in the shared engine stand-in.
 */
public class wrapperi {

    public static long SdcConstrMgr_getSourceAHElement(long cPtr, long clock, int index) {
        return Engine.get(cPtr, "SdcConstrMgr_getSourceAHElement", 0L);
    }
}
