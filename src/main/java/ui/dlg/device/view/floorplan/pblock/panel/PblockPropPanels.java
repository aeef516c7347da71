/*
 * Backs the property tabs for one Pblock and the dialog that creates a new Pblock or resizes an
 * existing one; the mode is fixed by the constructor. createPropertyPanels builds the tab
 * contents, and initPropertyPanels fills them from the Pblock selected in the floorplan. The
 * general tab handles name, parent, flag, clock-region/SLR and grid-type edits. onApply turns
 * these into Pblock commands, grouping them into one command group when several happen together.
 * The createObject methods check the name, coordinates and parent, then create the Pblock and may
 * assign the selected cells to it. Two flags, m_initializing and m_performingUpdate, stop
 * listeners and modification checks from firing while the code itself changes the controls or
 * applies a change.
 */
package ui.dlg.device.view.floorplan.pblock.panel;

import com.jidesoft.grid.TableModelWrapperUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import ui.MainWindow;
import ui.cmd.CommandsProcessor;
import ui.cmd.PACommandsProcessor;
import ui.cmd.floorplan.PblockSwigCommands;
import ui.data.BitSetUtil;
import ui.data.Floorplan;
import ui.data.Instance;
import ui.data.PAFloorplan;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.data.ahier.AHInstance;
import ui.data.ahier.AHNet;
import ui.data.common.TaskStatus;
import ui.data.common.XMLElement;
import ui.data.common.collection.IntIter;
import ui.data.common.collection.IntVector;
import ui.data.common.shortint.ShortIntRectangle;
import ui.data.device.tile.Tile;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.device.view.floorplan.pblock.PblockRect;
import ui.data.device.view.floorplan.pblock.PblockRectUtils;
import ui.data.netlist.Assignable;
import ui.data.pblock.PblockGridMultRect;
import ui.data.pblock.PblockMoveAgent;
import ui.data.pblock.PblockMoveRequest;
import ui.data.pblock.PblockMultiRange;
import ui.data.pblock.PblockRequestBuilder;
import ui.data.pblock.PblockResizingRect;
import ui.data.pblock.PblockUcfAdjuster;
import ui.data.pblock.PblockUcfEditor;
import ui.data.rpm.RPM;
import ui.dlg.common.PAPropertyPanels;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.gridpanel.ScrollableGridPanel;
import ui.dlg.device.table.TileTablePanel;
import ui.dlg.device.view.floorplan.RectConsumer;
import ui.dlg.device.view.floorplan.table.InstanceTablePanel;
import ui.dlg.device.view.floorplan.table.NetTablePanel;
import ui.dlg.device.view.floorplan.table.pblock.PblockRectTablePanel;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.resource.HResource;
import ui.resource.PAResourceOtoP;
import ui.resource.utils.HResourceUtils;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.callback.HCallBackInterface;
import ui.utils.collection.HCollectionUtils;
import ui.utils.jide.table.HTable;
import ui.utils.jide.table.HTableUtils;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HTitledBorder;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;
import ui.views.ProjectTab;
import ui.views.PropertiesView;
import ui.views.device.view.fed.editor.FloorplanEditor;
import ui.views.device.view.fed.utils.FedUtils;
import ui.views.properties.tcl.TclDataProvider;

/**
 * The constructor decides which controls exist. The edit constructor builds every tab, while the
 * create/resize constructor builds only the general tab. Many fields therefore stay null in one
 * mode, and methods guard against that with null or mode checks.
 */
public class PblockPropPanels extends PAPropertyPanels {
    /**
     * Tab indices. getPanel, getPanelTitle, getPanelResource and updateToolbar switch on them, and
     * processTabSelected uses STATISTICS_PANEL to build the statistics lazily.
     */
    public static final int GENERAL_PANEL              = 0;
    public static final int TCL_PROPERTIES_PANEL       = 1;
    public static final int STATISTICS_PANEL           = 2;
    public static final int INSTANCES_PANEL            = 3;
    public static final int CROSSING_NETS_PANEL        = 4;
    public static final int RECTS_PANEL                = 5;
    public static final int PLACEMENT_FOOTPRINT_PANEL    = 6;
    public static final int ROUTING_ONLY_FOOTPRINT_PANEL = 7;

    /**
     * EDIT_PROPERTIES_MODE is set by the two-argument constructor. The full constructor sets
     * NEW_PBLOCK_MODE when its pblock is null and SET_PBLOCK_SIZE_MODE otherwise.
     */
    public static final int EDIT_PROPERTIES_MODE       = 0;
    public static final int NEW_PBLOCK_MODE            = 1;
    public static final int SET_PBLOCK_SIZE_MODE       = 2;
    /**
     * getNumOfPanels returns this value on a floorplan tab and this value minus 3 elsewhere. With
     * 6 that gives tabs 0 to 5 or tabs 0 to 2.
     */
    public static int NUM_OF_PANELS = 6;

    private static String SAVE_CAPTION = "Save Pblock statistics to file";

    //My panels
    private ScrollableGridPanel m_sgp;
    private JPanel              m_generalPanel;
    private InstanceTablePanel  m_instancesPanel;
    private PblockRectTablePanel m_rectsPanel;
    private TileTablePanel      m_placementFootprintPanel;
    private TileTablePanel      m_routingOnlyFootprintPanel;
    private GridSelectionPanel  m_gridSelPanel;
    private NetTablePanel       m_crossingNetsTablePanel;

    //Models
    private int                 m_mode;
    /**
     * Rebuilt on every initPropertyPanels call from the project tab's current design.
     */
    TclDataProvider             m_tclDataProvider;
    private Pblock              m_pblock;              //null for new Pblock
    /**
     * When true, the Pblock has no parent. The parent combo box is then hidden or disabled, the
     * name becomes read-only, and _saveProperties issues no setPblock command.
     */
    private boolean             m_isRootPblock;        // true iff root pblock
    private PblockMultiRange    m_multiRange;          // grids across clock regions
    private PblockGridMultRect  m_gridMultRect;        // Interpretation of rectangles from different site grids
    private RectConsumer        m_rectConsumer;        // Callback for rectangle selection
    /**
     * Rectangle bounds. initPropertyPanels fills left/right from the low/high X of the bounding
     * box and top/bottom from the low/high Y. Wherever a ShortIntRectangle is built they are
     * passed as (right, bottom, left, top), so the high corner comes first. In createObject a
     * negative value means that coordinate was not given.
     */
    public int                  m_left;
    public int                  m_top;
    public int                  m_right;
    public int                  m_bottom;

    //Controls for _generalPanel
    private HTextField          m_nameTF;
    public HComboBox            m_parentCB;
    /**
     * True while _initGeneralPanel rewrites the controls. The parent combo box listener checks it,
     * so filling the combo box in code does not trigger doApply.
     */
    private boolean             m_initializing;
    private HCheckBox           m_assignInstancesCB;
    private HCheckBox           m_isSoftCB;
    private HCheckBox           m_isContainsRoutingCB;
    private HCheckBox           m_isExcludePlacementCB;
    /**
     * Decides whether the grid selection panel is built for a new or resized Pblock. It is true in
     * resize mode, and in new mode only when at least one of the four coordinates is non-zero.
     */
    private boolean             m_hasRectangle = false;
    /**
     * Set by _checkInitialRect to the user's Yes answer about also clearing location constraints
     * that fall outside the new rectangle.
     */
    private boolean             m_clearLocs    = false;
    private PblockCoordsPanel   m_coordsPanel;
    private GridPanel           m_gridRangesPanel;
    /**
     * One checkbox per grid type, indexed by the grid type number, with null for types not
     * offered. _initRangePanel refills it, and getSetGridTypes and _isGridTypesModified read it.
     */
    private HCheckBox           m_gridTypeCBs[] = new HCheckBox[PblockRectUtils.NUM_GRID_TYPES]; // Grid checkboxes
    private HCheckBox           m_clockRegionCB;  // Select clock region
    private HCheckBox           m_slrCB;          // Select SLR region
    /**
     * Baseline values recomputed by each _initRangePanel. onApply compares the current
     * clock-region and SLR checkbox states against them to decide whether to combine or explode
     * regions.
     */
    private boolean             m_clockRegionExistingValue;// true iff there are clock region rectangles
    private boolean             m_slrExistingValue;      // true iff there are slr rectangles
    private HPanel              m_rangePanel;
    private HLabel              m_parentLB;
    /**
     * Set for the whole of onApply's general-panel work. While it is set, _isGeneralModified
     * reports no change, so intermediate states during the commands are not treated as user edits.
     */
    private boolean             m_performingUpdate;

    // Property fields and statistics
    private HTextField          m_numInstancesTF;
    private HTextField          m_numInstTermsTF;
    private HLabel              m_isDfxLabel;
    private HTextField          m_numTerminalsTF;
    private HTextField          m_numNetsTF;
    private XMLElement          m_element;

    /**
     * False until the statistics report has been requested. processTabSelected then builds the
     * statistics only on the first visit to that tab after each _initSecondaryPanels.
     */
    private boolean             m_hasInitStatsPanel;

    /**
     * Edit mode. m_pblock, the root flag and the coordinates stay unset here, because
     * initPropertyPanels fills them from the current selection.
     */
    public PblockPropPanels(ProjectTab projTab, Component parent) {
        super(projTab, parent);
        m_mode               = EDIT_PROPERTIES_MODE;
        m_performingUpdate   = false;
        m_multiRange         = null;
    }
    public PblockPropPanels(ProjectTab projTab, Component parent,
                            Pblock pblock, PAFloorplan floorplan,
                            PblockMultiRange multiRange,
                            PblockGridMultRect gridMultRect,
                            RectConsumer rectConsumer,
                            int left, int top, int right, int bottom
    ) {
        super(projTab, parent);
        // A null pblock means a new Pblock is being drawn; a non-null one is being resized.
        m_mode                   = (pblock == null)? NEW_PBLOCK_MODE : SET_PBLOCK_SIZE_MODE;
        // Example: in new mode with left=top=right=bottom=0 this is false and no grid selection
        // panel is built. With right=12 it is true. In resize mode it is always true.
        m_hasRectangle           = (m_mode != NEW_PBLOCK_MODE) || left != 0 || top != 0 || right != 0 || bottom != 0;
        m_pblock                 = pblock;
        m_floorplan              = floorplan;
        // A Pblock being created or resized here is never treated as the root.
        m_isRootPblock           = false;
        m_multiRange             = multiRange;
        m_gridMultRect           = gridMultRect;

        m_rectConsumer           = rectConsumer;
        m_left                   = left;
        m_right                  = right;
        m_top                    = top;
        m_bottom                 = bottom;
        m_clockRegionExistingValue   = false;
        m_slrExistingValue        = false;
        m_performingUpdate       = false;
    }

    // Panel tab selection
    public static int getDefaultPanel() {
        return GENERAL_PANEL;
    }

