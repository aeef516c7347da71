/*
 * Builds a dialog over one report of a run: a grid with the report name, an Enabled check box and
 * any read-only rows a subclass adds, above an options table whose cell edits go straight to the
 * engine through RunCommands. hasValidReportName and hasOptionsModified check the input and count
 * changed options, and EditReportOptionsTask then carries out the name, enabled and option changes
 * as a long task. The constructor only stores its arguments, so m_optGroup must be set by a
 * subclass before the content is built, or the options table stays empty.
 */
package ui.dlg.experiment;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Collections;

import javax.swing.JPanel;

import ui.cmd.RunCommands;
import ui.data.Selectable;
import ui.data.common.AttrSpec;
import ui.data.common.OptGroup;
import ui.data.experiment.report.ExpReportConfig;
import ui.data.experiment.run.ExpRun;
import ui.data.properties.PropertyOptionsTablePanel;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.HLongTask;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.text.HTextField;
import ui.views.ProjectTab;

/**
 * Dialog giving a report of a run its name, enabled state and options; subclasses call init().
 */
public class CreateRunReportDialog extends BaseMsgDialog {

    protected String m_title;
    protected ProjectTab m_projTab;
    protected ExpRun m_run;
    protected Selectable m_report;
    protected boolean m_isCreateReport = true;
    protected OptGroup m_optGroup;
    protected HTextField m_reportConfigName;
    protected HCheckBox m_isEnabledChkBx;
    protected PropertyOptionsTablePanel m_optionsPanel;
    /**
     * Set by hasOptionsModified; zero when there is no option group.
     */
    protected int m_optsModCount;

    public CreateRunReportDialog(String title, ProjectTab projTab, ExpRun run, Selectable report) {
        super(projTab.getTopLevelFrame(), title);
        m_title = title;
        m_projTab = projTab;
        m_run = run;
        m_report = report;
    }

    @Override
    protected Component createActionContent() {
        GridPanel gp = new GridPanel();
        int gridy = 0;
        // gridy++ hands each row its index and then moves on, so the name is on row 0, the check
        // box on row 1, and read-only rows start at row 2.
        m_reportConfigName = gp.createTextField(0, gridy++, "Report Name: ", "", null, true, true);
        m_isEnabledChkBx = gp.createCheckBox(1, gridy++, "Enabled", true, null, true, true);
        // The returned next row goes unused, since nothing is placed after these rows.
        createReadOnlyComponents(gp, gridy);
        m_optionsPanel = new PropertyOptionsTablePanel(null, null, null) {
            @Override
            protected void setValue(OptGroup opt, AttrSpec spec, String value) {
                // Each edit is sent to the engine at once, so m_report must be an ExpReportConfig
                // here or the cast throws.
                RunCommands.configReport((ExpReportConfig) m_report, spec, value);
            }
        };
        if (m_optGroup != null) {
            m_optionsPanel.init(Collections.singletonList(m_optGroup).iterator(), true);
        }
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(gp, BorderLayout.NORTH);
        panel.add(m_optionsPanel, BorderLayout.CENTER);
        return panel;
    }

    /** Adds the report's fixed facts from the row; @return the next free row */
    protected int createReadOnlyComponents(GridPanel gp, int gridy) {
        // The base dialog adds no rows and returns the row it was given.
        return gridy;
    }

    /** @return false, after telling the user, when another report of the run has the name */
    protected boolean hasValidReportName() {
        String name = m_reportConfigName.getText();
        for (ExpReportConfig report : m_run.getReportConfigs()) {
            // The report under edit is skipped so it may keep its own name; any other report of
            // the run with the same display name rejects the input.
            if (!report.equals(m_report) && name.equals(report.getDisplayName())) {
                HOptionPane.showMessageDialog(this, "A report named '" + name + "' already exists in run "
                        + m_run.getName() + ".", m_title, 0);
                return false;
            }
        }
        return true;
    }

    /** Counts the changed options into m_optsModCount; @return true when there are some */
    protected boolean hasOptionsModified() {
        // Only the one option group is counted; with none, the count is zero and nothing counts as
        // changed.
        m_optsModCount = m_optGroup == null ? 0
                : m_optionsPanel.getModifiedCount(Collections.singletonList(m_optGroup).iterator());
        return m_optsModCount > 0;
    }

    /** Hands the report's changed name, enabled state and options to the engine. */
    protected class EditReportOptionsTask extends HLongTask {

        private final int m_count;
        private final boolean m_isEnabledMod;
        private final boolean m_isNameMod;
        /**
         * These initialisers run when the task is constructed, so the name and enabled state are
         * fixed then, and later edits in the dialog don't reach runTask.
         */
        private final String m_name = m_reportConfigName.getText();
        private final boolean m_isEnabled = m_isEnabledChkBx.isSelected();

        public EditReportOptionsTask(int count, boolean isEnabledMod, boolean isNameMod) {
            m_count = count;
            m_isEnabledMod = isEnabledMod;
            m_isNameMod = isNameMod;
        }

        @Override
        public String getTaskTitle() {
            return m_title;
        }

        @Override
        public String getTaskInitialMessage() {
            // m_count is whatever the caller passed, so a count of 3 shows as "Saving 3 change(s)
            // to the report...".
            return "Saving " + m_count + " change(s) to the report...";
        }

        @Override
        public boolean canCancelTask() {
            return false;
        }

        @Override
        public void runTask() {
            ExpReportConfig report = (ExpReportConfig) m_report;
            // Name, then enabled state, then options, each only when flagged or present.
            if (m_isNameMod) {
                RunCommands.setReportDisplayName(report, m_name);
            }
            if (m_isEnabledMod) {
                RunCommands.enableReport(report, m_isEnabled);
            }
            if (m_optGroup != null) {
                m_optionsPanel.saveOptions(Collections.singletonList(m_optGroup).iterator());
            }
        }

        /**
         * Nothing is done when the task ends, whatever its state.
         */
        @Override
        public void endTask(int state) {
        }

        @Override
        public boolean isIndeterminate() {
            return true;
        }

        @Override
        public boolean showProgressBarImmediately() {
            return false;
        }
    }
}
