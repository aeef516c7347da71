/*
 * Resets or deletes a collection of experiment runs as a progress-dialog long task, and offers
 * static helpers that rescue incremental checkpoint files before a run directory is removed. The
 * static deleteRuns methods build the task and hand it to a ProgressDialog, which drives runTask
 * and then endTask. runTask first prunes the implementation runs of any synthesis run being
 * deleted, then handles queued runs before non-queued ones. In each pass the current synthesis and
 * implementation runs, and every run when resetting, are reset one at a time, while the rest are
 * gathered and deleted as one group. moveEndangeredIncrementalDcpFiles asks the user about each
 * run, copies its checkpoint to a chosen directory and points the run at the copy.
 */
package ui.dlg.experiment;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import ui.MainWindow;
import ui.cmd.CommandsProcessor;
import ui.cmd.RunCommands;
import ui.data.experiment.ExpMgr;
import ui.data.experiment.run.ExpRun;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.HFileChooserPanel;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.project.Project;
import ui.resource.PAResourceAtoD;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.collection.HCollectionUtils;
import ui.utils.file.HFileUtils;
import ui.utils.swing.HOptionPane;
import ui.views.message.cmd.MsgLongTask;

public class DeleteRunsTask extends MsgLongTask {

   /**
    * Runs to process. When deleting, processDependantRuns removes entries from this same
    * collection, so the caller's collection is changed too.
    */
   private Collection<ExpRun> m_runs;
   /**
    * True to reset the runs instead of deleting them; it also picks the title and status wording.
    */
   private boolean m_reset;
   /**
    * Optional callback that endTask passes the final state to; it may be null.
    */
   private LongTask.EndTask m_endTask;
   private Project m_project;
   /**
    * Set true at the start of runTask and read by endTask.
    */
   private boolean m_ok;
   /**
    * Passed to every RunCommands reset and delete call; stays true when the four-argument
    * constructor is used.
    */
   private boolean m_nuke = true;

   /**
    * Leaves m_nuke at its default of true.
    */
   public DeleteRunsTask(Project p, Collection<ExpRun> runs, boolean reset, LongTask.EndTask endTask) {
      m_project = p;
      m_runs = runs;
      m_reset = reset;
      m_endTask = endTask;
   }

   public DeleteRunsTask(Project p, Collection<ExpRun> runs, boolean reset, boolean nuke, LongTask.EndTask endTask) {
      m_project = p;
      m_runs = runs;
      m_reset = reset;
      m_endTask = endTask;
      m_nuke = nuke;
   }

   @SuppressWarnings("unused")
   @Override
   public String getTaskTitle() {
      if (m_reset) {
         return "Resetting Runs";
      } else {
         return "Deleting Runs";
      }
   }

   @Override
   public String getTaskInitialMessage() {
      return getTaskTitle() + "...";
   }

   /**
    * Returns false, so the task is reported as one that can't be cancelled.
    */
   @Override
   public boolean canCancelTask() {
      return false;
   }

   /**
    * Posts a per-run message such as "Deleting impl_2..." to the shared task status while the task
    * runs.
    */
   private void updateStatus(ExpRun run) {
      String msg = (m_reset ? "Resetting" : "Deleting");
      msg += " " + run.getName() + "...";
      CommandsProcessor.getTaskStatus().changeStatus(msg);
   }

