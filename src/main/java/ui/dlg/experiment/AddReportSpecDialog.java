/*
 * Builds a message dialog over one report strategy's reports: a grid of run step, report type and
 * name above a table of the chosen report's options. The constructor stores the caller's flow
 * steps, step and report, and takes the option group from that report before init() runs, so the
 * panels built afterwards can read them. hasValidReportName checks the typed name against the
 * strategy's other reports.
 */
package ui.dlg.experiment;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JPanel;

import ui.data.common.OptGroup;
import ui.data.experiment.ExpFlowStep;
import ui.data.experiment.report.ExpReportSpec;
import ui.data.experiment.report.ExpReportStrategy;
import ui.data.properties.PropertyOptionsTablePanel;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.text.HTextField;

/**
 * Dialog giving a report of a report strategy its run step, report type, name and options.
 */
public class AddReportSpecDialog extends BaseMsgDialog {

    protected ReportConfigsPanel m_panel;
    protected ExpReportStrategy m_strategy;
    protected ArrayList<ExpFlowStep> m_flowSteps;
    protected ExpFlowStep m_step;
    protected ExpReportSpec m_selectedSpec;
    protected HComboBox m_runStepCmbx;
    protected HComboBox m_reportSpecCmbx;
    protected HTextField m_reportSpecNameTF;
    protected OptGroup m_optGroup;
    protected PropertyOptionsTablePanel m_optionsPanel;

    public AddReportSpecDialog(ReportConfigsPanel panel, String title, ArrayList<ExpFlowStep> flowSteps,
            ExpReportStrategy strategy, ExpFlowStep step, ExpReportSpec selectedSpec) {
        super(panel, title);
        m_panel = panel;
        m_strategy = strategy;
        m_flowSteps = flowSteps;
        m_step = step;
        m_selectedSpec = selectedSpec;
        // With no report chosen there is no option group, and createActionContent leaves the
        // options table empty.
        m_optGroup = selectedSpec == null ? null : selectedSpec.getOptions();
        init();
    }

    /** @return the step, report type and name fields */
    protected Component createComboPanel() {
        GridPanel gp = new GridPanel();
        m_runStepCmbx = gp.createComboBox(0, 0, "Run Step: ", null, m_flowSteps.iterator(), false, true);
        m_runStepCmbx.setSelectedItem(m_step);
        // The report type list holds only the chosen report, or nothing when there is none, so no
        // other spec can be picked here.
        m_reportSpecCmbx = gp.createComboBox(0, 1, "Report Type: ", null,
                (m_selectedSpec == null ? Collections.emptyList() : Collections.singletonList(m_selectedSpec)).iterator(),
                false, true);
        // The name starts empty, not with the chosen report's current name.
        m_reportSpecNameTF = gp.createTextField(0, 2, "Report Name: ", "", null, true, true);
        return gp;
    }

    @Override
    protected Component createActionContent() {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(createComboPanel(), BorderLayout.NORTH);
        m_optionsPanel = new PropertyOptionsTablePanel(null, null, null);
        if (m_optGroup != null) {
            m_optionsPanel.init(Collections.singletonList(m_optGroup).iterator(), true);
        }
        panel.add(m_optionsPanel, BorderLayout.CENTER);
        return panel;
    }

    /** @return false, after telling the user, when another report of the strategy has the name */
    protected boolean hasValidReportName() {
        String name = m_reportSpecNameTF.getText();
        for (ExpReportSpec spec : m_strategy.getReportSpecs()) {
            // The report being edited is skipped, so it may keep its own name. When no report is
            // chosen, equals against null is false for each spec, so every spec is compared. For
            // example, typing the display name of another spec shows the message and returns
            // false.
            if (!spec.equals(m_selectedSpec) && name.equals(spec.getDisplayName())) {
                HOptionPane.showMessageDialog(this, "A report named '" + name + "' already exists in the strategy.",
                        getTitle(), 0);
                return false;
            }
        }
        return true;
    }
}
