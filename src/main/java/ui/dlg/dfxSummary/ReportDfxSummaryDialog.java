/*
 * Builds a Swing dialog that turns a results name and an optional output file into a
 * report_dfx_summary command, shows that command in an editable command line panel, and runs it on
 * OK. The CommandUpdater is built with this dialog as its target and attached as a listener to the
 * results field and output controls. updateCommand rebuilds the options object from the widgets
 * and rewrites the command text. onOK validates the input, stores the new-tab preference and
 * starts a task through a progress dialog. That task may rename the result to avoid a clash and,
 * after success, may close the previous result in the DFX summary view.
 */
package ui.dlg.dfxSummary;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

import ui.cmd.CommandsProcessor;
import ui.data.common.TaskStatus;
import ui.data.genericreports.ResultsMgr;
import ui.dlg.common.BaseDialogUtils;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.CommandLinePanel;
import ui.dlg.common.CommandUpdatable;
import ui.dlg.common.CommandUpdater;
import ui.dlg.common.ProgressDialog;
import ui.dlg.timing.CommandOutputOptionsPanel;
import ui.dlg.timing.TimingDialogUtils;
import ui.frmwork.PACommandNames;
import ui.frmwork.UserPreferences;
import ui.frmwork.cmd.CommandFailedException;
import ui.sdc.SdcCommands;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.file.HFileUtils;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;
import ui.views.PAViews;
import ui.views.clockUtilization.GenericNetlistReportData;
import ui.views.dfxSummary.ReportDfxSummaryView;
import ui.views.message.cmd.MsgLongTask;

