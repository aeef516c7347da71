/*
 * Presents and drives a dialog for configuring one IP instance, either as its own window or, in
 * start IP GUI mode, with its content moved into the main window frame. _init assembles the
 * content pane from three parts: a title strip with a toolbar, a center options panel backed by
 * either m_customizermodel or m_model, and a reply panel that may add a status banner, a license
 * label and a bus interface button. OK gathers model errors and checks the instance name and
 * location, and only when all pass does it close the panel and report DONE to the end task; Cancel
 * closes and reports CANCELED. Reset and preset application empty the content, run the change as a
 * progress task and then call _init again, carrying the OK button state and license text across
 * the rebuild.
 */
package ui.dlg.core;

import com.jidesoft.popup.JidePopup;
import com.jidesoft.swing.StyleRange;
import com.jidesoft.swing.StyledLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import ui.cmd.DesignCommands;
import ui.customizerjni.HACGCCustomizer;
import ui.customizerjni.HACGCGuiData;
import ui.customizerjni.HACGCJModel;
import ui.customizerjni.HACGCPreset;
import ui.customizerjni.HACGCSimpleCustomizer;
import ui.customizerjni.HACGCUserParameter;
import ui.customizerjni.HSTVectorHACGCPreset;
import ui.customizerjni.HSTVectorHACGCPresetItr;
import ui.data.Selectable;
import ui.data.common.ParamMgr;
import ui.data.common.TaskStatus;
import ui.data.common.collection.StringIter;
import ui.data.common.collection.StringVector;
import ui.data.coregen.BusInterface;
import ui.data.coregen.BusInterfaceVector;
import ui.data.coregen.IHIPObject;
import ui.data.coregen.IPDataWrapper;
import ui.data.coregen.IPInst;
import ui.data.coregen.IPMgr;
import ui.data.coregen.IPServicesUtils;
import ui.data.coregen.xpegua.HACGCApplyUserPreset;
import ui.data.coregen.xpegua.HACGCSavePresetDialog;
import ui.data.coregen.xpegua.HACGCTopPanel;
import ui.data.coregen.xpegua.XPG_TopPanel;
import ui.data.coregen.xpegua.XPG_XguiException;
import ui.data.coregen.xpegua.ipwidgets.BusInterfaceButton;
import ui.data.systembuilder.RSBBase;
import ui.data.systembuilder.RSBBlock;
import ui.data.systembuilder.RSBBlockInterface;
import ui.data.systembuilder.RSBBlockPort;
import ui.data.systembuilder.RSBExternalInterface;
import ui.data.systembuilder.RSBExternalPort;
import ui.data.systembuilder.RSBIPInst;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.ButtonPanel;
import ui.dlg.common.HACGCStaleBanner;
import ui.dlg.common.HFileChooserPanel;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.LongTask;
import ui.frmwork.PACommandNames;
import ui.frmwork.UserPreferences;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.menu.HJidePopupMenu;
import ui.menu.HMenuItem;
import ui.menu.HPopupMenu;
import ui.project.Project;
import ui.resource.PAResourceAtoD;
import ui.resource.utils.HResourceUtils;
import ui.toplevel.MainWindowFrame;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.file.HFileUtils;
import ui.utils.help.QuickHelp;
import ui.utils.jide.popup.HPopup;
import ui.utils.lnf.HFontUtils;
import ui.utils.lnf.HLookAndFeelUtils;
import ui.utils.swing.ComponentFinder;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.button.HToggleButton;
import ui.utils.swing.button.HToolBarButton;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;
import ui.utils.swing.toolbar.HToolbarSeparator;
import ui.views.ProjectTab;
import ui.views.StaleAction;
import ui.views.StaleActionListener;
import ui.views.StaleBanner;
import ui.views.message.cmd.MsgLongTask;
import ui.views.systembuilder.SystemTab;
import ui.xpeguajni.XPG_IpView;
import ui.xpeguajni.XPG_JModel;
import ui.xpeguajni.XPG_Top;

/**
 * General purpose dialog for customizing a current instance of a Core IP
 * 
 */
public class CustomizeCoreDialog extends BaseDialog
{
	/**
	 * Titles chosen by getTitle; the pin, port and module-reference cases for system builder
	 * instances are decided before the plain customize or re-customize choice.
	 */
	private static final String CUSTOMIZE_IP_TITLE = "Customize IP";
    private static final String VITIS_IDE_RTL_KERNEL_TITLE = "RTL Kernel Wizard";
    private static final String CUSTOMIZE_MODULE_REF_TITLE = "Customize Module Reference";
	private static final String RECUSTOMIZE_IP_TITLE = "Re-customize IP";
	private static final String RECUSTOMIZE_MODULE_REF_TITLE = "Re-customize Module Reference";
	
    private static final String ALL = "all";
	
	/**
	 * Documentation popup opened by DocButtonAction; _init builds it only when the instance has IP
	 * data, so without IP data it stays null and the Documentation button does nothing.
	 */
	private JPopupMenu m_docMenu = null; 
    protected final Project m_project ;
    protected final IPInst  m_ipInst ;
    /**
     * Model used when the instance has neither a customizer nor a simple customizer;
     * getErrorMessages, isModified and the other dispatchers test m_customizermodel first, so this
     * one is used only while that field is null.
     */
    private XPG_JModel m_model = null;
    /**
     * Supplied by the caller, then replaced by getSimpleCustomizerOptionsPanel or by the reset and
     * preset tasks, which each build a fresh model from the instance's customizer.
     */
    protected HACGCJModel m_customizermodel = null;
    private final boolean m_isRecustomize ;
    /**
     * Told DONE by processOk and CANCELED by onCancel; may be null, in which case neither path
     * reports anything.
     */
    private final LongTask.EndTask m_endTask;
    /**
     * Empty string stands for the default IP location; only processOk changes it, and only for a
     * new instance whose location chooser is visible.
     */
    private String m_location = "";
    
    private XPG_TopPanel m_topPanel;
    private HACGCTopPanel m_customizerPanel;
    /**
     * Created in addReplyPanelButtons only when the IP data requires a license, so setLicenseStr
     * and the reset tasks skip it while it is null.
     */
    private JLabel m_licstrlabel;
    protected ProjectTab m_projTab;
    private HToolBar m_toolBar;
    /**
     * Starts hidden; the options panel builders show it when the model reports that a view change
     * is allowed.
     */
    private HToggleButton m_advancedButton;
    /**
     * Built once and kept, because createToolbar runs on every _init and skips creating it again
     * when this field is already set.
     */
    private HToolBarButton m_presetsButton = null;
    private HToolBarButton m_defaultsButton;
    private BusInterfaceButton m_busInterfaceButton = null;
    /**
     * Created by the IPLocationButtonAction constructor, so it exists only when the toolbar has an
     * IP Location button; processOk checks for null before reading it.
     */
    private HFileChooserPanel m_locationChooser;
    /**
     * Supplied by the caller; initialization errors from the customizer model are appended here
     * and it is passed to resetCustomizationData by the reset and preset tasks.
     */
    private StringVector m_reasons;
    private JPanel m_content;
    /**
     * Set by a reset or preset task when it is asked to record the reset; read back through
     * isCustomizationDataReset.
     */
    private boolean m_customizationDataReset = false;
    /**
     * Keys are compared against bus interface names by removeNonExistantChangedObjects.
     */
    private Map<String, IHIPObject > m_changedHIPObjects;
    private boolean m_disableComponentName = false;
    private boolean m_buttonClicked = false;
    /**
     * True while _init builds the panels; the constructor and each task's endTask clear it once
     * _init has returned.
     */
    private boolean m_initialzing = true;
    /**
     * Set by onOK when a long task is still running, so OK is postponed; processOk clears it on
     * every path that leaves the dialog open.
     */
    private boolean m_deferOk = false;
    /**
     * Starts true and _init only ever sets it to false, so once one of its three checks turns it
     * off it stays off for this dialog, even across rebuilds.
     */
    private boolean m_rebuildAlways = true;
    /**
     * Filled only when the resource estimation chart is enabled; left null otherwise, which makes
     * displayResourceEstimation return false.
     */
    private List<String> m_supportedIPs;
    /**
     * Holds the action panel in its center; in the upgraded look and feel addReplyPanelButtons
     * places the license or bus interface row at its south, so it must be created before that
     * method runs.
     */
    private JPanel m_mainPanel;
    
    /**
     * The third argument to the base dialog makes it modal unless its parent is the project tab's
     * main window frame, and _init repeats that rule with setModal(false) on each build. getTitle
     * is static because it runs inside the super call, before any field is assigned. All fields
     * must be set before _init runs, since the panel builders read the instance, model, flags and
     * reasons.
     */
    public CustomizeCoreDialog(Component parent,
                               ProjectTab projectTab,
                               Project project,
                               IPInst ipInst,
                               HACGCJModel customizermodel,
                               boolean isRecustomize, StringVector reasons,
                               final LongTask.EndTask endTask,
                               boolean disableComponentName)
    {
        super(parent, getTitle(isRecustomize, ipInst), !parent.equals(projectTab.getMainWindow().getFrame()), BaseDialog.OptionType.OK_CANCEL_OPTION);
        setAssignMnemonics(false);
        m_project = project;
        m_ipInst  = ipInst;
        m_customizermodel = customizermodel;
        m_isRecustomize = isRecustomize;
        m_endTask = endTask;
        m_reasons = reasons;
        m_disableComponentName = disableComponentName;
        m_projTab = projectTab;
        setRegressionModeAutoOK(true);
        // Zero-utilization IPs are merged into the supported list, so displayResourceEstimation
        // accepts names from either list.
        if(ParamMgr.isReourceEstChartEnabled()) {
            m_supportedIPs = Project.getResEstSupportedIPs();
            m_supportedIPs.addAll(Project.getResEstZeroUtilizationIPs());
        }
        _init(m_projTab);
        // Clears the default button after the panels exist, so the Enter key does not press OK by
        // default.
        this.getRootPane().setDefaultButton(null);
        if (isRTLKernel(ipInst)) {
            setIconImage(HIcon.VITIS_IDE_LOGO.getImage());
        }
        // _init is also called again from the reset and preset tasks, which clear this flag
        // after it returns.
        m_initialzing = false;
    }
    
    public Project getProject() {
        return m_project;
    }
    
    public ProjectTab getProjectTab() {
        return m_projTab;
    }
    
