/*
 * Builds and drives a Swing side panel for drawing, creating and editing pblocks on a device
 * floorplan. init(FedEditor) must run first: it stores the editor and builds the name field, the
 * collapsible Grid Range, Cells, Properties and Snap To sections, and a Create/Edit tabbed button
 * bar. The Draw button resets state and enters the create-pblock tool mode; init(PblockPropPanels)
 * then takes the drawn range, and Create validates input and starts a long task that reports back
 * through methodCallBack. Selection events go through processEvent, which enables the edit
 * buttons, switches tabs and later relabels the undo buttons from the last command, using the last
 * handler run here and the last Tcl event type.
 */
package ui.views.device.view.fed.editing.pblock;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

import ui.cmd.CommandsProcessor;
import ui.data.Floorplan;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.gridpanel.ScrollableGridPanel;
import ui.dlg.device.view.floorplan.MultiInstanceChooserPanel;
import ui.dlg.device.view.floorplan.pblock.panel.GridSelectionPanel;
import ui.dlg.device.view.floorplan.pblock.panel.PblockPropPanels;
import ui.dlg.netlist.SelectInstanceDialog;
import ui.frmwork.PACommandNames;
import ui.frmwork.VivadoUserPreferences;
import ui.frmwork.cmd.CommandHandler;
import ui.frmwork.cmd.RDICommands;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.RDITclEventType;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.utils.ModeListener;
import ui.utils.PADndToolMode;
import ui.utils.PAToolMode;
import ui.utils.RDIToolMode;
import ui.utils.Strings;
import ui.utils.ToolMode;
import ui.utils.callback.HCallBackInterface;
import ui.utils.collection.HCollectionUtils;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.HToolTipUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.button.HButton;
import ui.utils.swing.button.HToolBarButton;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.layout.VerticalFlowLayout;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.panel.titled.HCollapsibleArrowTitledPanel;
import ui.utils.swing.panel.titled.HTitledPanel;
import ui.utils.swing.radiobutton.HRadioButton;
import ui.utils.swing.scroll.HScrollPane;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;
import ui.views.device.view.fed.editor.FedEditor;
import ui.views.device.view.fed.utils.FedUtils;

public class PblockPlannerView extends HPanel implements HCallBackInterface, ModeListener {

	private final HTitledPanel m_titledPanel = new HTitledPanel(DIALOG_TITLE);

	private FedEditor m_editor;

	private HTextField m_nameTF;
	private HCollapsibleArrowTitledPanel m_snapToModePanel;
	private HCollapsibleArrowTitledPanel m_cellsPanel;
	private HCollapsibleArrowTitledPanel m_gridRangePanel;
	private HCollapsibleArrowTitledPanel m_propertiesPanel;
	private PblockPropPanels m_pblockPropPanels;
	/**
	 * Radio buttons in the order of the names array in _createSnapToModePanel: index 0 is Tile, 1
	 * is Clock Region, 2 is SLR.
	 */
	private HRadioButton[] m_snapToModeBtns;
	private HCheckBox m_isAssignSelectedCellsCB;
	private HCheckBox m_isSoftCB;
	private HCheckBox m_isExcludePlacementCB;
	private HCheckBox m_isContainRoutingCB;

	private HButton m_drawBtn;
	private HButton m_createBtn;
	private HButton m_undoDrawCreateBtn;
	private HButton m_addRectBtn;
	private HButton m_redrawPblockBtn;
	private HButton m_deleteBtn;
	private HButton m_undoEditBtn;

	/**
	 * Handler of the last command started from this view's buttons; _updateActionCommands compares
	 * its name to choose which undo label to show.
	 */
	private CommandHandler m_lastCmdHandler;
	/**
	 * Set only by processTclEvent; read by _updateActionCommands to treat a pblock-delete Tcl
	 * event like the Delete button.
	 */
	private HTclEvent.Type m_lastTclEventType;

	private MultiInstanceChooserPanel m_instanceChooserPanel;

	private HTabbedPane m_tabbedPane;
	/**
	 * Set true by the Draw button and false on every call to init(PblockPropPanels).
	 */
	private boolean m_isDrawPblockActive;
	/**
	 * True from the start of the create task in _createPblock until methodCallBack receives a
	 * Pblock; while true, processEvent does not switch to the Edit tab.
	 */
	private boolean m_isCreatingPblock;

	private static final String DIALOG_TITLE = "Pblock Planner";
	private static final int SCROLLABLE_PANEL_PREFERRED_HEIGHT = 180;
	private static final int PREFERRED_WIDTH = 450;

	private static final String UNDO_DRAW_LABEL = "Undo Draw";
	private static final String UNDO_CREATE_LABEL = "Undo Create";
	private static final String UNDO_ADD_RECTANGLE = "Undo Add Rectangle";
	private static final String UNDO_REDRAW_PBLOCK = "Undo Redraw Pblock";
	private static final String UNDO_DELETE = "Undo Delete";
	private static final String UNDO_LABEL = "Undo";

