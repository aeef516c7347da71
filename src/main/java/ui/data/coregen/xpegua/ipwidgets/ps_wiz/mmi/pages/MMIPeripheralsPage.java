/*
 * Builds a configuration page that lists selectable MMI peripheral lane configurations in a table
 * on the left and shows matching settings panels on the right. Table rows come from the
 * MMIPeripheral constants in declaration order. Each enable cell wraps a parameter, and choosing a
 * row writes that row's value into it. refreshPage reads every enable cell, hides all right-side
 * panels and reveals only those named by enabled rows; hyperlink buttons in those panels ask the
 * navigator to switch pages. The table must be created before the settings panel, because building
 * the settings panel ends with refreshPage, which reads the table.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.pages;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.TableModelWrapperUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.navigator.PsPmcNavigatorPanel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTableModel;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz._HyperLinkButton;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.resource.PAResourceItoN;
import ui.utils.Strings;
import ui.utils.grid.ColumnInfo;
import ui.utils.jide.HDefaultOverlayable;
import ui.utils.jide.HSplitPane;
import ui.utils.jide.table.HTable;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.radiobutton.HRadioButton;
import ui.utils.swing.scroll.HScrollPane;
import ui.views.propeditor.CellHelpers;

/**
 * m_mmiParameters and the grid and component helpers used below are not declared here and come
 * from the base page hierarchy.
 */
public class MMIPeripheralsPage extends SubcoreXguiBasePage {
	public static final String NONE_ENABLE_PARAM = "None";
	/**
	 * Must equal the rightSideViewItem strings passed to MMIPeripheral, because refreshPage
	 * matches them with equals to show the 10 GbE panel.
	 */
	public static final String TEN_GBE_PANEL_NAME = "10 GbE";
	public static final String USB_PANEL_NAME = "USB";
	/**
	 * The four hyperlink texts serve as button labels, as keys of m_mmiPageNameMap and as matches
	 * for the treeViewItems arrays; several enum constants repeat them as literals, so a change
	 * must be made in both places.
	 */
	public static final String PCIE_CONTROLLER_0_HYPERLINK_TEXT = "PCIe Controller 0";
	public static final String PCIE_CONTROLLER_1_HYPERLINK_TEXT = "PCIe Controller 1";
	public static final String DP_HYPERLINK_TEXT = "Display Port";
	public static final String HSDP_HYPERLINK_TEXT = "Debug";
	
	public static final String DEBUG_PAGE_NAME = "Debug";

	/**
	 * Maps hyperlink text to the page name handed to the navigator; for example a click on
	 * "Display Port" asks for "DPDC Configuration", while "Debug" maps to itself. It is filled by
	 * the instance initializer of an anonymous HashMap subclass.
	 */
	private HashMap<String, String> m_mmiPageNameMap = new HashMap<String, String>(){{
			put(PCIE_CONTROLLER_0_HYPERLINK_TEXT, "PCIE Controller 0");
			put(PCIE_CONTROLLER_1_HYPERLINK_TEXT, "PCIE Controller 1");
			put(DP_HYPERLINK_TEXT, "DPDC Configuration");
			put(HSDP_HYPERLINK_TEXT, DEBUG_PAGE_NAME);
		}
	};

	/**
	 * Each constant is one table row. Its arguments are, in order: the display name, the fixed
	 * lane-mapping text, the getter name of a lane-mapping parameter (used instead of the text
	 * when set), the getter name of the enable parameter, the value that parameter takes when this
	 * row is chosen, a right-side panel name, and hyperlink texts whose panels the row shows.
	 * Constants using getMdb5Gt form one group and those using getUdhGt another; DUMMY sits
	 * between them and becomes a header row.
	 */
	public enum MMIPeripheral {
	      // MDB5
	      MDB5_NONE				("None", 			        null, null, 		 "getMdb5Gt",         "None",         	      null,                    null),
	      /**
	       * Enable values are distinct within each group, so one parameter value matches at most
	       * one row of that group and the enable column acts like a radio group.
	       */
	      PCIE0_X4                   ("PCIe0 x4", 		        "Lane[0:3]", null,        "getMdb5Gt",          "PCIe0_x4",    null,                       new String[] {"PCIe Controller 0"}),
	      