    /**
     * Builds the whole content pane and replaces the dialog's current one; it is called from the
     * constructor and again from the reset and preset tasks after they empty m_content. It sets
     * m_initialzing but leaves clearing it to the caller. The documentation menu, the read-only
     * handling for system builder instances and the m_rebuildAlways checks are all redone on each
     * call.
     */
    private void _init(ProjectTab projectTab)
    {
        m_initialzing = true;
        m_content = new JPanel(new BorderLayout());
        // The info content is built before the action content because it creates the toolbar and
        // m_advancedButton, which the options panel builders later make visible.
        Component infoPanel = createInfoContent();
        m_content.add(infoPanel, BorderLayout.NORTH);

        m_mainPanel = new JPanel(new BorderLayout());
        Component actionPanel = createActionContent();
        m_mainPanel.add(actionPanel, BorderLayout.CENTER);
        m_content.add(m_mainPanel, BorderLayout.CENTER);
        m_content.add(createReplyPanel(), BorderLayout.SOUTH);
        
        this.setContentPane(m_content);
        
        // Neither Windows 10 nor the upgraded look and feel gives opaque info panels; the upgraded
        // look and feel forces them non-opaque; Windows 10 without the upgrade leaves them
        // untouched.
        if(!HSystem.isWindows10() && !HSystem.upgradeLookAndFeel())
        {
          SwingUtils.setOpaquePanels(infoPanel, true);
        }
        if(HSystem.upgradeLookAndFeel()) {
            SwingUtils.setOpaquePanels(infoPanel, false);
        }
        
        // A dialog owned by the main window frame is non-modal
        if (getParent().equals(projectTab.getMainWindow().getFrame())) 
        {
          setModal(false);
        }
		
      if ((m_ipInst.getIPData() != null)) {

         IPDataWrapper ipData = new IPDataWrapper(m_ipInst.getIPData());

         if (m_docMenu != null) {
            m_docMenu.removeAll();
         }

        // A new menu replaces the old one on each build, so rebuilding never duplicates its items.
        m_docMenu = new HPopupMenu();
        
        HMenuItem menu;
        // A product guide takes priority: the data sheet item appears only when there is a data
        // sheet and no product guide.
        if (ipData.hasDataSheet() && !ipData.hasProductGuide()) {
        	m_docMenu.add(menu = new HMenuItem(PACommandNames.SHOW_DATA_SHEET, projectTab));
        	menu.setRequiresTcl(false);
        } else if (ipData.hasProductGuide()) {
        	m_docMenu.add(menu = new HMenuItem(PACommandNames.SHOW_PRODUCT_GUIDE, projectTab));
        	menu.setRequiresTcl(false);
        }
        if (ipData.hasVersionInfo()) {
        	m_docMenu.add(menu =  new HMenuItem(PACommandNames.SHOW_CHANGE_LOG, projectTab));
        	menu.setRequiresTcl(false);
        }
        if (ipData.hasProductWebPage()) {
        	m_docMenu.add(menu =  new HMenuItem(PACommandNames.SHOW_PRODUCT_WEBPAGE, projectTab));
        	menu.setRequiresTcl(false);
        }
        if (ipData.hasAnswerRecord()) {
        	m_docMenu.add(menu =  new HMenuItem(PACommandNames.SHOW_ANSWER_RECORD, projectTab));
        	menu.setRequiresTcl(false);
        }
        if(ipData.hasReadmeFile()) {
        	m_docMenu.add(menu =  new HMenuItem(PACommandNames.SHOW_READ_ME, projectTab));
        	menu.setRequiresTcl(false);
        }
        
           // System builder instances can be made cancel-only: OK is hidden and Cancel becomes the
           // default button.
           if(m_ipInst instanceof RSBIPInst) {
               
               RSBIPInst inst = (RSBIPInst)m_ipInst;
               
               boolean isReadOnly = false;
               if(inst.getBase() instanceof RSBBlock) {
                   isReadOnly = ((RSBBlock)inst.getBase()).isReadOnly();
               }
               
               // Read-only instances can only be cancelled
               if(isReadOnly || m_projTab.getDesign().getSystem().isPartofAppCore((Selectable)inst.getBase()) || ((SystemTab)m_projTab).isReadOnly()) {
                   m_okButton.setVisible(false);
                   this.getRootPane().setDefaultButton(m_cancelButton);
               }
           }
      }
		
		// Page rebuilding is turned off for two named IPs, for customizers whose GUI data declines
		// page rebuilds, and for names listed in the page rebuild false list.
		if(m_ipInst != null && m_ipInst.getIPData() != null) {
		    if (m_ipInst.getIPData().getVLNV().getName().equals("usp_rf_data_converter") || m_ipInst.getIPData().getVLNV().getName().equals("versal_cips")) {
		        m_rebuildAlways = false;
		    }
		    if (m_ipInst.getCustomizer() != null && m_ipInst.getCustomizer().getGuiData() != null) {
		        if (!m_ipInst.getCustomizer().getGuiData().rebuildPages()) {
		            m_rebuildAlways = false;
		        }
		    } 
            // IPs named in the page rebuild false list do not rebuild their pages
            ParamMgr.sharedInstance();
            String pageRebuildFalseList = ParamMgr.getPageRebuildFalseList();
            // The list is split on single spaces and each entry is compared with the VLNV name
            // ignoring case; for a list "abc xyz" an IP named "XYZ" matches. Repeated spaces give
            // empty entries, which never match a name.
            if(!pageRebuildFalseList.trim().isEmpty()) {
                String[] vlnvList = pageRebuildFalseList.trim().split(" ");
                for(String vlnvName : vlnvList) {
                    if(vlnvName.equalsIgnoreCase(m_ipInst.getIPData().getVLNV().getName())) {
                        m_rebuildAlways = false;
                        break;
                    }
                }
            }
		}
    }
	
	/**
	 * System builder instances get a title from their base: pins and interfaces of a block give
	 * "Customize Pin", external ones "Customize Port", and any other base a re-customize title
	 * whatever isRecustomize says. Other instances get the re-customize title when isRecustomize
	 * is set, otherwise the RTL kernel or plain customize title.
	 */
	private static String getTitle(boolean isRecustomize, IPInst ipInst)
    {
        if(ipInst instanceof RSBIPInst)
        {
            RSBIPInst rsbIPInst = (RSBIPInst)ipInst;
            RSBBase base = rsbIPInst.getBase();
            
            if(base instanceof RSBBlockPort ||
               base instanceof RSBBlockInterface)
            {
                return "Customize Pin";
            }
            else if(base instanceof RSBExternalInterface ||
                    base instanceof RSBExternalPort)
            {
                return "Customize Port";
            }
            else
            {
              if(ipInst.isModuleRef()) 
                return RECUSTOMIZE_MODULE_REF_TITLE;
                            
                return RECUSTOMIZE_IP_TITLE;
            }
        }
        
        if (isRecustomize) {
          return RECUSTOMIZE_IP_TITLE;
        } else 
          return isRTLKernel(ipInst) ? VITIS_IDE_RTL_KERNEL_TITLE : CUSTOMIZE_IP_TITLE;
    }

    /**
     * In regression non-robot mode enabling OK also clicks it at once, so enabling it there ends
     * the dialog through onOK.
     */
    public void enableOKButton(boolean value) {
        m_okButton.setEnabled(value);
        if(value && HSystem.isRegressionNonRobotMode()) {
            m_okButton.doClick();
        }
    }
    
    public IPInst getIPInstance() {
        return m_ipInst;
    }

    /**
     * Gives false when the project has resource estimation off, when the supported list was never
     * filled, or when the instance has no versioned identifier. Two names are always excluded even
     * if supported; for example an instance named "clk_wizard" gives false even when the list
     * contains it.
     */
    public boolean displayResourceEstimation() {
        if(m_project != null && !m_project.getEnableResourceEstimation()) {
            return false;
        }
        List<String> ignoreIPsListForIPXGUI = new ArrayList<String>();
        ignoreIPsListForIPXGUI.add("clk_wizard");
        ignoreIPsListForIPXGUI.add("rtl_kernel_wizard");
        
        boolean ipSupported = false;
        if(m_supportedIPs != null && m_ipInst != null && m_ipInst.getVersionedIdentifier() != null) {
            String ipName = m_ipInst.getVersionedIdentifier().getName();
            ipSupported = m_supportedIPs.contains(ipName) && !ignoreIPsListForIPXGUI.contains(ipName);
        }
        
        return ParamMgr.isReourceEstChartEnabled() && ipSupported;
    }
    