	/**
	 * Constructor.
	 *
	 */
	public PblockPlannerView() {
		// Vertical gap of 3 pixels between the titled content and the action panel below it.
		super(new BorderLayout(0, 3));
	}

	/**
	 * Initializer.
	 *
	 * @param editor
	 */
	public void init(FedEditor editor) {
		// Must be assigned before building the sections, because _createNamePanel and
		// _createSnapToModePanel read the floorplan and device model through this editor.
		m_editor = editor;

		m_titledPanel.setTitleCentered(true);
		Container contentContainer = m_titledPanel.getContentContainer();
		contentContainer.setLayout(new BorderLayout(0, 0));
		contentContainer.add(_createNamePanel(), BorderLayout.NORTH);

		HPanel contentPanel = new HPanel(new VerticalFlowLayout(0, 3));
		contentPanel.setPreferredWidth(PREFERRED_WIDTH);
		contentPanel.setBorder(SwingUtils.createEmptyBorder(1, 3, 1, 3));

		m_gridRangePanel = _createGridRangePanel(); // index 0
		contentPanel.add(m_gridRangePanel);

		m_cellsPanel = _createCellsPanel(); // index 1
		contentPanel.add(m_cellsPanel);

		m_propertiesPanel = _createPropertiesPanel(); // index 2
		contentPanel.add(m_propertiesPanel);

		m_snapToModePanel = _createSnapToModePanel(); // index 3
		contentPanel.add(m_snapToModePanel);

		// All four sections share one scroll pane, so expanding them scrolls instead of growing
		// the panel.
		contentContainer.add(new HScrollPane(contentPanel, false, true), BorderLayout.CENTER);

		add(m_titledPanel, BorderLayout.CENTER);
		add(_createActionPanel(), BorderLayout.SOUTH);

		HToolBarButton closeButton = _createCloseButton();
		m_titledPanel.setRightDecoration(closeButton);

		/*
		 * Sync the snap-to buttons with the floorplan's current snap-to mode
		 * whenever the view is shown.
		 */
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent e) {
				if (HCollectionUtils.isValid(m_snapToModeBtns)) {
					// Tile is checked first, then clock region; SLR is selected whenever neither
					// of those modes is reported.
					if (FedUtils.isPblockSnapToTileMode(_getFloorplanTab())) {
						m_snapToModeBtns[0].setSelected(true);
					} else if (FedUtils.isPblockSnapToClockRegionMode(_getFloorplanTab())) {
						m_snapToModeBtns[1].setSelected(true);
					} else {
						m_snapToModeBtns[2].setSelected(true);
					}
				}
			}

