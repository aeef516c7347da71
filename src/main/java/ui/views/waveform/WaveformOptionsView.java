/*
 * Builds the slide-out options panel of a waveform view, with a General tab of display settings
 * and a Colors tab holding an editable color table. The panels are rebuilt each time the slider
 * starts to open: _refresh empties the top-level panel and queues _installOptionsPanels on the
 * event thread, which reads the current values from the view's executive and user preferences.
 * Edits flow back by copying the executive's protobuf prefs message, replacing one section with
 * values taken from the widgets, encoding it and passing it to setPrefsMessage. A few settings go
 * to UserPreferences or HSystem preferences instead. During slide animations, viewport resize
 * events are suppressed, and one resize is processed once sliding ends.
 */
package ui.views.waveform;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

import ui.data.common.protobuf.HProtobufUtils;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.UserPreferences;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.resource.RDIResource;
import ui.utils.HSystem;
import ui.utils.collection.couples.Pair;
import ui.utils.jide.table.HTable;
import ui.utils.jide.table.HTableUtils;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.button.HToolBarButton;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.panel.card.HTwoCardPanel;
import ui.utils.swing.scroll.HScrollPane;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.toolbar.HToolBar;
import ui.utils.swing.viewoptions.HSlideOutListener;
import ui.utils.swing.viewoptions.HViewWithOptionsComponent;
import ui.utils.swing.viewoptions.HViewWithOptionsDockableFrame;
import ui.views.cmdhandler.VivadoSettingsCmdHandler;
import ui.views.waveform.executive.protobuf.WVPrefs.WVColorPrefs;
import ui.views.waveform.executive.protobuf.WVPrefs.WVColoredObject;
import ui.views.waveform.executive.protobuf.WVPrefs.WVGeneralPrefs;
import ui.views.waveform.executive.protobuf.WVPrefs.WVGeneralPrefs.Radix;
import ui.views.waveform.executive.protobuf.WVPrefs.WVPrefsMessage;
import ui.views.waveform.util.WaveformConstant;

public class WaveformOptionsView extends HViewWithOptionsDockableFrame
{
  /** m_view - Waveform view instance
   */
  private WaveformView m_view;
  
  /** m_toplevelPanel - top level panel. Holds the color panel. 
                        Child of HViewWithOptionsDockableFrame.
   */
  private JPanel m_toplevelPanel = new JPanel(new BorderLayout());

  /** m_drawWaveformShadownCB - check box that turns on or off drawing of waveform shadow on the value display.
   */
  private HCheckBox m_drawWaveformShadownCB;
  
  /** m_radixCB - combo box that switches the radix shown on signal value.
   */
  private HComboBox m_radixCB;

  /** m_elideSettingsCB - combo box that switches the text elide in the time fields
   */
  private HComboBox m_elideSettingsCB;

  /** m_showSignalIndicesCB - check box that turns on or off the drawing of signal indices.
   */
  private HCheckBox m_showSignalIndicesCB;
  /** m_showGridLinesCB - check box that turns on or off the drawing of grid lines on the waveform display.
   */
  private HCheckBox m_showGridLinesCB;
  
  /** m_showTriggerMarkersCB - check box that turns on or off the drawing of trigger markers on the waveform display.
   */
  private HCheckBox m_showTriggerMarkersCB;

  /** m_snapToTransitionCB - check box that turns on or off the snapping to transition feature.
   */
  private HCheckBox m_snapToTransitionCB;

  /** m_floatingRulerCB - check box that turns on or off the floating ruler.
   */
  private HCheckBox m_floatingRulerCB;

  /** m_twoCardPanel - The main panel used to store the tabbed panes.
   */
  private HTwoCardPanel m_twoCardPanel;
  
  /**
   * Created only when HSystem.upgradeLookAndFeel() is true while the color panel is built;
   * otherwise it stays null.
   */
  private HCheckBox m_useDarkMode;
  /**
   * Holds the listener attached to m_useDarkMode; it is reassigned each time the color panel is
   * rebuilt.
   */
  private ActionListener m_themeChangeListener;

