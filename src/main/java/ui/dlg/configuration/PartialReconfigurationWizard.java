package ui.dlg.configuration;

import java.awt.BorderLayout;
import java.util.ArrayList;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.PageList;

import ui.cmd.RunCommands;
import ui.data.experiment.run.ExpRun;
import ui.project.Project;
import ui.utils.Strings;
import ui.utils.jide.wizard.HWizardDialog;
import ui.views.ProjectTab;

/**
 * The wizard that sets up the partitions and configurations of a reconfigurable project. Its
 * configuration runs page lists the runs of the configurations; on finish the engine takes the
 * runs added, changed and removed there.
 */
public class PartialReconfigurationWizard extends HWizardDialog {

    /** The wizard's pages, by what they edit. */
    public enum PRWizardPage {
        CONFIGS_PAGE
    }

    /** Where a row of the wizard stands against the project: added, changed or as it was. */
    public enum PRState {
        NEW, MODIFIED, UNMODIFIED
    }

    private final ProjectTab m_projectTab;
    private PRConfigRunsTreeTablePanel m_configRunsPanel;
    private PRDataModel m_dataModel;
    /** The project's runs the page listed when it opened. */
    private final ArrayList<ExpRun> m_listedRuns = new ArrayList<ExpRun>();

    public PartialReconfigurationWizard(ProjectTab projectTab, PRWizardPage page) {
        super(projectTab.getTopLevelFrame(), "Dynamic Function eXchange Wizard");
        m_projectTab = projectTab;
        initPages();
    }

    @Override
    protected void addPages(PageList model) {
        model.append(new AbstractDialogPage("Configuration Runs") {
            @Override
            public void lazyInitialize() {
                // This runs when the page is first shown. Until then the panel is null, which
                // onFinish checks.
                setLayout(new BorderLayout());
                m_dataModel = new PRDataModel(m_projectTab.getProject());
                m_configRunsPanel = new PRConfigRunsTreeTablePanel(m_projectTab, m_dataModel);
                // Records the runs listed at opening, to find removed rows on finish. Rows with no
                // run yet are skipped.
                for (PRConfigRunsTreeTablePanel.PRConfigRunRow row : m_dataModel.getPRConfigRowList()) {
                    if (row.getRun() != null) {
                        m_listedRuns.add(row.getRun());
                    }
                }
                add(m_configRunsPanel, BorderLayout.CENTER);
            }
        });
    }

    /**
     * The engine deletes the listed runs whose rows were removed, creates the added runs (a child
     * of an abstract shell for its module instance, any other for its configuration) and gives the
     * changed ones their configuration or module instance, and a parent run its DFX mode.
     */
    @Override
    public void onFinish() {
        if (m_configRunsPanel != null) {
            Project project = m_projectTab.getProject();
            // Removed runs are those listed at opening that no row holds any more.
            ArrayList<ExpRun> removedRuns = new ArrayList<ExpRun>(m_listedRuns);
            for (PRConfigRunsTreeTablePanel.PRConfigRunRow row : m_dataModel.getPRConfigRowList()) {
                removedRuns.remove(row.getRun());
            }
            // An empty list skips the delete call.
            if (!removedRuns.isEmpty()) {
                RunCommands.deleteRunGroup(project, removedRuns, false);
            }
            for (PRConfigRunsTreeTablePanel.PRConfigRunRow row : m_configRunsPanel.getModifiedRuns()) {
                // A child of an abstract shell has a module instance and no configuration.
                boolean ofModule = Strings.isValid(row.getRMInstance());
                if (row.isNew()) {
                    // A new row must have a parent value, since toString is called on it.
                    String parentRun = row.getValue(PRConfigRunsTreeTablePanel.COLUMNS.PARENT).toString();
                    if (ofModule) {
                        RunCommands.createRMInstanceRun(project, row.getName(), parentRun, row.getRMInstance());
                    } else {
                        RunCommands.createConfigRun(project, row.getName(), parentRun, row.getConfiguration().getName());
                    }
                } else {
                    // A changed row gets exactly one of the two properties: RM_INSTANCE when it
                    // has a module instance, otherwise PR_CONFIGURATION.
                    RunCommands.setRunProperty(row.getName(), ofModule ? "RM_INSTANCE" : "PR_CONFIGURATION",
                            ofModule ? row.getRMInstance() : row.getConfiguration().getName());
                    // Child implementation runs never get a DFX mode.
                    if (!row.isChildImpl()) {
                        RunCommands.setRunProperty(row.getName(), "DFX_MODE", row.getDfxMode());
                    }
                }
            }
        }
        // Called even when the page was never opened and nothing was sent to the engine.
        super.onFinish();
    }
}
