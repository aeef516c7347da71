/*
 * Adds a command, shown only in system view mode when the tab's system is a VSI system, that
 * builds the system's software contexts in a Release or Debug configuration. A dialog asks whether
 * to clean first. Clean and Build or Build starts a long task that cannot be cancelled, driven by
 * a progress dialog. The task opens a source-command block, sets the tab's project and system as
 * the current design, optionally cleans, then builds with the selected configuration, and endTask
 * closes the block.
 */
package ui.views.cmdhandler;

import com.google.common.collect.Lists;

import java.awt.Component;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.AbstractButton;

import ui.cmd.CommandsProcessor;
import ui.cmd.RSBCommands;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.ButtonPanel;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.resource.PAResourceAtoD;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.combobox.HComboBox;
import ui.views.cmdhandler.project.ProjectCommandHandler;
import ui.views.message.cmd.MsgLongTask;
import ui.views.systembuilder.SystemTab;

public class BuildVsiSoftwareContext extends ProjectCommandHandler {
  /**
   * Typed as SystemTab so the visibility test and the task can reach getSystem() and getProject().
   */
  private SystemTab m_sysTab;

  public BuildVsiSoftwareContext(SystemTab tab) {
    super(tab);
    m_sysTab = tab;
  }
  
  @Override
  protected boolean canRun() {
    // Mirrors canShow, so the command can run exactly when it is visible.
    return canShow();
  }
  
  @Override
  public boolean canShow() {
    return HSystem.isSystemViewMode() && m_sysTab.getSystem().isVsiSystem();
  }

  @Override
  public String getHandlerName() {
    return "BuildVsiSoftwareContext";
  }

  @Override
  protected void run() {
   new BuildVsiSoftwareDialog().showDialog();
  }
  
  /**
   * Not static, so it can use the enclosing handler's m_sysTab; Yes maps to clean and build, No to
   * build only.
   */
  public class BuildVsiSoftwareDialog extends BaseMsgDialog {

    private HComboBox m_buildCB;

    public BuildVsiSoftwareDialog() {
      super(m_sysTab.getTopLevelFrame(), "Build Software", BaseDialog.OptionType.YES_NO_CANCEL_OPTION);
      init();
      // Explicitly set the width of the dialog
      SwingUtils.setPreferredWidth(getContentPane(), SwingUtils.scaleSize(500.0f));
    }
    
    @Override
    protected String getInfoText() {
      return "Specify the system to build software";
    }
    
    @Override
    protected Component createActionContent() {
      GridPanel gp = new GridPanel(false, new Insets(5, 5, 5, 5));
      
      // Build combo box
      ArrayList<String> buildItems = Lists.newArrayList("Release", "Debug");
      // Offers Release then Debug; the chosen string goes verbatim into braces in the build
      // command.
      m_buildCB = gp.createComboBox(0, 0, "Build: ",
          PAResourceAtoD.BuildVsiSoftwareContext_BUILD_CONFIGURATION, buildItems.iterator(), false, false);
      
      gp.createLabel(0, 1, "Would you like to clean before building software contexts?",
          true);
      
      return gp;
    }
    
    @Override
    protected void addReplyPanelButtons(ButtonPanel replyPanel) {
      super.addReplyPanelButtons(replyPanel);
      // Guards against a button that the base dialog did not create for this option type.
      if (m_yesButton != null) {
        m_yesButton.setText("Clean and Build");
        m_yesButton.setResource(PAResourceAtoD.BuildVsiSoftwareContext_CLEAN_AND_BUILD);
      }

      if (m_noButton != null) {
        m_noButton.setText("Build");
        m_noButton.setResource(PAResourceAtoD.BuildVsiSoftwareContext_BUILD);
      }
      
      processReplyButtonsPreferredSize(Arrays.asList(new AbstractButton[] { m_yesButton,
          m_noButton, getCancelButton() }));
    }

    @Override
    protected void onYes() {
      // Clean and Build
      super.onYes();
      // Passing true makes the task run vsi::clean_projects before the build.
      executeCmd(true);
    }

    @Override
    protected void onNo() {
      // Build
      super.onNo();
      executeCmd(false);
    }

    private void executeCmd(boolean clean) {

      LongTask task = new MsgLongTask() {

        @Override
        public String getTaskTitle() {
          return "Build Software Contexts";
        }

        @Override
        public String getTaskInitialMessage() {
          return "Building Software Contexts...";
        }

        @Override
        public boolean canCancelTask() {
          return false;
        }

        @Override
        public void runTask() throws CommandFailedException {
          super.runTask();

          // Here the block opens before the current design is set, so setCurrentDesign also runs
          // inside it, which differs from the order in the HLS build task.
          CommandsProcessor.sharedInstance().startSourceCommand();

          // Set current system
          RSBCommands.setCurrentDesign(m_sysTab.getProject(), m_sysTab.getSystem());
          
          // The clean must finish before the build is issued.
          if(clean) {
            CommandsProcessor.sharedInstance().execTclCommand("vsi::clean_projects");
          }
          // Example: with Debug selected the command sent is "vsi::build_sw_projects {Debug}".
          CommandsProcessor.sharedInstance().execTclCommand(
              "vsi::build_sw_projects {" + m_buildCB.getSelectedValue() + "}");
        }

        @Override
        public void endTask(final int state) {
          // Closes the source-command block before the base class finishes the task.
          CommandsProcessor.sharedInstance().finishSourceCommand();
          super.endTask(state);
        }
      };

      // The progress dialog is parented to the system tab's top-level frame and runs the task.
      ProgressDialog dlg = new ProgressDialog(m_sysTab.getTopLevelFrame(), task);
      dlg.startLongTask();
    }
  }

}
