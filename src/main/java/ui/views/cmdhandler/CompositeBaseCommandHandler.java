package ui.views.cmdhandler;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.data.design.SrcFile;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.cmd.CommandFailedException;
import ui.project.Project;
import ui.utils.swing.HOptionPane;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;
import ui.views.message.cmd.MsgLongTask;

/**
 * This is a base command handler class that performs Composite related behaviors.
 */
public abstract class CompositeBaseCommandHandler extends ProjectCommandHandler {

  public CompositeBaseCommandHandler(ProjectTab projectTab) {
    super(projectTab);
  }

  @Override
  public boolean canRun() {
    // Enabled when at least one selected item is a composite source file that is both available
    // and enabled.
    boolean canRun = false;
    SelectionMgr sel = m_projTab.getSelectionMgr();
    Collection<Selectable> objs = sel.getAllSelectedObjects();
    for (Selectable obj : objs) {
      if (!canRun) {
        if ((obj != null) && (obj instanceof SrcFile)) {
          if (((SrcFile) obj).isCompositeFile() && ((SrcFile) obj).isAvailable() && ((SrcFile) obj).isEnabled()) {
            canRun = true;
          }
        }
      }
    }
    return canRun;
  }

  /**
   * Gets the selected source files. This only returns files that are composite files and available.
   *
   * @return source files
   */
  protected ArrayList<SrcFile> getSrcFiles() {
    ArrayList<SrcFile> srcFiles = new ArrayList<SrcFile>();
    SelectionMgr sel = m_projTab.getSelectionMgr();
    Collection<Selectable> objs = sel.getAllSelectedObjects();
    for (Selectable obj : objs) {
      if (obj instanceof SrcFile) {
        SrcFile srcFile = (SrcFile) obj;
        if (srcFile.isCompositeFile() && srcFile.isAvailable()) {
          srcFiles.add(srcFile);
        }
      }
    }
    return srcFiles;
  }

  @Override
  public void run() {
    // Runs only when the read-only project check passes, and only when some composite file is
    // selected.
    if (m_projTab.checkReadOnlyProject()) {
      ArrayList<SrcFile> srcFiles = getSrcFiles();
      if (srcFiles.size() > 0) {
        startLongTask(srcFiles);
      }
    }
  }

  /**
   * Prepare the Task to be sent to the thread to execute the proper Tcl command. The Tcl commands are dependent upon
   * the child class.
   */
  protected void startLongTask(ArrayList<SrcFile> srcFiles) {
    CompositeLongTask task = new CompositeLongTask(srcFiles);
    ProgressDialog dlg = new ProgressDialog(m_projTab.getTopLevelFrame(), task);
    dlg.startLongTask();
  }

  /**
   * Return the task initialization message, which is dependent upon the class that implements this.
   */
  protected abstract String getTaskInitMsg();

  /**
   * Return the task title, which is dependent upon the class that implements this.
   */
  protected abstract String getTaskTitle();

  /**
   * Perform the task. The task which is executed is dependent upon the child class.
   */
  protected abstract void executeTask(Project project, ArrayList<SrcFile> srcFiles) throws CommandFailedException;

  /**
   * Called at the end of the task from within the endTask method.
   */
  protected void endExecuteTask(final int state) {
    // Default does nothing
  }

  class CompositeLongTask extends MsgLongTask {

    private ArrayList<SrcFile> m_srcFiles;

    public CompositeLongTask(ArrayList<SrcFile> sourceFiles) {
      super();
      m_srcFiles = sourceFiles;
    }

    @Override
    public boolean canCancelTask() {
      return false;
    }

    @Override
    public void endTask(final int state) {
      removeMsgListener();
      showMessages(m_projTab.getPlanAheadTab());
      CompositeBaseCommandHandler.this.endExecuteTask(state);
    }

    @Override
    public String getTaskInitialMessage() {
      return getTaskInitMsg();
    }

    @Override
    public String getTaskTitle() {
      return CompositeBaseCommandHandler.this.getTaskTitle();
    }

    @Override
    public boolean isIndeterminate() {
      return true;
    }
    
    @Override
    public void runTask() {
      // The listener collects messages produced while executeTask runs, and endTask shows them.
      addMsgListener(true);
      try {
        executeTask(m_project, m_srcFiles);
      } catch (final CommandFailedException e) {
        // A failure is shown later on the Swing event thread, as this method does not run on that
        // thread.
        SwingUtilities.invokeLater(() -> HOptionPane.showMessageDialog(m_mainWindow, e, "Error Opening Composite File",
          JOptionPane.ERROR_MESSAGE));
      }
    }

    @Override
    public boolean showProgressBarImmediately() {
      return false;
    }

    @Override
    public String getUserPreference() {
      return "SHOW_CW_MSG_DIALOG_GENERATE";
    }
  }

}
