package ui.views.properties.tcl;

import engine.Engine;

/**
 * Stand-in for the engine's Tcl property module: a property of an object answers the value kept
 * for the object's handle under "TclDataProvider_getValue <property>", false when none is kept.
 */
public class tcli {

    public static Object TclDataProvider_getValue(long design, long object, String property) {
        return Engine.get(object, "TclDataProvider_getValue " + property, Boolean.FALSE);
    }

    public static String[] TclDataProvider_getPropertyNames(long design, long object) {
        return Engine.get(object, "TclDataProvider_getPropertyNames", new String[0]);
    }
}
