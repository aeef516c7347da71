/*
 * Builds the tamper settings page of the PS PMC configuration. For each SLR it shows a table of
 * tamper events, where each row holds an enable, a BBRAM-zeroize and a response parameter, plus a
 * tree table of tamper voltages. buildContent picks either one top-level tab per SLR or SLR 0
 * alone, and getTamperContent builds each SLR's General and Voltages views. Event table models and
 * voltage panels are stored by SLR index, and the tooltip, refresh and error methods later walk
 * these lists. refreshPage keeps the external tamper pin row in step with its enable checkbox and
 * turns a top tab red when that SLR's voltage table has errors.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTableModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTablePanel;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.gridpanel.ScrollableGridPanel;
import ui.icon.HIcon;
import ui.resource.PAResourceOtoP;
import ui.utils.grid.ColumnInfo;
import ui.utils.jide.table.HTable;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.toolbar.HToolBar;

/******************************************************************************/
public class PsPmcTamperPage extends PsPmcBasePage {
	/**
	 * Serves both as the tree table's group name and as the prefix of its per-SLR id, e.g.
	 * "TamperVoltages_1" for SLR 1.
	 */
	protected static final String TAMPER_VOLTAGE = "TamperVoltages";
	
	/**
	 * One event table model per SLR, indexed by SLR number and filled through addModel from
	 * createModel.
	 */
	private ArrayList<TamperTableModel> m_tamperTableModels;
	/**
	 * Row holding the external tamper event pin selector; it is built only for SLR 0 and stays
	 * null until then, which is why refreshPage checks it.
	 */
	protected JPanel m_tamperPanel;
	
	/**
	 * Set only when SLRs are shown as top-level tabs, so its tab index equals the SLR number; null
	 * otherwise, and refreshPage then skips tab coloring.
	 */
	private HTabbedPane                     m_topTabbedPane;
	/**
	 * Voltage panels indexed by SLR number; its size bounds the SLR loop in
	 * setAverageEnableTooltip.
	 */
	private ArrayList<SubcoreTreeTablePanel> m_voltageTablePanels;

    // ************************************************************************

	public PsPmcTamperPage(String pageName, PsPmcDataModel dataModel) {
		super(pageName, dataModel);
	}// PsPmcTamperPage

    // ************************************************************************

	@Override
	protected JComponent buildContent() {
        int slrCount = m_drcModel.getSlrCount();

        // create empty list
        m_voltageTablePanels = new ArrayList<>(slrCount);
        m_tamperTableModels = new ArrayList<>(slrCount);

        // Per-SLR tabs need both more than one SLR and the parameter manager's permission;
        // otherwise only SLR 0 is built, even on a multi-SLR device.
        if(slrCount > 1 && ParamMgr.showCipsSlrTamperParameters()) {
            // create tabbed pane with one tab for each slr
            m_topTabbedPane = createTabbedPane();
            for(int i = 0; i < slrCount; ++i) {
                // Tabs are added in SLR order, so tab i is SLR i, which refreshPage relies on when
                // it colors tabs by position.
                m_topTabbedPane.addTab("SLR " + i, getTamperContent(i));
            }
            // Runs only after every SLR is built, because it reads voltage panels by SLR index.
            setAverageEnableTooltip();
            return m_topTabbedPane;
        } else { // just return content for single slr
            JComponent tamperContent = getTamperContent(0);
            // Only SLR 0 is built here, so the tooltip update must not reach other SLRs: its inner
            // SLR loop runs over the voltage panels built.
            setAverageEnableTooltip();
            return tamperContent;
        }
	}

    @Override
    protected boolean addToScrollpane() {
        // Returning false keeps the base page from wrapping this content; getTamperPanel already
        // supplies its own ScrollableGridPanel.
        return false;
    }

