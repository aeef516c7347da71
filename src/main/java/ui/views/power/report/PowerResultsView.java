package ui.views.power.report;

/**
 * The power report: it shows the native type names, or the names with a debug mark when asked.
 */
public class PowerResultsView {

    /** @return true when the report marks the types it names itself (system property ui.power.debug). */
    public static boolean showDebug() {
        // This is true only when the property equals "true", ignoring case. An unset property or
        // any other value gives false.
        return Boolean.getBoolean("ui.power.debug");
    }
}