    // Panel creation
    public void createPropertyPanels() {
        // The general tab is built in every mode. The cells, connectivity, rectangles, statistics
        // and Tcl tabs exist only in edit mode, so in the other modes their fields stay null.
        _createGeneralPanel();
        if (m_mode == EDIT_PROPERTIES_MODE) {
            _createInstancesPanel();
            _createCrossingNetsPanel();
            _createRectsPanel();
            createStatsPanel();
            createTclPropertiesPanel(TCL_PROPERTIES_PANEL);
        }
    }
    public void initPropertyPanels(Selectable object) {
        m_floorplan = m_projTab.getFloorplan();
        // The selected object is mapped to its Pblock through the floorplan. The code assumes the
        // result is a Pblock, because the cast follows directly.
        m_pblock = (Pblock) m_floorplan.getOneTrueSelectable(object);
        m_isRootPblock =  m_pblock.getParent() == null;
        m_tclDataProvider = new TclDataProvider(m_projTab.getDesign());
        // The bounding box becomes m_left/m_right (X) and m_top/m_bottom (Y). The general panel
        // builds its parent list from these values.
        ShortIntRectangle bb = m_pblock.getShortIntBoundingBox();
        m_left   = bb.getLowX();
        m_right  = bb.getHighX();
        m_top    = bb.getLowY();
        m_bottom = bb.getHighY();
        createPanels();
        _initGeneralPanel();
        // In regression mode the statistics are built right away instead of waiting for the tab to
        // be selected.
        if(HSystem.isRegressionMode()) {
            initStatsPanel();
        }
        if(HSystem.isRegressionNonRobotMode()) {
            _initSecondaryPanels();
        } else {
            // Outside non-robot regression mode the secondary tabs are filled on a later
            // event-queue turn. m_pblock is checked again then, because clear() may have set it to
            // null in between.
            SwingUtilities.invokeLater(()->{
                if (m_pblock != null) {
                    _initSecondaryPanels();
                }
            });
        }
    }
    private void _initSecondaryPanels() {
        // Resetting this makes the statistics tab rebuild its report for the current Pblock the
        // next time it is selected.
        m_hasInitStatsPanel = false;
        _initInstancesPanel();
        _initCrossingNetsPanel();
        // The rectangles table is filled only on a floorplan tab.
        if(isFloorplanTab()) {
            _initRectsPanel();
        }
        initTclPropertiesPanel(m_pblock);
    }
    // GENERAL PANEL HEADER CONTROLS ///////////////////////////////////////////////////
    // Queries
    public JTextField getNameTextField() {
        return m_nameTF;
    }
    public GridSelectionPanel getGridSelPanel() {
        return m_gridSelPanel;
    }
    public int getMode() {
        return m_mode;
    }
    public ScrollableGridPanel getScrollableGridPanel() {
        return m_sgp;
    }
    public boolean isAssignInstances() {
        // Only new mode creates the checkbox, so in the other modes this is false.
        return (m_assignInstancesCB != null) && m_assignInstancesCB.isSelected();
    }
    // GENERAL PANEL //////////////////////////////////////////////////////////////////
    // Creates and inits control panel.
    private void _createGeneralPanel() {
        // Make panel.
        m_generalPanel = new JPanel(new BorderLayout());
        m_generalPanel.setName("General");
        // Create name field.
        GridPanel nameGridPanel = new GridPanel();
        String tip  = "Name";
        // Property 0 is the name. A Pblock being created has no name yet, so the floorplan
        // supplies a unique generated one.
        String propName = Pblock.getPropertyName(0) + ": ";
        String propValue = (m_pblock != null)? m_pblock.getPropertyValue(0) :
            m_floorplan.generateUniquePblockName();
        m_nameTF = createGridPanelTextField(nameGridPanel, 0, 0, 0,
                                            propName, propValue, null,
                                            PAResourceOtoP.PblockPropPanels_NAME,
                                            true, true);
        m_nameTF.setColumns(15);
        // Create scrollable grid panel.
        m_generalPanel.add(nameGridPanel, BorderLayout.NORTH);
        HColorUtils.setBackground(m_generalPanel, HColorUtils.getDefaultPanelBackground());
        m_sgp = new ScrollableGridPanel();
        m_generalPanel.add(m_sgp);
        GridPanel gp     = m_sgp.getGridPanel();
        int       gridx  = 0;
        int       gridy  = 0;
        // Create parent combo box.
        m_parentLB = null;
        m_parentCB = null;
        // A parent choice exists only when editing or resizing. A new Pblock's parent is picked
        // from the rectangle in createObject instead.
        if (m_mode != NEW_PBLOCK_MODE){
            propName = Pblock.getPropertyName(1) + ": ";
            HPanel panel = new HPanel(new BorderLayout());
            m_parentLB = new HLabel(propName);
            panel.add(m_parentLB, BorderLayout.WEST);
            tip  = "Parent";
            m_parentCB = new HComboBox("Combo Box", PAResourceOtoP.PblockPropPanels_PARENT);
            panel.add(m_parentCB, BorderLayout.CENTER);
            m_parentLB.setLabelFor(m_parentCB);
            gp.addComponent(gridx, gridy, panel, false);
            gridy++;
            // The root has no possible parent, so its combo box stays disabled and empty.
            if (m_isRootPblock) {
                m_parentCB.setEnabled(false);
            } else {
                ArrayList<Pblock> pblockList;
                if (m_mode == EDIT_PROPERTIES_MODE){
                    pblockList = m_floorplan.getValidParentsForBlock(m_pblock);
                } else {
                    //Creating a new Pblock or Resizing an existing Pblock
                    //Our original specified coordinates may actually contain multiple
                    // ranges (CR or SLR or any of the grids)
                    //We pass the simple specified coords down and find the possible
                    // parents for each of the rectangles (if we have specified a
                    // range with multiple rectangles)
                    ShortIntRectangle rectangle =
                        new ShortIntRectangle((short)m_right, (short)m_bottom, (short)m_left, (short)m_top);
                    pblockList =
                        m_floorplan.getValidParentsForBlockRect(rectangle, null, m_pblock);
                }
                _initParentComboBox(pblockList);
            }
            // Changing the parent applies at once through doApply, with a wait cursor shown around
            // the call. Changes made while m_initializing is true are ignored.
            m_parentCB.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent e) {
                        _updateGeneralToolbar();
                        if (!m_initializing) {
                        	m_parentCB.setCursor(SwingUtils.WAIT_CURSOR);
                            doApply();
                            m_parentCB.setCursor(SwingUtils.DEFAULT_CURSOR);
                        }
                    }
                });
        }
        // Only the properties view shows the counts and the three flag checkboxes. These read
        // m_pblock directly, so this branch requires an existing Pblock.
        if (m_parent instanceof PropertiesView){
            m_numInstancesTF = gp.createPropertyField(0, gridy++, "Number of assigned cells: ", "", false);
            m_numInstTermsTF = gp.createPropertyField(0, gridy++, "Number of assigned cell pins: ", "", false);
            m_isSoftCB = gp.createCheckBox(0, gridy++,
                                           "IS_SOFT",
                                           m_pblock.isSoft(), (HResource)null, true, true);
            m_isExcludePlacementCB =
                gp.createCheckBox(0, gridy++,
                                  "EXCLUDE_PLACEMENT",
                                  m_pblock.isExcludePlacement(), (HResource) null, true, true);
            m_isContainsRoutingCB =
                gp.createCheckBox(0, gridy++,
                                  "CONTAIN_ROUTING",
                                  m_pblock.isContainsRouting(), (HResource)null, true, true);
            // Each flag checkbox reacts only on a later event-queue turn, so the click event
            // finishes first. Turning a flag on first asks the Pblock whether that is allowed. A
            // non-empty message is shown as a warning and the checkbox is unticked, and no command
            // is sent.
            m_isSoftCB.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        //Allow event to finish.
                        SwingUtilities.invokeLater(()->{
                            boolean isSelected = m_isSoftCB.isSelected();
                            if (isSelected) {
                                String canSetIsSoftMsg = m_pblock.canSetIsSoftMsg();
                                if (Strings.isValid(canSetIsSoftMsg)) {
                                    HOptionPane.showMessageDialog(HSystem.getActiveTopLevelWindow(), canSetIsSoftMsg,
                                                               "Pblock Properties", JOptionPane.WARNING_MESSAGE, true);
                                    m_isSoftCB.setSelected(false);
                                    return;
                                }
                            }
                            // The IS_SOFT command is put off by one more event-queue turn, after
                            // the check above has run.
                            SwingUtilities.invokeLater(()->PblockSwigCommands.setIsSoft(m_pblock, isSelected));
                        });
                    }
                });
            m_isExcludePlacementCB.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        SwingUtilities.invokeLater(()->{
                            boolean isSelected = m_isExcludePlacementCB.isSelected();
                            if (isSelected) {
                                String canSetExcludePlacementMsg = m_pblock.canSetExcludePlacementMsg();
                                if (Strings.isValid(canSetExcludePlacementMsg)) {
                                    HOptionPane.showMessageDialog(HSystem.getActiveTopLevelWindow(), canSetExcludePlacementMsg,
                                                               "Pblock Properties", JOptionPane.WARNING_MESSAGE, true);
                                    m_isExcludePlacementCB.setSelected(false);
                                    return;
                                }
                            }
                            // The third argument, false, is passed the same way here and for
                            // CONTAIN_ROUTING below.
                            PblockSwigCommands.setIsExcludePlamement(m_pblock, isSelected, false);
                        });
                    }
                });
            m_isContainsRoutingCB.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        SwingUtilities.invokeLater(()->{
                            boolean isSelected = m_isContainsRoutingCB.isSelected();
                            if (isSelected) {
                                String canSetContainRoutingMsg = m_pblock.canSetContainRoutingMsg();
                                if (Strings.isValid(canSetContainRoutingMsg)) {
                                    HOptionPane.showMessageDialog(HSystem.getActiveTopLevelWindow(), canSetContainRoutingMsg,
                                                               "Pblock Properties", JOptionPane.WARNING_MESSAGE, true);
                                    m_isContainsRoutingCB.setSelected(false);
                                    return;
                                }
                            }
                            PblockSwigCommands.setIsContainRouting(m_pblock, isSelected, false);
                        });
                    }
                });
        }
        m_gridSelPanel = null;
        // The grid selection panel appears only for a new or resized Pblock that has a rectangle.
        // Without it, createObject and the create paths skip grid filtering and the declined-mask
        // update.
        if (m_hasRectangle && (m_mode != EDIT_PROPERTIES_MODE)) {
            if (m_multiRange != null) {
                m_gridSelPanel = new GridSelectionPanel();
                m_gridSelPanel.setShowSiteCounts(m_floorplan, m_multiRange);
                m_gridSelPanel.setGrids(m_multiRange.getGrids());
                // Grid types that are on by default are the complement of the floorplan's
                // off-by-default set. Example: if the grids offered are {0, 3, 5} and type 5 is
                // off by default, types 0 and 3 start ticked.
                BitSet offByDefaultBM = m_floorplan.getNotEnabledByDefaultSiteGridTypeSetBM();
                BitSet onByDefaultBM  = BitSetUtil.not(offByDefaultBM);
                m_gridSelPanel.setDefaultGridSelection(onByDefaultBM);

                // For an SLR range the SLR option is offered, and an empty bitset is passed as the
                // grids enabled when a region is selected.
                if (m_multiRange.isSLRRegion()) {
                    m_gridSelPanel.enableSLR(m_multiRange.getSlrAsString());
                    m_gridSelPanel.setGridsEnabledWhenClockRegionSelected(new BitSet());
                }

                StringBuilder crLabel = new StringBuilder();
                // isClockRegion fills crLabel with the region text, which becomes the label of the
                // clock-region option.
                if (m_multiRange.isClockRegion(crLabel)) {
                    m_gridSelPanel.enableClockRegion(new String(crLabel),
                                                     PAResourceOtoP.PblockPropPanels_GRIDS);
                    m_gridSelPanel.setGridsEnabledWhenClockRegionSelected(new BitSet());
                }
                tip  = "Grids";
                gp.addComponent(gridx, gridy,
                                m_gridSelPanel.constructPanel("Grids", false),
                                true);
                gridy++;
            } else if (m_gridMultRect != null) {
                // Here a Pblock rectangle gets drawn.  Specific grid types are filtered out after selection.
                m_gridSelPanel = new GridSelectionPanel();
                m_gridSelPanel.setFloorplan(m_floorplan);
                // The grids offered are those the drawn rectangle spans on the floorplan. Unticked
                // ones are filtered out when the Pblock is created.
                BitSet grids = m_gridMultRect.getSiteGridTypeSet(m_floorplan);
                m_gridSelPanel.setGrids(grids);
                gp.addComponent(gridx, gridy, m_gridSelPanel.constructPanel("Grids", false), true);
                gridy++;
            }
        }
        // The grid range panel starts empty here. _initRangePanel fills it.
        if (m_mode == EDIT_PROPERTIES_MODE){
            m_rangePanel = _createRangePanel();
            gp.addComponent(0, gridy, m_rangePanel, true);
        }
        // Create assign check box.
        if (m_mode == NEW_PBLOCK_MODE){
            JPanel assignPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            HResourceUtils.ms_tipUseCaption = "Assign selected cells to the newly-created Pblock";
            m_assignInstancesCB = new HCheckBox("Assign selected cells", true,
                                                PAResourceOtoP.PblockPropPanels_ASSIGN_SELECTED_CELLS);
            // Toggling the checkbox renames the Pblock. When assigning a single selected cell,
            // _setPblockName derives the name from that cell; otherwise it reverts to the
            // generated name.
            m_assignInstancesCB.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent e) {
                        _setPblockName();
                    }
                });
            assignPanel.add(m_assignInstancesCB);
            m_generalPanel.add(assignPanel, BorderLayout.SOUTH);
        }
    }
    // Inits control panel.
    private void _initGeneralPanel() {
        // Set before any control is touched, so the parent combo box listener does not apply the
        // values written below as edits.
        m_initializing = true;
        if (m_pblock == null) return;
        String propValue = m_pblock.getPropertyValue(0);
        m_nameTF.setText(propValue);
        // Set instances.
        if (m_numInstancesTF != null){
            // Assigned cell and cell-pin counts are shown as Integer values.
            m_numInstancesTF.setText(Integer.valueOf(m_pblock.getNumInstances()),
                                     true);
        }
        if (m_numInstTermsTF != null){
            m_numInstTermsTF.setText(Integer.valueOf(m_pblock.getNumInstTerms()),
                                     true);
        }
        if (m_isDfxLabel != null){
            m_isDfxLabel.setText("IS_DFX: " + (m_pblock.isDfxPblock()?
                                               Strings.capitalize(Boolean.TRUE.toString()):
                                               Strings.capitalize(Boolean.FALSE.toString())));
        }

        // Sets parent combo box values.
        if (m_isRootPblock) {
            // The root has no parent to choose and its name cannot be changed, so the parent row
            // is hidden and the name field made read-only.
            m_parentCB.removeAllItems();
            m_parentCB.setVisible(false);
            m_parentLB.setVisible(false);
            m_nameTF.setEditable(false);
        } else {
            m_parentCB.setVisible(true);
            m_parentCB.setEnabled(true);
            m_parentLB.setVisible(true);
            // The valid parents are fetched again on every refresh, because the hierarchy or
            // rectangles may have changed since the last fill.
            ArrayList<Pblock> pblockList = m_floorplan.getValidParentsForBlock(m_pblock);
            _initParentComboBox(pblockList);
            m_nameTF.setEditable(true);
        }
        // The grid range panel is shown only for a non-root Pblock that has a rectangle.
        if (!m_isRootPblock && m_pblock.hasRectangle()) {
            m_rangePanel.setVisible(true);
        } else {
            m_rangePanel.setVisible(false);
        }
        if (m_isSoftCB != null) {
            m_isSoftCB.setSelected(m_pblock.isSoft());
        }
        if (m_isExcludePlacementCB != null) {
            m_isExcludePlacementCB.setSelected(m_pblock.isExcludePlacement());
        }
        if (m_isContainsRoutingCB != null) {
            m_isContainsRoutingCB.setSelected(m_pblock.isContainsRouting());
        }

        // The range panel exists only in edit mode, so it is rebuilt only in that mode, before
        // m_initializing is cleared.
        if (m_mode == EDIT_PROPERTIES_MODE) _initRangePanel();
        m_initializing = false;
    }
    // INSTANCES PANEL //////////////////////////////////////////////////////////////////
    // Creates instances panel.
    private void _createInstancesPanel() {
        m_instancesPanel = new InstanceTablePanel(m_projTab, true, false, false, true);
        m_instancesPanel.setParentComponent(m_parent);
    }
    // Inits instances panel.
    private void _initInstancesPanel() {
        // The table shows the Pblock's instances directly, with no hierarchy node.
        m_instancesPanel.initTable(getNetlist(),
                                   null, // Instances hierarchy node
                                   m_pblock.getInstances().iterator());
    }
    // CROSSING NETS PANEL /////////////////////////////////////////////////////////////
    // Creates panel.
    private void _createCrossingNetsPanel() {
        m_crossingNetsTablePanel =  new NetTablePanel(m_projTab, false, false, true, true);
        m_crossingNetsTablePanel.setName("Connectivity");
        m_crossingNetsTablePanel.setParentComponent(m_parent);
    }
    // Inits panel.
    private void _initCrossingNetsPanel() {
        // Nets crossing the Pblock's boundary are computed against the current floorplan each time
        // the tab is filled.
        ArrayList<AHNet>  nets = m_pblock.getCrossingNets(m_floorplan);
        m_crossingNetsTablePanel.initTable(m_ahNetlist,null,nets.iterator());
    }

    // RESOURCE ESTIMATION PANEL   /////////////////////////////////////////////////////
    // Create and init resource estimation panel.
    protected void createStatsPanel() {
        super.createStatsPanel();
    }
    /**
     * Builds the statistics report in two steps passed to initLater. The construct step produces
     * the XML report element, and the finished step swaps it into the panel. Returns at once when
     * no Pblock is shown.
     */
    protected void initStatsPanel(){
        if (m_pblock == null) {
            return;
        }
        m_hasInitStatsPanel = true;
        // The Pblock is captured now, so the finished step can tell whether the panel still shows
        // this same Pblock.
        Pblock p = m_pblock;
        Floorplan.PblockStats stats = new Floorplan.PblockStats(m_floorplan, m_pblock);
        Runnable construct = new Runnable(){
                public void run(){
                    if (m_pblock != null) {// can get cleared by another thread
                        m_element =
                            m_floorplan.getPblockReportElement(m_pblock, stats);
                    }
                }
            };
        Runnable finished = new Runnable(){
                public void run(){
                    // A report for a Pblock that is no longer shown, or a missing report, is
                    // dropped instead of replacing the current contents.
                    if (p.equals(m_pblock) && m_element != null) {
                        m_statsPanel.removeAll();
                        initStatsPanel(m_element);
                        m_statsPanel.revalidate();
                        m_statsPanel.repaint();
                    }
                }
            };
        // The stats object, built eagerly above, is handed over together with the two steps.
        initLater(m_statsPanel, stats, construct, finished);
    }
    @Override
    public void setStatsTableRenderer(HTable table) {
        // JIDE wrappers are peeled off to reach the model that names the table, because the title
        // check below uses that model's toString.
        TableModel innerModel = TableModelWrapperUtils.getActualTableModel(table.getModel());
        if (innerModel != null) {
            String title = innerModel.toString();
            // Only the physical resource estimate table gets this renderer; other tables fall
            // through to the superclass renderer.
            if (title.equalsIgnoreCase("Physical Resource Estimates")) {
                DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
                    public Component getTableCellRendererComponent(JTable table, Object value,
                                                                   boolean isSelected, boolean hasFocus, int row, int column) {
                        Component comp = super.getTableCellRendererComponent(table, value,
                                                                             isSelected, hasFocus, row, column);
                        boolean validRowData = true;
                        if (innerModel instanceof XMLElement.XMLTable) {
                            ArrayList<String> data = ((XMLElement.XMLTable) innerModel).getRowData(row);
                            // Column 0 is skipped. If any later cell is "NA" or "-NA-", the whole
                            // row counts as invalid. Example: row data ["LUT", "120", "NA"] turns
                            // every cell of that row the error colour.
                            for (int i = 1; i < data.size(); i++) {
                                if (data.get(i).equals("NA") || data.get(i).equals("-NA-")) {
                                    validRowData = false;
                                    break;
                                }
                            }
                        }
                        if (comp instanceof JLabel && value != null) {
                            // Text that parses as a float is right-aligned and all other text
                            // left-aligned. For example, "3.5" goes right and "n/a" goes left.
                            try {
                                Float.valueOf(value.toString());
                                ((JLabel)comp).setHorizontalAlignment(SwingConstants.RIGHT);
                            } catch (NumberFormatException e) {
                                ((JLabel)comp).setHorizontalAlignment(SwingConstants.LEFT);
                            }
                            if (!validRowData) {
                                comp.setForeground(HColorUtils.getTableErrorTextColor());
                            } else {
                                comp.setForeground(HColorUtils.getLabelForegroundColor(Color.BLACK));
                            }
                        }
                        return comp;
                    }
                };
                // The renderer becomes the table's default for every column, and the method
                // returns so the superclass renderer is not installed over it.
                table.setDefaultCellRenderer(renderer);
                return;
            }
        }
        super.setStatsTableRenderer(table);
    }

    //GENERAL /////////////////////////////////////////////////////////////////////

    // Resets state.
    public void clear() {
        // Every table that exists is emptied. Nulling m_pblock afterwards makes the pending
        // deferred work in initPropertyPanels and initStatsPanel skip its update.
        if (m_crossingNetsTablePanel != null) {
            m_crossingNetsTablePanel.clearTable();
        }
        if (m_instancesPanel != null) {
            m_instancesPanel.clearTable();
        }
        if (m_rectsPanel != null) {
            m_rectsPanel.clearTable();
        }
        if (m_placementFootprintPanel != null) {
            m_placementFootprintPanel.clearTable();
        }
        if (m_routingOnlyFootprintPanel != null) {
            m_routingOnlyFootprintPanel.clearTable();
        }
        m_pblock   = null;
        super.clear();
    }

    // RECTS TAB ////////////////////////////////////
    private void _createRectsPanel() {
        m_rectsPanel = new PblockRectTablePanel(m_floorplan, m_projTab){
                // Called when a rectangle is edited in the table. The change is resized through
                // PblockUcfEditor from the rectangle's current bounds to the new ones, and a
                // PblockResizingRect is built for rectangle 0 of this Pblock.
                public void pblockRectSizeNotification(PblockRect pRect, short lowX, short lowY, short highX, short highY) {
                    PblockResizingRect pblockResizingRect =
                        new PblockResizingRect(m_floorplan, m_pblock, 0);
                    PblockUcfEditor ucfEditor = new PblockUcfEditor();
                    ShortIntRectangle origShortRect= pRect.getShortIntRectangle();
                    // The high corner comes first, as the ShortIntRectangle constructor expects.
                    ShortIntRectangle newShortRect = new ShortIntRectangle(highX, highY, lowX, lowY);

                    ucfEditor.resize(null, m_mainWindow, m_floorplan, m_pblock, origShortRect, newShortRect, pblockResizingRect);
                }
            };
        m_rectsPanel.setParentComponent(m_parent);
    }

    private void _initRectsPanel() {
        m_rectsPanel.initTable(m_pblock.createRectIter());
    }
    /**
     * Footprint tables exist only on a floorplan tab, because TileTablePanel needs the
     * FloorplanTab. getName is overridden so the tab title stays fixed.
     */
    private void _createPlacementFootprintPanel() {
        if(!isFloorplanTab()) return;
        m_placementFootprintPanel = new TileTablePanel((FloorplanTab) m_projTab) {
                @Override
                public String getName() {
                    return "Placement Footprint";
                }
            }; 
            m_placementFootprintPanel.setName("Placement Footprint");
            m_placementFootprintPanel.setParentComponent(m_parent);
    }
    private void _createRoutingOnlyFootprintPanel() {
        if(!isFloorplanTab()) return;
        m_routingOnlyFootprintPanel = new TileTablePanel((FloorplanTab) m_projTab) {
                @Override
                public String getName() {
                    return "Routing-Only Footprint";
                }
            }; 
            m_routingOnlyFootprintPanel.setName("Routing-Only Footprint");
            m_routingOnlyFootprintPanel.setParentComponent(m_parent);
    }
    private void _initPlacementFootprintPanel() {
        if(m_placementFootprintPanel == null) return;
        // An empty or invalid footprint clears the table instead of showing stale tiles.
        List<Tile> footprintTiles =   m_floorplan.getHDManager().getPblockPlacementFootprintTiles(m_pblock);
        if(!HCollectionUtils.isValid(footprintTiles)) {
            m_placementFootprintPanel.clearTable();
            return;
        }
        m_placementFootprintPanel.initTable(footprintTiles.iterator());
    }
    private void _initRoutingOnlyFootprintPanel() {
        if(m_routingOnlyFootprintPanel == null) return;
        List<Tile> footprintTiles =   m_floorplan.getHDManager().getPblockRoutingOnlyFootprintTiles(m_pblock);
        if(!HCollectionUtils.isValid(footprintTiles)) {
            m_routingOnlyFootprintPanel.clearTable();
            return;
        }
        m_routingOnlyFootprintPanel.initTable(footprintTiles.iterator());
    }
    // MISC ////////////////////////////////////////////////////////////////////////

    // Shows dialog.
    public void initPanels() {
        // The assign checkbox text and enabled state come from FedUtils for the current selection.
        // It starts ticked exactly when it is enabled, and the name is then chosen to match.
        if (m_mode == NEW_PBLOCK_MODE) {
            StringBuilder buf = new StringBuilder();
            boolean enabled = FedUtils.createAssignString(m_floorplan, buf);
            m_assignInstancesCB.setText(buf.toString());
            m_assignInstancesCB.setEnabled(enabled);
            m_assignInstancesCB.setSelected(enabled);
            _setPblockName();
        }
        // For a new Pblock the generated name is selected and focused, so typing replaces it.
        if (m_pblock == null) {
            m_nameTF.selectAll();
            m_nameTF.requestFocus();
        }
    }
    /**
     * The statistics report is built on first selection of its tab. _initSecondaryPanels clears
     * the flag for a new Pblock, so the next visit rebuilds the report.
     */
    protected void processTabSelected(int tabIndex) {
        super.processTabSelected(tabIndex);
        switch(tabIndex) {
        case STATISTICS_PANEL:
            if(m_statsPanel != null) {
                if(!m_hasInitStatsPanel) {
                    initStatsPanel();
                }
            }
            return;
        }
    }
    @Override
    protected void processPropertySetEvent(HTclEvent event) {
        // After a Tcl property change the general tab is re-read, so the name, parent, counts and
        // flag checkboxes follow the new values.
        super.processPropertySetEvent(event);
        _initGeneralPanel();
    }
    private void _setPblockName() {
        SelectionMgr selection = m_floorplan.getSelectionMgr();
        // The generated unique name is set first. Unticking the assign checkbox therefore reverts
        // any name derived from a cell.
        m_nameTF.setText(m_floorplan.generateUniquePblockName());
        if (m_assignInstancesCB.isSelected() && selection.isTypeSelected(RDISelectableType.INSTANCE)) {
            Collection<Selectable> instances = selection.findObjects(RDISelectableType.INSTANCE);
            if (instances.size() == 1) {
                Selectable s = instances.iterator().next();
                String instName   = Pblock.legalizeName(s.getName());
                String pblockName = "pblock_" + instName;
                pblockName = m_floorplan.uniquifyPblockName(pblockName);
                // A derived name is used only if it is at most 32 characters after uniquifying,
                // the same limit createObject enforces. Otherwise the generated name stays.
                if (pblockName.length() <= 32) {
                    m_nameTF.setText(pblockName);
                }
            }
        }
    }

    // PANEL ACTIONS ////////////////////////////////////////////////////////////////////
    public void onApply(int panel) {
        switch(panel) {
        case GENERAL_PANEL: {
            // Applies the general tab. The clock-region and SLR checkboxes are compared with the
            // baseline values recorded by _initRangePanel to decide whether regions are combined
            // or exploded.
            boolean clockRegionSelectionValue = m_clockRegionCB.isSelected();
            boolean slrSelected               = m_slrCB.isSelected();
            boolean goingToCombineToClockRegions;
            boolean goingToCombineToSLR;
            boolean goingToExplodeSLR;
            boolean goingToExplodeClockRegions;
            boolean mustHandleClockRegionToggle;
            boolean gridTypesModified;
            boolean otherPropertiesModified;
            boolean needsAtLeastOneGridSelected = true;
            boolean compositeChange; // Multiple stages of commands
            
            // Example: no clock-region rectangles exist (baseline false) and the box is now
            // ticked. This makes goingToCombineToClockRegions and mustHandleClockRegionToggle
            // true, and the explode flags false.
            goingToCombineToClockRegions = (clockRegionSelectionValue && ! m_clockRegionExistingValue);
            goingToExplodeClockRegions   = (! clockRegionSelectionValue && m_clockRegionExistingValue);
            goingToCombineToSLR          = (slrSelected && ! m_slrExistingValue);
            goingToExplodeSLR            = (! slrSelected && m_slrExistingValue);
            mustHandleClockRegionToggle  = ((m_clockRegionExistingValue != clockRegionSelectionValue) ||
                                            (m_slrExistingValue        != slrSelected));
            gridTypesModified            = _isGridTypesModified();
            otherPropertiesModified      = _isNameOrParentModified(false);
            // A region toggle together with a grid, name or parent change issues several commands.
            // These are wrapped in one command group.
            compositeChange              = (mustHandleClockRegionToggle &&
                                            (gridTypesModified || otherPropertiesModified));
            PACommandsProcessor commandsProcessor  = (PACommandsProcessor) CommandsProcessor.sharedInstance();
            try {
                // The finally block always clears this flag, even if a command throws.
                m_performingUpdate = true;
                PblockUcfAdjuster ucfAdjuster = new PblockUcfAdjuster(m_floorplan);
                // Combining needs a grid only when some rectangle is not already a whole clock
                // region. Exploding both clock regions and SLRs always needs one. In every other
                // case, a grid is needed only if the Pblock has grid-specific constraints.
                if (goingToCombineToClockRegions || goingToCombineToSLR ){
                    needsAtLeastOneGridSelected = ucfAdjuster.hasAnyRectangleNotEquivToClockRegion(m_pblock);
                } else if (goingToExplodeClockRegions && goingToExplodeSLR) {
                    needsAtLeastOneGridSelected = true;
                } else {
                    needsAtLeastOneGridSelected = m_pblock.hasGridSpecificConstraint();
                }
                if (needsAtLeastOneGridSelected) {
                    // Can't have zero rectangles
                    IntVector chGridTypes = getSetGridTypes();
                    if (chGridTypes.size() == 0) {
                        String msg = "Please specify at least one grid type";
                        HOptionPane.showMessageDialog(m_mainWindow,
                                                   msg,
                                                   "Save Pblock Properties on apply",
                                                   JOptionPane.ERROR_MESSAGE);
                        _initGeneralPanel();
                        return;
                    }
                }
                // The group starts before the first command, so the save and the region toggle can
                // be treated as one step.
                if (compositeChange) {
                    commandsProcessor.startCommandGroup(m_projTab.getProject(), m_projTab.getDesign());
                }
                boolean bailEarly = false;
                // If saving the name, parent or grid types fails, the region toggle is skipped,
                // but the group is still finished.
                if (gridTypesModified || otherPropertiesModified) {
                    bailEarly = (! _saveProperties());
                }
                if (!bailEarly && mustHandleClockRegionToggle) {
                    _handleClockRegionToggle(slrSelected, clockRegionSelectionValue, null);
                }
                if (compositeChange) { 
                    commandsProcessor.finishCommandGroup();
                }
                // The range panel is rebuilt. This also records new clock-region and SLR baselines
                // for the next apply.
                _initRangePanel();
                _updateGeneralToolbar();
            } finally {
                m_performingUpdate = false;
            }
            break;
        }
        default:
            break;
        }
        super.onApply(panel);
    }
    public void onCancel(int panel) {
        switch(panel) {
        case GENERAL_PANEL:
            // Cancelling the general tab re-reads the Pblock. This happens only in edit mode,
            // where that tab mirrors an existing Pblock.
            if (m_mode == EDIT_PROPERTIES_MODE) _initGeneralPanel();
            break;
        }
        super.onCancel(panel);
    }
    public void updateToolbar(int panel) {
        switch(panel) {
        case GENERAL_PANEL:
            _updateGeneralToolbar();
            break;
        case STATISTICS_PANEL:
            updateStatsToolbar();
            break;
        }
        super.updateToolbar(panel);
    }

    // CONTROLS ///////////////////////////////////////////////////////////////
    // Range panel
    private HPanel _createRangePanel(){
        // The "EMPTY" label is only a placeholder; _initRangePanel clears it and fills in the
        // checkboxes and ranges.
        m_gridRangesPanel = new GridPanel();
        m_gridRangesPanel.setBorder(SwingUtils.addTopPadding(new HTitledBorder("Grid Range")));
        m_gridRangesPanel.createLabel(0, 0, "EMPTY");
        return m_gridRangesPanel;

    }
    /**
     * Builds "<grid>_X<lowX>Y<lowY>:<grid>_X<highX>Y<highY>" from the given coordinates. Example:
     * for a grid named G and bounds (2, 3) to (5, 8) it returns "G_X2Y3:G_X5Y8". The site
     * rectangle filled by getSiteRect does not affect the result.
     */
    public String getRangeStr(int gridType, short lowX, short lowY, short highX, short highY) {
        PblockRectUtils utils = new PblockRectUtils();
        ShortIntRectangle siteRect = new ShortIntRectangle(-1, -1, -1, -1);
        m_pblock.getSiteRect(gridType, 0, siteRect);
        String gridName = utils.getGridTypeName(gridType);
        return (gridName + "_X" + lowX + "Y" + lowY + ":" + gridName + "_X" + highX + "Y" +  highY);
    }
    private void _handleClockRegionToggle(boolean slrIsSelected, boolean clockRegionIsSelected, Runnable afterRun) {
        PblockRectUtils utils                = new PblockRectUtils();
        PblockUcfAdjuster ucfAdjuster = new PblockUcfAdjuster(m_floorplan);
        PblockRequestBuilder requestBuilder = new PblockRequestBuilder(m_floorplan);
        // KeepAll is the location mode for the rebuilt rectangles.
        requestBuilder.setLocMode(PblockRequestBuilder.KeepAll);
        // Only one change is made per call, checked in this order: combine into SLRs, explode SLRs
        // into clock regions, combine sites into clock regions, explode clock regions into sites.
        // When both the SLR and clock-region states changed, the SLR change wins.
        if (slrIsSelected && ! m_slrExistingValue) {
            ucfAdjuster.combineCRsIntoSLRs(m_pblock, requestBuilder);
            ucfAdjuster.combineSitesIntoSLRs(m_pblock, requestBuilder);
        } else if (!slrIsSelected && m_slrExistingValue) {
            ucfAdjuster.explodeSLRsIntoCRs(m_pblock, requestBuilder);
        } else if (clockRegionIsSelected && !m_clockRegionExistingValue) {
            ucfAdjuster.combineSitesIntoCRs(m_pblock, requestBuilder);
        } else if (!clockRegionIsSelected && m_clockRegionExistingValue){
            ucfAdjuster.explodeCRsIntoSites(m_pblock, requestBuilder);
        }
        PblockMoveRequest moveRequest = requestBuilder.getMoveRequest();
        // The adjusted rectangles collected in the builder are applied as one move of the Pblock.
        // afterRun is passed through unchanged.
        PblockMoveAgent.PblockUpdateTask.movePblock(m_parent, m_floorplan, m_pblock, moveRequest, afterRun);
    }
    private void _initRangePanel() {
        // Does nothing before the edit-mode range panel exists.
        if (m_gridRangesPanel == null) return;
        m_gridRangesPanel.clearAll();
        // Checkboxes from the previous build are dropped, so a grid type no longer offered does
        // not count in getSetGridTypes or _isGridTypesModified.
        Arrays.fill(m_gridTypeCBs, null);
        if (m_pblock == null) return;
        PblockRectUtils utils = new PblockRectUtils();
        IntVector   selectedGridTypes = utils.getSelectedGridTypes(m_pblock, m_floorplan);
        IntVector   gridTypes         = utils.getAvailableGridTypes(m_pblock, m_floorplan);
        int gridy = 0;
        int gridx = 0;
        String rangeStr;
        int grid;
        // Init clock region panel.
        grid = PblockRectUtils.GRID_CLOCKREGION;
        PblockUcfAdjuster ucfAdjuster    = new PblockUcfAdjuster(m_floorplan);
        // The SLR checkbox is enabled when SLR rectangles already exist, or when the Pblock's
        // clock regions or sites cover a whole SLR region.
        m_slrExistingValue            = ucfAdjuster.hasSlrRegion(m_pblock);
        boolean                enableSlr   = ((m_slrExistingValue) ||
                                                ucfAdjuster.hasClockRegionsCoveringSlrRegion(m_pblock) ||
                                                ucfAdjuster.hasSitesCoveringSlrRegion(m_pblock)); // Slr region requires the full region
        // The SLR checkbox sits in row 0 and the clock-region checkbox in row 1. Their range
        // labels go in column 1 of those same rows, recorded here before gridy moves on.
        int slrRangesGridY = gridy;
        grid = PblockRectUtils.GRID_SLR;
        m_slrCB         = m_gridRangesPanel.createCheckBox(gridx, gridy++, utils.getGridTypeName(grid),  
                                                           m_slrExistingValue, PAResourceOtoP.PblockPropPanels_SLR, 
                                                              enableSlr, false);
        // The clock-region checkbox is enabled when clock-region rectangles exist or when the
        // Pblock's sites cover a clock region.
        m_clockRegionExistingValue    = ucfAdjuster.hasClockRegion(m_pblock);
        boolean enableCrCheckbox = m_clockRegionExistingValue || ucfAdjuster.hasSitesCoveringClockRegion(m_pblock);
        String tip = "Clockregion";
        int clockRegionRangesGridY = gridy;
        grid = PblockRectUtils.GRID_CLOCKREGION;
        m_clockRegionCB = m_gridRangesPanel.createCheckBox(gridx, gridy, utils.getGridTypeName(grid), 
                                                           m_clockRegionExistingValue, PAResourceOtoP.PblockPropPanels_CLOCKREGION, 
                                                              enableCrCheckbox, false);
        // Hook up SLR and CR checkboxes to apply action.
        ActionListener listener = 
            new ActionListener(){
                // Both region checkboxes share this listener, which applies at once with a wait
                // cursor on the clock-region checkbox.
                public void actionPerformed(ActionEvent e) {
                	m_clockRegionCB.setCursor(SwingUtils.WAIT_CURSOR);
                    doApply();
                    m_clockRegionCB.setCursor(SwingUtils.DEFAULT_CURSOR);
                }
            };
        m_slrCB.addActionListener(listener);
        m_clockRegionCB.addActionListener(listener);
        gridx++;
        rangeStr = null;
        // A range label appears only beside a ticked region checkbox.
        if (m_clockRegionCB.isSelected() ) {
            rangeStr = utils.getRangeAsString(m_floorplan, m_pblock, PblockRectUtils.GRID_CLOCKREGION);
            m_gridRangesPanel.createLabel(gridx, clockRegionRangesGridY, rangeStr);
        }
        if (m_slrCB.isSelected()) {
            rangeStr = utils.getRangeAsString(m_floorplan, m_pblock, PblockRectUtils.GRID_SLR);
            m_gridRangesPanel.createLabel(gridx, slrRangesGridY, rangeStr);           
        }
        // The grid-type rows start after the gap, at row 2.
        m_gridRangesPanel.addGap(gridx, gridy);
        gridy++;
        // Grid checkboxes can be changed only when the Pblock has grid-specific constraints.
        // Otherwise they stay disabled, and _isGridTypesModified ignores them.
        boolean enabled = m_pblock.hasGridSpecificConstraint();
        IntIter it = gridTypes.createIter();
        while (it.hasNext()) {
            grid = it.next();
            String name         = utils.getGridTypeName(grid);
            boolean selected    = selectedGridTypes.contains(grid);
            HCheckBox cb           = m_gridRangesPanel.createCheckBox(0, gridy, name, selected,
                                                                      (HResource)null, enabled, false);
            // Stored by grid type number, so getSetGridTypes returns the numbers of the ticked
            // types.
            m_gridTypeCBs[grid] = cb;
            cb.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        HCheckBox cb = (HCheckBox)e.getSource();
                        cb.setCursor(SwingUtils.WAIT_CURSOR);
                        //Allow event to finish.
                        SwingUtilities.invokeLater(()->{
                                doApply();
                                cb.setCursor(SwingUtils.DEFAULT_CURSOR);
                        });
                    }
                });
            // Each grid row shows that grid's current range from the Pblock in column 1.
            rangeStr = utils.getRangeAsString(m_floorplan, m_pblock, grid);
            m_gridRangesPanel.createLabel(gridx, gridy, rangeStr, false);
            gridy++;
        }
        m_gridRangesPanel.reLayout();
    }
    // Parents
    private void _initParentComboBox(ArrayList<Pblock> pblockList) {
        // Fills the parent combo box. The root always goes first, moved there if present and added
        // if not. Examples: [A, root, B] becomes [root, A, B]; [A] becomes [root, A]. The caller's
        // list is changed in place, and it is never empty after this.
        Pblock rootPBlock = m_floorplan.getRootPblock();
        if (pblockList.contains(rootPBlock)) {
            pblockList.remove(rootPBlock);
            pblockList.add(0, rootPBlock);
        } else {
            pblockList.add(0, rootPBlock);
        }
        m_parentCB.removeAllItems();
        for (Pblock pblock : pblockList) m_parentCB.addItem(pblock);
        // An existing Pblock selects its current parent when that parent is listed, and the root
        // otherwise.
        if (m_pblock != null) {
            Pblock parent = m_pblock.getParent();
            if (pblockList.contains(parent)) {
                m_parentCB.setSelectedItem(parent);
            } else if (pblockList.size() > 0) {
                m_parentCB.setSelectedIndex(0);
            }
        } else {
            // A Pblock being resized or created selects the active selected object when it is a
            // valid parent, and the root otherwise.
            SelectionMgr selection = m_projTab.getSelectionMgr();
            Selectable object = selection.getActiveSelectedObject();
            if (pblockList.contains(object)) {
                m_parentCB.setSelectedItem(object);
            } else if (pblockList.size() > 0) {
                m_parentCB.setSelectedIndex(0);
            }
        }
    }

    // PAGE RESOURCE ESTIMATION PANEL ////////////////////////////
    protected HTable createStatsTable(TableModel model) {
        String tip = "Physical Resource Estimates";
        HTable table = super.createStatsTable(model, PAResourceOtoP.PblockPropPanels_PHYSICAL_RESOURCE_ESTIMATES);
        String title = model.toString();
        int numColumns = table.getColumnCount();
        // Only the four-column estimate table gets the percent renderer, on column 3.
        if (title.equals("Physical Resource Estimates") && numColumns == 4) {
            int columnNumber = 3;
            TableColumn tc = HTableUtils.getTableColumn(table, columnNumber);
            if (tc != null) {
                tc.setCellRenderer(new PercentCellRenderer());
            }
        }
        return table;
    }
    // REQUIRED ABSTRACT METHODS ///////////////////////////////////////////////////
    public int getNumOfPanels() {
        // Example: with NUM_OF_PANELS = 6, a floorplan tab shows tabs 0 to 5 and any other tab
        // shows 0 to 2.
        if(isFloorplanTab()) return NUM_OF_PANELS;
        return NUM_OF_PANELS - 3;       
    }
    public JPanel getPanel(int panelIdx) {
        JPanel panel = null;
        switch(panelIdx) {
        case GENERAL_PANEL:         panel = m_generalPanel;          break;
        case STATISTICS_PANEL:      panel = m_statsPanel;            break;
        case INSTANCES_PANEL:       panel = m_instancesPanel;        break;
        case CROSSING_NETS_PANEL:   panel = m_crossingNetsTablePanel; break;
        case RECTS_PANEL:           panel = m_rectsPanel;            break;
        case PLACEMENT_FOOTPRINT_PANEL: panel = m_placementFootprintPanel;  break;
        case ROUTING_ONLY_FOOTPRINT_PANEL: panel = m_routingOnlyFootprintPanel;  break;
        }
        // Indices with no panel of their own here, such as the Tcl properties tab, fall back to
        // the superclass.
        return (panel == null)? super.getPanel(panelIdx) : panel;
    }
    public boolean isModified(int panelIdx) {
        switch(panelIdx) {
        // Only the general tab works out its own modified state; the other tabs defer to the
        // superclass.
        case GENERAL_PANEL:         return _isGeneralModified();
        default:                    return super.isModified(panelIdx);
        }
    }
    public String getPanelTitle(int panelIdx) {
        String title = null;
        switch(panelIdx) {
        case GENERAL_PANEL:        title = m_generalPanel.getName();              break;
        case STATISTICS_PANEL:     title = m_statsPanel.getName();                break;
        case INSTANCES_PANEL:      title = m_instancesPanel.getName();            break;
        case CROSSING_NETS_PANEL:  title = m_crossingNetsTablePanel.getName();    break;
        case RECTS_PANEL:          title = m_rectsPanel.getName();                break;
        case PLACEMENT_FOOTPRINT_PANEL: title = m_placementFootprintPanel != null ? m_placementFootprintPanel.getName() : null;    break;
        case ROUTING_ONLY_FOOTPRINT_PANEL: title = m_routingOnlyFootprintPanel != null ? m_routingOnlyFootprintPanel.getName() : null;    break;
        }
        // A null title, including a footprint tab that was never built, falls back to the
        // superclass title.
        return (title == null)? super.getPanelTitle(panelIdx) : title;
    }
    public HResource getPanelResource(int panelIdx) {
        HResource resource = null;
        String tip = "";
        switch(panelIdx) {
        case GENERAL_PANEL:         
            tip = "General"; resource = PAResourceOtoP.PblockPropPanels_GENERAL; break;
        case STATISTICS_PANEL:      
            tip = "Statistics"; resource = PAResourceOtoP.PblockPropPanels_STATISTICS; break;
        case INSTANCES_PANEL:       
            tip = "Cells"; resource = PAResourceOtoP.PblockPropPanels_CELLS; break;
        case CROSSING_NETS_PANEL:   
            tip = "Connectivity"; resource = PAResourceOtoP.PblockPropPanels_CONNECTIVITY; break;
        case RECTS_PANEL:           
            tip = "Rectangles"; resource = PAResourceOtoP.PblockPropPanels_RECTANGLES; break;
        case PLACEMENT_FOOTPRINT_PANEL: 
                tip = "Placement Footprint"; resource = PAResourceOtoP.PblockPropPanels_PLACEMENT_FOOTPRINT; break;
        case ROUTING_ONLY_FOOTPRINT_PANEL: 
                tip = "Routing-Only Footprint"; resource = PAResourceOtoP.PblockPropPanels_ROUTING_ONLY_FOOTPRINT; break;
        }
        return (resource == null)? super.getPanelResource(panelIdx) : resource;
    }

    // HELPERS //////////////////////////////////////////////

    // Location and size are always accepted.
    public boolean checkLocationAndSize() {
        return true;
    }
    /**
     * Returns true straight away when the Pblock already has a rectangle or no location constraint
     * lies outside the new one. Otherwise it asks the user: Yes sets m_clearLocs, No leaves it
     * false, and Cancel returns false.
     */
    private boolean _checkInitialRect(int left, int top, int right, int bottom) {
        if (m_pblock.hasRectangle()) return true;
        ShortIntRectangle newRect =
            new ShortIntRectangle((short)right, (short)bottom, (short)left, (short)top);
        boolean locsOutside = m_floorplan.getConstraintsHandler().hasLocOutside(m_pblock, newRect);
        if (! locsOutside) return true;
        String msg = "Also clear the location constraints that fall outside of the specified rectangle?";
        int reply = HOptionPane.showConfirmDialog(m_mainWindow,
                                               msg,
                                               "Redraw Pblock",
                                               JOptionPane.YES_NO_CANCEL_OPTION);
        m_clearLocs = (reply == JOptionPane.YES_OPTION);
        return (reply != JOptionPane.CANCEL_OPTION);
    }
    private void _updateGeneralToolbar() {
        if (m_initializing) return;
        if (m_mode == NEW_PBLOCK_MODE) return;
    }
    // Returns true iff the general panel has been changed.
    private boolean _isGeneralModified() {
        // During onApply the controls briefly differ from the Pblock, so nothing is reported as
        // modified then.
        if (m_performingUpdate) return false;
        boolean modified = false;
        if (!m_nameTF.getText().equals(m_pblock.getName())) modified = true;
        if (!m_isRootPblock) {
            Pblock parentPBlock = (Pblock)m_parentCB.getSelectedItem();
            if (parentPBlock == null) {
                // A non-root Pblock must always have a parent selected. An empty combo box is
                // reported through HSystem.throwException.
                HSystem.throwException("null parent in pblock properties",true);
            } else if (!parentPBlock.equals(m_pblock.getParent())) modified = true;
        }
        if (m_coordsPanel != null && m_coordsPanel.isModified()) modified = true;
        if (m_mode == EDIT_PROPERTIES_MODE) {
            if (_isGridTypesModified()) modified = true;
            // A changed clock-region or SLR checkbox counts as a change, measured against the last
            // _initRangePanel baseline.
            if (m_clockRegionExistingValue != m_clockRegionCB.isSelected()) modified = true;
            if (m_slrExistingValue      != m_slrCB.isSelected())         modified = true;
        }
        return modified;
    }
    
    // Returns true iff the name or parent attributes have been changed.
    private boolean _isNameOrParentModified(boolean verbose) {
        // Unlike _isGeneralModified, this tolerates an empty parent selection and never throws.
        // With verbose set it prints which attribute changed.
        boolean result = false;
        if (!m_nameTF.getText().equals(m_pblock.getName())) {
            if (verbose) HSystem.out("Name is changed");
            result = true;
        }
        if (!m_isRootPblock) {
            Pblock parentPBlock = (Pblock)m_parentCB.getSelectedItem();
            if (parentPBlock != null && !parentPBlock.equals(m_pblock.getParent())) {
                if (verbose) HSystem.out("Parent is changed");
                result = true;
            }
        }
        return result;
    }

    public GridSelectionPanel getGridSelectionPanel() {
        return m_gridSelPanel;
    }

    // Returns set grids.
    public IntVector getSetGridTypes() {
        // Lists the ticked grid types in ascending order. Example: ticked boxes at indices 2 and 5
        // give [2, 5]; with no checkboxes built the result is empty.
        IntVector setTypes = new IntVector();
        for (int ii = 0 ; ii < PblockRectUtils.NUM_GRID_TYPES ; ii++) {
            if (m_gridTypeCBs[ii] != null) {
                boolean isSelected = m_gridTypeCBs[ii].isSelected();
                if (isSelected) setTypes.pushBack(ii);
            }
        }
        return setTypes;
    }
    // Returns true iff the config panel has been changed.
    private boolean _isGridTypesModified() {
        // Check change in grid config.
        PblockRectUtils utils = new PblockRectUtils();
        IntVector origSetTypes = utils.getSelectedGridTypes(m_pblock, m_floorplan);
        for (int i = 0 ; i < PblockRectUtils.NUM_GRID_TYPES; i++) {
            if (m_gridTypeCBs[i] != null) {
                // Disabled checkboxes are skipped, so grid types the user could not change never
                // count as modified.
                if (!m_gridTypeCBs[i].isEnabled()) continue;
                boolean isSelected  = m_gridTypeCBs[i].isSelected();
                boolean wasSelected = origSetTypes.contains(i);
                if (isSelected && !wasSelected ) return true;
                if (wasSelected && !isSelected ) return true;
            }
        }
        return false;
    }
    private boolean _saveProperties() {
        boolean ok = true;
        String name    = m_pblock.getName();
        String newName = m_nameTF.getText();
        // An empty name is not an error: the field is restored to the current name and the rename
        // is dropped.
        if (newName.isEmpty()) {
            m_nameTF.setText(name);
            newName = name;
        } else if (!m_isRootPblock) {
            ok = checkLegalName(m_pblock, newName, m_parent, HSystem.getAppName());
        }
        // An unchanged name becomes null, and gridTypes below stays null when the grid choice is
        // unchanged. setPblock therefore gets null for every part the user did not change.
        if (newName.equals(name))                newName      = null;
        Pblock parentPBlock = null;
        if (!m_isRootPblock)
            parentPBlock = (Pblock)m_parentCB.getSelectedItem();
        // Check grid/rectangle config.
        if (ok && !m_isRootPblock) {
            // Update extent.
            ok = checkLocationAndSize();
        }
        IntVector   gridTypes = null;
        boolean gridTypesChanged = _isGridTypesModified();
        if (gridTypesChanged) gridTypes  = getSetGridTypes();
        // Update grid config, if needed.
        if (ok && !m_isRootPblock) {
            try {
                // The root Pblock never reaches this point. For it the method only restores an
                // empty name and returns true.
                PblockSwigCommands.setPblock(m_floorplan, m_pblock,
                                             gridTypes,
                                             newName,
                                             parentPBlock,
                                             true);
            } catch (CommandFailedException exp) {
                ok = false;
                HOptionPane.showMessageDialog(m_parent, exp, HSystem.getAppName(), JOptionPane.ERROR_MESSAGE);
            }
        }
        return ok;
    }

    // Creates a new Pblock or resizes an existing one.
    public boolean createObject() {
        return createObject(null);
    }
    public boolean createObject(HCallBackInterface callBackInterface) {
        boolean ok = true;
        // Resizing needs at least one grid type ticked. The save is skipped if none is, and the
        // range panel is rebuilt in both cases.
        if (m_mode == SET_PBLOCK_SIZE_MODE) {
            // Can't have zero rectangles
            IntVector chGridTypes = getSetGridTypes();
            if (chGridTypes.isEmpty()) {
                String msg = "Please specify at least one grid type";
                HOptionPane.showMessageDialog(m_mainWindow,
                                           msg,
                                           "Save Pblock Properties",
                                           JOptionPane.ERROR_MESSAGE);
                ok = false;
            }
            if (ok) ok = _saveProperties();
            _initRangePanel();
        }  else {
            String name = m_nameTF.getText();
            ok = createObject(name, callBackInterface);
        }
        return ok;
    }
    // Same as above, with the Pblock name given.
    public boolean createObject(String name, HCallBackInterface callBackInterface) {
        boolean ok = true;
        if (m_mode == SET_PBLOCK_SIZE_MODE) {
            // Can't have zero rectangles
            IntVector chGridTypes = getSetGridTypes();
            if (chGridTypes.isEmpty()) {
                String msg = "Please specify at least one grid type";
                HOptionPane.showMessageDialog(m_mainWindow,
                                           msg,
                                           "Save Pblock Properties",
                                           JOptionPane.ERROR_MESSAGE);
                ok = false;
            }
            if (ok) ok = _saveProperties();
            _initRangePanel();
        }  else {
            // The checks build up in ok, and each failing check shows its own message.
            if (name.isEmpty()) {
                String msg = "Please specify a Pblock name";
                HOptionPane.showMessageDialog(m_parent,
                                           msg,
                                           HSystem.getAppName(),
                                           JOptionPane.ERROR_MESSAGE);
                ok = false;
            }
            // Verify name length.
            if(name.length() > 32) {
                  String errMsg = "Pblock name '" + name +
                     "' length is more than 32 characters." +
                     " Please enter another name. ";
                  HOptionPane.showMessageDialog(m_parent, errMsg, HSystem.getAppName(),JOptionPane.ERROR_MESSAGE);
                  ok = false;
            }
            // The duplicate check runs only after the format checks passed; checkLegalName later
            // checks the name again.
            if (ok) {
                Pblock existingPblock =
                    m_floorplan.getPblock(name);
                if (existingPblock != null) {
                    String errMsg = "A Pblock named '" + name + "' already exists. Please choose another name.";
                    HOptionPane.showMessageDialog(m_parent,
                                               errMsg,
                                               HSystem.getAppName(),
                                               JOptionPane.ERROR_MESSAGE);
                    ok = false;
                }
            }
            if (ok) {
                ok = checkLocationAndSize();
            }
            if (ok) {
                // Coordinates count as given when any of them is 0 or more, and then all must be.
                // Example: left=10 with top=-1 is rejected; all four at -1 means no size was
                // given.
                boolean sizeSpecified = (m_left >= 0 || m_top >= 0 || m_right >= 0 || m_bottom >= 0);
                if (sizeSpecified) {
                    if (m_left < 0 || m_top < 0 || m_right < 0 || m_bottom < 0) {
                        ok = false;
                        String msg = "Please specify all pblock coordinates or none of them";
                        HOptionPane.showMessageDialog(m_parent,
                                                   msg,
                                                   HSystem.getAppName(),
                                                   JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
            Pblock parentPBlock = null;
            if (m_parentCB != null) {
                parentPBlock = (Pblock)m_parentCB.getSelectedItem();
                if (ok) {
                    // The selected parent must be one of the valid parents for the drawn rectangle.
                    ShortIntRectangle rectangle =
                        new ShortIntRectangle((short)m_right, (short)m_bottom, (short)m_left, (short)m_top);
                   ArrayList<Pblock> pblockList =
                        m_floorplan.getValidParentsForBlockRect(rectangle, null, m_pblock);
                   // If the drawn rectangle has valid parents and the chosen one is not among
                   // them, the combo box is refilled from that list and the user must choose
                   // again.
                   if (!pblockList.isEmpty() &&
                       !pblockList.contains(parentPBlock)) {
                       ok = false;
                        _initParentComboBox(pblockList);
                        String msg = "Please re-select parent Pblock";
                        HOptionPane.showMessageDialog(m_parent,
                                                   msg,
                                                   HSystem.getAppName(),
                                                   JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
            if (ok) ok = checkLegalName(null, name, m_parent,
                                        HSystem.getAppName());
            // Cells are assigned only in new mode, and only when the checkbox is both enabled and
            // ticked.
            boolean isAssignInstances = (m_mode == NEW_PBLOCK_MODE &&
                    m_assignInstancesCB.isEnabledAndSelected());
            SelectionMgr selection = m_projTab.getSelectionMgr();
            if (isAssignInstances &&
                    (selection.isTypeSelected(RDISelectableType.PRIMITIVES) ||
                            selection.isTypeSelected(RDISelectableType.INSTANCE) ||
                            selection.isTypeSelected(RDISelectableType.PATH))) {
                FedUtils.createPblockAssignables(selection.getAllSelectedObjects(), getFloorplan(), true);
            }
            if (!ok) return false;
            createPBlockInLongTask(parentPBlock, name, isAssignInstances, callBackInterface);
        }
        return ok;
    }
    // Creates the Pblock in a long task; the callback runs once the task has completed.
    public boolean createPBlockInLongTask(Pblock parentPBlock, String name, boolean isAssignInstances, HCallBackInterface callBackInterface) {
        PACommandsProcessor commandsProcessor = (PACommandsProcessor) CommandsProcessor.sharedInstance();
        // A command group is opened only when cells will be assigned. Creation and assignment then
        // form one step.
        boolean isCommandGroup = isAssignInstances;
        if (isCommandGroup) commandsProcessor.startCommandGroup(m_projTab.getProject(), m_projTab.getDesign());
        Pblock pblock = null;
        boolean ok = true;
        try {
            SelectionMgr sel  = m_floorplan.getSelectionMgr();
            // The current selection is saved so it can be restored for assignment. When RPMs are
            // part of it, only their names are kept and they are looked up again later.
            ArrayList<Selectable> saveSelectionList = sel.getActiveSelectionAndAllOfItsType();
            ArrayList<String>     rpmsList  = new ArrayList<String>();
            for (Selectable rpm : saveSelectionList) {
                if (rpm instanceof RPM) rpmsList.add(rpm.getName());
            }
            // With RPMs selected, only the RPMs are kept; they are re-added by name later.
            if (rpmsList.size() > 0) {
                saveSelectionList.clear();
            }
            // A clock-region or SLR option the user unticked is removed from the range before the
            // Pblock is created.
            if (m_gridSelPanel != null && m_multiRange != null && !m_gridSelPanel.isClockRegionOptionSelected()) {
                m_multiRange.clearClockRegion();
            }
            if (m_gridSelPanel != null && m_multiRange != null && !m_gridSelPanel.isSlrOptionSelected()) {
                m_multiRange.clearSLRRegion();
            }
            // Without a rectangle consumer, ranges for unticked grids are filtered out and
            // creation runs as a long task.
            if (m_rectConsumer == null) {
                if (m_multiRange != null  && m_gridSelPanel != null) {
                    m_multiRange.filterUnselectedRanges(m_gridSelPanel);
                }
                if (m_gridMultRect != null && m_gridSelPanel != null) {
                    m_gridMultRect.filterUnselectedRanges(m_gridSelPanel, m_floorplan);
                }
                boolean isSoft = true; //when we already know if pblock is soft/non-soft, set here
                boolean isExcludePlacement = false; //when we already know if pblock has to be exclude-placement/pblock, set here
                boolean isContainRouting = false; //when we already know if pblock has to be contain-routing/pblock, set here

                _createPBlockInLongTask(name, parentPBlock, null /*assignables - not used in this method*/, isAssignInstances,isSoft,
                        isExcludePlacement, isContainRouting, rpmsList, saveSelectionList, callBackInterface, isCommandGroup);
                // Returns true as soon as the task is started. Success or failure is reported
                // later in endTask, which also finishes the command group opened above, so the
                // lines at the end of this method are not reached on this path.
                return true;
            } else {
                // With a rectangle consumer, the Pblock is created at once with the ticked grids.
                // If that fails, no cells are assigned.
                if (!m_rectConsumer.doIt(parentPBlock, name, m_gridSelPanel.getSelectedGrids())) {
                    ok = false;
                    HOptionPane.showMessageDialog(m_parent,
                                               "Unable to create Pblock",
                                               "Create Pblock",
                                               JOptionPane.ERROR_MESSAGE);
                }
                // The RPMs are re-added by name. The saved selection is restored so that the
                // assignment acts on it, and the new Pblock is then looked up by name.
                if (ok && isAssignInstances) {
                    for (String str : rpmsList) {
                        RPM rpm = m_floorplan.getRPMMgr() != null ? 
                            m_floorplan.getRPMMgr().getRPMByName(str) :
                            null;
                        if (rpm != null) saveSelectionList.add(rpm);
                    }
                    sel.replace(saveSelectionList.iterator(), this);
                    pblock = m_floorplan.findPblock(name);
                    FedUtils.assignSelectedObjectsToPblock(m_floorplan, pblock,
                                                                 (MainWindow)m_mainWindow,true);
                }
            }
        } catch (CommandFailedException exp) {
            ok = false;
            HOptionPane.showMessageDialog(m_parent,
                                       exp,
                                       HSystem.getAppName(),
                                       JOptionPane.ERROR_MESSAGE);
        }
        if (isAssignInstances) commandsProcessor.finishCommandGroup();
        // The selection ends on the new Pblock, which is still null here when cells were not
        // assigned.
        m_floorplan.getSelectionMgr().replace(pblock, this);
        return ok;
    }

    // Long task for case when we provide a callback method to be performed when process has completed
    // One command group includes the creation of the pblock, pblock settings and the assignables.
    public boolean createPBlockInLongTask(Pblock parentPBlock, String name, Collection<Selectable> assignables, boolean isAssignInstances,
            boolean isSoft, boolean isExcludePlacement, boolean isContainRouting, HCallBackInterface callBackInterface) {
        PACommandsProcessor commandsProcessor = (PACommandsProcessor) CommandsProcessor.sharedInstance();
        // A group is needed whenever endTask will issue more commands after creation: assignment,
        // clearing IS_SOFT, setting EXCLUDE_PLACEMENT or CONTAIN_ROUTING, or adding the given
        // assignables.
        boolean isCommandGroup = isAssignInstances || !isSoft || isExcludePlacement || isContainRouting || HCollectionUtils.isValid(assignables);
        if (isCommandGroup) commandsProcessor.startCommandGroup(m_projTab.getProject(), m_projTab.getDesign());
        Pblock pblock = null;
        boolean ok = true;
        try {
            SelectionMgr sel  = m_floorplan.getSelectionMgr();
            ArrayList<Selectable> saveSelectionList = sel.getActiveSelectionAndAllOfItsType();
            ArrayList<String>     rpmsList  = new ArrayList<String>();
            for (Selectable rpm : saveSelectionList) {
                if (rpm instanceof RPM) rpmsList.add(rpm.getName());
            }
            // With RPMs selected, only the RPMs are kept; they are re-added by name later.
            if (rpmsList.size() > 0) {
                saveSelectionList.clear();
            }
            if (m_gridSelPanel != null && m_multiRange != null && !m_gridSelPanel.isClockRegionOptionSelected()) {
                m_multiRange.clearClockRegion();
            }
            if (m_gridSelPanel != null && m_multiRange != null && !m_gridSelPanel.isSlrOptionSelected()) {
                m_multiRange.clearSLRRegion();
            }
            if (m_rectConsumer == null) {
                if (m_multiRange != null  && m_gridSelPanel != null) {
                    m_multiRange.filterUnselectedRanges(m_gridSelPanel);
                }
                if (m_gridMultRect != null && m_gridSelPanel != null) {
                    m_gridMultRect.filterUnselectedRanges(m_gridSelPanel, m_floorplan);
                }
                // The flag values and assignables are passed on to endTask, which applies them
                // only after the Pblock exists.
                _createPBlockInLongTask(name, parentPBlock, assignables, isAssignInstances,isSoft,
                                        isExcludePlacement, isContainRouting, rpmsList, saveSelectionList, callBackInterface, isCommandGroup);
                return true;
            } else {
                if (!m_rectConsumer.doIt(parentPBlock, name, m_gridSelPanel.getSelectedGrids())) {
                    ok = false;
                    HOptionPane.showMessageDialog(m_parent,
                                               "Unable to create Pblock",
                                               "Create Pblock",
                                               JOptionPane.ERROR_MESSAGE);
                }
                if (ok && isAssignInstances) {
                    for (String str : rpmsList) {
                        RPM rpm = m_floorplan.getRPMMgr() != null ? 
                            m_floorplan.getRPMMgr().getRPMByName(str) :
                            null;
                        if (rpm != null) saveSelectionList.add(rpm);
                    }
                    sel.replace(saveSelectionList.iterator(), this);
                    pblock = m_floorplan.findPblock(name);
                    FedUtils.assignSelectedObjectsToPblock(m_floorplan, pblock,
                                                                 (MainWindow)m_mainWindow,true);
                }
            }
        } catch (CommandFailedException exp) {
            ok = false;
            HOptionPane.showMessageDialog(m_parent,
                                       exp,
                                       HSystem.getAppName(),
                                       JOptionPane.ERROR_MESSAGE);
        }
        if (isCommandGroup) commandsProcessor.finishCommandGroup();
        m_floorplan.getSelectionMgr().replace(pblock, this);
        return ok;
    }

    /**
     * Creates the Pblock in the calling thread instead of through a long task. A name missing
     * after creation counts as failure. When there is a grid selection panel, it also records the
     * grids the user unticked.
     */
    private boolean _createPBlock(Pblock parentPBlock, String name, boolean isAssignInstances) {
        PACommandsProcessor commandsProcessor = (PACommandsProcessor) CommandsProcessor.sharedInstance();
        if (isAssignInstances) commandsProcessor.startCommandGroup(m_projTab.getProject(), m_projTab.getDesign());
        Pblock pblock = null;
        boolean ok = true;
        try {
            SelectionMgr sel  = m_floorplan.getSelectionMgr();
            ArrayList<Selectable> saveSelectionList = sel.getActiveSelectionAndAllOfItsType();
            ArrayList<String>     rpmsList  = new ArrayList<String>();
            for (Selectable rpm : saveSelectionList) {
                if (rpm instanceof RPM) rpmsList.add(rpm.getName());
            }
            if (rpmsList.size() > 0) saveSelectionList.clear();
            if (m_gridSelPanel != null && m_multiRange != null && ! m_gridSelPanel.isClockRegionOptionSelected()) {
                m_multiRange.clearClockRegion();
            }
            if (m_gridSelPanel != null && m_multiRange != null && ! m_gridSelPanel.isSlrOptionSelected()) {
                m_multiRange.clearSLRRegion();
            }
            if (m_rectConsumer != null) {
                if (!m_rectConsumer.doIt(parentPBlock,
                                         name,
                                         m_gridSelPanel.getSelectedGrids()
                                         )) {
                    ok = false;
                    HOptionPane.showMessageDialog(m_parent,
                                               "Unable to create Pblock",
                                               "Create Pblock",
                                               JOptionPane.ERROR_MESSAGE);
                }
                // The Pblock is looked up by name after the consumer runs, so a failed creation
                // leaves it null and nothing is selected at the end.
                pblock = m_floorplan.findPblock(name);
            } else {
                if (m_multiRange != null  && m_gridSelPanel != null) {
                    m_multiRange.filterUnselectedRanges(m_gridSelPanel);
                }
                if (m_gridMultRect != null && m_gridSelPanel != null) {
                    m_gridMultRect.filterUnselectedRanges(m_gridSelPanel, m_floorplan);
                }
                PblockSwigCommands.createPblock(m_floorplan,
                                                name,
                                                parentPBlock,
                                                m_multiRange,
                                                m_left, m_top, m_right, m_bottom,
                                                true);
                pblock = m_floorplan.findPblock(name);
                if (pblock == null) {
                    ok = false;
                    HOptionPane.showMessageDialog(m_parent,
                                               "Unable to create Pblock",
                                               "Create Pblock",
                                               JOptionPane.ERROR_MESSAGE);
                } else if (m_gridSelPanel != null) {
                    // Update grid declined mask grids
                    BitSet availableGrids = m_gridSelPanel.getGrids();
                    BitSet selectedGrids  = m_gridSelPanel.getSelectedGrids();
                    // Unticked grids are recorded as declined: the offered grids minus the ticked
                    // ones. Example: offered {0, 3, 5} with {3} ticked gives the mask {0, 5}. If
                    // nothing offered is ticked, the mask is reset instead.
                    if (!availableGrids.intersects(selectedGrids)) {
                        pblock.resetDeclinedSiteGridTypeMask(m_floorplan);
                    } else {
                        pblock.setDeclinedSiteGridTypeMask(m_floorplan,
                                                         BitSetUtil.and(BitSetUtil.not(selectedGrids),
                                                                         availableGrids));
                    }
                }
            }
            if (ok && isAssignInstances) {
                for (String str : rpmsList) {
                    RPM rpm = m_floorplan.getRPMMgr() != null ? 
                        m_floorplan.getRPMMgr().getRPMByName(str) :
                        null;
                    if (rpm != null) saveSelectionList.add(rpm);
                }
                sel.replace(saveSelectionList.iterator(), this);
                FedUtils.assignSelectedObjectsToPblock(m_floorplan, pblock,
                                                                 (MainWindow)m_mainWindow,true);
            }
        } catch (CommandFailedException exp) {
            ok = false;
            HOptionPane.showMessageDialog(m_parent,
                                       exp,
                                       HSystem.getAppName(),
                                       JOptionPane.ERROR_MESSAGE);
        }
        if (isAssignInstances) commandsProcessor.finishCommandGroup();
        // The selection moves to the new Pblock only when it was actually created.
        if (pblock!=null) m_floorplan.getSelectionMgr().replace(pblock, this);
        return ok;
    }

    public boolean checkLegalName(Pblock pblock, String name, Component parent,
                                  String title) {
        // Rejects names with illegal characters first. It then rejects names already used by
        // another Pblock.
        if (!Strings.isLegalObjectName(name)) {
            String msg = "Illegal character(s) in Pblock name: \""
                + name + "\"";
            HOptionPane.showMessageDialog(parent,
                                       msg,
                                       title,
                                       JOptionPane.ERROR_MESSAGE);
            return false;
        }
        Pblock existing = m_floorplan.findPblock(name);
        if (existing == null) return true;
        // Keeping the name of the Pblock being renamed is allowed.
        if ((pblock != null) && (pblock.equals(existing))) return true;
        String msg = "Pblock '" + name + "' already exists. Please choose another name.";
        HOptionPane.showMessageDialog(parent,
                                   msg,
                                   title,
                                   JOptionPane.ERROR_MESSAGE);
        return false;
    }

    private LongTask _createPBlockInLongTask(String name, Pblock parentPBlock, Collection<Selectable> assignables, boolean isAssignInstances,
                                     boolean isSoft, boolean isExcludePlacement, boolean isContainRouting, ArrayList<String> rpmsList,  
                                     final ArrayList<Selectable> saveSelectionList, HCallBackInterface callBackInterface,
                                     final boolean isCommandGroup) {
        // The assignables are taken through cloneSelectables now, before the dialog starts, and
        // endTask uses that collection.
        final Collection<Selectable> _assignables = HCollectionUtils.cloneSelectables(assignables);
        LongTask task = new LongTask() {
                public String getTaskTitle() {
                    // Title and message depend on the mode, so the same task serves creating and
                    // resizing.
                    return (m_mode == NEW_PBLOCK_MODE) ? "New Pblock" : "Resize Pblock";
                }
                public String getTaskInitialMessage() {
                    return (m_mode == NEW_PBLOCK_MODE) ? "Creating Pblock..." : "Resizing Pblock...";
                }
                // Creation cannot be cancelled once started.
                public boolean canCancelTask() {
                    return false;
                }
                // Only the create command runs in the task. Looking up the result, masking grids,
                // assigning, setting flags and finishing the group all happen in endTask.
                public void runTask() throws CommandFailedException {
                    PblockSwigCommands.createPblock(m_floorplan,
                                                    name,
                                                    parentPBlock,
                                                    m_multiRange,
                                                    m_left, m_top, m_right, m_bottom,
                                                    true);
                }
                public void endTask(int state) {
                    try {
                        Object source = CommandsProcessor.sharedInstance().getSource();
                        
                        // On failure only the temporary drawing, the command group and the
                        // command source are cleared; the declined grid masks, assignment and
                        // property settings are skipped.
                        if (state == TaskStatus.FAILED) {
                            if (source instanceof FloorplanEditor) {
                                ((FloorplanEditor)source).eraseTemporaryPblock();
                            }
                            if (isCommandGroup) {
                                CommandsProcessor.sharedInstance().finishCommandGroup();
                            }
                            CommandsProcessor.sharedInstance().setSource(null);
                            return;
                        }
                        boolean ok = true;
                            
                        // The Pblock is looked up by name. When it is missing, the assignment and
                        // flag steps below are skipped, but the group is still finished.
                        Pblock pblock = m_floorplan.findPblock(name);
                        if (pblock == null) {
                            ok = false;
                            HOptionPane.showMessageDialog(m_parent,
                                                       "Unable to create Pblock",
                                                       "Create Pblock",
                                                       JOptionPane.ERROR_MESSAGE);
                        } else if (m_gridSelPanel != null) {
                            // Update grid declined mask grids
                            BitSet availableGrids = m_gridSelPanel.getGrids();
                            BitSet selectedGrids  = m_gridSelPanel.getSelectedGrids();
                            if (!availableGrids.intersects(selectedGrids)) {
                                pblock.resetDeclinedSiteGridTypeMask(m_floorplan);
                            } else {
                                pblock.setDeclinedSiteGridTypeMask(m_floorplan,
                                                                 BitSetUtil.and(BitSetUtil.not(selectedGrids),
                                                                                 availableGrids));
                            }
                        }
                        if (ok && isAssignInstances) {
                            for (String str : rpmsList) {
                                RPM rpm = m_floorplan.getRPMMgr() != null ? 
                                    m_floorplan.getRPMMgr().getRPMByName(str) :
                                    null;
                                if (rpm != null) saveSelectionList.add(rpm);
                            }
                            // Explicit assignables are merged into the saved selection, skipping
                            // any already present, so a single assignment covers all of them.
                            if (HCollectionUtils.isValid(_assignables)) {
                                for (Selectable s : _assignables) {
                                    if (!saveSelectionList.contains(s)) saveSelectionList.add(s);
                                }
                            }
                            m_floorplan.getSelectionMgr().replace(saveSelectionList.iterator(), this);
                            try {
                                FedUtils.assignSelectedObjectsToPblock(m_floorplan, pblock,
                                                                             (MainWindow)m_mainWindow,true);
                            } catch (CommandFailedException exp) {
                                ok = false;
                                HOptionPane.showMessageDialog(m_parent,
                                                           exp,
                                                           HSystem.getAppName(),
                                                           JOptionPane.ERROR_MESSAGE);
                            }
                        }
                        // Each assignable is added on its own. Instances go in as one-element
                        // lists, and any other object adds the primitives of its parent instance.
                        if (pblock != null && HCollectionUtils.isValid(_assignables)) {
                            Iterator             it  = _assignables.iterator();
                            while (it.hasNext()) {
                                Assignable ass = (Assignable)it.next();
                                boolean isInstance = (ass.getObjectType() == RDISelectableType.INSTANCE);
                                if (isInstance) {
                                    ArrayList<Instance> singleton = new ArrayList<Instance>();
                                    singleton.add((Instance) ass);
                                    PblockSwigCommands.addInstances(m_floorplan, pblock, singleton,
                                                                    true, false, false);
                                } else {// HD Prim
                                    AHInstance parent = ass.getParent(m_floorplan.getNetlist());
                                    PblockSwigCommands.addPrimitives(m_floorplan, pblock, parent, true, false);
                                }
                            }
                        }
                        // The flag changes come after assignment, inside the same command group.
                        // IS_SOFT is written only when it is false, because the Pblock is left
                        // soft otherwise.
                        if (pblock != null && !isSoft) {
                            PblockSwigCommands.setIsSoft(pblock, false);
                        }
                        if (pblock != null && isExcludePlacement) {
                            PblockSwigCommands.setIsExcludePlamement(pblock, true, false);
                        }
                        if (pblock != null && isContainRouting) {
                            PblockSwigCommands.setIsContainRouting(pblock, true, false);
                        }
                        // The group must finish before the selection change and the callback, so
                        // that they see the completed change.
                        if (isCommandGroup) {
                            CommandsProcessor.sharedInstance().finishCommandGroup();
                        }
                        if (pblock!=null) {
                            m_floorplan.getSelectionMgr().replace(pblock, this);
                        }
            
                        if (source instanceof FloorplanEditor) {
                            ((FloorplanEditor)source).eraseTemporaryPblock();
                        }
                        // The callback runs on a later event-queue turn and receives the new
                        // Pblock, which may be null if creation failed.
                        if (callBackInterface != null) {
                            SwingUtilities.invokeLater(()->{
                                    callBackInterface.methodCallBack(pblock);
                            });
                        }
                        CommandsProcessor.sharedInstance().setSource(null);
                    } catch (CommandFailedException e) {
                        // A command that fails after creation still finishes the group and clears
                        // the source before the error is shown.
                        if (isCommandGroup) {
                            CommandsProcessor.sharedInstance().finishCommandGroup();
                        }
                        CommandsProcessor.sharedInstance().setSource(null);
                        HOptionPane.showMessageDialog(m_parent, e, "Create Pblock", JOptionPane.ERROR_MESSAGE);
                    }
                }
                /** Returns whether to set progress bar indeterminate. */
                public boolean isIndeterminate() {
                    return true;
                }
                /** Returns whether to show progress bar immediately or not. */
                public boolean showProgressBarImmediately() {
                    return true;
                }
            };
            ProgressDialog dlg = new ProgressDialog(m_parent, task);
            dlg.startLongTask();
            return task;
    }
    protected boolean isDesignObject() {
        return true;
    }
    
    // Renders the percent column; values above 100 use the error color.
    protected static class PercentCellRenderer extends DefaultTableCellRenderer {
        public PercentCellRenderer() {
        }
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            // Focus is forced off, so a percent cell is always drawn without the focus border.
            hasFocus = false;
            super.getTableCellRendererComponent(table,
                                                value,
                                                isSelected,
                                                hasFocus,
                                                row,
                                                column);
            // The colour starts as the error colour and changes only for an integer of 100 or
            // less. Non-numeric text therefore also shows in the error colour.
            String txt = value.toString();
            Color fg = HColorUtils.getTableErrorTextColor();
            try {
                Integer intval = Integer.valueOf(txt);
                if (intval.intValue()<=100) fg = table.getForeground();
                // Integers are padded to four characters. For example, 85 becomes "  85" in the
                // table colour and 120 becomes " 120" in the error colour. Non-integer text such
                // as "n/a" is shown unchanged.
                super.setValue(String.format("%4d", intval));
            } catch (NumberFormatException exc) {
                super.setValue(value);
            }
            setForeground(fg);
            setHorizontalAlignment(SwingConstants.RIGHT);
            return this;
        }
    }
        
}
