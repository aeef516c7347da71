/*
 * Builds one page of a timing constraints wizard: an upper area with a recommended-constraints
 * table, and a lower tabbed area with a Tcl command preview, the existing constraints and an
 * optional extra tab. The constructor runs the factory hooks through createPanels; subclasses
 * supply the table panel through createPagePanel. It then listens to the table models, so any
 * model change goes through tableChanged and updatePreviewInfo, which rebuilds the preview list
 * from the enabled rows. Tab titles are updated by position: the preview is tab 0 and the existing
 * constraints are tab 1. Static helpers check clock input fields and non-negative float text, and
 * a WarningPanel banner sits below the content.
 */
package ui.dlg.constr.wizard;

import com.jidesoft.swing.JideSplitPane;
import com.jidesoft.swing.JideSwingUtilities;
import com.jidesoft.swing.NullPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import ui.data.SelectionMgr;
import ui.data.timing.constr.sdc.SdcConstrI;
import ui.data.timing.constr.sdc.XdcType;
import ui.data.timing.constr.sdc.wizard.MetaGuiBaseConstr;
import ui.data.timing.constr.sdc.wizard.WizardConstrRegister;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.resource.PAResourceAtoD;
import ui.utils.HSystem;
import ui.utils.jide.HSplitPane;
import ui.utils.jide.table.HTableUtils;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.border.TitledBorder;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HMultilinePanel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.tabbedpane.HToolBarTabbedPane;
import ui.utils.swing.text.HTextField;
import ui.utils.swing.text.HTextFieldUtils;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.FloorplanTab;
import ui.views.constr.xdc.XdcEditorView;

/**
 * This is the base panel for the timing constraints wizard pages.  It has a
 * recommended constraints panel, a Tcl command preview tab, an existing constraints tab
 * and an optional extra tab.
 */

public abstract class ConstraintsBasePanel extends HPanel implements TableModelListener
{
  protected TimingConstraintsWizard m_wizard;
  protected TimingConstraintsWizard.AbstractConstraintsPage m_parent;

  /**
   * Optional third tab of the lower pane; it may end up wrapped in a toolbar panel, which is why
   * getIndexOf also searches one level of children.
   */
  protected Component m_extraTabPanel;
  protected JPanel m_constraintsPanel;
  /**
   * The primary table; createPanels must leave it non-null, because the constructor and most
   * methods dereference it without a check.
   */
  protected ConstraintsSelectableTablePanel m_constraintsTablePanel;
  protected JPanel m_constraintsSecondaryPanel;
  /**
   * Optional second table; every use checks it for null, and the preview adds its rows after the
   * primary table's rows.
   */
  protected ConstraintsSelectableTablePanel m_constraintsSecondaryTablePanel;
  protected JPanel m_upperPanel;
  /**
   * Tab order is fixed by createLowerPanel: preview at index 0, then existing constraints if
   * shown, then the extra tab.
   */
  protected JTabbedPane m_lowerPanel;
  /**
   * Either the preview list itself or a wrapper holding it with its toolbar; it is the component
   * that gets repainted.
   */
  protected JPanel m_previewPanel;
  protected JideSplitPane m_contentSplitPane;

  /**
   * Either an ExistingConstraintsListPanel or the panel shown when the constraints are too large;
   * several methods do work only in the first case.
   */
  protected JPanel m_existingConstraintsPanel;
  protected FloorplanTab m_floorplanTab;
  protected XdcType m_xdcType;
  protected WizardViewerListPanel m_previewContents;
  protected WarningPanel m_warningPanel;

  /**
   * Base constructor
   *
   * @param wizard The parent wizard.
   * @param parent The parent page.
   * @param xdcType The XDC type.
   * @param floorplanTab The floorplan tab that is associated with this panel.
   */

