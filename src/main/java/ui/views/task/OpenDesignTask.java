/*
 * Opens a design view for the chosen DesignTask. The constructor may first offer to save the
 * project. init then runs checks that depend on the task kind: stale-run prompts, RTL source and
 * top-module checks, a part and constraint-set chooser, and a DFX configuration check. It either
 * returns early or gives an OpenDesignLongTask to a ProgressDialog. The long task's runTask calls
 * the matching open command. endTask flushes messages, ends the device view's long task, notifies
 * the caller's listener and, for implemented designs, may warn about critical methodology
 * violations.
 */
package ui.views.task;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import ui.cmd.DesignCommands;
import ui.cmd.RunCommands;
import ui.data.common.ParamMgr;
import ui.data.common.collection.StringVector;
import ui.data.design.FileSet;
import ui.data.design.OpenDesignMsgLongTask;
import ui.data.device.model.DeviceInfo;
import ui.data.drc.DRCMgr;
import ui.data.experiment.run.ExpRun;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.MessageWithOptionDialog;
import ui.dlg.common.ProgressDialog;
import ui.dlg.configuration.PartialReconfigurationWizard;
import ui.dlg.design.OpenNetlistDesignChooserDialog;
import ui.dlg.design.OpenOutputProductDialog;
import ui.dlg.experiment.StaleRunDialog;
import ui.frmwork.LongTask;
import ui.frmwork.PACommandNames;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.designcmds;
import ui.frmwork.message.MsgMgr;
import ui.frmwork.resource.HResource;
import ui.project.Design;
import ui.project.Project;
import ui.utils.HSystem;
import ui.utils.swing.HOptionPane;
import ui.utils.system.memory.HProfiler;
import ui.utils.time.HTimeUtils;
import ui.views.FloorplanTab;
import ui.views.ProjectTab;
import ui.views.cmdhandler.SetTopModule;
import ui.views.cmdhandler.configuration.PartialReconfiguration;
import ui.views.device.view.fed.view.DeviceView;
import ui.views.genericreports.ReportUtils;

public class OpenDesignTask {

  private PlanAheadTab m_paTab;
  private DesignTask m_task;
  private LongTask.TaskListener m_listener;

  public OpenDesignTask(PlanAheadTab paTab, DesignTask task, LongTask.TaskListener listener) {
    this(paTab, task, listener, true);
  }

  /**
   * When saveProject is true, init runs only from the callback given to checkSaveProject, so
   * SaveProjectUtils decides whether the open goes ahead; when false, init runs at once.
   */
  public OpenDesignTask(PlanAheadTab paTab, DesignTask task, LongTask.TaskListener listener, boolean saveProject) {
    m_paTab = paTab;
    m_task = task;
    m_listener = listener;
    if (saveProject) {
      SaveProjectUtils utils = new SaveProjectUtils(m_paTab);
      utils.checkSaveProject("opening design", new Runnable() {
        @Override
        public void run() {
          init();
        }
      });
    }
    else {
      init();
    }
  }