  /**
   * The option widgets are not built here; they are created on the first sliderOpening, so the
   * view stays empty until the slider first opens.
   */
  public WaveformOptionsView(HViewWithOptionsComponent frame, WaveformView view)
  {
    super("Options",
          frame);
    
    m_view = view;
    
    // m_view must be assigned first, because the slide listener installed by _init dereferences
    // it.
    _init();
  }
  
  public HTwoCardPanel getTwoCardPanel()
  {
    // Null until _installOptionsPanels has run once; each refresh replaces it with a new instance.
    return m_twoCardPanel;
  }
  
  /**
   * Initialize the view with options.
   *
   */
  private void _init()
  {
    setLayout(new BorderLayout());
    setPreferredSize(SwingUtils.scaleSize(300, 150));

    _installViews();

    // The slider's calls pair up: opening and closing turn resize handling off, and opened and
    // closed turn it back on, so intermediate sizes during the animation do not trigger relayouts.
    getOptionFrame().addSlideOutListener(new HSlideOutListener(){
      @Override
      public void sliderOpening()
      {
        // Ignore resizes while the panel animates, then rebuild the panels so they show the
        // current preferences.
        m_view.m_eventMgr.setIgnoreViewportResizeEvent(true);
        _refresh();
      }

      @Override
      public void sliderOpened()
      {
        m_view.m_eventMgr.setIgnoreViewportResizeEvent(false);
        // One catch-up resize after the slide brings the view to its final size in a single pass.
        m_view.m_eventMgr.processViewportResizedEvent();
      }
      
      @Override
      public void sliderClosing()
      {
        // Ignore resize events during sliding action.
        m_view.m_eventMgr.setIgnoreViewportResizeEvent(true);      
      }
      
      @Override
      public void sliderClosed()
      {
        // The flag is cleared unconditionally so that later resizes are handled even when the
        // catch-up below is skipped.
        m_view.m_eventMgr.setIgnoreViewportResizeEvent(false);
        
        // Only process the resize here when the OS font scale factor is not below 100%.
        if (!WaveformConstant.IS_OS_FONT_SCALE_FACTOR_LESS_THAN_100_PERCENT)
        {
          m_view.m_eventMgr.processViewportResizedEvent();
        }
      }
    });
  }
  
  /**
   * Install the right card: To display the color and option panels.
   *
   */
  private void _installViews()
  {
    // Adds the top-level panel as a card keyed by this class's name; the card stays empty until
    // _installOptionsPanels fills m_toplevelPanel.
    _getViewContainer().add(m_toplevelPanel, 
                            WaveformOptionsView.class.getName());
  }
  
  /**
   * Create the option panels and install them in a tabbed pane.
   */
  private void _installOptionsPanels()
  {
    // A new card panel is made on every rebuild; _refresh has already removed the previous one
    // from m_toplevelPanel.
    m_twoCardPanel = new HTwoCardPanel();
    
    //
    // Create tabbed pane and install the option grid panels.
    //
    String tip = "Tabbed Pane";
    HTabbedPane tabbedPane = new HTabbedPane(SwingConstants.TOP, RDIResource.WaveformOptionsView_TABBED_PANE);

    // Building each tab reads the current preference values and reassigns the widget fields and
    // m_colorModel, so the rebuilt panel reflects the latest state.
    tabbedPane.addTab("General", _createGeneralOptionsGridPanel(), RDIResource.WaveformOptionsView_GENERAL);
    tabbedPane.addTab("Colors", _createColorOptionsGridPanel(), RDIResource.WaveformOptionsView_COLORS);
    
    JPanel rightPanel = createOptionsButtonPanel();
    tabbedPane.setTabTrailingComponent(rightPanel);
    
    m_twoCardPanel.getVisiblePanel().add(tabbedPane);

    m_toplevelPanel.add(m_twoCardPanel, BorderLayout.CENTER);
    // Needed because the components are added to a panel that may already be on screen, so its
    // layout must be recomputed.
    revalidate();
  }