	      PCIE0_X2_PCIE1_X2     ("PCIe0 x2, PCIe1 x2",    "Lane[0:1],  Lane[2:3]",    null,      "getMdb5Gt",          "PCIe0_x2_PCIe1_x2",   null,      new String[] {"PCIe Controller 0", "PCIe Controller 1"}),

	      /**
	       * Enabling this row shows both the 10 GbE panel, through its right-side item, and the
	       * Debug hyperlink panel.
	       */
	      TEN_GBE_HSDP    	      		("10 GbE, HSDP",	    "Lane[1],  Lane[2]",	null, 	     "getMdb5Gt",  "10GbE_HSDP",	"10 GbE",    new String[] {"Debug"}),
	      PCIE0_X2_HSDP		("PCIe0 x2, HSDP", 	    "Lane[0:1],  Lane[2]", 		null,       "getMdb5Gt",    "PCIe0_x2_HSDP",   null,       new String[] {"PCIe Controller 0", "Debug"}),
	      PCIE0_X2_10_GbE			("PCIe0 x2, 10 GbE",   	"Lane[0:1],  Lane[3]", 	        null,       "getMdb5Gt",    "PCIe0_x2_10GbE",   "10 GbE", new String[] {"PCIe Controller 0"}),
	      
	      PCIE0_X2           		("PCIe0 x2", 		"Lane[0:1]", 			null, 	    "getMdb5Gt",         "PCIe0_x2",	     null,                     new String[] {"PCIe Controller 0"}),
	      PCIE1_X2           		("PCIe1 x2", 		"Lane[2:3]", 			null, 	    "getMdb5Gt",         "PCIe1_x2",	     null,                     new String[] {"PCIe Controller 1"}),
	     
	      /**
	       * This is the only row whose lane mapping comes from a parameter (getGemLanesINT) rather
	       * than a fixed label, so its cell tracks the current lane setting.
	       */
	      TEN_GBE           		("10 GbE",		        null, "getGemLanesINT", "getMdb5Gt",         "10GbE",         "10 GbE",                              null),
	      HSDP               		("HSDP", 		"Lane[2]",	 	        null, 	    "getMdb5Gt",         "HSDP",	              null,                      new String[] {"Debug"}),
	      /**
	       * Carries no getters; initModel fills its cells with the column titles, and every table
	       * path checks for it before touching its enable value.
	       */
	      DUMMY 				("Dummy", 			null,       	null, 	 	null,                        null, 	         null,             null),
	      
	      // UDH
	      UDH_NONE			("None", 		 null,	 	      null,           "getUdhGt",                   "None",     null,              null),
	      USB                  ("USB",  		 "Lane[0:1]",       null,           "getUdhGt",                   "USB",      "USB",             null),
	      USB_DP_X1      		("USB, DP x1", "Lane[0:1],  Lane[2]", null,          "getUdhGt",       "DP_X1_+_USB",  "USB",      new String[] {DP_HYPERLINK_TEXT}),
	      USB_DP_X2            ("USB, DP x2", "Lane[0:1],  Lane[2:3]", null,        "getUdhGt",       "DP_X2_+_USB",  "USB",      new String[] {DP_HYPERLINK_TEXT}),
	      
	      DP_X1                ("DP x1",  		 "Lane[0]",          null,           "getUdhGt",                   "DP_X1",        null,       new String[] {DP_HYPERLINK_TEXT}),
	      DP_X2                ("DP x2",  		 "Lane[0:1]",        null,           "getUdhGt",                   "DP_X2",        null,       new String[] {DP_HYPERLINK_TEXT}),
	      DP_X4                ("DP x4",  		 "Lane[0:3]",        null,           "getUdhGt",                   "DP_X4",        null,       new String[] {DP_HYPERLINK_TEXT});

	      
	      private final String m_Name;
	      /**
	       * Declared as Object; every constant passes a String or null, and initModel places it in
	       * the table cell unchanged.
	       */
	      private final Object m_PhyLaneMappingLabel;
	      private final String m_PhyLaneMappingParam;
	      private final String m_EnableParam;
	      private final String m_EnableParamValue;
	      private final String m_RightSideViewItem;
	      /**
	       * Declared as Object, but refreshPage casts it to String[], so each constant must pass a
	       * String array or null.
	       */
	      private final Object m_TreeViewItems;

