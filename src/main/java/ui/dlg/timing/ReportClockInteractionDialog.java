package ui.dlg.timing;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import ui.data.common.TaskStatus;
import ui.data.timing.TimingResults;
import ui.dlg.common.CommandUpdatable;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.LongTask;
import ui.frmwork.PACommandNames;
import ui.frmwork.sdccmdsi;
import ui.resource.PAResourceQtoS;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.spinner.HSpinner;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.tabbedpane.HToolBarTabbedPane;
import ui.views.FloorplanTab;
import ui.views.timing.clockinteraction.ClockInteractionView;
import ui.views.timing.common.DelayTypeComboBox;
import ui.views.timing.common.TimerSettingsPanel;

/**
 * The Dialog Box class for the write_report_clock_interaction command
 */
public class ReportClockInteractionDialog extends BaseMsgTimingDialog implements LongTask.TaskListener, CommandUpdatable {

    /** Panel with controls for the timing settings */
    private TimerSettingsPanel m_timerSettingsPanel;

    private DelayTypeComboBox m_delayTypeCombo;

    private HSpinner m_sigDigitsSpinner;

    boolean m_isInitialized = false;

    /**
     * Creates the dialog box.
     * 
     * @param fpTab The floorplan containing this dialog box
     */
    public ReportClockInteractionDialog(FloorplanTab fpTab) {
        super(fpTab, PACommandNames.REPORT_CLOCK_INTERACTION.getCaption(true));
    }

    @Override
    protected void init() {
        // The contents panel must exist before super.init() runs, which is why it is assigned here
        // first.
        m_contentsPanel = createContentsPanel();

        super.init();
    }

    @Override
    protected String getInfoText() {
        return "Report on inter clock timing paths and unclocked registers.";
    }

    /**
     * Creates and returns the contents panel
     * 
     * @return The contents panel
     */
    @Override
    protected JPanel createContentsPanel() {
        createBasicControls();

        JPanel contentsPanel = getJPanel();
        contentsPanel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        int y = 0;
        m_resNameTextField = TimingDialogUtils.addResultsTextField(contentsPanel, c, y++, m_commandUpdater);

        HTabbedPane tabbedPane = createTabbedPane();

        SwingUtils.resetGridBagConstraints(c, 0, y++, 0, 1, GridBagConstraints.LINE_START, GridBagConstraints.BOTH);
        c.weightx = 1;
        c.weighty = 1;
        c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
        contentsPanel.add(tabbedPane, c);

        // With the upgraded look and feel there is no Tcl command panel in the contents; the
        // layout check is then hidden in createStickyContent instead.
        if (!HSystem.upgradeLookAndFeel()) {
            addTclCommandPanel(contentsPanel, c, y);
            m_useLayoutCheck.setVisible(false);
        }

        setRegressionModeAutoOK(true);

        return contentsPanel;
    }

    @Override
    protected Component createStickyContent() {
        Component c = super.createStickyContent();
        // This only hides the check after super.createStickyContent() has built it, which is why
        // it cannot be done in createContentsPanel.
        if (HSystem.upgradeLookAndFeel()) {
            m_useLayoutCheck.setVisible(false);
        }
        return c;
    }

