/*
 * Builds the content of a customization panel for a PS/PMC core together with its MMI, SEIO or
 * CPM6 subcores and any other IPs in the design. The constructor runs initSubcores, which sorts
 * the incoming SubcoreInfo list: the PS core and the three named subcores are configured through
 * CustomizePSHybridHelper and shown in a navigator panel, while every other IP gets its own tab
 * with a button that opens it. addPsContent creates the navigator first, createPages then builds
 * page objects into fields, updatePageList picks which pages go into m_pageList and in what order,
 * and rebuildNavigatorPanel hands that list to the navigator. Once built, the panel refreshes its
 * pages on PSPMC_UPDATE_GUI Tcl events and on HACGCJModel updates. validateAndApply either reports
 * the pages' errors or writes the updated PS/PMC parameters to the hip model and unregisters from
 * the event broker.
 */
package ui.dlg.core.cipship.hybrid;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ui.customizerjni.HACGCJModel;
import ui.customizerjni.HACGCJModel.HACGCJCustomizerListener;
import ui.data.common.ParamMgr;
import ui.data.common.collection.StringVector;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcBDListener;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel.PSIPType;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.navigator.PsPmcListNavigatorPanel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.navigator.PsPmcNavigatorPanel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.navigator.PsPmcTreeNavigatorPanel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBasePage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBlockDiagramPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcClockingPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcDebugPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcDeviceSecurityPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcInterruptsPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcPowerPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcTamperPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcXilSemLibConfiguration;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreErrorMessagesDialog;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.data.coregen.xpegua.ipwidgets.ps11.PS11AsuPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSBlockDiagramPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSBootConfigPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSNocPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSPLInterfacesPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSPeripheralsPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSSysMonPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages.CPM6Controller0Page;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages.CPM6Controller1Page;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.pages.MMIDpdcPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.pages.MMIGpuPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.pages.MMIPcieControllerPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.pages.MMIPeripheralsPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.pages.PSMMIBlockDiagramPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.seio.pages.SEIOPcieControllerPage;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.seio.pages.SEIOPeripheralsPage;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLBootConfigPage;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLClockingPage;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLCmnPage;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLDataModel;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLInterruptsPage;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLMiscPage;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLNocPage;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLPSPLInterfacesPage;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLPeripheralsPage;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLSysMonPage;
import ui.data.coregen.xpegua.perseus.PerseusTestRunner;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.core.cipship.hybrid.CustomizePSHybridDialog.SubcoreInfo;
import ui.frmwork.HTclEventBroker;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.HTclEventListener;
import ui.frmwork.event.RDITclEventType;
import ui.project.Project;
import ui.resource.PAResourceAtoD;
import ui.utils.HSystem;
import ui.utils.html.HtmlUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.button.HButton;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.views.ProjectTab;

/**
 * Acts as three listeners at once: Tcl events arrive in handleTclEvent, block diagram clicks in
 * showPage, and customizer model changes in update.
 */