	      private MMIPeripheral(String name, Object phyLaneMappingLabel, String phyLaneMappingParam, String enableParam,  String enableParamValue, String rightSideViewItem, Object treeViewItems) {
	         this.m_Name = name;
	         this.m_PhyLaneMappingLabel = phyLaneMappingLabel;
	         this.m_PhyLaneMappingParam = phyLaneMappingParam;
	         this.m_EnableParam = enableParam;
	         this.m_EnableParamValue = enableParamValue;
	         this.m_RightSideViewItem = rightSideViewItem;
	         this.m_TreeViewItems = treeViewItems;
	      }

	      public String getName() {
	         return this.m_Name;
	      }

	      public Object getPhyLaneMappingLabel() {
	          return this.m_PhyLaneMappingLabel;
	      }
	      
	      public String getPhyLaneMappingParam() {
	          return this.m_PhyLaneMappingParam;
	      }
	      
	      public String getEnableParam() {
	          return this.m_EnableParam;
	      }
	      
	      public String getEnableParamValue() {
	          return this.m_EnableParamValue;
	      }
	      
	      public String getRightSideViewItem() {
	    	  return this.m_RightSideViewItem;
	      }
	      
	      public Object getTreeViewItems() {
	    	  return this.m_TreeViewItems;
	      }
	}

	//UI SIDE
	//Table
	protected HTable m_peripheralTable;
	/**
	 * Built by initModel; its rows line up one to one with m_peripherals, which the model and
	 * refreshPage rely on to find a row's peripheral by index.
	 */
	protected PeripheralTableModel m_peripheralModel;
	//Right Side Panel
	protected HPanel m_peripheralSettings;

	protected HashMap<String, Integer> m_rowIndexMap;

	//Misc
	protected ArrayList<MMIPeripheral> m_peripherals;

	//page references
	private PsPmcNavigatorPanel m_navigatorPanel;
	
	//Peripheral Setting Panels
	private HDefaultOverlayable m_overlay;
	/**
	 * Right-side panels; refreshPage hides all of them and then shows only those of enabled rows.
	 */
	private GridPanel m_tenGbePanel;
	private GridPanel m_usbPanel;
	private GridPanel m_pcie0Panel;
	private GridPanel m_pcie1Panel;
	private GridPanel m_dpPanel;
	private GridPanel m_hsdpPanel;
	/**
	 * Holds the note about 10 GbE features; it is shown only together with m_tenGbePanel.
	 */
	private HScrollPane m_infoScrollPane;

	/**
	 * Only stores the navigator that the hyperlink actions switch; no components are built here.
	 */
	public MMIPeripheralsPage(String pageName, String parentPageName, SubcoreCustomizerModel subcoreCustomizerModel, HACGCJModel hipModel, PsPmcNavigatorPanel navigatorPanel, HashMap<SubcoreGuiParameter.SubcoreIPType, Object> ipModels) {
		super(pageName, parentPageName, subcoreCustomizerModel, hipModel, ipModels);
		m_navigatorPanel = navigatorPanel;
	}

	/**
	 * Places the table on the left and the settings on the right of a split pane with a gripper,
	 * giving the table 40% of the width.
	 */
	@Override
	protected JComponent buildContent() {
		// The table panel is added first because createPeripheralsSettingsPanel ends with
		// refreshPage, which reads m_peripheralTable and m_peripherals.
		HSplitPane splitpane = new HSplitPane(HSplitPane.HORIZONTAL_SPLIT);
		splitpane.add(createPeripheralTablePanel());		
		splitpane.add(createPeripheralsSettingsPanel());
		
		splitpane.setShowGripper(true);
        splitpane.setProportionalLayout(true);
        double[] proportions = { 0.4 };
        splitpane.setProportions(proportions);
        
        HPanel mainPanel = new HPanel(new BorderLayout());
        mainPanel.add(splitpane, BorderLayout.CENTER);
        
		return mainPanel;
	}
	
