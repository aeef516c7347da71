/*
 * Builds and runs a paged customization dialog for a processing-system and platform-management
 * subcore, backed by a PsPmcDataModel and its DRC model. On construction it seeds the subcore from
 * one parent IP parameter in a progress task, then builds the pages and a navigator that lists
 * them. It listens for PSPMC_UPDATE_GUI events while open so every listed page can refresh the
 * parameters that changed. Block-diagram clicks come back through showPage, which selects a page
 * and expands a node on it. On OK it blocks until every listed page is free of errors, then writes
 * the updated parameters back to the parent as PS_PMC_CONFIG.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.BorderFactory;

import ui.customizerjni.HACGCJModel;
import ui.customizerjni.HACGCVectorPairStrStr;
import ui.data.common.collection.StringVector;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.navigator.PsPmcListNavigatorPanel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.navigator.PsPmcNavigatorPanel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBasePage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBlockDiagramPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBootConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcClockingPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcDebugPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcDeviceSecurityPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcInterruptsPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcNoCPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcPSPLInterfacesPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcPowerPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcPsPeripheralsPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcSysMonPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcTamperPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcXilSemLibConfiguration;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreErrorMessagesDialog;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.HTclEventBroker;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.HTclEventListener;
import ui.frmwork.event.RDITclEventType;
import ui.project.Project;
import ui.resource.PAResourceOtoP;
import ui.utils.HSystem;
import ui.utils.html.HtmlUtils;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.views.message.cmd.MsgLongTask;

/**
 * PS PMC dialog
 */
public class PsPmcDialog extends BaseMsgDialog implements HTclEventListener, PsPmcBDListener {
    /**
     * The parent IP model: the seed parameter is read from it, and PS_PMC_CONFIG is written to it
     * on a successful OK.
     */
    private HACGCJModel m_hipModel;
    private PsPmcDataModel m_dataModel;
    private PsPmcNavigatorPanel m_navigatorPanel;
    /**
     * Its text before the first colon names the parent parameter used in
     * applyConfigurationFromHierParam.
     */
    private String m_hierParam;
    /**
     * Set only at the end of the constructor, so it is false when the data model or its DRC model
     * could not be built.
     */
    private boolean m_isSubcoreInitialised;

    /**
     * Ordered list of the pages now shown. The navigator, error checks, event refresh and block
     * diagram all share this same list object.
     */
    private ArrayList<SubcoreBasePage> m_pageList = new ArrayList<>();
    /**
     * Left null in PL-only mode, because createPages builds this page only when that mode is off.
     */
    private PsPmcBasePage m_blockDiagramPage;
    private SubcoreBasePage m_bootConfigPage;
    private PsPmcBasePage m_psPeripheralsPage;
    private SubcoreBasePage m_debugPage;
    private SubcoreBasePage m_clockingPage;
    private SubcoreBasePage m_ioConfigPage;
    private PsPmcBasePage m_psPlInterfacesPage;
    private SubcoreBasePage m_noCPage;
    private SubcoreBasePage m_interruptsPage;
    private PsPmcBasePage m_xilSemPage;
    private PsPmcBasePage m_sysmonPage;
    /**
     * Holds the Device Security page despite its field name.
     */
    private PsPmcBasePage m_glitchPage;
    private PsPmcBasePage m_tamperPage;
    private PsPmcBasePage m_powerPage;