    protected JComponent getTamperContent(int slrNumber){
		JComponent scrollpane;
		
        HTabbedPane tabbedPane;
        
		// Inner General/Voltages tabs get their own HTabbedPane with tab shape 3 only when per-SLR
		// tabs are shown and the IP type name is not "PS Wizard" (case-insensitive).
		if((m_drcModel.getSlrCount() > 1) && ParamMgr.showCipsSlrTamperParameters() && 
		   !m_drcModel.getPSIPType().getName().equalsIgnoreCase("PS Wizard")){  
		    String tip = "Tabbed Pane";
			tabbedPane = new HTabbedPane(null, SwingConstants.TOP, false, false, PAResourceOtoP.PsPmcTamperPage_TABBED_PANE);
			tabbedPane.setTabShape(3);	
		}
		else{
			tabbedPane = createTabbedPane();
		}
		
		// The voltage panel is built, and registered in m_voltageTablePanels, even when the flag
		// below hides the Voltages tab.
		JComponent tamperPanel = getTamperPanel(slrNumber);
		tabbedPane.addTab("General", tamperPanel);  
		tabbedPane.addTab("Voltages", getVoltagePanel(slrNumber));
		
		boolean enableTamperVoltages = ParamMgr.sharedInstance().getValueAsBool("cips.enableNewTamperConfig");
		// With cips.enableNewTamperConfig off, only the General panel is returned.
		scrollpane = enableTamperVoltages ? tabbedPane : tamperPanel;
		
		return scrollpane;			
	}
	
    // ************************************************************************

	private JComponent getTamperPanel(int slrNumber) {
        
        // The scrollable wrapper is what gets returned, so the grid inside it scrolls as a whole.
        ScrollableGridPanel sgp  = getScrollableGridPanelForTabbedPane();
        GridPanel           mainGP = sgp.getGridPanel();

		// nested panel
		GridPanel panel = getGridPanelNoIndent("Tamper Configuration");

        String tip = "IPI Table";
        
        // Create and add the tamper table
        createModel(slrNumber);
        
		
		// Reads the model that createModel has just stored at this SLR's index, so createModel has
		// to run first.
		HTable ipiTable = getIpiTable(slrNumber);
		
		ipiTable.sizeAllColumns(); // use to set initial col widths, full width of the table
        
        // The table is not inside a JScrollPane, so its header is not shown automatically; it is
        // placed at PAGE_START by hand.
        JPanel tablePanel = new JPanel(new BorderLayout());
        tablePanel.setBorder(HBorderUtils.createScrollPaneBorder());
		tablePanel.add(ipiTable.getTableHeader(), BorderLayout.PAGE_START);
		tablePanel.add(ipiTable, BorderLayout.CENTER);

        panel.addComponent(0 , // xpos 
        		           0 , // ypos
        		           tablePanel,
        		           false);   // fill

        // The pin selector and its enable exist only for SLR 0, matching createModel, which adds
        // the EXTMIO row only to the master table.
        if (slrNumber == 0) {
            // panel for EXTIO
            m_tamperPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
            m_tamperPanel.add(new HLabel("External Tamper Event Pin",null));
            tip = "External Tamper Event Pin";
            m_tamperPanel.add(getComponent(m_parameters.getTamperEXTIO(),
                    SubcoreGuiParameter.ParamType.IO_CONFIG,
                    PAResourceOtoP.PsPmcTamperPage_EXTERNAL_TAMPER_EVENT_PIN));
            panel.addComponent(0 , // xpos 
                    1 , // ypos
                    m_tamperPanel,
                    false);   // fill


            tip = "Tamper external IO Enable";
            // If the enable parameter's component is a checkbox, its current selection sets the
            // pin row's initial visibility; refreshPage repeats this on every refresh.
            JComponent enableParam = getComponent(m_parameters.getTamperEXTMIOEnable(),
                    PAResourceOtoP.PsPmcTamperPage_TAMPER_EXTERNAL_IO_ENABLE);
            if(enableParam instanceof JCheckBox) {
                m_tamperPanel.setVisible(((JCheckBox) enableParam).isSelected());
            }
        }
        
		mainGP.setBorder(BorderFactory.createEmptyBorder(5, 10, 0, 0));
			
		mainGP.addComponent(0,//XPos 
				            0,//YPos
				            panel,
				            true);//fill	
		
		
		// The info label goes in row 1 of the main grid, below the configuration panel, and only
		// on Telluride pages.
		if(isTelluride()){
			GridPanel infoPanel = getGridPanel();
			JLabel infoLabel1 = getStaticText("Check Change Log for more details on Tamper Responses (Click Documentation -> Change Log)");
			infoLabel1.setIcon(HIcon.INFORMATION.getIcon());
			infoLabel1.setVerticalTextPosition(JLabel.TOP);
			infoLabel1.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 0));