  /**
   * Reinstall the options panels. This method is intended to be called
   * while closing or opening the slider panel.
   */
  private void _refresh()
  {
    // Removal happens now but reinstallation is deferred to a later event, so the panel is empty
    // in between; the deferral lets the slide event finish before new components are built.
    m_toplevelPanel.removeAll();
    
    // We need to refresh in later after the closing or opening panels.
    SwingUtilities.invokeLater(() -> { _installOptionsPanels();});
  }
  
  /**
   * Return the main container used to display the color and option panels.
   *
   * @return The container used.
   */
  private Container _getViewContainer()
  {
    // These asserts run only when assertions are enabled; without them a different layout would
    // fail at the cast below.
    assert (getContentPane().getLayout() instanceof BorderLayout);

    // Looks up the component in the CENTER slot of the content pane; if there is none, an
    // anonymous Container with a CardLayout is created and added through this frame's add.
    Component viewContainer = ((BorderLayout)getContentPane().getLayout()).
                                                                     getLayoutComponent(BorderLayout.CENTER);
    assert (viewContainer == null || viewContainer instanceof Container);

    if (viewContainer == null)
    {
      add((viewContainer = new Container(){
        {
          setLayout(new CardLayout());
        }
      }));
    }

    // An existing center component with another layout is switched to CardLayout, because
    // _installViews adds its card with a string key.
    if (!(((Container)viewContainer).getLayout() instanceof CardLayout))
    {
      ((Container)viewContainer).setLayout(new CardLayout());
    }

    return (Container)viewContainer;
  }
  
  /**
   * Create the close frame button and add it to this slide frame view.
   */
  @Override
  protected HToolBarButton createFrameCloseButton()
  {
    // Walks up the component tree to the enclosing options component; if none is found, the click
    // does nothing.
    Action closeFrame = new AbstractAction(){
      @Override
      public void actionPerformed(ActionEvent e)
      {
        Container c = SwingUtilities.getAncestorOfClass(HViewWithOptionsComponent.class,
                                                        WaveformOptionsView.this);

        if (c instanceof HViewWithOptionsComponent)
        {
          ((HViewWithOptionsComponent)c).showOption(false);
          
          // Deselects the settings toggle button so its state matches the now-hidden options
          // panel.
          if (m_view.getSettingsButton() != null)
          {
            m_view.getSettingsButton().setSelected(false);
          }
        }
      }
    };

    return super.createFrameCloseButton(closeFrame);
  }
  
  /**
   * Create a button that resets the options panel to default values.
   */
  @Override
  protected HToolBarButton createResetButton()
  {
    // Any answer other than Yes, including closing the dialog, leaves every preference unchanged.
    Action resetFrame = new AbstractAction(){
      @Override
      public void actionPerformed(ActionEvent e)
      {
        String msg = "Are you sure you want to reset waveform preferences to default values?";
       
        int answer = 
          HOptionPane.showConfirmDialog(SwingUtils.getTopLevelFrame(m_view), msg,
                                        "Reset Waveform Preferences", JOptionPane.YES_NO_OPTION, 
                                        JOptionPane.QUESTION_MESSAGE);
        if (answer != JOptionPane.YES_OPTION)
        {
          return;
        }
               
        // Signal indices and elide mode are kept outside the protobuf prefs, so they are reset
        // separately to the same defaults the General tab falls back on, and the name/value panel
        // is then resynced.
        m_view.m_executive.resetPrefs();
        HSystem.setPreference("WAVEFORM_SHOW_SIGNAL_INDICES", false);
        HSystem.setPreference("WAVEFORM_ELIDE_SETTING", "Middle");
        m_view.m_contentPanel.m_nameValueToplevel.syncSignalIndicesWithUserPreferences();
        
        // Also reset divider locations
        UserPreferences.sharedInstance().removePreference("WAVEFORM_NAME_VALUE_SPLITPANE_DIVIDER_LOCATION");
        // Removing the saved divider positions makes the split panes fall back to their default
        // locations.
        UserPreferences.sharedInstance().removePreference("WAVEFORM_SPLITPANE_DIVIDER_LOCATION");
        
        // Rebuilds the panels so the widgets show the reset values.
        _refresh();
      }
    };
    
    // The same icon is used for the normal, rollover and pressed states, so the button's look does
    // not change on hover or press.
    HToolBarButton resetButton = new HToolBarButton(resetFrame, 
                                                    RDIResource.WaveformOptionsView_RESET_TO_DEFAULTS);

    String tip = "Reset to Defaults";
    Icon resetIcon = HIcon.RELOAD.getSmallIcon();

    resetButton.setIcon(resetIcon);
    resetButton.setRolloverIcon(resetIcon);
    resetButton.setPressedIcon(resetIcon);

    // Adjusts the margin Insets on the object returned by getMargin, then sets it back on the
    // button.
    Insets insets = resetButton.getMargin();
    insets.left = 6;
    insets.right = 7;
    resetButton.setMargin(insets);
    
    resetButton.setPreferredSize(getDefaultButtonSize());
    
    return resetButton;
  }
  