    /**
     * PS PMC dialog constructor 
     *
     * @param subcoreCustomizerModel SubcoreCustomizerModel instance
     * @param hipModel HIP model
     * @param title - Dialog title
     * @param hierParam Hierarchical parameter for VIP to get customized
     * @param project Project instance
     * @param isCPM5 Flag to check for CPM5 device
     */
    public PsPmcDialog(SubcoreCustomizerModel subcoreCustomizerModel, HACGCJModel hipModel, String title,
            String hierParam, Project project, boolean isCPM5) {
        // initData must run before the null checks below, because it is what assigns m_dataModel.
        super(subcoreCustomizerModel.getParentDialog(), title);
        m_hipModel = hipModel;
        m_hierParam = hierParam;
        initData(subcoreCustomizerModel);
        // A missing DRC model is treated as failure too, because every later step, including page
        // creation, calls into it.
        if (m_dataModel == null || m_dataModel.getDrcModel() == null) {
            HSystem.log("Could not initialize core.");
            m_isSubcoreInitialised = false;
        } else {
            // The CPM5 flag and the project are set on the DRC model before init(), so pages built
            // during init can already read them.
            m_dataModel.getDrcModel().setCPM5Version(isCPM5);
            m_dataModel.getDrcModel().setProject(project);
            init();
            setCheckBackgroundProgressBar(false);
            HTclEventBroker broker = HTclEventBroker.sharedInstance();
            // The null second argument subscribes to every PSPMC_UPDATE_GUI event. onOK, onCancel
            // and cleanup each remove this subscription.
            broker.addListener(RDITclEventType.PSPMC_UPDATE_GUI, null, this);
            // 1200 by 800 passes through SwingUtils.scaleSize so the preferred size follows the
            // display scaling.
            setPreferredSize(SwingUtils.scaleSize(1200, 800));
            m_isSubcoreInitialised = true;
        }
    }

    /**
     * Check whether the subcore initialisation is successful
     *
     * @return boolean true => subcore initialisation success
     *                 false => subcore initialisation failed
     */
    public boolean isSubcoreInitialised() {
        return m_isSubcoreInitialised;
    }

    /**
     * Get Information text 
     *
     * @return information String
     */
    protected String getInfoText() {
        return "Processing System, Platform Management Controller";
    }

    /**
     * Override action content 
     *
     * @return Component instance for navigator panel
     */
    protected Component createActionContent() {
        // The navigator panel has to exist before createPages runs, because createPages ends in
        // rebuildNavigatorPanel, which adds the pages to it.
        String tip = "Navigator Panel";
        m_navigatorPanel = new PsPmcListNavigatorPanel();
        createPages();
        m_navigatorPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
        return m_navigatorPanel;
    }

    /**
     * Initialize data model
     */
    private void initData(SubcoreCustomizerModel subcoreCustomizerModel) {
        // The DRC model's availability is checked right after construction, so the progress task
        // below only runs on a usable model.
        m_dataModel = new PsPmcDataModel(subcoreCustomizerModel, m_hipModel, subcoreCustomizerModel.getIPInst().getIPData().getVLNV().getName());
        if ((m_dataModel == null) || (m_dataModel.getDrcModel() == null)) {
            HOptionPane.showMessageDialog(this, "Failed to customize IP.", "Error", 0);
        } else {
            MsgLongTask task = new MsgLongTask() {

                public String getTaskTitle() {
                    return "Initialize Parameters";
                }

                public String getTaskInitialMessage() {
                    return "Initializing parameters from parent IP...";
                }

                public void runTask() throws CommandFailedException {
                    applyConfigurationFromHierParam();
                }

                public boolean showProgressBarImmediately() {
                    return true;
                }
            };
            // The task runs applyConfigurationFromHierParam in a progress dialog, with the bar
            // shown at once.
            ProgressDialog dlg = new ProgressDialog(task, false);
            dlg.startLongTask();
        }
    }
 /**
 * This function applies the configuration of the parent IP, customizing the customizable IP to get the same settings.
 */

    public void applyConfigurationFromHierParam() {
        // Only the part before the first colon is used. For example, "A:B:C" gives "A". If there
        // is no colon, indexOf returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        int firstColon = m_hierParam.indexOf(":");
        String pName = m_hierParam.substring(0, firstColon);
        String val = m_hipModel.getParamValue(pName);
        HACGCVectorPairStrStr pairVector = new HACGCVectorPairStrStr();
        // The DRC model expands the parent's single parameter value into name/value pairs, filling
        // pairVector.
        m_dataModel.getDrcModel().getCurrentConfiguration(val, pairVector);
        // The customizer is rebuilt from these pairs so the subcore starts with the parent's
        // current settings.
        m_dataModel.getSubcoreCustomizerModel().getCustomizer().reinitialiseWithHierParam(pairVector);
    }

