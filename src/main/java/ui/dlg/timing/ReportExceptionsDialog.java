package ui.dlg.timing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;

import ui.data.Floorplan;
import ui.data.common.collection.StringVector;
import ui.data.timing.TimingResults;
import ui.data.timing.constr.sdc.RiseFall;
import ui.dlg.common.CommandUpdatable;
import ui.dlg.constr.sdc.AbstractSdcCreator;
import ui.frmwork.LongTask;
import ui.frmwork.PACommandNames;
import ui.frmwork.sdccmdsi;
import ui.frmwork.tcl.TclTaskHelpers;
import ui.resource.PAResourceQtoS;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HTitledBorder;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.tabbedpane.HToolBarTabbedPane;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;
import ui.views.timing.PathTargets.Specifier.TargetSpecifier;

public class ReportExceptionsDialog extends BaseMsgTimingDialog
		implements LongTask.TaskListener, CommandUpdatable {

	private HCheckBox m_coverage;
	private AbstractSdcCreator.FromThruToPanel m_pathPanel;
	private ReportExceptionsCmdOptions m_cmdOptions;

	public ReportExceptionsDialog(FloorplanTab fpTab) {
		super(fpTab, PACommandNames.REPORT_EXCEPTIONS.getCaption(true));
	}

	/**
	 * Runs on every caret, item and document change, so the text field keeps the generated command
	 * in step with the controls.
	 */
	public void updateCommand() {
		updateCmdOptions();
		String command = m_cmdOptions.toString();
		m_cmdLinePanel.getTextField().setText(command);
		updateNewTabCheck();
	}

	protected String getInfoText() {
		return "Generate an exceptions report.";
	}

	protected JPanel createContentsPanel() {
		createBasicControls();

		JPanel contentsPanel = new JPanel();
	// The padding border and the Tcl command panel are added only in the classic look and feel.
	if (!HSystem.upgradeLookAndFeel()) {
		contentsPanel.setBorder(SwingUtils.createEmptyBorder(9, 9, 9, 9));
}
		contentsPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		int y = 0;

		// Result name entry.
		m_resNameTextField = TimingDialogUtils.addResultsTextField(
			contentsPanel, c, y++, m_commandUpdater);

		// Focus moves into the newly selected tab whenever the selection changes.
		final HTabbedPane tabbedPane = createTabbedPane();
		tabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				SwingUtils.smartFocus(tabbedPane.getSelectedComponent());
			}
		});
		SwingUtils.resetGridBagConstraints(c, 0, y, GridBagConstraints.REMAINDER,
			1, GridBagConstraints.LINE_START, GridBagConstraints.BOTH);
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
		c.weightx = 1.0;
		c.weighty = 1.0;
		contentsPanel.add(tabbedPane, c);
		++y;
		
		// Add the command line panel.