  /**
   * Clean up this view.
   */
  @Override
  public void cleanup()
  {
    super.cleanup();
  }
  
  /**
   * Maps the labels shown in the radix combo box to protobuf Radix values; the declaration order
   * sets both the combo order and the index used by getRadix.
   */
  private enum _Radix
  {
    BINARY("Binary"),
    HEXADECIMAL("Hexadecimal"),
    UNSIGNED_DECIMAL("Unsigned Decimal"),
    SIGNED_DECIMAL("Signed Decimal"),
    SIGNED_MAGNITUDE("Signed Magnitude"),
    OCTAL("Octal"),
    ASCII("Ascii");
    
    public String m_name;
    public WVGeneralPrefs.Radix m_radix;

    _Radix(String name)
    {
      m_name = name;
    }

    private static _Radix getRadix(int index)
    {
      // Index must be from 0 to 6; for example 1 gives HEXADECIMAL, and a value outside that range
      // throws ArrayIndexOutOfBoundsException.
      return values()[index];
    }

    private static WVGeneralPrefs.Radix getValueOf(_Radix radix)
    {
      // A null argument makes this switch throw NullPointerException, so callers must pass a
      // selected value.
      switch (radix)
      {
        case BINARY:
          return WVGeneralPrefs.Radix.Binary;
          
        case HEXADECIMAL:
          return WVGeneralPrefs.Radix.Hexadecimal;
          
        case UNSIGNED_DECIMAL:
          return WVGeneralPrefs.Radix.UnsignedDecimal;
          
        case SIGNED_DECIMAL:
          return WVGeneralPrefs.Radix.SignedDecimal;
          
        case SIGNED_MAGNITUDE:
          return WVGeneralPrefs.Radix.SignedMagnitude;
          
        case OCTAL:
          return WVGeneralPrefs.Radix.Octal;                
          
        case ASCII:
          return WVGeneralPrefs.Radix.Ascii;

        default:
          return WVGeneralPrefs.Radix.Binary;
      }
    }

    /**
     * Exact, case-sensitive match on the display label, falling back to BINARY; for example
     * "Octal" gives OCTAL, but "octal" gives BINARY.
     */
    private static _Radix _getRadix(String name)
    {
      for (_Radix r: values())
      {
        if (r.getName().equals(name))
        {
          return r;
        }
      }

      return BINARY;
    }
    
    /**
     * Reverse lookup through getValueOf, used to preselect the combo item from the stored default
     * radix; a value with no match gives BINARY.
     */
    private static _Radix _getRadix(Radix radix)
    {
      for (_Radix r: values())
      {
        if (getValueOf(r).equals(radix))
        {
          return r;
        }
      }

      return BINARY;
    }

    /**
     * Returns every constant in declaration order, which becomes the order of the combo box items.
     */
    private static ArrayList<_Radix> _getAllRadices()
    {
      ArrayList<_Radix> radices = new ArrayList<_Radix>(6);
      for (_Radix r: values())
      {
        radices.add(r);
      }

      return radices;
    }
    
    /**
     * The combo box shows items through toString, so this label is what the user sees.
     */
    public String toString()
    {
      return m_name;
    }
    
    public String getName()
    {
      return m_name;
    }
  };