public class ReportDfxSummaryDialog extends BaseMsgDialog implements
   CommandUpdatable
{

  private FloorplanTab m_fpTab;
  private CommandOutputOptionsPanel m_outputPanel;
  /**
   * Created on the first updateCommand and reused after that, with its fields overwritten on each
   * update.
   */
  private ReportDfxSummaryCmdOptions m_cmdOptions;
  private CommandLinePanel m_cmdLinePanel;
  private CommandUpdater m_commandUpdater;
  private HCheckBox m_newTabCheck;
  /**
   * Holds the floorplan's DFX summary results; it generates default names and detects name
   * clashes.
   */
  private ResultsMgr m_mgr;
  private HTextField m_resultsNameField;
  protected HCheckBox m_quietModeCheck;

  public ReportDfxSummaryDialog(FloorplanTab fpTab)
  {
    super(fpTab.getTopLevelFrame(), 
        PACommandNames.REPORT_DFX_SUMMARY.getCaption(true));

    m_fpTab = fpTab;
    m_mgr = ResultsMgr.getInstance(m_fpTab.getFloorplan(),
      PAViews.DFX_SUMMARY_RESULTS.getName());
    m_mgr.setResultsNamePrefix("dfx_summary_");

    // Created before init() because the panel builders below attach it as a listener.
    m_commandUpdater = new CommandUpdater(this);

    init();
  }

  @Override
  protected String getInfoText()
  {
    return "Generate DFX summary report";
  }

  @Override
  protected Component createActionContent()
  {
    HPanel panel = new HPanel();
    panel.setLayout(new BorderLayout());
    panel.add(createContentsPanel());

    return panel;
  }

  protected JPanel createContentsPanel()
  {
    JPanel contentsPanel = new JPanel();

    // With the plain look and feel, the contents get a 9-pixel empty border and also hold the
    // command line panel. With the upgraded one, that panel goes to createStickyContent instead.
    if (!HSystem.upgradeLookAndFeel())
    {
      contentsPanel.setBorder(SwingUtils.createEmptyBorder(9, 9, 9, 9));
    }
    contentsPanel.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();

    int y = 0;

    // Results name panel.
    m_resultsNameField = TimingDialogUtils.addResultsTextField(contentsPanel, c, y++, m_commandUpdater);

    // Output panel.
    SwingUtils.resetGridBagConstraints(c, 0, y++, 0, 1, 
      GridBagConstraints.LINE_START, GridBagConstraints.BOTH);
    // Puts a vertical gap above the output panel, and the 1.0 weights give it all extra space in
    // both directions.
    c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
    c.weightx = 1.0;
    c.weighty = 1.0;
    contentsPanel.add(createOutputPanel(), c);

    if (!HSystem.upgradeLookAndFeel())
    {
       // By now y is 2, after the results row (0) and the output row (1), so the command line
       // takes row 2 and the new-tab check row 3.
       addTclCommandPanel(contentsPanel, c, y);
       m_resultsNameField.setText(m_mgr.generateResultsName());
    }      
    
    return contentsPanel;
  }
  
  @Override
  protected Component createStickyContent()
  {
   // Returns null otherwise, so the command panel is built in only one of the two places.
   if (HSystem.upgradeLookAndFeel())
   {
     JPanel contentsPanel = new JPanel();
     contentsPanel.setLayout(new GridBagLayout());
     GridBagConstraints c = new GridBagConstraints();
     int y = 0;
     addTclCommandPanel(contentsPanel, c, y);
     m_resultsNameField.setText(m_mgr.generateResultsName());
     return contentsPanel;
   }
   return null;
  }

  @Override
  public void showDialog()
  {
    // Regenerates the name on each showing rather than keeping the last value typed.
    m_resultsNameField.setText(m_mgr.generateResultsName());
    super.showDialog();
  }

  protected JPanel createOutputPanel()
  {
    m_outputPanel = new CommandOutputOptionsPanel(m_fpTab);
    m_outputPanel.setBorder(SwingUtils.createEmptyBorder());
    m_outputPanel.getFileOutButton().setText("Export to file:");
    m_outputPanel.getFileOutButton().addItemListener(m_commandUpdater);
    m_outputPanel.getFileChooserPanel().setTitle(
       "Choose Output File For DFX Summary Report");
    m_outputPanel.getFileChooserPanel().getTextField().addCaretListener(
      m_commandUpdater);
    // The default export path is dfx_summary_report.txt in the project directory, joined with a
    // forward slash.
    m_outputPanel.getFileChooserPanel().setChooserLocation(
       m_fpTab.getProject().getDirectoryName()
       + HFileUtils.LINUX_FILE_SEPARATOR_STR + "dfx_summary_report.txt");
    m_outputPanel.getOverwriteRadioButton().addItemListener(m_commandUpdater);
    m_outputPanel.getAppendRadioButton().addItemListener(m_commandUpdater);

    return m_outputPanel;
  }

  /**
   * Puts the command line at row y and the new-tab check at row y+1; the check starts from the
   * stored preference, which defaults to true.
   */
  private void addTclCommandPanel(JPanel panel, GridBagConstraints c, int y)
  {
    m_cmdLinePanel = TimingDialogUtils.addCommandLinePanel(panel, c, y++);

    m_newTabCheck = BaseDialogUtils.addNewTabCheckBox(panel, c, y++,
        UserPreferences.sharedInstance().getPreference(getNewTabPrefKey(),
          true));
  }

  private String getNewTabPrefKey()
  {
    // The key comes from the dialog title, so onOK and the task read and write the same
    // preference.
    return BaseDialogUtils.openNewTabPref(getTitle());
  }

  @Override
  public void updateCommand()
  {
    // Reads the widgets first, then shows the command as both text and tooltip.
    updateCmdOptions();
    String command = m_cmdOptions.toString();
    m_cmdLinePanel.getTextField().setText(command);
    m_cmdLinePanel.getTextField().setToolTipText(command);
    updateNewTabCheck();
  }

  private void updateNewTabCheck()
  {
    // The new-tab choice only applies when a non-blank results name exists.
    m_newTabCheck.setEnabled(!m_resultsNameField.getText().trim().isEmpty());
  }

  private void updateCmdOptions()
  {
    if (m_cmdOptions == null)
    {
      m_cmdOptions = new ReportDfxSummaryCmdOptions();
    }
    m_cmdOptions.resultName = m_resultsNameField.getText();

    m_cmdOptions.writeTofile = m_outputPanel.getFileOutButton().isSelected();
    // File name and append are refreshed only while file output is selected. Otherwise they keep
    // older values, which toString ignores because writeTofile is false.
    if (m_cmdOptions.writeTofile)
    {
      m_cmdOptions.fileName = m_outputPanel.getFileName();
      m_cmdOptions.append = Strings.isValid(m_cmdOptions.fileName)
        && m_outputPanel.getAppendRadioButton().isSelected();
    }
  }

  @Override
  public void onOK()
  {
    // Each check that fails returns early and leaves the dialog open, with nothing stored or run.
    if (
    !TimingDialogUtils.checkCommandLine(m_cmdLinePanel, getTitle(), m_fpTab))
    {
      return;
    }

    if (m_resultsNameField.getText().trim().isEmpty())
    {
      String msg = "Please specify a valid results name.";
      HOptionPane.showMessageDialog(m_fpTab.getTopLevelFrame(), msg,
        "No Results Name", 0);
      return;
    }

    // Checked only when the output panel has been built.
    if (m_outputPanel != null
      && !TimingDialogUtils.checkOutputFileName(m_outputPanel, getTitle()))
    {
      return;
    }

    // Store preferences.
    UserPreferences.sharedInstance().setPreference(getNewTabPrefKey(),
        m_newTabCheck.isSelected());

    // Run the task.
    ReportDfxSummaryTask task = new ReportDfxSummaryTask();
    ProgressDialog dlg = new ProgressDialog(m_fpTab.getTopLevelFrame(), task);
    dlg.startLongTask();
    // Runs only after the task has been handed to the progress dialog.
    super.onOK();
  }

  private static class ReportDfxSummaryCmdOptions
  {
    public ReportDfxSummaryCmdOptions()
    {
    }

    String resultName;
    boolean writeTofile;
    String fileName;
    boolean append;

    public String toString()
    {
      StringBuilder sb = new StringBuilder();

      // For name dfx_summary_1 and file out.txt with append selected, this yields
      // report_dfx_summary -name dfx_summary_1 -file {out.txt} -append. The Tcl braces keep a path
      // containing spaces as one word.
      sb.append("report_dfx_summary");
      if (Strings.isValid(resultName))
      {
        sb.append(" -name ");
        sb.append(resultName);
      }
      if (writeTofile && Strings.isValid(fileName))
      {
        sb.append(" -file ");
        sb.append("{" + fileName + "}");
        if (append)
        {
          sb.append(" -append");
        }
      }

      return sb.toString();
    }
  }

  private class ReportDfxSummaryTask extends MsgLongTask
  {
    private GenericNetlistReportData m_resultToClose;

    ReportDfxSummaryTask()
    {
      // True when the stored preference (just saved by onOK) says to reuse the tab, meaning the
      // view's previous result will be closed.
      boolean closeTab = !UserPreferences.sharedInstance().getPreference(
        getNewTabPrefKey(), true);
      String resultName = m_resultsNameField.getText();
      // On a name clash, a new-tab run takes a suffixed name: if dfx_summary_1 is taken and
      // dfx_summary_1(1) is free, the first loop pass picks dfx_summary_1(1). A reuse-tab run
      // keeps the name but no longer closes the old result.
      if (resultNameExists(resultName))
      {
        // When opening a new tab, pick a unique name by adding a numeric suffix.
        if (!closeTab)
        {
          String resultNameRoot = resultName;
          int i = 1;
          while (resultNameExists(resultName))
          {
            resultName = resultNameRoot + "(" + i + ")";
            ++i;
          }
        }

        if (!m_resultsNameField.getText().equals(resultName))
        {
          // runTask reads the name back from this field.
          m_resultsNameField.setText(resultName);
        }

        if (closeTab)
        {
          closeTab = false;
        }
      }

      if (closeTab)
      {
        // Remembers the view's last result so endTask can close it; this is null when no view
        // exists.
        ReportDfxSummaryView reportDfxSummaryView = m_fpTab.getReportDfxSummaryView();
        m_resultToClose = reportDfxSummaryView != null ? reportDfxSummaryView.getLastResult() : null;
      }
    }

    private boolean resultNameExists(String result)
    {
      return m_mgr.hasResult(result);
    }

    public String getTaskTitle()
    {
      return getTitle();
    }

    public String getTaskInitialMessage()
    {
      return PACommandNames.REPORT_DFX_SUMMARY.getCaption() + "...";
    }

    public boolean canCancelTask()
    {
      return false;
    }

    public void runTask() throws CommandFailedException
    {
      TaskStatus status = CommandsProcessor.getTaskStatus();
      int returnCode = 0;
      // With a blank name the command is skipped, and returnCode stays 0, so the status becomes
      // DONE.
      String name = m_resultsNameField.getText();
      if (Strings.isValid(name))
      {
        SdcCommands.setCurrentDesign(m_fpTab.getFloorplan());
        // Executes the command panel's text, which the user may have edited, rather than
        // m_cmdOptions.
        returnCode = SdcCommands.executeCommand(m_cmdLinePanel.getCommand());
      }

      status.setState(returnCode != 0 ? TaskStatus.FAILED : TaskStatus.DONE);
    }

    public void endTask(int state)
    {
      // Only a run that did not fail closes the earlier result, and the reference is cleared
      // either way.
      if (state != TaskStatus.FAILED && m_resultToClose != null)
      {
        ReportDfxSummaryView view = m_fpTab.getReportDfxSummaryView();
        view.closeResult(m_resultToClose.getResultName());
      }
      m_resultToClose = null;
    }

    public boolean isIndeterminate()
    {
      return true;
    }

    public boolean showProgressBarImmediately()
    {
      return false;
    }
  }

}