    /**
     * Create pages
     */
    private void createPages() {
        // In PL-only mode no block diagram exists, so m_blockDiagramPage stays null and nothing
        // registers for showPage callbacks.
        if (!m_dataModel.getDrcModel().isPlOnlyMode()) {
            m_blockDiagramPage = new PsPmcBlockDiagramPage("Block Diagram", m_dataModel);
            // Registering the dialog lets clicks on the diagram reach showPage below.
            m_blockDiagramPage.addBDListener(this);
        }

        m_bootConfigPage = new PsPmcBootConfigPage("Boot Mode", m_dataModel);
        m_psPeripheralsPage = new PsPmcPsPeripheralsPage("Peripherals", m_dataModel);
        m_debugPage = new PsPmcDebugPage("Debug", m_dataModel);
        m_clockingPage = new PsPmcClockingPage("Clocking", m_dataModel);
        // Only the clocking page is given a reference to this dialog.
        m_clockingPage.setParentDialog(this);
        m_ioConfigPage = new PsPmcIoConfigPage("IO", m_dataModel);
        m_psPlInterfacesPage = new PsPmcPSPLInterfacesPage("PS PL Interfaces", m_dataModel);
        m_noCPage = new PsPmcNoCPage("NoC Interfaces", m_dataModel);
        // This page is built even in PL-only mode, but updatePageList leaves it out of the list
        // there.
        m_interruptsPage = new PsPmcInterruptsPage("Interrupts & Errors", m_dataModel);
        m_xilSemPage = new PsPmcXilSemLibConfiguration("XilSEM Library", m_dataModel);
        m_sysmonPage = new PsPmcSysMonPage("Sysmon", m_dataModel);
        m_glitchPage = new PsPmcDeviceSecurityPage("Device Security", m_dataModel);
        m_tamperPage = new PsPmcTamperPage("Tamper", m_dataModel);
        m_powerPage = new PsPmcPowerPage("Power", m_dataModel);

        // The list is filled before the navigator is rebuilt, because rebuildNavigatorPanel reads
        // it and selects its first entry.
        updatePageList();
        rebuildNavigatorPanel();
    }

    /**
     * Update pages left panel when configuration changed 
     */
    public void updatePageList() {
        // Clearing first lets this method be called again after a configuration change without
        // adding pages twice.
        m_pageList.clear();
        // The block diagram comes first when present, so rebuildNavigatorPanel selects it; in
        // PL-only mode Boot Mode comes first instead.
        if (!m_dataModel.getDrcModel().isPlOnlyMode()) {
            m_pageList.add(m_blockDiagramPage);
        }
        m_pageList.add(m_bootConfigPage);
        m_pageList.add(m_psPeripheralsPage);
        m_pageList.add(m_ioConfigPage);
        m_pageList.add(m_debugPage);
        m_pageList.add(m_clockingPage);
        m_pageList.add(m_xilSemPage);
        m_pageList.add(m_sysmonPage);
        m_pageList.add(m_glitchPage);
        m_pageList.add(m_tamperPage);
        m_pageList.add(m_psPlInterfacesPage);
        m_pageList.add(m_noCPage);
        // Interrupts & Errors is listed only when not in PL-only mode. Pages left out of the list
        // are not error-checked in onOK and not refreshed by events.
        if (!m_dataModel.getDrcModel().isPlOnlyMode()) {
            m_pageList.add(m_interruptsPage);
        }
        m_pageList.add(m_powerPage);

        if (m_blockDiagramPage != null) {
            ((PsPmcBlockDiagramPage)m_blockDiagramPage).setPageList(m_pageList);
        }
    }

