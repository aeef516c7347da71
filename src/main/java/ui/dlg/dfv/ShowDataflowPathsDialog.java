/*
 * Builds and runs a Tcl command that shows dataflow paths for a floorplan. Every listened control
 * change reaches the shared CommandUpdater, which calls updateCommand; that copies the widget
 * values into a ShowDataflowPathsCmdOptions, renders a show_objects command wrapping
 * get_dataflow_paths, and puts the text in the command-line panel. On OK the dialog checks the
 * command and the results name and stores the new-tab preference. It then runs
 * ShowDataflowPathsTask under a ProgressDialog, which executes the panel's text against the
 * floorplan's design and records the results name with the ResultsMgr unless the run failed.
 * m_userSpecifiedName decides whether opening the dialog keeps the current name or generates a new
 * one.
 */
package ui.dlg.dfv;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ui.cmd.CommandsProcessor;
import ui.data.common.TaskStatus;
import ui.data.genericreports.ResultsMgr;
import ui.dlg.common.BaseDialogUtils;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.CommandLinePanel;
import ui.dlg.common.CommandUpdatable;
import ui.dlg.common.CommandUpdater;
import ui.dlg.common.ProgressDialog;
import ui.dlg.tclfind.TclFindType;
import ui.dlg.timing.GetObjectsPanel;
import ui.dlg.timing.TimingDialogUtils;
import ui.frmwork.PACommandNames;
import ui.frmwork.UserPreferences;
import ui.frmwork.cmd.CommandFailedException;
import ui.resource.PAResourceQtoS;
import ui.sdc.SdcCommands;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.lnf.HLookAndFeelUtils;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.border.HTitledBorder;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.spinner.HSpinner;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;
import ui.views.PAViews;
import ui.views.message.cmd.MsgLongTask;

/**
 * Implements CommandUpdatable so that the CommandUpdater registered on every spinner, checkbox and
 * text field can call back into updateCommand.
 */
public class ShowDataflowPathsDialog extends BaseMsgDialog implements CommandUpdatable
{

	public final static int START = 0;
	public final static int THRU = 1;
	public final static int END = 2;
	
	
	////////////////////////////////////////////////////////////
	// Member variables
	////////////////////////////////////////////////////////////

	private FloorplanTab m_fpTab;
	/**
	 * Created on the first updateCmdOptions call and reused afterwards; each call overwrites every
	 * field, so it holds only the latest snapshot of the controls.
	 */
	private ShowDataflowPathsCmdOptions m_cmdOptions;
	private CommandLinePanel m_cmdLinePanel;
	private CommandUpdater m_commandUpdater;
	private HCheckBox m_newTabCheck;
	/**
	 * Results manager for the dataflow-paths results view of this floorplan; it supplies generated
	 * names in showDialog and receives the name of each run that did not fail.
	 */
	private ResultsMgr m_mgr;
	private HTextField m_resultsNameField;
	
	/**
	 * Set by setResultsName so that showDialog keeps a caller-supplied name. Cleared on cancel and
	 * after OK, so the next plain open gets a generated name again.
	 */
	private boolean m_userSpecifiedName = false;
	
	
	/**
	 * Each spinner model holds Integer values from 1 to 2,000,000,000 in steps of 1, which
	 * updateCmdOptions relies on when it casts getValue() to Integer.
	 */
	private HSpinner m_maxPathsSpinner;
	private HSpinner m_maxPathsDepthSpinner;
	private HSpinner m_minPathsDepthSpinner;
	private HSpinner m_minPathsWidthSpinner;
	
	/**
	 * Each target group is a panel holding a checkbox and a cell chooser in one row; the chooser
	 * is enabled only while its checkbox is selected.
	 */
	private JPanel m_fromPanel;
	private GetObjectsPanel m_fromChooserPanel;
	private HCheckBox m_fromCheck;

	private JPanel m_throughPanel;
	private GetObjectsPanel m_throughChooserPanel;
	private HCheckBox m_throughCheck;
	
