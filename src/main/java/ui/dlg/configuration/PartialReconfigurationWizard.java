package ui.dlg.configuration;

import java.awt.BorderLayout;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.PageList;

import ui.cmd.RunCommands;
import ui.utils.jide.wizard.HWizardDialog;
import ui.views.ProjectTab;

/**
 * The wizard that sets up the partitions and configurations of a reconfigurable project. Its
 * configuration runs page lists the runs of the configurations; on finish the engine creates the
 * runs added there.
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
                setLayout(new BorderLayout());
                m_configRunsPanel = new PRConfigRunsTreeTablePanel(m_projectTab, new PRDataModel(m_projectTab.getProject()));
                add(m_configRunsPanel, BorderLayout.CENTER);
            }
        });
    }

    @Override
    public void onFinish() {
        if (m_configRunsPanel != null) {
            for (PRConfigRunsTreeTablePanel.PRConfigRunRow row : m_configRunsPanel.getModifiedRuns()) {
                if (row.isNew()) {
                    RunCommands.createConfigRun(m_projectTab.getProject(), row.getName(),
                            row.getValue(PRConfigRunsTreeTablePanel.COLUMNS.PARENT).toString(), row.getConfiguration().getName());
                }
            }
        }
        super.onFinish();
    }
}