    /**
     * This method adds all the pages to the Left Pane
     */
    public void rebuildNavigatorPanel() {
        m_navigatorPanel.addPages(getPages());
        // get(0) cannot fail, because updatePageList always adds Boot Mode and the pages after it.
        m_navigatorPanel.setCurrentPage(m_pageList.get(0));
    }

    /**
     * This method returns the pages of the dialog.
     * 
     * @return ArrayList<SubcoreBasePage>
     ** Pages list.
     */
    public ArrayList<SubcoreBasePage> getPages() {
        // Returns the live list, so callers that change it also change what the dialog checks and
        // refreshes.
        return m_pageList;
    }

    @Override
    public void onOK() {
        boolean hasErrors = false;
        ArrayList<String> errors = new ArrayList<String>();
        // Every listed page is checked, and every message is kept, so the user sees all problems
        // at once.
        for (SubcoreBasePage page : m_pageList) {
            if (page.hasErrors()) {
                hasErrors = true;
                for (String errorMessage : page.getErrorMessages()) {
                    // Each message is prefixed with its page name and has its HTML stripped. For
                    // example, a page named "IO" yields "[IO] " followed by the plain text of the
                    // message.
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    sb.append(page.getPageName() + "] ");
                    sb.append(HtmlUtils.stripHtml(errorMessage));
                    errors.add(sb.toString());
                }
            }
        }

        // When there are errors, super.onOK is not called, so the dialog stays open and nothing is
        // written to the parent.
        if (hasErrors) {
            String tip = "Resolve Below Error";
            SubcoreErrorMessagesDialog errorMessagesDialog = new SubcoreErrorMessagesDialog(this, "PS PMC", errors, PAResourceOtoP.PsPmcDialog_RESOLVE_BELOW_ERROR);
            errorMessagesDialog.setCheckBackgroundProgressBar(false);
            errorMessagesDialog.showDialog();
        } else {
            // The listener is removed before the dialog closes so that no update event reaches
            // pages that are being torn down.
            HTclEventBroker.sharedInstance().removeAllListeners(this);
            super.onOK();
            String parameterInfo = m_dataModel.getDrcModel().getPsPmcUpdatedParameters();
            // An empty result means nothing changed, and the parent's PS_PMC_CONFIG is left as it
            // was.
            if (!parameterInfo.isEmpty()) {
                m_hipModel.setParamValue("PS_PMC_CONFIG", parameterInfo);
            }
        }
    }

    @Override
    public void onCancel() {
        // Cancel only unsubscribes and closes. No parameter is written back.
        HTclEventBroker.sharedInstance().removeAllListeners(this);
        super.onCancel();
    }

    /**
     * Handle PS PMC event
     *
     * @param event HTcl event
     */
    @Override
    public void handleTclEvent(HTclEvent event) {
        RDITclEventType eventType = (RDITclEventType)event.getType();
        switch (eventType) {
            case PSPMC_UPDATE_GUI:
                // The event key holds the changed parameter names, and each listed page receives
                // them to refresh its own parts.
                StringVector changedParams = new StringVector(event.getKey());
                for (SubcoreBasePage basePage : m_pageList) {
                    basePage.refreshPage(changedParams.toList());
                }
                // The navigator is refreshed after all pages, so it shows their updated state.
                m_navigatorPanel.refreshLeftPanel();
            break;

            // Any other event type is ignored.
            default:
        }
    }

    /**
     * Override cleanup method
     */
    @Override
    public void cleanup() {
        // removeAllListeners may already have run in onOK or onCancel. It is called here again for
        // closings that skip both.
        HTclEventBroker.sharedInstance().removeAllListeners(this);
        super.cleanup();
    }