	private JPanel m_toPanel;
	private GetObjectsPanel m_toChooserPanel;
	private HCheckBox m_toCheck;
	
	
	////////////////////////////////////////////////////////////
	// Constructors and initialization
	////////////////////////////////////////////////////////////
	
	public ShowDataflowPathsDialog(FloorplanTab fpTab){
		super(fpTab.getTopLevelFrame(), PACommandNames.SHOW_DATAFLOW_PATHS.getCaption(true));
		
		m_fpTab = fpTab;
		
		// Looked up by the floorplan and the dataflow-paths results view name, so the results
		// recorded by this dialog go to that view's manager.
		m_mgr = ResultsMgr.getInstance(
				m_fpTab.getFloorplan(),
				PAViews.DATAFLOW_PATHS_RESULTS.getName());
		
		// Prefix the manager uses for the results names it generates, which showDialog puts into
		// the name field.
		m_mgr.setResultsNamePrefix("dataflow_paths_");
		
		// Assigned before init() so that m_commandUpdater is already set if the control-building
		// methods, which register it as a listener, run during init.
		m_commandUpdater = new CommandUpdater(this);
		
		init();
	}
	
	// returns the info text to the dialog 
	@Override
	protected String getInfoText()
	{
		return "Show Dataflow Paths in Dataflow design";
	}
	
	/**
	 * Wraps the contents in a BorderLayout panel so that they fill the whole action area of the
	 * dialog.
	 */
	protected Component createActionContent()
	{
		HPanel panel = new HPanel();
		panel.setLayout(new BorderLayout());
		panel.add(createContentsPanel());
		return panel;
	}
	
	/**
	 * Call before showDialog to preset the name; the flag stops showDialog from replacing it with
	 * a generated one.
	 */
	public  void setResultsName(String name)
	{
		m_userSpecifiedName = true;
		m_resultsNameField.setText(name);
	}
		
