/*
 * A dialog that gathers what is needed to program a hardware device: a programming file
 * (bitstream, or PDI for Everest devices), an optional debug probes file, an end-of-startup check
 * flag and a skip-refresh flag. createActionContent picks one of three layouts. The first uses a
 * hardware container file in the standalone lab-tools hardware-container flow. The second is a
 * segmented-configuration layout with boot and PLD files. The third is a plain two-file layout.
 * Listeners on the programming-file chooser scan that file's folder and fill the probes field.
 * onOK checks the entries and stores them in fields that the public getters hand back to the
 * caller.
 */
package ui.dlg.labtools;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import ui.data.common.ParamMgr;
import ui.data.design.SrcFile;
import ui.data.labtools.HardwareDevice;
import ui.data.labtools.HardwareManager;
import ui.dlg.common.ChooserPanel;
import ui.dlg.common.HFileChooserPanel;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.PACommandNames;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.resource.PAResourceOtoP;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.file.HFileUtils;
import ui.utils.file.HFileView;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HMultilinePanel;
import ui.utils.swing.radiobutton.HRadioButton;
import ui.utils.swing.text.HTextField;
import ui.views.ProjectTab;
import ui.views.cmdhandler.labtools.ProgramDevice;

@SuppressWarnings("serial")
public class ProgramFpgaDialog extends LabtoolsMsgDialog
{
	/**
	 * First of the debug probes extensions. It is compared case-insensitively with folder entries
	 * and appended to the programming file's base name to form the expected probes file name.
	 */
	private static String LTX_EXT = HFileView.getDebugProbesExtensions()[0];

	/**
	 * One card per programmable device, keyed by device name, so the info text can follow the
	 * device combo.
	 */
	private CardLayout m_cardLayout;

	private JPanel m_infoPanel; // contains pages of info panels associated with each of the hardware devices.

	/**
	 * Stays null when at most one distinct device name exists; createActionContent then leaves out
	 * the Device row.
	 */
	private HComboBox m_deviceCombo;

	private ProjectTab m_projectTab;

	/**
	 * Current target. It is set in _init, overwritten by the device combo and by
	 * createActionContent or createHwxPanel with the project's selected device, and returned by
	 * getDevice.
	 */
	private HardwareDevice m_device = null;

	/**
	 * Only its size is read, in init2. Devices sharing a name collapse to one entry, so two
	 * devices both named X count as one and no combo is built.
	 */
	private HashMap<String, HardwareDevice> m_mapDevices;

	private HFileChooserPanel m_bitFileChooserPanel;

	private HFileChooserPanel m_ltxFileChooserPanel;

	/**
	 * True when no container file was recorded for this project and device. It disables the
	 * container combo and deselects its radio button.
	 */
	private boolean m_hwxNotFound = false;
	private HwxSrcChooser m_hwxCB;

	/**
	 * Starts empty so the listeners' equals check can run before any path is seen. The listeners
	 * keep it in step with the typed path, so probes auto-fill runs only when the path text
	 * changes. onOK overwrites it with the resolved name, or resets it to empty when that name is
	 * null.
	 */
	private String m_bitfile = "";

	private String m_ltxfile = "";

	/**
	 * Parent folder of the last programming file whose extension matched. It is set by
	 * getLtxFilesAtBitFileLocation and prefixed to a bare probes file name, or used as the browse
	 * start folder.
	 */
	private String m_bitLocation = "";

	private HCheckBox m_chkbxEnableEoS;
	private HCheckBox m_skipRefresh;
	private HRadioButton m_chooseHwxFile;

	/**
	 * Picks PDI versus bitstream wording in the info text, info cards, container panel and
	 * prompts.
	 */
	private boolean m_isEverest;

	/**
	 * Non-null only after createSegmentedConfigPanel. enableSegmentedConfigMode relies on that
	 * null to report false in the other layouts.
	 */
	private HCheckBox m_segmentedConfiguration;
	private HFileChooserPanel m_pldPdiFileChooserPanel;
	private HFileChooserPanel m_pldLtxFileChooserPanel;

	/**
	 * getTarget is called on device before _init, so device must be non-null here, even though
	 * _init has a fallback for null.
	 */
	public ProgramFpgaDialog(ProjectTab tab, HardwareDevice device)
	{
		super(tab.getTopLevelFrame(), device.getTarget(), PACommandNames.PROGRAM_FPGA.getCaption(true));
		_init(tab, device);
	}

