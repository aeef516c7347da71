package ui.dlg.experiment;

import ui.data.Selectable;
import ui.data.experiment.report.ExpReportConfig;
import ui.data.experiment.run.ExpRun;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.Strings;
import ui.utils.swing.HOptionPane;
import ui.views.ProjectTab;

/**
 * Modal dialog for editing the properties and options of an existing run report.
 */
public class EditRunReportOptionsDialog extends CreateRunReportDialog {

	private static final String TITLE = "Edit Run Report Options";
	private boolean m_isNameMod = false;
	private boolean m_isEnabledMod = false;

	/**
	 * Create a dialog for the given run and report.
	 * @param projTab
	 * @param run
	 * @param report
	 */
	public EditRunReportOptionsDialog(ProjectTab projTab, ExpRun run,
															Selectable report) {
		super(TITLE, projTab, run, report);
		m_isCreateReport = false;
		// The options and create flag must be set before init builds the panels that read them.
		m_optGroup = ((ExpReportConfig)m_report).getOptions();
		init();
	}

	/**
	 * @return information about editing the report
	 */
	@Override
	protected String getInfoText() {
		return "Edit report properties and options for a specific Run Step with a selected Report Spec.";
	}

	@Override
	protected int createReadOnlyComponents(GridPanel gp, int gridy) {
		ExpReportConfig reportConfig = (ExpReportConfig) m_report;
		gp.createLabel(0, gridy, "Run: ");
		gp.createLabel(1, gridy++, reportConfig.getAssociatedRun().getName());
		gp.createLabel(0, gridy, "Run Step: ");
		gp.createLabel(1, gridy++, reportConfig.getAssociatedFlowStepId());
		gp.createLabel(0, gridy, "Report Type: ");
		gp.createLabel(1, gridy++, reportConfig.getSpecPrettyName());
		gp.createLabel(0, gridy, "Output File: ");
		gp.createLabel(1, gridy++, reportConfig.getReportFullPath(), true);

		return gridy;
	}

	/**
	 * Returns -1 after showing an error, 0 when nothing changed, otherwise the number of changes,
	 * e.g. a new name plus two edited options gives 3.
	 */
	private int hasModified() {
		int modCount = 0;
		ExpReportConfig rptConfig = (ExpReportConfig) m_report;

		// change name
		String name = m_reportConfigName.getText();

		// must have a non-empty name
		if (!Strings.isValid(name)) {
			String txt = "Report display name is empty. A unique report display name is required.";
			HOptionPane.showMessageDialog(this, txt, m_title,
								0);
			return -1;
		}

		// if there is a name and the new name is different, must be unique
		if (Strings.isValid(name) && (name.compareTo(((ExpReportConfig)m_report).getDisplayName())) != 0) {
			if (!hasValidReportName()) {
				return -1;
			}
			m_isNameMod = true;
			modCount++;
		}

		// modify the enable value
		if (rptConfig.canEnableReport() && rptConfig.isEnabled() != m_isEnabledChkBx.isSelected()) {
			m_isEnabledMod = true;
			modCount++;
		}

		return modCount + (hasOptionsModified() ? m_optsModCount : 0);
	}

	public void onOK() {
		EditReportOptionsTask task = null;
		int count = hasModified();

		// error
		if (count < 0) {
			return;
		}

		// prepare the task if there is modification
		if (count > 0) {
			task = new EditReportOptionsTask(count, m_isEnabledMod, m_isNameMod);
		} else {
			String msg = "All properties and options are the same. There is no settings performed.";
			HOptionPane.showMessageDialog(this, msg, "Edit Run Report Options", 1);
		}

		// trigger edit report if there is modification
		m_isOK = true;
		super.closeDialog();

		if (task != null) {
			// The task runs after the dialog is closed, using the flags gathered by hasModified.
			ProgressDialog progressDialog = new ProgressDialog(this, task);
			progressDialog.startLongTask();
		}
	}

	@Override
	public void showDialog() {
		// initialize panel contents for recreating
		if (m_report != null) {
			// Fields are reloaded from the report on every show so a reused dialog does not keep
			// edits from a cancelled session.
			m_reportConfigName.setText(((ExpReportConfig)m_report).getDisplayName());
			m_isEnabledChkBx.setSelected(((ExpReportConfig)m_report).isEnabled());
			m_isEnabledChkBx.setEnabled(((ExpReportConfig)m_report).canEnableReport());
		}
		showDialog(0, 0);
	}

}