    /**
     * Maps a VLNV name to the title of the tab that shows its resource data; a new map is built on
     * each call, so callers may change it freely.
     */
    public HashMap<String, String> getVlnvToResourcesTabNameMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("c_addsub", "Information");
        map.put("c_accum", "Information");
        map.put("c_counter_binary", "Information");
        map.put("cic_compiler", "Implementation Details");
        map.put("cmpy", "Implementation Details");
        map.put("duc_ddc_compiler", "Implementation");
        map.put("xfft", "Implementation Details");
        map.put("fir_compiler", "Implementation Details");
        map.put("lte_fft", "Resource Estimates");
        map.put("mult_gen", "Information");
        return map;
    }
    
    public boolean rebuildAlways() {
        return m_rebuildAlways;
    }
    
    /**
     * The VLNV name is preferred over the instance name when IP data exists; data that
     * Strings.isValid rejects is returned as an empty string.
     */
    public String getResourceDataUsed() {
        String ipName = m_ipInst.getIPName();
        if(m_ipInst.getIPData() != null) {
            ipName = m_ipInst.getIPData().getVLNV().getName();
        }
        String resourcesData = Project.getResourceDataForIp(ipName, m_ipInst);
        if(Strings.isValid(resourcesData)) {
            return resourcesData;
        }
        return "";
    }
    
    public boolean isRSBInstance() {
        return m_ipInst instanceof RSBIPInst;
    }
    
    /**
     * Starts from the user's preferred default location; when re-customizing, an instance found in
     * the project under the same name supplies its own source directory instead.
     */
    public String getIPInstanceSrcDir() {
        String ipSrcDir = getIPCreateLocation(m_project);
        if(m_isRecustomize) {
            IPInst ipInst = m_project.getIPMgr().findIPInstByName(m_ipInst.getIPName());
            if (ipInst != null) {
                ipSrcDir = ipInst.getIPSrcDir();
            }
        }
        return ipSrcDir;
    }
    
    /**
     * In start IP GUI mode the content pane is moved into the main window frame instead of showing
     * this dialog; otherwise the GUI is marked busy, except in robot mode, before the base dialog
     * is shown.
     */
    @Override
    public void showDialog() {
        if (HSystem.isStartIPGuiMode()) {
            _processStartIPGuiModeInit();
        } else {
            if (!HSystem.isRobotRunningMode()) { 
                HSystem.setGuiBusy(true, ui.utils.HSystem.ReasonGuiIsBusy.IP_CUSTOMIZATION);
            }
            super.showDialog();
        }
    }
    
    /**
     * Always tells the base dialog false.
     */
    @Override
    public boolean checkBackgroundProgressBar() {
      return false;
    }
    
    /**
     * A non-empty level is prefixed to the text, so "X" gives "X IP license available", and it
     * releases the robot wait that addReplyPanelButtons set while the license was checked. Null or
     * empty gives a red HTML message instead. The label text is updated only if the license label
     * was built.
     */
    public void setLicenseStr(String license_level) { 
        String licstr = "IP license available";
        if (license_level != null && !license_level.isEmpty()) { 
            licstr = license_level + " " + licstr;            
            if(HSystem.isRobotRunningMode()) {
                HSystem.setRobotShouldWait(false);
            }
        } else { 
            licstr = "<html><font color=red>IP license not found. Customization will remain disabled</font>";
        }
        if (m_licstrlabel != null) { 
            m_licstrlabel.setText(licstr);
            m_licstrlabel.setToolTipText(licstr);
            m_licstrlabel.validate();
        }
    }
    
    /**
     * Picks the panel source in a fixed order: the full customizer, then the simple customizer,
     * then the model built by getOptionsPanel. A builder that returns null leaves the center
     * empty, so the dialog still opens with no options shown.
     */
    protected Component createActionContent()
            throws XPG_XguiException
    {
    	JPanel top = new JPanel( new BorderLayout());
        top.setBorder(HSystem.upgradeLookAndFeel() ? SwingUtils.createEmptyBorder(5, 25, 25, 25) : SwingUtils.createEmptyBorder(11, 7, 11, 7));
        if (m_ipInst.getCustomizer() != null) 
        {
        	HACGCTopPanel optionsPanel = getCustomizerOptionsPanel();
        	if (optionsPanel != null) 
        	  top.add(optionsPanel, BorderLayout.CENTER);
        }
        else if(m_ipInst.getSimpleCustomizer() != null) {
            HACGCTopPanel optionsPanel = getSimpleCustomizerOptionsPanel();
            if (optionsPanel != null) 
              top.add(optionsPanel, BorderLayout.CENTER);
        } else {
            XPG_TopPanel optionsPanel= getOptionsPanel();
        	if(optionsPanel != null)
        		top.add(optionsPanel,BorderLayout.CENTER);
        }
		setAssignMnemonics(false);
        return top;
    }
    
    protected Component createInfoContent()
    {
      // The header reads "name (version)" from the IP data, or only the instance name when there
      // is no IP data.
      String str = "";

        if (m_ipInst.getIPData() != null) {
           IPDataWrapper ipData = new IPDataWrapper(m_ipInst.getIPData());
           str = str + ipData.getName() + " (" + ipData.getVersion() + ")";
        } else {
           str = str + m_ipInst.getIPName();
        }
        StyledLabel ipnametext = new StyledLabel(str);
        ipnametext.addStyleRange(new StyleRange(Font.BOLD));
        ipnametext.setFont(HLookAndFeelUtils.deriveFont(ipnametext.getFont(), 14));
        JPanel titlepanel = new HPanel(new BorderLayout());
        titlepanel.add(ipnametext, BorderLayout.WEST);
        add(titlepanel, BorderLayout.NORTH);
        // Builds m_toolBar, which is placed below; it must run before m_toolBar is read.
        createToolbar();
        // In the classic look the logo sits at the right of the title row and the toolbar goes
        // below it; in the upgraded look the toolbar itself takes the logo's place in the title
        // row.
        if(!HSystem.upgradeLookAndFeel()) {
            JPanel aTop = new JPanel(new BorderLayout());
            aTop.setOpaque(false);
            aTop.add(new JLabel(HIcon.LOGO_FLAT.get32Icon()), BorderLayout.EAST);
            aTop.setBorder(SwingUtils.createEmptyBorder(0, 7, 0, 0));
            titlepanel.add(aTop, BorderLayout.EAST);
        } else {
            m_toolBar.setBorder(SwingUtils.createEmptyBorder());
            titlepanel.add(m_toolBar, BorderLayout.EAST);
        }
        JPanel parent = new JPanel(new BorderLayout());
        parent.add(titlepanel, BorderLayout.NORTH);
        // On Windows 10 the bottom gap is empty space; elsewhere it is a 3 pixel matte line in the
        // theme's thick border color, wrapped around 14 and 15 pixel padding.
        Border border = HSystem.isWindows10() ? SwingUtils.createEmptyBorder(0, 0, 3, 0) : SwingUtils.createMatteBorder(0, 0, 3, 0, HColorUtils.getSyntheticaThickBorderColor());
        titlepanel.setBorder(BorderFactory.createCompoundBorder(border, SwingUtils.createEmptyBorder(14, 15, 14, 15)));
        if(HSystem.isWindows10()) {
            m_toolBar.setOpaque(false);
        }
        // The upgraded look overrides the header font and the border set just above with plain
        // padding.
        if(HSystem.upgradeLookAndFeel()) {
            ipnametext.setFont(HFontUtils.getHeaderStrong());
            titlepanel.setBorder(SwingUtils.createEmptyBorder(10, 25, 10, 25));
        } else {
            // In the classic look the toolbar is added under the title except for system builder
            // instances whose base is not a block, such as pins and ports, which get no toolbar.
            if (!(m_ipInst instanceof RSBIPInst) || ((RSBIPInst) m_ipInst).getBase() instanceof RSBBlock) {
                parent.add(m_toolBar, BorderLayout.SOUTH);
            }
        }
        return parent;
    }

    /**
     * Adds buttons in a fixed order: Documentation unless a module reference, Presets, IP Location
     * unless in start IP GUI mode or a module reference, Advanced, and Switch to Defaults unless a
     * system builder instance or in start IP GUI mode. Separators are added only in the upgraded
     * look.
     */
    private HToolBar createToolbar() {
        m_toolBar = new HToolBar("IP Dialog", null, m_projTab);
        
        if(!m_ipInst.isModuleRef()) {
          HToolBarButton docButton = m_toolBar.createButton(new DocButtonAction(), PAResourceAtoD.CustomizeCoreDialog_DOCUMENTATION);
          docButton.setRequiresTcl(false);
          docButton.setText("Documentation");
          m_toolBar.add(docButton);
          if(HSystem.upgradeLookAndFeel()) {
              docButton.setForeground(HColorUtils.getLabelForeground());
              m_toolBar.getCommandBar(0).add(new HToolbarSeparator());
          }
        }
                
        if(m_presetsButton == null) {
        m_presetsButton = m_toolBar.createButton(new PresetsButtonAction(), PAResourceAtoD.CustomizeCoreDialog_PRESETS);
        m_presetsButton.setText("Presets");
        m_presetsButton.setRequiresTcl(false);
            // Presets are offered only when the instance has a full customizer and
            // enablePresetButton agrees, which also keeps enablePresetButton from being called
            // without a customizer.
            if (m_ipInst.getCustomizer() != null && enablePresetButton()) {
                    m_presetsButton.setVisible(true);
                } else {
                    m_presetsButton.setVisible(false);
                }
        }
        
        m_toolBar.add(m_presetsButton);
        if(!HSystem.isStartIPGuiMode() && !m_ipInst.isModuleRef()) {
          HToolBarButton locationButton = m_toolBar.createButton(new IPLocationButtonAction(), PAResourceAtoD.CustomizeCoreDialog_IP_LOCATION);
          locationButton.setText("IP Location");
          locationButton.setRequiresTcl(false);    
          if(HSystem.upgradeLookAndFeel()) {
            locationButton.setForeground(HColorUtils.getLabelForeground());
            // The separator before IP Location is added only when the Presets button is visible,
            // so no separator appears next to a hidden button.
            if(m_presetsButton.isVisible()) {
                m_toolBar.getCommandBar(0).add(new HToolbarSeparator());
            }
          }  
          m_toolBar.add(locationButton);
        }
        String tip = "Switch to Advanced View";
        
        m_advancedButton = m_toolBar.createToggleButton( new AdvancedButtonAction(), PAResourceAtoD.CustomizeCoreDialog_SWITCH_TO_ADVANCED_VIEW);
        m_advancedButton.setText("Advanced");

            // Always hidden here; getCustomizerOptionsPanel and getOptionsPanel show it when their
            // model allows a view change.
            m_advancedButton.setVisible(false);
        
        if(HSystem.upgradeLookAndFeel()) {
            if(m_presetsButton != null) {
                m_presetsButton.setForeground(HColorUtils.getLabelForeground());
            }
            m_advancedButton.setForeground(new Color(HColorUtils.getLabelForeground().getRGB()));
        }
        
        m_toolBar.add(m_advancedButton);
        
        if(!(m_ipInst instanceof RSBIPInst) && !HSystem.isStartIPGuiMode()) {
          m_defaultsButton = m_toolBar.createButton( new DefaultsButtonAction(), PAResourceAtoD.CustomizeCoreDialog_SWITCH_TO_DEFAULTS);
          m_defaultsButton.setText("Switch to Defaults");
          m_defaultsButton.setRequiresTcl(false);
		  if(HSystem.upgradeLookAndFeel()) {
            m_toolBar.getCommandBar(0).add(new HToolbarSeparator());
            m_defaultsButton.setForeground(HColorUtils.getLabelForeground());
          }
          m_toolBar.add(m_defaultsButton);
        }
        

        return m_toolBar;
    }
    
    /**
     * Does nothing before createToolbar has run.
     */
    public void addButtonToToolbar(AbstractButton button) {
        if(m_toolBar != null) {
            m_toolBar.add(button);
        }
    }
    
    /**
     * Returns an empty list unless this is a re-customize of an instance whose lock refuses
     * parameterization. Then a red "not allowed" entry comes first, followed by a "more info" link
     * only when the instance gives a non-empty lock reason.
     */
    public ArrayList<StaleAction>  getStaleActions(final Component parentComponent) {

        ArrayList<StaleAction> staleActions = new ArrayList<StaleAction>();
        
        if(m_isRecustomize && !m_ipInst.getLock().allowParameterize()) {
            StaleAction action = new StaleAction("Customization changes are not allowed", PAResourceAtoD.CustomizeCoreDialog_CUSTOMIZATION_CHANGES_NOT_ALLOWED);
            action.setColor(new Color(251, 65, 78));
            staleActions.add(action);
            
            final String lockReason = m_ipInst.getLockedReason();
            if(lockReason != null && !lockReason.isEmpty()) {
                staleActions.add(new StaleAction("more info", new StaleActionListener() {
                    
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        
                        HPopup.HPopupContent content = new HPopup.HPopupContent() {
                            
                            @Override
                            public String getTitle() {
                                return "IP Locked Reason";
                            }
                            
                            @Override
                            public Component getComponent() {
                                return HPopup.getTextComponent(lockReason);
                            }
                        };
                        
                        // The popup is anchored to the clicked component when the event has one,
                        // and to the given parent otherwise.
                        Component parent = parentComponent;
                        if(e.getSource() instanceof Component) {
                            parent = (Component)e.getSource();
                        }
                        
                        final HPopup popup = new HPopup(content, parent);
                        // The popup is cleaned up whether it is hidden normally or cancelled.
                        popup.addPopupMenuListener(new PopupMenuListener() {
                            
                            @Override
                            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                            }
                            
                            @Override
                            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                                popup.cleanup();
                            }
                            
                            @Override
                            public void popupMenuCanceled(PopupMenuEvent e) {
                                popup.cleanup();
                            }
                        });
                        popup.show();
                    }
                }, PAResourceAtoD.CustomizeCoreDialog_MORE_INFO) {
                   @Override 
                   public boolean requiresTcl() {
                    return false;
                    }
                } );
            }
            
        }
        
        return staleActions;
    }

    /**
     * The subclass's extra buttons go into the inner reply panel before the base dialog's buttons.
     * The bus interface button is built only for instances that use a scoped block diagram without
     * being scoped to one, and only when a customizer model exists; it starts hidden.
     */
    @Override
    protected void addReplyPanelButtons(ButtonPanel panel) 
    {
        panel.setRightPanelLayout(new BorderLayout());
        panel.setShowLeftPanel(false);
        ButtonPanel replyPanel = new ButtonPanel();
        addMoreButtons(replyPanel);
        super.addReplyPanelButtons(replyPanel);
        if(m_ipInst.usesScopedBd() && !m_ipInst.isBlockDiagramScoped() && m_customizermodel != null) {
            m_busInterfaceButton = new BusInterfaceButton("Set Interface Parameters", PAResourceAtoD.CustomizeCoreDialog_SET_INTERFACE_PARAMETERS, m_customizermodel);
            m_busInterfaceButton.addActionListener(m_busInterfaceButton);
            Collection<AbstractButton> buttons = new ArrayList<AbstractButton>();
            m_busInterfaceButton.setVisible(false);
            buttons.add(m_busInterfaceButton);
            processReplyButtonsPreferredSize(buttons);
        }
        
        HACGCStaleBanner staleBanner = null;
        if(m_isRecustomize && !m_ipInst.getLock().allowParameterize()) {
            staleBanner = new HACGCStaleBanner(false, HColorUtils.getDefaultPanelBackground());
            staleBanner.setVisible(true);
            staleBanner.update(getStaleActions(replyPanel));
        }
        // Each later condition replaces the banner built before it, so only the last one that
        // applies is shown.
        if(m_isRecustomize && m_ipInst.isSubCoreScoped()) {
            staleBanner = new HACGCStaleBanner(false, HColorUtils.getDefaultPanelBackground());
            staleBanner.setVisible(true);
            ArrayList<StaleAction> staleActions = new ArrayList<StaleAction>();
            staleActions.add(new StaleAction("IP is a sub-core. Customization changes are not allowed    ", PAResourceAtoD.CustomizeCoreDialog_IP_SUB_CORE_CUSTOMIZATION_CHANGES));
            staleBanner.update(staleActions);
        }
        // Show a banner if a block run or synth/impl is running
        if((m_ipInst.getSrcFile() != null && DesignCommands.isBlockRunRunning(m_ipInst.getSrcFile())) ||
            (m_isRecustomize && (m_project.isSynthesisRunning() || m_project.isImplementationRunning())) ) {
            staleBanner = new HACGCStaleBanner(false, HColorUtils.getDefaultPanelBackground());
            staleBanner.setVisible(true);
            ArrayList<StaleAction> staleActions = new ArrayList<StaleAction>();
            staleActions.add(new StaleAction("Background task running on the design. Customization changes are not allowed    ", PAResourceAtoD.CustomizeCoreDialog_BACKGROUND_TASK_RUNNING_ON_DESIGN));
            staleBanner.update(staleActions);
        }
        // Whichever banner survived goes above the buttons as a status banner; with none, nothing
        // is added.
        if (staleBanner != null) {
            staleBanner.setType(StaleBanner.BannerType.STATUS);
            staleBanner.setBorder(BorderFactory.createEtchedBorder());
            panel.add(staleBanner, BorderLayout.NORTH);
        }
        if(m_ipInst.getIPData() != null){
          IPDataWrapper ipData = new IPDataWrapper(m_ipInst.getIPData());
          // While the license is checked, robot mode is told to wait; setLicenseStr later releases
          // it once a level is known.
          if (ipData.requiresLicense()) {
              if(HSystem.isRobotRunningMode()) {
                  HSystem.setRobotShouldWait(true);
              }
              String tip = "Checking for License. Please wait...";
              m_licstrlabel = new HLabel(tip);
              JPanel retPanel = new JPanel(new BorderLayout());
              if(HSystem.upgradeLookAndFeel()) {
                  retPanel.setBorder(SwingUtils.createEmptyBorder(5, 15, 10, 5));
              }
              JPanel licensePanel = new JPanel(new BorderLayout());
              licensePanel.setBorder(SwingUtils.createEmptyBorder(0, 10, 0, 0));
              licensePanel.add(m_licstrlabel, BorderLayout.CENTER);
              if (m_busInterfaceButton != null) {
                  JPanel buttonPanel = new JPanel(new BorderLayout());
                  buttonPanel.setBorder(SwingUtils.createEmptyBorder(5, 5, 5, 5));
                  buttonPanel.add(m_busInterfaceButton, BorderLayout.CENTER);
                  retPanel.add(buttonPanel, BorderLayout.WEST);
                  retPanel.add(licensePanel, BorderLayout.CENTER);
              } else {
                  retPanel.add(licensePanel, BorderLayout.WEST);
              }
              // In the classic look the license row and the reply buttons share one row; in the
              // upgraded look the license row goes under the main panel and the button area holds
              // only the reply buttons.
              if(!HSystem.upgradeLookAndFeel()) {
                  retPanel.add(replyPanel, BorderLayout.EAST);
                  panel.add(retPanel, BorderLayout.CENTER);
              } else {
                  m_mainPanel.add(retPanel, BorderLayout.SOUTH);
                  panel.add(replyPanel, BorderLayout.CENTER);
              }
              // Returning here keeps the final add below from placing the reply panel a second
              // time.
              return;
            }
            else if(m_busInterfaceButton != null) {
                JPanel retPanel = new JPanel(new BorderLayout());
                if(HSystem.upgradeLookAndFeel()) {
                    retPanel.setBorder(SwingUtils.createEmptyBorder(5, 5, 5, 5));
                }
                JPanel buttonPanel = new JPanel(new BorderLayout());
                buttonPanel.setBorder(SwingUtils.createEmptyBorder(5, 5, 5, 5));
                if(!HSystem.upgradeLookAndFeel()) {
                    buttonPanel.add(m_busInterfaceButton, BorderLayout.CENTER);
                    retPanel.add(buttonPanel, BorderLayout.WEST);
                    retPanel.add(replyPanel, BorderLayout.EAST);
                    panel.add(retPanel, BorderLayout.CENTER);
                } else {
                    buttonPanel.add(m_busInterfaceButton, BorderLayout.CENTER);
                    retPanel.add(buttonPanel, BorderLayout.WEST);
                    m_mainPanel.add(retPanel, BorderLayout.SOUTH);
                    panel.add(replyPanel, BorderLayout.CENTER);
                }
                return;
            }
        }
        panel.add(replyPanel, BorderLayout.CENTER);
    }

    /**
     * Hook for subclasses; buttons added here appear before the base OK and Cancel buttons.
     */
    protected void addMoreButtons(JPanel replyPanel) {

    }
    
    /**
     * Returns null without a model, or after copying the model's initialization errors into
     * m_reasons, leaving the center empty. Otherwise the component name parameter takes the
     * instance name and is editable only for a new instance, except in start IP GUI mode with
     * disableComponentName set. It is hidden when re-customizing a block-diagram-scoped instance.
     */
    private HACGCTopPanel getCustomizerOptionsPanel()
    {
    	if (m_customizermodel == null) {
    	  return null;
    	}
    	
    	m_customizermodel.setParentDialog(this);
    	
        if(m_customizermodel.getInitializationErrors().size() > 0) {
            
            StringVector reasons = m_customizermodel.getInitializationErrors();
            StringIter itr = reasons.createIter();
            while(itr.hasNext()) { 
                m_reasons.pushBack(itr.next());
            }
            return null;
        }
        
    	m_customizermodel.setParamValue(m_customizermodel.getCustomizer().getIPComponentName(), m_ipInst.getIPName());
    	if (HSystem.isStartIPGuiMode() && m_disableComponentName) {
    		m_customizermodel.setParamEnabled(m_customizermodel.getCustomizer().getIPComponentName(), false);
    	}
    	else m_customizermodel.setParamEnabled(m_customizermodel.getCustomizer().getIPComponentName(), !m_isRecustomize);
    	if(m_ipInst.isBlockDiagramScoped() && m_isRecustomize){
    		m_customizermodel.setParamVisible(m_customizermodel.getCustomizer().getIPComponentName(), false);
    	}
        UserPreferences m_prefs = UserPreferences.sharedInstance();

        m_customizerPanel = new HACGCTopPanel(m_customizermodel, false);

        // The saved hide-disabled-pins preference seeds the panel; processOk and onCancel write it
        // back when the user changed it.
        final boolean isHideDisabledPins = m_prefs.getPreference( "IPINST_HIDE_DISABLED_PINS", false);
        m_customizerPanel.setHidingDisabledPins(isHideDisabledPins);
        if(m_customizermodel != null && m_customizermodel.getCustomizer().getGuiData().isViewChangeAllowed()) { 
            m_advancedButton.setVisible(true);
        }
         
    	return m_customizerPanel;
    }
    
    /**
     * Always replaces m_customizermodel, including one passed to the constructor, with a model
     * built over the simple customizer and the instance.
     */
    private HACGCTopPanel getSimpleCustomizerOptionsPanel() {
        m_customizermodel = new HACGCJModel(HACGCSimpleCustomizer.getCPtr(m_ipInst.getSimpleCustomizer()), 
                                                                          true,
                                                                          IPInst.getCPtr(m_ipInst), 
                                                                          false);
        m_customizermodel.setParentDialog(this);    
        m_customizerPanel = new HACGCTopPanel(m_customizermodel);
        return m_customizerPanel;
    }
    
    /**
     * Follows the same component-name rules as getCustomizerOptionsPanel but for the model built
     * here, and has no initialization error check.
     */
    private XPG_TopPanel getOptionsPanel()
    {   
    	m_model = new XPG_JModel (XPG_Top.getCPtr(m_ipInst.getXPGTop()), IPInst.getCPtr(m_ipInst));
        m_model.setParamValue(m_model.getXPG_Top().getIPComponentName(), m_ipInst.getIPName());
        if (HSystem.isStartIPGuiMode() && m_disableComponentName) {
            m_model.setParamEnabled(m_model.getXPG_Top().getIPComponentName(), false);
        }
        else m_model.setParamEnabled(m_model.getXPG_Top().getIPComponentName(), !m_isRecustomize);
        if(m_ipInst.isBlockDiagramScoped() && m_isRecustomize){
            m_model.setParamVisible(m_model.getXPG_Top().getIPComponentName(), false);
        }
        UserPreferences m_prefs = UserPreferences.sharedInstance();

        m_model.setParentDialog(this);
        m_topPanel = new XPG_TopPanel(m_model, false);

        final boolean isHideDisabledPins = m_prefs.getPreference( "IPINST_HIDE_DISABLED_PINS", false);
        m_topPanel.setHidingDisabledPins(isHideDisabledPins);
        if(m_model != null && m_model.getXPG_Top().getIpView().isViewChangeAllowed()) {
            m_advancedButton.setVisible(true);
        }
         
        return m_topPanel;
    }
    
    /**
     * With no model a new empty vector is returned, so processOk can always append to the result.
     */
    public StringVector getErrorMessages()
    {
    	if(m_customizermodel != null)
    		return m_customizermodel.getParamErrorMessages();
    	else if(m_model != null)
    		return m_model.getParamErrorMessages();
    	else 
    		return new StringVector();
    }
    
    /**
     * Requires one of the two models; with neither, the m_model dereference throws.
     */
    public String getIPComponentNameValue()
    {
    	if (m_customizermodel != null)
    		return m_customizermodel.getParamValue(m_customizermodel.getCustomizer().getIPComponentName());
    	else  
    		return m_model.getParamValue(m_model.getXPG_Top().getIPComponentName());
    }
    public String getIPLocation()
    {
    	return m_location;
    }
    /**
     * A model built over a simple customizer always reports false, and having no model at all
     * reports true.
     */
    private boolean areDisabledPinsHidden()
    {
    	if (m_customizermodel != null) {
    	  if(m_customizermodel.getSimpleCustomizer() != null) {
    	      return false;
    	  }
    	  return m_customizermodel.getCustomizer().getGuiData().isDisabledPinsHidden();
    	} else if (m_model != null) {
    	  return m_model.getXPG_Top().getIpView().isDisabledPinsHidden();
    	} else 
    	  return true;
    }
    
    public boolean isInitialzing() {
        return m_initialzing;
    }
    
    /**
     * Read by other code to learn that OK was postponed while a long task ran.
     */
    public boolean isDeferOk() {
        return m_deferOk;
    }
    
    /**
     * Focus is moved to the OK button first so that the field being edited loses focus before any
     * value is read; while a long task runs OK is only marked deferred.
     */
    @Override
    public void onOK()
    {
        _forceFocusGrab();
        if(ProgressDialog.isLongTaskRunning()) {
            m_deferOk = true;
            return;
        } 
        
        processOk();
    }
    
    
    /**
     * Steps run in order: save the pin preference, collect errors, check the name and location,
     * stop on any error, then close the panel, finish the dialog and report DONE. In start IP GUI
     * mode the main window frame serves as parent and is hidden in place of the dialog.
     */
    public void processOk() { 
        Component parent = HSystem.isStartIPGuiMode() ? m_projTab.getMainWindow().getFrame() : this;
        IPMgr mgr = m_project.getIPMgr();
        UserPreferences prefs = UserPreferences.sharedInstance();
        final boolean isHideDisabledPins = prefs.getPreference( "IPINST_HIDE_DISABLED_PINS", false);
        if (isHideDisabledPins != areDisabledPinsHidden()) 
        {
          prefs.setPreference( "IPINST_HIDE_DISABLED_PINS", areDisabledPinsHidden());
        }
        
        StringVector errors = getErrorMessages();
        
        String instanceName = getIPComponentNameValue();
        
        // A new instance must have an unused name; re-customizing keeps its name, so it is not
        // checked.
        if(!m_isRecustomize) {
            if(!mgr.isUnusedInstanceName(instanceName)) {
                errors.pushBack("IP already exists with the name '" + instanceName + "'. Please choose a unique instance name.");
            }
        }
        
        // The default is "ip" under the current source set's relative source directory, made
        // canonical; a chooser value equal to it ignoring case, or one Strings.isValid rejects,
        // becomes the empty string. For instance, with source directory "src", a chooser holding
        // "src/ip" maps to "".
        if (!m_isRecustomize  && m_locationChooser != null && m_locationChooser.isVisible()) 
        {
            m_location = m_locationChooser.getFileNameText();
            String defaultIPSourcesDir = HFileUtils.getCanonicalPath(HFileUtils.appendFileSeparator(m_project.getFileMgr().getCurrSrcSet().getRelSrcDir()).concat("ip"));
            m_location = HFileUtils.getCanonicalPath(m_location);
            
            if (!Strings.isValid(m_location) || m_location.equalsIgnoreCase(defaultIPSourcesDir)) {
                // The default location is represented by an empty string
                m_location = "";
            } else {
              // Any other value is taken from the chooser's directory name; an invalid one ends OK
              // early and leaves the dialog open.
              m_location = m_locationChooser.getDirectoryName(true, true);
              if (!Strings.isValid(m_location)) {
                m_deferOk = false;
                return;
              }
            }
        }

        // On errors the first invalid page is shown, the error dialog is opened and the dialog
        // stays open with OK no longer deferred.
        if (errors.size() > 0)
        {
            String str = m_isRecustomize ? "re-customizing" : "customizing";

            showInvalidPage();
            CustomizeErrorDialog dlg = new CustomizeErrorDialog(parent, errors, str);
            HSystem.setGuiBusy(false);            
            dlg.showDialog();
            m_deferOk = false;
            return;
        }
        
        if (m_customizerPanel != null ) {
          m_customizerPanel.closePanel(true, false);
        }
        
        if (m_topPanel != null) {
          m_topPanel.closePanel();
        }
        
        // In start IP GUI mode there is no shown dialog to finish, so the main frame is hidden and
        // m_isOK is set directly.
        if (!HSystem.isStartIPGuiMode()) {
            super.onOK(); 
        } else {
            parent.setVisible(false);
            m_isOK = true;
        }
        if (m_endTask != null) {
          m_endTask.endTask(TaskStatus.DONE);
        }
    }
    
    public void setChangedHIPObjects(Map<String, IHIPObject > changedHIPObjects) {
        m_changedHIPObjects = changedHIPObjects;
    }
    
    /**
     * Removes the changed objects whose bus interfaces no longer exist on the IP instance.
     */
    public Map<String, IHIPObject> removeNonExistantChangedObjects(Map<String, IHIPObject> changedHIPObjects) {
        if(changedHIPObjects != null) {
            // Keys are copied so the map can be changed while they are iterated; with keys {A, B}
            // and bus interfaces {A}, only B is left in the copy and removed, so the same map
            // comes back holding A.
            Set<String> changedKeys = new HashSet<>(changedHIPObjects.keySet());
            BusInterfaceVector busInterfaces = new BusInterfaceVector();
            getIPInstance().getHIPParameterizableInterfaces(busInterfaces);
            Set<String> availableBusInterfaces = getBusIntefaceNames(busInterfaces);
            changedKeys.removeAll(availableBusInterfaces);
            
            for (String keyNoLongerExists : changedKeys) {
                changedHIPObjects.remove(keyNoLongerExists);
            }
            return changedHIPObjects;
        } else {
        	return null;
        }
        
    }
    
    /**
     * Names are gathered into a set, so repeated interface names count once.
     */
    private Set<String> getBusIntefaceNames(BusInterfaceVector busInterfaces) {
        
        Set<String> stringSet = new HashSet<>();
        for (BusInterface busInterface : busInterfaces) {
            stringSet.add(busInterface.getName());
        }
        return stringSet;
    }

    /**
     * Requires one of the two models, as getIPComponentNameValue does.
     */
    public boolean isModified()
    {
    	if (m_customizermodel != null)
    		return m_customizermodel.isModified();
    	else 
    		return m_model.isModified();
    }
    
    /**
     * The customizer panel wins when both panels exist; with neither, nothing happens.
     */
    protected void showInvalidPage()
    {
        if (m_customizerPanel != null) {
          m_customizerPanel.showInvalidPage();
        } else if (m_topPanel != null) 
          m_topPanel.showInvalidPage();
    }

    public void disableHandleFocusOutEvents()
    {
    	if(m_customizermodel != null)
    		m_customizermodel.disableHandleFocusOutEvents();
    	else if (m_model != null) 
    		m_model.disableHandleFocusOutEvents();
    else
    	return;

    }
    
    /**
     * Closes the customizer panel before finishing the dialog, saves the pin preference
     * afterwards, and when an end task exists clears the busy GUI flag, reports CANCELED and stops
     * focus-out handling.
     */
    @Override
    public void onCancel()
    {
	    Component parent = HSystem.isStartIPGuiMode() ? m_projTab.getMainWindow().getFrame() : this;
  	    if (m_customizerPanel != null ) {
  		  m_customizerPanel.closePanel(false, true);
  	    }
        if (!HSystem.isStartIPGuiMode()) {
            super.onCancel();
        } else {
            parent.setVisible(false);
            m_isOK = false;
        }
        UserPreferences prefs = UserPreferences.sharedInstance();
        final boolean isHideDisabledPins =  prefs.getPreference( "IPINST_HIDE_DISABLED_PINS", false);
        if (isHideDisabledPins != areDisabledPinsHidden()) 
        {
          prefs.setPreference( "IPINST_HIDE_DISABLED_PINS", areDisabledPinsHidden());
        }
        if (m_endTask != null) {
          HSystem.setGuiBusy(false);
          m_endTask.endTask(TaskStatus.CANCELED);
          disableHandleFocusOutEvents();
        }
    }
    
    public Map<String, IHIPObject > getChangedHIPObjects() {
        return m_changedHIPObjects;
    }
    
    /**
     * When "ipgui.enableResetonPreset" is set the preset is applied after a full reset in a
     * progress task; otherwise it is set straight on the customizer, which must then exist.
     */
    public void setPreset(String presetName) {
        if(ParamMgr.sharedInstance().getValueAsBool("ipgui.enableResetonPreset")){
            _resetAndApplyPreset(null,presetName,  true, false);
        } else {
            m_ipInst.getCustomizer().setCurrentPreset(presetName);
        }
    }
    
    /**
     * Empties the content and runs the change as a progress task; endTask then rebuilds the panels
     * with _init and restores what was captured here. The dialog stops listening to the current OK
     * and Cancel buttons first, so clicks on them during the task do not reach it. A system preset
     * needs presetName; a user preset needs userPreset.
     */
    public void _resetAndApplyPreset(final HACGCApplyUserPreset userPreset,
                                     final String presetName,
                                     final Boolean isSystemPreset,
                                     boolean isRecordResetCommand) {

        if(m_defaultsButton != null) { //Disable the reset button temporarily
            m_defaultsButton.setEnabled(false);
        }
        
        disableHandleFocusOutEvents();
        
        // The OK state and license text are captured now because _init builds a new license label
        // that starts at the checking text.
        final boolean okButtonStatus = m_okButton.isEnabled();
        
        String licstrValue = "";
        
        if(m_licstrlabel != null) {
            licstrValue = m_licstrlabel.getText();
        }
        
        final String licstr = licstrValue;
        
        m_content.removeAll();

        getOKButton().removeActionListener(CustomizeCoreDialog.this);
        getCancelButton().removeActionListener(CustomizeCoreDialog.this);

        // The GUI is marked not busy while the progress dialog runs; showDialog or the rebuild
        // paths set it again as needed.
        HSystem.setGuiBusy(false);
        
        MsgLongTask longTask = new MsgLongTask() {

          private String error = "";
          
            @Override
            public String getTaskTitle() {
                return "Apply Configuration";
            }

            @Override
            public String getTaskInitialMessage() {
                if(isSystemPreset) { 
                    return "Applying Preset Configuration on IP...";
                } else {
                    return "Applying User Configuration on IP...";
                }
            }

            @Override
            public boolean canCancelTask() {
                return false;
            }

            @Override
            public void runTask() throws CommandFailedException {
                // The component name parameter's value is read before the reset and written back
                // after it, so a system preset keeps the instance name that resetCustomizationData
                // would otherwise clear.
                if(isSystemPreset) { 
                    String componentParamName = m_ipInst.getCustomizer().getIPComponentName();
                    String componentParamValue = m_ipInst.getCustomizer().getParamValue(componentParamName);
                    m_ipInst.resetCustomizationData(m_reasons, new TaskStatus("Applying Preset Configuration on IP..."));
                    HACGCUserParameter compParam = m_ipInst.getCustomizer().getComponent().getUserParam(componentParamName);
                    compParam.setCurrentValue(componentParamValue);
                    // Both branches store an error string; an empty string means success and is
                    // checked in endTask.
                    error = m_ipInst.getCustomizer().setCurrentPreset(presetName);
                } else { 
                    m_ipInst.resetCustomizationData(m_reasons, new TaskStatus("Applying User Configuration on IP..."));
                    error = userPreset.applyUserPreset(m_ipInst);
                }
                // A fresh model is built over the reset customizer so the rebuilt panels show the
                // new values.
                m_customizermodel = new HACGCJModel(HACGCCustomizer.getCPtr(m_ipInst.getCustomizer()), 
                    IPInst.getCPtr(m_ipInst));
            }

            @Override
            public void endTask(int state) {
                // _init sets m_initialzing itself, so it is cleared right after the rebuild; in
                // start IP GUI mode the new content is then moved into the main window frame.
                _init(m_projTab);
                m_initialzing = false;
                if(HSystem.isStartIPGuiMode()){
                    _processStartIPGuiModeReset(); 
                } 
                enableOKButton(okButtonStatus);
                if(m_licstrlabel != null) {
                    m_licstrlabel.setText(licstr);
                    if(okButtonStatus && HSystem.isRobotRunningMode()) {
                        HSystem.setRobotShouldWait(false);
                    }
                }
                // Only callers passing true mark the customization data as reset; setPreset and
                // the preset menu pass false.
                if(isRecordResetCommand){
                    m_customizationDataReset = true;
                }
                if(m_defaultsButton != null) {
                    m_defaultsButton.setEnabled(true);//Enable the reset button
                }
                validate();
                repaint();
                
                // A non-empty error opens an error dialog over the rebuilt panels, naming the
                // preset.
                if(error.isEmpty()) {
                  return;
                }
                
                StringVector errors = new StringVector();
                errors.pushBack(error);
                CustomizeErrorDialog customizeErrorDialog = new CustomizeErrorDialog(CustomizeCoreDialog.this, errors, "applying a Preset " + presetName
                                                                + " to ");
                customizeErrorDialog.setCheckBackgroundProgressBar(false);
                customizeErrorDialog.showDialog();
            }

            @Override
            public boolean isIndeterminate() {
                return false;
            }

            @Override
            public boolean showProgressBarImmediately() {                
                return true;
            }
        };
        
        // The Cancel button is hidden to match canCancelTask, which always reports false.
        ProgressDialog dlg = new ProgressDialog(CustomizeCoreDialog.this, longTask, true, false);
        if(dlg.getCancelButton() != null) {
            dlg.getCancelButton().setVisible(false);
        }
        dlg.startLongTask();

    }
    /**
     * Same rebuild path as _resetAndApplyPreset, but it only resets the data and reports no error.
     * A new model is built only when the instance has a customizer; otherwise the previous
     * m_customizermodel is kept.
     */
    public void _reset(boolean isRecordResetCommand){
        if(m_defaultsButton != null) { //Disable the reset button temporarily
            m_defaultsButton.setEnabled(false);
        }
        
        disableHandleFocusOutEvents();
        
        final boolean okButtonStatus = m_okButton.isEnabled();
        
        String licstrValue = "";
        
        if(m_licstrlabel != null) {
            licstrValue = m_licstrlabel.getText();
        }
        
        final String licstr = licstrValue;
        
        m_content.removeAll();

        getOKButton().removeActionListener(CustomizeCoreDialog.this);
        getCancelButton().removeActionListener(CustomizeCoreDialog.this);

        HSystem.setGuiBusy(false);
        
        MsgLongTask longTask = new MsgLongTask() {

            @Override
            public String getTaskTitle() {
                return "Reset Configuration";
            }

            @Override
            public String getTaskInitialMessage() {
                return "Resetting the Configuration of IP...";
            }

            @Override
            public boolean canCancelTask() {
                return false;
            }

            @Override
            public void runTask() throws CommandFailedException {
                m_ipInst.resetCustomizationData(m_reasons, new TaskStatus("Resetting the Configuration of IP..."));
                if(m_ipInst.getCustomizer() != null){
                   m_customizermodel = new HACGCJModel(HACGCCustomizer.getCPtr(m_ipInst.getCustomizer()), 
                        IPInst.getCPtr(m_ipInst));
                }
            }

            @Override
            public void endTask(int state) {

                _init(m_projTab);
                m_initialzing = false;
                if(HSystem.isStartIPGuiMode()){
                    _processStartIPGuiModeReset(); 
                } 
                enableOKButton(okButtonStatus);
                if(m_licstrlabel != null) {
                    m_licstrlabel.setText(licstr);
                    if(okButtonStatus && HSystem.isRobotRunningMode()) {
                        HSystem.setRobotShouldWait(false);
                    }
                }
                if(isRecordResetCommand){
                    m_customizationDataReset = true;
                }
                if(m_defaultsButton != null) {
                    m_defaultsButton.setEnabled(true);//Enable the reset button
                }
                validate();
                repaint();
            }

            @Override
            public boolean isIndeterminate() {
                return false;
            }

            @Override
            public boolean showProgressBarImmediately() {
                return true;
            }
        };
        
        ProgressDialog dlg = new ProgressDialog(CustomizeCoreDialog.this, longTask, true, false);
        if(dlg.getCancelButton() != null) {
            dlg.getCancelButton().setVisible(false);
        }
        dlg.startLongTask();

    }
    
    public boolean isCustomizationDataReset(){
      return m_customizationDataReset;
    }
    
    /**
     * Opens the documentation menu just below the button; with no IP data the menu was never built
     * and clicks do nothing.
     */
    private class DocButtonAction extends AbstractAction
    {
        private DocButtonAction() {
            putValue(Action.ACTION_COMMAND_KEY, "ipHelp");

            String tip = "Help";
            putValue(Action.SHORT_DESCRIPTION, "Help");
            
            putValue(Action.LONG_DESCRIPTION, HResourceUtils.getDescription(PAResourceAtoD.CustomizeCoreDialog_HELP));
            if(!HSystem.upgradeLookAndFeel()) {
                putValue(Action.LARGE_ICON_KEY, HIcon.INFORMATION.getIcon());
            }
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            Component c = (Component)e.getSource();
            if(m_docMenu != null)
                m_docMenu.show(c, 0, c.getPreferredSize().height);
        }
    }
    /**
     * Builds a new preset menu on each click from the customizer's presets, so the instance must
     * have a customizer; the button is visible only in that case.
     */
    private class PresetsButtonAction extends AbstractAction
    {
        /**
         * Constructor
         */
        private PresetsButtonAction()
        {
            putValue(Action.ACTION_COMMAND_KEY, "ipPresets");

            putValue(Action.SHORT_DESCRIPTION, "Presets");
            
            putValue(Action.LONG_DESCRIPTION, HResourceUtils.getDescription(PAResourceAtoD.CustomizeCoreDialog_PRESETS)); 
            if(!HSystem.upgradeLookAndFeel()) {
                putValue(Action.LARGE_ICON_KEY, HIcon.PROJECT_SETTINGS.getIcon());
            }

        }

        @Override
        public void actionPerformed( ActionEvent e )
        {
            final HSTVectorHACGCPreset presets = m_ipInst.getCustomizer().getPresets();
            
            JPopupMenu presetMenu; 
            // More than 25 presets use a menu whose scroll viewport is held at 500 pixels high;
            // for example 30 presets scroll within 500 pixels, while 25 use a plain menu.
            if (presets.size() > 25){
                presetMenu =  new HJidePopupMenu() {
                    @Override
                    public Dimension getPreferredScrollableViewportSize() {
                        Dimension dim = super.getPreferredScrollableViewportSize();
                        dim.height = 500;
                        return dim;
                    }
                };
            } else {
                presetMenu = new HPopupMenu();
            }
            String presetName;
            HResource resource;
            // The header names the current preset and adds "*" when it has been modified; without
            // a current preset it reads "None".
            if ( m_ipInst.getCustomizer().getCurrentPreset() != null)
            { 
              presetName = "Current Preset: " + m_ipInst.getCustomizer().getCurrentPreset().getDisplayName();
              if ( m_ipInst.getCustomizer().isPresetModified() )
                presetName = presetName + "*";
              String tip = "Current Preset";
              resource = PAResourceAtoD.CustomizeCoreDialog_CURRENT_PRESET;
            }
            else {
	              presetName = "Current Preset: None";
	              String tip = "Current Preset: None";
	              resource = PAResourceAtoD.CustomizeCoreDialog_CURRENT_PRESET_NONE;
            }
            HMenuItem cPreset = new HMenuItem(presetName, resource);
            cPreset.setRequiresTcl(false);
            cPreset.setFocusable( false );
            
            // The header and its separator appear only when there is at least one preset.
            if(presets.size() > 0) { 
            	presetMenu.add(cPreset);
            	presetMenu.add(new JSeparator());
            }
            
            // Save and apply of user configurations are offered only for the listed IP names, with
            // one of them also gated by ParamMgr.showCipsPresets().
            if(m_ipInst.getIPData() != null && (m_ipInst.getIPData().getVLNV().getName().equals("processing_system7")
                || m_ipInst.getIPData().getVLNV().getName().equals("high_speed_selectio_wiz")
                || m_ipInst.getIPData().getVLNV().getName().equals("usp_rf_data_converter")
                || m_ipInst.getIPData().getVLNV().getName().equals("zynq_ultra_ps_e") 
                || (ParamMgr.showCipsPresets() && m_ipInst.getIPData().getVLNV().getName().equals("versal_cips")))) {
                HMenuItem saveAs = new HMenuItem("Save Configuration...", PAResourceAtoD.CustomizeCoreDialog_SAVE_CONFIGURATION);
//              Saving is only enabled while the component is in a valid state.
                if(!m_ipInst.getCustomizer().getComponent().getComponentValidState()) {
                    saveAs.setRequiresTcl(true);
                    saveAs.setEnabled(false);
                } else {
                    saveAs.setRequiresTcl(false);
                    saveAs.setEnabled(true);
                    saveAs.addActionListener(new AbstractAction() {
                                public void actionPerformed(ActionEvent e) {
                                    HACGCSavePresetDialog saveDialog = new HACGCSavePresetDialog(m_customizermodel, 
                                                                                                 CustomizeCoreDialog.this,
                                                                                                 "Save Current Configuration...");
                                    // The save dialog is at least 400 wide, and at least 400 or
                                    // 250 high depending on sub-preset display; a 300 by 200
                                    // preferred size with sub-presets shown becomes 400 by 400.
                                    int width = Math.max(400,  saveDialog.getPreferredSize().width);
                                    int height = Math.max(ParamMgr.isDisplaySubPreset() ? 400 : 250,  
                                                          saveDialog.getPreferredSize().height);
                                    saveDialog.setSize(width, height);
                                    saveDialog.setLocationRelativeTo(CustomizeCoreDialog.this);
                                    saveDialog.show();
                                    }
                            }); 
                }
                presetMenu.add(saveAs);
                HMenuItem importPreset = new HMenuItem("Apply Configuration...", PAResourceAtoD.CustomizeCoreDialog_APPLY_CONFIGURATION);
                importPreset.setRequiresTcl(false);
                importPreset.addActionListener(new AbstractAction() {
                            public void actionPerformed(ActionEvent e) { 
//                              importing user preset
                                HACGCApplyUserPreset userPreset = new HACGCApplyUserPreset();
                                // The file is applied only after validation passes; with
                                // reset-on-preset on, the reset and apply run later on the event
                                // thread, otherwise the configuration is applied straight away.
                                if(userPreset.validateUserPreset(m_ipInst,CustomizeCoreDialog.this)){
//                                  Finally apply the selected configuration preset file.
                                    if(ParamMgr.sharedInstance().getValueAsBool("ipgui.enableResetonPreset")){
                                        SwingUtilities.invokeLater(() -> _resetAndApplyPreset(userPreset, "", false, false));
                                    } else {
                                        userPreset.applyUserPreset(m_ipInst);
                                    }
                                }
                            }
                       });
                presetMenu.add(importPreset);
                presetMenu.add(new JSeparator());
            }
            
            if (presets.size() != 0) { 
              HSTVectorHACGCPresetItr presetIter = presets.createIter();
              while (presetIter.hasNext())
              {
                HACGCPreset preset = presetIter.next();
                // Invalid presets are skipped and never shown.
                if ( !preset.isValid() )
                  continue;
                
                String tip = "Preset MenuItem";
                HMenuItem presetItem = new HMenuItem(preset.getName(), PAResourceAtoD.CustomizeCoreDialog_PRESET_MENUITEM);
                presetItem.setRequiresTcl(false);
                // The action command carries the preset's name rather than its display label, and
                // setPreset receives that name.
                presetItem.setActionCommand(preset.getName());
                String label = preset.getDisplayName();
                
                presetItem.setLabel(label);
                presetItem.addActionListener( new AbstractAction(){
                    public void actionPerformed( ActionEvent e )
                    {
                      String actionCommand = e.getActionCommand();
                      setPreset(actionCommand);
                    }
                  } );
                presetMenu.add(presetItem);
              }	// while presets
            } // if preset size != 0
            SwingUtils.showPopup(presetMenu, (Component) e.getSource(), 25, 30);
        }
    }

    /**
     * The constructor runs when the toolbar is built, creating the panel and m_locationChooser
     * before any click, which lets processOk read the chooser even if the popup was never opened.
     */
    private class IPLocationButtonAction extends AbstractAction
    {
    	private final GridPanel m_panel;
    	private HPopup m_popup;
    	
        /**
         * Constructor
         */
        private IPLocationButtonAction()
        {
            putValue(Action.ACTION_COMMAND_KEY, "ipLocation");

            putValue(Action.SHORT_DESCRIPTION, "IP Location");
            
            putValue(Action.LONG_DESCRIPTION, HResourceUtils.getDescription(PAResourceAtoD.CustomizeCoreDialog_IP_LOCATION));
            if(!HSystem.upgradeLookAndFeel()) {
                putValue(Action.LARGE_ICON_KEY, HIcon.CLOSED_FOLDER.getIcon());
            }
            // Uses the same starting directory rule as getIPInstanceSrcDir.
            String dir = getIPCreateLocation(m_project);
            if (m_isRecustomize)
            {
            	IPInst ipInst = m_project.getIPMgr().findIPInstByName(m_ipInst.getIPName());
            	if (ipInst != null)
            	{
            		dir = ipInst.getIPSrcDir();
            	}
            }
            m_panel = new GridPanel();
            HLabel label = new HLabel("IP location:");
            HResourceUtils.ms_tipUseCaption = "Choose a directory for the IP file and associated data files";
            m_locationChooser = new HFileChooserPanel(_getToplevelWindow(), "Choose IP Location", dir, true,true, PAResourceAtoD.CustomizeCoreDialog_CHOOSE_IP_LOCATION);
            m_locationChooser.getTextField().setText(dir);
            
            // Enter and Escape are consumed in the text field and only hide the enclosing popup
            // later on the event thread. For Escape the dialog's Cancel button is disabled until
            // the popup has been hidden, so the same key cannot also cancel the dialog.
            m_locationChooser.getTextField().addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    if((SwingUtils.isEnterKeyEvent(e) || SwingUtils.isEscapeKeyEvent(e))) {
                        e.consume(); 
                        Component comp = ComponentFinder.getParent(m_locationChooser, JidePopup.class);
                        
                        if(comp == null) {
                            return;
                        }
                        
                        if(SwingUtils.isEscapeKeyEvent(e)) {
                            getCancelButton().setEnabled(false);
                        }
                        final JidePopup popup = (JidePopup)comp;
                        javax.swing.SwingUtilities.invokeLater(() -> {
                            popup.hidePopup();
                            if(SwingUtils.isEscapeKeyEvent(e) && getCancelButton() != null) {
                                getCancelButton().setEnabled(true);
                            }
                        });
                    }
                }
                
                @Override
                public void keyReleased(KeyEvent e) { 
                    if((SwingUtils.isEnterKeyEvent(e) || SwingUtils.isEscapeKeyEvent(e))) {
                        e.consume();
                    }
                };
                
                @Override
                public void keyTyped(KeyEvent e) { 
                    if((SwingUtils.isEnterKeyEvent(e) || SwingUtils.isEscapeKeyEvent(e))) {
                        e.consume();
                    }
                }
            });
            label.setLabelFor(m_locationChooser.getTextField());
            label.setDisplayedMnemonic('L');
            // The location is fixed when re-customizing or in IP-only projects: the field is
            // read-only and the browse button is hidden.
            if(m_isRecustomize || m_project.isIPOnly()){
                m_locationChooser.getTextField().setEditable(false);
                m_locationChooser.getMoreButton().setVisible(false);
            }
            m_panel.addComponent(0, 0, label, false);
            m_panel.addComponent(1, 0, m_locationChooser, true);
        }

        public void actionPerformed( ActionEvent e )
        {
            Component c = (Component) e.getSource();
            
            // A new popup is built on each click, placed just below the button, while the panel
            // and chooser are reused.
            m_popup = new HPopup("IP Location", _getToplevelWindow(), m_panel);
            m_popup.setPreferredWidth(SwingUtils.scaleSize(550f));
            m_popup.setFocusable(true);
            m_popup.show(c.getLocationOnScreen().x, c.getLocationOnScreen().y + c.getPreferredSize().height);
            m_popup.cleanup();
            m_popup = null;
        }
    }
    
    /**
     * A saved user preference for the default location overrides the location the IP services
     * compute for the project.
     */
    private String getIPCreateLocation(Project m_project) {
        return UserPreferences.sharedInstance().getPreference("CUSTOMIZED_IP_DEFAULT_LOCATION", IPServicesUtils.getIPCreateLocation(m_project));
    }
    
    /**
     * Runs on the event thread: the content pane is moved into the main frame's secondary
     * container with Enter and Escape wired to it, and the frame is sized to the preferred size
     * plus 30 pixels, capped at 1000 by 900. A preferred size of 800 by 880 thus gives 830 by 900.
     */
    private void _processStartIPGuiModeInit(){
        // Set up the content panel in the main window frame on the EDT
        javax.swing.SwingUtilities.invokeLater(() -> { 
                        MainWindowFrame frame = m_projTab.getMainWindow().getMainWinFrame();
                        frame.getSecondaryContainer().add(getContentPane(), BorderLayout.CENTER);
                        listenForEnter((JComponent)getContentPane());
                        listenForEscape((JComponent)getContentPane());
                        frame.getSecondaryContainer().revalidate(); 
                        m_projTab.getMainWindow().getFrame().setTitle(getTitle());
                        Dimension dim = getPreferredSize();
                        dim.width = Math.min(1000, dim.width + 30);
                        dim.height = Math.min(900, dim.height + 30);
                        m_projTab.getMainWindow().getFrame().setSize(dim);
                        SwingUtils.centerWindow(m_projTab.getMainWindow().getFrame(), true);
                        if (!HSystem.isRobotRunningMode()) { 
                            HSystem.setGuiBusy(true);
                        }
        });
    }
    
    /**
     * Called after a rebuild in start IP GUI mode; it swaps the frame's old content for the new
     * content pane built by _init.
     */
    private void _processStartIPGuiModeReset(){
        MainWindowFrame frame = m_projTab.getMainWindow().getMainWinFrame();
        frame.getSecondaryContainer().removeAll();
        frame.getSecondaryContainer().add(getContentPane(), BorderLayout.CENTER);
        frame.getSecondaryContainer().revalidate();
    }
    
    /**
     * Popups and choosers are parented to the main frame in start IP GUI mode, where this dialog
     * is never shown.
     */
    private Window _getToplevelWindow() {
        if(HSystem.isStartIPGuiMode()) {
            return m_projTab.getMainWindow().getFrame();
        }
        return this;
    }
    
    private void _forceFocusGrab(){
        Thread.yield();
        SwingUtils.sync();
        getOkButton().grabFocus();
        getOkButton().requestFocusInWindow();
        SwingUtils.sync();
    }
    
    /**
     * Toggles between basic and advanced by reading the model's current view type rather than the
     * toggle state, then updates the button's resource from whether it is selected.
     */
    private class AdvancedButtonAction extends AbstractAction
    {
        /**
         * Constructor
         */
        private AdvancedButtonAction()
        {
            putValue(Action.ACTION_COMMAND_KEY, "ipAdvanced");

            String tip = "Switch to advanced view";
            putValue(Action.SHORT_DESCRIPTION, "Advanced");
            
            putValue(Action.LONG_DESCRIPTION, HResourceUtils.getDescription(PAResourceAtoD.CustomizeCoreDialog_SWITCH_TO_ADVANCED_VIEW));
            if(!HSystem.upgradeLookAndFeel()) {
                putValue(Action.LARGE_ICON_KEY, HIcon.CUSTOMIZE_IP.getIcon());
            }
        }

        public void actionPerformed(ActionEvent e)
        {
            if (m_ipInst.getCustomizer() != null)
                doCustomizerAction(e);
            else
                doRegularAction(e);
            if (m_advancedButton.isSelected()) {
                String tip = "Switch to Basic View";
                m_advancedButton.setResource(PAResourceAtoD.CustomizeCoreDialog_SWITCH_TO_BASIC_VIEW);
            } else {
                String tip = "Switch to Advanced View";
                m_advancedButton.setResource(PAResourceAtoD.CustomizeCoreDialog_SWITCH_TO_ADVANCED_VIEW);
            }
        }
        
        private void doRegularAction(ActionEvent e) {
            if(m_model != null && m_model.getXPG_Top().getIpView().getViewType() == XPG_IpView.XPG_IpViewType.XPG_VIEW_BASIC) {
                if(m_topPanel != null) {
                    m_topPanel.setMode(XPG_IpView.XPG_IpViewType.XPG_VIEW_ADVANCED);
                }
            } else if(m_topPanel != null) {
                m_topPanel.setMode(XPG_IpView.XPG_IpViewType.XPG_VIEW_BASIC);
            }
        }
        
        /**
         * A full customizer uses m_customizerPanel; otherwise doRegularAction switches m_topPanel.
         * Either does nothing if its panel was never built.
         */
        private void doCustomizerAction(ActionEvent e) {
            if(m_customizermodel != null && m_customizermodel.getCustomizer().getGuiData().getViewType() == HACGCGuiData.HACGCIpViewType.HACGC_VIEW_BASIC) {
                if(m_customizerPanel != null) {
                    m_customizerPanel.setMode(HACGCGuiData.HACGCIpViewType.HACGC_VIEW_ADVANCED);
                }
            } else if(m_customizerPanel != null) {
                m_customizerPanel.setMode(HACGCGuiData.HACGCIpViewType.HACGC_VIEW_BASIC);
            }
        }
    }
    
    private class DefaultsButtonAction extends AbstractAction
    {
        /**
         * Constructor
         */
        private DefaultsButtonAction()
        {
            putValue(Action.ACTION_COMMAND_KEY, "setDefaults");

            String tip = "Switch to Default Configuration";
            putValue(Action.SHORT_DESCRIPTION, "Default");
            
            putValue(Action.LONG_DESCRIPTION, HResourceUtils.getDescription(PAResourceAtoD.CustomizeCoreDialog_SWITCH_TO_DEFAULT_CONFIGURATION));
            if(!HSystem.upgradeLookAndFeel()) {
                putValue(Action.LARGE_ICON_KEY, HIcon.RELOAD.getIcon());
            }
        }

        /**
         * After the user confirms, the reset runs later on the event thread and is recorded as a
         * reset.
         */
        public void actionPerformed(ActionEvent e)
        {
            String msg = "This will reset the customization information to its defaults. Do you want to continue?";
            int result = HOptionPane.showConfirmDialog(getParent(), msg, "Switch to Defaults", JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.YES_OPTION)
            {
                SwingUtilities.invokeLater( () -> _reset(true) ); 
            }
        }
    }

    /**
     * Tries three help keys in turn, with ":" and "." replaced by "_": the full key, the key
     * without its last dot part, and the key without its last colon part. For "v:l:n:1.2" these
     * are "v_l_n_1_2", "v_l_n_1" and "v_l_n"; if none has help, the base dialog's key is used.
     */
    @Override
    public String getHelpKey() {
      
      if ((m_ipInst.getIPData() != null)) {
        IPDataWrapper ipData = new IPDataWrapper(m_ipInst.getIPData());
        String vlnv = ipData.getVLNV().getKey();
        String vlnvMatch = vlnv.replaceAll("[:.]", "_");

        if (QuickHelp.hasHelp(new JButton(),vlnvMatch, QuickHelp.HelpType.DIALOG)) {
          return vlnvMatch;
        }
        // process version to fall back to major rev, for example:  aximm_interconnect:2.1 in case a minor rev doesn't exist 
        int dotChar = vlnv.lastIndexOf(".");
        if (dotChar > 0) {
          String vlnvMajorMatch = vlnv.substring(0, dotChar).replaceAll("[:.]", "_");
          if (QuickHelp.hasHelp(new JButton(),vlnvMajorMatch, QuickHelp.HelpType.DIALOG)) {
            return vlnvMajorMatch;
          }
        }
        // process version to fall back to vlnv rolled up to a single IP
        int colonChar = vlnv.lastIndexOf(":");
        if (colonChar > 0) {
          String vlnvMatch2 = vlnv.substring(0,colonChar).replaceAll("[:.]", "_");
          if (QuickHelp.hasHelp(new JButton(),vlnvMatch2, QuickHelp.HelpType.DIALOG)) {
            return vlnvMatch2;
          }
        }
      }
      return super.getHelpKey();
    }
    
    /**
     * Called only when the instance has a customizer, and it needs IP data too. No preset
     * parameter means no button; the listed IP names always get one; any other IP gets one only if
     * it has at least one preset.
     */
    private boolean enablePresetButton(){
        if(!m_ipInst.getCustomizer().presetParamExists()){ return false; }
        
        boolean enableCustomPresets = m_ipInst.getIPData().getVLNV().getName().equals("processing_system7") || 
                                      m_ipInst.getIPData().getVLNV().getName().equals("high_speed_selectio_wiz") || 
                                      m_ipInst.getIPData().getVLNV().getName().equals("usp_rf_data_converter") ||
                                      m_ipInst.getIPData().getVLNV().getName().equals("zynq_ultra_ps_e"); 
        if(ParamMgr.showCipsPresets()) {
            enableCustomPresets = enableCustomPresets || m_ipInst.getIPData().getVLNV().getName().equals("versal_cips");
        }
        if(enableCustomPresets){ return true; }
        
        if(m_ipInst.getCustomizer().getPresets().size() > 0){ return true; } 
        
        return false;
    }
    
     /**
      * Each overload returns false for null input or a missing VLNV, and otherwise matches any
      * VLNV name containing "rtl_kernel_wizard".
      */
     public static boolean isRTLKernel(IPInst ipInst) {
         
         if(ipInst == null || ipInst.getIPData() == null) {
             return false;
         }
         
        IPDataWrapper ipData = new IPDataWrapper(ipInst.getIPData());
        return isRTLKernel(ipData);
    }
     
    public static boolean isRTLKernel(IPDataWrapper ipData) {
       if(ipData == null || ipData.getVLNV() == null) {
            return false;
        }
                
        return isRTLKernel(ipData.getVLNV().getName());
    }
    
    public static boolean isRTLKernel( String vlnvName ) {      
      
      return  Strings.isValid(vlnvName) && vlnvName.contains("rtl_kernel_wizard");
  }
    
    /**
     * Matches on the project file name's ending, for either of two kernel project names; a null
     * project gives false, but the file name itself must not be null.
     */
    public static boolean isRTLKernelProject(Project project) {
      if (project == null) {
        return false;
      }
     String fileName = project.getFileName();
     if(fileName.endsWith(HFileUtils.addExtension("vitis_rtl_kernel", "xpr")) ){
       return true;
     } else {
        return fileName.endsWith(HFileUtils.addExtension("vivado_rtl_kernel", "xpr"));
     }
   }
    
   public boolean isEverest() {

     return m_project.getArch().isEverestAll();
   }
   
}