  public ConstraintsBasePanel(TimingConstraintsWizard wizard, TimingConstraintsWizard.AbstractConstraintsPage parent, XdcType xdcType, FloorplanTab floorplanTab)
  {
    // Fields are set before createPanels because the factory hooks it calls, such as
    // createPreviewPanel and getConstraintsTooLarge, read m_floorplanTab and the others. These
    // hooks run before any subclass constructor body or field initializer.
    m_floorplanTab = floorplanTab;
    m_parent = parent;
    m_wizard = wizard;
    m_xdcType = xdcType;
    createPanels();

    // Need to listen to the table model changes so we can update the preview Tcl
    m_constraintsTablePanel.getXdcModel().addTableModelListener(this);

    // The listener is registered before the events below are fired, so those events reach
    // tableChanged and fill the preview for the first time.
    if (m_constraintsSecondaryTablePanel != null)
      m_constraintsSecondaryTablePanel.getXdcModel().addTableModelListener(this);

    HTableUtils.sizeAllColumns(m_constraintsTablePanel.getTable(), false);
    m_constraintsTablePanel.selectRow(0, true, true);
    // An update event for row 0 makes tableChanged run updatePreviewInfo right away, instead of
    // waiting for the user's first edit.
    m_constraintsTablePanel.getXdcModel().fireTableChanged(new TableModelEvent(m_constraintsTablePanel.getXdcModel(), 0));

    if (m_constraintsSecondaryTablePanel != null)
      m_constraintsSecondaryTablePanel.getXdcModel().fireTableChanged(new TableModelEvent(m_constraintsSecondaryTablePanel.getXdcModel(), 0));

    // The warning banner is created after the content; until then setWarningPanelVisible does
    // nothing, because of its null check.
    m_warningPanel = createWarningPanel();
    setWarningPanelVisible(false);
    add(m_warningPanel, BorderLayout.SOUTH);
  }

  public static WarningPanel createWarningPanel()
  {
    return new WarningPanel();
  }

