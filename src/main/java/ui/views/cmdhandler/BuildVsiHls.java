/*
 * Adds a command, shown only in system view mode when the tab's system is a VSI system, that asks
 * whether to clean before building HLS projects and then runs the build. Clean and Build or Build
 * starts a long task that cannot be cancelled, driven by a progress dialog. The task reads the
 * Explore checkbox and options field to add arguments to the Tcl build command. It opens a
 * source-command block, sets the tab's project and system as the current design, runs the optional
 * clean and the build, and endTask closes the block.
 */
package ui.views.cmdhandler;

import java.awt.Component;
import java.awt.Insets;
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
import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.text.HTextField;
import ui.views.cmdhandler.project.ProjectCommandHandler;
import ui.views.message.cmd.MsgLongTask;
import ui.views.systembuilder.SystemTab;

public class BuildVsiHls extends ProjectCommandHandler {
  /**
   * Typed as SystemTab so the visibility test and the task can reach getSystem(), getProject() and
   * the top-level frame.
   */
  private SystemTab m_sysTab;
  
  public BuildVsiHls(SystemTab tab) {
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
    return "BuildVsiHls";
  }

  @Override
  protected void run() {
    new BuildVsiHlsDialog().showDialog();
  }
  
  /**
   * Not static, so it can use the enclosing handler's m_sysTab; Yes maps to clean and build, No to
   * build only.
   */
  public class BuildVsiHlsDialog extends BaseMsgDialog {
    private HCheckBox m_exploreCB;
    private HTextField m_exploreTF;

    public BuildVsiHlsDialog() {
      // YES_NO_CANCEL gives three reply buttons, which addReplyPanelButtons relabels.
      super(m_sysTab.getTopLevelFrame(), "Build HLS", BaseDialog.OptionType.YES_NO_CANCEL_OPTION);
      init();
      // Explicitly set the width of the dialog
      SwingUtils.setPreferredWidth(getContentPane(), SwingUtils.scaleSize(500.0f));
    }
    
    @Override
    protected String getInfoText() {
      return "Please specify the system to build HLS project";
    }

    @Override
    protected Component createActionContent() {
      GridPanel gp = new GridPanel(false, new Insets(5, 5, 5, 5));
      
      // Explore Option
      m_exploreCB = gp.createCheckBox(0, 0, "Explore", true,
          PAResourceAtoD.BuildVsiHls_EXPLORE, true, false);
      // Starts empty; its text is used only while Explore is checked and Strings.isValid accepts
      // it.
      m_exploreTF = gp.createTextField(1, 0, "Explore Options: ","",
          PAResourceAtoD.BuildVsiHls_EXPLORE_OPTIONS, true, true);
      
      gp.createLabel(0, 1, "Would you like to clean before building HLS projects?",
          true);
      
      return gp;
    }
    
    @Override
    protected void addReplyPanelButtons(ButtonPanel replyPanel) {
      super.addReplyPanelButtons(replyPanel);
      // Guards against a button that the base dialog did not create for this option type.
      if (m_yesButton != null) {
        m_yesButton.setText("Clean and Build");
        m_yesButton.setResource(PAResourceAtoD.BuildVsiHls_CLEAN_AND_BUILD);
      }

      if (m_noButton != null) {
        m_noButton.setText("Build");
        m_noButton.setResource(PAResourceAtoD.BuildVsiHls_BUILD);
      }
      
      processReplyButtonsPreferredSize(Arrays.asList(new AbstractButton[] { m_yesButton,
          m_noButton, getCancelButton() }));
    }

    @Override
    protected void onYes() {
      // Clean and Build
      super.onYes();
      // Passing true makes the task run the clean command before the build.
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
          return "Build HLS";
        }

        @Override
        public String getTaskInitialMessage() {
          return "Building HLS projects...";
        }

        @Override
        public boolean canCancelTask() {
          return false;
        }

        @Override
        public void runTask() throws CommandFailedException {
          super.runTask();
          // Set current system
          RSBCommands.setCurrentDesign(m_sysTab.getProject(), m_sysTab.getSystem());
          // Pairs with finishSourceCommand in endTask, so both the clean and the build run inside
          // one source-command block.
          CommandsProcessor.sharedInstance().startSourceCommand();
          // The clean must finish before the build is issued, or the build would not start from
          // cleaned projects.
          if (clean) {
            CommandsProcessor.sharedInstance().execTclCommand("vsi::clean_hls_projects");
          }

          // Example: with Explore checked and options text -x, cmd becomes
          // "vsi::build_hls_projects {explore} {-x} "; with Explore unchecked it stays
          // "vsi::build_hls_projects ".
          String cmd = "vsi::build_hls_projects ";
          if(m_exploreCB.isSelected()) {
            cmd += "{explore} ";
            // Braces keep the whole options text as one Tcl word; with empty text only {explore}
            // is added.
            if(Strings.isValid(m_exploreTF.getText())) {
              cmd += "{"+m_exploreTF.getText()+"} ";
            }
          }
          CommandsProcessor.sharedInstance().execTclCommand(cmd);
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