	/**
	 * Wraps the right panel in a scroll pane under an overlay message, which refreshPage hides
	 * once a non-None peripheral is enabled, and adds a hidden 10 GbE note at the bottom.
	 */
	private HPanel createPeripheralsSettingsPanel() {
		m_peripheralSettings = new HPanel(new BorderLayout());
		HScrollPane sp = new HScrollPane(createRightPanel());
		m_overlay = new HDefaultOverlayable(sp);
		m_overlay.setOverlayComponent(HDefaultOverlayable.createLabel("Enable a peripheral to see options to configure"));
		m_peripheralSettings.add(m_overlay, BorderLayout.CENTER);
		
		GridPanel infoPanel = new GridPanel();
		JLabel gbeInfoLabel = getStaticText("10GbE PL TSU, PTP and External FIFO are functional only after PL is loaded.");
		gbeInfoLabel.setIcon(HIcon.INFORMATION.getIcon());
		gbeInfoLabel.setVerticalTextPosition(SwingConstants.TOP);
		int gridy = 0;
        infoPanel.addComponent(0, gridy++, gbeInfoLabel, false);
		m_infoScrollPane = new HScrollPane(infoPanel);
		m_infoScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
		m_peripheralSettings.add(m_infoScrollPane, BorderLayout.SOUTH);
		m_infoScrollPane.setVisible(false);
		// By this point the six panels, m_overlay, m_infoScrollPane and the table all exist, which
		// refreshPage needs.
		refreshPage(); // to refresh overlay visibility;

		return m_peripheralSettings;
	}

	/**
	 * Creates every settings panel and stacks them in one column in a fixed order; whether each
	 * one shows is decided by refreshPage.
	 */
	private GridPanel createRightPanel() {
		GridPanel mainGP = getGridPanel();
		createTenGbePanel();
		createUsbPanel();
		createHyperLinksPanel();
		int y = 0;
		mainGP.addComponent(0, y++, m_pcie0Panel, true);
		mainGP.addComponent(0, y++, m_pcie1Panel, true);
		mainGP.addComponent(0, y++, m_tenGbePanel, true);
		mainGP.addComponent(0, y++, m_dpPanel, true);
		mainGP.addComponent(0, y++, m_hsdpPanel, true);
		mainGP.addComponent(0, y++, m_usbPanel, true);
		
		return mainGP;
	}

	/**
	 * Builds the four link panels. Both PCIe panels hold a port-type combo box above their link,
	 * while DP and Debug hold only the link. Each action carries its link text, so a click
	 * resolves through m_mmiPageNameMap.
	 */
	private void createHyperLinksPanel() {
		int gpy = 0;
		
		int x = 0, y = 0;
		m_pcie0Panel = getGridPanel(PCIE_CONTROLLER_0_HYPERLINK_TEXT);
		JComponent component = getMMIComponent(m_mmiParameters.invokeFunction("getMmiPcie0PortType"), SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null);
		_addGridComponent(m_pcie0Panel, x, y++, "Port Type", component, true);
		AbstractAction al = createHyperLinkClickAction(PCIE_CONTROLLER_0_HYPERLINK_TEXT);
		_HyperLinkButton button = new _HyperLinkButton(PCIE_CONTROLLER_0_HYPERLINK_TEXT, al, (HResource) null);
		m_pcie0Panel.addComponent(x++, y, button, false);
		// A blank HLabel follows the button in the next column of the same row.
		m_pcie0Panel.addComponent(x, y++, new HLabel(), true);
		
		x = 0; y = 0;
		m_pcie1Panel = getGridPanel(PCIE_CONTROLLER_1_HYPERLINK_TEXT);		
		component = getMMIComponent(m_mmiParameters.invokeFunction("getMmiPcie1PortType"), SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null);
		_addGridComponent(m_pcie1Panel, x, y++, "Port Type", component, true);
		al = createHyperLinkClickAction(PCIE_CONTROLLER_1_HYPERLINK_TEXT);
		button = new _HyperLinkButton(PCIE_CONTROLLER_1_HYPERLINK_TEXT, al, (HResource) null);
		m_pcie1Panel.addComponent(x++, y, button, false);
		m_pcie1Panel.addComponent(x, y++, new HLabel(), true);
		
		x = 0; y = 0;
		m_dpPanel = getGridPanel(DP_HYPERLINK_TEXT);
		al = createHyperLinkClickAction(DP_HYPERLINK_TEXT);
		button = new _HyperLinkButton(DP_HYPERLINK_TEXT, al, (HResource) null);
		m_dpPanel.addComponent(x++, y, button, false);
		m_dpPanel.addComponent(x, y++, new HLabel(), true);

		x = 0; y = 0;
		m_hsdpPanel = getGridPanel(HSDP_HYPERLINK_TEXT);
		al = createHyperLinkClickAction(HSDP_HYPERLINK_TEXT);
		button = new _HyperLinkButton(HSDP_HYPERLINK_TEXT, al, (HResource) null);
		m_hsdpPanel.addComponent(x++, y, button, false);
		m_hsdpPanel.addComponent(x, y++, new HLabel(), true);

	}

