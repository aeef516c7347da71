/*
 * Opens the dialog for compiling VSI platforms when the project holds platform files, and
 * otherwise shows a warning. In system view mode the command is shown for any tab except a
 * SystemTab whose system is a VSI system. canRun follows canShow.
 */
package ui.views.cmdhandler;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import ui.data.design.SrcFile;
import ui.utils.HSystem;
import ui.utils.swing.HOptionPane;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;
import ui.views.systembuilder.CompileVsiPlatformDialog;
import ui.views.systembuilder.SystemTab;

public class CompileVsiPlatform extends ProjectCommandHandler {

  public CompileVsiPlatform(ProjectTab tab) {
    super(tab);
  }

  @Override
  protected boolean canRun() {
    return canShow();
  }

  @Override
  public boolean canShow() {
    // Defaults to true, so a null tab or a non-system tab passes; a SystemTab passes only when its
    // system is not VSI.
    boolean isVsiPlatform = true;
    if (m_projTab != null && m_projTab instanceof SystemTab) {
      isVsiPlatform = !((SystemTab) m_projTab).getSystem().isVsiSystem();
    }
    return HSystem.isSystemViewMode() && isVsiPlatform;
  }

  @Override
  public String getHandlerName() {
    return "CompileVsiPlatform";
  }

  @Override
  protected void run() {
    ArrayList<SrcFile> platforms = m_projTab.getProject().getFileMgr().getVsiPlatformFiles();
    // With no platform files, a warning titled "Import Platform" is shown and no dialog opens.
    if (platforms.size() == 0)
    {
      String msg = "There are no platforms in this project";
      HOptionPane.showMessageDialog(m_projTab.getMainWindow(), msg, "Import Platform",
        JOptionPane.WARNING_MESSAGE);
      return;
    }
    
    CompileVsiPlatformDialog dlg = new CompileVsiPlatformDialog(m_mainWindow, m_projTab);
    dlg.showDialog();
  }
}