   @Override
   public void runTask() throws CommandFailedException {

      // Must run before m_runs is iterated below, since it removes entries from that collection;
      // changing it during the iteration would throw ConcurrentModificationException.
      processDependantRuns();

      Iterator<ExpRun> it = m_runs.iterator();
      m_ok = true;
      Collection<ExpRun> nonQueuedRuns = new ArrayList<>();
      Collection<ExpRun> runsGroup = new ArrayList<>();
      while (it.hasNext()) {
         ExpRun run = it.next();
         // When resetting, runs that report they can't be reset are skipped entirely; when
         // deleting, this check never skips a run.
         if (m_reset && (!run.canReset())) {
            continue;
         }
         // Queued runs are handled in this first pass; the others are set aside for the second
         // pass.
         if (run.isQueued()) {
            updateStatus(run);
            // the current synthesis or implementation run can't be deleted,
            // so it is reset instead
            if (m_reset || run.equals(m_project.getCurrImplRun()) ||
                                 run.equals(m_project.getCurrSynthRun())) {
               RunCommands.resetRun(m_project, run, m_nuke);
            } else {
               // Collected so that all ordinary queued runs are deleted with a single
               // deleteRunGroup call.
               runsGroup.add(run);
            }
         } else {
            nonQueuedRuns.add(run);
         }
      }

      // When resetting every run takes the reset branch, so runsGroup stays empty; this guard
      // calls deleteRunGroup only when deleting with something to delete.
      if (!m_reset && !runsGroup.isEmpty()) {
     	 RunCommands.deleteRunGroup(m_project, runsGroup, m_nuke);
      }

      // Second pass over the non-queued runs; canReset was already checked when they were
      // collected. Example: deleting impl_1 (current implementation run, queued), impl_2 (queued)
      // and impl_3 (not queued) resets impl_1, deletes impl_2 as the first group, then deletes
      // impl_3 as a second group.
      it = nonQueuedRuns.iterator();
      Collection<ExpRun> runsGroupNonQueued = new ArrayList<>();
      while (it.hasNext()) {
         ExpRun run = it.next();
         updateStatus(run);

        // the current synthesis or implementation run can't be deleted,
        // so it is reset instead
	     if (m_reset || run.equals(m_project.getCurrImplRun()) || run.equals(m_project.getCurrSynthRun())) {
	    	 RunCommands.resetRun(m_project, run, m_nuke);
	     } else {
	    	 runsGroupNonQueued.add(run);
	     }
      }

      // Non-queued deletions form their own group, issued after the queued group.
      if (!m_reset && !runsGroupNonQueued.isEmpty()) {
     	 RunCommands.deleteRunGroup(m_project, runsGroupNonQueued, m_nuke);
      }
   }

   /**
    * Collects the implementation runs of every synthesis run first and removes them afterwards, so
    * m_runs is not changed while the for-each loop walks it. Example: deleting synth_1 and impl_1,
    * where impl_1 belongs to synth_1, leaves only synth_1. Removing a run that isn't in the list
    * has no effect.
    */
   private void processDependantRuns() {
      // when deleting, the implementation runs of a synthesis run in the list
      // are dropped from the list; if we're resetting the run, do nothing
      if (!m_reset) {
         ArrayList<ExpRun> dontBother = new ArrayList<>();
         for (ExpRun run : m_runs) {
            // if its an impl, don't bother checking
            if (run.isSynthesis()) {
               dontBother.addAll(ExpMgr.sharedInstance().getImplRuns(m_project, run));
            }
         }

         for (ExpRun run : dontBother) {
            m_runs.remove(run);
         }
      }
   }

