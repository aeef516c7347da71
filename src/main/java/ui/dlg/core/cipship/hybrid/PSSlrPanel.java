/*
 * Shows the configuration pages of one PS subcore on one SLR in a list navigator, all backed by
 * the subcore's PSXLDataModel. The SLR number decides which pages exist: SLR 0, or any SLR when
 * multi-PS support is enabled, gets the full set and other SLRs a reduced set, while several pages
 * also depend on ParamMgr flags. The owning multi-SLR panel drives it through hasErrors,
 * setHipParamValue, refresh and clearTempIpInst. The block diagram page calls back into showPage
 * to jump to a page and expand a node. A missing model is logged and reported through
 * isSubcoreInitialised instead of building pages.
 */
package ui.dlg.core.cipship.hybrid;

import java.util.ArrayList;

import javax.swing.BorderFactory;

import ui.customizerjni.HACGCJModel;
import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcBDListener;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.navigator.PsPmcListNavigatorPanel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBasePage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcClockingPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcDebugPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcInterruptsPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcPowerPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcXilSemLibConfiguration;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreErrorMessagesDialog;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSBlockDiagramPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSBootConfigPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSDeviceSecuritySlrPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSNocSlrPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSPLInterfacesPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSPeripheralsPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSSysMonSlrPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSTamperSlrPage;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLDataModel;
import ui.resource.PAResourceOtoP;
import ui.utils.HSystem;
import ui.utils.html.HtmlUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.tabbedpane.HTabbedPane;

public class PSSlrPanel extends PsPmcListNavigatorPanel implements PsPmcBDListener{
    private CustomizePSHybridHelper m_psHybridHelper;
    private HACGCJModel             m_hipModel;
    /**
     * Pages in navigator order, filled by updatePageList; it is created only in createPages, so it
     * stays null when initialisation failed.
     */
    private ArrayList<SubcoreBasePage> m_pageList;
    private PSXLDataModel           m_dataModel;
    /**
     * Chooses between the full and the reduced page set, and also serves as this panel's tab index
     * in the parent HTabbedPane.
     */
    private int                       m_slrNumber;
    private CustomizePSHybridDialog.SubcoreInfo m_subcoreInfo;
    /**
     * Set true in the constructor and cleared by initContent when the model is unusable.
     */
    private boolean                 m_isSubcoreInitialised;
    
    /**
     * Each page field stays null when its page is not built for this SLR or when its ParamMgr flag
     * is off.
     */
    private PsPmcBasePage             m_blockDiagramPage;
    private SubcoreBasePage           m_bootConfigPage;
    private PsPmcBasePage             m_psPeripheralsPage;
    private SubcoreBasePage           m_ioConfigPage;
    private SubcoreBasePage           m_debugPage;
    private SubcoreBasePage           m_clockingPage;
    private PsPmcBasePage             m_xilSemPage;
    private PsPmcBasePage             m_sysmonPage;
    private PsPmcBasePage             m_glitchPage;
    private PsPmcBasePage             m_tamperPage;
    private SubcoreBasePage           m_psPlInterfacesPage;
    private SubcoreBasePage           m_noCPage;
    private SubcoreBasePage           m_interruptsPage;
    private PsPmcBasePage             m_powerPage;
    
    public PSSlrPanel(CustomizePSHybridDialog.SubcoreInfo subcoreInfo,CustomizePSHybridHelper psHybridHelper, HACGCJModel hipModel, int slrNumber) {
        m_psHybridHelper = psHybridHelper;
        m_hipModel = hipModel;
        m_slrNumber = slrNumber;
        m_subcoreInfo = subcoreInfo;
        // The cast assumes the SubcoreInfo of a PS subcore carries a PSXLDataModel; a null model
        // passes the cast and is caught in initContent.
        m_dataModel = (PSXLDataModel)subcoreInfo.getDataModel();
        m_isSubcoreInitialised = true;
        initContent();
    }

    private void initContent() {
        // Both the data model and its DRC model are required; the DRC model later supplies the
        // updated parameters in setHipParamValue.
        if (m_dataModel == null || m_dataModel.getDrcModel() == null) {
            HSystem.log("Could not initialize core " + m_subcoreInfo.getName() + ".");
            m_isSubcoreInitialised = false;
        } else {
            createPages();
            setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
        }
    }

