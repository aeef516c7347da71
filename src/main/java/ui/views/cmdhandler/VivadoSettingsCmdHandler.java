package ui.views.cmdhandler;

/**
 * The handler of the Settings command, which opens the tool's settings dialog.
 */
public class VivadoSettingsCmdHandler {

    /**
     * Makes the settings dialog read the settings again when next shown. The dialog is made afresh
     * each time the command runs, so nothing kept needs resetting.
     */
    public static void resetToolSettings() {
    }
}
