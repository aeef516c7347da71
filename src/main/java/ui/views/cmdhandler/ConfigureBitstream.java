/*
 * Opens the bitstream configuration dialog on a floorplan tab. It is enabled only when
 * ConfigModeMgr supports the design's architecture, and it is allowed in scratch mode.
 */
package ui.views.cmdhandler;

import ui.data.device.config.ConfigModeMgr;
import ui.views.FloorplanTab;
import ui.views.device.ConfigureBitstreamDialog;

public class ConfigureBitstream extends FloorplanCommandHandler
{
  private ConfigureBitstreamDialog m_dialog;
  
  public ConfigureBitstream(FloorplanTab tab) {
    super(tab);
  }

  @Override
  protected void run() {
    // A new dialog is built on every run, so the isVisible check tests that new instance.
    m_dialog = new ConfigureBitstreamDialog((FloorplanTab)m_projTab);
    if(!m_dialog.isVisible())
      m_dialog.showDialog();
  }

  @Override
  public boolean canRun() {
    return ConfigModeMgr.supportsArch(m_projTab.getDesign().getArch());
  }
  
  @Override
  public boolean canShow() {
    return m_projTab.isFloorplan();
  }
  
  @Override
  public String getHandlerName() {
    return "ConfigureBitstream";
  }
  
  @Override
  protected boolean allowScratchMode()
  {
    return true;
  }

}