  /**
   * Every early return abandons the open without creating a progress dialog; runTask is reached
   * only when all checks for the task kind pass. IO planning matches no branch here and goes
   * straight to runTask.
   */
  private void init() {
    Project p = m_paTab.getProject();

    OpenDesignLongTask odLongTask = new OpenDesignLongTask();

    ExpRun r;
    if (isImplTask()) {
      r = p.getCurrImplRun();
      // The stale-run prompt is skipped in regression non-robot mode; declining it cancels the
      // open, and accepting it opens the stale results as they are.
      if (r != null && r.isStale() && !HSystem.isRegressionNonRobotMode()) {
        StaleRunDialog dlg = new StaleRunDialog(p, r);
        dlg.showDialog();
        if (!dlg.isOK()) {
          return;
        }
      }
    }
    else if (isRTLTask()) {
      ProjectTab projectTab = m_paTab.getActiveProjectTab();
      if (!projectTab.checkRTLSourceFiles("Elaborate Design")) {
        return;
      }
      if (!projectTab.checkElaborationOptions("Elaborate Design")) {
        return;
      }
      if (!SetTopModule.ensureTopModule(projectTab)) {
        return;
      }
    }
    else if (isDataflowTask()) {
    }
    else if (isNetlistTask()) {
      r = p.getCurrSynthRun();
      // The synth run may be null, as the impl run may.
      if (r != null && r.isStale() && !HSystem.isRegressionNonRobotMode()) {
        StaleRunDialog dlg = new StaleRunDialog(p, r);
        dlg.showDialog();
        if (!dlg.isOK()) {
          return;
        }
        else if (dlg.isApply()) {
          // Choosing apply relaunches only this stale synth run and returns, so no design is
          // opened in this call.
          ArrayList<ExpRun> synthRuns = new ArrayList<ExpRun>(1);
          synthRuns.add(r);
          ArrayList<ExpRun> runs = synthRuns;
          ProjectTab tab = m_paTab.getActiveProjectTab();
          p.getRunMgr().launchRuns(tab, dlg, runs, "Run", false, "", true, true, false, true, false, false, null);
          return;
        }
      }

      // The chooser is needed when either the constraint set or the part does not match; for
      // example, matching constraints with a different part still sets choose to true.
      boolean choose = !p.isMatchingCnsSet();
      if (!choose && !p.isMatchingPart()) {
        choose = true;
      }
      if (choose) {
        OpenNetlistDesignChooserDialog dlg = new OpenNetlistDesignChooserDialog(m_paTab);
        dlg.showDialog();
        if (!dlg.isOK()) {
          return;
        }
        else {
          // The chosen part and constraint set are stored on the long task, whose runTask uses
          // them only when both are non-null.
          odLongTask.setDevice(dlg.getPart());
          odLongTask.setCnsSet(dlg.getCnsSet());
        }
      }

      // a DFX project needs an active configuration before the design can be opened
      if (ParamMgr.isPRFlow()
          && p.isPRFlow()
          && !m_paTab.getProject().getPartitionMgr().rmHasPartitionDefInstances()
          && p.getPartitionMgr().getPartitionDefsSize() > 0
          && p.getPartitionMgr().getCurrentPRconfig() == null) {
        String title = "No Active Configuration Defined";
        String msg =
            "You do not have any active configuration setup for this project. Use the Dynamic Function eXchange Wizard to create configurations";
        String[] options = new String[] {"Start Wizard", "Cancel"};
        int reply =
            HOptionPane.showConfirmDialog(m_paTab.getActiveProjectTab().getTopLevelFrame(), msg, title, 0, 3, options, options[0]);
        // 0 is the first option, "Start Wizard", and -1 is handled the same way; the open is
        // abandoned on every reply because the return below is unconditional.
        if (reply == 0 || reply == -1) {
          PartialReconfiguration prWizard =
              (PartialReconfiguration) m_paTab.getActiveProjectTab().findCommand(PACommandNames.PARTIAL_RECONFIGURATION_WIZARD);
          prWizard.setGoToPage(PartialReconfigurationWizard.PRWizardPage.CONFIGS_PAGE);
          prWizard.runCommand();
        }
        return;
      }
      ProjectTab projectTab = m_paTab.getActiveProjectTab();
      if (!SetTopModule.ensureTopModule(projectTab)) {
        return;
      }
    }

    runTask(odLongTask);
  }

  /**
   * Hands the long task to a progress dialog parented to the top-level frame and starts it there.
   */
  private void runTask(OpenDesignLongTask odLongTask) {
    ProgressDialog dlg = new ProgressDialog(m_paTab.getTopLevelFrame(), odLongTask);
    dlg.startLongTask();
  }

  private boolean isIOTask() {
    return DesignTask.IO_EMPTY_PLANNING.equals(m_task);
  }

  private boolean isImplTask() {
    return DesignTask.RESULTS_ANALYSIS.equals(m_task);
  }

  private boolean isNetlistTask() {
    return DesignTask.NETLIST_PLANNING.equals(m_task);
  }

  private boolean isRTLTask() {
    return DesignTask.RTL_PLANNING.equals(m_task);
  }

  /**
   * RTL and implemented dataflow tasks share one branch both in init and in runTask.
   */
  private boolean isDataflowTask() {
    return DesignTask.RTL_DATAFLOW.equals(m_task) || DesignTask.IMPL_DATAFLOW.equals(m_task);
  }

  private class OpenDesignLongTask extends OpenDesignMsgLongTask {

    /**
     * Both stay null unless the netlist chooser was accepted in init.
     */
    private FileSet m_cnsSet;
    private DeviceInfo m_device;

    public OpenDesignLongTask() {
    }

    @Override
    public String getTaskTitle() {
      return "Open " + m_task.getDesignName();
    }

    @Override
    public String getTaskInitialMessage() {
      return "Opening " + m_task.getDesignName() + "...";
    }

    @Override
    public boolean canCancelTask() {
      return false;
    }

    public void setDevice(DeviceInfo device) {
      m_device = device;
    }

    public void setCnsSet(FileSet cnsSet) {
      m_cnsSet = cnsSet;
    }