  /**
   * Each widget takes the next row through gridy++, so the rows stack in creation order; initial
   * values come from a snapshot of the general prefs, from the name/value panel and from the
   * executive.
   */
  private GridPanel _createGeneralOptionsGridPanel()
  {
    GridPanel gp = new GridPanel();

    int gridy = 0;

    WVGeneralPrefs generalPrefs = m_view.m_executive.getPrefsMessage().getGeneralPrefs();

    // The selected string is stored verbatim under WAVEFORM_ELIDE_SETTING by _updateGeneralPrefs.
    ArrayList<String> elideVal = new ArrayList<String>();
    elideVal.add("Left");
    elideVal.add("Middle");
    elideVal.add("Right");

    //
    // Radix
    //
    m_radixCB = gp.createComboBox(0, gridy++,
                                  "Radix:",
                                  RDIResource.WaveformOptionsView_RADIX,
                                  _Radix._getAllRadices().iterator(),
                                  false,
                                  false);
    m_radixCB.setSelectedItem(_Radix._getRadix(generalPrefs.getDefaultRadix()));

    //
    // Elide settings
    //
    m_elideSettingsCB = gp.createComboBox(0, gridy++,
        "Elide Setting:",
        RDIResource.WaveformOptionsView_ELIDE_SETTING,
        elideVal.iterator(),
        false,
        false);
    m_elideSettingsCB.setSelectedItem( UserPreferences.sharedInstance().
        getPreference("WAVEFORM_ELIDE_SETTING", "Middle") );


    //
    // Draw waveform shadow check box.
    //
    m_drawWaveformShadownCB = gp.createCheckBox(0, gridy++,
                                                "Draw waveform shadow",
                                                generalPrefs.getIsWaveformShadowOn(),
                                                RDIResource.WaveformOptionsView_DRAW_WAVEFORM_SHADOW,
                                                true,
                                                true);
    //
    // Show signal indices check box.
    //
    m_showSignalIndicesCB = gp.createCheckBox(0, gridy++,
                                              "Show signal indices",
                                              m_view.m_contentPanel.m_nameValueToplevel.isSignalIndicesVisible(),
                                              RDIResource.WaveformOptionsView_SHOW_SIGNAL_INDICES,
                                              true,
                                              true);

    //
    // Show grid lines checkbox.
    //
    m_showGridLinesCB = gp.createCheckBox(0, gridy++,
                                          "Show grid lines",
                                          generalPrefs.getAreGridLinesOn(),
                                          RDIResource.WaveformOptionsView_SHOW_GRID_LINES,
                                          true,
                                          true);
    
    //
    // Show trigger markers checkbox.
    //
    m_showTriggerMarkersCB = gp.createCheckBox(0, gridy++,
                                               "Show trigger markers",
                                               generalPrefs.getAreTriggerMarksOn(),
                                               RDIResource.WaveformOptionsView_SHOW_TRIGGER_MARKERS,
                                               true,
                                               true);
    
    // Trigger are only applicable for hardware view.
    m_showTriggerMarkersCB.setVisible(m_view.isHardwareView());
    
    // One shared listener for shadow, grid lines, trigger markers, radix and elide; any single
    // change rebuilds and resends the whole general prefs section from every widget.
    ActionListener al = new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        _updateGeneralPrefs();
      }
    };
    m_drawWaveformShadownCB.addActionListener(al);
    m_showGridLinesCB.addActionListener(al);
    m_showTriggerMarkersCB.addActionListener(al);
    m_radixCB.addActionListener(al); 
    m_elideSettingsCB.addActionListener(al);
    // Signal indices are stored as an HSystem preference rather than in the protobuf message; the
    // panel resync is deferred with invokeLater so it runs after the current event finishes.
    m_showSignalIndicesCB.addActionListener(new ActionListener()
        {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        // Set the preference.
        HSystem.setPreference("WAVEFORM_SHOW_SIGNAL_INDICES",
            m_showSignalIndicesCB.isSelected());
        
        SwingUtilities.
            invokeLater(() -> m_view.m_contentPanel.m_nameValueToplevel.syncSignalIndicesWithUserPreferences());
          }
        });

    //
    // Snap to transition horizontal vertical cursor
    //
    String tip = "Snap to Transition";
    // The snap state lives directly on the executive, so it is read from there and written back on
    // every toggle, outside the prefs message.
    m_snapToTransitionCB = gp.createCheckBox(0, gridy++,
                                             tip,
                                             m_view.m_executive.getSnapToEdgesState(), 
                                             RDIResource.WaveformOptionsView_SNAP_TO_TRANSITION,
                                             true,
                                             true);
    m_snapToTransitionCB.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_view.m_executive.setSnapToEdgesState(m_snapToTransitionCB.isSelected());
      }
    });
    
    tip = "Floating Ruler";
    // The last row uses gridy without incrementing it.
    m_floatingRulerCB = gp.createCheckBox(0, gridy,
                                          tip,
                                          m_view.m_executive.getFloatingRulerOnState(),
                                          RDIResource.WaveformOptionsView_FLOATING_RULER,
                                          true,
                                          true);
    // When the executive reports that a floating ruler is not possible, the box still shows the
    // stored state but cannot be changed.
    m_floatingRulerCB.setEnabled(m_view.m_executive.canFloatingRuler());
    m_floatingRulerCB.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_view.m_executive.setFloatingRulerOnState(m_floatingRulerCB.isSelected());
      }
    });

    return gp;
  }
  
  /**
   * With the upgraded look and feel, a toolbar holding the dark-mode checkbox sits above the color
   * table; otherwise the table is added alone.
   */
  private GridPanel _createColorOptionsGridPanel()
  {
    GridPanel gp = new GridPanel(false);

    HPanel panel = null;
    if (HSystem.upgradeLookAndFeel())
    {
      panel = new HPanel(new BorderLayout());
      HPanel p = new HPanel(new FlowLayout(FlowLayout.LEFT, SwingUtils.scaleSize(3.0F), 0));
      HToolBar toolBar = new HToolBar("waveform_color");
      String tip =  "Use dark mode";
      m_useDarkMode = new HCheckBox("Use always dark mode", "USE_WAVEFORM_DARK_MODE_ALWAYS", false, (HResource)null);
      // Order matters: store the flag, let the executive reload colors from user preferences for
      // the new mode, push that list into the prefs message without writing it back to user
      // preferences, reset tool settings, and then tell the table its rows changed.
      m_useDarkMode.addActionListener(m_themeChangeListener = new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          UserPreferences.sharedInstance().setUseWaveFormInDarkMode(m_useDarkMode.isSelected());
          m_view.m_executive.initializeColorsWithUserPreferences(UserPreferences.sharedInstance());
          _updateColorPrefs(false);
          VivadoSettingsCmdHandler.resetToolSettings();
          // m_colorModel is assigned further down in this method, before the checkbox can ever be
          // clicked.
          m_colorModel.fireTableDataChanged();
        }
      });
      p.add(m_useDarkMode);
      toolBar.add(p);
      panel.add(toolBar, BorderLayout.NORTH);
    }
      
    // A new model is created on every rebuild, and it reads the executive's color list live.
    m_colorModel = new _ColorModel();
    String tip =  "Waveform Options Table";
    HTable table = new HTable(m_colorModel, RDIResource.WaveformOptionsView_WAVEFORM_OPTIONS_TABLE);
    table.sizeAllColumns();
    // The preferred widths are scaled to the display's size factor after the initial auto-sizing.
    HTableUtils.setPreferredColumnWidth(table, _ColorModel.DESCRIPTION_COL, SwingUtils.scaleSize(170.0F));
    HTableUtils.setPreferredColumnWidth(table, _ColorModel.COLOR_COL, SwingUtils.scaleSize(100.0F));

    JPanel colorOptionsPanel = _createColorOptionsPanel(table);
    if (HSystem.upgradeLookAndFeel())
    {
      panel.add(colorOptionsPanel, BorderLayout.CENTER);
      gp.addToCenter(panel);
    }
    else
      gp.addToCenter(colorOptionsPanel);
    
    return gp;
  }

  /**
   * Wraps the table in a scroll pane whose viewport shares the table background, so the area below
   * the last row matches the rows.
   */
  private JPanel _createColorOptionsPanel(JTable table)
  {
    JPanel objectsDisplayPanel = new JPanel(new BorderLayout());
    JScrollPane tableScrollPane = new HScrollPane(table);
    tableScrollPane.getViewport().setBackground(table.getBackground());

    objectsDisplayPanel.add(tableScrollPane);

    // Both the row and column selection models are set to single selection, which limits the
    // selection to one cell at a time.
    table.setCellSelectionEnabled(true);
    ListSelectionModel selectionModel;
    selectionModel = table.getSelectionModel();
    selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    TableColumnModel columnModel = table.getColumnModel();
    selectionModel = columnModel.getSelectionModel();
    selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Makes the table's default Integer editor start editing on a single click instead of its
    // default click count.
    TableCellEditor cellEditor = table.getDefaultEditor(java.lang.Integer.class);
    if ((cellEditor != null) && (cellEditor instanceof DefaultCellEditor))
    {
      DefaultCellEditor defaultCellEditor = (DefaultCellEditor)cellEditor;
      defaultCellEditor.setClickCountToStart(1);
    }
   
    return objectsDisplayPanel;
  }
  
  /**
   * The elide choice goes to UserPreferences, and the other general settings are rebuilt into the
   * protobuf message, sent to the executive, and followed by a repaint of the name tree so a radix
   * change shows up.
   */
  private void _updateGeneralPrefs()
  {
    //
    // Waveform
    //
    UserPreferences.sharedInstance().setPreference("WAVEFORM_ELIDE_SETTING",m_elideSettingsCB.getSelectedValue());

    // Copying the executive's current message keeps the color prefs and every other section
    // unchanged.
    WVPrefsMessage.Builder prefsBuilder = WVPrefsMessage.newBuilder(m_view.m_executive.m_prefsMsg);
    // The general section is cleared and rebuilt from scratch, so any general field not set below
    // falls back to its protobuf default.
    prefsBuilder.clearGeneralPrefs();

    WVGeneralPrefs.Builder generalPrefs = WVGeneralPrefs.newBuilder();
    generalPrefs.setIsWaveformShadowOn(m_drawWaveformShadownCB.isSelected());
    generalPrefs.setAreTriggerMarksOn(m_showTriggerMarkersCB.isSelected());
    generalPrefs.setAreGridLinesOn(m_showGridLinesCB.isSelected());
    
    // The element limit is written as off, with a maximum of 800, on every update regardless of
    // the prior message.
    generalPrefs.setIsNumDisplayedElementsLimited(false);
    
    generalPrefs.setMaxNumDisplayedElements(800);
    
    // Radix
    generalPrefs.setDefaultRadix(_Radix.getValueOf((_Radix)m_radixCB.getSelectedItem()));
    
    prefsBuilder.setGeneralPrefs(generalPrefs);

    // Synchronize and refresh UI
    String msg = HProtobufUtils.encodeMessage(prefsBuilder.build());
    // Encodes the built message and passes the encoded string to the executive.
    m_view.m_executive.setPrefsMessage(msg);
    m_view.getNameTree().repaint();
  }

  /**
   * Replaced on each color panel rebuild; the dark-mode listener notifies whichever instance is
   * current when it fires.
   */
  private _ColorModel m_colorModel;
  /**
   * A view over the executive's m_colorPrefsList with no copy of its own: the row count and values
   * are read live, and edits change the list's Pair objects in place.
   */
  private class _ColorModel extends AbstractTableModel
  {
    final static int DESCRIPTION_COL = 0;
    final static int COLOR_COL = 1;
    final static int COLUMN_COUNT = 2;

    private final String[] columnNames = { "Description", "Color" };

    /**
     * Constructor
     */
    public _ColorModel() {}

    @Override
    public int getColumnCount()
    {
      return COLUMN_COUNT;
    }

    @Override
    public int getRowCount()
    {
      // The row count follows the executive's list, so after the dark-mode reload the table shows
      // the new entries once fireTableDataChanged runs.
      return m_view.m_executive.m_colorPrefsList.size();
    }

    @Override
    public String getColumnName(int col)
    {
      return columnNames[col];
    }

    @Override
    public Object getValueAt(int row,int col)
    {
      // A column other than DESCRIPTION_COL or COLOR_COL yields the string "none".
      Object value = "none";

      Pair<String,Color> pair = m_view.m_executive.m_colorPrefsList.get(row);
      switch (col)
      {
        case DESCRIPTION_COL:
        {
          value = pair.getObj1();
          break;
        }
        case COLOR_COL:
        {
          value = pair.getObj2();
          break;
        }
      }

      return value;
    }

    @Override
    public void setValueAt(Object value, int row, int col)
    {
      // A null value is ignored, so nothing is changed or sent.
      if (value == null)
      {
        return;
      }

      // Only the color column writes, mutating the shared Pair in place; for example, setting row
      // 3 to red replaces that pair's color, and the whole color list is then re-encoded and sent,
      // and also saved to the theme's user preferences.
      Pair<String,Color> pair = m_view.m_executive.m_colorPrefsList.get(row);
      switch (col)
      {
        case COLOR_COL:
        {
          pair.setObj2((Color)value);
          break;
        }
      }

      _updateColorPrefs(true);
    }

    @Override
    public Class getColumnClass(int col)
    {
      // The Color class for the color column tells the table to look up its renderer and editor by
      // that type; an unknown column gives null.
      Class cls = null;

      switch (col)
      {
        case DESCRIPTION_COL:
        {
          cls = String.class;
          break;
        }
        case COLOR_COL:
        {
          cls = Color.class;
          break;
        }
      }

      return cls;
    }

    @Override
    public boolean isCellEditable(int row,int col)
    {
      // Descriptions are read-only, which matches setValueAt handling only COLOR_COL.
      return (col == COLOR_COL);
    }

    private void fireDataChanged()
    {
      
    }
  }
  
  /** Write the current color list into the protobuf preference message and,
   *  if requested, into the user preferences of the active theme.
   */
  private void _updateColorPrefs(boolean includeUserPreference)
  {
    // Grabbing preference from executive
    WVPrefsMessage.Builder prefsBuilder = WVPrefsMessage.newBuilder(m_view.m_executive.m_prefsMsg);
    // The colored objects are rebuilt from scratch in list order, and only RGB is stored, so
    // Color(255, 0, 0, 128) is written as red 255, green 0, blue 0.
    prefsBuilder.clearColorPrefs();
    
    WVColorPrefs.Builder colorPrefs = WVColorPrefs.newBuilder();
    for (Pair<String,Color> colorPair: m_view.m_executive.m_colorPrefsList)
    {
      WVColoredObject.Builder coloredObj = WVColoredObject.newBuilder();
      coloredObj.setDescription(colorPair.getObj1());
      coloredObj.setRed(colorPair.getObj2().getRed());
      coloredObj.setGreen(colorPair.getObj2().getGreen());
      coloredObj.setBlue(colorPair.getObj2().getBlue());
      colorPrefs.addColoredObjects(coloredObj);
    }

    prefsBuilder.setColorPrefs(colorPrefs);

    // Synchronize with executive and refresh UI
    String msg = HProtobufUtils.encodeMessage(prefsBuilder.build());
    // The executive receives the encoded message for every caller; the user-preference copy below
    // depends on the flag.
    m_view.m_executive.setPrefsMessage(msg);
    
    // Add this to the UserPreferences. It needs to be added base on theme selected.
    if (HSystem.upgradeLookAndFeel() && includeUserPreference)
    {
      // Starts from the base theme and switches to theme 2 when the dark-mode box is checked.
      int theme = UserPreferences.sharedInstance().getBaseTheme();
      if(m_useDarkMode.isSelected())
        theme = 2; // dark theme
      // Each pair is matched case-insensitively to a waveform type by name, and the first match
      // wins; pairs with no matching type are skipped here but remain in the protobuf message.
      for (Pair<String,Color> colorPair: m_view.m_executive.m_colorPrefsList)
      {
        for (UserPreferences.Type type : UserPreferences.getWaveformTypes())
        {
          if (colorPair.getObj1().equalsIgnoreCase(type.getName()))
          {
            // Set in the user preferences
            UserPreferences.sharedInstance().setGeneralColor(theme, type, colorPair.getObj2());
            break;
          }
        }
      }
    }
  }
}
