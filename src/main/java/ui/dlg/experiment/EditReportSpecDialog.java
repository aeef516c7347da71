/*
 * Edits one existing report spec of a strategy by reusing the add-report dialog: the run-step and
 * spec combo boxes are hidden and the spec's type is shown as a fixed label. On OK, when pretty
 * report names are enabled, it requires a display name and renames the spec only if the name
 * changed and is unique. It then writes the options table back into the spec's option group and
 * closes.
 */
package ui.dlg.experiment;

import java.awt.Component;
import java.util.ArrayList;

import ui.data.common.OptGroup;
import ui.data.common.ParamMgr;
import ui.data.experiment.ExpFlowStep;
import ui.data.experiment.report.ExpReportSpec;
import ui.data.experiment.report.ExpReportStrategy;
import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.Strings;
import ui.utils.jide.property.HProperty;
import ui.utils.swing.HOptionPane;

public class EditReportSpecDialog extends AddReportSpecDialog {

	private static final String TITLE = "Edit Strategy Report Options";
	private boolean m_displayNameChanged;

	public EditReportSpecDialog(ReportConfigsPanel panel, ExpReportStrategy strategy, ArrayList<ExpFlowStep> flowSteps, ExpReportSpec selectedSpec) {
		// The first flow step is passed as the initial step, so flowSteps must not be empty.
		super(panel, TITLE, flowSteps, strategy, flowSteps.get(0), selectedSpec);
	}

	@Override
	protected String getInfoText() {
		return "Edit report options for a specific Run Step and Type.  All changes are saved to the strategy.";
	}

	@Override
	protected Component createComboPanel() {
		GridPanel gp = (GridPanel) super.createComboPanel();
		m_runStepCmbx.getLabelComponent().setVisible(false);
		m_runStepCmbx.setVisible(false);

		m_reportSpecCmbx.getLabelComponent().setVisible(false);
		m_reportSpecCmbx.setVisible(false);

		gp.createLabel(0, 3, "Report Type: ");
		// Row 3 shows the spec's type as a read-only label.
		gp.createLabel(1, 3, m_selectedSpec.getPrettyName(), true);
		if (ParamMgr.isPrettyReportNameEnabled()) {
			// Prefills the name field with the current display name so onOK can tell whether it
			// was changed.
			m_reportSpecNameTF.setText(m_selectedSpec.getDisplayName());
		}
		return gp;
	}

	@Override
	public void onOK() {

		// clear the display name change flag
		m_displayNameChanged = false;
		if (ParamMgr.isPrettyReportNameEnabled()) {
			String specDisplayName = m_reportSpecNameTF.getText();

			// must enter a name
			if (!Strings.isValid(specDisplayName)) {
				String txt = "A unique report display name is required.";
				HOptionPane.showMessageDialog(this, txt, TITLE,
									0);
				return;
			}

			// a changed spec name must be unique
			if (m_selectedSpec.getDisplayName().compareTo(specDisplayName) != 0) {
				// Returning here keeps the dialog open so the user can correct the name.
				if (!hasValidReportName()) {
					return;
				}

				m_displayNameChanged = true;
				m_selectedSpec.setDisplayName(specDisplayName, true);
			}
		}

		// changing the strategy options
		if (m_optGroup != null) {
			// set the modified strategy options
			ArrayList<HProperty> properties = m_optionsPanel.getProperties();
			ArrayList<OptGroup> listOptGroup = new ArrayList<>();
			listOptGroup.add(m_optGroup);
			// Only the one option group is handed to saveOptions along with the table's
			// properties.
			m_optionsPanel.saveOptions(properties.iterator(), listOptGroup.iterator());
		}
		// m_isOK records a confirmed edit for code that reads the dialog after it closes.
		m_isOK = true;
		closeDialog();
	}

}