public class CustomizePSHybridPanel extends HPanel implements HTclEventListener,
		PsPmcBDListener, HACGCJCustomizerListener {

	/**
	 * Maps each IP type to the model its pages read. PS maps to the DRC model and MMI, SEIO or
	 * CPM6 map to a SubcoreCustomizerModel. The map is created only when the PS IP type enables
	 * one of those subcores, and stays null otherwise.
	 */
	private HashMap<SubcoreIPType, Object> m_subcoreModels;
	/**
	 * Each of these three fields stays null unless the list held an entry named MMI_CONFIG,
	 * SEIO_CONFIG or CPM6_CONFIG. The isEnableHomogeneous... checks depend on that null.
	 */
	private SubcoreInfo m_mmiSubCore;
	private SubcoreInfo m_seioSubCore;
	private SubcoreInfo m_cpm6SubCore;
   
    private CustomizePSHybridHelper m_psHybridHelper;
	private HACGCJModel m_hipModel;
	private PsPmcNavigatorPanel m_navigatorPanel;
	private ArrayList<SubcoreBasePage> m_pageList;
    private Project m_project;
    /**
     * Starts true and is cleared only when the PS data model or its DRC model is missing. The
     * constructor registers no listeners while it is false.
     */
    private boolean m_areSubcoresInitialised;
	/**
	 * Taken from the PS subcore's data model after configureSubcores has run. Every page builder
	 * and list rule below reads it.
	 */
	private PSXLDataModel m_dataModel;
	
	// PS pages
    private PsPmcBlockDiagramPage m_blockDiagramPage;
	
	private SubcoreBasePage m_bootConfigPage;
    private PsPmcBasePage m_psPeripheralsPage;
    private SubcoreBasePage m_ioConfigPage;
    private SubcoreBasePage m_debugPage;
    private SubcoreBasePage m_clockingPage;
    private PsPmcBasePage m_xilSemPage;
    private PsPmcBasePage m_sysmonPage;
    private PsPmcBasePage m_glitchPage;
    private PsPmcBasePage m_tamperPage;
    private SubcoreBasePage m_psPlInterfacesPage;
    private SubcoreBasePage m_noCPage;
    private SubcoreBasePage m_interruptsPage;
	private PsPmcBasePage m_powerPage;
	private SubcoreBasePage m_cmnPage;
	private PsPmcBasePage m_miscPage;
	private SubcoreBasePage m_asuPage;
	
	// MMI pages
	private SubcoreXguiBasePage m_mmiPeripheralsPage;
    private SubcoreXguiBasePage m_mmiPcieController0Page;
    private SubcoreXguiBasePage m_mmiPcieController1Page;
    private SubcoreXguiBasePage m_mmiGpuPage;
    private SubcoreXguiBasePage m_mmiDpDcPage;
    
    // SEIO and CPM6 pages
	private SubcoreXguiBasePage m_seioPeripheralsPage;
    private SubcoreXguiBasePage m_seioPcieControllerPage;
	private SubcoreXguiBasePage m_cpm6Controller0Page;
	private SubcoreXguiBasePage m_cpm6Controller1Page;
    
    /**
     * Wires up the helper and hip model before initSubcores, because initSubcores calls the helper
     * and may clear m_areSubcoresInitialised.
     */
    public CustomizePSHybridPanel(ProjectTab tab, HACGCJModel hipModel, 
    		ArrayList<SubcoreInfo> subcoreList) {
        super(new BorderLayout());
        
		m_project = tab.getProject();
        m_psHybridHelper = new CustomizePSHybridHelper(this, tab, hipModel);
		m_hipModel = hipModel;
		
		// Set before initSubcores so that only a failure inside it can turn the flag off.
		m_areSubcoresInitialised = true;
        initSubcores(subcoreList);
        if (m_areSubcoresInitialised) {
            // The panel listens to the hip model only when cross-configuration is enabled for this
            // PS IP type. update() then refreshes all pages on model changes.
            if (SubcoreUtils.isCrossConfigurationEnabled(
                m_dataModel.getDrcModel().getPSIPType())) {
                	m_hipModel.addListener(this);
            }
            // Registers for PSPMC_UPDATE_GUI events, which handleTclEvent turns into page
            // refreshes. The registration is removed in validateAndApply on success and in
            // cleanup.
            HTclEventBroker broker = HTclEventBroker.sharedInstance();
            broker.addListener(RDITclEventType.PSPMC_UPDATE_GUI, null, this);
        }
        
        // When the Perseus parameter is on, hands this panel to PerseusTestRunner once
        // construction is done.
        if(ParamMgr.isEnablePerseus()) {
	        PerseusTestRunner.runNextTest(this);
	    }	
        
    }
    
	/**
	 * Splits the subcores into those shown in the PS navigator and those given a separate tab,
	 * then decides whether the PS content is placed directly or as a tab.
	 */
	private void initSubcores(ArrayList<SubcoreInfo> subcoreList) {
		HTabbedPane subcoreTabbedPane = new HTabbedPane(SwingConstants.TOP, 
                SwingConstants.TOP, false, PAResourceAtoD.CustomizePSHybridPanel_TABBED_PANE);
        HBorderUtils.addScrollPaneBorder(subcoreTabbedPane);
        
        // Keyed by IP type, so a second entry of the same type replaces the first, and only the
        // last one is configured.
        HashMap<SubcoreIPType, SubcoreInfo> subcoresMap =
          	new HashMap<SubcoreIPType, SubcoreInfo>();
        
		for (SubcoreInfo subcoreInfo : subcoreList) {
			String subcoreName = subcoreInfo.getName();
			
			// The helper's PS check runs before the name comparisons. A PS entry is never treated
			// as MMI, SEIO or CPM6, nor given a tab of its own.
			if(m_psHybridHelper.isPsSubCore(subcoreName)) {
				// PS core
				subcoresMap.put(SubcoreIPType.PS, subcoreInfo);
			} else if(subcoreName.equals("MMI_CONFIG")) {
				m_mmiSubCore = subcoreInfo;
				subcoresMap.put(SubcoreIPType.MMI, subcoreInfo);
            } else if(subcoreName.equals("SEIO_CONFIG")) {
            	m_seioSubCore = subcoreInfo;
            	subcoresMap.put(SubcoreIPType.SEIO, subcoreInfo);
			} else if(subcoreName.equals("CPM6_CONFIG")) {
				m_cpm6SubCore = subcoreInfo;
				subcoresMap.put(SubcoreIPType.CPM6, subcoreInfo);
			} else {
				// The listener captures this loop iteration's subcoreInfo, so each tab's button
				// opens its own IP through the helper.
				ActionListener actionListener = new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						m_psHybridHelper.openSubCore(subcoreInfo);
					}
				};
				
				HPanel textPanel = new HPanel(new BorderLayout());
				HLabel text = new HLabel("Click to configure " + subcoreInfo.getDisplayName());
				text.setHorizontalAlignment(SwingConstants.CENTER);
				text.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
				textPanel.add(text, BorderLayout.CENTER);
				// The top padding is passed through SwingUtils.scaleSize, while the other sides
				// use fixed pixel values.
				textPanel.setBorder(BorderFactory.createEmptyBorder(
						SwingUtils.scaleSize(100.0F), 0, 20, 0));
				
		        HButton subcoreButton = m_psHybridHelper.getSubcoreButton(subcoreInfo, 
		                PAResourceAtoD.CustomizePSHybridPanel_SUBCORE_BUTTON, actionListener);
		        GridPanel gp = new GridPanel(false);
		        gp.addComponent(0, 0, subcoreButton, false);
		        
		        JPanel panel = new JPanel(new BorderLayout(10, 10));
		        panel.add(textPanel, BorderLayout.NORTH);
				panel.add(gp, BorderLayout.CENTER);
				
				subcoreTabbedPane.addTab(subcoreInfo.getDisplayName(), panel);
			}
		}
		
		// Runs only if at least one of PS, MMI, SEIO or CPM6 was found. All of them are configured
		// together before the PS data model is read from the PS entry.
		if (subcoresMap.size() > 0) {
        	m_psHybridHelper.configureSubcores(new ArrayList<SubcoreInfo>(
                    subcoresMap.values()));
        	m_dataModel = (PSXLDataModel)subcoresMap.get(SubcoreIPType.PS).getDataModel();
        	
        	if (m_dataModel != null && m_dataModel.getDrcModel() != null) {
        		// If the PS IP type enables any of MMI, SEIO or CPM6 in the wizard, the PS content
        		// fills the panel directly and the subcore models are gathered for the pages.
        		if(SubcoreUtils.isEnableMmiInPsWizard(m_dataModel.getDrcModel().getPSIPType()) ||
        				SubcoreUtils.isEnableSeioInPsWizard(m_dataModel.getDrcModel().getPSIPType()) ||
						SubcoreUtils.isEnableCpm6InPsWizard(m_dataModel.getDrcModel().getPSIPType())) {
        			m_subcoreModels = new HashMap<SubcoreIPType, Object>();
        			m_subcoreModels.put(SubcoreIPType.PS, m_dataModel.getDrcModel());
        			
        			// At most one subcore model is added, checked in the order MMI, SEIO, CPM6.
        			// For example, with MMI and SEIO both present and enabled, only the MMI model
        			// goes into the map.
        			if(isEnableHomogeneousPsWizardForMmiSubcore()) {
        				m_subcoreModels.put(SubcoreIPType.MMI, 
        						m_mmiSubCore.getSubcoreCustomizerModel());
        				// The MMI customizer model reports to this panel only when
        				// cross-configuration is not enabled for MMI.
        				if (!SubcoreUtils.isCrossConfigurationEnabled(SubcoreIPType.MMI)) {
        					m_mmiSubCore.getSubcoreCustomizerModel().addListener(this);        					
        				}
        			} else if(isEnableHomogeneousPsWizardForSeioSubcore()) {
        				// Marks the data model as SEIO. The argument is the same check that chose
        				// this branch, so it is always true here.
        				m_dataModel.setIsSeio(isEnableHomogeneousPsWizardForSeioSubcore());
        				m_subcoreModels.put(SubcoreIPType.SEIO, 
        						m_seioSubCore.getSubcoreCustomizerModel());
        			} 
					else if(isEnableHomogeneousPsWizardForCpm6Subcore()) {
						m_subcoreModels.put(SubcoreIPType.CPM6, 
								m_cpm6SubCore.getSubcoreCustomizerModel());        				
					}
        			 
        			add(addPsContent(), BorderLayout.CENTER);
        		} else {
        			// With no subcore enabled, a design holding only the PS IP gets the content
        			// directly. Otherwise the PS content is inserted as tab 0 and selected.
        			if (subcoreList.size() == 1) {
        				// If only PS IP in the design then don't display tabbed pane
        				add(addPsContent(), BorderLayout.CENTER);
        			} else {
        				// if multiple IPs in the design then display tabbed pane
        				String coreName = m_dataModel.getDrcModel().isPSXModel() && 
            	        	!m_dataModel.isPsWizIP() ? 
                	        "PSX PMCX" : "PS PMC";

        				subcoreTabbedPane.insertTab(coreName, null, 
        						addPsContent(), 0, 
			        			PAResourceAtoD.CustomizePSHybridPanel_CORE_NAME_TABBED_PANE);
        				subcoreTabbedPane.setSelectedIndex(0);
        			}
        		}
			} else {
				// Reached when the PS data model or its DRC model is null. Logs the PS core name
				// and flags the panel as not initialised, so the constructor skips listener
				// registration.
				HSystem.log("Could not initialize core " + 
							subcoresMap.get(SubcoreIPType.PS).getName() + 
							".");
				m_areSubcoresInitialised = false;
			}
        }
		
		// Add tabbed pane if there are ips other than PS
        if(subcoreTabbedPane.getTabCount() > 1) {
        	add(subcoreTabbedPane, BorderLayout.CENTER);
        }
	}
	
	/**
	 * True only when an MMI entry was found and SubcoreUtils enables MMI for its VLNV. The
	 * constructor's checks use the PS IP type instead of a VLNV.
	 */
	private boolean isEnableHomogeneousPsWizardForMmiSubcore() {
		return m_mmiSubCore != null && 
    			SubcoreUtils.isEnableMmiInPsWizard(m_mmiSubCore.getVlnv());
	}
	
	/**
	 * Same rule for SEIO: the SEIO entry must exist and its VLNV must be enabled.
	 */
	private boolean isEnableHomogeneousPsWizardForSeioSubcore() {
		return m_seioSubCore != null && 
				SubcoreUtils.isEnableSeioInPsWizard(m_seioSubCore.getVlnv());
	}

	/**
	 * Same rule for CPM6: the CPM6 entry must exist and its VLNV must be enabled.
	 */
	private boolean isEnableHomogeneousPsWizardForCpm6Subcore() {
		return m_cpm6SubCore != null && 
				SubcoreUtils.isEnableCpm6InPsWizard(m_cpm6SubCore.getVlnv());
	}
	
	/**
	 * The navigator must exist before createPages, because several pages receive m_navigatorPanel
	 * and rebuildNavigatorPanel fills it at the end.
	 */
	private JComponent addPsContent() {
		if (isEnableHomogeneousPsWizardForMmiSubcore() || isEnableHomogeneousPsWizardForSeioSubcore() ||
				isEnableHomogeneousPsWizardForCpm6Subcore()) {
			// A tree navigator is used when any subcore is enabled, so subcore pages can sit under
			// a parent page. Otherwise a flat list navigator is used.
			m_navigatorPanel = new PsPmcTreeNavigatorPanel();
        } else {
        	m_navigatorPanel = new PsPmcListNavigatorPanel();
        }
		
		createPages();
		m_navigatorPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
		return m_navigatorPanel;
	}
	
	/**
	 * Clears the temporary IP instance of the first PS entry only. The loop breaks after it, so
	 * any later PS entries are left untouched.
	 */
	public void clearTempIpInst(ArrayList<SubcoreInfo> subcoreList) {
		for (SubcoreInfo subcoreInfo : subcoreList) {
			String subcoreName = subcoreInfo.getName();
			
			if(m_psHybridHelper.isPsSubCore(subcoreName)) {
				m_psHybridHelper.clearTempIPInst(subcoreInfo);
				break;
			}
		}
	}
	
	/**
	 * Builds every page the configuration can show, along one of two paths chosen by isPsWizIP.
	 * Pages receive either the data model alone or the subcore model map with the parameters and
	 * hip model, so they can read subcore settings.
	 */
	private void createPages() {
		m_pageList = new ArrayList<SubcoreBasePage>();
		
		if (m_dataModel.isPsWizIP()) {
			// The block diagram exists here only for Lhotse. Its BD listener routes diagram clicks
			// to showPage.
			if (m_dataModel.isLhotse()) {
				m_blockDiagramPage = new PSBlockDiagramPage("Block Diagram", m_dataModel, 0);
				m_blockDiagramPage.addBDListener(this);
			}
			
	        m_psPeripheralsPage = new PSPeripheralsPage("Peripherals", m_dataModel);
			
			// With CPM6 enabled, the shared pages are built on m_subcoreModels. The CPM6
			// controller pages get null where the MMI PCIE pages pass the peripherals page name.
			if(isEnableHomogeneousPsWizardForCpm6Subcore()) {
				m_cpm6Controller0Page = new CPM6Controller0Page("CPM6 Controller 0", null, getCPM6SubcoreCustomizerModel(),m_hipModel);
				m_cpm6Controller1Page = new CPM6Controller1Page("CPM6 Controller 1", null, getCPM6SubcoreCustomizerModel(),m_hipModel);
				m_bootConfigPage = new PSBootConfigPage("Boot Mode", m_subcoreModels, m_dataModel.getParameters(), m_hipModel);
				m_noCPage = new PSNocPage("NoC", m_subcoreModels, m_dataModel.getParameters(), m_hipModel);
				m_ioConfigPage = new PsPmcIoConfigPage("IO", m_subcoreModels, m_dataModel.getParameters(), m_hipModel);
				m_psPlInterfacesPage = new PSPLInterfacesPage("PS PL Interfaces", m_subcoreModels, m_dataModel.getParameters(), m_hipModel);
				// The same ps.enableInterrupts flag decides whether updatePageList adds this page.
				if(ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableInterrupts")) {
					m_interruptsPage = new PsPmcInterruptsPage("Interrupts & Errors", m_subcoreModels, m_dataModel.getParameters(), m_hipModel);
				}
			}
			else {
				m_bootConfigPage = new PSBootConfigPage("Boot Mode", m_dataModel);
				m_noCPage = new PSNocPage("NoC", m_dataModel);
				m_ioConfigPage = new PsPmcIoConfigPage("IO", m_dataModel);
				m_psPlInterfacesPage = new PSPLInterfacesPage("PS PL Interfaces", m_dataModel);
				if(ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableInterrupts")) {
					m_interruptsPage = new PsPmcInterruptsPage("Interrupts & Errors", m_dataModel);
				}
			}
			
			// Each optional page below is created under a condition that updatePageList repeats. A
			// page listed while its condition here was false would be added as null.
			if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.debugGui") || m_dataModel.isHamilton()) {
				m_debugPage = new PsPmcDebugPage("Debug", m_dataModel);
			}
			m_clockingPage = new PsPmcClockingPage("Clocking", m_dataModel);
			// Device Security is built if any one of four things holds: the general flag, Lhotse
			// with the L20 flag, MMI enabled, or Hamilton.
			if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableGlitchConfig") || (m_dataModel.isLhotse() && 
					ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enablel20GlitchConfig")) ||  isEnableHomogeneousPsWizardForMmiSubcore() || m_dataModel.isHamilton()) {
				m_glitchPage = new PsPmcDeviceSecurityPage("Device Security", m_dataModel);
			}

			if ((m_dataModel.isLhotse() && ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableL20XilSem")) || m_dataModel.isHamilton()) {
				m_xilSemPage = new PsPmcXilSemLibConfiguration("XilSEM Library", m_dataModel);
			}
			
			if(m_dataModel.isLhotse() && ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableL20Power")) {
				m_powerPage = new PsPmcPowerPage("Power", m_dataModel);
			}
			
			if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableSysmon") || m_dataModel.isHamilton()) {
				m_sysmonPage = new PSSysMonPage("Sysmon", m_dataModel);
			}

			if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableL20Tamper") || m_dataModel.isHamilton()) {
				m_tamperPage = new PsPmcTamperPage("Tamper", m_dataModel);
			}
		} else {
			// On the non-wizard path the block diagram depends only on the in-development flag.
			// getPage falls back to it under the same flag.
			if (ParamMgr.sharedInstance().isEnablePsWizardFeatureInDevelopment()) {
				m_blockDiagramPage = new PSMMIBlockDiagramPage("Block Diagram", m_dataModel);
				m_blockDiagramPage.addBDListener(this);
			}
			
			// The title becomes "PS Peripherals" when MMI or SEIO is enabled. requestFocus accepts
			// both names for this page.
			m_psPeripheralsPage = new PSXLPeripheralsPage(isEnableHomogeneousPsWizardForMmiSubcore() || 
							isEnableHomogeneousPsWizardForSeioSubcore() ? 
							"PS Peripherals" : "Peripherals", m_dataModel);
			
			// The SEIO peripherals page also receives the navigator. The PCIE controller page is
			// given that page's name, which places it under the peripherals page.
			if(isEnableHomogeneousPsWizardForSeioSubcore()) {
				m_seioPeripheralsPage = new SEIOPeripheralsPage("SEIO Peripherals",
						null, getSEIOSubcoreCustomizerModel(), m_hipModel, m_navigatorPanel);
				m_seioPcieControllerPage = new SEIOPcieControllerPage("PCIE Controller 0",
					m_seioPeripheralsPage.getPageName(), getSEIOSubcoreCustomizerModel(), m_hipModel);
			}
			
			// Without MMI or SEIO, the pages are built from the data model alone. A design with
			// only CPM6 enabled also takes this branch.
			if (!isEnableHomogeneousPsWizardForMmiSubcore() && !isEnableHomogeneousPsWizardForSeioSubcore()) {
				m_bootConfigPage = new PSXLBootConfigPage("Boot Mode", m_dataModel);
				m_ioConfigPage = new PsPmcIoConfigPage("IO", m_dataModel);
				
				
				m_clockingPage = new PSXLClockingPage("Clocking", m_dataModel);
				m_interruptsPage = new PSXLInterruptsPage("Interrupts", m_dataModel);
				m_noCPage = new PSXLNocPage(m_dataModel.getDrcModel().getPsPmcText(
                		"PS NoC Interfaces"), m_dataModel);
				
				m_debugPage = new PsPmcDebugPage("Debug", m_dataModel);
			} else {
				m_bootConfigPage = new PSXLBootConfigPage("Boot Mode", m_subcoreModels, 
						m_dataModel.getParameters(), m_hipModel);
				m_ioConfigPage = new PsPmcIoConfigPage("IO", m_subcoreModels, 
						m_dataModel.getParameters(), m_hipModel);
				m_clockingPage = new PSXLClockingPage("Clocking", m_subcoreModels, 
						m_dataModel.getParameters(), m_hipModel);
				m_interruptsPage = new PSXLInterruptsPage("Interrupts & Errors", m_subcoreModels, 
						m_dataModel.getParameters(), m_hipModel);
				m_noCPage = new PSXLNocPage(m_dataModel.getDrcModel().getPsPmcText(
                		"PS NoC Interfaces"), m_subcoreModels, 
						m_dataModel.getParameters(), m_hipModel);
				
				m_cmnPage = new PSXLCmnPage("CMN", m_subcoreModels, 
						m_dataModel.getParameters(), m_hipModel);
				
				// ASU and Debug are built here only with MMI. With SEIO alone, m_debugPage stays
				// null, and updatePageList then leaves Debug out.
				if(isEnableHomogeneousPsWizardForMmiSubcore()) {
					m_asuPage = new PS11AsuPage(
							m_dataModel.getDrcModel().getPsPmcText("ASU"), 
							m_dataModel);
					
					m_debugPage = new PsPmcDebugPage("Debug", m_subcoreModels, 
							m_dataModel.getParameters(), m_hipModel,
							m_navigatorPanel);
				}
			}
			
			// PS11 always gets the XilSEM page. Other PS types get it only when psx.enableXilSem
			// is set.
			if ((!m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PS11) &&
					ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enableXilSem")) ||
					(m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PS11))) {
				m_xilSemPage = new PsPmcXilSemLibConfiguration("XilSEM Library", m_dataModel);
			}
			
			if ((!m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PS11) &&
					ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enableSysmon")) ||
					(m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PS11))) {
				m_sysmonPage = new PSXLSysMonPage("Sysmon", m_dataModel);
			}
			
			// Built when the flag is set and the type is not PS11, or whenever MMI is enabled. The
			// same rule applies to Tamper below.
			if ((ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enableGlitchConfig") &&
					!m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PS11)) || isEnableHomogeneousPsWizardForMmiSubcore()) {
				m_glitchPage = new PsPmcDeviceSecurityPage("Device Security", m_dataModel);
			}
			
			if ((ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enableTamperConfig")
					&& !m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PS11)) || isEnableHomogeneousPsWizardForMmiSubcore()) {
				m_tamperPage = new PsPmcTamperPage("Tamper", m_dataModel);
			}
			
			m_psPlInterfacesPage = new PSXLPSPLInterfacesPage(
					m_dataModel.getDrcModel().getPsPmcText(
		                    "PS PL Interfaces"), m_dataModel);

			if (ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enableCMN")
					&& !m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PS11)) {
				m_cmnPage = new PSXLCmnPage("CMN", m_dataModel);
			}
			
			// Power needs both the flag and the PSXWIZ type.
			if (ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enablePowerPage") &&
					m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PSXWIZ)) {
				m_powerPage = new PsPmcPowerPage("Power", m_dataModel);
			}
			
			// Because && binds tighter than ||, this reads as (PSX wizard and OCM enabled) or MMI
			// enabled.
			if (m_dataModel.getDrcModel().isPsxWiz() && ParamMgr.isPsxEnableOcm() || isEnableHomogeneousPsWizardForMmiSubcore()) {
				m_miscPage = new PSXLMiscPage("Misc", m_dataModel);
			}
		}
		
		// The MMI pages are built last, so they can take m_subcoreModels and the navigator. The
		// list and navigator are then filled in that order.
		createMMIPages();
		
		updatePageList();
		rebuildNavigatorPanel();
	}
	
	/**
	 * Does nothing unless MMI is enabled. The PCIE and DPDC pages are given the peripherals page
	 * name as their parent, while the GPU page gets null.
	 */
	private void createMMIPages() {
		if(!isEnableHomogeneousPsWizardForMmiSubcore()) {
			return;			
		}
		
		SubcoreCustomizerModel subcoreCustomizerModel = 
    			getMMISubcoreCustomizerModel();
		
		// Initialize pages
		m_mmiPeripheralsPage = new MMIPeripheralsPage("MMI Peripherals", 
				null, subcoreCustomizerModel, m_hipModel, m_navigatorPanel,
				m_subcoreModels);
		
		// PCIE Controller 0
		m_mmiPcieController0Page = new MMIPcieControllerPage("PCIE Controller 0", 
            		m_mmiPeripheralsPage.getPageName(), subcoreCustomizerModel, 
            		m_hipModel, m_subcoreModels);
		
		// PCIE Controller 1
		m_mmiPcieController1Page = new MMIPcieControllerPage("PCIE Controller 1", 
        		m_mmiPeripheralsPage.getPageName(), subcoreCustomizerModel, 
        		m_hipModel, m_subcoreModels);
		
		// GPU Configuration
		m_mmiGpuPage = new MMIGpuPage("GPU Configuration", null, 
				subcoreCustomizerModel, m_hipModel);
		
		// DP DC
		m_mmiDpDcPage = new MMIDpdcPage("DPDC Configuration", 
				m_mmiPeripheralsPage.getPageName(), subcoreCustomizerModel, m_hipModel,
				m_subcoreModels);
	}
	
	/**
	 * Casts the map entry to SubcoreCustomizerModel. It gives null when the type was never put in
	 * the map.
	 */
	private SubcoreCustomizerModel getMMISubcoreCustomizerModel() {
		return (SubcoreCustomizerModel)m_subcoreModels.get(SubcoreIPType.MMI);
	}
	
	private SubcoreCustomizerModel getSEIOSubcoreCustomizerModel() {
		return (SubcoreCustomizerModel)m_subcoreModels.get(SubcoreIPType.SEIO);
	}

	private SubcoreCustomizerModel getCPM6SubcoreCustomizerModel() {
		return (SubcoreCustomizerModel)m_subcoreModels.get(SubcoreIPType.CPM6);
	}
	
	/**
	 * Appends the two PCIE controller pages and the DPDC page at the very end, after Misc. The MMI
	 * peripherals and GPU pages were placed earlier by updatePageList.
	 */
	private void addMMIPagesToPageList() {		
		if(!isEnableHomogeneousPsWizardForMmiSubcore()) {
			return;
		}
		
        m_pageList.add(m_mmiPcieController0Page);
        m_pageList.add(m_mmiPcieController1Page);
        m_pageList.add(m_mmiDpDcPage);
	}
	
	/**
	 * Clears and refills m_pageList in navigator display order, using the same conditions as
	 * createPages. The navigator itself is not updated here, so callers must pass the list on
	 * afterwards.
	 */
	public void updatePageList() {
		m_pageList.clear();
		
		if (m_dataModel.isPsWizIP()) {
			
			if (m_dataModel.isLhotse()) {
				m_pageList.add(m_blockDiagramPage);
			}
			
			// Boot Mode is added on both paths, so the list is never empty once filled, and
			// rebuildNavigatorPanel can read index 0.
			m_pageList.add(m_bootConfigPage);
			m_pageList.add(m_psPeripheralsPage);
            if (isEnableHomogeneousPsWizardForCpm6Subcore()) {
            	m_pageList.add(m_cpm6Controller0Page);
            	m_pageList.add(m_cpm6Controller1Page);
            }
			m_pageList.add(m_ioConfigPage);
			if(ParamMgr.sharedInstance().getValueAsBoolIfExists(
				"ps.debugGui") || m_dataModel.isHamilton()) {
				m_pageList.add(m_debugPage);
			}
			m_pageList.add(m_clockingPage);
			if((m_dataModel.isLhotse() && ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableL20XilSem")) || m_dataModel.isHamilton()) {
				m_pageList.add(m_xilSemPage);
			}
			if (ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableSysmon") || m_dataModel.isHamilton()) {
				m_pageList.add(m_sysmonPage);
			}
			if ((ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableGlitchConfig") || 
					(m_dataModel.isLhotse() && ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enablel20GlitchConfig"))) 
					|| isEnableHomogeneousPsWizardForMmiSubcore()
					|| m_dataModel.isHamilton()){
				m_pageList.add(m_glitchPage);
			}
			if((ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableL20Tamper")) || 
					m_dataModel.isHamilton()) {
				m_pageList.add(m_tamperPage);
			}
			
			m_pageList.add(m_psPlInterfacesPage);
			m_pageList.add(m_noCPage);
			
			
			if(ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableInterrupts")) {
				m_pageList.add(m_interruptsPage);
			}
			
			if(m_dataModel.isLhotse() && ParamMgr.sharedInstance().getValueAsBoolIfExists("ps.enableL20Power")) {
				m_pageList.add(m_powerPage);
			}			
		} else {
			if (ParamMgr.sharedInstance().isEnablePsWizardFeatureInDevelopment()) {
				m_pageList.add(m_blockDiagramPage);
			}
			
			m_pageList.add(m_bootConfigPage);
			m_pageList.add(m_psPeripheralsPage);
			
			if (isEnableHomogeneousPsWizardForSeioSubcore()) {
				m_pageList.add(m_seioPeripheralsPage);
				m_pageList.add(m_seioPcieControllerPage);
			}
			
			if(isEnableHomogeneousPsWizardForMmiSubcore()) {
				m_pageList.add(m_mmiPeripheralsPage);
				m_pageList.add(m_mmiGpuPage);
			}
			
			m_pageList.add(m_ioConfigPage);
			
			// With SEIO enabled, Debug is left out, matching createPages, which may leave
			// m_debugPage null in that case.
			if (!isEnableHomogeneousPsWizardForSeioSubcore()) {
				m_pageList.add(m_debugPage);
			}
			
			m_pageList.add(m_clockingPage);
			
			// Equivalent to "PS11, or psx.enableXilSem set", which is the same rule createPages
			// used for this page.
			if (m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PS11) ||
					(!m_dataModel.getDrcModel().getPSIPType().equals(
							PSIPType.PS11) &&
							ParamMgr.sharedInstance().getValueAsBoolIfExists(
							"psx.enableXilSem"))) {
				m_pageList.add(m_xilSemPage);
			}
			
			if (m_dataModel.getDrcModel().getPSIPType().equals(
					PSIPType.PS11) ||
					(!m_dataModel.getDrcModel().getPSIPType().equals(
							PSIPType.PS11) &&
							ParamMgr.sharedInstance().getValueAsBoolIfExists(
							"psx.enableSysmon"))) {
				m_pageList.add(m_sysmonPage);
			}
			
			if ((ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enableGlitchConfig")
					&& !m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PS11)) || isEnableHomogeneousPsWizardForMmiSubcore()) {
				m_pageList.add(m_glitchPage);
			}
			
			if ((ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enableTamperConfig")
					&& !m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PS11)) || isEnableHomogeneousPsWizardForMmiSubcore()) {
				m_pageList.add(m_tamperPage);
			}
			
			m_pageList.add(m_psPlInterfacesPage);
			m_pageList.add(m_noCPage);
			
			// With MMI or SEIO enabled, CMN is listed regardless of the flag. In those cases
			// createPages built the page from the subcore models.
			if ((ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enableCMN")
					&& !m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PS11)) ||
					isEnableHomogeneousPsWizardForMmiSubcore() || isEnableHomogeneousPsWizardForSeioSubcore()) {
				m_pageList.add(m_cmnPage);
			}
			
			// Interrupts is listed unconditionally on this path, while the wizard path gates it on
			// ps.enableInterrupts.
			m_pageList.add(m_interruptsPage);
			
			if (ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enablePowerPage") &&
					m_dataModel.getDrcModel().getPSIPType().equals(PSIPType.PSXWIZ)) {
				m_pageList.add(m_powerPage);
			}

			if(isEnableHomogeneousPsWizardForMmiSubcore()) {
				m_pageList.add(m_asuPage);
			}
			
			if (m_dataModel.getDrcModel().isPsxWiz() && ParamMgr.isPsxEnableOcm() || isEnableHomogeneousPsWizardForMmiSubcore()) {
				m_pageList.add(m_miscPage);
			}
		}
		
		addMMIPagesToPageList();
	}
	
	/**
	 * Remembers the page shown before the rebuild, then loads the pages and selects the first one.
	 * The remembered page is restored only in the subcore modes; elsewhere the selection resets to
	 * the first page.
	 */
	public void rebuildNavigatorPanel() {
		SubcoreBasePage currentPage = m_navigatorPanel.getCurrentPage();
		m_navigatorPanel.addPages(getPages());
		m_navigatorPanel.setCurrentPage(m_pageList.get(0));
		
		if(isEnableHomogeneousPsWizardForMmiSubcore() || isEnableHomogeneousPsWizardForSeioSubcore() ||
				isEnableHomogeneousPsWizardForCpm6Subcore()) {
			if(currentPage != null) {
				m_navigatorPanel.setCurrentPage(currentPage);
			}
		}
	}
	
	/**
	 * Returns the live list, not a copy, so the navigator and callers see later updatePageList
	 * changes.
	 */
	public ArrayList<SubcoreBasePage> getPages() {
    	return m_pageList;
    }
	
	/**
	 * Collects each listed page's messages as "[page name] text" with HTML stripped. For example,
	 * a Clocking page message becomes "[Clocking] " followed by the plain text.
	 */
	public boolean validateAndApply() {
		boolean hasErrors = false;
		ArrayList<String> errors = new ArrayList<String>();
		
		for (SubcoreBasePage page : m_pageList) {
			if (page.hasErrors()) {
				hasErrors = true;
				for (String errorMessage : page.getErrorMessages()) {
					StringBuilder sb = new StringBuilder();
					sb.append("["); //$NON-NLS-1$
					sb.append(page.getPageName() + "] "); //$NON-NLS-1$
					sb.append(HtmlUtils.stripHtml(errorMessage)); 
					errors.add(sb.toString());
				}
			}
		}
		
		// On any error, shows every message in one dialog titled with the PS IP type name and
		// returns false. Listeners stay registered, so the panel keeps working.
		if (hasErrors) {
			SubcoreErrorMessagesDialog errorMessagesDialog = 
				new SubcoreErrorMessagesDialog(this, 
						m_dataModel.getDrcModel().getPSIPType().getName(),
						errors, PAResourceAtoD.CustomizePSHybridPanel_RESOLVE_BELOW_ERROR);
			errorMessagesDialog.setCheckBackgroundProgressBar(false);
			errorMessagesDialog.showDialog();
			
			return false;
		}
		
		// Unregisters from the broker before writing parameters. Any PSPMC_UPDATE_GUI event raised
		// by that write no longer reaches these pages.
		HTclEventBroker.sharedInstance().removeAllListeners(this);
		String parameterInfo = m_dataModel.getDrcModel().getPsPmcUpdatedParameters();
		// An empty string means no parameter changed, and the hip model is left as it is.
		if (!parameterInfo.isEmpty()) {
			m_hipModel.setParamValue(PsPmcDrcModel.getPsPmcConfigParam(
								m_hipModel), parameterInfo);
		}	
    	return true;
	}
	
	@Override
	public void handleTclEvent(HTclEvent event) {
		RDITclEventType eventType = (RDITclEventType)event.getType();
        
		
        switch (eventType) {   
        case PSPMC_UPDATE_GUI:
        	StringVector changedParams = new StringVector(event.getKey());
        	ArrayList<String> changedList = changedParams.toList();
            for (SubcoreBasePage basePage : m_pageList) {
            	basePage.refreshPage(changedList);
            }
            // The navigator's left panel is refreshed after all pages, so it reflects their new
            // state.
            m_navigatorPanel.refreshLeftPanel();
            break;
        default:
            break;
        }
	}
	
    @Override
    public void update(HACGCJModel model) {
    	for (SubcoreBasePage basePage : m_pageList) {
    		basePage.refreshPage();
    	}
    	
    	if (isEnableHomogeneousPsWizardForMmiSubcore() ||
				isEnableHomogeneousPsWizardForSeioSubcore() ||
				isEnableHomogeneousPsWizardForCpm6Subcore()) {
    		m_navigatorPanel.addPages(getPages());
    	}
		m_navigatorPanel.refreshLeftPanel();
	}

    public String getCpm5Param() {
    	return "CPM5_CONFIG";
	}
    
    @Override
    public void updateToolTip(HACGCJModel model) {
	}

	@Override
	public void cleanup() {
		HTclEventBroker.sharedInstance().removeAllListeners(this);		
	}
	
	/**
	 * False only when initSubcores found no PS data model or DRC model.
	 */
	public boolean areSubcoresInitialised() {
		return m_areSubcoresInitialised;
	}
	
	/**
	 * Finds a listed page by its exact display name. If none matches, it returns the block diagram
	 * page when the in-development flag is set, and the boot config page otherwise.
	 */
	public SubcoreBasePage getPage(String pageName) {
		for (SubcoreBasePage page : m_pageList) {
			if (pageName.equals(page.getPageName())) {
				return page;
			}
		}
		
		if(ParamMgr.sharedInstance().isEnablePsWizardFeatureInDevelopment()) {
			return m_blockDiagramPage;
		}
		
		return m_bootConfigPage;
	}
	
	/**
	 * Expands a node on the page field matching the display name, skipping pages that were never
	 * built. An unknown name does nothing.
	 */
	public void requestFocus(String pageName, String nodeName) {
		if(pageName.equals("Boot Mode") && m_bootConfigPage != null) {
			m_bootConfigPage.expandNode(nodeName);
		}
		else if((pageName.equals("Peripherals") || pageName.equals("PS Peripherals")) && m_psPeripheralsPage != null) {
			m_psPeripheralsPage.expandNode(nodeName);
		}
		else if(pageName.equals("IO") && m_ioConfigPage != null) {
			m_ioConfigPage.expandNode(nodeName);
		}
		else if(pageName.equals("Debug") && m_debugPage != null) {
			m_debugPage.expandNode(nodeName);
		}
		else if(pageName.equals("Clocking") && m_clockingPage != null) {
			m_clockingPage.expandNode(nodeName);
		}
		else if(pageName.equals("PS PL Interfaces") && m_psPlInterfacesPage != null) {
			m_psPlInterfacesPage.expandNode(nodeName);
		}
		else if(pageName.equals("Power") && m_powerPage != null) {
			m_powerPage.expandNode(nodeName);
		}
		else if(pageName.equals("NoC") && m_noCPage != null) {
			m_noCPage.expandNode(nodeName);
		}
		else if((pageName.equals("Interrupts") || pageName.equals("Interrupts & Errors")) && m_interruptsPage != null) {
			m_interruptsPage.expandNode(nodeName);
		}
		else if(pageName.equals("Sysmon") && m_sysmonPage != null) {
			m_sysmonPage.expandNode(nodeName);
		}
		else if(pageName.equals("Device Security") && m_glitchPage!= null) {
			m_glitchPage.expandNode(nodeName);
		}
		else if(pageName.equals("Tamper") && m_tamperPage!= null) {
			m_tamperPage.expandNode(nodeName);
		}
		else if(pageName.equals("XilSEM Library") && m_xilSemPage!= null) {
			m_xilSemPage.expandNode(nodeName);
		}
		else if(pageName.equals("CMN") && m_cmnPage != null) {
			m_cmnPage.expandNode(nodeName);
		}
		else if(pageName.equals("MMI Peripherals") && m_mmiPeripheralsPage != null) {
			m_mmiPeripheralsPage.expandNode(nodeName);
		}
		else if(pageName.equals("PCIE Controller 0") && m_mmiPcieController0Page != null) {
			m_mmiPcieController0Page.expandNode(nodeName);
		}
		else if(pageName.equals("PCIE Controller 1") && m_mmiPcieController1Page != null) {
			m_mmiPcieController1Page.expandNode(nodeName);
		}
		else if(pageName.equals("GPU Configuration") && m_mmiGpuPage!= null) {
			m_mmiGpuPage.expandNode(nodeName);
		}
		else if(pageName.equals("DPDC Configuration") && m_mmiDpDcPage!= null) {
			m_mmiDpDcPage.expandNode(nodeName);
		}
		else if(pageName.equals("SEIO Peripherals") && m_seioPeripheralsPage!= null) {
			m_seioPeripheralsPage.expandNode(nodeName);
		}
		else if(pageName.equals("PCIE Controller 0") && m_seioPcieControllerPage!= null) {
			m_seioPcieControllerPage.expandNode(nodeName);
		}
		else if(pageName.equals("CPM6 Controller 0") && m_cpm6Controller0Page!= null) {
			m_cpm6Controller0Page.expandNode(nodeName);
		}
		else if(pageName.equals("CPM6 Controller 1") && m_cpm6Controller1Page!= null) {
			m_cpm6Controller1Page.expandNode(nodeName);
		}
		else if(pageName.equals("Misc") && m_miscPage!= null) {
			m_miscPage.expandNode(nodeName);
		}
    }
    
	@Override
	public void showPage(String pageName, String nodeName) {
		m_navigatorPanel.setCurrentPage(getPage(pageName));
		requestFocus(pageName, nodeName);
	}
}