  /**
   * Checks run in a fixed order and stop at the first failure, which shows an error dialog and
   * returns false; an empty field reads as -1 for frequency and period, and as 0 for rise and
   * jitter.
   */
  public static boolean validateClockParameters(Dialog parentDlg, HTextField frequencyTF, HTextField periodTF, HTextField riseTF, HTextField fallTF, HTextField jitterTF)
  {
    float frequency = (!frequencyTF.isEmpty()) ? frequencyTF.getFloatValue() : -1;
    float period =  (!periodTF.isEmpty()) ? periodTF.getFloatValue() : -1;

    // The negated test also rejects NaN, since NaN > 0 is false.
    if ((frequency != -1) && (!(frequency > 0))) 
    {
      String msg = "Frequency must be greater than zero.";
      HOptionPane.showMessageDialog(parentDlg, msg, "Primary Clocks", HOptionPane.ERROR_MESSAGE);
      return false;
    }

    if ((period != -1) && (period < 0.001)) 
    {
      String msg = "Period must be 0.001 or greater.";
      HOptionPane.showMessageDialog(parentDlg, msg, "Primary Clocks", HOptionPane.ERROR_MESSAGE);
      return false;
    }
    
    if ((frequency != -1) && (frequency > 1000000)) 
    {
      String msg = "Frequency must be less than or equal to 1000000.";
      HOptionPane.showMessageDialog(parentDlg, msg, "Primary Clocks", HOptionPane.ERROR_MESSAGE);
      return false;
    }

    boolean hasRise = !riseTF.isEmpty();
    boolean hasFall =  !fallTF.isEmpty();
    float rise =  hasRise ? riseTF.getFloatValue() : 0;

    // The fall value defaults to half the period, but it is only used once hasRise is true, and
    // the check below forces fall to be present as well.
    float fall = hasFall ? fallTF.getFloatValue() : (period/2f);

    if ((hasRise && !hasFall) || (!hasRise && hasFall)) 
    {
      String msg = "Rise or fall is specified and the other is not.";
      HOptionPane.showMessageDialog(parentDlg, msg, "Primary Clocks", HOptionPane.ERROR_MESSAGE);
      return false;
    }   

    // Example: with period 10, rise 0 and fall 5 the delta 5 passes, while fall 12 gives 12 >= 10
    // and fails. With an empty period the -1 sentinel makes this test true for any pair, so rise
    // and fall pass only together with a period.
    if (hasRise && (Math.abs(rise - fall) >= period)) 
    {
      String msg = "Rise/Fall delta must be less than the period of the clock.";
      HOptionPane.showMessageDialog(parentDlg, msg, "Primary Clocks", HOptionPane.ERROR_MESSAGE);
      return false;
    }

    float jitter = (!jitterTF.isEmpty()) ? jitterTF.getFloatValue() : 0;

    if (jitter < 0) 
    {
      String msg = "Jitter must be greater than or equal to zero.";
      HOptionPane.showMessageDialog(parentDlg, msg, "Primary Clocks", HOptionPane.ERROR_MESSAGE);
      return false;
    }

    // Example: with period 5, a jitter of 5 passes and 5.5 fails; this is skipped when the period
    // field is empty.
    if ((period != -1) && (period < jitter)) 
    {
      String msg = "Jitter must be less than or equal to the period.";
      HOptionPane.showMessageDialog(parentDlg, msg, "Primary Clocks", HOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }

  /**
   * Cleans up both table panels and then drops them, before the superclass cleans up the rest.
   */
  public void cleanup()
  {
    if (m_constraintsTablePanel != null)
      m_constraintsTablePanel.cleanup();

    m_constraintsTablePanel = null;

    if (m_constraintsSecondaryTablePanel != null)
      m_constraintsSecondaryTablePanel.cleanup();

    m_constraintsSecondaryTablePanel = null;
    super.cleanup();
  }

  /**
   * Return the XDC types that are valid for this panel.
   *
   * @return the XDC types that are valid for this panel.
   */

  protected ArrayList<XdcType> getXdcTypes()
  {
    ArrayList<XdcType> types = new ArrayList<XdcType>(1);
    types.add(m_xdcType);
    return types;
  }

  /**
   * Create and layout the panels.
   */

  protected void createPanels()
  {
    // The order matters: createUpperPanel embeds m_constraintsPanel, so the constraints panel must
    // exist first. The 0.65 split gives the upper area about 65% of the height.
    setLayout(new BorderLayout());
    m_constraintsPanel = createConstraintsPanel();
    TitledBorder border = createTitledBorder("Recommended Constraints");
    m_constraintsPanel.setBorder(border);
    m_contentSplitPane = createContentSplitPane(JideSplitPane.VERTICAL_SPLIT);
    m_upperPanel = createUpperPanel();
    m_contentSplitPane.add(m_upperPanel);
    m_lowerPanel = createLowerPanel();
    m_contentSplitPane.add(m_lowerPanel);
    setSplitProportions(m_contentSplitPane, 0.65);
    JPanel contentPane = createContentPanel();
    add(contentPane, BorderLayout.CENTER);
  }

  protected TitledBorder createTitledBorder(String title)
  {
    // The upgraded look and feel uses a top-level titled border; otherwise the title is drawn
    // without an indent.
    return (HSystem.upgradeLookAndFeel()) ? SwingUtils.createUpgradedTitledBorderTopLevel(title) : SwingUtils.createTitledBorderNoIndent(title, true);
  }

  protected JideSplitPane createContentSplitPane(int orientation)
  {
    JideSplitPane splitPane = new HSplitPane(orientation);
    splitPane.setShowGripper(false);

    // Only the upgraded look and feel gets a wider divider, 25 scaled for screen density.
    if (HSystem.upgradeLookAndFeel())
      splitPane.setDividerSize(SwingUtils.scaleSize(25));

    return splitPane;
  }

  /**
   * Gives a single proportion, for the first pane of a two-pane split; an empty pane is left as it
   * is, since it has no divider to place.
   */
  protected void setSplitProportions(JideSplitPane pane, double split)
  {
    if (pane.getPaneCount() == 0)
      return;

    pane.setProportionalLayout(true);
    double[] props = new double[1];
    props[0] = split;
    pane.setProportions(props);
  }

  protected JPanel createContentPanel()
  {
    JPanel contentPane = new JPanel(new BorderLayout());
    contentPane.add(m_contentSplitPane, BorderLayout.CENTER);
    return contentPane;
  }

  /**
   * Refreshes the primary table from the register, using the model's own XDC types, and then the
   * lists and toolbars that depend on it.
   */
  public void updateConstraintsPanel(WizardConstrRegister wizardConstrRegister) 
  {
    // Reload the table with the wizard constraint IDs for the model's XDC types.
    AbstractConstraintsWizardTableModel tableModel = m_constraintsTablePanel._getModel();
  
    if (tableModel != null)
    {
      tableModel.setConstrs(wizardConstrRegister.getConstrIds(tableModel.getXdcTypes()));

      // The existing-constraints refresh and the toolbar updates apply only to the list panel, not
      // to the panel shown when the constraints are too large.
      if (m_existingConstraintsPanel instanceof ExistingConstraintsListPanel)
      {
        // The refresh is put off to a later event-dispatch cycle, after the table model has
        // handled its new constraints.
        updateExistingConstraintsInfoLater();
        m_constraintsTablePanel.updateToolBar();

        if (m_constraintsSecondaryTablePanel != null)
          m_constraintsSecondaryTablePanel.updateToolBar();
      }
    }
  }

  protected JPanel createUpperPanel()
  {
    JPanel upperPanel = new JPanel(new BorderLayout());

    // This class only reads m_constraintsSecondaryPanel, so a subclass must assign it before
    // createUpperPanel runs for the two-table split to appear.
    if (m_constraintsSecondaryPanel != null)
    {
      JideSplitPane splitPane = createContentSplitPane(JideSplitPane.VERTICAL_SPLIT);
      splitPane.add(m_constraintsPanel);
      splitPane.add(m_constraintsSecondaryPanel);
      setSplitProportions(splitPane, 0.5);
      upperPanel.add(splitPane);
    }
    else
    {
      upperPanel.add(m_constraintsPanel, BorderLayout.CENTER);
    }

    return upperPanel;
  }

  protected JPanel createConstraintsPanel()
  {
    // Subclasses either set m_constraintsTablePanel inside createPagePanel or return the table
    // panel itself; if neither happens, the toolbar check below fails on a null field.
    JPanel pagePanel = createPagePanel();

    // The page panel may itself be the constraints table panel
    if ((m_constraintsTablePanel == null) && (pagePanel instanceof ConstraintsSelectableTablePanel))
      m_constraintsTablePanel = (ConstraintsSelectableTablePanel) pagePanel;

    JPanel tablePanel = m_constraintsTablePanel;

    // A table panel with a toolbar is wrapped so that the toolbar sits above the table.
    if (m_constraintsTablePanel.m_toolBar != null)
      tablePanel = SwingUtils.createPanelWithToolBar(m_constraintsTablePanel.m_toolBar, m_constraintsTablePanel);

    JPanel constraintsPanel = new JPanel(new BorderLayout());
    JPanel dataCollectionPanel = createDataCollectionPanel();

    if (dataCollectionPanel != null)
    {
      JideSplitPane splitPane = createContentSplitPane(JideSplitPane.HORIZONTAL_SPLIT);
      splitPane.add(tablePanel);
      splitPane.add(dataCollectionPanel);
      // The table gets about 73% of the width and the data collection panel the rest; the upgraded
      // look uses 68% to leave room for the thicker gripper divider.
      double prop = 0.73;

      if (HSystem.upgradeLookAndFeel())
      {
        tablePanel.setBorder(HBorderUtils.createThickBorder(true, true, true, false));
        prop = 0.68;
        splitPane.setDividerSize(UIManager.getInt("HSplitPane.dividerSize.thick"));
        splitPane.setShowGripper(true);
      }

      setSplitProportions(splitPane, prop);
      constraintsPanel.add(splitPane);
    }
    else
    {
      constraintsPanel.add(tablePanel, BorderLayout.CENTER);
    }

    return constraintsPanel;
  }

  /**
   * Create and return the data collection panel.
   * Subclasses can override this method.
   *
   * By default, this returns null for no panel.
   *
   * @return The data collection panel, null if none.
   */  

  public JPanel createDataCollectionPanel()
  {
    return null;
  }

  /**
   * Create and return the recommended constraints table panel.
   * Subclasses must implement this method.
   *
   * @return The recommended constraints table panel.
   */

  public abstract JPanel createPagePanel();

  protected JTabbedPane createLowerPanel()
  {
    String tip = "Preview";
    final HTabbedPane tabbedPane;

    if (HSystem.upgradeLookAndFeel())
    {
      // The upgraded look uses a tabbed pane that can show each tab's toolbar; the other branch
      // instead moves focus into the selected tab on every tab change.
      tabbedPane = new HToolBarTabbedPane(true, PAResourceAtoD.ConstraintsBasePanel_PREVIEW);
    }
    else
    {
      tabbedPane = new HTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT, true, PAResourceAtoD.ConstraintsBasePanel_PREVIEW);
      tabbedPane.addChangeListener(new ChangeListener()
      {
        public void stateChanged(ChangeEvent e)
        {
          SwingUtils.smartFocus(tabbedPane.getSelectedComponent());
        }
      });

      tabbedPane.setHideOneTab(false);
      tabbedPane.setTabShape(0);
    }

    // Assigned before initPreviewInfo, because updatePreviewTab sets the title of tab 0 through
    // m_lowerPanel.
    m_lowerPanel = tabbedPane;
    m_previewPanel = createPreviewPanel();
    // The preview is always the first tab added, which is what the hard-coded index 0 in
    // updatePreviewTab relies on.
    addTab(tabbedPane, "Tcl Command Preview", m_previewPanel, PAResourceAtoD.ConstraintsBasePanel_TCL_COMMAND_PREVIEW);
    initPreviewInfo();
    m_existingConstraintsPanel = createExistingConstraintsPanel();

    // A NullPanel means no existing-constraints tab; otherwise it becomes tab 1, the index used by
    // updateExistingConstraintsTab.
    if (!(m_existingConstraintsPanel instanceof NullPanel))
    {
      String name;
      HResource resource;

      // When the constraints are too large, the tab takes a fixed warning title instead of the
      // panel's own name.
      if (getConstraintsTooLarge())
      {
        name = "Existing Constraints Are Too Large";
        tip = "Existing constraints are too large";
        resource = PAResourceAtoD.ConstraintsBasePanel_EXISTING_CONSTRAINTS_TOO_LARGE;
      }
      else
      {
        tip = "Existing Constraints Panel Name";
        name = m_existingConstraintsPanel.getName();
        resource = PAResourceAtoD.ConstraintsBasePanel_EXISTING_CONSTRAINTS_PANEL_NAME;
      }

      JPanel addToTab = m_existingConstraintsPanel;

      if (m_existingConstraintsPanel instanceof ExistingConstraintsListPanel)
      {
        HToolBar toolBar = ((ExistingConstraintsListPanel) m_existingConstraintsPanel).getToolBar();

        if (toolBar != null)
          addToTab = SwingUtils.createPanelWithToolBar(toolBar, m_existingConstraintsPanel, false);
      }

      addTab(tabbedPane, name, addToTab, resource);
    }

    m_extraTabPanel = createExtraTabPanel();

    if (m_extraTabPanel != null)
    {
      Component addToTab = m_extraTabPanel;
      ImageIcon icon = null;

      // A waveform extra tab gets the waveform icon. A path table gets the path icon and is
      // wrapped with its toolbar when it has one.
      if (m_extraTabPanel instanceof InputOutputConstraintsPanel.WaveformImage)
      {
        icon = HIcon.WAVEFORM.getSmallIcon();
      }
      else if (m_extraTabPanel instanceof TCWPathTablePanel)
      {
        icon = HIcon.PATH.getSmallIcon();
        HToolBar toolBar = ((TCWPathTablePanel) m_extraTabPanel).m_toolBar;

        if (toolBar != null)
          addToTab = SwingUtils.createPanelWithToolBar(toolBar, (TCWPathTablePanel) m_extraTabPanel, false);
      }

      tip = "Extra Tab Panel";
      addTab(tabbedPane, m_extraTabPanel.getName(), icon, addToTab, PAResourceAtoD.ConstraintsBasePanel_EXTRA_TAB_PANEL);

      // Selection happens only after addTab, because selectExtraTab finds the tab through
      // getIndexOf.
      if (shouldSelectExtraTab())
        selectExtraTab();
    }

    tabbedPane.disableScrollSelectedTabOnMouseWheel();

    if (HSystem.upgradeLookAndFeel())
      tabbedPane.setBorder(BorderFactory.createCompoundBorder(SwingUtils.createEmptyBorder(0, 0, 0, 4), tabbedPane.getBorder()));

    return tabbedPane;
  }

  private void addTab(HTabbedPane tabbedPane, String title, Component component, HResource resource)
  {
    addTab(tabbedPane, title, null, component, resource);
  }

  private void addTab(HTabbedPane tabbedPane, String title, Icon icon, Component component, HResource resource)
  {
    // Icons are dropped in the upgraded look and feel, so tabs there show text only.
    icon = (HSystem.upgradeLookAndFeel()) ? null : icon;

    if (tabbedPane instanceof HToolBarTabbedPane)
    {
      // Collects the direct children that are HToolBar instances; the first one is handed to the
      // toolbar tabbed pane so it can place that toolbar with the tab.
      List<Component> tb = (component instanceof JComponent) ? Arrays.asList(((JComponent)component).getComponents()).stream().filter((comp) -> (comp instanceof HToolBar)).collect(Collectors.toList()) : new ArrayList<Component>();

      if (!tb.isEmpty())
      {
        ((HToolBarTabbedPane)tabbedPane).addTab(title, icon, component, (HToolBar)tb.get(0), resource);
        return;
      }
    }

    // Used for a plain tabbed pane, or when no child toolbar was found.
    tabbedPane.addTab(title, icon, component, resource);
  }

  // Some panels have a special extra tab, such as a waveform display.  Subclasses can override this.
  protected Component createExtraTabPanel()
  {
    return null;
  }

  protected boolean shouldSelectExtraTab()
  {
    return false;
  }

  protected JPanel createPreviewPanel()
  {
    String tip = "Preview Contents List";
    // The preview list gets this panel as its owner; updatePreviewInfo later fills it through
    // addConstr.
    m_previewContents = new WizardViewerListPanel(m_floorplanTab, this, PAResourceAtoD.ConstraintsBasePanel_PREVIEW_CONTENTS_LIST);

    if (m_previewContents.getToolBar() != null)
      return SwingUtils.createPanelWithToolBar(m_previewContents.getToolBar(), m_previewContents, false);

    return m_previewContents;
  }

  public WizardViewerListPanel getPreviewPanel()
  {
    return m_previewContents;
  }

  protected boolean getConstraintsTooLarge()
  {
    // Reads the flag from the floorplan's XDC constraint register; it decides both the
    // existing-constraints panel and its tab title.
    return m_floorplanTab.getFloorplan().getXdcConstrRegister().getConstraintsTooLarge();
  }

  protected JPanel createExistingConstraintsPanel()
  {
    if (getConstraintsTooLarge())
      return XdcEditorView.createConstraintsTooLargePanel(m_floorplanTab.getProject());

    String tip = "Existing constraints List";
    // The field is assigned here as well as by the caller, so it is already set while the rest of
    // createLowerPanel runs.
    m_existingConstraintsPanel = new ExistingConstraintsListPanel(m_floorplanTab, this, PAResourceAtoD.ConstraintsBasePanel_EXISTING_CONSTRAINTS_LIST);
    return m_existingConstraintsPanel;
  }

  public void clearExistingConstraintsPanel() 
  {
    if (m_existingConstraintsPanel instanceof ExistingConstraintsListPanel)
      ((ExistingConstraintsListPanel) m_existingConstraintsPanel).removeAllConstrs();
  }

  protected void updateExistingConstraintsInfo()
  {
    // because the existing constraints could be rebuilt after the fact,
    // we need to call update() on the existing constraints data.
    if (m_existingConstraintsPanel instanceof ExistingConstraintsListPanel)
      ((ExistingConstraintsListPanel) m_existingConstraintsPanel).update();

    // Uses the panel's name as the tab title, and it is read again each time, so a name that
    // changed after update() is picked up.
    updateExistingConstraintsTab(m_existingConstraintsPanel.getName());
  }

  protected void updateExistingConstraintsInfoLater()
  {
    SwingUtilities.invokeLater(() -> updateExistingConstraintsInfo());
  }

  protected void initPreviewInfo()
  {
    updatePreviewTab(m_previewContents.getName());
  }

  protected void updatePreviewInfo()
  {
    // A batch already in progress means a rebuild is running, so a nested call returns at once
    // instead of clearing the list midway.
    if (m_previewContents.isDoingBatchAdd())
      return;

    m_previewContents.removeAllConstrs();
    // Adds are made with the batch flag set, and one interval change is reported at the end.
    // Example: 3 primary rows and 2 secondary rows give fireBatchInvervalChanged(0, 5).
    m_previewContents.setDoingBatchAdd(true);

    int rowCount = buildPreviewContents(m_constraintsTablePanel);

    int secondaryRowCount = buildPreviewContents(m_constraintsSecondaryTablePanel);

    m_previewContents.setDoingBatchAdd(false);

    if ((rowCount > 0) || (secondaryRowCount > 0))
      m_previewContents.fireBatchInvervalChanged(0, rowCount+secondaryRowCount);

    updatePreviewTab(m_previewContents.getName());
  }

  /**
   * Adds each enabled row's constraint to the preview and returns how many preview entries were
   * added; a null table adds nothing and returns 0.
   */
  protected int buildPreviewContents(ConstraintsSelectableTablePanel tablePanel)
  {
    if (tablePanel == null)
      return 0;

    AbstractConstraintsTableModel model = tablePanel.getXdcModel();
    int rowCount = 0;

    for (int row = 0; row < model.getRowCount(); row++)
    {
      SdcConstrI constr = model.getConstrAtRow(row);

      // Enabled means enabled in either table, not only in the table being walked (see isEnabled).
      if (isEnabled(constr))
      {
        // A meta constraint expands into its parts. Example: one meta row holding 3 constraints
        // adds 3 preview entries and counts 3 rows.
        if (constr instanceof MetaGuiBaseConstr)
        {
          SdcConstrI[] constrIs = ((MetaGuiBaseConstr)constr).getConstrs();
          rowCount += constrIs.length;

          for (SdcConstrI constrI : constrIs)
            m_previewContents.addConstr(constrI);
        }
        else if (constr != null)
        {
          m_previewContents.addConstr(constr);
          rowCount++;
        }
      }
    }

    return rowCount;
  }

  protected void updatePreviewTab(String title)
  {
    m_lowerPanel.setTitleAt(0, title);
    m_previewPanel.repaint();
  }

  protected void updateExistingConstraintsTab(String title)
  {
    m_lowerPanel.setTitleAt(1, title);
    m_existingConstraintsPanel.repaint();
  }

  public void updateExtraTab(String title)
  {
    // getIndexOf returns -1 when the extra tab is not in the pane, and then nothing is renamed.
    int index = getIndexOf(m_extraTabPanel);

    if (index != -1)
    {
      m_lowerPanel.setTitleAt(index, title);
      m_previewPanel.repaint();
    }
  }

  /**
   * Finds the tab whose component is the given component or holds it as a direct child of a JPanel
   * wrapper, as with toolbar wrappers; deeper nesting is not searched, and -1 means not found.
   */
  protected int getIndexOf(Component component)
  {
    for (int index = 0; index < m_lowerPanel.getTabCount(); index++)
    {
      Component tab = m_lowerPanel.getComponentAt(index);

      if (tab.equals(component))
      {
        return index;
      }
      else if ((tab instanceof JPanel) && (((JPanel)tab).getComponentCount() > 0))
      {
        for (Component comp : ((JPanel)tab).getComponents())
        {
          if (comp.equals(component))
            return index;
        }
      }
    }

    return -1;
  }

  public void selectExtraTab()
  {
    // Selects the extra tab only when it exists and was found in the pane.
    if ((m_extraTabPanel != null) && (getIndexOf(m_extraTabPanel) > -1))
      m_lowerPanel.setSelectedIndex(getIndexOf(m_extraTabPanel));
  }

  protected TimingConstraintsWizard getTimingConstraintsWizard()
  {
    return m_wizard;
  }

  public void tableChanged(TableModelEvent e)
  {
    // Events fired while a table is updating its checkbox column are ignored, so a bulk check or
    // uncheck does not rebuild the preview once for each row.
    if ((e.getSource().equals(m_constraintsTablePanel.getXdcModel())) && m_constraintsTablePanel.isUpdatingCheckBoxColumn())
      return;

    if (m_constraintsSecondaryTablePanel != null)
    {
      if (e.getSource().equals(m_constraintsSecondaryTablePanel.getXdcModel()) && m_constraintsSecondaryTablePanel.isUpdatingCheckBoxColumn())
        return;
    }

    // Any other change from either model rebuilds the whole preview list.
    updatePreviewInfo();
  }

  public boolean hasConstraint(SdcConstrI constr)
  {
    // Looks only at the primary table; a constraint found only in the secondary table gives false.
    int row = m_constraintsTablePanel.getSdcRow(constr);
    return (row >= 0);
  }

  public boolean isEnabled(SdcConstrI constr)
  {
    boolean isEnabled = m_constraintsTablePanel.isEnabled(constr);
    // A constraint counts as enabled when either table reports it enabled; with no secondary
    // table, only the primary decides.
    boolean isOtherEnabled = (m_constraintsSecondaryTablePanel == null) ? false : m_constraintsSecondaryTablePanel.isEnabled(constr);
    return (isEnabled || isOtherEnabled);
  }

  public boolean isEditing()
  {
    // True while either table has a cell editor active.
    return ((m_constraintsPanel != null) && m_constraintsTablePanel.isEditing()) || ((m_constraintsSecondaryTablePanel != null) && m_constraintsSecondaryTablePanel.isEditing());
  }

  public SelectionMgr getSelection()
  {
    // Returns the primary table's selection only.
    return m_constraintsTablePanel.getSelection();
  }

  public void setWarningPanelText(String text)
  {
    // Unlike setWarningPanelVisible, this has no null check, so it needs the banner created by the
    // constructor.
    m_warningPanel.setText(text);
  }

  public void setWarningPanelVisible(boolean visible)
  {
    if (m_warningPanel != null)
      m_warningPanel.setVisible(visible);
  }

  /**
   * Checks text as it is typed: it accepts empty text and a lone "." so the user can start a
   * number, and it rejects any text with a minus sign.
   */
  public static class PositiveFloatValidator implements HTextFieldUtils.HDocumentValidator
  {
    @Override
    public boolean isValid(String text)
    {
      if (text.isEmpty() || text.equals("."))
        return true;

      if (text.contains("-"))
        return false;

      try
      {
        // Float.parseFloat also accepts forms such as "1e3". "NaN" parses but fails the >= 0 test,
        // so it is rejected.
        float val = Float.parseFloat(text);
        return val >= 0;
      }
      catch (NumberFormatException e)
      {
        return false;
      }
    }
  }

  public static class WarningPanel extends JPanel
  {
    private HMultilinePanel m_textPanel;

    public WarningPanel()
    {
      // The layout is chosen once, at construction; paintComponent checks the same look-and-feel
      // setting to decide whether to draw the rounded frame.
      if (HSystem.upgradeLookAndFeel())
        initUpgraded();
      else
        init();
    }

    private void init()
    {
      setLayout(new BorderLayout());

      // The text panel has its context menu disabled and a fixed preferred size of 500 by 50,
      // whatever the message length.
      m_textPanel = new HMultilinePanel("", HColorUtils.getWarningBackgroundColor())
      {
        @Override
        public JPopupMenu getComponentPopupMenu()
        {
          return null;
        }

        @Override
        public Dimension getPreferredSize()
        {
          return new Dimension(500, 50);
        }
      };

      m_textPanel.setBorder(BorderFactory.createCompoundBorder(SwingUtils.createLineBorder(HColorUtils.getTaskBorderColor()), SwingUtils.createEmptyBorder(7, 9, 7, 9)));
      add(m_textPanel, BorderLayout.CENTER);
    }

    private void initUpgraded()
    {
      setLayout(new BorderLayout());

      HLabel icon = new HLabel(HIcon.CRITICAL_WARNING.getIcon());
      icon.setVerticalAlignment(SwingConstants.TOP);
      icon.setVerticalTextPosition(SwingConstants.TOP);
      icon.setBorder(SwingUtils.createEmptyBorder(10, 10, 6, 0));
      add(icon, BorderLayout.WEST);

      m_textPanel = new HMultilinePanel("");
      m_textPanel.setBorder(SwingUtils.createEmptyBorder(6, 10, 6, 10));
      add(m_textPanel, BorderLayout.CENTER);

      // The empty border uses the same insets as paintComponent, so the content sits inside the
      // rounded border drawn there.
      Insets i = getBorderInsets();
      setBorder(SwingUtils.createEmptyBorder(i.top, i.left, i.bottom, i.right));
    }

    public void setText(String msg)
    {
      m_textPanel.setText(msg);
    }

    private Insets getBorderInsets()
    {
      return new Insets(10, 0, 0, 4);
    }

    /**
     * In the upgraded look, fills the whole panel with a rounded background and then strokes a
     * rounded border inside getBorderInsets. Example: on a 300 by 80 panel the border starts at
     * (0, 10) and is 295 by 69. Shape antialiasing is restored afterwards so later painting is not
     * affected.
     */
    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);

      if (HSystem.upgradeLookAndFeel())
      {
        Dimension arcs = new Dimension(10, 10);
        Insets i = getBorderInsets();
        int width = getWidth();
        int height = getHeight();
        Graphics2D graphics = (Graphics2D) g;
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Object o = JideSwingUtilities.setupShapeAntialiasing(g);

        // Draw the background.
        graphics.setColor(HColorUtils.getDialogPanelBackground());
        graphics.fillRoundRect(0, 0, width-1, height-1, arcs.width, arcs.height);

        // Draw the border.
        graphics.setColor(UIManager.getColor("StaleBanner.warning.border.color"));
        graphics.drawRoundRect(i.left, i.top, width - (i.left + i.right) - 1, height - (i.top + i.bottom) - 1, arcs.width, arcs.height);

        JideSwingUtilities.restoreShapeAntialiasing(g, o);
      }
    }
  }
}
