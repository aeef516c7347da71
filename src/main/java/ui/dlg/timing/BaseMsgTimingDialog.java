package ui.dlg.timing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

import ui.data.common.TaskStatus;
import ui.data.timing.TimingResults;
import ui.dlg.common.BaseDialogUtils;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.CommandLinePanel;
import ui.dlg.common.CommandUpdatable;
import ui.dlg.common.CommandUpdater;
import ui.dlg.common.ProgressDialog;
import ui.dlg.tclfind.TclFindType;
import ui.frmwork.LongTask;
import ui.frmwork.PACommandNames;
import ui.frmwork.UserPreferences;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.resource.HResource;
import ui.sdc.SdcCommands;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;
import ui.views.message.cmd.MsgLongTask;

/**
 * A timing report dialog: a results name, the report's options, where the text goes, and the
 * Tcl command they make; OK runs the command as a long task.
 */
public abstract class BaseMsgTimingDialog extends BaseMsgDialog implements LongTask.TaskListener, CommandUpdatable {

    protected FloorplanTab m_fpTab;
    protected CommandUpdater m_commandUpdater;
    protected HTextField m_resNameTextField;
    protected CommandOutputOptionsPanel m_outputPanel;
    protected CommandLinePanel m_cmdLinePanel;
    protected HCheckBox m_newTabCheck;
    protected HCheckBox m_quietModeCheck;
    protected HCheckBox m_verboseCheck;
    /** Kept hidden: the results views of this build have one layout. */
    protected HCheckBox m_useLayoutCheck = new HCheckBox("Use the results layout", null);
    protected JPanel m_contentsPanel;
    protected JPanel m_cellPanel;
    protected HCheckBox m_cellCheck;
    protected GetObjectsPanel m_cellChooserPanel;

    public BaseMsgTimingDialog(FloorplanTab fpTab, String title) {
        super(fpTab.getTopLevelFrame(), title);
        m_fpTab = fpTab;
        // Made before init(), because the panel builders below add it as a listener.
        m_commandUpdater = new CommandUpdater(this);
        init();
    }

    /** @return the report's controls. */
    protected abstract JPanel createContentsPanel();

    /** @return the task that runs the command. */
    protected abstract LongTask createLongTask();

    @Override
    protected Component createActionContent() {
        JPanel panel = new JPanel(new BorderLayout());
        // A contents panel a subclass has already built is used; otherwise one is built now.
        panel.add(m_contentsPanel != null ? m_contentsPanel : createContentsPanel());
        return panel;
    }

    @Override
    protected Component createStickyContent() {
        // Returns null otherwise; then the subclass must call addTclCommandPanel in its own
        // layout, since onOK and the task read m_cmdLinePanel and m_newTabCheck.
        if (HSystem.upgradeLookAndFeel()) {
            JPanel panel = new JPanel(new GridBagLayout());
            // The command line goes in row 0 and the new tab choice in row 1.
            addTclCommandPanel(panel, new GridBagConstraints(), 0);
            return panel;
        }
        return null;
    }

    /** Makes the panel of where the report's text goes. */
    protected void createOutputPanel() {
        m_outputPanel = new CommandOutputOptionsPanel(m_fpTab);
        m_outputPanel.setBorder(SwingUtils.createTitledBorder("Output"));
        // The check box, the file name (on each caret move) and the append choice refresh the
        // command line. Overwrite needs no listener: it shares a group with append, so choosing it
        // deselects append, which fires.
        m_outputPanel.getFileOutButton().addItemListener(m_commandUpdater);
        m_outputPanel.getFileChooserPanel().getTextField().addCaretListener(m_commandUpdater);
        m_outputPanel.getAppendRadioButton().addItemListener(m_commandUpdater);
    }

    /** Makes the row that limits the report to the cells typed. */
    protected void createCellPanel() {
        ArrayList<TclFindType> types = new ArrayList<TclFindType>(1);
        types.add(TclFindType.TIMING_CELL);
        m_cellChooserPanel = new GetObjectsPanel(m_fpTab, types, TclFindType.TIMING_CELL, false, "Specify Cells", this,
                new HResource("BaseMsgTimingDialog_CELLS"), "Cells to report on",
                new HResource("BaseMsgTimingDialog_CELLS"), true);
        m_cellChooserPanel.getTextField().addCaretListener(m_commandUpdater);
        m_cellCheck = new HCheckBox("Cells:", new HResource("BaseMsgTimingDialog_CELLS_CHECK"));
        // The chooser is enabled only while the box is checked; it starts disabled to match the
        // unchecked box.
        m_cellCheck.addItemListener(e -> m_cellChooserPanel.setEnabled(m_cellCheck.isSelected()));
        m_cellCheck.addItemListener(m_commandUpdater);
        m_cellChooserPanel.setEnabled(false);
        m_cellPanel = new JPanel(new BorderLayout(5, 0));
        m_cellPanel.add(m_cellCheck, BorderLayout.WEST);
        m_cellPanel.add(m_cellChooserPanel, BorderLayout.CENTER);
    }