   @Override
   public void endTask(int state) {

      if (!m_ok) {

         SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
            }
         });
      }

      // Passes the final state on to the optional callback once the task has finished.
      if (m_endTask != null) {
         m_endTask.endTask(state);
      }
   }

   @Override
   public boolean isIndeterminate() {
      return false;
   }

   @Override
   public boolean showProgressBarImmediately() {
      return true;
   }

   /**
    * Entry point that deletes or resets with nuke left at true; startLongTask on the
    * ProgressDialog runs the task.
    */
   public static void deleteRuns(Component parent, Project p,
                     Collection<ExpRun> runs, boolean isReset, LongTask.EndTask endTask) {
      DeleteRunsTask task = new DeleteRunsTask(p, runs, isReset, endTask);
      ProgressDialog dlg = new ProgressDialog(parent, task);
      dlg.startLongTask();
   }

   /**
    * Same as above, except the caller chooses the nuke flag.
    */
   public static void deleteRuns(Component parent, Project p,
                     Collection<ExpRun> runs, boolean isReset, boolean nuke, LongTask.EndTask endTask) {
      DeleteRunsTask task = new DeleteRunsTask(p, runs, isReset, nuke, endTask);
      ProgressDialog dlg = new ProgressDialog(parent, task);
      dlg.startLongTask();
   }

   /**
    * Offers to move incremental checkpoint files that lie in a run directory
    * about to be removed, asking the user once per endangered run.
    * @param parent
    * @param runsToReset
    * @return false if copying a file fails or endangered checkpoint files remain.
    */
   public static boolean moveEndangeredIncrementalDcpFiles(Component parent,
         Collection<ExpRun> runsToReset) {
      // Endangered runs are those whose checkpoint file lies directly in their existing run
      // directory.
      Collection<ExpRun> endangeredRuns = findRunsWithEndangeredIncrementalDcps(runsToReset);

      for (ExpRun run : endangeredRuns) {
         // Declining the prompt skips only that run; the loop goes on to the next one.
         if (wantToMoveIncrementalDcp(parent, run)) {
            File currentDcpFile = new File(run.getIncrementalDcp());

            File newDcpFile = chooseLocationForIncrementalDcp(parent, run);
            // Nothing is copied and the run keeps its path when the chooser was left empty (null)
            // or the chosen path equals the current file.
            if (newDcpFile != null && !newDcpFile.equals(currentDcpFile)) {
               try {
                  // The file is copied rather than moved; the original is left where it is.
                  HFileUtils.copyFile(currentDcpFile, newDcpFile);
               } catch (IOException e) {
                  HSystem.debug(e);
                  // A failed copy returns at once, so any later endangered runs are not offered a
                  // move.
                  return false;
               }
               // Pointing the run at the copy takes it out of the run directory, so the re-check
               // below no longer reports this run.
               RunCommands.setIncrementalDcp(run, newDcpFile.getAbsolutePath());
            }
         }
      }

      // In case we have runsToReset with multiple runs but only some of
      // these endangered:
      return endangeredRuns.isEmpty() || findRunsWithEndangeredIncrementalDcps(runsToReset).isEmpty();
   }

   /**
    * Shows a dialog with a directory chooser that starts at the checkpoint's current folder. After
    * showDialog returns it reads the chooser text and joins it with the checkpoint's file name, or
    * returns null if the text is not valid.
    */
   private static File chooseLocationForIncrementalDcp(Component parent, ExpRun run) {
      File dcpFile = new File(run.getIncrementalDcp());
      final HFileChooserPanel chooserPanel = new HFileChooserPanel(
            parent,
            "Checkpoint Location",
            dcpFile.getParent(),
            true,
            true, PAResourceAtoD.DeleteRunsTask_CHECKPOINT_LOCATION);

      // The dialog owner is parent itself when it is a MainWindow, otherwise parent's nearest
      // MainWindow ancestor, which may be null.
      MainWindow win = parent instanceof MainWindow ? (MainWindow) parent : null;
      win = win == null ? (MainWindow) SwingUtilities.getAncestorOfClass(
            MainWindow.class, parent) : win;

      BaseMsgDialog dlg = new BaseMsgDialog(win, "Move " + dcpFile.getName()) {

         {
            // Calling init from the instance initializer, after the BaseMsgDialog constructor
            // returns, lets it use the overrides below and the captured chooserPanel.
            init();
         }

         /**
          * @return information about choosing new checkpoint
          */
         @Override
         protected String getInfoText() {
            return "Move incremental dcp file to a new location.";
         }

         @Override
         protected Component createActionContent() {
            return chooserPanel;
         }
      };
      dlg.showDialog();

      String dirStr = chooserPanel.getFileNameText();
      // Example: choosing /work/ckpt for post_route.dcp returns /work/ckpt/post_route.dcp.
      return Strings.isValid(dirStr) ? new File(dirStr, dcpFile.getName()) : null;
   }

   private static boolean wantToMoveIncrementalDcp(Component parent, ExpRun run) {
      String fileName = (new File(run.getIncrementalDcp()).getName());
      String msg = "The file \"" + fileName +
         "\" is being used as an incremental compile checkpoint. " +
         "The file needs to be moved outside of " + run.getName() +
         "'s design run directory that is about to be removed. " +
         "Choose a new location for the file before running the design.";
      String title = fileName + " Needs to be Moved";
      String[] options = { "Choose New File Location", "Cancel" };
      // True only when the first option, "Choose New File Location", is picked; any other answer
      // counts as no.
      return HOptionPane.showConfirmDialog(parent, msg, title,
            2, 2,
            options, null) == 0;
   }

   private static Collection<ExpRun> findRunsWithEndangeredIncrementalDcps(
         Collection<ExpRun> runsToReset) {
      // A HashSet, so a run listed twice is reported once; an invalid input collection yields this
      // empty set.
      Collection<ExpRun> endangeredRuns = new HashSet<>();
      if (!HCollectionUtils.isValid(runsToReset)) {
         return endangeredRuns;
      }
      for (ExpRun run : runsToReset) {
         if (run == null) {
            continue;
         }
         String dcpFileStr = run.getIncrementalDcp();
         // A blank path becomes null, so the check below fails and the run is not treated as
         // endangered.
         File dcpFile = Strings.isValid(dcpFileStr) ? new File(dcpFileStr) : null;
         String runDirStr = run.getRunDir();
         File runDir = Strings.isValid(runDirStr) ? new File(runDirStr) : null;
         // a checkpoint directly inside the run directory would be removed with it
         if (dcpFile != null && dcpFile.exists() && runDir != null && runDir.exists()
               && runDir.equals(dcpFile.getParentFile())) {
            // The check matches only a checkpoint whose parent is the run directory itself; a
            // checkpoint in a subfolder of the run directory does not match.
            endangeredRuns.add(run);
         }
      }
      return endangeredRuns;
   }
}