	/**
	 * Titled USB Configuration group with the USB 2.0 and USB 3.2 checkboxes side by side in
	 * columns 0 and 1 of one row.
	 */
	private void createUsbPanel() {
		//USB Data
		int x = 0, y = 0;
		m_usbPanel = getGridPanel();
		
		x = 0; y = 0; 
		GridPanel gp = getGridPanel("USB Configuration");
		_addGridComponent(gp, 0, y, "USB 2.0", getMMIComponent(m_mmiParameters.getUsb2Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 1, y++, "USB 3.2", getMMIComponent(m_mmiParameters.getUsb3Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), true);

		m_usbPanel.addToCenter(gp);

	}

	/**
	 * Ethernet group with one setting per row, except the External FIFO and External TSU
	 * checkboxes, which share a row at columns 0 and 1; y advances only after the second of that
	 * pair.
	 */
	private void createTenGbePanel() {
		//Initialize GridPanel
		int x = 0, y = 0;
		m_tenGbePanel = getGridPanel();
		
		x = 0; y = 0; 
		GridPanel gp = getGridPanel("Ethernet Configuration");
		_addGridComponent(gp, x, y++, "Data Rate", getMMIComponent(m_mmiParameters.getMmi10gbeSpeed(), SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), true);
		_addGridComponent(gp, x, y++, "Lanes", getMMIComponent(m_mmiParameters.getGemLanes(), SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), true);
		_addGridComponent(gp, x, y++, "MDIO", getMMIComponent(m_mmiParameters.getMmi10GbeMdioEnable(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), true);
		_addGridComponent(gp, x, y++, "MDIO Location", getMMIComponent(m_mmiParameters.getMmi10gbeMdio(), SubcoreGuiParameter.ParamType.IO_CONFIG, (HResource) null), true);
		_addGridComponent(gp, 0, y, "External FIFO Interface", getMMIComponent(m_mmiParameters.getGemExtFifoEn(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
		_addGridComponent(gp, 1, y++, "External TSU Interface", getMMIComponent(m_mmiParameters.getGemExtTsuEn(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), true);
		_addGridComponent(gp, 0, y++, "PTP Interface",	getMMIComponent(m_mmiParameters.getGemPtpEn(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null),	 true);
		_addGridComponent(gp, x, y++, "TSU Source", getMMIComponent(m_mmiParameters.getMmi10GbeTsuClkSel(), SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null), true);
		_addGridComponent(gp, x, y, "TSU Frequency(MHz)", getMMIComponent(m_mmiParameters.getMmi10GbeTsuClkFreqmhz(), SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null), true);
		
		GridPanel gpWithSpacing = new GridPanel();
		
		m_tenGbePanel.addComponent(0, 0, gp, true);

	}

	/**
	 * Each returned action looks up the navigator page for its link text at click time; if no name
	 * is found, the click does nothing.
	 */
	private AbstractAction createHyperLinkClickAction(String treeViewItem) {
		AbstractAction al = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String mmiPageName = getMMIPageName(treeViewItem);
				// getMMIPageName returns null for unmapped text, and only a name that
				// Strings.isValid accepts reaches the navigator.
				if (Strings.isValid(mmiPageName)){
					m_navigatorPanel.setCurrentPage(mmiPageName);
				}
			}
		};
		return al;
	}

	/**
	 * Returns the mapped page name, or null when the text is not a key.
	 */
	private String getMMIPageName(String treeViewItem) {
		if (m_mmiPageNameMap.containsKey(treeViewItem)){
			return m_mmiPageNameMap.get(treeViewItem);
		}
		
		return null;
	}

	/**
	 * Returns false; the table and the settings panel each already sit in their own HScrollPane.
	 */
	@Override
	protected boolean addToScrollpane() {
		return false;
	}

	@SuppressWarnings("deprecation")
	private JComponent createPeripheralTablePanel() {
		// initModel must run first, because the table is built from m_peripheralModel.
		initModel();
		createPeripheralTable();
		return new HScrollPane(m_peripheralTable);
	}

	@SuppressWarnings("serial")
	private void createPeripheralTable() {
		// Anonymous SubcoreTable that chooses renderers, editors and row shading from the
		// peripheral behind each row.
		m_peripheralTable = new SubcoreTable(m_peripheralModel, PAResourceItoN.MMIPeripheralsPage_PERIPHERAL_TABLE) {
			@Override
			public TableCellRenderer getCellRenderer(int row, int column) {
				// Converts the view row and column to the wrapped model's indices, so a sorted or
				// wrapped table still finds the right entry in m_peripherals, which follows model
				// order.
				int actualRow = TableModelWrapperUtils.getActualRowAt(getModel(), convertRowIndexToModel(row), m_peripheralModel);
				int actualColumn = TableModelWrapperUtils.getActualColumnAt(getModel(), convertColumnIndexToModel(column), m_peripheralModel);
				MMIPeripheral peripheral = m_peripherals.get(actualRow);
				// The header row uses a plain renderer, so its enable cell shows the text "Enable"
				// instead of a radio button.
				if (peripheral.equals(MMIPeripheral.DUMMY)){
					return new DefaultTableCellRenderer();
				}
				
				switch (actualColumn) {
				// A new radio renderer is created on every call and carries the row's peripheral.
				case PeripheralTableModel.ENABLE_COL_INDEX: return new MMIPeripheralRadioRenderer(peripheral);
				default: return super.getCellRenderer(row, column);
				}
			}
			
			// Only the enable column gets the radio editor; isCellEditable already refuses the
			// header row, so no DUMMY check is needed here.
			@Override
			public TableCellEditor getCellEditor(int row, int column) {
				int actualColumn = TableModelWrapperUtils.getActualColumnAt(getModel(), convertColumnIndexToModel(column), m_peripheralModel);
				switch (actualColumn) {
				case PeripheralTableModel.ENABLE_COL_INDEX:	return new CellHelpers.BooleanRadioEditor();
				default: return super.getCellEditor(row, column);
				}
			}
			
			@Override
			protected void customizeRendererComponent(int row, int column, Component component, CellStyle cellStyle) {
				// Gives the header row the table-header background and every other row the table's
				// own background before the base styling runs.
				int actualRow = TableModelWrapperUtils.getActualRowAt(getModel(), convertRowIndexToModel(row), m_peripheralModel);
				MMIPeripheral peripheral = m_peripherals.get(actualRow);
				if (peripheral.equals(MMIPeripheral.DUMMY)){
					cellStyle.setBackground(HColorUtils.getSyntheticaTableHeaderBackground());
				} else {
					cellStyle.setBackground(m_peripheralTable.getBackground());					
				}
				super.customizeRendererComponent(row, column, component, cellStyle);
			}
		};
		m_peripheralTable.disableSelection();
		m_peripheralTable.sizeAllColumns();
	}

	/**
	 * Fills a rows-by-3 cell array in enum order with the name, the lane mapping (a parameter when
	 * a getter is named, else the fixed label) and the enable parameter. With 18 constants the
	 * table has 18 rows, one of them the DUMMY header.
	 */
	protected void initModel() {
		m_rowIndexMap = new HashMap<String, Integer>();
		Object[][] cellInfo = new Object[MMIPeripheral.values().length][3];
		
		m_peripherals = new ArrayList<MMIPeripheral>();
		for (MMIPeripheral peripheral : MMIPeripheral.values()){
			m_peripherals.add(peripheral);			
		}
		
		int i = 0;
		for (MMIPeripheral peripheral : m_peripherals) {
			// DUMMY has no getters, so it is handled before any invokeFunction call and gets the
			// column titles instead.
			if (peripheral.equals(MMIPeripheral.DUMMY)){
				cellInfo[i][0] = "Peripheral";
				cellInfo[i][1] = "PHY Lane Mapping";
				cellInfo[i][2] = "Enable";
				
				i++;		
				continue;
			}
			cellInfo[i][0] = peripheral.getName();
			// Only TEN_GBE names a lane-mapping getter, so only its cell holds a parameter, which
			// getValueAt later unwraps.
			if (peripheral.getPhyLaneMappingParam() != null){
				cellInfo[i][1] = getMMIParam(m_mmiParameters.invokeFunction(peripheral.getPhyLaneMappingParam()));				
			} else {
				cellInfo[i][1] = peripheral.getPhyLaneMappingLabel();
			}
			// The enable cell keeps the parameter itself rather than its value. getValueAt
			// compares it with this row's enable value on every read, and setValueAt writes
			// through it.
			cellInfo[i][2] = getMMIParam(m_mmiParameters.invokeFunction(peripheral.getEnableParam()));				

			i++;		
		}
		
		m_peripheralModel = new PeripheralTableModel(cellInfo);
	}
	
	@Override
	public void refreshPage(ArrayList<String> params) {
		super.refreshPage(params);
	};
	

	/**
	 * Recomputes the right side from the current enable values by hiding everything and then
	 * revealing the panels of each enabled row. One row per group can be enabled, so their panels
	 * combine; USB_DP_X1 with PCIE0_X2_10_GbE, for example, shows the USB, DP, PCIe Controller 0
	 * and 10 GbE panels plus the info note.
	 */
	@Override
	public void refreshPage() {
		super.refreshPage();
		// The overlay starts visible and stays so when only the None rows are enabled.
		m_overlay.setOverlayVisible(true);
		
		//Hide all panels
		m_pcie0Panel.setVisible(false);
		m_pcie1Panel.setVisible(false);
		m_dpPanel.setVisible(false);
		m_hsdpPanel.setVisible(false);
		m_tenGbePanel.setVisible(false);
		m_usbPanel.setVisible(false);
		m_infoScrollPane.setVisible(false);
		
		//Only show panels of enabled components
		int rowCount = m_peripheralTable.getModel().getRowCount();
		// Reads each row by index from the table's model and pairs it with the m_peripherals entry
		// at the same index.
		for (int row = 0; row < rowCount; row++) {
			MMIPeripheral peripheral = m_peripherals.get(row);
			// Skipped first because its enable cell holds the string "Enable", which the Boolean
			// cast below cannot take.
			if (peripheral.equals(MMIPeripheral.DUMMY)){
				continue;
			}
			Boolean enable = (Boolean)m_peripheralTable.getModel().getValueAt(row, 2);
			if (enable){
				if (peripheral != MMIPeripheral.MDB5_NONE && peripheral != MMIPeripheral.UDH_NONE){
					m_overlay.setOverlayVisible(false);
				}
				
				// A right-side item names one of two panels; TEN_GBE_PANEL_NAME also brings up the
				// note about features that need the PL to be loaded.
				String rightSideViewItem = peripheral.getRightSideViewItem();
				if (rightSideViewItem != null){
					if (rightSideViewItem.equals(TEN_GBE_PANEL_NAME)){
						m_tenGbePanel.setVisible(true);
						m_infoScrollPane.setVisible(true);
					}
					
					if (rightSideViewItem.equals(USB_PANEL_NAME)){
						m_usbPanel.setVisible(true);
					}
				}
				
				// Each hyperlink text reveals its panel, and a row may name several;
				// PCIE0_X2_PCIE1_X2, for example, shows both PCIe panels.
				String[] treeViewItems = (String[]) peripheral.getTreeViewItems();
				if (treeViewItems != null){
					for (String treeViewItem : treeViewItems) {
						if (treeViewItem.equals(PCIE_CONTROLLER_0_HYPERLINK_TEXT)){
							m_pcie0Panel.setVisible(true);
						}
						if (treeViewItem.equals(PCIE_CONTROLLER_1_HYPERLINK_TEXT)){
							m_pcie1Panel.setVisible(true);
						}
						if (treeViewItem.equals(DP_HYPERLINK_TEXT)){
							m_dpPanel.setVisible(true);
						}
						if (treeViewItem.equals(HSDP_HYPERLINK_TEXT)){
							m_hsdpPanel.setVisible(true);
						}
					}
				}
			}
		}
		// Revalidates so the layout reflows after the visibility changes.
		this.revalidate();
	}
	
	/**
	 * Model over the cell array from initModel; the enable column is computed from parameters, not
	 * read as stored values.
	 */
	protected class PeripheralTableModel extends SubcoreTableModel {
		public static final int PERIPHERAL_COL_INDEX = 0;
		public static final int PHY_LANE_MAPPING_COL_INDEX = 1;
		public static final int ENABLE_COL_INDEX = 2;
	
		public static final String PERIPHERAL_COL_NAME = "Peripheral";
		public static final String PHY_LANE_MAPPING_COL_NAME = "PHY Lane Mapping";
		public static final String ENABLE_COL_NAME = "Enable";

		public PeripheralTableModel(Object[][] cellInfo) {
			super(cellInfo);
		}
	
		/**
		 * Declares the three column titles, all typed String.
		 */
		@Override
		protected void addColumnInfo() {
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, PERIPHERAL_COL_NAME));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, PHY_LANE_MAPPING_COL_NAME));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, ENABLE_COL_NAME));
		}
	