	//creates the main panel
	protected JPanel createContentsPanel()
	{
		createBasicControls();

		JPanel contentsPanel = new JPanel();
		contentsPanel.setBorder(SwingUtils.createEmptyBorder(9, 9, 9, 9));
		contentsPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		
		int y = 0;
		// The results name field takes row 0, and y moves on to 1 for the tabbed pane.
		m_resultsNameField = TimingDialogUtils.addResultsTextField(contentsPanel, c, y++, m_commandUpdater);

		final HTabbedPane tabbedPane = createTabbedPane();
		// Moves keyboard focus into the component of whichever tab becomes selected.
		tabbedPane.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e)
			{
				SwingUtils.smartFocus(tabbedPane.getSelectedComponent());
			}
		});
		
		SwingUtils.resetGridBagConstraints(c, 0, y, 0, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH);
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
		c.weightx = 1.0;
		// Both weights are 1.0, so the tabbed pane takes all extra width and height when the
		// dialog is resized.
		c.weighty = 1.0;
		contentsPanel.add(tabbedPane, c);
		y++;
		
		// On the classic look and feel the command line and new-tab checkbox go below the tabs. On
		// the upgraded one createStickyContent adds them instead, so m_cmdLinePanel and
		// m_newTabCheck are created in exactly one of the two places.
		if (!HSystem.upgradeLookAndFeel())
		{
			addTclCommandPanel(contentsPanel, c, y);
			// Keeps the panel's own preferred height but fixes its preferred width at 900, scaled
			// for the display.
			m_cmdLinePanel.setPreferredSize(SwingUtils.scaleSize(900, m_cmdLinePanel.getPreferredSize().height));
		}
		
		return contentsPanel;
	}

	/**
	 * Returns null on the classic look and feel, where createContentsPanel already holds the
	 * command-line panel.
	 */
	@Override
	protected Component createStickyContent()
	{
		// only supported on upgraded look and feel
		if (HSystem.upgradeLookAndFeel())
		{
			JPanel contentsPanel = new JPanel();
	
			contentsPanel.setLayout(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			int y = 0;
			
			addTclCommandPanel(contentsPanel, c, y);
			m_cmdLinePanel.setPreferredSize(SwingUtils.scaleSize(900, m_cmdLinePanel.getPreferredSize().height));
						
			return contentsPanel;
		}
		
		return null;
	}
	
	// Creates the main tabbed pane with a single Options tab (targets are part of it).
	private HTabbedPane createTabbedPane()
	{
		final String tip = "Tabbed Pane";
		HTabbedPane tabbedPane = new HTabbedPane(SwingConstants.TOP, JTabbedPane.SCROLL_TAB_LAYOUT, true, PAResourceQtoS.ShowDataflowPathsDialog_TABBED_PANE);
		tabbedPane.setTabShape(0);

		if (HSystem.upgradeLookAndFeel())
		{
			tabbedPane.setHideOneTab(true);
			HBorderUtils.addScrollPaneBorder(tabbedPane);
			tabbedPane.setBackground(HColorUtils.getDialogPanelBackground());
		}

		// The tab gets an empty title because its caption is never shown when the strip is hidden.
		tabbedPane.addTab("", null, createGeneralOptionsControls(), PAResourceQtoS.ReportTimingDialog_OPTIONS);

		return tabbedPane;
	}

	// creates the top field - results name
	private void createBasicControls()
	{
		final String tip = "Result name";
		m_resultsNameField = new HTextField(20, PAResourceQtoS.ShowDataflowPathsDialog_RESULTS_NAME);
		m_resultsNameField.addCaretListener(m_commandUpdater);
	}

	
	// Creates the Options tab.
	private JPanel createGeneralOptionsControls()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(SwingUtils.createEmptyBorder(9,9,9,9));
		GridBagConstraints c = new GridBagConstraints();
		
		int y = 0;
		// Path Limits takes row 0 with width 1; Path Display and Targets below span two columns.
		SwingUtils.resetGridBagConstraints(c, 0, y++, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		c.insets.set(0, 0, 0, 0);
		c.weightx = 1.0;
		panel.add(createPathLimitsPanel(),c);

		SwingUtils.resetGridBagConstraints(c, 0, y++, 2, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
		c.weightx = 2.0;
		panel.add(createPathDisplayPanel(),c);
		
		SwingUtils.resetGridBagConstraints(c, 0, y++, 2, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
		c.weightx = 2.0;
		panel.add(createTargetPanel(),c);
		
		// The spacer after the last row takes the leftover vertical space, keeping the three
		// groups packed at the top.
		SwingUtils.addVerticalSpacer(panel, c, y);
		
		if (HSystem.upgradeLookAndFeel())
		{
			HLookAndFeelUtils.adjustPanelBackground(panel);
		}
		
		return panel;
	}
	
	private JPanel createPathLimitsPanel()
	{
		JPanel panel = new HPanel(new GridBagLayout());
		 panel.setBorder(
				 BorderFactory.createCompoundBorder(
			            new HTitledBorder("Path Limits"),
			            SwingUtils.createEmptyBorder(0, 9, 9, 9)));
		
		GridBagConstraints c = new GridBagConstraints();
		
		int y=0;

		SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE);
		c.insets.set(10, 0, 0, 0);
		panel.add(new HLabel("Maximum number of paths to return", 10), c);
		

		SwingUtils.resetGridBagConstraints(c, 1, y, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		c.insets.set(10, SwingUtils.LAYOUT_HORIZONTAL_SPACING, 0, 0);
		c.weightx = 1.0;
		// Defaults to 100 paths; the value goes into the command as -max_paths.
		m_maxPathsSpinner = new HSpinner(new SpinnerNumberModel(100, 1, 2000000000, 1), PAResourceQtoS.ShowDataflowPathsDialog_NUMBER_OF_PATHS);
		m_maxPathsSpinner.addChangeListener(m_commandUpdater);
		panel.add(m_maxPathsSpinner, c);
		
		return panel;
	}
	
	private JPanel createPathDisplayPanel()
	{
		JPanel panel = new HPanel(new GridBagLayout());
		panel.setBorder(
				BorderFactory.createCompoundBorder(
						new HTitledBorder("Path Display"),
						SwingUtils.createEmptyBorder(0, 9, 9, 9)));

		GridBagConstraints c = new GridBagConstraints();
		
		int y = 0;
		
		SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE);
		c.insets.set(10, 0, 0, 0);
		panel.add(new HLabel("Maximum depth of paths to trace", 10), c);
		
		SwingUtils.resetGridBagConstraints(c, 1, y, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		c.insets.set(10, SwingUtils.LAYOUT_HORIZONTAL_SPACING, 0, 0);
		c.weightx = 1.0;
		// Defaults to a depth of 10, sent as -max_depth.
		m_maxPathsDepthSpinner = new HSpinner(new SpinnerNumberModel(10, 1, 2000000000, 1), PAResourceQtoS.ShowDataflowPathsDialog_MAX_DEPTH_OF_PATHS);
		m_maxPathsDepthSpinner.addChangeListener(m_commandUpdater);
		panel.add(m_maxPathsDepthSpinner, c);
		y++;
		
		SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE);
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
		JLabel label;
		panel.add(label = new HLabel("Minimum depth of paths to trace", 10), c);
				
		SwingUtils.resetGridBagConstraints(c, 1, y, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 9, 0, 0);
		c.weightx = 1.0;
		
		// Defaults to a depth of 1, sent as -min_depth.
		m_minPathsDepthSpinner = new HSpinner(new SpinnerNumberModel(1, 1, 2000000000, 1), PAResourceQtoS.ShowDataflowPathsDialog_MIN_DEPTH_OF_PATHS);
		m_minPathsDepthSpinner.addChangeListener(m_commandUpdater);
		panel.add(m_minPathsDepthSpinner, c);
		y++;
		
		SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE);
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
		panel.add(label = new HLabel("Minimum data width of paths to trace", 10), c);

		SwingUtils.resetGridBagConstraints(c, 1, y, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 9, 0, 0);
		c.weightx = 1.0;
		// Defaults to a width of 16, sent as -min_width.
		m_minPathsWidthSpinner = new HSpinner(new SpinnerNumberModel(16, 1, 2000000000, 1), PAResourceQtoS.ShowDataflowPathsDialog_MIN_WIDTH_OF_PATHS);
		m_minPathsWidthSpinner.addChangeListener(m_commandUpdater);
		panel.add(m_minPathsWidthSpinner, c);
		y++;
			
		return panel;
	}
	
	/**
	 * Creates the Targets panel.
	 * 
	 * @return a panel containing the controls for the targets
	 */
	private JPanel createTargetPanel()
	{
		// BorderLayout north, center and south stacks the From, Through and To rows in that order
		// from top to bottom.
		HPanel panel = new HPanel(new BorderLayout());
		panel.setBorder(new HTitledBorder("Targets"));
		
		createFromPanel();
		panel.add(m_fromPanel, BorderLayout.NORTH);
		
		createThroughPanel();
		panel.add(m_throughPanel, BorderLayout.CENTER);

		createToPanel();
		panel.add(m_toPanel, BorderLayout.SOUTH);
		
		return panel;
	}
	
	/**
	 * Creates the -from arguments panel with the from cells chooser.
	 */
	private void createFromPanel()
	{
		m_fromPanel = new JPanel(new GridBagLayout());
		m_fromPanel.setBorder(SwingUtils.createEmptyBorder(10, 0, 0, 0));
		
		// create from cell panel
		ArrayList<TclFindType> objectTypes = new ArrayList<TclFindType>(1);
		objectTypes.add(TclFindType.TIMING_CELL);
		String tip = "Run the report from the level of the specified cell instance";
		tip = "Run the report from the level of the specified cells instance";
		// The chooser offers only TIMING_CELL objects.
		m_fromChooserPanel = new GetObjectsPanel(m_fpTab, objectTypes, TclFindType.TIMING_CELL, false, "Specify From Cells", this,PAResourceQtoS.ShowDataflowPathsDialog_RUN_REPORT_FROM_LEVEL,tip, PAResourceQtoS.ShowDataflowPathsDialog_RUN_REPORT_FROM_LEVEL, true);
		m_fromChooserPanel.getTextField().addCaretListener(m_commandUpdater);

		tip = "Check to enable running the report from the level of the specified cell instance";
		m_fromCheck = new HCheckBox("From cells: ", PAResourceQtoS.ShowDataflowPathsDialog_FROM_CHECK);
		// The change listener only keeps the chooser's enabled state in step with the checkbox;
		// the item listener added next is what rebuilds the command.
		m_fromCheck.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e)
			{
				m_fromChooserPanel.setEnabled(m_fromCheck.isSelected());
			}
		});
		m_fromCheck.addItemListener(m_commandUpdater);
		m_fromCheck.setMnemonic('F');

		// Sets the chooser's starting state to match the checkbox before any change event has
		// fired.
		m_fromChooserPanel.setEnabled(m_fromCheck.isSelected());
		// Fixes the row height to the chooser's open button, so the row does not grow when the
		// Targets panel is resized.
		SwingUtils.setFixedHeight(m_fromChooserPanel,m_fromChooserPanel.getOpenButton().getPreferredSize().height);
		
		Box cellBox = Box.createHorizontalBox();
		cellBox.add(m_fromCheck);
		cellBox.add(m_fromChooserPanel);
		
		GridBagConstraints c = new GridBagConstraints();
		SwingUtils.resetGridBagConstraints(c, 0, 0, 3, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		c.insets.set(0, 0, 0, 0);
		c.weightx = 1.0;
		m_fromPanel.add(cellBox, c);

	}
	
	/**
	 * Creates the -through arguments panel with the through cells chooser.
	 */
	private void createThroughPanel()
	{
		m_throughPanel = new JPanel(new GridBagLayout());
		m_throughPanel.setBorder(SwingUtils.createEmptyBorder(10, 0, 0, 0));
		
		// create through cell panel
		ArrayList<TclFindType> objectTypes = new ArrayList<TclFindType>(1);
		objectTypes.add(TclFindType.TIMING_CELL);
		String tip = "Run the report from the level of the specified cell instance";
		tip = "Run the report from the level of the specified cells instance";
		m_throughChooserPanel = new GetObjectsPanel(m_fpTab, objectTypes, TclFindType.TIMING_CELL, false, "Specify Through Cells", this, PAResourceQtoS.ShowDataflowPathsDialog_RUN_REPORT_THROUGH_LEVEL, tip,PAResourceQtoS.ShowDataflowPathsDialog_RUN_REPORT_THROUGH_LEVEL, true);
		m_throughChooserPanel.getTextField().addCaretListener(m_commandUpdater);

		tip = "Check to enable running the report from the level of the specified cell instance";
		m_throughCheck = new HCheckBox("Through cells: ", PAResourceQtoS.ShowDataflowPathsDialog_THROUGH_CHECK);
		m_throughCheck.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e)
			{
				m_throughChooserPanel.setEnabled(m_throughCheck.isSelected());
			}
		});
		m_throughCheck.addItemListener(m_commandUpdater);
		// Alt+H is used here because Alt+T belongs to the To checkbox.
		m_throughCheck.setMnemonic('H');

		m_throughChooserPanel.setEnabled(m_throughCheck.isSelected());
		SwingUtils.setFixedHeight(m_throughChooserPanel, m_throughChooserPanel.getOpenButton().getPreferredSize().height);
		
		Box cellBox = Box.createHorizontalBox();
		cellBox.add(m_throughCheck);
		cellBox.add(m_throughChooserPanel);
		
		GridBagConstraints c = new GridBagConstraints();
		SwingUtils.resetGridBagConstraints(c, 0, 0, 3, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		c.insets.set(0, 0, 0, 0);
		c.weightx = 1.0;
		m_throughPanel.add(cellBox, c);

	}
	/**
	 * Creates the -to arguments panel with the to cells chooser.
	 */
	private void createToPanel()
	{
		m_toPanel = new JPanel(new GridBagLayout());
		m_toPanel.setBorder(SwingUtils.createEmptyBorder(10, 0, 0, 0));
		
		// create to cell panel
		ArrayList<TclFindType> objectTypes = new ArrayList<TclFindType>(1);
		objectTypes.add(TclFindType.TIMING_CELL);
		String tip = "Run the report from the level of the specified cell instance";
		tip = "Run the report from the level of the specified cells instance";
		m_toChooserPanel = new GetObjectsPanel(m_fpTab, objectTypes, TclFindType.TIMING_CELL, false, "Specify To Cells", this, PAResourceQtoS.ShowDataflowPathsDialog_RUN_REPORT_TO_LEVEL, tip,PAResourceQtoS.ShowDataflowPathsDialog_RUN_REPORT_TO_LEVEL, true);
		m_toChooserPanel.getTextField().addCaretListener(m_commandUpdater);

		tip = "Check to enable running the report from the level of the specified cell instance";
		m_toCheck = new HCheckBox("To cells: ", PAResourceQtoS.ShowDataflowPathsDialog_TO_CHECK);
		m_toCheck.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e)
			{
				m_toChooserPanel.setEnabled(m_toCheck.isSelected());
			}
		});
		m_toCheck.addItemListener(m_commandUpdater);
		m_toCheck.setMnemonic('T');

		m_toChooserPanel.setEnabled(m_toCheck.isSelected());
		SwingUtils.setFixedHeight(m_toChooserPanel,m_toChooserPanel.getOpenButton().getPreferredSize().height);
		
		Box cellBox = Box.createHorizontalBox();
		cellBox.add(m_toCheck);
		cellBox.add(m_toChooserPanel);
		
		GridBagConstraints c = new GridBagConstraints();
		SwingUtils.resetGridBagConstraints(c, 0, 0, 3, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		c.insets.set(0, 0, 0, 0);
		c.weightx = 1.0;
		m_toPanel.add(cellBox, c);

	}

	/**
	 * Presets the targets, for example from a caller. A non-null, non-empty string selects its
	 * checkbox, enables its chooser and fills in the text. Null or empty only clears the checkbox
	 * and leaves any old text in the chooser, which updateCmdOptions then ignores. For ("a", null,
	 * "") the command gets only "-from a". The method ends with updateCommand, so the command line
	 * shows the new targets at once.
	 */
	public void setFromThruToTargets(
			String fromStr,
			String thruStr,
			String toStr)
	{
		if (fromStr != null &&
				fromStr.length() > 0)
		{
			m_fromCheck.setSelected(true);
			m_fromChooserPanel.setEnabled(m_fromCheck.isSelected());
			m_fromChooserPanel.getTextField().setText(fromStr);
		}
		else
		{
			m_fromCheck.setSelected(false);
		}
		if (thruStr != null &&
				thruStr.length() > 0)
		{
			m_throughCheck.setSelected(true);
			m_throughChooserPanel.setEnabled(m_throughCheck.isSelected());
			m_throughChooserPanel.getTextField().setText(thruStr);
		}
		else
		{
			m_throughCheck.setSelected(false);
		}
		if (toStr != null &&
				toStr.length() > 0)
		{
			m_toCheck.setSelected(true);
			m_toChooserPanel.setEnabled(m_toCheck.isSelected());
			m_toChooserPanel.getTextField().setText(toStr);
		}
		else
		{
			m_toCheck.setSelected(false);
		}
		updateCommand();
	}
	
	/**
	 * Puts a freshly generated name in the field unless setResultsName supplied one since the last
	 * OK or cancel.
	 */
	@Override
	public void showDialog()
	{
		if (!m_userSpecifiedName)
		{
			m_resultsNameField.setText(m_mgr.generateResultsName());
		}

		super.showDialog();
	}

	@Override
	public void onCancel()
	{
		super.onCancel();
		m_userSpecifiedName = false;
	}
	
	//// TCL Command panel /////////
	private void addTclCommandPanel(JPanel panel, GridBagConstraints c, int y)
	{
		m_cmdLinePanel = TimingDialogUtils.addCommandLinePanel(panel, c, y++);
		m_newTabCheck = BaseDialogUtils.addNewTabCheckBox(panel, c, y++, UserPreferences.sharedInstance().getPreference("TclFindObjectsOpenNewTab", true));
	}
	
	
	private String getNewTabPrefKey()
	{
		return BaseDialogUtils.openNewTabPref(getTitle());
	}
	
	// command updater

	 public void updateCommand() {
		 	
		 	updateCmdOptions();
			String command = m_cmdOptions.toString();
			m_cmdLinePanel.getTextField().setText(command);
			m_cmdLinePanel.getTextField().setToolTipText(command);
			
			updateNewTabCheck();	 
	 }

	private void updateNewTabCheck()
	{
		// The new-tab checkbox is enabled only while the results name has a non-blank character.
		m_newTabCheck.setEnabled(!m_resultsNameField.getText().trim().isEmpty());
	}

	/**
	 * Copies every control into m_cmdOptions. A target gets its chooser text only when its
	 * checkbox is selected and Strings.isValid accepts the text; otherwise it gets "", which
	 * toString leaves out.
	 */
	private void updateCmdOptions()
	{
		if (m_cmdOptions == null)
		{
			m_cmdOptions = new ShowDataflowPathsCmdOptions();
		}		
		m_cmdOptions.resultName = m_resultsNameField.getText();
		m_cmdOptions.maxPaths = (Integer)m_maxPathsSpinner.getValue();		
		m_cmdOptions.maxDepth = (Integer)m_maxPathsDepthSpinner.getValue();
		m_cmdOptions.minDepth = (Integer)m_minPathsDepthSpinner.getValue();
		m_cmdOptions.minWidth = (Integer)m_minPathsWidthSpinner.getValue();

		if (m_fromCheck.isSelected() &&
				Strings.isValid((m_fromChooserPanel.getText())))
		{
			m_cmdOptions.fromCells = m_fromChooserPanel.getText();
		}
		else
		{
			m_cmdOptions.fromCells = "";
		}
		
		if (m_throughCheck.isSelected() &&
				Strings.isValid((m_throughChooserPanel.getText())))
		{
			m_cmdOptions.throughCells = m_throughChooserPanel.getText();
		}
		else
		{
			m_cmdOptions.throughCells = "";
		}

		if (m_toCheck.isSelected() &&
				Strings.isValid((m_toChooserPanel.getText())))
		{
			m_cmdOptions.toCells = m_toChooserPanel.getText();
		}
		else
		{
			m_cmdOptions.toCells = "";
		}
	}
	
	/**
	 * Each check that fails returns early and leaves the dialog open with its values. Only after
	 * both checks pass does it save the preference, start the task, close the dialog through
	 * super.onOK and clear the user-name flag.
	 */
	@Override
	public void onOK()
	{
		// If TimingDialogUtils.checkCommandLine rejects the command text, nothing is run.
		if (!TimingDialogUtils.checkCommandLine(m_cmdLinePanel, getTitle(), m_fpTab))
		{
			return;
		}

		// A name that is empty after trimming gets an error message, since the task needs a name
		// to run and to record the result.
		if (m_resultsNameField.getText().trim().isEmpty())
		{
			String msg = "Please specify a valid results name.";
			HOptionPane.showMessageDialog(m_fpTab.getTopLevelFrame(), msg, "No Results Name", JOptionPane.ERROR_MESSAGE);

			return;			
		}

		UserPreferences.sharedInstance().setPreference("TclFindObjectsOpenNewTab", m_newTabCheck.isSelected());
		
		ShowDataflowPathsTask task = new ShowDataflowPathsTask();
		// The ProgressDialog drives the task's runTask and endTask; super.onOK is called only
		// after startLongTask returns.
		ProgressDialog dlg = new ProgressDialog(m_fpTab.getTopLevelFrame(), task);
		dlg.startLongTask();
		super.onOK();
		m_userSpecifiedName = false;
	}
	
	/**
	 * Handles progress for this command.
	 */
	private class ShowDataflowPathsTask extends MsgLongTask
	{
		ShowDataflowPathsTask()
		{
		}
		
		private void addResultName(String result)
		{
			m_mgr.addResult(result);
		}
		
		@Override
		public String getTaskTitle()
		{
			return getTitle();
		}

		@Override
		public String getTaskInitialMessage()
		{
			return PACommandNames.SHOW_DATAFLOW_PATHS.getCaption() + "...";
		}

		@Override
		public boolean canCancelTask()
		{
			return false;
		}

		@Override
		public void runTask() throws CommandFailedException
		{
			// The exit code of the command decides the state: 0 gives DONE and anything else gives
			// FAILED. If the name fails Strings.isValid, nothing runs and returnCode stays 0, so
			// the state is DONE.
			TaskStatus status = CommandsProcessor.getTaskStatus();
			int returnCode = 0;
			String name = m_resultsNameField.getText();
			if (Strings.isValid(name))
			{
				// The current design is set to this floorplan's design first, so the command runs
				// against it rather than against whatever design was current before.
				SdcCommands.setCurrentDesign(m_fpTab.getFloorplan());
				// Runs the text taken from the command-line panel, which includes any edits typed
				// there after the last updateCommand.
				returnCode = SdcCommands.executeCommand(m_cmdLinePanel.getCommand());
			}
			status.setState(((returnCode != 0) ? TaskStatus.FAILED : TaskStatus.DONE));
		}

		/**
		 * Records the results name unless the task failed. The name is read from the field again
		 * at this point rather than kept from runTask.
		 */
		@Override
		public void endTask(int state)
		{
			if (state != TaskStatus.FAILED)
			{
				addResultName(m_resultsNameField.getText());
			}
		}
		
		@Override
		public boolean isIndeterminate()
		{
			return true;
		}

		@Override
		public boolean showProgressBarImmediately()
		{
			return false;
		}
	}
	
	// Builds the show_objects command wrapping get_dataflow_paths with the dialog's options.
	private static class ShowDataflowPathsCmdOptions
	{
		String resultName;
		int		maxPaths;
		int		maxDepth;
		int		minDepth;
		int		minWidth;
		String fromCells;
		String throughCells;
		String toCells;
		
		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder();
			
			sb.append("show_objects -name ");
			// If the name fails Strings.isValid, "-name " is followed directly by "
			// [get_dataflow_paths", with no name value in between.
			if(Strings.isValid(resultName))
			{
				sb.append(resultName);
			}
			sb.append(" [get_dataflow_paths");
			sb.append(" -max_paths "); sb.append(maxPaths);
			sb.append(" -min_width "); sb.append(minWidth);
			sb.append(" -max_depth "); sb.append(maxDepth);
			sb.append(" -min_depth "); sb.append(minDepth);
			// Cell strings are appended as typed, with no quoting or escaping, so the Tcl list or
			// get_cells syntax the user entered goes through unchanged.
			if(Strings.isValid(fromCells))
			{
				sb.append(" -from " + fromCells);
			}
			if(Strings.isValid(throughCells))
			{
				sb.append(" -through " + throughCells);
			}
			if(Strings.isValid(toCells))
			{
				sb.append(" -to " + toCells);
			}
			
			// Closes the bracket that nests get_dataflow_paths inside show_objects.
			sb.append("]");
			
			return sb.toString();
		}
		
	}
	}