    private void createPages() {
        m_pageList = new ArrayList<SubcoreBasePage>();
        // Full page set for SLR 0 or when multi-PS support is on. For example, SLR 1 without that
        // support gets only Block Diagram, Sysmon if enabled, NoC, Tamper and Device Security.
        if ((m_slrNumber == 0) || (ParamMgr.isEnableMultiPSSupport() == true)) {
            m_blockDiagramPage = new PSBlockDiagramPage("Block Diagram", m_dataModel,m_slrNumber);
            m_bootConfigPage = new PSBootConfigPage("Boot Mode", m_dataModel);
            m_psPeripheralsPage = new PSPeripheralsPage("Peripherals", m_dataModel);
            m_ioConfigPage = new PsPmcIoConfigPage("IO", m_dataModel);
            // Optional pages are built only when their ParamMgr flag is set; updatePageList tests
            // the same flags, so no null page field ends up in the list.
            if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.debugGui")) {
                m_debugPage = new PsPmcDebugPage("Debug", m_dataModel);
            }
            m_clockingPage = new PsPmcClockingPage("Clocking", m_dataModel);
            if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableSysmon")) {
                m_sysmonPage = new PSSysMonSlrPage("Sysmon", m_dataModel);
            }
            m_glitchPage = new PSDeviceSecuritySlrPage("Device Security",  m_dataModel);
            m_psPlInterfacesPage = new PSPLInterfacesPage("PS PL Interfaces", m_dataModel);
            m_noCPage = new PSNocSlrPage("NoC", m_dataModel);
            if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableInterrupts")) {
                m_interruptsPage = new PsPmcInterruptsPage("Interrupts & Errors", m_dataModel);
            }
            m_powerPage = new PsPmcPowerPage("Power", m_dataModel);
            if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableXilSem")) {
                m_xilSemPage = new PsPmcXilSemLibConfiguration("XilSEM Library", m_dataModel);
            } 
            m_tamperPage = new PSTamperSlrPage("Tamper",   m_dataModel);
        } else {
            m_blockDiagramPage = new PSBlockDiagramPage("Block Diagram", m_dataModel,m_slrNumber); 
            if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableSysmon")) {
                m_sysmonPage = new PSSysMonSlrPage("Sysmon", m_dataModel);
            }
            m_noCPage = new PSNocSlrPage("NoC", m_dataModel);
            m_tamperPage = new PSTamperSlrPage("Tamper",   m_dataModel);
            m_glitchPage = new PSDeviceSecuritySlrPage("Device Security",   m_dataModel);
        }
        // Both branches create the block diagram page, so this registration always has a target;
        // its callbacks arrive in showPage.
        m_blockDiagramPage.addBDListener(this);
        updatePageList();
        rebuildNavigatorPanel();
    }
    
    /**
     * The list order, not the creation order, sets the navigator order; for example, XilSEM
     * follows Clocking here although it is created near the end. The branch test repeats the one
     * in createPages so that each SLR lists exactly the pages it built.
     */
    private void updatePageList() {
        // Cleared first so a repeated call does not add the pages twice.
        m_pageList.clear();
        if ((m_slrNumber == 0) || (ParamMgr.isEnableMultiPSSupport() == true))  {
            m_pageList.add(m_blockDiagramPage);
            m_pageList.add(m_bootConfigPage);
            m_pageList.add(m_psPeripheralsPage);
            m_pageList.add(m_ioConfigPage);
            if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.debugGui")) {
                m_pageList.add(m_debugPage);
            }
            m_pageList.add(m_clockingPage);
            if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableXilSem")) {
                m_pageList.add(m_xilSemPage);
            }
            if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableSysmon")) {
                m_pageList.add(m_sysmonPage);
            }
            m_pageList.add(m_glitchPage);
            m_pageList.add(m_tamperPage);
            m_pageList.add(m_psPlInterfacesPage);
            m_pageList.add(m_noCPage);
            if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableInterrupts")) {
                m_pageList.add(m_interruptsPage);
            }
            m_pageList.add(m_powerPage);
        } else {
            m_pageList.add(m_blockDiagramPage);
            if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableSysmon")) {
                m_pageList.add(m_sysmonPage);
            }
            m_pageList.add(m_glitchPage);
            m_pageList.add(m_noCPage);
            m_pageList.add(m_tamperPage);
        }
    }

    private void rebuildNavigatorPanel() {
        addPages(m_pageList);
        // The block diagram page is the first entry in both branches, so it is the page shown at
        // start.
        setCurrentPage(m_pageList.get(0));
    }
    
    /**
     * Checks every page rather than stopping at the first failure, so the dialog lists all
     * messages. Each entry becomes "[page name] message" with HTML markup stripped; for example, a
     * Clocking error appears as "[Clocking] " followed by its plain text. It returns true only
     * after showing the dialog, and the owner uses that result to stop applying.
     */
    public boolean hasErrors() {
        boolean hasErrors = false;
        ArrayList<String> errors = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        for (SubcoreBasePage page : m_pageList) {
            if (page.hasErrors()) {
                hasErrors = true;
                for (String errorMessage : page.getErrorMessages()) {
                    // A fresh builder for each message keeps entries from carrying text from
                    // earlier ones.
                    sb = new StringBuilder();
                    sb.append("[");
                    sb.append(page.getPageName() + "] ");
                    sb.append(HtmlUtils.stripHtml(errorMessage));
                    errors.add(sb.toString());
                }
            }
        }
        if (hasErrors) {
            String tip = "PS Wizard";
            SubcoreErrorMessagesDialog errorMessagesDialog = new SubcoreErrorMessagesDialog(this, "PS Wizard", errors ,PAResourceOtoP.PSSlrPanel_PS_WIZARD);
            errorMessagesDialog.setCheckBackgroundProgressBar(false);
            errorMessagesDialog.showDialog();
            return true;
        }
        return false; 
    } 
    
    /**
     * Called by the owner only after every SLR panel has passed hasErrors. The whole string is set
     * as the value of the parameter named after this subcore, and an empty string leaves the HIP
     * model untouched.
     */
    void setHipParamValue() {
        String parameterInfo = m_dataModel.getDrcModel().getPsPmcUpdatedParameters();
        if (!parameterInfo.isEmpty()) {
            m_hipModel.setParamValue(m_subcoreInfo.getName(), parameterInfo);
        }
    }

    /**
     * Pages refresh first so that the left navigator and the tab colour reflect their new error
     * state.
     */
    public void refresh(ArrayList<String> params) {
        for (SubcoreBasePage basePage : m_pageList) {
            basePage.refreshPage(params);
        }
        refreshLeftPanel();
        setTabErrorState();
    }

    private void setTabErrorState() {
        // Acts only when this panel sits directly in an HTabbedPane. The SLR number is used as the
        // tab index, matching the position the owner gave when inserting the tab. Unlike
        // hasErrors, this shows no dialog and only colours the tab title.
        if(this.getParent() instanceof HTabbedPane) {
            HTabbedPane tabbedPane = (HTabbedPane) this.getParent();
            boolean hasErrors = false;
            for (SubcoreBasePage page : m_pageList) {
                if (page.hasErrors()) {
                    hasErrors = true;
                    break;
                }
            }
            if (hasErrors) {
                tabbedPane.setForegroundAt(m_slrNumber, HColorUtils.getTableErrorTextColor());
            } else {
                tabbedPane.setForegroundAt(m_slrNumber, HColorUtils.getLabelForeground());
            }
        }
    }
    public void clearTempIpInst() {
        // The helper clears the temporary IP instance for this panel's subcore only.
        m_psHybridHelper.clearTempIPInst(m_subcoreInfo);
    }
    /**
     * Called from the block diagram page. Page names are matched against the titles given in
     * createPages; a name with no branch here, such as "Tamper", leaves the current page
     * unchanged, and expandNode ignores it too.
     */
    @Override
    public void showPage(String pageName, String nodeName) {
        if (pageName.equals("Boot Mode")) {
            setCurrentPage(m_bootConfigPage);
        } else if (pageName.equals("Peripherals")) {
            setCurrentPage(m_psPeripheralsPage);
        } else if (pageName.equals("IO")) {
            setCurrentPage(m_ioConfigPage);
        } else if (pageName.equals("Debug")) {
            setCurrentPage(m_debugPage);
        } else if (pageName.equals("Clocking")) {
            setCurrentPage(m_clockingPage);
        } else if (pageName.equals("PS PL Interfaces")){
            setCurrentPage(m_psPlInterfacesPage);
        } else if (pageName.equals("NoC")){
            setCurrentPage(m_noCPage);
        } else if (pageName.equals("Sysmon")) {
            setCurrentPage(m_sysmonPage);
        } else if (pageName.equals("Power")) {
            setCurrentPage(m_powerPage);
        }
        expandNode(pageName, nodeName);
    }

    /**
     * Uses the same name chain as showPage, so the node is expanded on the page that was just
     * selected.
     */
    private void expandNode(String pageName, String nodeName) {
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
        } else if (pageName.equals("PS PL Interfaces")){
            m_psPlInterfacesPage.expandNode(nodeName);
        } else if (pageName.equals("NoC")){
            m_noCPage.expandNode(nodeName);
        } else if (pageName.equals("Sysmon")) {
            m_sysmonPage.expandNode(nodeName);
        } else if (pageName.equals("Power")) {
            m_powerPage.expandNode(nodeName);
        }
    }
    //   Getters
    public ArrayList<SubcoreBasePage> getPageList(){
        // Returns the live list rather than a copy, so callers see it in its current state.
        return m_pageList;
    }
    public boolean isSubcoreInitialised() {
        // False when the data model or its DRC model was missing; the owner then stops building
        // SLR tabs.
        return m_isSubcoreInitialised;
    }
}