			infoPanel.addComponent(0,  //XPos
					0,                 //Ypos
					infoLabel1,			
					true);             //fill
			
			mainGP.addComponent(0,//XPos 
					1,            //YPos
					infoPanel,
					true);//fill
		}
		
		return sgp;
	}	
	
	protected SubcoreTable getIpiTable(int slrNumber) {
		// Builds a new table over the model stored for this SLR.
		return new SubcoreTable(m_tamperTableModels.get(slrNumber), PAResourceOtoP.PsPmcTamperPage_IPI_TABLE);
	}
	
    // ************************************************************************
	private JComponent getVoltagePanel(int slrNumber){
		JPanel panel = new HPanel(new BorderLayout());

		String tip = "Tamper Voltages";


		// The id gets the SLR suffix, e.g. "TamperVoltages_0", so each SLR's tree table is kept
		// apart.
		SubcoreTreeTablePanel treeTablePanel = new SubcoreTreeTablePanel(m_dataModel, TAMPER_VOLTAGE, TAMPER_VOLTAGE + "_" + slrNumber, PAResourceOtoP.PsPmcTamperPage_TAMPER_VOLTAGES);


        addVoltagePanel(slrNumber, treeTablePanel);
		HToolBar bar = createToolbar(treeTablePanel, "_tamper_voltages");

		panel.add(bar,BorderLayout.NORTH);
		panel.add(treeTablePanel);

		return panel;
	}


    /** Override this method to use a different voltage panel */
    protected void addVoltagePanel(int slrNumber, SubcoreTreeTablePanel treeTablePanel) {
        // ArrayList.add(index, element) throws if the index is past the current size, so panels
        // must be registered in ascending SLR order starting at 0.
        m_voltageTablePanels.add(slrNumber, treeTablePanel);
    }


    // ************************************************************************

	protected void createModel(int slrNumber) {
        // Every SLR other than 0 is treated as a slave: its rows use suffixed names and it has no
        // EXTMIO row.
        boolean isSlaveSlr = slrNumber != 0;
        boolean enableNewTamperConfig = ParamMgr.sharedInstance().getValueAsBool("cips.enableNewTamperConfig");
        boolean enableSupplyConfig = ParamMgr.sharedInstance().getValueAsBool("cips.enableSupplyConfig");

        Object[][] cellInfo;
        // Row counts follow the rows added below. New config: JTAG, Temp, SUP0TO31, Glitch and
        // EXTMIO make 5 for the master. Old config with supply rows: JTAG, Temp, five SUP ranges,
        // Glitch, Trigger and EXTMIO make 10. Old config without them: JTAG, Temp, Glitch, Trigger
        // and EXTMIO make 5. Slaves drop EXTMIO (and the old-config SUP ranges), giving 4 in each
        // case.
        if(enableNewTamperConfig) {
        	cellInfo = new Object[isSlaveSlr ? 4 : 5][3];
        }
        else {
        	if(enableSupplyConfig) {
	            cellInfo = new Object[isSlaveSlr ? 4 : 10][3];
	        } 
	        else {
	            cellInfo = new Object[isSlaveSlr ? 4 : 5][3];
	        }
        }
		// The third cell of each row advances row via row++, and col is then reset to 0.
		int row = 0;
		int col = 0;

        // Slave parameters are named with an "_<slr>" suffix, e.g. the JTAG enable name + "_2" for
        // SLR 2; SLR 0 and the PSWIZ IP type use the base names.
        String slaveParamAddon = isSlaveSlr && !m_drcModel.getPSIPType().equals(PsPmcDrcModel.PSIPType.PSWIZ)? ("_" + slrNumber) : "";

		cellInfo[row][col++] = getParam (m_parameters.getTamperJtagDetectEnable()    + slaveParamAddon);
		cellInfo[row][col++] = getParam (m_parameters.getTamperJtagDetectEraseBram() + slaveParamAddon);
		cellInfo[row++][col++] = getParam (m_parameters.getTamperJtagDetectResponse() + slaveParamAddon);
		col =0;

		cellInfo[row][col++] = getParam (m_parameters.getTamperTempEnable()    + slaveParamAddon);
		cellInfo[row][col++] = getParam (m_parameters.getTamperTempEraseBram() + slaveParamAddon);
		cellInfo[row++][col++] = getParam (m_parameters.getTamperTempResponse() + slaveParamAddon);
		col =0;

		// The new configuration has one SUP0TO31 row for every SLR, suffixed like the other slave
		// rows.
		if(enableNewTamperConfig) {
                    cellInfo[row][col++] = getParam (m_parameters.getTamperSUP0TO31Enable()    + slaveParamAddon);
                    cellInfo[row][col++] = getParam (m_parameters.getTamperSUP0TO31EraseBram() + slaveParamAddon);
                    cellInfo[row++][col++] = getParam (m_parameters.getTamperSUP0TO31Response() + slaveParamAddon);
                    col =0;
        } else if(!isSlaveSlr && enableSupplyConfig) {

            cellInfo[row][col++] = getParam (m_parameters.getTamperSUP0TO31Enable());
            cellInfo[row][col++] = getParam (m_parameters.getTamperSUP0TO31EraseBram());
            cellInfo[row++][col++] = getParam (m_parameters.getTamperSUP0TO31Response());
            col =0;
            cellInfo[row][col++] = getParam (m_parameters.getTamperSUP32TO63Enable());
            cellInfo[row][col++] = getParam (m_parameters.getTamperSUP32TO63EraseBram());
            cellInfo[row++][col++] = getParam (m_parameters.getTamperSUP32TO63Response());
            col =0;
            cellInfo[row][col++] = getParam (m_parameters.getTamperSUP64TO95Enable());
            cellInfo[row][col++] = getParam (m_parameters.getTamperSUP64TO95EraseBram());
            cellInfo[row++][col++] = getParam (m_parameters.getTamperSUP64TO95Response());
            col =0;
            cellInfo[row][col++] = getParam (m_parameters.getTamperSUP96TO127Enable());
            cellInfo[row][col++] = getParam (m_parameters.getTamperSUP96TO127EraseBram());
            cellInfo[row++][col++] = getParam (m_parameters.getTamperSUP96TO127Response());
            col =0;
            cellInfo[row][col++] = getParam (m_parameters.getTamperSUP128TO151Enable());
            cellInfo[row][col++] = getParam (m_parameters.getTamperSUP128TO151EraseBram());
            cellInfo[row++][col++] = getParam (m_parameters.getTamperSUP128TO151Response());
            col =0;
        }

		cellInfo[row][col++] = getParam (m_parameters.getTamperGLITCHDETECTEnable()    + slaveParamAddon);
		cellInfo[row][col++] = getParam (m_parameters.getTamperGLITCHDETECTEraseBram() + slaveParamAddon);
		cellInfo[row++][col++] = getParam (m_parameters.getTamperGLITCHDETECTResponse() + slaveParamAddon);
		col =0;

 		// The trigger row exists only in the old configuration.
 		if (!enableNewTamperConfig) {
			cellInfo[row][col++] = getParam (m_parameters.getTamperTriggerEnable()    + slaveParamAddon);
			cellInfo[row][col++] = getParam (m_parameters.getTamperTriggerEraseBram() + slaveParamAddon);
			cellInfo[row++][col++] = getParam (m_parameters.getTamperTriggerResponse() + slaveParamAddon);
			col = 0;
 		}

        // The EXTMIO row is master-only, uses unsuffixed names and is always the last row.
        if(!isSlaveSlr) {
    		cellInfo[row][col++] = getParam (m_parameters.getTamperEXTMIOEnable());
    		cellInfo[row][col++] = getParam (m_parameters.getTamperEXTMIOEraseBram());
    		cellInfo[row++][col++] = getParam (m_parameters.getTamperEXTMIOResponse());
        }

		TamperTableModel model = new TamperTableModel(cellInfo);

        // Store the model once the cellInfo is created
        addModel(model, slrNumber);
	}

    /**
     * 
     * Called from createModel to add the model to m_tamperTableModels
     * Override this in a subclass if you need to change the model.
     */
    protected void addModel(TamperTableModel model, int slrNumber) {
        // The same ascending-index rule as addVoltagePanel applies: SLR n's model can only be
        // stored once SLRs 0..n-1 are present.
        m_tamperTableModels.add(slrNumber, model);
    }

	// ************************************************************************
	protected class TamperTableModel extends SubcoreTableModel {
		/**
		 * Each row holds three parameters in these columns: the event's enable, the BBRAM zeroize
		 * and the response.
		 */
		public static final int IPI_COL    = 0;
		public static final int ENABLE_COL = 1;
		public static final int MASTER_COL  = 2;

		public TamperTableModel(Object[][] cellInfo) {
			super(cellInfo);
		}

		@Override
		protected void addColumnInfo() {
            // Only the third header depends on the flag: "Systematic Tamper Response" in the new
            // configuration, "Tamper Response" otherwise.
            boolean enableNewTamperConfig = ParamMgr.sharedInstance().getValueAsBool("cips.enableNewTamperConfig");
			m_colnInfoMgr.addColumnInfo(new ColumnInfo( IPI_COL 	, String.class, "Security Related Tamper Event"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo( ENABLE_COL 	, String.class, "Zeroize BBRAM"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo( MASTER_COL  , String.class, enableNewTamperConfig ? "Systematic Tamper Response" : "Tamper Response"));
		}

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			// A cell is editable only when it holds a PsPmcGuiParameter that reports itself
			// enabled; null cells and other objects stay read-only.
			Object obj = getCellInfo(rowIndex, columnIndex);
			if (obj instanceof PsPmcGuiParameter) {
				PsPmcGuiParameter parameter = (PsPmcGuiParameter) obj;
				return parameter.isEnabled();
			}
			return false;
		}
	}

    /**
     * Sets tooltips for the averaging enables of supplies 0-31 on each built voltage panel. SLR 0
     * names look like "<PMC>_TAMPER_SUP5_AVG_ENABLE", and slaves add the SLR, e.g.
     * "<PMC>_TAMPER_SUP5_2_AVG_ENABLE" for SLR 2. Panel 0 must exist.
     */
    protected void setAverageEnableTooltip() {
        int slrCount = m_voltageTablePanels.size();
        // The prefix comes from the DRC model's text for "PMC", so parameter names follow the
        // device's naming.
        String pmcText = m_drcModel.getPsPmcText("PMC");
        // A sample count of "None" (any case) makes the tooltips point the user to the Sysmon tab;
        // any other value gives the plain per-supply enable tooltip.
        if(getParam("SMON_VOLTAGE_AVERAGING_SAMPLES").getValue().toString().equalsIgnoreCase("None")) {
            for(int supplyNumber = 0 ; supplyNumber < 32 ; ++supplyNumber) {
                m_voltageTablePanels.get(0).getParam(pmcText+"_TAMPER_SUP"+supplyNumber+"_AVG_ENABLE")
                .setTooltip("To enable Voltage Averaging, first configure the number of samples to use for Voltage Averaging in the Sysmon Tab");

                for(int slrNumber = 1; slrNumber < slrCount; ++slrNumber) {
                    m_voltageTablePanels.get(slrNumber).getParam(pmcText+"_TAMPER_SUP"+supplyNumber+"_"+slrNumber+"_AVG_ENABLE")
                    .setTooltip("To enable Voltage Averaging, first configure the number of samples to use for Voltage Averaging in the Sysmon Tab");
                }
            }
        } else {
            for(int supplyNumber = 0 ; supplyNumber < 32 ; ++supplyNumber) {
                m_voltageTablePanels.get(0).getParam(pmcText+"_TAMPER_SUP"+supplyNumber+"_AVG_ENABLE")
                    .setTooltip("Enable/disable voltage average for supply" + supplyNumber);
                for(int slrNumber = 1; slrNumber < slrCount; ++slrNumber) {
                    m_voltageTablePanels.get(slrNumber).getParam(pmcText+"_TAMPER_SUP"+supplyNumber+"_"+slrNumber+"_AVG_ENABLE")
                        .setTooltip("Enable/disable voltage average for supply" + supplyNumber);
                }
            }
        }
    }

    /**
     * Hands the changed parameter names to every registered voltage panel.
     */
    protected void voltageTablePanelRefresh(ArrayList<String> params) {
        for(SubcoreTreeTablePanel voltageTablePanel : m_voltageTablePanels) {
            voltageTablePanel.refreshParams(params);
        }
    }
	// ************************************************************************
	@Override
	public void refreshPage(ArrayList<String> params) {
		super.refreshPage(params);
        // Counts panels in list order, which matches the top tab index when per-SLR tabs exist.
        int slrNumber = 0;

        String tip= "Tamper param refresh";
		JComponent enableParam = getComponent(m_parameters.getTamperEXTMIOEnable(),
				PAResourceOtoP.PsPmcTamperPage_TAMPER_PARAM_REFRESH);
		// The null check covers refreshes that happen before SLR 0's General panel has been built.
		if(enableParam instanceof JCheckBox && m_tamperPanel != null) {
			m_tamperPanel.setVisible(((JCheckBox)enableParam).isSelected());
		}
        // Tooltips are rebuilt only when the averaging sample count is among the changed
        // parameters.
        if(params.contains("SMON_VOLTAGE_AVERAGING_SAMPLES")) {
            setAverageEnableTooltip();
        }

        voltageTablePanelRefresh(params);

        // If the voltage tables have errors change the text to red
        if(m_voltageTablePanels != null) {

            for(SubcoreTreeTablePanel voltageTablePanel : m_voltageTablePanels) {

                // Tab coloring applies only when SLRs are shown as top-level tabs.
                if(m_topTabbedPane != null) {

                    if (voltageTablePanel.hasErrors()) {
                        m_topTabbedPane.setForegroundAt(slrNumber, HColorUtils.getTableErrorTextColor());
                    } else {
                        m_topTabbedPane.setForegroundAt(slrNumber, HColorUtils.getLabelForeground());
                    }

                }

                ++slrNumber;
            }
        }
	}

    @Override
    public boolean hasErrors() {
        // Base page errors are checked first; after that, the first voltage panel with errors
        // makes this return true.
        if(super.hasErrors()) {
            return true;
        }
        if(m_voltageTablePanels != null){
            for(SubcoreTreeTablePanel voltageTablePanel : m_voltageTablePanels) {
                if(voltageTablePanel.hasErrors()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public HashSet<String> getErrorMessages() {
        // Voltage panel messages are merged into the base set, so identical messages appear once.
        HashSet<String> errorMessages = super.getErrorMessages();
        if(m_voltageTablePanels != null) {
            for(SubcoreTreeTablePanel voltageTablePanel : m_voltageTablePanels) {
                errorMessages.addAll(voltageTablePanel.getErrorMessages());
            }
        }
        return errorMessages;
    }
}// PsPmcTamperPage
/******************************************************************************/