	/**
	 * Resolves the device and fills the name map and m_isEverest before calling init().
	 * resetButtons follows init() and touches m_okButton and m_cancelButton, which are not created
	 * here.
	 */
	protected void _init(ProjectTab tab, HardwareDevice device)
	{
		m_projectTab = tab;
		m_device = (device != null) ? device : HardwareManager.getSelectedDevice(m_projectTab);

		m_mapDevices = new HashMap<String, HardwareDevice>();
		for(HardwareDevice d : HardwareManager.getProgrammableDevices())
		{
			String name = d.getName();
			m_mapDevices.put(name, d);
		}

		// Taken from the device argument, not from the resolved m_device.
		m_isEverest = HardwareManager.isEverest(device);
		init();
		resetButtons();

		// Set the preferred width of the dialog.
		SwingUtils.setPreferredWidth(super.getContentPane(), SwingUtils.scaleSize(600.0f));
	}

	/**
	 * Renames the OK button to Program and gives both reply buttons a common preferred size
	 * through processReplyButtonsPreferredSize.
	 */
	private void resetButtons()
	{
		m_okButton.setText("Program", PAResourceOtoP.ProgramFpgaDialog_PROGRAM);
		ArrayList<AbstractButton> buttons = new ArrayList<AbstractButton>(2);
		buttons.add(m_okButton);
		buttons.add(m_cancelButton);
		processReplyButtonsPreferredSize(buttons);
	}
	
	/**
	 * Same text for every device except Everest targets, which ask for a PDI file.
	 */
	@Override
	protected String getInfoText()
	{
		String str =  "Select a bitstream file to be programmed.";
		if(m_isEverest)
		{
			str =  "Select a PDI file to be programmed.";
		}
		return str;
	}

