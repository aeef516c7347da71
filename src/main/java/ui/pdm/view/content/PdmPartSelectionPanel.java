/*
 * Swing panel for choosing a device part from cascading drop-downs backed by the shared
 * PdmExecutive, which supplies drop-down names, values and selected indexes and stores the current
 * choices. In wizard mode an architecture row comes first, and changing it rebuilds the device
 * drop-downs; otherwise only device drop-downs are shown, plus an Apply button that runs a
 * part-change task. Every selection goes through the deferred _update, which writes choices to the
 * executive with item events blocked, reads every drop-down back, and then shows or hides voltage
 * drop-downs based on the family value.
 */
package ui.pdm.view.content;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import ui.data.common.collection.StringVector;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.pdm.executive.PdmExecutive;
import ui.pdm.frmwork.resource.PdmResource;
import ui.pdm.task.PdmPartChangesTask;
import ui.pdm.ui.PdmTitledPanel;
import ui.pdm.util.PdmConstant;
import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.button.HButton;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.panel.titled.HTitledPanel;
import ui.utils.swing.text.HTextField;
import ui.views.BaseTab;

/**
 * Registered as the item listener of every drop-down it creates, so one handler serves both
 * architecture and device drop-downs.
 */
public class PdmPartSelectionPanel extends HPanel
	implements ItemListener {
	// ////////////////////////////////////////////////////////////////////////
	// Members
	// ////////////////////////////////////////////////////////////////////////
	private static final String COLON = ":";
	/**
	 * Fixed at construction; it decides the architecture row, plain or bold captions, and whether
	 * the Apply button exists.
	 */
	private boolean m_isWizard;
	/**
	 * Keys are drop-down positions assigned from 0 upward, and the loops read them with get(ii)
	 * for ii below size, so keys must stay contiguous from 0.
	 */
	private HashMap<Integer, _ComboBox> m_architectureCBHM;
	/**
	 * Set only when the wizard builds the architecture row; with several architecture drop-downs
	 * it points to the last one created.
	 */
	private _ComboBox m_architectureCB;
	private BaseTab m_baseTab;
	private HashMap<Integer, _ComboBox> m_deviceSelectionCBHM;
	private GridPanel m_deviceSelectionDropDownsPanel;
	private final PdmExecutive m_executive;
	private HTextField m_selectedDeviceTF;
	private HTitledPanel m_titledPanel;
        /**
         * Stays null in wizard mode, which is why it is null-checked before use.
         */
        private HButton m_applyBtn;
	// ////////////////////////////////////////////////////////////////////////
	// Constants
	// ////////////////////////////////////////////////////////////////////////
	private static final int NUM_DROPDOWNS_IN_ROW_FOR_ARCHITECTURE = 1;
	/**
	 * Three drop-downs per row; each one takes a label column, a box column and one spacer column.
	 */
	private static final int NUM_DROPDOWNS_IN_ROW_FOR_DEVICE_SELECTION = 3;
	/**
	 * Voltage drop-downs other than VCCINT, rebuilt with the device panel; these are the ones
	 * shown or hidden by family.
	 */
	private List<_ComboBox> m_voltageCBList = new ArrayList<>();
	/**
	 * Reassigned on each rebuild when a caption contains Family, and read after every update to
	 * drive voltage visibility.
	 */
	private _ComboBox m_familyCB;
	private static final String GEN_2_STR = "Gen 2";
	private static final String AIE_STR = "AIE";
	private static final String PRIME = "Prime";
	
	public PdmPartSelectionPanel(BaseTab tab, PdmConstant.PDM_VIEW_TYPE viewType) {
		super(new GridLayout());
		m_baseTab = tab;
		m_executive = PdmExecutive.sharedInstance();
		// viewType must not be null, since equals is called on it.
		m_isWizard = viewType.equals(PdmConstant.PDM_VIEW_TYPE.WIZARD);
		m_deviceSelectionDropDownsPanel = new GridPanel();
		m_deviceSelectionCBHM = new HashMap<Integer, _ComboBox>();
		m_architectureCBHM = new HashMap<Integer, _ComboBox>();
		
		// The panel uses a GridLayout, which ignores the BorderLayout constraint, so the single
		// child fills the grid.
		add(_createTopPanel(), BorderLayout.CENTER);
		setBorder(HBorderUtils.createScrollPaneBorder());
		// Startup pass with index -1: in wizard mode it pushes all architecture selections and
		// builds the device drop-downs; otherwise it refreshes every device drop-down.
		_update(-1, m_isWizard);
	}

	@Override
	public void cleanup() {
	}

	public String getArchitecture() {
		return m_architectureCB.getSelectedValue();
	}

	/**
	 * Returns the field text, which is reset from the executive's selected device name after every
	 * device refresh.
	 */
	public String getDevice() {
		return m_selectedDeviceTF.getText();
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// A combo selection change fires DESELECTED for the old item and SELECTED for the new one,
		// so filtering avoids handling one change twice.
		if(e.getStateChange() == ItemEvent.SELECTED) {
			// Deferred so the combo box finishes its own event handling before drop-downs are
			// rebuilt or changed.
			SwingUtilities.invokeLater(() -> {
				_processItemStateChanged(e);
			});
		}
	}

	private void _processItemStateChanged(ItemEvent e) {
		Object item = e.getSource();
		if (!(item instanceof _ComboBox)) {
			return;
		}

		_ComboBox dd = (_ComboBox) item;
		String name = dd.getName();
		// An architecture change rebuilds the device drop-downs; a device change refreshes from
		// that drop-down's index.
		_update(dd.getIndex(), dd.isArchDD());
		if(m_applyBtn != null){
                        m_applyBtn.setEnabled(true);
		}
	}

	/**
	 * Shows or hides the voltage drop-downs and their labels together. When shown, a drop-down
	 * whose label contains AIE is disabled if the family contains Prime; for example, a family
	 * value containing both Gen 2 and Prime shows the voltages but disables the AIE ones.
	 */
	private void _processGen2VoltageComboBoxes(boolean isVisible, String family) {
		for (_ComboBox cb : m_voltageCBList) {
			cb.setVisible(isVisible);
			Component sharedComp = cb.getLabelComponent();

			if (sharedComp != null) {
				if(sharedComp instanceof HLabel) {
					String txt = ((HLabel)sharedComp).getText();
					// By default the drop-down is enabled; AIE ones are disabled for Prime families
					boolean enabled = true;
					if (isVisible && Strings.isValid(txt) &&
							Strings.isValid(family) && txt.contains(AIE_STR)) {
						enabled = !family.contains(PRIME);
					}
					sharedComp.setEnabled(enabled);
					cb.setEnabled(enabled);
				}
				// Visibility applies to any label component, but enablement is changed only when
				// the label is an HLabel.
				sharedComp.setVisible(isVisible);
			}

		}
	}

	/**
	 * Clears the executive's state first, so the full update that follows reads fresh values
	 * rather than the old choices.
	 */
	public void reset() {
		// Clear the executive
		m_executive.resetDeviceSelectionDropDowns();
		if(m_isWizard) {
			for(int ii = 0;
				ii < m_architectureCBHM.size(); ii++) {
				m_architectureCBHM.get(ii).setSelectedItem(null);
			}
		}

		for(int ii = 0;
			ii < m_deviceSelectionCBHM.size(); ii++) {
			m_deviceSelectionCBHM.get(ii).setSelectedItem(null);
		}
		
		_update(-1, m_isWizard);
	}

	// ////////////////////////////////////////////////////////////////////////
	// PRIVATE
	// ////////////////////////////////////////////////////////////////////////
	private void _blockDropDownsEvents(boolean b) {
		if (m_isWizard) {
			for(int ii = 0; ii < m_architectureCBHM.size(); ii++) {
				m_architectureCBHM.get(ii).blockEvents(b);
			}
		}

		for(int ii = 0; ii < m_deviceSelectionCBHM.size(); ii++) {
			m_deviceSelectionCBHM.get(ii).blockEvents(b);
		}
	}

	private GridPanel _createArchitectureDropDownPanel( ) {
		int index = 0, gridx = 0, gridy = 0;
		GridPanel architecturePanel = new GridPanel();

		m_architectureCBHM.clear();
		for (String name : m_executive.getArchitectureDropDownsList()) {
			name += COLON;
			StringVector vals = new StringVector();
			// Fills vals and returns the selected index; with no values or an index of -1, the box
			// keeps its empty default model.
			int selectedIndex =
				m_executive.getArchitectureDropDownValues(index, vals);
			_ComboBox cb = new _ComboBox(null, name, index, true);
			cb.setEditable(false);
			m_architectureCB = cb;
			if(!vals.isEmpty() && selectedIndex != -1) {
				cb.setModel(new DefaultComboBoxModel<>(vals.toArray()));
				cb.setSelectedIndex(selectedIndex);
			}
			m_architectureCBHM.put(index, cb);

			cb.addItemListener(this);

			HLabel label = architecturePanel.createLabel(gridx++, gridy, name);
			architecturePanel.addComponent(gridx++, gridy, 1,
						       GridBagConstraints.LINE_START,
						       GridBagConstraints.HORIZONTAL, 1.0, cb);
			cb.setLabelComponent(label);

			// With one drop-down per row this is always true, so each architecture drop-down gets
			// its own row.
			boolean isLastComp =
				(index + 1) % NUM_DROPDOWNS_IN_ROW_FOR_ARCHITECTURE == 0;

			if (isLastComp) {
				gridx = 0;
				gridy++;
			} else {
				gridx++;
			}

			index++;
		}

		return architecturePanel;
	}

	/**
	 * Rebuilds the device drop-downs from scratch, so the maps, the voltage list and the grid
	 * contents are cleared first to keep them in step.
	 */
	private void _createDeviceSelectionDropDownsPanel() {
		m_deviceSelectionDropDownsPanel.getContentPanel().removeAll();
		m_deviceSelectionCBHM.clear();
		m_voltageCBList.clear();
		int index = 0, gridx = 0, gridy = 0;
		for (String name : m_executive.getDeviceSelectionDropDownsList()) {
			name += COLON;
			if(!m_isWizard) {
				name = Strings.getBoldString(name);
			}
			StringVector vals = new StringVector();
			int selectedIndex =
				m_executive.getDeviceSelectionDropDownValues(index, vals);
			_ComboBox cb = new _ComboBox(null, name, index, false);
			cb.setEditable(false);
			// Matched by substring on the caption, so any caption containing Family becomes the
			// family drop-down.
			if (name.contains("Family")) {
				m_familyCB = cb;
			}
			if(!vals.isEmpty() && selectedIndex != -1) {
				cb.setModel(new DefaultComboBoxModel<>(vals.toArray()));
				cb.setSelectedIndex(selectedIndex);
			}
			m_deviceSelectionCBHM.put(index, cb);

			cb.addItemListener(this);

			HLabel label =
				m_deviceSelectionDropDownsPanel.createLabel(gridx++,
					gridy,
					name);
			m_deviceSelectionDropDownsPanel.addComponent(gridx++, gridy, 1,
				GridBagConstraints.LINE_START,
				GridBagConstraints.HORIZONTAL,
				1.0,
				cb);
			cb.setLabelComponent(label);

			if (name.contains("Voltage") && !name.contains("VCCINT")) {
				m_voltageCBList.add(cb);
			}

			// gridx trace from 0: index 0 puts its label at 0 and box at 1, ending at 3; index 1
			// uses 3 and 4, ending at 6; index 2 uses 6 and 7, then wraps to gridx 0 on the next
			// row, leaving columns 2 and 5 as gaps.
			boolean isLastComp =
				(index + 1) % NUM_DROPDOWNS_IN_ROW_FOR_DEVICE_SELECTION == 0;

			if (isLastComp) {
				gridx = 0;
				gridy++;
			} else {
				gridx++;
			}

			index++;
		}
		
		// Needed because components are replaced after the panel may already be on screen.
		m_deviceSelectionDropDownsPanel.revalidate();
		m_deviceSelectionDropDownsPanel.repaint();
	}
	
	private JPanel _createTopPanel() {
		JPanel panel = new JPanel(new GridLayout());
		GridPanel topPanel = new GridPanel();	
		m_titledPanel = new PdmTitledPanel(this,
				PdmConstant.DEVICE_SELECTION_PANEL_TITLE,
				m_executive.getSelectedDeviceToolTip(),
				topPanel);

		int gridx = 0, gridy = 0;
		if (m_isWizard) {
			GridPanel architecturePanel =
					_createArchitectureDropDownPanel();
				// In wizard mode the device panel is still empty here; it is filled later by the
				// deferred update's architecture path.
				topPanel.addComponent(gridx, gridy++, architecturePanel,
					true);
		} else {
			_createDeviceSelectionDropDownsPanel();
		}
		
		GridPanel selectedDevicePanel = new GridPanel();
		String caption = "Vivado part:";
		if (!m_isWizard) {
			caption = Strings.getBoldString(caption);
		}
		String tip = "Selected Device";
		m_selectedDeviceTF = selectedDevicePanel.createTextField(0, 0,
			caption, m_executive.getSelectedDeviceName(),
			PdmResource.PdmDeviceSelectionPanel_SELECTED_DEVICE_TEXT_FIELD,
			false, true);
		// Fixes the width at 300 pixels while keeping the field's natural height.
		Dimension prefSize = new Dimension(300, 
				m_selectedDeviceTF.getPreferredSize().height);
		m_selectedDeviceTF.setPreferredSize(prefSize);		
		SwingUtils.boldifyComponent(m_selectedDeviceTF);

		topPanel.addComponent(gridx, gridy++,
				      m_deviceSelectionDropDownsPanel, true);
		topPanel.addComponent(gridx, gridy, selectedDevicePanel, m_isWizard);		
                if(!m_isWizard){
			// spacing between the vivado part textbox and the Apply button
			gridx++;
			// Blank label used purely as horizontal spacing.
			topPanel.addComponent(gridx, gridy, new JLabel("                                   "), false);
			HPanel btnPanel = new HPanel(new BorderLayout(), 100, -1);
			m_applyBtn = new HButton("Apply", PdmResource.PdmPartSelectionPanel_APPLY);
			m_applyBtn.setOpaque(true);
			m_applyBtn.setBackground(Color.BLUE);			
			m_applyBtn.setToolTipText("Apply Part Changes. Update Results.");
			m_applyBtn.setFlatStyle(false, true, true);
			m_applyBtn.setDefaultCapable(true);
			// Starts disabled; any processed selection enables it, and clicking disables it again.
			m_applyBtn.setEnabled(false);
			m_applyBtn.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The task is queued, but the button is disabled at once so a second click
					// cannot queue another run.
					SwingUtilities.invokeLater(() -> {
						_applyPartChanges();
					});
					m_applyBtn.setEnabled(false);
				}
			});
			btnPanel.add(m_applyBtn);
			gridx++;
			topPanel.addComponent(gridx, gridy, btnPanel, false);
		}	
	
		panel.add(m_titledPanel, BorderLayout.CENTER);
	
		return panel;
	}

	private void _applyPartChanges() {
		// The task runs inside a progress dialog owned by the tab's top-level frame.
		PdmPartChangesTask task = new PdmPartChangesTask(m_baseTab);
		ProgressDialog dlg = new ProgressDialog(m_baseTab.getTopLevelFrame(), task, false, false);
		dlg.startLongTask();
	}

	private void _update(int startIndex, boolean isArchDD) {
		// The whole update is queued on the event thread, so callers return before any drop-down
		// changes.
		SwingUtilities.invokeLater(() -> {
			_blockDropDownsEvents(true);

			if(isArchDD){
				for(int ii = 0;
					ii < m_architectureCBHM.size(); ii++) {
					// Equivalent to startIndex == -1 || ii == startIndex: index -1 means every
					// drop-down.
					if(startIndex == -1 ||
					(startIndex != -1 && ii == startIndex)){
						Object sel =
							m_architectureCBHM.get(ii).getSelectedItem();
						if(sel != null) {
							m_executive.setArchitectureDropDownCurrentValue(ii,
								sel.toString());
						}
					}
				}
				// A new architecture can change the list of device drop-downs, so they are rebuilt
				// before every current selection is pushed.
				_createDeviceSelectionDropDownsPanel();
				_updateDeviceSelectionDropDowns(-1);
			} else {
				_updateDeviceSelectionDropDowns(startIndex);
			}

			// If the family value is empty or invalid, the voltage drop-downs keep their previous
			// visibility.
			if (m_familyCB != null) {
				String val = m_familyCB.getSelectedValue();
				if (Strings.isValid(val)) {
					_processGen2VoltageComboBoxes(val.contains(GEN_2_STR), val);
				}
			}

			_blockDropDownsEvents(false);
		});
	}
	
	/**
	 * Writes the user's choice (or all choices for -1) to the executive, then reads back every
	 * drop-down, because one choice can change the values and selection of the others.
	 */
	private void _updateDeviceSelectionDropDowns(int startIndex) {
		_blockDropDownsEvents(true);
		for(int ii = 0; ii < m_deviceSelectionCBHM.size(); ii++) {
			if(startIndex == -1 || (startIndex != -1 && ii == startIndex)) {
				Object sel = m_deviceSelectionCBHM.get(ii).getSelectedItem();
				if(sel != null) {
					m_executive.setDeviceSelectionDropDownCurrentValue(ii,
						sel.toString());
				}
			}
		}
		for(int ii = 0; ii < m_deviceSelectionCBHM.size(); ii++) {
			StringVector vals = new StringVector();
			int selectedIndex =
				m_executive.getDeviceSelectionDropDownValues(ii, vals);
			// only refresh the drop-down when it has values and a selection
			if(!vals.isEmpty() && selectedIndex != -1) {
				m_deviceSelectionCBHM.get(ii).setModel(new DefaultComboBoxModel<>(vals.toArray()));
				m_deviceSelectionCBHM.get(ii).setSelectedIndex(selectedIndex);
			}
		}
		
		_blockDropDownsEvents(false);

		// The field and both tooltips come from the executive, so they reflect the part it
		// resolved from the refreshed choices.
		m_selectedDeviceTF.setText(m_executive.getSelectedDeviceName());
		m_selectedDeviceTF.setToolTipText(m_executive.getSelectedDeviceToolTip());
		((PdmTitledPanel)m_titledPanel).setInfoToolBarButtonToolTipText(m_executive.getSelectedDeviceToolTip());
	}
	
	// ////////////////////////////////////////////////////////////////////////
	// HELPER CLASS
	// ////////////////////////////////////////////////////////////////////////
	protected static class _ComboBox extends HComboBox {

		/**
		 * Position of the drop-down within its map; passed to _update as the start index.
		 */
		private int m_index;
		/**
		 * Picks which path _update takes: rebuild devices for architecture drop-downs, refresh in
		 * place for device drop-downs.
		 */
		private boolean m_isArchDD;

		private _ComboBox(HResource resource, String name, int ind, boolean isArchDD) {
			super(resource);
			setName(name);
			m_index = ind;
			m_isArchDD = isArchDD;
		}

		/**
		 * Delegates to HComboBox's item-event blocking.
		 */
		protected void blockEvents(boolean b) {
			super.blockItemEvents(b);
		}

		public int getIndex() {
			return m_index;
		}

		protected boolean isArchDD() {
			return m_isArchDD;
		}
	}
}