    @Override
    public void runTask() throws CommandFailedException {
      // run long task
      long ms = HTimeUtils.now();
      // Registers the message listener for the duration of the open; endTask processes pending
      // messages and then removes it.
      addMsgListener(true);

      Project p = m_paTab.getProject();
      if (isRTLTask()) {
        // With parallel elaboration on, the current source set is checked first; if it cannot be
        // opened, the output-product dialog is scheduled through invokeLater and no design is
        // opened.
        if (ParamMgr.isEnableParallelElab()) {
          if (!canOpenElaborateDesign(p)) {
            SwingUtilities.invokeLater(() -> {
              OpenOutputProductDialog d = new OpenOutputProductDialog(m_paTab.getActiveProjectTab(), DesignTask.RTL_PLANNING);
              d.showDialog();
            });
            return;
          }
          DesignCommands.openRtlDesign(p, new StringVector());
        }
        else {
          DesignCommands.openRtlDesign(p);
        }
      }
      else if (isDataflowTask()) {
        DesignCommands.openDataflowDesign(p);
      }
      else if (isNetlistTask()) {
        if (m_device != null && m_cnsSet != null) {
          // The name defaults to one generated from the synth-results type and is replaced by a
          // name generated from the current synth run when one exists.
          String defDesignName = p.generateDesignName(Design.Type.SYNTH_RESULTS);
          if (p.getCurrSynthRun() != null) {
            defDesignName = p.generateDesignName(p.getCurrSynthRun());
          }
          RunCommands.openSynthResults(p, null, m_cnsSet, m_device, defDesignName);
        }
        else {
          RunCommands.openSynthResults(p);
        }
      }
      else if (isImplTask()) {
        ExpRun r = p.getCurrImplRun();
        RunCommands.openImplResult(p, r);
        // open default reports
        ReportUtils.openDefaultReportsForImplRun(p);
      }
      else if (isIOTask()) {
        RunCommands.openIOPlanningResults(p);
      }
      // Logs the elapsed time since ms under the OpenDesignTask tag.
      HProfiler.log("OpenDesignTask", ms, 100.0f);
    }

    @Override
    public void endTask(int state) {
      // Pending messages are processed before the listener is removed, so messages raised late in
      // the open are still collected.
      MsgMgr.sharedInstance().processMessages();
      removeMsgListener();

      // Outside regression non-robot mode, messages are shown and the device view's long task is
      // ended later on the event thread; in that mode, messages are not shown and the device view
      // is ended immediately. In the deferred case, m_listener is notified before that deferred
      // block has run.
      if (!HSystem.isRegressionNonRobotMode()) {
        SwingUtilities.invokeLater(() -> {

          showMessages(m_paTab);

          if (m_paTab.getActiveProjectTab() instanceof FloorplanTab) {
            FloorplanTab fpTab = (FloorplanTab) m_paTab.getActiveProjectTab();
            DeviceView deviceView = fpTab.getActiveDeviceView(true);
            if (deviceView != null) {
              deviceView.endLongTask();
            }
          }
        });
      }
      else {
        if (m_paTab.getActiveProjectTab() instanceof FloorplanTab) {
          FloorplanTab fpTab = (FloorplanTab) m_paTab.getActiveProjectTab();
          DeviceView deviceView = fpTab.getActiveDeviceView(true);
          if (deviceView != null) {
            deviceView.endLongTask();
          }
        }
      }
      if (m_listener != null) {
        m_listener.taskEnded(state);
      }

      // Only for implemented designs, a later event-thread check looks for critical methodology
      // violations on the active floorplan and shows a warning dialog with the checkbox hidden.
      if (isImplTask()) {
        SwingUtilities.invokeLater(() -> {
          if (m_paTab.getActiveProjectTab() != null) {
            if (m_paTab.getActiveProjectTab() instanceof FloorplanTab) {
              FloorplanTab fpTab = (FloorplanTab) m_paTab.getActiveProjectTab();
              if (DRCMgr.sharedInstance().hasCriticalMethodologyViolations(fpTab.getFloorplan())) {
                String msg = "WARNING! Critical violations of the methodology design rules detected. " + "Critical violations may contribute to timing failures or cause functional issues " + "in hardware.\nRun report_methodology for more information.\n";
                MessageWithOptionDialog dialog =
                    new MessageWithOptionDialog(m_paTab.getTopLevelFrame(), 2, msg, "Methodology Violations", false, BaseDialog.OptionType.OK_OPTION, (HResource) null);
                dialog.hideCheckBox();
                dialog.showDialog(false);
              }
            }
          }
        });
      }
    }

    /**
     * Passes the current source set's pointer to the native design commands to ask whether an
     * elaborated design can be opened.
     */
    private boolean canOpenElaborateDesign(Project p) {
      return designcmds.HTCDesignCommands_canOpenElabDesign(p.getFileMgr().getCurrSrcSet().getCPtr());
    }

    @Override
    public boolean isIndeterminate() {
      return false;
    }

    @Override
    public boolean showProgressBarImmediately() {
      return true;
    }
  }

}