	/**
	 * Builds the device combo from HardwareManager.getProgrammableDevices() only when the name map
	 * has two or more entries. For example, two devices A and B give a combo, while a single
	 * device leaves m_deviceCombo null.
	 */
	private void init2()
	{
		// Build a device selector when more than one device can be programmed.
		if(m_mapDevices.size() > 1)
		{	
			String tip = "Select a device to be programmed"; 
			m_deviceCombo = new HComboBox("Device", HardwareManager.getProgrammableDevices().iterator(), PAResourceOtoP.ProgramFpgaDialog_SELECT_DEVICE_TOBE_PROGRAMMED) {
				@Override
				public HIcon getIconForObject(Object value)
				{
					return HIcon.DEVICE;
				}
			};

			m_deviceCombo.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Changing the selection updates m_device and flips the info card. The file
					// choosers keep the paths that were filled in for the first device.
					m_device = (HardwareDevice)((HComboBox)(e.getSource())).getSelectedItem();
					updateInfoContent(m_device.getName());
				}
			});
		}
		else
		{
			m_deviceCombo = null;
		}
	}

	/**
	 * Calls init2 first so the combo exists before createActionContent lays out its Device row. It
	 * then adds an identical info card for each programmable device and shows the card for
	 * m_device, which must be non-null.
	 */
	@Override
	protected Component createInfoContent()
	{
		init2();

		String bitStr = (m_isEverest) ? "pdi" : "bitstream";

		m_infoPanel = new JPanel(m_cardLayout = new CardLayout());
		m_infoPanel.setLayout(m_cardLayout);
		for(HardwareDevice device : HardwareManager.getProgrammableDevices())
		{
			HMultilinePanel panel = new HMultilinePanel(
				"Select a " + bitStr + " programming file and download it to your " +
				"hardware device.  You can optionally select a debug probes file that " +
				"corresponds to the debug cores contained in the " + bitStr + " programming file.\n"
			);
			m_infoPanel.add(panel, device.getName());
		}
		m_cardLayout.show(m_infoPanel, m_device.getName());
		return m_infoPanel;
	}

	private void updateInfoContent(String name)
	{
		m_cardLayout.show(m_infoPanel, name);
	}

	/**
	 * The hardware-container layout is chosen when three things hold: lab tools run standalone,
	 * the project hardware-container flow parameter is on, and the project is a SALT project.
	 * Otherwise m_device is replaced by the project's selected device. Devices that support
	 * segmented configuration then get that panel, and the rest fall through to the plain layout.
	 */
	@Override
	protected Component createActionContent()
	{
		if(HSystem.isLabtoolsStandaloneMode() && ParamMgr.isProjectHwxFlow() && m_projectTab.getProject().isSALTProject())
		{
			return createHwxPanel();
		}
		else
		{
			m_device = HardwareManager.getSelectedDevice(m_projectTab);
			if(HardwareManager.isSegmentedConfigSupported(m_device))
			{		
				return createSegmentedConfigPanel();
			}
		}

		String bitStr = (HardwareManager.isEverest(m_device)) ? "PDI" : "Bitstream";


		// Rows go downward as gridy increases: Device (only when a combo exists), programming
		// file, probes file, end-of-startup check, then skip refresh.
		GridPanel gp = GridPanel.create();
		int gridy = 0;
		if(m_deviceCombo != null)
		{
			gp.createLabel(0, gridy, "Device:", m_deviceCombo, null);
			gp.addComponent(1, gridy++, m_deviceCombo, true);
		}

		// The chooser is seeded with the program and probes paths that ProgramDevice reports for
		// this project and device.
		String programFile = ProgramDevice.getProgramFile(m_projectTab.getProject(), m_device);

		String tip = "Specify Bitstream File";

		m_bitFileChooserPanel = new HFileChooserPanel(this, "Specify " + bitStr + " file", programFile, bitStr + " Files", false, 
				PAResourceOtoP.ProgramFpgaDialog_SPECIFY_BITSTREAM_FILE, HardwareManager.getBitstreamExtensions(m_device));
		m_bitFileChooserPanel.setPath(programFile);


		JLabel labelBitFile = gp.createLabel(0, gridy, bitStr + " file:", m_bitFileChooserPanel.getTextField(), null);
		labelBitFile.setDisplayedMnemonic('A');
		gp.addComponent(1, gridy++, m_bitFileChooserPanel, true);

		String probesFile = ProgramDevice.getProbesFile(m_projectTab.getProject(), m_device);

		tip = "Specify debug probes file";
		
		m_ltxFileChooserPanel = new HFileChooserPanel(this, "Specify debug probes file", probesFile, "Debug Probes Files", false, 
				PAResourceOtoP.ProgramFpgaDialog_SPECIFY_DEBUG_PROBES_FILE, HFileView.getDebugProbesExtensions());
		m_ltxFileChooserPanel.setPath(probesFile);

		tip = "Debug probes File";
		JLabel labelProbesFile = gp.createLabel(0, gridy, "Debug probes file:", m_ltxFileChooserPanel.getTextField(), null);
		labelProbesFile.setDisplayedMnemonic('G');
		gp.addComponent(1, gridy++, m_ltxFileChooserPanel, true);

		tip = "Check End Of Startup (EOS) configuration status flag after programming is complete.";
		// The end-of-startup check starts selected and skip refresh starts cleared.
		m_chkbxEnableEoS = gp.createCheckBox(0, gridy++, "Enable end of startup check", true, PAResourceOtoP.ProgramFpgaDialog_CHECK_END_OF_STARTUP, true, true);

		tip = "Skip hardware devices refresh";
		m_skipRefresh = gp.createCheckBox(0, gridy, "Skip Refresh Device", false, (HResource) null, true, true);

		// Only the programming-file chooser gets listeners. Editing the probes field never
		// triggers a folder scan.
		addListeners(m_bitFileChooserPanel, true);
		return gp;
	}

	/**
	 * Builds the hardware-container layout. createHwxComboBox must run before the radio buttons
	 * because it sets m_hwxNotFound, which decides whether the container radio is enabled and
	 * selected.
	 */
	private JPanel createHwxPanel()
	{ 
		GridPanel gp = GridPanel.create();

		m_device = HardwareManager.getSelectedDevice(m_projectTab);


		createHwxComboBox();

		// Populate the panel
		//
		ButtonGroup grp = new ButtonGroup();
		String bitStr = (m_isEverest) ? "PDI" : "Bitstream";

		int gridy = 0;
		String tip = "Use bitstream and debug probe files";
		m_chooseHwxFile = gp.createRadioButton(0, gridy++, "Use " + bitStr + " and debug probe files from hardware container file", 
				PAResourceOtoP.ProgramFpgaDialog_USE_BITSTREAM_AND_DEBUG_PROBE_FILES, grp, !m_hwxNotFound, !m_hwxNotFound, true);

		JLabel labelHwxFile = gp.createLabel(0, gridy, "Hardware Container file:", m_hwxCB, null);
		labelHwxFile.setBorder(SwingUtils.createEmptyBorder(0, 25, 0, 0));
		labelHwxFile.setDisplayedMnemonic('H');	
		gp.addComponent(1, gridy++, m_hwxCB, false);

		tip = "Specify bitstream and debug probes file";
		// Always enabled, and selected exactly when the container radio is not, so one choice in
		// the group is chosen from the start.
		HRadioButton chooseFileRB = gp.createRadioButton(0, gridy++, "Specify " + bitStr + " and debug probes file", 
				PAResourceOtoP.ProgramFpgaDialog_SPECIFY_BITSTREAM_AND_DEBUG_PROBES_FILE, grp, true, !m_chooseHwxFile.isSelected(), true);

		tip = "Specify bitstream file";
		String programFile = ProgramDevice.getProgramFile(m_projectTab.getProject(), m_device);
		m_bitFileChooserPanel = new HFileChooserPanel(this, "Specify " + bitStr + " file", programFile, bitStr + " Files", false, 
				PAResourceOtoP.ProgramFpgaDialog_SPECIFY_BITSTREAM_FILE, HardwareManager.getBitstreamExtensions(m_device));
		m_bitFileChooserPanel.setPath(programFile);
		JLabel labelBitFile = gp.createLabel(0, gridy, bitStr + " file:", m_bitFileChooserPanel.getTextField(), null);
		labelBitFile.setDisplayedMnemonic('A');
		// The 25-pixel left border indents the file rows under their radio button.
		labelBitFile.setBorder(SwingUtils.createEmptyBorder(0, 25, 0, 0));
		gp.addComponent(1, gridy++, m_bitFileChooserPanel, true);

		String probesFile = ProgramDevice.getProbesFile(m_projectTab.getProject(), m_device);
		tip = "Specify debug probes file";
		m_ltxFileChooserPanel = new HFileChooserPanel(this, "Specify debug probes file", probesFile, "Debug Probes Files", false, 
				PAResourceOtoP.ProgramFpgaDialog_SPECIFY_DEBUG_PROBES_FILE, HFileView.getDebugProbesExtensions());
		m_ltxFileChooserPanel.setPath(probesFile);
		JLabel labelProbesFile = gp.createLabel(0, gridy, "Debug probes file:", m_ltxFileChooserPanel.getTextField(), null);
		labelProbesFile.setDisplayedMnemonic('G');
		labelProbesFile.setBorder(SwingUtils.createEmptyBorder(0, 25, 0, 0));
		gp.addComponent(1, gridy++, m_ltxFileChooserPanel, true);

		tip = "Check End Of Startup (EOS) configuration status flag after programming is complete.";
		m_chkbxEnableEoS = gp.createCheckBox(0, gridy++, "Enable end of startup check", true, 
				PAResourceOtoP.ProgramFpgaDialog_CHECK_END_OF_STARTUP_EOS_CONFIGURATION, true, true);

		tip = "Skip hardware devices refresh";
		m_skipRefresh = gp.createCheckBox(0, gridy, "Skip Refresh Device", false, (HResource) null, true, true);

		addListeners(m_bitFileChooserPanel, true);

		// Both radio buttons call updateState, so the combo and choosers follow the chosen source.
		m_chooseHwxFile.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				updateState();
			}
		});

		chooseFileRB.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				updateState();
			}
		});

		// Applies the initial enabled states before the panel is shown.
		updateState();

		return gp;
	}

	/**
	 * Segmented layout: one boot PDI/probes pair and one PLD PDI/probes pair. segmentedFlowEnabled
	 * is true here, so the checkbox starts selected and the first chooser is seeded from
	 * getBootPdiFile.
	 */
	private JPanel createSegmentedConfigPanel()
	{
		GridPanel gp = GridPanel.create();

		int gridy = 0;
		boolean segmentedFlowEnabled = true; 
		String tip = "Enable Segmented Configuration Mode";
		m_segmentedConfiguration = gp.createCheckBox(0, gridy++, "Enable segmented configuration mode", segmentedFlowEnabled, (HResource) null, true, true);
		String programFile;
		if(segmentedFlowEnabled)
		{
			programFile = ProgramDevice.getBootPdiFile(m_projectTab.getProject(), m_device);
		}
		else
		{
			programFile = ProgramDevice.getProgramFile(m_projectTab.getProject(), m_device);
		}

		tip = "Specify PDI File";
		m_bitFileChooserPanel = new HFileChooserPanel(this, "Specify PDI file", programFile, "PDI Files", false, 
				PAResourceOtoP.ProgramFpgaDialog_SPECIFY_BITSTREAM_FILE, HardwareManager.getBitstreamExtensions(m_device));
		m_bitFileChooserPanel.setPath(programFile);

		// The HLabel is kept so the toggle listener can rename it between "Boot PDI file:" and
		// "PDI file:".
		HLabel pdiFileLabel = gp.createLabel(0, gridy, segmentedFlowEnabled ? "Boot PDI file:":"PDI file:", m_bitFileChooserPanel.getTextField(), 'A');
		gp.addComponent(1, gridy++, m_bitFileChooserPanel, true);

		String probesFile = ProgramDevice.getBootProbesFile(m_projectTab.getProject(), m_device);

		tip = "Specify debug probes file";
		m_ltxFileChooserPanel = new HFileChooserPanel(this, "Specify debug probes file", probesFile, "Debug Probes Files", false, 
				PAResourceOtoP.ProgramFpgaDialog_SPECIFY_DEBUG_PROBES_FILE, HFileView.getDebugProbesExtensions());
		m_ltxFileChooserPanel.setPath(probesFile);

		tip = "Debug probes File";
		HLabel debugProbesFileLabel = gp.createLabel(0, gridy, "Debug probes file:", m_ltxFileChooserPanel.getTextField(), 'G');
		gp.addComponent(1, gridy++, m_ltxFileChooserPanel, true);

		String pldProgramFile = ProgramDevice.getPldPdiFile(m_projectTab.getProject(), m_device);

		tip = "Specify PLD PDI File";
		m_pldPdiFileChooserPanel = new HFileChooserPanel(this, "Specify PDI file", pldProgramFile, "PLD PDI Files", false, 
				(HResource) null, HardwareManager.getBitstreamExtensions(m_device));
		m_pldPdiFileChooserPanel.setPath(pldProgramFile);

		gp.createLabel(0, gridy, "PLD PDI file:", m_pldPdiFileChooserPanel.getTextField(), 'P');
		gp.addComponent(1, gridy++, m_pldPdiFileChooserPanel, true);

		String pldProbesFile = ProgramDevice.getPldProbesFile(m_projectTab.getProject(), m_device);

		tip = "Specify PLD debug probes file";
		m_pldLtxFileChooserPanel = new HFileChooserPanel(this, "Specify PLD debug probes file", pldProbesFile, "PLD debug Probes Files", false, 
				(HResource) null, HFileView.getDebugProbesExtensions());
		m_pldLtxFileChooserPanel.setPath(pldProbesFile);

		tip = "PLD Debug probes File";
		gp.createLabel(0, gridy, "PLD debug probes file:", m_pldLtxFileChooserPanel.getTextField(), 'd');
		gp.addComponent(1, gridy++, m_pldLtxFileChooserPanel, true);

		tip = "Check End Of Startup (EOS) configuration status flag after programming is complete.";
		m_chkbxEnableEoS = gp.createCheckBox(0, gridy++, "Enable end of startup check", true, 
				PAResourceOtoP.ProgramFpgaDialog_CHECK_END_OF_STARTUP, true, true);

		tip = "Skip hardware devices refresh";
		m_skipRefresh = gp.createCheckBox(0, gridy, "Skip Refresh Device", false, (HResource) null, true, true);

		addListeners(m_bitFileChooserPanel, true);

		// Sets the PLD rows to match the checkbox before its listener is attached.
		enablePldFields(m_segmentedConfiguration.isSelected());

		// Unchecking disables the PLD rows and drops the "Boot" prefix from the first two labels;
		// checking restores both.
		m_segmentedConfiguration.addActionListener(e ->
		{
			boolean enableSegmentedConfig = m_segmentedConfiguration.isSelected();
			enablePldFields(enableSegmentedConfig);
			if(pdiFileLabel != null)
			{
				pdiFileLabel.setText(enableSegmentedConfig?"Boot PDI file:":"PDI file:");
			}
			if(debugProbesFileLabel != null)
			{
				debugProbesFileLabel.setText(enableSegmentedConfig?"Boot debug probes file:":"Debug probes file:");
			}
		});

		return gp;
	}


	/**
	 * Enables or disables each PLD chooser together with the label bound to its text field, so
	 * label and field grey out together.
	 */
	private void enablePldFields(boolean enable)
	{
		m_pldPdiFileChooserPanel.setEnabled(enable);
		m_pldPdiFileChooserPanel.getTextField().getLabelForComponent().setEnabled(enable);
		m_pldLtxFileChooserPanel.setEnabled(m_segmentedConfiguration.isSelected());
		m_pldLtxFileChooserPanel.getTextField().getLabelForComponent().setEnabled(enable);
	}

	// Create the Hwx combo box
	private void createHwxComboBox()
	{
		// Reads the recorded container path. A non-empty path is looked up among the project's
		// sources and preselected. If it does not match a source, the combo keeps the selection
		// set by init and m_hwxNotFound stays false. Only an empty path sets m_hwxNotFound.
		String hwxFile = ProgramDevice.getHwxContainerFile(m_projectTab.getProject(), m_device);

		String tip = "Program FPGA Source Chooser";
		m_hwxCB = new HwxSrcChooser(m_projectTab.getProject(), PAResourceOtoP.ProgramFpgaDialog_PROGRAM_FPGA_SOURCE_CHOOSER);
		m_hwxCB.init(m_device);

		// Initialize combo box with previous setting, if any.
		if(hwxFile.length() > 0)
		{
			SrcFile f = m_projectTab.getProject().getFileMgr().findSrcFile(new File(hwxFile));
			if(f != null)
			{
				m_hwxCB.setSelectedItem(f);
			}
		}
		else
		{
			m_hwxNotFound = true;
		}
	}

	/**
	 * The combo depends only on whether a container is known. The file choosers are disabled while
	 * the container radio is selected.
	 */
	private void updateState()
	{
		boolean isHwxFile = m_chooseHwxFile.isSelected();

		m_hwxCB.setEnabled(!m_hwxNotFound);

		m_bitFileChooserPanel.setEnabled(!isHwxFile);

		m_ltxFileChooserPanel.setEnabled(!isHwxFile);
	}

	/**
	 * With the container radio selected, the dialog is accepted without reading any file field. In
	 * segmented mode, a non-empty boot PDI field takes precedence: its resolved name must be
	 * non-null. Otherwise a non-empty PLD PDI field must resolve, and in that route m_bitfile is
	 * not updated. With both empty an error dialog appears. In the plain layouts a null resolved
	 * name keeps the dialog open and resets m_bitfile to empty.
	 */
	@Override
	public void onOK()
	{
		if(m_chooseHwxFile != null && m_chooseHwxFile.isSelected())
		{
			super.onOK();
		}
		else
		{
			if(enableSegmentedConfigMode())
			{
				if(Strings.isValid(m_bitFileChooserPanel.getFileNameText()))
				{
					m_bitfile = m_bitFileChooserPanel.getFileName();
					// The probes path is stored as typed, not resolved, and may be empty.
					m_ltxfile = m_ltxFileChooserPanel.getFileNameText();
					if(m_bitfile != null)
					{
						super.onOK();
					}
					else
					{
						m_bitfile = "";
					}
				}
				else if(Strings.isValid(m_pldPdiFileChooserPanel.getFileNameText()))
				{
					if(m_pldPdiFileChooserPanel.getFileName() != null)
					{
						super.onOK();
					}
				}
				else
				{
					String msg = "Please specify a file name";
					HOptionPane.showMessageDialog(this, msg, "Invalid File Name", 0);
				}
			}
			else
			{
				m_bitfile = m_bitFileChooserPanel.getFileName();
				m_ltxfile = m_ltxFileChooserPanel.getFileNameText();
				if(m_bitfile != null)
				{
					super.onOK();
				}
				else
				{
					m_bitfile = "";
				}
			}
		}
	}

	/**
	 * Returns the combo's choice if the user changed it, otherwise the device set by
	 * createActionContent.
	 */
	public HardwareDevice getDevice()
	{
		return m_device;
	}

	public String getBitFile()
	{
		return m_bitfile;
	}

	public String getLtxFile()
	{
		return m_ltxfile;
	}

	/**
	 * Reads the checkbox directly, so it needs one of the action panels to have been built.
	 */
	public boolean isEnableEoS()
	{
		return m_chkbxEnableEoS.isSelected();
	}

	public boolean skipRefresh()
	{
		return m_skipRefresh.isSelected();
	}

	/**
	 * Returns a source file only when the container panel was built, its radio is selected and a
	 * container was recorded. m_chooseHwxFile is non-null whenever m_hwxCB is, since both come
	 * from createHwxPanel.
	 */
	public SrcFile getHwxFile()
	{
		if(m_hwxCB != null && m_chooseHwxFile.isSelected() && !m_hwxNotFound)
		{
			return (SrcFile)m_hwxCB.getSelectedItem();
		}
		return null;
	}

	public boolean enableSegmentedConfigMode()
	{
		return ( m_segmentedConfiguration != null && m_segmentedConfiguration.isSelected());
	}

	/**
	 * Returns the field text as typed, or null outside the segmented layout; the PLD probes getter
	 * below works the same way.
	 */
	public String getPldPdiFile()
	{
		if(m_pldPdiFileChooserPanel != null)
		{
			return m_pldPdiFileChooserPanel.getFileNameText();
		}
		return null;
	}
	
	public String getPldLtxFile()
	{
		if(m_pldLtxFileChooserPanel != null)
		{
			return m_pldLtxFileChooserPanel.getFileNameText();
		}
		return null;
	}

	/**
	 * Returns bare names, not paths, of probes files next to the programming file. For example,
	 * the text /work/top.bit names an existing file whose extension case-insensitively equals one
	 * of the device's bitstream extensions. m_bitLocation then becomes /work, and every entry in
	 * /work with extension LTX_EXT (ignoring case) is collected. A file that does not exist or has
	 * no matching extension gives an empty list and leaves m_bitLocation unchanged. Any exception
	 * is swallowed and the names collected so far are returned.
	 */
	private ArrayList<String> getLtxFilesAtBitFileLocation()
	{
		ArrayList<String> ltxFilenames = new ArrayList<String>();

		try
		{
			File f = new File(m_bitFileChooserPanel.getFileNameText());
			if(f.exists())
			{
				String ext = HFileUtils.getExtension(f);
				if(ext.length() > 0)
				{
					for(String extension : HardwareManager.getBitstreamExtensions(m_device))
					{
						if(ext.equalsIgnoreCase(extension))
						{
							m_bitLocation = HFileUtils.getParentPath(m_bitFileChooserPanel.getFileNameText());

							File dir = new File(m_bitLocation);
							if(dir.isDirectory())
							{
								for(String s : dir.list())
								{
									if(HFileUtils.getExtension(s).equalsIgnoreCase(LTX_EXT))
									{
										ltxFilenames.add(s);
									}
								}
							}
							// Stops after the first matching extension so the folder is listed
							// once.
							break;
						}
					}
				}
			}
		}
		catch(Exception e)
		{
		}
		return ltxFilenames;
	}

	/**
	 * Does nothing for a null or empty list. The rest is queued with invokeLater, so it runs after
	 * the current key or selection event finishes. A dialog is shown only when two or more names
	 * exist. An answer of 0 clears the probes field, points its chooser at m_bitLocation and
	 * clicks its browse button so the user picks the file.
	 */
	private void promptAddLtxFile(final ArrayList<String> ltxNames)
	{
		if(ltxNames == null || ltxNames.size() == 0)
		{
			return;
		}

		SwingUtilities.invokeLater(() ->
		{
			String[] options = {"Set Debug Probes File", "Cancel"};
			String msg = "A debug probes file, " + ltxNames.get(0) + " exists \nin the same location of " + (m_isEverest ? "PDI" : "bitstream") + " file.\nWould you like to set it as debug probes file?\n";

			if(ltxNames.size() > 1)
			{
				String bitStr = (m_isEverest) ? "PDI file (.pdi)" : "bitstream file (.bit)";
				msg = "Multiple debug probes files (.ltx) exist in the same location as the " + bitStr + ". Choose a debug probes file.";
				int answer = HOptionPane.showConfirmDialog(ProgramFpgaDialog.this, msg, "Set Debug Probes File", 0, 1, options, 0);
				if(answer == 0)
				{
					m_ltxFileChooserPanel.getTextField().setText("");
					m_ltxFileChooserPanel.setChooserLocation(m_bitLocation);
					m_ltxFileChooserPanel.getMoreButton().doClick();
				}
			}
		});
	}
	
	/**
	 * A key release in the text field and a chooser selection both run the same steps. The folder
	 * is scanned first, and nothing happens if it holds no probes file. The probes field is then
	 * chosen in this order: the programming file's base name with LTX_EXT, the only probes file in
	 * the folder, debug_nets.ltx, and otherwise a prompt. For example, one probes file named a.ltx
	 * fills /work/a.ltx whatever the programming file is called.
	 */
	private void addListeners(HFileChooserPanel chooser, boolean isBitChooser)
	{
		if(chooser != null)
		{
			HTextField directoryTF = chooser.getTextField();
			directoryTF.addKeyListener(new KeyAdapter()
			{
				public void keyReleased(KeyEvent e)
				{
					ArrayList<String> ltxFilenames = getLtxFilesAtBitFileLocation();
					if(ltxFilenames == null || ltxFilenames.size() == 0)
					{
						return;
					}
					// Acts only when the text differs from m_bitfile, so key releases that leave
					// the path unchanged, such as arrow keys, do not overwrite a probes path the
					// user already set.
					if(isBitChooser && !m_bitfile.equals(m_bitFileChooserPanel.getFileNameText()))
					{
						m_bitfile =  m_bitFileChooserPanel.getFileNameText();
						m_ltxfile = m_ltxFileChooserPanel.getFileNameText();

						String expectedLtxFile = HFileUtils.appendExtension(HFileUtils.getNameWithoutExtension(m_bitfile), LTX_EXT);
						if(ltxFilenames.contains(expectedLtxFile))
						{
							// The full path is built with a forward slash between m_bitLocation
							// and the bare name.
							m_ltxFileChooserPanel.getTextField().setText(m_bitLocation + HFileUtils.LINUX_FILE_SEPARATOR_STR + expectedLtxFile);
						}
						else if(ltxFilenames.size() == 1)
						{
							m_ltxFileChooserPanel.getTextField().setText(m_bitLocation + HFileUtils.LINUX_FILE_SEPARATOR_STR + ltxFilenames.get(0));
						}
						else if(ltxFilenames.contains("debug_nets.ltx"))
						{
							m_ltxFileChooserPanel.getTextField().setText(m_bitLocation + HFileUtils.LINUX_FILE_SEPARATOR_STR  + "debug_nets.ltx");
						}
						else
						{
							promptAddLtxFile(ltxFilenames);
						}
					}
				}                                                
			});

			chooser.addSelectionListener(new ChooserPanel.SelectionListener()
			{
				public void itemSelectionRequested(ChooserPanel panel){}
				public void itemSelected(ChooserPanel panel)
				{
					ArrayList<String> ltxFilenames = getLtxFilesAtBitFileLocation();
					if(ltxFilenames == null || ltxFilenames.size() == 0)
					{
						return;
					}
					// Same check as the key listener, so picking the same file again in the
					// chooser leaves the probes field alone.
					if(isBitChooser && !m_bitfile.equals(m_bitFileChooserPanel.getFileNameText()))
					{
						m_bitfile =  m_bitFileChooserPanel.getFileNameText();
						m_ltxfile = m_ltxFileChooserPanel.getFileNameText();

						String expectedLtxFile = HFileUtils.appendExtension(HFileUtils.getNameWithoutExtension(m_bitfile), LTX_EXT);
						if(ltxFilenames.contains(expectedLtxFile))
						{
							m_ltxFileChooserPanel.getTextField().setText(m_bitLocation + HFileUtils.LINUX_FILE_SEPARATOR_STR + expectedLtxFile);
						}
						else if(ltxFilenames.size() == 1)
						{
							m_ltxFileChooserPanel.getTextField().setText(m_bitLocation + HFileUtils.LINUX_FILE_SEPARATOR_STR + ltxFilenames.get(0));
						}
						else if(ltxFilenames.contains("debug_nets.ltx"))
						{
							m_ltxFileChooserPanel.getTextField().setText(m_bitLocation + HFileUtils.LINUX_FILE_SEPARATOR_STR  + "debug_nets.ltx");
						}
						else
						{
							promptAddLtxFile(ltxFilenames);
						}
					}
				}
			});
		}
	}
}