    /**
     * Implementation of PsPmcBDListener
     */
    @Override
    public void showPage(String pageName, String nodeName) {
        // The names match the page titles given in createPages. An unknown name leaves the current
        // page unchanged but is still passed to expandNode.
        if (pageName.equals("Boot Mode")) {
            m_navigatorPanel.setCurrentPage(m_bootConfigPage);
        } else if (pageName.equals("Peripherals")) {
            m_navigatorPanel.setCurrentPage(m_psPeripheralsPage);
        } else if (pageName.equals("IO")) {
            m_navigatorPanel.setCurrentPage(m_ioConfigPage);
        } else if (pageName.equals("Debug")) {
            m_navigatorPanel.setCurrentPage(m_debugPage);
        } else if (pageName.equals("Clocking")) {
            m_navigatorPanel.setCurrentPage(m_clockingPage);
        } else if (pageName.equals("PS PL Interfaces")) {
            m_navigatorPanel.setCurrentPage(m_psPlInterfacesPage);
        } else if (pageName.equals("Power")) {
            m_navigatorPanel.setCurrentPage(m_powerPage);
        } else if (pageName.equals("XilSEM Library")) {
            m_navigatorPanel.setCurrentPage(m_xilSemPage);
        } else if (pageName.equals("Device Security")) {
            m_navigatorPanel.setCurrentPage(m_glitchPage);
        } else if (pageName.equals("Tamper")) {
            m_navigatorPanel.setCurrentPage(m_tamperPage);
        } else if (pageName.equals("Interrupts & Errors")) {
            m_navigatorPanel.setCurrentPage(m_interruptsPage);
        }

        expandNode(pageName, nodeName);
    }

    /**
     * Implementation of PsPmcBDListener
     */
    @Override
    public void showPage(String pageName, String nodeName, int slrNumber) {
        // The SLR overload handles only the NoC and Sysmon pages. Note that the name "NoC" differs
        // from that page's title, "NoC Interfaces".
        if (pageName.equals("NoC")) {
            m_navigatorPanel.setCurrentPage(m_noCPage);
        } else if (pageName.equals("Sysmon")) {
            m_navigatorPanel.setCurrentPage(m_sysmonPage);
        }

        expandNode(pageName, nodeName, slrNumber);
    }

    /**
     * Expand treetable node based on node name and page name on given page
     *
     * @param pageName name of page to be shown
     * @param nodeName name of node to be expanded
     */
    private void expandNode(String pageName, String nodeName) {
        // Mirrors the names in showPage, but for the XilSEM, Device Security, Tamper and
        // Interrupts pages, which only show. A name needs a branch here for its node to expand.
        if (pageName.equals("Boot Mode")) {
            m_bootConfigPage.expandNode(nodeName);
        } else if (pageName.equals("Peripherals")) {
            m_psPeripheralsPage.expandNode(nodeName);
        } else if (pageName.equals("IO")) {
            m_ioConfigPage.expandNode(nodeName);
        } else if (pageName.equals("Debug")) {
            m_debugPage.expandNode(nodeName);
        } else if (pageName.equals("Clocking")) {
            m_clockingPage.expandNode(nodeName);
        } else if (pageName.equals("PS PL Interfaces")) {
            m_psPlInterfacesPage.expandNode(nodeName);
        } else if (pageName.equals("Power")) {
            m_powerPage.expandNode(nodeName);
        }
    }

    /**
     * Expand treetable node based on node name and page name on given page in the case of slr page
     *
     * @param pageName name of page to be shown
     * @param nodeName name of node to be expanded
     * @param slrNumber number of slr
     */
    private void expandNode(String pageName, String nodeName, int slrNumber) {
        // Other page names are ignored here, just as the two-argument overload ignores names it
        // does not know.
        if (pageName.equals("NoC")) {
            m_noCPage.expandNode(nodeName, slrNumber);
        } else if (pageName.equals("Sysmon")) {
            m_sysmonPage.expandNode(nodeName, slrNumber);
        }
    }
}
