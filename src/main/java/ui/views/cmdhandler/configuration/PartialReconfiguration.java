package ui.views.cmdhandler.configuration;

import ui.dlg.configuration.PartialReconfigurationWizard;
import ui.utils.jide.wizard.HWizardDialog;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * Starts the reconfiguration wizard of the project, on the page asked for.
 */
public class PartialReconfiguration extends ProjectCommandHandler {

    /**
     * Null until setGoToPage is called; the page stays set for later runs.
     */
    private PartialReconfigurationWizard.PRWizardPage m_goToPage;

    public PartialReconfiguration(ProjectTab tab) {
        super(tab);
    }

    public void setGoToPage(PartialReconfigurationWizard.PRWizardPage page) {
        m_goToPage = page;
    }

    @Override
    public String getHandlerName() {
        return getClass().getName();
    }

    @Override
    protected boolean canRun() {
        return true;
    }

    /** Opens the wizard on the page. */
    @Override
    protected void run() {
        // Each run makes a new wizard on the page last set.
        HWizardDialog.showDialog(new PartialReconfigurationWizard(m_projTab, m_goToPage));
    }
}
