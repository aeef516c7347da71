package ui;

import ui.frmwork.UserPreferences;

/** Lets tests of other packages make the preferences as the start makes them. */
public class PlanAheadAccess {

    public static UserPreferences createUserPreferences() {
        // Lets tests outside package ui get the preferences the start builds.
        return PlanAhead.createUserPreferences();
    }
}
