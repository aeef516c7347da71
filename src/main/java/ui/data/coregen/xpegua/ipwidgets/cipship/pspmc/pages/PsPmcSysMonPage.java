/*
 * Builds the system-monitor configuration page as nested Swing tab panes and keeps it in step with
 * parameter changes. buildContent first maps each measurement to its SLR id, then makes one
 * top-level tab per SLR. SLR 0 gets basic configuration, on-chip supply, temperature and external
 * supply tabs, plus an internal supply tab when it is enabled; every other SLR gets only an
 * on-chip supply tab. Each on-chip tree panel is registered in m_slrTreePanelMap, which refresh,
 * tooltip and error methods then iterate. refreshPage updates tooltips and refreshes the tree
 * tables, then recolors SLR tabs whose measurements have errors; error checks and messages merge
 * the base page, the external panel and every on-chip panel.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.treetable.PsPmcSysMonInternalSupplyTreeTablePanel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.treetable.PsPmcSysMonOnChipSupplyTreeTabelPanel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTablePanel;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLDrcModel;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.gridpanel.ScrollableGridPanel;
import ui.icon.HIcon;
import ui.resource.PAResourceOtoP;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.scroll.HScrollPane;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.toolbar.HToolBar;

public class PsPmcSysMonPage extends PsPmcBasePage {

  /**
   * Tree name handed to each on-chip supply tree-table panel.
   */
  protected static final String SYSMON_ON_CHIP_TREE = "SysmonOnChipTree";
  /**
   * Tree name handed to the external supply tree-table panel.
   */
  private static final String SYSMON_SUPPLY_MONITOR = "SupplySysmonInterface";

  // the SysmonExternalSupplyTreeTablePanel panel is
  // the tree/table panel used by
  // the external supply monitor tab

  protected SubcoreTreeTablePanel m_sysmonExternalSupplyTreeTablePanel;

  // maps each SMON_MEAS<n>_NAME parameter to the SLR id of its measurement
  protected HashMap<String, String> m_measSlrMap;
  /**
   * Keyed by SLR id string and filled by getSysMonOnChipPanel; a second panel for the same id
   * replaces the first.
   */
  protected HashMap<String, PsPmcSysMonOnChipSupplyTreeTabelPanel> m_slrTreePanelMap;
  /**
   * Inner tab pane holding SLR 0's tabs; the internal supply tab is added to and removed from this
   * pane.
   */
  protected HTabbedPane m_tabbedPane;
  /**
   * Outer tab pane with one tab per SLR; with setHideOneTab(true), a single SLR shows no outer tab
   * strip.
   */
  protected HTabbedPane m_topTabbedPane;
  /**
   * Upper bound of the SMON_MEAS index scanned when checking measurements for errors and setting
   * tooltips.
   */
  public static final int NUM_PARAMS = 160;
  /**
   * SLR numbers that have at least one measurement parameter in error; a TreeSet keeps them sorted
   * and without duplicates. onchipSupplyTreeTablePanelRefresh replaces it with an empty set before
   * hasSlrConflict refills it.
   */
  Set<Integer> slrNumberlist = new TreeSet<Integer>();
  
  public PsPmcSysMonPage(String pageName, PsPmcDataModel dataModel) {
    super(pageName, dataModel);
  }

  /**
   * Must run before any on-chip panel is built, since buildContent derives the SLR list from this
   * map. Integer.parseInt throws NumberFormatException if SMON_MEASUREMENT_COUNT is not numeric. A
   * count of 0 leaves the map empty; a count of 3 maps the keys SMON_MEAS0_NAME through
   * SMON_MEAS2_NAME.
   */
  protected void populateSysmonSLRData() {
    m_measSlrMap = new HashMap<String, String>();
    String measureCount = m_drcModel.getParamValue("SMON_MEASUREMENT_COUNT");
    int count = Integer.parseInt(measureCount);
    for (int i = 0; i < count; i++) {
      String name = "SMON_MEAS" + i + "_NAME";
      // Looks up the SLR id from the measurement's name value, not from the parameter key itself.
      String slrNumber = m_drcModel.getSysmonSlrId(m_drcModel.getParamValue(name), "slr id");
      m_measSlrMap.put(name, slrNumber);
    }
  }

  /**
   * Non-PSX models use the cips name. PSX models use the psx name unless the model is a PsWiz IP
   * or the device is Telluride, in which case they use ps. The cast to PSXLDrcModel is only
   * reached once isPSXModel() is true.
   */
  protected String getInternalVoltageEnablementParamName() {
     if (!m_drcModel.isPSXModel()) {
       return "cips.InternalVoltageMonitoring";
     }
     else if(!((PSXLDrcModel)m_drcModel).isPsWizIP() && !isTelluride()) {
      return "psx.InternalVoltageMonitoring";
     }
     return "ps.InternalVoltageMonitoring";
  }
 
 
   @Override
   protected JComponent buildContent() {
    populateSysmonSLRData();
    // Duplicate SLR ids collapse here. The list is sorted as strings, so ids "0", "1", "2" stay in
    // that order but "10" would sort before "2".
    HashSet<String> slrSet = new HashSet<String>(m_measSlrMap.values());
    ArrayList<String> slrList = new ArrayList<>(slrSet);
    Collections.sort(slrList);
    m_slrTreePanelMap=new HashMap<String, PsPmcSysMonOnChipSupplyTreeTabelPanel>();
    m_topTabbedPane = createTabbedPane();
    m_topTabbedPane.setHideOneTab(true);
    // Exactly one distinct SLR uses a default tab pane. Any other count, including zero
    // measurements, takes the multi-SLR branch, which still builds SLR 0 in full.
    if(slrSet.size() == 1) {
      m_tabbedPane = createTabbedPane();
      m_tabbedPane.addTab("Basic Configuration", getBasicConfigPanel());
      m_tabbedPane.addTab("On Chip Supply Monitor", getSysMonOnChipPanel("0"));
      m_tabbedPane.addTab("Temperature", getTemperaturePanel());
      m_tabbedPane.addTab("External Supply Monitor", getSysMonExternalMonitors());
      // The global parameter manager gates whether the internal tab is considered at all;
      // enableInternalMonitorTabUpdated then checks this page's own enable parameter.
      if(ParamMgr.sharedInstance().getValueAsBoolIfExists(getInternalVoltageEnablementParamName())) {
        enableInternalMonitorTabUpdated();
      }
      m_topTabbedPane.addTab("SLR 0", m_tabbedPane);
    } else {
      final String tip = "Tabbed Pane";
      m_tabbedPane = new HTabbedPane(null, 1, false, false, PAResourceOtoP.PsPmcSysMonPage_TABBED_PANE);
      m_tabbedPane.setTabShape(3);
      m_tabbedPane.addTab("Basic Configuration", getBasicConfigPanel());
      m_tabbedPane.addTab("On Chip Supply Monitor", getSysMonOnChipPanel("0"));
      m_tabbedPane.addTab("Temperature", getTemperaturePanel());
      m_tabbedPane.addTab("External Supply Monitor", getSysMonExternalMonitors());
      if(ParamMgr.sharedInstance().getValueAsBoolIfExists(getInternalVoltageEnablementParamName())) {
        enableInternalMonitorTabUpdated();
      }
      m_topTabbedPane.addTab("SLR 0", m_tabbedPane);
      // SLR 0 already has its full tab set, so it is skipped; each other SLR gets only an on-chip
      // panel. Top tabs are added in the sorted order of slrList.
      for(String slr:slrList) {
        if(!slr.equals("0")) {
          final HTabbedPane slaveTabbedPane = new HTabbedPane(null, 1, false, false, PAResourceOtoP.PsPmcSysMonPage_ON_CHIP_SUPPLY_MONITOR);
          slaveTabbedPane.setTabShape(3);
          slaveTabbedPane.addTab("On Chip Supply Monitor", getSysMonOnChipPanel(slr));
          m_topTabbedPane.addTab("SLR "+slr, slaveTabbedPane);
        }
      }
    }
    return m_topTabbedPane;
  }
  
  /**
   * Adds the internal supply tab when enabled and absent, and removes it when disabled and
   * present, so repeated calls leave at most one such tab. The cached panel from
   * getSysMonInternalSupplyPanel means a re-added tab shows the same tree table. A null parameter
   * value would throw NullPointerException on unboxing.
   */
  protected void enableInternalMonitorTabUpdated() {

    if ((Boolean) getParam(m_parameters.getSysMonEnableIntVolMonitor()).getValue()) {
      if(m_tabbedPane.getTabIndex("Internal Supply Monitor")==-1) {
        m_tabbedPane.addTab("Internal Supply Monitor", getSysMonInternalSupplyPanel());
      }
    } else {
      if(m_tabbedPane.getTabIndex("Internal Supply Monitor")!=-1) {
        m_tabbedPane.removeTabAt(m_tabbedPane.getTabIndex("Internal Supply Monitor"));
      }
    }
  }

  @Override
  protected boolean addToScrollpane() {
    return false;
  }

  /**
   * Places the preset selector at row gridy and returns the next free row, so 0 in gives 1 out.
   */
  protected int addSysmonCustomPreset(GridPanel gp, int gridy) {
    final String tip = "Common configuration template";
    addGridComponent(gp, gridy++, tip, getComponent(m_parameters.getSysMonCustomPreset(), SubcoreGuiParameter.ParamType.SUBPRESET,PAResourceOtoP.PsPmcSysMonPage_COMMON_CONFIGURATION_TEMPLATE));
    return gridy;
  }

  protected void addEnableInternalVoltageMonitoringCheckbox(GridPanel customPanel) {

    // Both the parameter-manager flag and the internal-environment check must hold; otherwise the
    // custom panel gets no checkbox at row 0.
    if (ParamMgr.enableCipsInternalVoltageMonitor() && HSystem.getEnvUtils().isInternalTA()) {
      //only provide control for internal voltage on supported param sets.
      final String tip = "Enable Internal Voltage Monitoring";
      addGridComponent(customPanel, 0, tip,
                       getComponent(m_parameters.getSysMonEnableIntVolMonitor(),PAResourceOtoP.PsPmcSysMonPage_ENABLE_INTERNAL_VOLTAGE_MONITORING));
    }
  }

 /**
  * Rows fill in order from 0: preset, interface, PMBus de-restriction, PMBus address, I2C IO,
  * reference source. The Custom group goes in the next row, 6.
  */
 protected JPanel getBasicConfigPanel() {
    final ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
    final GridPanel gp = sgp.getGridPanel();
    int gridy = 0;

    gridy = addSysmonCustomPreset(gp, gridy);

    String tip = "Interface to use";
    addGridComponent(gp, gridy++, tip,
                     getComponent(m_parameters.getSysMonInterfaceToUse(),PAResourceOtoP.PsPmcSysMonPage_INTERFACE_TO_USE));

    tip = "De-restrict PMBus commands";
    addGridComponent(gp, gridy++, tip,
                     getComponent(m_parameters.getSysMonPMBusUnRestricted(),PAResourceOtoP.PsPmcSysMonPage_DE_RESTRICT_PMBUS_COMMANDS));

    tip = "PMBUS Address";
    // The visible row label is the literal passed here, not the tip assigned just above.
    addGridComponent(gp, gridy++, "I2C/PMBUS Address",
                     getComponent(m_parameters.getSysMonPMBusAddress(),PAResourceOtoP.PsPmcSysMonPage_PMBUS_ADDRESS));

    tip = "I2C IO";
    addGridComponent(gp, gridy++, "I2C/PMBUS IO",
                     getComponent(m_parameters.getSysMonI2CPeriIO(), SubcoreGuiParameter.ParamType.IO_CONFIG,PAResourceOtoP.PsPmcSysMonPage_I2C_IO));

    tip = "Reference used by SYSMON";
    addGridComponent(gp, gridy++, "Reference used by SYSMON",
                     getComponent(m_parameters.getSysMonRefSrc(),PAResourceOtoP.PsPmcSysMonPage_REFERENCE_USED_BY_SYSMON));

    // Custom panel
    GridPanel customPanel = SwingUtils.createTitledGridPanel("Custom");
    // The checkbox, when present, takes row 0 of the custom panel, so the averaging group goes in
    // row 1 below it.
    addEnableInternalVoltageMonitoringCheckbox(customPanel);

    // Voltage averaging
    GridPanel volPanel = getGridPanel("Voltage Averaging");

    // Number of samples
    GridPanel customGP = getGridPanel();
    tip = "Number of samples for Voltage Averaging";
    addGridComponent(customGP, 0, tip,
                     getComponent(m_parameters.getSysVolAvgSamples(),PAResourceOtoP.PsPmcSysMonPage_NUMBER_OF_SAMPLES_FOR_VOLTAGE_AVERAGING));
    customGP.addHorizontalGap(0, 1, true);

    addGridComponent(volPanel, 0, customGP);
    customPanel.addComponent(0, 1, volPanel, true);
    gp.addComponent(0, gridy++, customPanel, true);
    return sgp;
  }

  /**
   * Each call builds and registers one panel for the given SLR id. Because the tooltip pass covers
   * every registered panel, panels built earlier get their tooltips set again.
   */
  protected JPanel getSysMonOnChipPanel(String slrNumber) {

    JPanel panel = new HPanel(new BorderLayout());

    final String tip = "On Chip Supply Tree SLR";
    final PsPmcSysMonOnChipSupplyTreeTabelPanel slrTreeTablePanel=new PsPmcSysMonOnChipSupplyTreeTabelPanel(m_dataModel, SYSMON_ON_CHIP_TREE, PAResourceOtoP.PsPmcSysMonPage_ON_CHIP_SUPPLY_TREE_SLR,slrNumber) {

      @Override
      protected void createModel() {
        // super.createModel() must run first so the model and table exist before column 1 is made
        // the checkbox column in both.
        super.createModel();
        ((SubcoreTreeTableModel)m_treeTableModel).setCheckBoxColumn(1);
        m_treeTable.setCheckBoxColumnIndex(1);
        m_treeTable.setCheckBoxColumnEnabled(true);
      }

    };
    m_slrTreePanelMap.put(slrNumber,slrTreeTablePanel);
    // Runs after the put so the new panel is included in the tooltip pass.
    updateOnChipSupplyMonitorTooltips();
    HToolBar bar = createToolbar(slrTreeTablePanel, "_sysmon_onchip_supply");
    panel.add(bar, BorderLayout.NORTH);
    // Added without a constraint, so BorderLayout puts the tree table in the center, between the
    // toolbar and the optional info panel.
    panel.add(slrTreeTablePanel);
    HashSet<String> slrSet = new HashSet<String>(m_measSlrMap.values());
    // The note appears only when the measurement list names GTM or GTYP supplies, and never on
    // Telluride or Hamilton.
    if((Strings.isValid(checkSupplies()))&&(!isTelluride())&&(!m_dataModel.isHamilton())) {
      panel.add(addInfoPanel(), BorderLayout.SOUTH);
    }
    return panel;   
  }
  
  /**
   * Splits SMON_MEASUREMENT_LIST on commas and tests each entry for the substrings GTM and GTYP.
   * For "VCC_GTM0,VCCINT" it returns the GTM caption, if both appear it returns the "GTYP and GTM"
   * caption, and if neither appears or Strings.isValid rejects the list it returns null.
   */
  protected String checkSupplies() {
    String paramVal = m_drcModel.getParamValue("SMON_MEASUREMENT_LIST");
    if(Strings.isValid(paramVal)) {
      String caption = "measurement expected value is zero if CPM is not enabled";
      List<String> list = new ArrayList<String>(Arrays.asList(paramVal.split(",")));
      boolean containsGTM = list.stream().anyMatch(s -> s.contains("GTM"));
      boolean containsGTYP = list.stream().anyMatch(s -> s.contains("GTYP"));
      if(containsGTM && containsGTYP) {
        return "GTYP and GTM "+ caption;
      } else if(containsGTM && !containsGTYP) {
        return "GTM "+ caption;
      } else if( !containsGTM && containsGTYP) {
        return "GTYP "+ caption;
      } else {
        return null;
      }
    } else {
      return null;
    }
    
  }
  
  protected HScrollPane addInfoPanel() {
    GridPanel infoPanel = new GridPanel();
    // Calls checkSupplies again for the text, so the label matches the condition that led
    // getSysMonOnChipPanel to add this panel.
    JLabel infoLabel = getStaticText(checkSupplies());
    infoLabel.setIcon(HIcon.INFORMATION.getIcon());
    infoLabel.setVerticalTextPosition(SwingConstants.TOP);
    infoPanel.addComponent(0, 0, infoLabel, false);
    HScrollPane infoScrollPane = new HScrollPane(infoPanel);
    infoScrollPane.setBorder(HBorderUtils.createThinBorder(true, false, false, false));
    return infoScrollPane;
    } 

  /**
   * Built lazily on first request and then reused, so removing and re-adding the internal tab
   * shows the same panel instance.
   */
  private JPanel m_sysmonInternalPanel;

  protected JPanel getSysMonInternalSupplyPanel() {
    
    // Returns the cached panel; only the first call builds a tree table and toolbar.
    if (m_sysmonInternalPanel != null) {
      return m_sysmonInternalPanel;
    }

    JPanel panel = new HPanel(new BorderLayout());

    final String tip = "Internal Supply";

    // the SysmonInternalSupplyTreeTabel panel is the tree/table panel used by the sysmon Internal Supply panel

    final PsPmcSysMonInternalSupplyTreeTablePanel treeTablePanel = new PsPmcSysMonInternalSupplyTreeTablePanel(m_dataModel, PAResourceOtoP.PsPmcSysMonPage_ENABLE_INTERNAL_VOLTAGE_MONITORING);

    HToolBar bar = createToolbar(treeTablePanel, "_sysmon_internal_supply");

    panel.add(bar, BorderLayout.NORTH);

    panel.add(treeTablePanel);

    m_sysmonInternalPanel = panel;

    return panel;   
  }
  
  /**
   * Two bordered sections stack at rows 0 and 1: over-temperature shutdown settings with their
   * explanation, then user temperature alarm settings with their explanation.
   */
  protected JPanel getTemperaturePanel() {
    final ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
    final GridPanel gp = sgp.getGridPanel();

    int gridx = 0;
    int gridy = 0;
    // Device Over-temperature detection
    HPanel dotPanel = getBorderedHPanel("Device Over-Temperature", true);

    GridPanel otPanel = new GridPanel(true);
    String tip = "Over Temperature Lower (Celsius)";
    addGridComponent(otPanel, 0, tip, getComponent(m_parameters.getSysMonDeviceOverTempLower(),PAResourceOtoP.PsPmcSysMonPage_OVER_TEMPERATURE_LOWER));

    tip = "Over Temperature Upper (Celsius)";
    addGridComponent(otPanel, 1, tip, getComponent(m_parameters.getSysMonDeviceOverTempUpper(),PAResourceOtoP.PsPmcSysMonPage_OVER_TEMPERATURE_UPPER));
    // Gap row 2 follows the two threshold rows.
    otPanel.addHorizontalGap(2, 0, true);

    String otText = "<p><b>Last line of defense</b> <br/>When the die temperature exceeds the OT upper threshold (or 125 &#xb0 C, whichever is lower)\n"
        + "the OT alarm is asserted. This initiates a device shutdown sequence. When the die temperature drops \n"
        + "below the OT lower threshold, the start-up sequence is initiated releasing all global resources.\n"
        + "SRST is asserted to address high power demands.\n"
        + "The automatic shutdown feature is intended to prevent permanent damage to the device.</p> ";

    dotPanel.add(otPanel, BorderLayout.NORTH);
    dotPanel.add(getStaticText(otText), BorderLayout.CENTER);
    
    GridPanel otDelayPanel = new GridPanel(true);
    
    tip = "Enable Over Temperature";
    addGridComponent(otDelayPanel, 0, "Enable Over Temperature check",
        getComponent(m_parameters.getPmcOTCheckEnable(), SubcoreGuiParameter.ParamType.CHECKBOX,PAResourceOtoP.PsPmcSysMonPage_ENABLE_OVER_TEMPERATURE));
    
    tip = "Over Temperature Delay";        
    addGridComponent(otDelayPanel, 1, "Delay after boot to allow temperature to normalize (ms)",
        getComponent(m_parameters.getPmcOTCheckDelay(),PAResourceOtoP.PsPmcSysMonPage_OVER_TEMPERATURE_DELAY));
    
    // The enable and delay controls sit in the south region, below the explanatory text in the
    // center.
    dotPanel.add(addGridPanelWest(otDelayPanel), BorderLayout.SOUTH);

    // Device Temperature
    HPanel dtPanel = getBorderedHPanel("Device Temperature", true);
    GridPanel dtgp = new GridPanel(true);

    tip = "Use Temp Alarm Type";
    addGridComponent(dtgp, 0, tip, getComponent(m_parameters.getSysMonTempAlarmType(),PAResourceOtoP.PsPmcSysMonPage_USE_TEMP_ALARM_TYPE));
    tip = "User Temperature Lower (Celsius)";
    addGridComponent(dtgp, 1, tip, getComponent(m_parameters.getSysMonDeviceTempLower(),PAResourceOtoP.PsPmcSysMonPage_USER_TEMPERATURE_LOWER));
    tip = "User Temperature Upper (Celsius)";
    addGridComponent(dtgp, 2, tip, getComponent(m_parameters.getSysMonDeviceTempUpper(),PAResourceOtoP.PsPmcSysMonPage_USER_TEMPERATURE_UPPER));
    // Gap row 2 follows the last threshold row, which is also at row 2.
    dtgp.addHorizontalGap(2, 0, true);

    String dtText = "<b>Active Thermal Management</b><br/>Use these temperature thresholds as part of an active thermal management solution\n" + "(Such as powering-on or controlling the speed of a fan)\n"
        + "<ul><li><b>Window:</b> Alarm is asserted when the temperature goes above upper threshold or below the lower threshold.</li>\n" + "<li><b>Hysteresis:</b> The alarm is asserted"
        + " when the temperature exceeds the upper threshold.\n" + "When the temperature drops below the lower threshold, " + "the alarm can be cleared by the user application.</li> </ul>";

    dtPanel.add(dtgp, BorderLayout.NORTH);
    dtPanel.add(getStaticText(dtText), BorderLayout.CENTER);

    gp.addComponent(gridx, gridy++, dotPanel, true);
    gp.addComponent(gridx, gridy++, dtPanel, true);

    return sgp;
  }

  /**
   * Assigns the field that hasErrors, getErrorMessages, changeSupplyNumberTooltips and
   * externalSupplyTreeTablePanelRefresh dereference, so this must be built before any of them run.
   * Column 1 becomes the checkbox column after the model is built, as in the on-chip panel.
   */
  protected JPanel getSysMonExternalMonitors() {
    int supply_column = 9 ;       
    JPanel panel = new HPanel(new BorderLayout());
    final String tip = "System External Supply Monitors";
    m_sysmonExternalSupplyTreeTablePanel=new SubcoreTreeTablePanel(m_dataModel, SYSMON_SUPPLY_MONITOR, PAResourceOtoP.PsPmcSysMonPage_SYSTEM_EXTERNAL_SUPPLY_MONITORS) {
      @Override
      protected void createModel() {
        super.createModel();
        ((SubcoreTreeTableModel)m_treeTableModel).setCheckBoxColumn(1);
        m_treeTable.setCheckBoxColumnIndex(1);
        m_treeTable.setCheckBoxColumnEnabled(true);
      }

    };
    HToolBar bar = createToolbar(m_sysmonExternalSupplyTreeTablePanel, "_sysmon_ext_supply");
    panel.add(bar, BorderLayout.NORTH);
    panel.add(m_sysmonExternalSupplyTreeTablePanel);
    // Column 9 stays visible only when supply configuration is enabled in the parameter manager.
    if(!ParamMgr.enableCipsSupplyConfig()) {
      m_sysmonExternalSupplyTreeTablePanel.hideColumn(supply_column);
    }

    return panel;   
  }

  /**
   * Stops at the first SLR panel with errors; an empty map yields false.
   */
  protected boolean onChipSupplyTreeTablePanelsHasErrors() {
      for (PsPmcSysMonOnChipSupplyTreeTabelPanel treeTabelPanel:m_slrTreePanelMap.values()) {
        if (treeTabelPanel.hasErrors()) {
          return true;
        }
     }
     return false;
  }

  protected boolean externalSupplyTreeTablePanelHasErrors() {
    return m_sysmonExternalSupplyTreeTablePanel.hasErrors();
 }
  /**
   * Scans indices 0 to NUM_PARAMS-1 and skips any index whose name has no value in the DRC model.
   * If any of the eight per-measurement parameters has an error, it parses the measurement's SLR
   * id to an int and records it. It only adds, never clears, so the caller resets slrNumberlist
   * first; a non-numeric id throws NumberFormatException.
   */
  protected void hasSlrConflict() {
    for(int num = 0; num <NUM_PARAMS; num++) {
      if(m_drcModel.getParamValue("SMON_MEAS"+num+"_NAME")!=null) {
       if(getParam("SMON_MEAS"+num+"_NAME").hasError()||
           getParam("SMON_MEAS"+num+"_ENABLE").hasError()||
           getParam("SMON_MEAS"+num+"_AVERAGE_EN").hasError()||
           getParam("SMON_MEAS"+num+"_ALARM_EN").hasError()||
           getParam("SMON_MEAS"+num+"_MODE").hasError()||
           getParam("SMON_MEAS"+num+"_ALARM_LOWER").hasError()||
           getParam("SMON_MEAS"+num+"_ALARM_UPPER").hasError()||
           getParam("SMON_MEAS"+num+"_SUPPLY_NUM").hasError()
        )
        {
           int slrNumber=Integer.parseInt(m_drcModel.getSysmonSlrId(m_drcModel.getParamValue("SMON_MEAS"+num+"_NAME"),"slr id"));
           slrNumberlist.add(slrNumber);
        }
      }
    }
  }
  /**
   * Resets the error set, refreshes each SLR panel, recomputes conflicts, then colors top tab i
   * red when SLR i is in the set. For example, with SLRs 0, 1 and 2 and an error only on an SLR 1
   * measurement, tab 1 turns red and tabs 0 and 2 get the normal label color.
   */
  protected void onchipSupplyTreeTablePanelRefresh(ArrayList<String> params) {
     slrNumberlist=new TreeSet<Integer>();
     int slrCount = m_slrTreePanelMap.size();
     if(m_slrTreePanelMap!=null) {
      for (PsPmcSysMonOnChipSupplyTreeTabelPanel treeTabelPanel:m_slrTreePanelMap.values()) {
        treeTabelPanel.refreshParams(params);
        hasSlrConflict();
        // Coloring applies only when the DRC model reports more than one SLR, and it treats tab
        // index i as SLR number i.
        if(m_topTabbedPane != null && m_drcModel.getSlrCount()>1) {
          for(int i=0;i<slrCount;i++) {
            if(slrNumberlist.contains(i)) {  
              m_topTabbedPane.setForegroundAt(i, HColorUtils.getTableErrorTextColor());
            } else {
              m_topTabbedPane.setForegroundAt(i, HColorUtils.getLabelForeground());
            }
         }
        } 
      } 
     }
  } 
         
  /**
   * Can only turn tab 0 red and never restores its color. refreshPage calls it after the on-chip
   * refresh, so an external-supply error is not overwritten by that recoloring.
   */
  protected void externalSupplyTreeTablePanelRefresh(ArrayList<String> params) {
      m_sysmonExternalSupplyTreeTablePanel.refreshParams(params);
      if(m_topTabbedPane != null) {
        if (m_sysmonExternalSupplyTreeTablePanel != null && externalSupplyTreeTablePanelHasErrors()) {
          m_topTabbedPane.setForegroundAt(0, HColorUtils.getTableErrorTextColor());
        } 
      }
  }

  @Override
  public boolean hasErrors() {
    // Checks the base page first, then the external panel, then each on-chip panel, and stops at
    // the first that reports errors.
    if(super.hasErrors()) return true;
    if (externalSupplyTreeTablePanelHasErrors()|| onChipSupplyTreeTablePanelsHasErrors()) return true;

    return false;
  }

  protected HashSet<String> getExternalSupplyErrorMessages() {
    // Returns the panel's own set, not a copy made here.
    return m_sysmonExternalSupplyTreeTablePanel.getErrorMessages();
  }
  
  /**
   * Merges messages from every SLR panel; identical messages from different SLRs appear once.
   */
  protected HashSet<String> getOnChipSupplyErrorMessages() {
     HashSet<String> errorMessages = new HashSet<String>();
     for (PsPmcSysMonOnChipSupplyTreeTabelPanel treeTabelPanel:m_slrTreePanelMap.values()) {
       errorMessages.addAll(treeTabelPanel.getErrorMessages());
     }
     return errorMessages;
     } 
  
  @Override
  public HashSet<String> getErrorMessages() {
    // The HashSet merges duplicates across the three sources and keeps no order.
    HashSet<String> errorMessages = new HashSet<String>();
    errorMessages.addAll(super.getErrorMessages());
    errorMessages.addAll(getExternalSupplyErrorMessages());
    errorMessages.addAll(getOnChipSupplyErrorMessages());
    return errorMessages;
  }

  /**
   * For each registered panel, sets per-channel tooltips using that panel's own channel name. The
   * loop bound 160 matches NUM_PARAMS. The supply-number text here gives the fixed range 0 to 151;
   * changeSupplyNumberTooltips later replaces it with a start id from the DRC model.
   */
  protected void updateOnChipSupplyMonitorTooltips() {
   for (PsPmcSysMonOnChipSupplyTreeTabelPanel treeTabelPanel:m_slrTreePanelMap.values()) {
      for(int num=0; num< 160; num++) {
        String channelName= treeTabelPanel.getParam("SMON_MEAS"+num+"_NAME").getValue().toString();
        treeTabelPanel.getParam("SMON_MEAS"+num+"_ENABLE").setTooltip("Enable/disable " +channelName+ " monitoring");
        treeTabelPanel.getParam("SMON_MEAS"+num+"_AVERAGE_EN").setTooltip("To enable voltage averaging, first configure the number of samples for voltage averaging in the Basic configuration Tab in Sysmon.");
        treeTabelPanel.getParam("SMON_MEAS"+num+"_ALARM_EN").setTooltip("Enable/disable Alarm for "+channelName);
        treeTabelPanel.getParam("SMON_MEAS"+num+"_MODE").setTooltip("Select from available ADC modes for "+channelName);
        treeTabelPanel.getParam("SMON_MEAS"+num+"_ALARM_LOWER").setTooltip("Lower threshold for "+channelName);
        treeTabelPanel.getParam("SMON_MEAS"+num+"_ALARM_UPPER").setTooltip("Upper threshold for "+channelName);
        treeTabelPanel.getParam("SMON_MEAS"+num+"_SUPPLY_NUM").setTooltip("Supply id (0 to 151). If tamper voltage alarm is used, supply ID (0 to 31) will be reserved.");
      }
   }
  }
  
  
  
  /**
   * Checks for changed tamper-enable parameters once and reuses the result for every panel and
   * channel. Supply-number tooltips are rewritten only when a tamper parameter changed; if
   * guiGetStartSupplyID returns N, the range reads N to 151. Averaging tooltips always follow
   * SMON_VOLTAGE_AVERAGING_SAMPLES and show the setup hint while it equals "None", ignoring case.
   */
  protected void changeSupplyNumberTooltips(ArrayList<String> params) {
    boolean tamperVoltageParamUpdated = isAnyTamperVoltageEnableParameterUpdated(params);
    for (PsPmcSysMonOnChipSupplyTreeTabelPanel treeTabelPanel:m_slrTreePanelMap.values()) {
      for (int num=0; num<NUM_PARAMS;num++) {
        String paramName="SMON_MEAS"+num+"_SUPPLY_NUM";
        String channelName= treeTabelPanel.getParam("SMON_MEAS"+num+"_NAME").getValue().toString();
        if (tamperVoltageParamUpdated) {
          treeTabelPanel.getParam(paramName).setTooltip("Supply id ("+m_drcModel.guiGetStartSupplyID()+" to 151). If tamper voltage alarm is used, supply ID (0 to 31) will be reserved.");
        }
        if ((getParam("SMON_VOLTAGE_AVERAGING_SAMPLES").getValue().toString()).equalsIgnoreCase("None")) { 
          treeTabelPanel.getParam("SMON_MEAS"+num+"_AVERAGE_EN").setTooltip("To enable voltage averaging, first configure the number of samples for voltage averaging in the Basic configuration Tab in Sysmon.");
        } else {
          treeTabelPanel.getParam("SMON_MEAS"+num+"_AVERAGE_EN").setTooltip("Enable/disable voltage average for "+channelName);
        }
      }
    }
    // Applies the same supply-number and averaging tooltip rules to the 16 VAUX channels of the
    // external panel.
    for (int num=0; num< 16; num++) {
      String paramName="SMON_VAUX_CH"+num+"_SUPPLY_NUM";
      if (tamperVoltageParamUpdated) {
        m_sysmonExternalSupplyTreeTablePanel.getParam(paramName).setTooltip("Supply id ("+m_drcModel.guiGetStartSupplyID()+" to 151). If tamper voltage alarm is used, supply ID (0 to 31) will be reserved.");
      }
      if ((getParam("SMON_VOLTAGE_AVERAGING_SAMPLES").getValue().toString()).equalsIgnoreCase("None")) {
        m_sysmonExternalSupplyTreeTablePanel.getParam("SMON_VAUX_CH" + num + "_AVERAGE_EN").setTooltip("To enable voltage averaging, first configure the number of samples for voltage averaging in the Basic configuration Tab in Sysmon.");
      } else {
        m_sysmonExternalSupplyTreeTablePanel.getParam("SMON_VAUX_CH"+num+"_AVERAGE_EN").setTooltip("Enable/disable voltage average for supply"+num);
      }
    }
  }
  
  @Override
  public void expandNode(String nodeName, int slrNumber) {
    super.expandNode(nodeName);
    if(m_topTabbedPane != null) {
      m_topTabbedPane.selectTab(slrNumber);
    }
  }

  @Override
  public void refreshPage(final ArrayList<String> params) {
    super.refreshPage(params);
    if (params.contains("SMON_ENABLE_INT_VOLTAGE_MONITORING")) {
      enableInternalMonitorTabUpdated();
    }
    changeSupplyNumberTooltips(params);
    onchipSupplyTreeTablePanelRefresh(params);
    externalSupplyTreeTablePanelRefresh(params);
  }
  
  /**
   * Builds the 32 names PMC_TAMPER_SUP0_ENABLE through PMC_TAMPER_SUP31_ENABLE and returns true at
   * the first changed parameter that matches one. For example, a list containing
   * PMC_TAMPER_SUP3_ENABLE gives true, and an empty list gives false.
   */
  protected boolean isAnyTamperVoltageEnableParameterUpdated(ArrayList<String> params) {
    Set<String> tamperEnableParamNames = new HashSet<>();
    for(int supNum = 0; supNum < 32; supNum++) {
      String tamperEnableParamName = "PMC_TAMPER_SUP" + supNum + "_ENABLE";
      tamperEnableParamNames.add(tamperEnableParamName);
    }
    for (String param : params) {
      if(tamperEnableParamNames.contains(param)) {
        return true;
      }
    }
    return false;
  }

}
