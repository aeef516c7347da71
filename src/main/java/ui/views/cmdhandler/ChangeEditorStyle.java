package ui.views.cmdhandler;

import ui.dlg.settings.SettingsDialog;
import ui.dlg.settings.page.editor.SettingsEditorFontsAndColorsPage;
import ui.frmwork.cmd.RDICommands;
import ui.utils.HSystem;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * Launches the settings dialog and navigates to the editor Fonts and Colors page
 */
public class ChangeEditorStyle extends ProjectCommandHandler {

  public ChangeEditorStyle(ProjectTab tab) {
    super(tab);
  }

  @Override
  public String getHandlerName() {
    return getClass().getName();
  }

  @Override
  protected boolean canRun() {
    return true;
  }

  @Override
  protected void run() {
    // Reuses the Settings command handler so this dialog matches the one opened from Settings.
    VivadoSettingsCmdHandler cmdHandler =
        (VivadoSettingsCmdHandler) getPlanAheadTab().findCommand(RDICommands.SETTINGS);
    
    if (cmdHandler != null && cmdHandler.canRunCommand()){
      // If regression, use non-modal version, otherwise, use standard UI
      if (HSystem.isRegressionMode()) {
        SettingsDialog sd = cmdHandler.getSettingsDialog(true);
        sd.setModal(false);
        sd.showDialog();
      } else {
        cmdHandler.runCommand();
      }
      
      // Navigate to the Fonts and Colors setting page:
      SettingsDialog toolsSettingsDialog = cmdHandler.getSettingsDialog(false);
      // Switches page only when the dialog is actually showing; if the Settings handler is missing
      // or cannot run, nothing happens.
      if (toolsSettingsDialog != null && toolsSettingsDialog.isVisible()){
        SettingsEditorFontsAndColorsPage page = 
              (SettingsEditorFontsAndColorsPage)toolsSettingsDialog.getPageFromPageTitle(SettingsEditorFontsAndColorsPage.getPagePath());
        toolsSettingsDialog.setActivePage(page);
      }
    }

  }
}