if (!HSystem.upgradeLookAndFeel()) {
		addTclCommandPanel(contentsPanel, c, y);
}
		return contentsPanel;
	}

	/**
	 * Create all the controls used by this dialog. 
	 */
	private void createBasicControls() {
		// Result name text field.
		final String tip = "Result name";
		m_resNameTextField = new HTextField(20,
			PAResourceQtoS.ReportExceptionsDialog_RESULT_NAME);
		m_resNameTextField.addCaretListener(m_commandUpdater);

		// "Coverage" check box.
		m_coverage = new HCheckBox("Coverage", false,
			PAResourceQtoS.ReportExceptionsDialog_COVERAGE);
		m_coverage.addItemListener(m_commandUpdater);
		
		// Path panel.
		EventListener listener = new EventListener();
		// The listener rebuilds the command whenever a from, thru or to entry is edited or a
		// transition changes.
		m_pathPanel = new AbstractSdcCreator.FromThruToPanel(
			m_fpTab, m_fpTab.getTopLevelFrame(), listener, false);
			
		// Output panel.
		createOutputPanel();
	}

	/**
	 * Create the tabbed pane used by this dialog. 
	 * 
	 * @return The tabbed pane used by this dialog.
	 */
	private HTabbedPane createTabbedPane() {
		final String tip = "Tabbed Pane";
		HTabbedPane tabbedPane;
		if (HSystem.upgradeLookAndFeel()) {
			tabbedPane = new HToolBarTabbedPane(true,
				PAResourceQtoS.ReportExceptionsDialog_TABBED_PANE);
		} else {
			tabbedPane = new HTabbedPane(
				1, 1, true,
				PAResourceQtoS.ReportExceptionsDialog_TABBED_PANE);
			// This sits in the branch where upgradeLookAndFeel() was false, so it always sets
			// shape 0 there.
			tabbedPane.setTabShape(HSystem.upgradeLookAndFeel() ?
				3 : 0);
		}
		
		// Add the From, Thru, To panel as a tabbed pane compoment.
		if (HSystem.upgradeLookAndFeel()) {
			// Setting the From Thru To panel to not be opaque, makes the list box
			// background inherit the tabbed pane background color (if it is).
			SwingUtils.setOpaque(m_pathPanel, false);
		}
		tabbedPane.addTab("Targets", null, m_pathPanel,
			PAResourceQtoS.ReportExceptionsDialog_TARGETS);

		// Add the options panel as a tabbed pane compoment.
		tabbedPane.addTab("Options", null, createOptionsPane(),
			PAResourceQtoS.ReportExceptionsDialog_OPTIONS);
		
		// Options tab should be the default selected tab.
		tabbedPane.setSelectedIndex(1);
		
		return tabbedPane;
	}

	/**
	 * Create the options panel used by this dialog. 
	 * 
	 * @return The options panel used by this dialog.
	 */
	private JPanel createOptionsPane() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		int y = 0;
		
		// Add report panel to layout.
		SwingUtils.resetGridBagConstraints(c, 0, y++, 1, 1,
			GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
		c.weightx = 1.0;
		panel.add(createReportPanel(), c);

		// Output to File or Console panel.
		SwingUtils.resetGridBagConstraints(c, 0, y++, 2, 1,
			GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
		c.weightx = 2.0;
		panel.add(m_outputPanel, c);

		// Add miscellaneous commands to layout.
		SwingUtils.resetGridBagConstraints(c, 0, y++, 1, 1,
			GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
		c.weightx = 1.0;
		panel.add(createMiscellaneousPanel(), c);
		
		if (HSystem.upgradeLookAndFeel()) {
			// Setting the panel to not opaque allows the container background to
			// show through.
			SwingUtils.setOpaque(panel, false);
		}
				
		SwingUtils.addVerticalSpacer(panel, c, y);
		
		return panel;
	}

	/**
	 * Create the report panel used by this dialog. 
	 * 
	 * @return The report panel used by this dialog.
	 */
	private JPanel createReportPanel() {
		JPanel panel = new HPanel(new GridBagLayout());
		panel.setBorder(new HTitledBorder("Report"));
		GridBagConstraints c = new GridBagConstraints();

		int y = 0;
		
		// Add all report type controls.
		SwingUtils.resetGridBagConstraints(c, 0, y++, GridBagConstraints.REMAINDER, 
			1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
		c.weightx = 2.0;
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
		panel.add(m_coverage, c);

		return panel;
	}

	/**
	 * Create the miscellaneous panel used by this dialog. 
	 * 
	 * @return The miscellaneous panel used by this dialog.
	 */
	private HPanel createMiscellaneousPanel() {
		HPanel panel = new HPanel(new GridBagLayout());
		panel.setBorder(new HTitledBorder("Miscellaneous"));
		GridBagConstraints c = new GridBagConstraints();
		
		int y = 0;
		
		// Quiet mode check box.
		m_quietModeCheck = TimingDialogUtils.addQuietModeCheckBox(
			panel, c, y++, m_commandUpdater);

		// Suspend message limit check box.
		m_verboseCheck = TimingDialogUtils.addSuspendMsgLimitCheckBox(
			panel, c, y, m_commandUpdater);

		return panel;
	}
	
	/**
	 * Without a floorplan, the bare prefix is used as the name.
	 */
	public String generateTimingResultName() {
		Floorplan fplan = m_fpTab.getFloorplan();
		String name;
		
		if (fplan != null) {
			name = fplan.generateTimingResultName(
				"exceptions_", TimingResults.Type.EXCEPTION_RESULTS);
		} else {
			name = "exceptions_";
		}
		
		return name;
	}

	/**
	 * Create the long task that will generate this timing results.
	 * 
	 * @return The threaded long running task for this dialog.
	 */
	protected LongTask createLongTask() {
		return new ReportExceptionsTask();
	}

	/**
	 * Leaves an empty or invalid target as it is. A target already starting with "[" or "{" is
	 * passed through untouched. A target starting with "get_" is wrapped in brackets so Tcl
	 * evaluates it as a command, e.g. "get_pins a" becomes "[get_pins a]". Any other text goes
	 * through TclTaskHelpers.brace.
	 */
	private String getWrappedTarget(String target) {
		if (Strings.isValid(target)) {
			if (!target.startsWith("[") && !target.startsWith("{")) {
				if (target.startsWith("get_")) {
					return "[" + target + "]";
				} else {
					return TclTaskHelpers.brace(target);
				}
			} else {
				return target;
			}
		}
		return target;
	}

	/**
	 * Rebuilds every option from the current control state on each call, so the shown command
	 * always matches the dialog. The options object is made lazily and then reused.
	 */
	private void updateCmdOptions() {
		if (m_cmdOptions == null) {
			m_cmdOptions = new ReportExceptionsCmdOptions();
		}

		// From.
		m_cmdOptions.from = "";
		m_cmdOptions.rise_from = "";
		m_cmdOptions.fall_from = "";
		TargetSpecifier fromSpecifier = m_pathPanel.getFromTargetSpecifier();
		String fromTargets = fromSpecifier.getTarget().trim();
		if (Strings.isValid(fromTargets)) {
			fromTargets = getWrappedTarget(fromTargets);
			RiseFall riseFall = fromSpecifier.getTransition();
			// A transition other than BOTH, RISE or FALL leaves all three from fields empty, so
			// the target is dropped from the command.
			if (riseFall == RiseFall.BOTH) {
				m_cmdOptions.from = fromTargets;
			} else if (riseFall == RiseFall.RISE) {
				m_cmdOptions.rise_from = fromTargets;
			} else if (riseFall == RiseFall.FALL) {
				m_cmdOptions.fall_from = fromTargets;
			}
		}
		
		// Through.
		m_cmdOptions.thrus = new StringVector();
		m_cmdOptions.thruArgs = new StringVector();
		if (m_pathPanel.getThruTargetSpecifiers() != null) {
			for (TargetSpecifier thruSpecifier :
					m_pathPanel.getThruTargetSpecifiers()) {
				String thruTargets = thruSpecifier.getTarget().trim();
				if (Strings.isValid(thruTargets)) {
					thruTargets = getWrappedTarget(thruTargets);
					RiseFall riseFall = thruSpecifier.getTransition();
					// A thru with a transition other than BOTH, RISE or FALL is skipped, which
					// keeps the two vectors the same length.
					if (riseFall == RiseFall.BOTH) {
						m_cmdOptions.thrus.pushBack(thruTargets);
						m_cmdOptions.thruArgs.pushBack("through ");
					} else if (riseFall == RiseFall.RISE) {
						m_cmdOptions.thrus.pushBack(thruTargets);
						m_cmdOptions.thruArgs.pushBack("rise_through ");
					} else if (riseFall == RiseFall.FALL) {
						m_cmdOptions.thrus.pushBack(thruTargets);
						m_cmdOptions.thruArgs.pushBack("fall_through ");
					}
				}
			}
		}

		// To.
		m_cmdOptions.to = "";
		m_cmdOptions.rise_to = "";
		m_cmdOptions.fall_to = "";
		TargetSpecifier toSpecifier = m_pathPanel.getToTargetSpecifier();
		String toTargets = toSpecifier.getTarget().trim();
		if (Strings.isValid(toTargets)) {
			toTargets = getWrappedTarget(toTargets);
			RiseFall riseFall = toSpecifier.getTransition();
			if (riseFall == RiseFall.BOTH) {
				m_cmdOptions.to = toTargets;
			} else if (riseFall == RiseFall.RISE) {
				m_cmdOptions.rise_to = toTargets;
			} else if (riseFall == RiseFall.FALL) {
				m_cmdOptions.fall_to = toTargets;
			}
		}

		// Ignored exceptions.
		// Disabled.
		m_cmdOptions.ignoredExceptions = false;

		// Ignored objects.
		// Disabled.
		m_cmdOptions.ignoredObjects = false;
		
		
		// Coverage.
		m_cmdOptions.coverage = m_coverage.isSelected();

		// Quiet mode.
		m_cmdOptions.quietMode = m_quietModeCheck.isSelected();

		// Suspend message limit.
		m_cmdOptions.suspendMsgLimit = m_verboseCheck.isSelected();

		// Results name.
		m_cmdOptions.resName = m_resNameTextField.getText();

		// Output to file using append or replace mode.
		m_cmdOptions.fileName = null;
		m_cmdOptions.append = false;
		
		// The file name is read only when file output is selected. Append is set only when that
		// name is valid and the append button is selected, so append is never true without a file.
		if (m_outputPanel.getFileOutButton().isSelected()) {
			m_cmdOptions.fileName = m_outputPanel.getFileName();
			if (Strings.isValid(m_cmdOptions.fileName) &&
					m_outputPanel.getAppendRadioButton().isSelected()) {
				m_cmdOptions.append = true;
			}
		}
	}
	
	/**
	 * Holds the values handed to the native report_exceptions string writer. Empty strings mean an
	 * option is left out.
	 */
	private static class ReportExceptionsCmdOptions {
		String from;
		String rise_from;
		String fall_from;
		String to;
		String rise_to;
		String fall_to;
		StringVector thrus;
		StringVector thruArgs;
		boolean ignoredExceptions;
		boolean ignoredObjects;
		boolean coverage;
		boolean quietMode;
		boolean suspendMsgLimit;
		String resName;
		String fileName;
		boolean append;
	
		/**
		 * Null resName and fileName are passed as "" to the native writer. thrus and thruArgs must
		 * be set first, since toString dereferences them; updateCmdOptions always sets them.
		 */
		public String toString() {
			return sdccmdsi.SDCCommands_writeReportExceptionsStr(
				from, rise_from, fall_from, thrus.getCPtr(), thruArgs.getCPtr(),
				to, rise_to, fall_to,
				ignoredExceptions, ignoredObjects, coverage,
				quietMode, suspendMsgLimit,
				resName == null ? "" : resName,
				fileName == null ? "" : fileName, append);
		}
	}

	private class ReportExceptionsTask extends BaseTimingTask {
		protected PACommandNames getCommandName() {
			return PACommandNames.REPORT_EXCEPTIONS;
		}

		public TimingResults.Type getResultsType() {
			return TimingResults.Type.EXCEPTION_RESULTS;
		}
	}
	
	/**
	 * Both document and item events rebuild the whole command.
	 */
	private class EventListener extends AbstractSdcCreator.EventListener {
		protected void handleDocumentEvent(DocumentEvent e) {
			ReportExceptionsDialog.this.updateCommand();
		}
		public void itemStateChanged(ItemEvent e) {
			ReportExceptionsDialog.this.updateCommand();
		}
	}
}