		/**
		 * Only enable cells can be edited, never the header row's. A parameter cell follows the
		 * parameter's own enabled state, and any other enable cell is editable.
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch (columnIndex) {
			case PeripheralTableModel.ENABLE_COL_INDEX:
				if (m_peripherals.get(rowIndex).equals(MMIPeripheral.DUMMY)){
					return false;
				}
				
				Object obj = m_cellInfo[rowIndex][columnIndex];
				if (obj instanceof SubcoreGuiParameter){
					return ((SubcoreGuiParameter) obj).isEnabled();
				}
				return true;
			}
			return false;
		}
		
		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			// Indices outside the array give an empty string; the column bound is taken from the
			// first row, which holds because the array is rectangular.
			if (m_cellInfo.length > rowIndex && m_cellInfo[0].length > columnIndex){
				Object obj = m_cellInfo[rowIndex][columnIndex];
				if (columnIndex == PeripheralTableModel.ENABLE_COL_INDEX && obj instanceof SubcoreGuiParameter){
					// True only when the parameter's current value equals this row's enable value;
					// getMdb5Gt set to "PCIe0_x2" makes only PCIE0_X2 true in that group.
					return ((SubcoreGuiParameter) obj).getValue().equals(m_peripherals.get(rowIndex).getEnableParamValue());
				} else if (columnIndex == PeripheralTableModel.PHY_LANE_MAPPING_COL_INDEX){
					MMIPeripheral peripheral = m_peripherals.get(rowIndex);
					// Only a row with a lane-mapping getter returns the raw parameter value; other
					// rows fall through to the text of their fixed label.
					if (peripheral.getPhyLaneMappingParam() != null && obj instanceof SubcoreGuiParameter){
						Object value = ((SubcoreGuiParameter) obj).getValue();
						return value;
					}
					
				}
				// Any other cell, including the header row's titles, is returned as text, with
				// null as an empty string.
				return obj != null ? obj.toString() : "";
			}
			return "";
		}
		
	
		/**
		 * Choosing a radio ignores aValue and writes this row's enable value into the parameter,
		 * so the group's other rows read false on their next getValueAt. A null cell is left
		 * alone, and an enable value that Strings.isValid rejects writes nothing.
		 */
		@Override
		public void setValueAt(Object aValue, int row, int column) {
			if (column == PeripheralTableModel.ENABLE_COL_INDEX){
				Object obj = m_cellInfo[row][column];
				if (obj == null){
					return;
				}
				if (obj instanceof SubcoreGuiParameter){
					SubcoreGuiParameter param = (SubcoreGuiParameter) obj;
					String enableParamValue = m_peripherals.get(row).getEnableParamValue();
					if (Strings.isValid(enableParamValue)){
						param.setParamValue(enableParamValue);						
					}
					return;
				}
			}
			// Other columns and non-parameter enable cells go to the base model.
			super.setValueAt(aValue, row, column);
		}
	}
	
	
	/**
	 * Draws an enable cell as a centered, bordered radio button, greyed out when the cell is not
	 * editable.
	 */
	public class MMIPeripheralRadioRenderer extends CellHelpers.BaseRenderer {
		public MMIPeripheral m_peripheral;
		
		public MMIPeripheralRadioRenderer(MMIPeripheral peripheral) {
			super(new HRadioButton((HResource) null));
			((HRadioButton)m_comp).setHorizontalAlignment(HRadioButton.CENTER);
			((HRadioButton)m_comp).setVerticalAlignment(HRadioButton.CENTER);
			((HRadioButton)m_comp).setBorderPainted(true);
			m_peripheral = peripheral;
		}
		
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			JComponent c = (JComponent)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			// Asks the table whether the cell is editable, so a disabled parameter shows a
			// disabled radio.
			if (!table.isCellEditable(row, column)) {
				if (c instanceof HRadioButton){				
					((HRadioButton)c).setEnabled(false);
				}
			}
			return c;
		}
		
		/**
		 * Selects only for Boolean.TRUE, so a string or null value renders unselected.
		 */
		@Override
		protected void setValue(Object value) {
			((HRadioButton)m_comp).setSelected(Boolean.TRUE.equals(value));
		}
	}
	

}
