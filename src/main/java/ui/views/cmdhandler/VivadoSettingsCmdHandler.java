package ui.views.cmdhandler;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import ui.dlg.settings.SettingsDialog;
import ui.dlg.settings.page.editor.SettingsEditorFontsAndColorsPage;
import ui.views.task.PlanAheadTab;

/**
 * The handler of the Settings command, which opens the tool's settings dialog; the dialog is made
 * once and kept.
 */
public class VivadoSettingsCmdHandler extends BaseCommandHandler {

    /**
     * Makes the settings dialog read the settings again when next shown. Its pages read the
     * settings each time they are shown, so nothing kept needs resetting.
     */
    public static void resetToolSettings() {
    }

    /**
     * Made on the first run and kept for the life of the handler.
     */
    private SettingsDialog m_dialog;

    public VivadoSettingsCmdHandler(PlanAheadTab tab) {
        super(tab);
    }

    @Override
    public String getHandlerName() {
        return getClass().getName();
    }

    /** @param create whether to make the dialog when there is none yet */
    public SettingsDialog getSettingsDialog(boolean create) {
        // With create false this returns null until a run has made the dialog.
        if (m_dialog == null && create) {
            // A LinkedHashMap keeps the pages in the order they are put.
            Map<String, Component> pages = new LinkedHashMap<String, Component>();
            pages.put(SettingsEditorFontsAndColorsPage.getPagePath(), new SettingsEditorFontsAndColorsPage());
            m_dialog = new SettingsDialog(getBaseTab().getTopLevelFrame(), pages);
        }
        return m_dialog;
    }

    @Override
    protected boolean canRun() {
        return true;
    }

    @Override
    protected void run() {
        // Each run shows the same dialog once it has been made.
        getSettingsDialog(true).showDialog();
    }
}