    /** Adds at row y the command line and the "Open in a new tab" choice. */
    protected void addTclCommandPanel(JPanel panel, GridBagConstraints c, int y) {
        // y++ puts the new tab check one row below the command line.
        m_cmdLinePanel = TimingDialogUtils.addCommandLinePanel(panel, c, y++);
        // The key comes from the title, so each dialog keeps its own choice; true when none is
        // stored.
        m_newTabCheck = BaseDialogUtils.addNewTabCheckBox(panel, c, y,
                UserPreferences.sharedInstance().getPreference(getNewTabPrefKey(), true));
    }

    private String getNewTabPrefKey() {
        return BaseDialogUtils.openNewTabPref(getTitle());
    }

    /** A new tab can be chosen only for a named result. */
    protected void updateNewTabCheck() {
        // A name of only blanks counts as empty.
        m_newTabCheck.setEnabled(!m_resNameTextField.getText().trim().isEmpty());
    }

    /** @return the results name offered: none by default. */
    public String generateTimingResultName() {
        return "";
    }

    /** Brings the controls up to date with the design before showing. */
    protected void updateMe() {
    }

    @Override
    public void showDialog() {
        // Order matters: the controls are updated first, then the name, and then the command line,
        // so it shows them all before the dialog opens.
        updateMe();
        m_resNameTextField.setText(generateTimingResultName());
        updateCommand();
        super.showDialog();
    }

    @Override
    public void onOK() {
        // On a failed check the dialog stays open, and nothing is saved or run.
        if (!TimingDialogUtils.checkCommandLine(m_cmdLinePanel, getTitle(), m_fpTab)
                || !TimingDialogUtils.checkOutputFileName(m_outputPanel, getTitle())) {
            return;
        }
        // The new tab choice is saved only when OK gets past the checks.
        UserPreferences.sharedInstance().setPreference(getNewTabPrefKey(), m_newTabCheck.isSelected());
        runTask();
        super.onOK();
    }

    /** Runs what must come before the report; with nothing to do, the report's task at once. */
    protected void runTask() {
        // Subclasses with work to do first override this and call taskEnded when it ends.
        taskEnded(TaskStatus.DONE);
    }

    /** Runs the report's task once what came before it is done. */
    @Override
    public void taskEnded(int state) {
        // Any other state runs no report.
        if (state == TaskStatus.DONE) {
            new ProgressDialog(m_fpTab.getTopLevelFrame(), createLongTask()).startLongTask();
        }
    }

    /** Runs the dialog's command; without a new tab, the previous result's view is closed after it. */
    protected abstract class BaseTimingTask extends MsgLongTask {

        /**
         * Read when the task is made, i.e. at OK, so later edits of the command line do not change
         * this run.
         */
        private final String m_command = m_cmdLinePanel.getCommand();

        protected BaseTimingTask() {
            // Decided when the task is made: with no new tab, the result being replaced is noted
            // now.
            if (!m_newTabCheck.isSelected()) {
                setResultsToClose();
            }
        }

        protected abstract PACommandNames getCommandName();

        public abstract TimingResults.Type getResultsType();

        /** Notes the result whose view the new one replaces. */
        protected void setResultsToClose() {
        }

        /** Closes the view of the result replaced. */
        protected void closePrevious() {
        }

        @Override
        public String getTaskTitle() {
            return getTitle();
        }

        @Override
        public String getTaskInitialMessage() {
            return getCommandName().getCaption() + "...";
        }

        @Override
        public void runTask() throws CommandFailedException {
            // The current design is set first so the command works on this tab's floorplan.
            SdcCommands.setCurrentDesign(m_fpTab.getFloorplan());
            int code = SdcCommands.executeCommand(m_command);
            // Any exit code but 0 marks the task FAILED.
            getTaskStatus().setState(code != 0 ? TaskStatus.FAILED : TaskStatus.DONE);
        }

        @Override
        public void endTask(int state) {
            // Every state but FAILED closes the previous view, so a failed run leaves the old
            // result shown.
            if (state != TaskStatus.FAILED) {
                closePrevious();
            }
        }
    }
}