			@Override
			public void componentHidden(ComponentEvent e) {
			}
		});

		// Registers for tool-mode changes so modeUpdated can release the toggle buttons; cleanup
		// removes the listener.
		_getFloorplanTab().addModeListener(this);
	}

	/**
	 * @return Close button
	 */
	private HToolBarButton _createCloseButton() {
		Action closeButtonAction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Hiding is deferred to a later event-queue turn, so the close action finishes
				// before the view is removed.
				SwingUtilities.invokeLater(() -> {
					FedUtils.setShowPblockPlannerView(_getFloorplanTab(), false);
				});
			}
		};

		String tip = "Close";
		HToolBarButton closeButton = new HToolBarButton(closeButtonAction, (HResource) null);
		HIcon icon = HIcon.CLOSE_WORKSPACE;
		closeButton.setIcon(icon.getSmallIcon());
		closeButton.setToolTipText(HToolTipUtils.generateDetailedToolTipText(tip, (HResource) null));
		closeButton.setRequiresTcl(false);
		// 20x20 is scaled through SwingUtils before it becomes the preferred size.
		closeButton.setPreferredSize(SwingUtils.scaleSize(new Dimension(20, 20)));
		return closeButton;
	}

	public boolean isDrawPblockActive() {
		return m_isDrawPblockActive;
	}

	public boolean isPblockSnapToTileMode() {
		// These three getters read the radio buttons directly, so they work only after
		// init(FedEditor) has created them.
		return m_snapToModeBtns[0].isSelected();
	}

	public boolean isPblockSnapToClockRegionMode() {
		return m_snapToModeBtns[1].isSelected();
	}

	public boolean isPblockSnapToSlrMode() {
		return m_snapToModeBtns[2].isSelected();
	}

	/**
	 * @param isDrawPblockActive
	 */
	public void setDrawPblockActive(boolean isDrawPblockActive) {
		m_isDrawPblockActive = isDrawPblockActive;
	}

	@Override
	public void setVisible(boolean aFlag) {
		super.setVisible(aFlag);
	}

	/**
	 * @param pblockPropPanels
	 */
	public void init(PblockPropPanels pblockPropPanels) {
		// Two uses: a non-null argument brings in the range panels of a drawn rectangle and arms
		// Create, while null resets the view to its idle state.
		m_pblockPropPanels = pblockPropPanels;
		setDrawPblockActive(false);

		if (m_pblockPropPanels != null) {
			ScrollableGridPanel sgp = pblockPropPanels.getScrollableGridPanel();

			GridSelectionPanel gridSelectionPanel = pblockPropPanels.getGridSelPanel();
			// The collapsible "Grid Range" section already supplies a title, so the inner titled
			// border is dropped.
			gridSelectionPanel.removeTitledBorder();

			sgp.getScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			sgp.getScrollPane().setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			sgp.getScrollPane().setBorder(BorderFactory.createEmptyBorder());

			// The section content is held at 180 pixels high, the same height the Cells chooser
			// uses.
			m_gridRangePanel.getContentPanel().setPreferredHeight(SCROLLABLE_PANEL_PREFERRED_HEIGHT);
			m_gridRangePanel.getContentPanel().add(sgp);
			m_gridRangePanel.revalidate();

			// A pending drawing can now be created or discarded; the edit-undo button stays off
			// until a command result relabels it.
			m_createBtn.setEnabled(true);
			m_undoDrawCreateBtn.setEnabled(true);
			m_undoEditBtn.setEnabled(false);

			m_undoDrawCreateBtn.setText(UNDO_DRAW_LABEL);

			/*
			 * Expand the panels so the grid range can be displayed.
			 */
			_collapsePanels(false);

			// The Edit tab stays disabled while a drawn pblock is waiting to be created.
			m_tabbedPane.setEnabledAt(1, false);
		} else {
			// Restores the defaults built in _createPropertiesPanel: IS_SOFT on, the other two
			// off.
			m_isSoftCB.setSelected(true);
			m_isExcludePlacementCB.setSelected(false);
			m_isContainRoutingCB.setSelected(false);

			// Removes the previous range panel so the next non-null call does not stack a second
			// one.
			m_gridRangePanel.getContentPanel().removeAll();
			m_gridRangePanel.revalidate();
			m_instanceChooserPanel.clearTable();

			m_gridRangePanel.revalidate();
			m_createBtn.setEnabled(false);
			m_undoDrawCreateBtn.setEnabled(false);

			_collapsePanels(true);
			// Passes false because clearDrawPblockInfo(true) itself calls init(null); passing true
			// here would recurse without end.
			clearDrawPblockInfo(false);
		}
	}

	@Override
	public void modeUpdated(ToolMode mode) {
		// Each toggle button stays pressed only while its own tool mode is active; any other mode
		// releases it.
		if (mode != PAToolMode.CREATE_PBLOCK_MODE) {
			m_drawBtn.setSelected(false);
		}

		if (mode != PAToolMode.ADD_PBLOCK_RECT_MODE) {
			m_addRectBtn.setSelected(false);
		}

		if (mode != PAToolMode.REDRAW_PBLOCK_MODE) {
			m_redrawPblockBtn.setSelected(false);
		}
	}

	@Override
	public void dndModeUpdated(ToolMode dndMode) {
		// Any drag-and-drop mode other than assigning instances to a pblock releases the two
		// edit-mode buttons.
		if (dndMode != PADndToolMode.ASSIGN_INSTANCE_TO_PBLOCK_MODE) {
			m_addRectBtn.setSelected(false);
			m_redrawPblockBtn.setSelected(false);
		}
	}

	public void processEvent(HEvent event) {
		// Events lacking a source or payload are ignored, as are empty list payloads below.
		if (event == null || event.getSource() == null || event.getObject() == null) {
			return;
		}

		Object object = event.getObject();
		if (object instanceof ArrayList) {
			if (!HCollectionUtils.isValid((ArrayList) object)) {
				return;
			}
		}

		/*
		 * If 'SelectInstanceDialog' dialog source, then do not process this
		 * event here.
		 */
		Object source = event.getSource();
		if (source instanceof SelectInstanceDialog || source instanceof VivadoUserPreferences) {
			return;
		}

		// Selection state is read from the floorplan's manager, not from the event payload.
		SelectionMgr selectionMgr = _getFloorplan().getSelectionMgr();
		boolean isPblockSelected = selectionMgr.isSelectedType(RDISelectableType.PBLOCK);
		boolean isPblockRectSelected = selectionMgr.isSelectedType(RDISelectableType.PBLOCK_RECT);

		Selectable sel = selectionMgr.getFirstSelectableOfType(RDISelectableType.PBLOCK);

		// The three edit actions need a selected pblock or pblock rectangle.
		m_addRectBtn.setEnabled(isPblockSelected || isPblockRectSelected);
		m_redrawPblockBtn.setEnabled(isPblockSelected || isPblockRectSelected);
		m_deleteBtn.setEnabled(isPblockSelected || isPblockRectSelected);

		if (!isPblockSelected && !isPblockRectSelected) {
			/*
			 * Jump to 'Create' pane for the no pblock / rect selected event
			 * only.
			 */
			m_tabbedPane.setSelectedIndex(0);

			m_tabbedPane.setEnabledAt(1, false);
		} else {
			// During creation the Create tab stays in front even though a pblock is selected.
			if (!m_isCreatingPblock) {
				m_tabbedPane.setSelectedIndex(1);
			}

			m_tabbedPane.setEnabledAt(1, true);
		}

		if (sel != null) {
			// The first PBLOCK-typed selectable is cast to Pblock so the name field shows the
			// selected pblock.
			Pblock pblock = (Pblock) sel;
			m_nameTF.setText(pblock.getName());
		}

		// Undo-button state is recomputed on a later event-queue turn, after the current dispatch
		// completes.
		SwingUtilities.invokeLater(() -> {
			_updateActionCommands();
		});
	}

	public void processTclEvent(HTclEvent tclEvent) {
		if (tclEvent != null) {
			// Only the type is kept; a null event leaves the previous type in place.
			m_lastTclEventType = tclEvent.getType();
		}
	}

	private Component _createNamePanel() {
		JPanel namePanel = new JPanel(new BorderLayout(0, 0));

		GridPanel gp = new GridPanel();
		int gridx = 0, gridy = 0;
		final String name = "Name: ";
		final String key = "";
		final boolean isEnabled = true;
		final boolean isDirty = true;

		// Column 0, row 0, labelled "Name: "; the field starts enabled.
		m_nameTF = gp.createTextField(gridx, gridy, name, key, (HResource) null, isEnabled, isDirty);

		/*
		 * Generate a unique Pblock name.
		 */
		m_nameTF.setText(m_editor.getFloorplan().generateUniquePblockName());

		namePanel.add(gp);
		return namePanel;
	}

	private HCollapsibleArrowTitledPanel _createSnapToModePanel() {
		GridPanel gp = new GridPanel();
		int gridx = 0, gridy = 0;

		// The order of these names fixes the index mapping used by m_snapToModeBtns.
		String[] names = { "Tile", "Clock Region", "SLR" };

		String tip = "Tile";
		tip = "Clock Region";
		tip = "SLR";

		HResource[] resources = { (HResource) null, (HResource) null, (HResource) null };

		m_snapToModeBtns = gp.createRadioButtonsFlowLayoutPanel(gridx, gridy++, 1, null, names, resources, 0, 0, 5,
				0, true);

		int numSLRs = m_editor.m_deviceModel.getNumSLRs();
		// SLR snapping is offered only on devices with more than one SLR; a single-SLR device gets
		// a disabled SLR button.
		m_snapToModeBtns[2].setEnabled(numSLRs > 1);

		HCollapsibleArrowTitledPanel collapsiblePanel = SwingUtils.createCollapsibleArrowTitledPanel("Snap To", gp,
				true);
		return collapsiblePanel;
	}

	private HCollapsibleArrowTitledPanel _createCellsPanel() {
		HPanel panel = new HPanel(new BorderLayout());

		final boolean isEnabled = false;
		// Created disabled; _createPblock reads its state to decide whether selected cells are
		// assigned.
		m_isAssignSelectedCellsCB = new HCheckBox("Assign selected cells in 'Netlist Window'", isEnabled,
				(HResource) null);
		panel.add(m_isAssignSelectedCellsCB, BorderLayout.NORTH);

		String tip = "Instance Chooser Panel";
		m_instanceChooserPanel = new MultiInstanceChooserPanel(this, _getFloorplanTab(), new ArrayList<Selectable>(),
				(HResource) null) {
			@Override
			protected Collection onAdd() {
				HToolBarButton btn = m_instanceChooserPanel.getAddButton();
				Cursor prevCursor = null;
				if (btn != null) {
					prevCursor = btn.getCursor();
					btn.setCursor(SwingUtils.WAIT_CURSOR);
				}

				Collection prevInsts = m_instanceChooserPanel.getSelectables();

				Collection insts = super.onAdd();

				ArrayList<Selectable> col = new ArrayList<Selectable>();
				col.addAll(prevInsts);
				col.addAll(insts);

				// The cursor is restored only when one was captured before the wait cursor was
				// set.
				if (btn != null && prevCursor != null) {
					btn.setCursor(prevCursor);
				}

				return insts;
			}
		};

		m_instanceChooserPanel.setPreferredHeight(SCROLLABLE_PANEL_PREFERRED_HEIGHT);
		panel.add(m_instanceChooserPanel, BorderLayout.CENTER);

		HCollapsibleArrowTitledPanel collapsiblePanel = SwingUtils.createCollapsibleArrowTitledPanel("Cells", panel,
				false, true);
		return collapsiblePanel;
	}

	private HCollapsibleArrowTitledPanel _createGridRangePanel() {
		GridPanel gp = new GridPanel();
		int gridx = 0, gridy = 0;

		// The section starts empty; init(PblockPropPanels) inserts the range panel and init(null)
		// removes it.
		HCollapsibleArrowTitledPanel collapsiblePanel = SwingUtils.createCollapsibleArrowTitledPanel("Grid Range", gp,
				false, true);
		return collapsiblePanel;
	}

	private HCollapsibleArrowTitledPanel _createPropertiesPanel() {
		GridPanel gp = new GridPanel();
		int gridx = 0, gridy = 0;

		final String name = "IS_SOFT (default)";
		final String name2 = "EXCLUDE_PLACEMENT";
		final String name3 = "CONTAIN_ROUTING";
		final String name4 = "NOTE: IS_SOFT is mutually exclusive with";
		final String name5 = "both EXCLUDE_PLACEMENT and CONTAIN_ROUTING";

		final boolean isSelected = true;
		final boolean isSelected2 = false;
		final boolean isSelected3 = false;
		final boolean isEnabled = true;
		final boolean isDirty = true;

		m_isSoftCB = gp.createCheckBox(gridx, gridy++, name, isSelected, (HResource) null, isEnabled, isDirty);
		m_isExcludePlacementCB = gp.createCheckBox(gridx, gridy++, name2, isSelected2, (HResource) null, isEnabled,
				isDirty);
		m_isContainRoutingCB = gp.createCheckBox(gridx, gridy++, name3, isSelected3, (HResource) null, isEnabled,
				isDirty);

		// IS_SOFT excludes the other two: checking IS_SOFT clears both, and checking either of the
		// others clears IS_SOFT, while EXCLUDE_PLACEMENT and CONTAIN_ROUTING may be on together.
		m_isSoftCB.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The state is read on a later event-queue turn, after the click has toggled the
				// checkbox.
				SwingUtilities.invokeLater(() -> {
					boolean isSelected = m_isSoftCB.isSelected();
					if (isSelected) {
						m_isExcludePlacementCB.setSelected(false);
						m_isContainRoutingCB.setSelected(false);
					}
				});
			}
		});

		m_isExcludePlacementCB.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SwingUtilities.invokeLater(() -> {
					boolean isSelected = m_isExcludePlacementCB.isSelected();
					if (isSelected) {
						m_isSoftCB.setSelected(false);
					}
				});
			}
		});

		m_isContainRoutingCB.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SwingUtilities.invokeLater(() -> {
					boolean isSelected = m_isContainRoutingCB.isSelected();
					if (isSelected) {
						m_isSoftCB.setSelected(false);
					}
				});
			}
		});

		gp.addGap(0, gridy++);
		HLabel note = gp.createLabel(0, gridy++, name4);
		note.setForeground(Color.DARK_GRAY);
		note = gp.createLabel(0, gridy++, name5);
		note.setForeground(Color.DARK_GRAY);

		HCollapsibleArrowTitledPanel collapsiblePanel = SwingUtils
				.createCollapsibleArrowTitledPanel("Properties", gp, false, true);
		return collapsiblePanel;
	}

	private HPanel _createActionPanel() {
		HPanel panel = new HPanel(new BorderLayout());
		Border border = HBorderUtils.createThinBorder();
		panel.setBorder(border);

		String tip = "Tabbed Pane";
		// Tabs are drawn at the bottom; tab 0 holds the create buttons and tab 1 the edit buttons.
		m_tabbedPane = new HTabbedPane(JTabbedPane.BOTTOM, true, (HResource) null);
		HBorderUtils.addScrollPaneBorder(m_tabbedPane);

		// Two rows of three with 8-pixel gaps: Create fills its first row with three buttons, and
		// Edit's fourth button, Delete, wraps to the second row.
		HPanel createButtonsPanel = new HPanel(new GridLayout(2, 3, 8, 8));
		HPanel editButtonsPanel = new HPanel(new GridLayout(2, 3, 8, 8));

		m_drawBtn = new HButton("Draw Pblock", (HResource) null);
		m_drawBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				FloorplanTab fpTab = _getFloorplanTab();
				fpTab.getWorkspace().activateDeviceView();
				// Clears any earlier drawing and range panel before a new draw starts.
				init((PblockPropPanels) null); // Reset any previous draw state
				// Enters the create-pblock tool mode; modeUpdated releases m_drawBtn when another
				// mode replaces it.
				fpTab.toggleMode(PAToolMode.CREATE_PBLOCK_MODE);
				setDrawPblockActive(true);
				m_drawBtn.setSelected(true);
				SwingUtilities.invokeLater(() -> {
					/*
					 * Create a unique Pblock name, if none is specified or the
					 * name is already taken.
					 */
					String name = m_nameTF.getText();
					// The name is replaced when it is empty or already used by a pblock on the
					// floorplan.
					if (!Strings.isValid(name) || _getFloorplan().hasPblockName(name)) {
						m_nameTF.setText(_getFloorplan().generateUniquePblockName());
					}
				});

			}
		});

		m_createBtn = new HButton("Create Pblock", (HResource) null);
		m_createBtn.setEnabled(false);
		m_createBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SwingUtilities.invokeLater(() -> {
					_createPblock();
				});
			}
		});

		tip = "Undo Draw and Create Pblock";
		m_undoDrawCreateBtn = new HButton("Undo", (HResource) null);

		m_undoDrawCreateBtn.setEnabled(false);
		m_undoDrawCreateBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SwingUtilities.invokeLater(() -> {

					// A disabled Create button means no drawing is pending, which is the state
					// methodCallBack leaves after a create, so the global undo command runs;
					// otherwise only the temporary drawing is discarded.
					if (!m_createBtn.isEnabled()) {
						CommandHandler cmdHandler = _getFloorplanTab().findCommand(RDICommands.UNDO);
						if (cmdHandler != null && cmdHandler.canRunCommand()) {
							m_lastCmdHandler = cmdHandler;
							cmdHandler.runCommand();
						}
					}
					// Runs in both branches, ending select mode and resetting the view.
					clearDrawPblockInfo(true);
				});
			}
		});

		m_addRectBtn = new HButton("Add Rectangle", (HResource) null);
		m_addRectBtn.setEnabled(false);
		m_addRectBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SwingUtilities.invokeLater(() -> {
					/*
					 * Enter the command mode only if the command can run.
					 */
					CommandHandler cmdHandler = _getFloorplanTab().findCommand(PACommandNames.ADD_PBLOCK_RECT_MODE);
					// The handler is remembered so the next _updateActionCommands run can label
					// Undo as "Undo Add Rectangle".
					if (cmdHandler != null && cmdHandler.canRunCommand()) {
						cmdHandler.runCommand();
						m_lastCmdHandler = cmdHandler;
						m_addRectBtn.setSelected(true);
					}
				});
			}
		});

		m_redrawPblockBtn = new HButton("Redraw Pblock", (HResource) null);
		m_redrawPblockBtn.setEnabled(false);
		m_redrawPblockBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SwingUtilities.invokeLater(() -> {
					/*
					 * Enter the command mode only if the command can run.
					 */
					CommandHandler cmdHandler = _getFloorplanTab().findCommand(PACommandNames.REDRAW_PBLOCK_MODE);
					// Remembered so a following resize_pblock command is labelled "Undo Redraw
					// Pblock".
					if (cmdHandler != null && cmdHandler.canRunCommand()) {
						cmdHandler.runCommand();
						m_lastCmdHandler = cmdHandler;
						m_redrawPblockBtn.setSelected(true);
					}
				});
			}
		});

		m_deleteBtn = new HButton("Delete", (HResource) null);
		m_deleteBtn.setEnabled(false);
		m_deleteBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SwingUtilities.invokeLater(() -> {
					/*
					 * Run the delete command only if it can run.
					 */
					CommandHandler cmdHandler = _getFloorplanTab().findCommand(RDICommands.DELETE);
					// Stored before running, so the create_pblock group branch of
					// _updateActionCommands can recognise a delete.
					if (cmdHandler != null && cmdHandler.canRunCommand()) {
						m_lastCmdHandler = cmdHandler;
						cmdHandler.runCommand();
					}
				});
			}
		});

		tip = "Undo Add and Resize Rectangle";
		m_undoEditBtn = new HButton("Undo", (HResource) null);
		m_undoEditBtn.setEnabled(false);
		m_undoEditBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SwingUtilities.invokeLater(() -> {
					CommandHandler cmdHandler = _getFloorplanTab().findCommand(RDICommands.UNDO);
					// Undoes whatever command ran last, then resets the draw state and the view.
					if (cmdHandler != null && cmdHandler.canRunCommand()) {
						m_lastCmdHandler = cmdHandler;
						cmdHandler.runCommand();
					}
					clearDrawPblockInfo(true);
				});
			}
		});

		createButtonsPanel.add(m_drawBtn);
		createButtonsPanel.add(m_createBtn);
		createButtonsPanel.add(m_undoDrawCreateBtn);

		editButtonsPanel.add(m_addRectBtn);
		editButtonsPanel.add(m_redrawPblockBtn);
		editButtonsPanel.add(m_undoEditBtn);
		editButtonsPanel.add(m_deleteBtn);

		m_tabbedPane.addTab("Create", createButtonsPanel, (HResource) null);
		m_tabbedPane.addTab("Edit", editButtonsPanel, (HResource) null);
		// Edit is disabled until processEvent sees a pblock or pblock rectangle selected.
		m_tabbedPane.setEnabledAt(1, false);

		panel.add(m_tabbedPane, BorderLayout.SOUTH);

		return panel;
	}

	/**
	 * Clears the pending pblock drawing and returns to select mode.
	 *
	 * @param isClearPropPanel
	 */
	public void clearDrawPblockInfo(boolean isClearPropPanel) {
		// Drops the pending create data, returns to select mode and erases the temporary pblock
		// and animation from the editor.
		m_editor.getPblockEdit().clearCreatePblockInfo();
		_getFloorplanTab().toggleMode(RDIToolMode.SELECT_MODE);
		m_editor.setMode(0);
		m_editor.eraseTemporaryPblock();
		m_editor.eraseAnimation();

		if (isClearPropPanel) {
			// init(null) calls back here with false, so this reset runs once.
			init((PblockPropPanels) null);
		}
	}

	@Override
	public void cleanup() {
		// Must run before m_editor is cleared, because _getFloorplanTab reads through the editor.
		if (_getFloorplanTab() != null) {
			_getFloorplanTab().removeModeListener(this);
		}

		if (m_propertiesPanel != null) {
			m_propertiesPanel.cleanup();
		}
		m_propertiesPanel = null;
		m_editor = null;

		// Removes every child component from this panel.
		removeAll(); // Release references to child components

		super.cleanup();
	}

	/**
	 * Called when 'Create' button is pressed, to create a new Pblock.
	 *
	 * @return
	 */
	private boolean _createPblock() {
		boolean ok = true;

		// Reads the drawn range; m_pblockPropPanels is set only by init with a non-null argument,
		// the call that enables the Create button.
		int left = m_pblockPropPanels.m_left;
		int right = m_pblockPropPanels.m_right;
		int top = m_pblockPropPanels.m_top;
		int bottom = m_pblockPropPanels.m_bottom;

		// check pblock name
		String name = m_nameTF.getText();

		// The two name checks are separate, so each failure shows its own dialog; a 33-character
		// name passes the empty check and fails the 32-character limit.
		if (name.isEmpty()) {
			String msg = "Please specify a Pblock name";
			HOptionPane.showMessageDialog(m_editor, msg, DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
			ok = false;
		}

		if (name.length() > 32) {
			String errMsg = "Pblock name '" + name + "' length is more than " + 32
					+ " characters. Please enter another name. ";
			HOptionPane.showMessageDialog(m_editor, errMsg, DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
			ok = false;
		}

		if (ok) {
			// The duplicate-name lookup runs only when the name passed both checks above.
			Pblock existingPblock = m_editor.m_floorplan.getPblock(name);

			if (existingPblock != null) {
				String errMsg = "A Pblock named '" + name + "' already exists. Please choose another name.";
				HOptionPane.showMessageDialog(m_editor, errMsg, DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
				ok = false;
			}
		}

		// check pblock size
		if (ok) {
			// Negative values mean unspecified, and it must be all or none: left=2, right=5,
			// top=-1, bottom=3 fails, while all four set to -1 passes as no size.
			boolean sizeSpecified = (left >= 0 || top >= 0 || right >= 0 || bottom >= 0);

			if (sizeSpecified && (left < 0 || top < 0 || right < 0 || bottom < 0)) {
				ok = false;
				String msg = "Please specify all pblock coordinates or none of them";
				HOptionPane.showMessageDialog(m_editor, msg, DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
			}
		}

		if (ok) {
			// A further name check runs in the property panels and its result decides ok.
			ok = m_pblockPropPanels.checkLegalName(null, name, m_editor, DIALOG_TITLE);
		}

		boolean isAssignInstances = m_isAssignSelectedCellsCB.isSelected();
		SelectionMgr selection = m_editor.m_projTab.getSelectionMgr();
		// Cells are turned into pblock assignables only when the checkbox is on and the project
		// selection holds primitives, instances or paths.
		if (isAssignInstances && (selection.isTypeSelected(RDISelectableType.PRIMITIVES)
				|| selection.isTypeSelected(RDISelectableType.INSTANCE) || selection.isTypeSelected(RDISelectableType.PATH))) {
			FedUtils.createPblockAssignables(selection.getAllSelectedObjects(), m_editor.getFloorplan(), true);
		}

		if (!ok) {
			return false;
		}

		// Set before the task starts, so selection events caused by the new pblock do not switch
		// to the Edit tab.
		m_isCreatingPblock = true;
		// Passes this view as the callback that receives the result in methodCallBack;
		// CONTAIN_ROUTING counts only when its checkbox is both enabled and selected.
		FedUtils.createPblockInLongTask(null, _getFloorplan(), DIALOG_TITLE, name, m_pblockPropPanels,
				_getAssignables(), m_isAssignSelectedCellsCB.isSelected(), m_isSoftCB.isSelected(),
				m_isExcludePlacementCB.isSelected(), m_isContainRoutingCB.isEnabledAndSelected(), this);
		return true;
	}

	private Floorplan _getFloorplan() {
		return m_editor.getFloorplan();
	}

	private FloorplanTab _getFloorplanTab() {
		return m_editor.getFloorplanTab();
	}

	private Collection _getAssignables() {
		return m_instanceChooserPanel.getSelectables();
	}

	/**
	 * @see ui.utils.callback.HCallBackInterface#methodCallBack(java.lang.Object)
	 */
	@Override
	public void methodCallBack(Object obj) {
		// Only a Pblock result ends the creation; any other object returns here at once.
		if (!(obj instanceof Pblock)) {
			return;
		}

		// Resets the view, then re-enables the draw/create Undo; since Create is now disabled,
		// that button runs the global undo.
		init((PblockPropPanels) null);

		m_undoDrawCreateBtn.setEnabled(true);

		m_undoEditBtn.setEnabled(false);

		boolean isRedisplayProperties = false;
		if (isRedisplayProperties) {
			SwingUtilities.invokeLater(() -> {
				_getFloorplanTab().getPropertiesView().redisplay(true);
			});
		}

		m_isCreatingPblock = false;
	}

	/**
	 * @param isCollapsed
	 */
	private void _collapsePanels(boolean isCollapsed) {
		// Disabled sections are also collapsed, and both are undone together when a drawn range
		// arrives.
		m_gridRangePanel.setEnabled(!isCollapsed);
		m_propertiesPanel.setEnabled(!isCollapsed);
		m_cellsPanel.setEnabled(!isCollapsed);

		m_gridRangePanel.setCollapsed(isCollapsed);
		m_propertiesPanel.setCollapsed(isCollapsed);
		m_cellsPanel.setCollapsed(isCollapsed);

		// Opening the sections for a new range still leaves Snap To folded.
		if (!isCollapsed) {
			/*
			 * Keep the snap-to panel collapsed by default.
			 */
			m_snapToModePanel.setCollapsed(true);
		}
	}

	/**
	 * Updates the undo buttons according to the last executed command.
	 */
	private void _updateActionCommands() {
		// Checks, in order, a group of commands, then a single resize_pblock, then a single
		// delete_pblock; anything else resets both undo buttons.
		String lastCommand = CommandsProcessor.sharedInstance().getLastCommand();
		ArrayList<String> lastGroupCommandsList = CommandsProcessor.sharedInstance().getLastGroupCommands();

		/*
		 * Check for group command.
		 */
		if (HCollectionUtils.isValid(lastGroupCommandsList)) {
			// Within a group that created a pblock, the last handler tells adding a rectangle,
			// deleting (also recognised from the Tcl event) and a plain create apart.
			if (HCollectionUtils.contains(lastGroupCommandsList, "create_pblock")) {
				if (m_lastCmdHandler != null && m_lastCmdHandler.getCommandName() == PACommandNames.ADD_PBLOCK_RECT_MODE) {
					_resetAllUndoButtons();
					m_undoEditBtn.setEnabled(true);
					m_undoEditBtn.setText(UNDO_ADD_RECTANGLE);
				} else if (m_lastCmdHandler != null && (m_lastCmdHandler.getCommandName() == RDICommands.DELETE
						|| m_lastTclEventType == RDITclEventType.PHY_BLOCK_DELETE)) {
					_resetAllUndoButtons();
				} else {
					_resetAllUndoButtons();

					m_undoDrawCreateBtn.setEnabled(true);
					m_undoDrawCreateBtn.setText(UNDO_CREATE_LABEL);
				}
			} else {
				_resetAllUndoButtons();
			}
		} else if (Strings.isValid(lastCommand) && lastCommand.contains("resize_pblock") && m_lastCmdHandler != null) {
			if (m_lastCmdHandler.getCommandName() == PACommandNames.REDRAW_PBLOCK_MODE) {
				_resetAllUndoButtons();

				m_undoEditBtn.setText(UNDO_REDRAW_PBLOCK);
				m_undoEditBtn.setEnabled(true);
			} else if (m_lastCmdHandler.getCommandName() == PACommandNames.ADD_PBLOCK_RECT_MODE) {
				_resetAllUndoButtons();

				m_undoEditBtn.setText(UNDO_ADD_RECTANGLE);
				m_undoEditBtn.setEnabled(true);
			}
		} else if (Strings.isValid(lastCommand) && lastCommand.contains("delete_pblock")) {
			_resetAllUndoButtons();

			m_undoEditBtn.setText(UNDO_DELETE);
			m_undoEditBtn.setEnabled(true);
		} else {
			_resetAllUndoButtons();
		}
	}

	private void _resetAllUndoButtons() {
		// A reset while the draw/create Undo is enabled also discards any pending drawing and
		// resets the property panels, through clearDrawPblockInfo(true).
		if (m_undoDrawCreateBtn.isEnabled()) {
			clearDrawPblockInfo(true);
		}

		m_undoDrawCreateBtn.setEnabled(false);
		m_undoDrawCreateBtn.setText(UNDO_LABEL);

		m_undoEditBtn.setText(UNDO_LABEL);
		m_undoEditBtn.setEnabled(false);
	}
}