    /**
     * Create the basic controls of the dialog
     */
    private void createBasicControls() {
        m_timerSettingsPanel = new TimerSettingsPanel(m_fpTab);
        // Switching quad timing on or off changes which delay types are valid, so the combo's
        // options are refreshed right away.
        m_timerSettingsPanel.getQuadTimingCheckBox().addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                updateDelayTypeOptions();
            }
        });
        m_delayTypeCombo = new DelayTypeComboBox(false);
        m_delayTypeCombo.addItemListener(m_commandUpdater);

        createOutputPanel();
    }

    /**
     * Create a tabbed pane with an "Options" page and a "Timing Settings" page.
     * 
     * @return The tabbed pane
     */
    private HTabbedPane createTabbedPane() {
        String tip = "Tabbed Pane";
        HTabbedPane tabbedPane;
        if (HSystem.upgradeLookAndFeel()) {
            tabbedPane = new HToolBarTabbedPane(true, PAResourceQtoS.ReportClockInteractionDialog_TABBED_PANE);
        } else {
            tabbedPane = new HTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT, true,
                    PAResourceQtoS.ReportClockInteractionDialog_TABBED_PANE);
            tabbedPane.setTabShape(0);
        }

        /* Add the Options page */
        int pageId = 0;
        tip = "Options";
        JPanel page = createOptionsPage();
        if (HSystem.upgradeLookAndFeel()) {
            // With the upgraded look and feel the page is made non-opaque so the tabbed pane's own
            // background shows through.
            SwingUtils.setOpaque(page, false);
        }
        tabbedPane.addTab(tip, null, page, PAResourceQtoS.ReportClockInteractionDialog_OPTIONS);
        // Tab indexes follow the order tabs are added: Options is tab 0 and Timing Settings is tab
        // 1, so the mnemonics depend on that order.
        tabbedPane.setMnemonicAt(pageId++, KeyEvent.VK_O);

        /* Add the Timing Settings page */
        TimingDialogUtils.addTimingSettingsPage(tabbedPane, m_timerSettingsPanel);
        // This assumes addTimingSettingsPage added exactly one tab right after Options.
        tabbedPane.setMnemonicAt(pageId, KeyEvent.VK_S);

        return tabbedPane;
    }

    /**
     * Create the options page, that will be added to the dialog box
     * 
     * @return The panel for the options
     */
    private JPanel createOptionsPage() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(SwingUtils.createEmptyBorder(9, 9, 9, 9));

        GridBagConstraints c = new GridBagConstraints();

        int y = 0;
        int gridy = 0;

        /* Create the Report panel */
        GridPanel reportPanel = new GridPanel(false);
        reportPanel.setBorder(SwingUtils.createTitledBorder("Report"));

        createCellPanel();
        // Row 0 holds the cell panel, row 1 the delay type, and row 2 the significant digits
        // spinner.
        reportPanel.addComponent(0, gridy++, m_cellPanel, true);

        HLabel dlyTypeLabel = new HLabel("Delay type:");
        reportPanel.addComponent(0, gridy, dlyTypeLabel, false);
        reportPanel.addComponent(1, gridy, m_delayTypeCombo, false);
        // The glue fills the last column so the label and combo stay left-aligned.
        reportPanel.addComponent(2, gridy++, Box.createHorizontalGlue(), true);

        // gridy is incremented after the spinner's row, in case more rows are added below it.
        m_sigDigitsSpinner = TimingDialogUtils.addSigDigitsSpinner(reportPanel, 0, gridy++, m_commandUpdater);

        SwingUtils.resetGridBagConstraints(c, 0, y++, 0, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
        c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING + 2, 0, 0, 0);
        c.weightx = 2;
        panel.add(reportPanel, c);

        /* Add the Output panel */
        SwingUtils.resetGridBagConstraints(c, 0, y++, 0, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
        c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING + 2, 0, 0, 0);
        c.weightx = 2;
        panel.add(m_outputPanel, c);

        SwingUtils.addVerticalSpacer(panel, c, y);

        return panel;
    }

    /**
     * Multi-corner delay types are offered only when quad timing is both supported and enabled.
     * The result is returned so showDialog can decide whether to preselect MIN_MAX.
     */
    private boolean updateDelayTypeOptions() {
        boolean enabled = m_timerSettingsPanel.isQuadTimingSupported() && m_timerSettingsPanel.isQuadTimingEnabled();
        m_delayTypeCombo.setMultiCornerEnabled(enabled);

        return enabled;
    }

    @Override
    public void showDialog() {
        m_timerSettingsPanel.readEngineSettings();
        // The MIN_MAX default is picked only on the first showing, so a delay type the user chose
        // later is kept when the dialog is reopened. Engine settings are still re-read every time,
        // before quad timing is checked.
        if (!m_isInitialized) {
            if (updateDelayTypeOptions()) {
                m_delayTypeCombo.setSelectedItem(DelayType.MIN_MAX);
            }
            m_isInitialized = true;
        }

        super.showDialog();
    }

    /**
     * Refreshes the delay type options.
     */
    @Override
    protected void updateMe() {
        updateDelayTypeOptions();
    }

    /**
     * Run the messaging command. Apply the engine settings to the message
     * timing engine; when that is done, the taskEnded method is called.
     */
    @Override
    protected void runTask() {
        /*
         * When the engine settings are applied, taskEnded starts the task.
         */
        m_timerSettingsPanel.setTaskListener(this);
        // Settings are applied before any task is created; the report only starts from taskEnded
        // once this finishes, so the listener must be set first.
        m_timerSettingsPanel.applySettings();
    }

    /**
     * Update the command in the command line panel.
     */
    @Override
    public void updateCommand() {
        String delayType = m_delayTypeCombo.getSelectedItem().toString();
        // The spinner holds an Integer; a different number type here would throw
        // ClassCastException.
        int sigDigits = ((Integer) m_sigDigitsSpinner.getValue()).intValue();
        String resName = m_resNameTextField.getText().trim();
        String fileOutName = m_outputPanel.getFileName();
        boolean appendFileOut = m_outputPanel.getAppendValue();

        // Cells are sent only when the cell check is selected; otherwise an empty string means no
        // cell filter.
        String cells = "";
        if (m_cellCheck.isSelected()) {
            cells = m_cellChooserPanel.getText();
        }
        // A null output file name is sent as "", so the command builder never receives null.
        String command = sdccmdsi.SDCCommands_writeReportClockInteractionStr(cells, delayType,
                sigDigits, false, false, resName,
                (fileOutName != null) ? fileOutName : "", appendFileOut);

        m_cmdLinePanel.getTextField().setText(command);
        updateNewTabCheck();
    }

    /**
     * Callback to start the long task, called when the engine settings have
     * been applied via the TimerSettingsPanel
     * 
     * @param state The status of applying the settings
     */
    @Override
    public void taskEnded(int state) {
        // Any state other than DONE means the settings were not applied, so no report is run and
        // no progress dialog is shown.
        if (state == TaskStatus.DONE) {
            /* Create and run the task in a separate thread */
            ReportClockInteractionTask task = (ReportClockInteractionTask) createLongTask();

            ProgressDialog progressDlg = new ProgressDialog(m_fpTab.getTopLevelFrame(), task);
            progressDlg.startLongTask();
        }
    }

    /**
     * Creates the ReportClockInteractionTask object
     * 
     * @return The created task (a LongTask object)
     */
    @Override
    protected LongTask createLongTask() {
        return new ReportClockInteractionTask();
    }

    /**
     * Task that runs the write_report_clock_interaction command in a separate
     * thread.
     */
    private class ReportClockInteractionTask extends BaseTimingTask {

        /**
         * The name of the previous ClockInteractionView result that should be
         * closed.
         */
        private String m_resultsToCloseString;

        /**
         * Save the name of the last clock interaction result so that it can be
         * closed later
         */
        @Override
        protected void setResultsToClose() {
            ClockInteractionView cdcView = m_fpTab.getWorkspace().getLastClockInteractionView();
            // Only the name is kept, not the view, and it is null when no earlier clock
            // interaction view exists.
            m_resultsToCloseString = (cdcView != null) ? cdcView.getResultName() : null;
        }

        /**
         * Close the saved result, if any.
         */
        @Override
        protected void closePrevious() {
            if (m_resultsToCloseString != null) {
                m_fpTab.getWorkspace().removeClockInteractionView(m_resultsToCloseString);
            }
            // The name is cleared after use, so a second call does not remove a view that has the
            // same name again.
            m_resultsToCloseString = null;
        }

        @Override
        protected PACommandNames getCommandName() {
            return PACommandNames.REPORT_CLOCK_INTERACTION;
        }

        @Override
        public TimingResults.Type getResultsType() {
            return TimingResults.Type.CLOCK_INTERACTION_RESULTS;
        }

    } // ReportClockInteractionTask
}
