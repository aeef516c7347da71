/*
 * Builds the built-in display presets for a block-diagram view and keeps the presets already
 * stored in the shared preferences complete. createFactoryViews walks the fixed preset names. A
 * name not yet stored gets a new EmotionalView, whose layer, general-property and colour maps come
 * from getLayers, getGeneralProperties, getColors and, when HSystem.upgradeLookAndFeel() is true,
 * getThemeColors. A name already stored goes through updateMissingProperties, which only adds
 * absent keys and adjusts a few defaults, so values already saved for that preset are kept. All
 * reads and writes go through UserPreferences.sharedInstance(), and the attached SystemBuilderView
 * supplies the diagram-dependent layer names and whether the system is a VSI one.
 */
package ui.views.systembuilder;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

import ui.frmwork.UserPreferences;
import ui.frmwork.UserPreferences.EmotionalView;
import ui.frmwork.UserPreferences.Type;
import ui.frmwork.UserPreferences.ViewColors;
import ui.frmwork.UserPreferences.ViewGeneralProperties;
import ui.frmwork.UserPreferences.ViewLayers;
import ui.frmwork.UserPreferences.ViewProperties;
import ui.utils.HSystem;
import ui.utils.collection.couples.TriState;
import ui.utils.swing.color.HColorUtils;

/**
 * Holds no state besides the preset names and the view it was built for, so it can be run again at
 * any time; each run only writes the preset names that are absent and fills gaps in the rest.
 */
public class EmotionalViewsFactory
{
  /**
   * Preset names double as the keys under which views are stored in UserPreferences and are
   * compared with equals throughout, so changing a string here creates a new preset beside the old
   * stored one instead of renaming it.
   */
  private String DEFAULT_VIEW = "Default View";
  private String INTERFACES_VIEW = "Interfaces View";
  private String REDUCED_JOGS_VIEW = "Reduced Jogs";
  private String NO_LOOPS_VIEW = "No Loops";
  private String GROUPING_AND_NO_LOOPS_VIEW = "Grouping and No Loops";
  private String COLOR_CODED = "Color Coded";
  private String ADDRESSING_VIEW = "Addressing View";
  private String CLOCKING_AND_RESET_VIEW = "Clocking and Reset View";
  private String INTERRUPT_AND_AXI_4_LITE_VIEW = "Interrupt and AXI-4 Lite";
  
  /**
   * Field initializers run in textual order, so the name fields above are already set when this
   * array is built; moving this line above them would fill the array with nulls. The array order
   * is the order in which createFactoryViews creates or updates the presets.
   */
  private String[] FACTORY_VIEWS = {DEFAULT_VIEW, INTERFACES_VIEW, REDUCED_JOGS_VIEW, NO_LOOPS_VIEW, GROUPING_AND_NO_LOOPS_VIEW, COLOR_CODED, ADDRESSING_VIEW, CLOCKING_AND_RESET_VIEW, INTERRUPT_AND_AXI_4_LITE_VIEW};
  
  /**
   * Source of every diagram-dependent input: attribute display settings, net and
   * interface-connection layer names, and the isVsiSystem flag that picks which colour family is
   * filled. It must be non-null before any method that builds layers or colours runs.
   */
  private SystemBuilderView m_systemBuilderView;
  
  /**
   * Only stores the view; nothing is read from it until createFactoryViews is called.
   */
  public EmotionalViewsFactory(SystemBuilderView sbv)
  {
    m_systemBuilderView = sbv;
  }
  
  /**
   * Reads the stored view names once, then handles each preset in FACTORY_VIEWS order. A preset
   * whose name is stored is upgraded in place; any other is built from scratch and written back
   * with updateEmotionalView, so a second call finds every preset stored and only takes the
   * upgrade path.
   */
  public void createFactoryViews()
  {
    // Snapshot of stored names taken before the loop; presets created during this loop are not
    // looked up again in this call.
    Collection<String> views = UserPreferences.sharedInstance().getIPIViews();
    for (String viewName : FACTORY_VIEWS)
    {
      // Presence is decided by exact, case-sensitive name match, so a stored "default view" would
      // not stop a new "Default View" from being created.
      if (views.contains(viewName))
      {
        updateMissingProperties(viewName);
      }
      else
      {
        // Each builder returns a fresh insertion-ordered map, so the entries keep the order in
        // which the builders put them.
        HashMap<String, String> layers = getLayers(viewName);
        HashMap<String, Boolean> generalProperties = getGeneralProperties(viewName);
        HashMap<Type, Color> colors = getColors(viewName);
        // Presets carry no other properties when created; the map is empty but still paired with a
        // copy so ViewProperties gets the same two-map shape as the other parts.
        HashMap<String, String> otherProperties = new LinkedHashMap<String, String>();
        // Each part is given the built map plus a separate LinkedHashMap copy with the same
        // entries, so later writes to one map do not show in the other; addMissingLayer and its
        // siblings rely on that by writing both maps.
        ViewLayers viewLayers = new ViewLayers(layers, new LinkedHashMap<String, String>(layers));
        ViewGeneralProperties viewGeneralProperties = new ViewGeneralProperties(generalProperties, new LinkedHashMap<String, Boolean>(generalProperties));
        ViewColors viewColors = new ViewColors(colors, new LinkedHashMap<Type, Color>(colors));
        // Theme colours are only attached under the upgraded look and feel; otherwise the new view
        // has no theme colours set here, and updateMissingProperties fills them on a later run if
        // the flag is then true.
        if (HSystem.upgradeLookAndFeel())
        {
          HashMap<Integer, HashMap<UserPreferences.Type, Color>> themeColors = getThemeColors(viewName);
          viewColors.setThemeColors(themeColors, new LinkedHashMap<Integer, HashMap<Type, Color>>(themeColors));
        }
        // Built after the colour step only by position; it does not depend on the colours.
        ViewProperties properties = new ViewProperties(otherProperties, new LinkedHashMap<String, String>(otherProperties));
        EmotionalView view = new EmotionalView(viewName, viewLayers, viewGeneralProperties, viewColors, properties);
        // Writes the finished preset back under its name, which is what makes the contains check
        // succeed on the next run.
        UserPreferences.sharedInstance().updateEmotionalView(viewName, view);
      }
    }
  }
  
  /**
   * Returns the field itself, so callers see the preset names in creation order.
   */
  public String[] getFactoryViews()
  {
    return FACTORY_VIEWS;
  }
  
  /**
   * Linear scan with equals on each preset name; a null argument returns false because no element
   * is null and equals(null) is false.
   */
  public boolean isFactoryView(String viewName)
  {
    for (String view : FACTORY_VIEWS)
    {
      if (view.equals(viewName))
        return true;
    }
    return false;
  }
  
  /**
   * Name of the first preset, "Default View".
   */
  public String getDefaultView()
  {
    return DEFAULT_VIEW;
  }
  
  /**
   * Builds the visibility layers for a new preset as name-to-"true"/"false" strings. It first
   * copies each attribute from the view's attribute display settings, keyed by its display text,
   * then adds connection layers chosen by preset. Because later puts overwrite earlier ones with
   * the same key while keeping its first position, the order of the steps decides which value
   * wins.
   */
  private HashMap<String, String> getLayers(String viewName)
  {
    HashMap<String, String> layers = new LinkedHashMap<String, String>();
    // Attribute layers are keyed by getAttributeText, not by the attribute id, so two attributes
    // with the same text would collapse into one entry holding the later one's setting.
    RSBAttributeDisplay attrDisplay = m_systemBuilderView.getAttributeDisplaySettings();
    //attribute display settings
    for (String attr : attrDisplay.getAttributeList())
      layers.put(attrDisplay.getAttributeText(attr), Boolean.toString(attrDisplay.isDisplayAttribute(attr)));
    //connections
    
    if (viewName.equals(INTERFACES_VIEW) || viewName.equals(ADDRESSING_VIEW))
    {
      // Interfaces and addressing presets hide the whole "Nets" layer and keep "Interface
      // Connections" shown.
      layers.put("Nets", "false");
      layers.put("Interface Connections", "true");
    }
    else if (viewName.equals(CLOCKING_AND_RESET_VIEW) || viewName.equals(INTERRUPT_AND_AXI_4_LITE_VIEW))
    {
      // For the two focused presets, every first-level net child and every interface connection
      // name is first switched off, so only the layers re-enabled below stay visible.
      ArrayList<String> netsFirstLevelChildren = m_systemBuilderView.getNetsFirstLevelChildNodes();
      for (String netsChild : netsFirstLevelChildren)
        layers.put(netsChild, "false");
      
      ArrayList<String> intfConnections = m_systemBuilderView.getAllInterfaceConnections();
      for (String intfConn : intfConnections)
          layers.put(intfConn, "false");
      
      // The re-enabling puts run after the blanket false ones, so a name such as "Clock Nets" that
      // also appears among the first-level net children ends up "true"; reversing the order would
      // leave it hidden.
      if (viewName.equals(CLOCKING_AND_RESET_VIEW))
      {
        layers.put("Clock Nets", "true");
        layers.put("GT User Clock Nets", "true");
        layers.put("GT Out Clock Nets", "true");
        layers.put("Reset Nets", "true");
        layers.put("xilinx.com:interface:diff_clock_rtl:1.0", "true");
      }
      else
      {
        // Same override rule: if "AXI4-Memory Map Lite" is one of the interface connection names
        // set false above, this put turns it back on.
        layers.put("Interrupt Nets", "true");
        layers.put("AXI4-Memory Map Lite", "true");
      }
    }
    else 
    {
      // Every other preset, including Default, Reduced Jogs, No Loops, Grouping and No Loops and
      // Color Coded, shows both the nets and interface connections.
      layers.put("Nets", "true");
      layers.put("Interface Connections", "true");
    }
    return layers;
  }
  
  /**
   * Builds the boolean layout and filter flags for a new preset. Flags a preset does not force
   * come from the current user preferences, so a preset created later picks up whatever the user
   * set by then. Example for "Grouping and No Loops": pin gaps, all three bundle-net flags and
   * avoid-loops are forced true, bundled hardened connections forced false, and every show-filter
   * is true.
   */
  private HashMap<String, Boolean> getGeneralProperties(String viewName)
  {
    HashMap<String, Boolean> generalProperties = new LinkedHashMap<String, Boolean>();
    UserPreferences prefs = UserPreferences.sharedInstance();
    // Second argument is the fallback passed to getPreference when the preference is unset.
    generalProperties.put("RSB_SHOW_HIERARCHY_NAVIGATION_BAR", prefs.getPreference("RSB_SHOW_HIERARCHY_NAVIGATION_BAR", false));
    generalProperties.put("RSB_ALLOW_MOVING_PINNED_OBJ", prefs.getPreference("RSB_ALLOW_MOVING_PINNED_OBJ", true));
    //Adjust pins position
    if (viewName.equals(REDUCED_JOGS_VIEW) || viewName.equals(NO_LOOPS_VIEW) || viewName.equals(GROUPING_AND_NO_LOOPS_VIEW))
      generalProperties.put("RSB_FLEXIBLE_PIN_GAPS", true);
    else
      generalProperties.put("RSB_FLEXIBLE_PIN_GAPS", UserPreferences.isIPIAdjustPins());
    //bundle nets/hard connections
    if (viewName.equals(GROUPING_AND_NO_LOOPS_VIEW))
    {
      // Hardened connections stay unbundled in this preset even though all other bundling is
      // forced on.
      generalProperties.put("RSB_BUNDLE_NETS", true);
      generalProperties.put("RSB_BUNDLE_NETS_BY_PIN_DIRECTION", true);
      generalProperties.put("RSB_BUNDLE_NETS_BY_TYPE", true);
      generalProperties.put("RSB_BUNDLE_HARDENED_CONNECTIONS", false);
    }
    else
    {
      // All other presets copy the four bundling flags from the current IPI preferences.
      generalProperties.put("RSB_BUNDLE_NETS", UserPreferences.isIPIBundleNets());
      generalProperties.put("RSB_BUNDLE_NETS_BY_PIN_DIRECTION", UserPreferences.isIPIBundleNetsByDir());
      generalProperties.put("RSB_BUNDLE_NETS_BY_TYPE", UserPreferences.isIPIBundleNetsByType());
      generalProperties.put("RSB_BUNDLE_HARDENED_CONNECTIONS", UserPreferences.isIPIBundleHardConnections());
    }
    //avoid loops
    if (viewName.equals(NO_LOOPS_VIEW) || viewName.equals(GROUPING_AND_NO_LOOPS_VIEW))
      generalProperties.put("RSB_AVOID_LOOPS", true);
    else
      generalProperties.put("RSB_AVOID_LOOPS", UserPreferences.isIPIAvoidLoops());
    // These three display flags are never forced by any preset; they always mirror the stored
    // preferences.
    generalProperties.put("IPI_ELIDE_LONG_TEXT", prefs.getPreference("IPI_ELIDE_LONG_TEXT", false));
    generalProperties.put("SHOW_DISPLAY_STRING_NAMES", prefs.getPreference("SHOW_DISPLAY_STRING_NAMES", false));
    generalProperties.put("DISPLAY_SIGNAL_NAMES", prefs.getPreference("DISPLAY_SIGNAL_NAMES", false));
    //filters
    if (viewName.equals(ADDRESSING_VIEW))
      generalProperties.put("RSB_SHOW_BLOCKS_WITHOUT_ADDRESSING", false);
    else
      generalProperties.put("RSB_SHOW_BLOCKS_WITHOUT_ADDRESSING", true);
    
    // Set early only for the clocking preset, so that the block below, which covers it too, can
    // skip this key and leave it true. Example: "Clocking and Reset View" ends with
    // blocks-without-interfaces true and the five connection filters false, while "Interfaces
    // View" ends with all six false.
    if (viewName.equals(CLOCKING_AND_RESET_VIEW))
      generalProperties.put("RSB_SHOW_BLOCKS_WITHOUT_INTERFACES", true);
    
    // The four focused presets hide unconnected blocks, sub-blocks, ports, pins and external
    // interfaces; the clocking check inside keeps the value set just above.
    if (viewName.equals(INTERFACES_VIEW) || viewName.equals(ADDRESSING_VIEW) || viewName.equals(CLOCKING_AND_RESET_VIEW) || viewName.equals(INTERRUPT_AND_AXI_4_LITE_VIEW))
    {
      if (!viewName.equals(CLOCKING_AND_RESET_VIEW))
        generalProperties.put("RSB_SHOW_BLOCKS_WITHOUT_INTERFACES", false);
      generalProperties.put("RSB_SHOW_BLOCKS_WITHOUT_CONNECTIONS", false);
      generalProperties.put("RSB_SHOW_SUB_BLOCKS_WITHOUT_CONNECTIONS", false);
      generalProperties.put("RSB_SHOW_EXTERNAL_PORTS_WITHOUT_CONNECTIONS", false);
      generalProperties.put("RSB_SHOW_UNCONNECTED_BLOCK_PINS", false);
      generalProperties.put("RSB_SHOW_EXTERNAL_INTERFACES_WITHOUT_CONNECTIONS", false);
    }
    else
    {
      // Every other preset shows everything, including blocks without interfaces.
      generalProperties.put("RSB_SHOW_BLOCKS_WITHOUT_INTERFACES", true);
      generalProperties.put("RSB_SHOW_BLOCKS_WITHOUT_CONNECTIONS", true);
      generalProperties.put("RSB_SHOW_SUB_BLOCKS_WITHOUT_CONNECTIONS", true);
      generalProperties.put("RSB_SHOW_EXTERNAL_PORTS_WITHOUT_CONNECTIONS", true);
      generalProperties.put("RSB_SHOW_UNCONNECTED_BLOCK_PINS", true);
      generalProperties.put("RSB_SHOW_EXTERNAL_INTERFACES_WITHOUT_CONNECTIONS", true);
    }
    
    return generalProperties;
  }
  
  /**
   * Current colour for the type from the shared preferences, used when a preset should start from
   * the user's colours.
   */
  private Color getColor(UserPreferences.Type type)
  {
    return UserPreferences.sharedInstance().getGeneralColor(type);
  }
  
  /**
   * Same lookup for a given theme number, used to fill the per-theme colour maps.
   */
  private Color getColor(int theme, UserPreferences.Type type)
  {
    return UserPreferences.sharedInstance().getGeneralColor(theme, type);
  }
  
  /**
   * Builds the colour table for a new preset. "Color Coded" gets a fixed palette for both the
   * VSI_SYS_ and RSB_ families, twenty-nine types each, whatever kind of system is open. Every
   * other preset takes the current colours of only one family, chosen by isVsiSystem, so its map
   * holds twenty-nine entries.
   */
  private HashMap<Type, Color> getColors(String viewName)
  {
    HashMap<Type, Color> colors = new LinkedHashMap<Type, Color>();
    // Fixed values are parsed with HColorUtils.stringToColor from hex strings; the two families
    // receive matching values type by type.
    if (viewName.equals(COLOR_CODED))
    {
      colors.put(Type.VSI_SYS_BACKGROUND, HColorUtils.stringToColor("ffffff"));
      colors.put(Type.VSI_SYS_SELECTION, HColorUtils.stringToColor("fd862b"));
      colors.put(Type.VSI_SYS_INSTANCE_TEXT, HColorUtils.stringToColor("0"));
      colors.put(Type.VSI_SYS_INSTANCE_BORDER, HColorUtils.stringToColor("41619f"));
      colors.put(Type.VSI_SYS_INSTANCE_FILL, HColorUtils.stringToColor("edf6fe"));
      colors.put(Type.VSI_SYS_HIERARCHY_FILL, HColorUtils.stringToColor("aac4f7"));
      colors.put(Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, HColorUtils.stringToColor("fafdfe"));
      colors.put(Type.VSI_SYS_PIN_TEXT, HColorUtils.stringToColor("0"));
      colors.put(Type.VSI_SYS_PORT_TEXT, HColorUtils.stringToColor("0"));
      colors.put(Type.VSI_SYS_CLOCK_NET, HColorUtils.stringToColor("ff00"));
      colors.put(Type.VSI_SYS_RESET_NET, HColorUtils.stringToColor("8000"));
      colors.put(Type.VSI_SYS_INTERRUPT_NET, HColorUtils.stringToColor("102235"));
      colors.put(Type.VSI_SYS_CLOCK_ENABLE_NET, HColorUtils.stringToColor("102235"));
      colors.put(Type.VSI_SYS_DATA_NET, HColorUtils.stringToColor("102235"));
      colors.put(Type.VSI_SYS_NET, HColorUtils.stringToColor("102235"));
      colors.put(Type.VSI_SYS_AXI4MM_CONNECTION, HColorUtils.stringToColor("41619f"));
      colors.put(Type.VSI_SYS_AXI4LITE_CONNECTION, HColorUtils.stringToColor("ffff"));
      colors.put(Type.VSI_SYS_AXI4STREAM_CONNECTION, HColorUtils.stringToColor("b22222"));
      colors.put(Type.VSI_SYS_AXI3_CONNECTION, HColorUtils.stringToColor("41619f"));
      colors.put(Type.VSI_SYS_AXIINI_CONNECTION, HColorUtils.stringToColor("41619f"));
      colors.put(Type.VSI_SYS_INTERFACE_CONNECTION, HColorUtils.stringToColor("999999"));
      colors.put(Type.VSI_SYS_BUS, HColorUtils.stringToColor("469cb9"));
      colors.put(Type.VSI_SYS_PORT, HColorUtils.stringToColor("102235"));
      colors.put(Type.VSI_SYS_PORT_FILL, HColorUtils.stringToColor("ddd4d0"));
      colors.put(Type.VSI_SYS_INTERFACE_PORT, HColorUtils.stringToColor("2a5e6f"));
      colors.put(Type.VSI_SYS_INTERFACE_PORT_FILL, HColorUtils.stringToColor("ddd4d0"));
      colors.put(Type.VSI_SYS_MOVE_INSTANCE_COLOR, HColorUtils.stringToColor("c89900"));
      colors.put(Type.VSI_SYS_COMMENT_BORDER, HColorUtils.stringToColor("0"));
      colors.put(Type.VSI_SYS_COMMENT_TEXT, HColorUtils.stringToColor("0"));
      // RSB_ family filled with the same values as the VSI_SYS_ entries above so the preset looks
      // the same on either kind of system.
      colors.put(Type.RSB_BACKGROUND, HColorUtils.stringToColor("ffffff"));
      colors.put(Type.RSB_SELECTION, HColorUtils.stringToColor("fd862b"));
      colors.put(Type.RSB_INSTANCE_TEXT, HColorUtils.stringToColor("0"));
      colors.put(Type.RSB_INSTANCE_BORDER, HColorUtils.stringToColor("41619f"));
      colors.put(Type.RSB_INSTANCE_FILL, HColorUtils.stringToColor("edf6fe"));
      colors.put(Type.RSB_HIERARCHY_FILL, HColorUtils.stringToColor("aac4f7"));
      colors.put(Type.RSB_EXPANDED_HIERARCHY_FILL, HColorUtils.stringToColor("fafdfe"));
      colors.put(Type.RSB_PIN_TEXT, HColorUtils.stringToColor("0"));
      colors.put(Type.RSB_PORT_TEXT, HColorUtils.stringToColor("0"));
      colors.put(Type.RSB_CLOCK_NET, HColorUtils.stringToColor("ff00"));
      colors.put(Type.RSB_RESET_NET, HColorUtils.stringToColor("8000"));
      colors.put(Type.RSB_INTERRUPT_NET, HColorUtils.stringToColor("102235"));
      colors.put(Type.RSB_CLOCK_ENABLE_NET, HColorUtils.stringToColor("102235"));
      colors.put(Type.RSB_DATA_NET, HColorUtils.stringToColor("102235"));
      colors.put(Type.RSB_NET, HColorUtils.stringToColor("102235"));
      colors.put(Type.RSB_AXI4MM_CONNECTION, HColorUtils.stringToColor("41619f"));
      colors.put(Type.RSB_AXI4LITE_CONNECTION, HColorUtils.stringToColor("ffff"));
      colors.put(Type.RSB_AXI4STREAM_CONNECTION, HColorUtils.stringToColor("b22222"));
      colors.put(Type.RSB_AXI3_CONNECTION, HColorUtils.stringToColor("41619f"));
      colors.put(Type.RSB_AXIINI_CONNECTION, HColorUtils.stringToColor("41619f"));
      colors.put(Type.RSB_INTERFACE_CONNECTION, HColorUtils.stringToColor("999999"));
      colors.put(Type.RSB_BUS, HColorUtils.stringToColor("469cb9"));
      colors.put(Type.RSB_PORT, HColorUtils.stringToColor("102235"));
      colors.put(Type.RSB_PORT_FILL, HColorUtils.stringToColor("ddd4d0"));
      colors.put(Type.RSB_INTERFACE_PORT, HColorUtils.stringToColor("2a5e6f"));
      colors.put(Type.RSB_INTERFACE_PORT_FILL, HColorUtils.stringToColor("ddd4d0"));
      colors.put(Type.RSB_MOVE_INSTANCE_COLOR, HColorUtils.stringToColor("c89900"));
      colors.put(Type.RSB_COMMENT_BORDER, HColorUtils.stringToColor("0"));
      colors.put(Type.RSB_COMMENT_TEXT, HColorUtils.stringToColor("0"));
    }
    else
    {
      // Only the family for the open system is copied, so a preset created while a VSI system is
      // open has no RSB_ entries until updateMissingProperties adds them on a later run with the
      // other kind of system.
      if (m_systemBuilderView.getSystem().isVsiSystem())
      {
        colors.put(Type.VSI_SYS_BACKGROUND, getColor(Type.VSI_SYS_BACKGROUND));
        colors.put(Type.VSI_SYS_SELECTION, getColor(Type.VSI_SYS_SELECTION));
        colors.put(Type.VSI_SYS_INSTANCE_TEXT, getColor(Type.VSI_SYS_INSTANCE_TEXT));
        colors.put(Type.VSI_SYS_INSTANCE_BORDER, getColor(Type.VSI_SYS_INSTANCE_BORDER));
        colors.put(Type.VSI_SYS_INSTANCE_FILL, getColor(Type.VSI_SYS_INSTANCE_FILL));
        colors.put(Type.VSI_SYS_HIERARCHY_FILL, getColor(Type.VSI_SYS_HIERARCHY_FILL));
        colors.put(Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, getColor(Type.VSI_SYS_EXPANDED_HIERARCHY_FILL));
        colors.put(Type.VSI_SYS_PIN_TEXT, getColor(Type.VSI_SYS_PIN_TEXT));
        colors.put(Type.VSI_SYS_PORT_TEXT, getColor(Type.VSI_SYS_PORT_TEXT));
        colors.put(Type.VSI_SYS_CLOCK_NET, getColor(Type.VSI_SYS_CLOCK_NET));
        colors.put(Type.VSI_SYS_RESET_NET, getColor(Type.VSI_SYS_RESET_NET));
        colors.put(Type.VSI_SYS_INTERRUPT_NET, getColor(Type.VSI_SYS_INTERRUPT_NET));
        colors.put(Type.VSI_SYS_CLOCK_ENABLE_NET, getColor(Type.VSI_SYS_CLOCK_ENABLE_NET));
        colors.put(Type.VSI_SYS_DATA_NET, getColor(Type.VSI_SYS_DATA_NET));
        colors.put(Type.VSI_SYS_NET, getColor(Type.VSI_SYS_NET));
        colors.put(Type.VSI_SYS_AXI4MM_CONNECTION, getColor(Type.VSI_SYS_AXI4MM_CONNECTION));
        colors.put(Type.VSI_SYS_AXI4LITE_CONNECTION, getColor(Type.VSI_SYS_AXI4LITE_CONNECTION));
        colors.put(Type.VSI_SYS_AXI4STREAM_CONNECTION, getColor(Type.VSI_SYS_AXI4STREAM_CONNECTION));
        colors.put(Type.VSI_SYS_AXI3_CONNECTION, getColor(Type.VSI_SYS_AXI3_CONNECTION));
        colors.put(Type.VSI_SYS_AXIINI_CONNECTION, getColor(Type.VSI_SYS_AXIINI_CONNECTION));
        colors.put(Type.VSI_SYS_INTERFACE_CONNECTION, getColor(Type.VSI_SYS_INTERFACE_CONNECTION));
        colors.put(Type.VSI_SYS_BUS, getColor(Type.VSI_SYS_BUS));
        colors.put(Type.VSI_SYS_PORT, getColor(Type.VSI_SYS_PORT));
        colors.put(Type.VSI_SYS_PORT_FILL, getColor(Type.VSI_SYS_PORT_FILL));
        colors.put(Type.VSI_SYS_INTERFACE_PORT, getColor(Type.VSI_SYS_INTERFACE_PORT));
        colors.put(Type.VSI_SYS_INTERFACE_PORT_FILL, getColor(Type.VSI_SYS_INTERFACE_PORT_FILL));
        colors.put(Type.VSI_SYS_MOVE_INSTANCE_COLOR, getColor(Type.VSI_SYS_MOVE_INSTANCE_COLOR));
        colors.put(Type.VSI_SYS_COMMENT_BORDER, getColor(Type.VSI_SYS_COMMENT_BORDER));
        colors.put(Type.VSI_SYS_COMMENT_TEXT, getColor(Type.VSI_SYS_COMMENT_TEXT));
      }
      else
      {
        colors.put(Type.RSB_BACKGROUND, getColor(Type.RSB_BACKGROUND));
        colors.put(Type.RSB_SELECTION, getColor(Type.RSB_SELECTION));
        colors.put(Type.RSB_INSTANCE_TEXT, getColor(Type.RSB_INSTANCE_TEXT));
        colors.put(Type.RSB_INSTANCE_BORDER, getColor(Type.RSB_INSTANCE_BORDER));
        colors.put(Type.RSB_INSTANCE_FILL, getColor(Type.RSB_INSTANCE_FILL));
        colors.put(Type.RSB_HIERARCHY_FILL, getColor(Type.RSB_HIERARCHY_FILL));
        colors.put(Type.RSB_EXPANDED_HIERARCHY_FILL, getColor(Type.RSB_EXPANDED_HIERARCHY_FILL));
        colors.put(Type.RSB_PIN_TEXT, getColor(Type.RSB_PIN_TEXT));
        colors.put(Type.RSB_PORT_TEXT, getColor(Type.RSB_PORT_TEXT));
        colors.put(Type.RSB_CLOCK_NET, getColor(Type.RSB_CLOCK_NET));
        colors.put(Type.RSB_RESET_NET, getColor(Type.RSB_RESET_NET));
        colors.put(Type.RSB_INTERRUPT_NET, getColor(Type.RSB_INTERRUPT_NET));
        colors.put(Type.RSB_CLOCK_ENABLE_NET, getColor(Type.RSB_CLOCK_ENABLE_NET));
        colors.put(Type.RSB_DATA_NET, getColor(Type.RSB_DATA_NET));
        colors.put(Type.RSB_NET, getColor(Type.RSB_NET));
        colors.put(Type.RSB_AXI4MM_CONNECTION, getColor(Type.RSB_AXI4MM_CONNECTION));
        colors.put(Type.RSB_AXI4LITE_CONNECTION, getColor(Type.RSB_AXI4LITE_CONNECTION));
        colors.put(Type.RSB_AXI4STREAM_CONNECTION, getColor(Type.RSB_AXI4STREAM_CONNECTION));
        colors.put(Type.RSB_AXI3_CONNECTION, getColor(Type.RSB_AXI3_CONNECTION));
        colors.put(Type.RSB_AXIINI_CONNECTION, getColor(Type.RSB_AXIINI_CONNECTION));
        colors.put(Type.RSB_INTERFACE_CONNECTION, getColor(Type.RSB_INTERFACE_CONNECTION));
        colors.put(Type.RSB_BUS, getColor(Type.RSB_BUS));
        colors.put(Type.RSB_PORT, getColor(Type.RSB_PORT));
        colors.put(Type.RSB_PORT_FILL, getColor(Type.RSB_PORT_FILL));
        colors.put(Type.RSB_INTERFACE_PORT, getColor(Type.RSB_INTERFACE_PORT));
        colors.put(Type.RSB_INTERFACE_PORT_FILL, getColor(Type.RSB_INTERFACE_PORT_FILL));
        colors.put(Type.RSB_MOVE_INSTANCE_COLOR, getColor(Type.RSB_MOVE_INSTANCE_COLOR));
        colors.put(Type.RSB_COMMENT_BORDER, getColor(Type.RSB_COMMENT_BORDER));
        colors.put(Type.RSB_COMMENT_TEXT, getColor(Type.RSB_COMMENT_TEXT));
      }
    }
    return colors;
  }
  
  /**
   * Builds colour tables per theme number, always with keys 1 and 2 in that order, each created
   * empty before filling so the get(1) and get(2) calls below never return null. "Color Coded"
   * uses fixed palettes for both families, with theme 1 matching getColors and theme 2 a separate
   * set; other presets copy each theme's current colours for one family, chosen as in getColors.
   */
  private HashMap<Integer, HashMap<Type, Color>> getThemeColors(String viewName)
  {
    HashMap<Integer, HashMap<Type, Color>> themeColors = new LinkedHashMap<Integer, HashMap<Type, Color>>();
    // The inner maps are plain HashMaps, so only the theme order is kept, not the order of colour
    // types within a theme.
    themeColors.put(1, new HashMap<Type, Color>());
    themeColors.put(2, new HashMap<Type, Color>());
    if (viewName.equals(COLOR_CODED))
    {
      themeColors.get(1).put(Type.VSI_SYS_BACKGROUND, HColorUtils.stringToColor("ffffff"));
      themeColors.get(1).put(Type.VSI_SYS_SELECTION, HColorUtils.stringToColor("fd862b"));
      themeColors.get(1).put(Type.VSI_SYS_INSTANCE_TEXT, HColorUtils.stringToColor("0"));
      themeColors.get(1).put(Type.VSI_SYS_INSTANCE_BORDER, HColorUtils.stringToColor("41619f"));
      themeColors.get(1).put(Type.VSI_SYS_INSTANCE_FILL, HColorUtils.stringToColor("edf6fe"));
      themeColors.get(1).put(Type.VSI_SYS_HIERARCHY_FILL, HColorUtils.stringToColor("aac4f7"));
      themeColors.get(1).put(Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, HColorUtils.stringToColor("fafdfe"));
      themeColors.get(1).put(Type.VSI_SYS_PIN_TEXT, HColorUtils.stringToColor("0"));
      themeColors.get(1).put(Type.VSI_SYS_PORT_TEXT, HColorUtils.stringToColor("0"));
      themeColors.get(1).put(Type.VSI_SYS_CLOCK_NET, HColorUtils.stringToColor("ff00"));
      themeColors.get(1).put(Type.VSI_SYS_RESET_NET, HColorUtils.stringToColor("8000"));
      themeColors.get(1).put(Type.VSI_SYS_INTERRUPT_NET, HColorUtils.stringToColor("102235"));
      themeColors.get(1).put(Type.VSI_SYS_CLOCK_ENABLE_NET, HColorUtils.stringToColor("102235"));
      themeColors.get(1).put(Type.VSI_SYS_DATA_NET, HColorUtils.stringToColor("102235"));
      themeColors.get(1).put(Type.VSI_SYS_NET, HColorUtils.stringToColor("102235"));
      themeColors.get(1).put(Type.VSI_SYS_AXI4MM_CONNECTION, HColorUtils.stringToColor("41619f"));
      themeColors.get(1).put(Type.VSI_SYS_AXI4LITE_CONNECTION, HColorUtils.stringToColor("ffff"));
      themeColors.get(1).put(Type.VSI_SYS_AXI4STREAM_CONNECTION, HColorUtils.stringToColor("b22222"));
      themeColors.get(1).put(Type.VSI_SYS_AXI3_CONNECTION, HColorUtils.stringToColor("41619f"));
      themeColors.get(1).put(Type.VSI_SYS_AXIINI_CONNECTION, HColorUtils.stringToColor("41619f"));
      themeColors.get(1).put(Type.VSI_SYS_INTERFACE_CONNECTION, HColorUtils.stringToColor("999999"));
      themeColors.get(1).put(Type.VSI_SYS_BUS, HColorUtils.stringToColor("469cb9"));
      themeColors.get(1).put(Type.VSI_SYS_PORT, HColorUtils.stringToColor("102235"));
      themeColors.get(1).put(Type.VSI_SYS_PORT_FILL, HColorUtils.stringToColor("ddd4d0"));
      themeColors.get(1).put(Type.VSI_SYS_INTERFACE_PORT, HColorUtils.stringToColor("2a5e6f"));
      themeColors.get(1).put(Type.VSI_SYS_INTERFACE_PORT_FILL, HColorUtils.stringToColor("ddd4d0"));
      themeColors.get(1).put(Type.VSI_SYS_MOVE_INSTANCE_COLOR, HColorUtils.stringToColor("c89900"));
      themeColors.get(1).put(Type.VSI_SYS_COMMENT_BORDER, HColorUtils.stringToColor("0"));
      themeColors.get(1).put(Type.VSI_SYS_COMMENT_TEXT, HColorUtils.stringToColor("0"));
      themeColors.get(1).put(Type.RSB_BACKGROUND, HColorUtils.stringToColor("ffffff"));
      themeColors.get(1).put(Type.RSB_SELECTION, HColorUtils.stringToColor("fd862b"));
      themeColors.get(1).put(Type.RSB_INSTANCE_TEXT, HColorUtils.stringToColor("0"));
      themeColors.get(1).put(Type.RSB_INSTANCE_BORDER, HColorUtils.stringToColor("41619f"));
      themeColors.get(1).put(Type.RSB_INSTANCE_FILL, HColorUtils.stringToColor("edf6fe"));
      themeColors.get(1).put(Type.RSB_HIERARCHY_FILL, HColorUtils.stringToColor("aac4f7"));
      themeColors.get(1).put(Type.RSB_EXPANDED_HIERARCHY_FILL, HColorUtils.stringToColor("fafdfe"));
      themeColors.get(1).put(Type.RSB_PIN_TEXT, HColorUtils.stringToColor("0"));
      themeColors.get(1).put(Type.RSB_PORT_TEXT, HColorUtils.stringToColor("0"));
      themeColors.get(1).put(Type.RSB_CLOCK_NET, HColorUtils.stringToColor("ff00"));
      themeColors.get(1).put(Type.RSB_RESET_NET, HColorUtils.stringToColor("8000"));
      themeColors.get(1).put(Type.RSB_INTERRUPT_NET, HColorUtils.stringToColor("102235"));
      themeColors.get(1).put(Type.RSB_CLOCK_ENABLE_NET, HColorUtils.stringToColor("102235"));
      themeColors.get(1).put(Type.RSB_DATA_NET, HColorUtils.stringToColor("102235"));
      themeColors.get(1).put(Type.RSB_NET, HColorUtils.stringToColor("102235"));
      themeColors.get(1).put(Type.RSB_AXI4MM_CONNECTION, HColorUtils.stringToColor("41619f"));
      themeColors.get(1).put(Type.RSB_AXI4LITE_CONNECTION, HColorUtils.stringToColor("ffff"));
      themeColors.get(1).put(Type.RSB_AXI4STREAM_CONNECTION, HColorUtils.stringToColor("b22222"));
      themeColors.get(1).put(Type.RSB_AXI3_CONNECTION, HColorUtils.stringToColor("41619f"));
      themeColors.get(1).put(Type.RSB_AXIINI_CONNECTION, HColorUtils.stringToColor("41619f"));
      themeColors.get(1).put(Type.RSB_INTERFACE_CONNECTION, HColorUtils.stringToColor("999999"));
      themeColors.get(1).put(Type.RSB_BUS, HColorUtils.stringToColor("469cb9"));
      themeColors.get(1).put(Type.RSB_PORT, HColorUtils.stringToColor("102235"));
      themeColors.get(1).put(Type.RSB_PORT_FILL, HColorUtils.stringToColor("ddd4d0"));
      themeColors.get(1).put(Type.RSB_INTERFACE_PORT, HColorUtils.stringToColor("2a5e6f"));
      themeColors.get(1).put(Type.RSB_INTERFACE_PORT_FILL, HColorUtils.stringToColor("ddd4d0"));
      themeColors.get(1).put(Type.RSB_MOVE_INSTANCE_COLOR, HColorUtils.stringToColor("c89900"));
      themeColors.get(1).put(Type.RSB_COMMENT_BORDER, HColorUtils.stringToColor("0"));
      themeColors.get(1).put(Type.RSB_COMMENT_TEXT, HColorUtils.stringToColor("0"));
      
      // Theme 2 entries are grouped by element rather than in theme 1's order; because the inner
      // map is unordered and keyed by type, only the value per type matters.
      themeColors.get(2).put(Type.VSI_SYS_BACKGROUND, HColorUtils.stringToColor("21222B"));
      themeColors.get(2).put(Type.VSI_SYS_SELECTION, HColorUtils.stringToColor("58A2FF"));
      themeColors.get(2).put(Type.VSI_SYS_BUS, HColorUtils.stringToColor("009633"));
          
      themeColors.get(2).put(Type.VSI_SYS_INSTANCE_TEXT, HColorUtils.stringToColor("F7F8F9"));
      themeColors.get(2).put(Type.VSI_SYS_INSTANCE_BORDER, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.VSI_SYS_INSTANCE_FILL, HColorUtils.stringToColor("50306C"));
      themeColors.get(2).put(Type.VSI_SYS_HIERARCHY_FILL, HColorUtils.stringToColor("2E446D"));
      themeColors.get(2).put(Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, HColorUtils.stringToColor("21222B"));
          
      themeColors.get(2).put(Type.VSI_SYS_NET, HColorUtils.stringToColor("628D30"));
      themeColors.get(2).put(Type.VSI_SYS_CLOCK_NET, HColorUtils.stringToColor("628D30"));
      themeColors.get(2).put(Type.VSI_SYS_RESET_NET, HColorUtils.stringToColor("628D30"));
      themeColors.get(2).put(Type.VSI_SYS_INTERRUPT_NET, HColorUtils.stringToColor("628D30"));
      themeColors.get(2).put(Type.VSI_SYS_DATA_NET, HColorUtils.stringToColor("628D30"));
      themeColors.get(2).put(Type.VSI_SYS_CLOCK_ENABLE_NET, HColorUtils.stringToColor("628D30"));

      themeColors.get(2).put(Type.VSI_SYS_PIN_TEXT, HColorUtils.stringToColor("F7F8F9"));
      
      themeColors.get(2).put(Type.VSI_SYS_PORT, HColorUtils.stringToColor("2a5e6f"));
      themeColors.get(2).put(Type.VSI_SYS_PORT_TEXT, HColorUtils.stringToColor("F7F8F9"));
      themeColors.get(2).put(Type.VSI_SYS_MOVE_INSTANCE_COLOR, HColorUtils.stringToColor("c89900"));
      themeColors.get(2).put(Type.VSI_SYS_INTERFACE_CONNECTION, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.VSI_SYS_AXI4MM_CONNECTION, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.VSI_SYS_AXI4LITE_CONNECTION, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.VSI_SYS_AXI3_CONNECTION, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.VSI_SYS_AXI4STREAM_CONNECTION, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.VSI_SYS_AXIINI_CONNECTION, HColorUtils.stringToColor("797F8E"));
      
      themeColors.get(2).put(Type.VSI_SYS_INTERFACE_PORT, HColorUtils.stringToColor("FFFFFF"));
      themeColors.get(2).put(Type.VSI_SYS_INTERFACE_PORT_FILL, HColorUtils.stringToColor("f0f0f0"));
      
      themeColors.get(2).put(Type.VSI_SYS_PORT_FILL, HColorUtils.stringToColor("f0f0f0"));
      themeColors.get(2).put(Type.VSI_SYS_COMMENT_BORDER, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.VSI_SYS_COMMENT_TEXT, HColorUtils.stringToColor("F7F8F9"));

      themeColors.get(2).put(Type.RSB_BACKGROUND, HColorUtils.stringToColor("21222B"));
      themeColors.get(2).put(Type.RSB_SELECTION, HColorUtils.stringToColor("58A2FF"));
      themeColors.get(2).put(Type.RSB_BUS, HColorUtils.stringToColor("009633"));
      themeColors.get(2).put(Type.RSB_INSTANCE_TEXT, HColorUtils.stringToColor("F7F8F9"));
      themeColors.get(2).put(Type.RSB_INSTANCE_BORDER, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.RSB_INSTANCE_FILL, HColorUtils.stringToColor("50306C"));
      themeColors.get(2).put(Type.RSB_HIERARCHY_FILL, HColorUtils.stringToColor("2E446D"));
      themeColors.get(2).put(Type.RSB_EXPANDED_HIERARCHY_FILL, HColorUtils.stringToColor("21222B"));
      themeColors.get(2).put(Type.RSB_NET, HColorUtils.stringToColor("628D30"));
      themeColors.get(2).put(Type.RSB_CLOCK_NET, HColorUtils.stringToColor("628D30"));
      themeColors.get(2).put(Type.RSB_RESET_NET, HColorUtils.stringToColor("628D30"));
      themeColors.get(2).put(Type.RSB_INTERRUPT_NET, HColorUtils.stringToColor("628D30"));
      themeColors.get(2).put(Type.RSB_DATA_NET, HColorUtils.stringToColor("628D30"));
      themeColors.get(2).put(Type.RSB_CLOCK_ENABLE_NET, HColorUtils.stringToColor("628D30"));
      themeColors.get(2).put(UserPreferences.Type.RSB_PIN_TEXT, HColorUtils.stringToColor("F7F8F9"));
      themeColors.get(2).put(Type.RSB_PORT, HColorUtils.stringToColor("2a5e6f"));
      themeColors.get(2).put(Type.RSB_PORT_TEXT, HColorUtils.stringToColor("F7F8F9"));
      themeColors.get(2).put(Type.RSB_MOVE_INSTANCE_COLOR, HColorUtils.stringToColor("c89900"));
      themeColors.get(2).put(Type.RSB_INTERFACE_CONNECTION, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.RSB_AXI4MM_CONNECTION, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.RSB_AXI4LITE_CONNECTION, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.RSB_AXI3_CONNECTION, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.RSB_AXI4STREAM_CONNECTION, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.RSB_AXIINI_CONNECTION, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.RSB_INTERFACE_PORT, HColorUtils.stringToColor("FFFFFF"));
      themeColors.get(2).put(Type.RSB_INTERFACE_PORT_FILL, HColorUtils.stringToColor("f0f0f0"));
      themeColors.get(2).put(Type.RSB_PORT_FILL, HColorUtils.stringToColor("f0f0f0"));
      themeColors.get(2).put(Type.RSB_COMMENT_BORDER, HColorUtils.stringToColor("797F8E"));
      themeColors.get(2).put(Type.RSB_COMMENT_TEXT, HColorUtils.stringToColor("F7F8F9"));
    }
    else
    {
      // Each theme is read separately via getColor(theme, type), so the result follows whatever
      // each theme currently holds in the preferences.
      if (m_systemBuilderView.getSystem().isVsiSystem())
      {
        themeColors.get(1).put(Type.VSI_SYS_BACKGROUND, getColor(1, Type.VSI_SYS_BACKGROUND));
        themeColors.get(1).put(Type.VSI_SYS_SELECTION, getColor(1, Type.VSI_SYS_SELECTION));
        themeColors.get(1).put(Type.VSI_SYS_INSTANCE_TEXT, getColor(1, Type.VSI_SYS_INSTANCE_TEXT));
        themeColors.get(1).put(Type.VSI_SYS_INSTANCE_BORDER, getColor(1, Type.VSI_SYS_INSTANCE_BORDER));
        themeColors.get(1).put(Type.VSI_SYS_INSTANCE_FILL, getColor(1, Type.VSI_SYS_INSTANCE_FILL));
        themeColors.get(1).put(Type.VSI_SYS_HIERARCHY_FILL, getColor(1, Type.VSI_SYS_HIERARCHY_FILL));
        themeColors.get(1).put(Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, getColor(1, Type.VSI_SYS_EXPANDED_HIERARCHY_FILL));
        themeColors.get(1).put(Type.VSI_SYS_PIN_TEXT, getColor(1, Type.VSI_SYS_PIN_TEXT));
        themeColors.get(1).put(Type.VSI_SYS_PORT_TEXT, getColor(1, Type.VSI_SYS_PORT_TEXT));
        themeColors.get(1).put(Type.VSI_SYS_CLOCK_NET, getColor(1, Type.VSI_SYS_CLOCK_NET));
        themeColors.get(1).put(Type.VSI_SYS_RESET_NET, getColor(1, Type.VSI_SYS_RESET_NET));
        themeColors.get(1).put(Type.VSI_SYS_INTERRUPT_NET, getColor(1, Type.VSI_SYS_INTERRUPT_NET));
        themeColors.get(1).put(Type.VSI_SYS_CLOCK_ENABLE_NET, getColor(1, Type.VSI_SYS_CLOCK_ENABLE_NET));
        themeColors.get(1).put(Type.VSI_SYS_DATA_NET, getColor(1, Type.VSI_SYS_DATA_NET));
        themeColors.get(1).put(Type.VSI_SYS_NET, getColor(1, Type.VSI_SYS_NET));
        themeColors.get(1).put(Type.VSI_SYS_AXI4MM_CONNECTION, getColor(1, Type.VSI_SYS_AXI4MM_CONNECTION));
        themeColors.get(1).put(Type.VSI_SYS_AXI4LITE_CONNECTION, getColor(1, Type.VSI_SYS_AXI4LITE_CONNECTION));
        themeColors.get(1).put(Type.VSI_SYS_AXI4STREAM_CONNECTION, getColor(1, Type.VSI_SYS_AXI4STREAM_CONNECTION));
        themeColors.get(1).put(Type.VSI_SYS_AXI3_CONNECTION, getColor(1, Type.VSI_SYS_AXI3_CONNECTION));
        themeColors.get(1).put(Type.VSI_SYS_AXIINI_CONNECTION, getColor(1, Type.VSI_SYS_AXIINI_CONNECTION));
        themeColors.get(1).put(Type.VSI_SYS_INTERFACE_CONNECTION, getColor(1, Type.VSI_SYS_INTERFACE_CONNECTION));
        themeColors.get(1).put(Type.VSI_SYS_BUS, getColor(1, Type.VSI_SYS_BUS));
        themeColors.get(1).put(Type.VSI_SYS_PORT, getColor(1, Type.VSI_SYS_PORT));
        themeColors.get(1).put(Type.VSI_SYS_PORT_FILL, getColor(1, Type.VSI_SYS_PORT_FILL));
        themeColors.get(1).put(Type.VSI_SYS_INTERFACE_PORT, getColor(1, Type.VSI_SYS_INTERFACE_PORT));
        themeColors.get(1).put(Type.VSI_SYS_INTERFACE_PORT_FILL, getColor(1, Type.VSI_SYS_INTERFACE_PORT_FILL));
        themeColors.get(1).put(Type.VSI_SYS_MOVE_INSTANCE_COLOR, getColor(1, Type.VSI_SYS_MOVE_INSTANCE_COLOR));
        themeColors.get(1).put(Type.VSI_SYS_COMMENT_BORDER, getColor(1, Type.VSI_SYS_COMMENT_BORDER));
        themeColors.get(1).put(Type.VSI_SYS_COMMENT_TEXT, getColor(1, Type.VSI_SYS_COMMENT_TEXT));
        
        themeColors.get(2).put(Type.VSI_SYS_BACKGROUND, getColor(2, Type.VSI_SYS_BACKGROUND));
        themeColors.get(2).put(Type.VSI_SYS_SELECTION, getColor(2, Type.VSI_SYS_SELECTION));
        themeColors.get(2).put(Type.VSI_SYS_INSTANCE_TEXT, getColor(2, Type.VSI_SYS_INSTANCE_TEXT));
        themeColors.get(2).put(Type.VSI_SYS_INSTANCE_BORDER, getColor(2, Type.VSI_SYS_INSTANCE_BORDER));
        themeColors.get(2).put(Type.VSI_SYS_INSTANCE_FILL, getColor(2, Type.VSI_SYS_INSTANCE_FILL));
        themeColors.get(2).put(Type.VSI_SYS_HIERARCHY_FILL, getColor(2, Type.VSI_SYS_HIERARCHY_FILL));
        themeColors.get(2).put(Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, getColor(2, Type.VSI_SYS_EXPANDED_HIERARCHY_FILL));
        themeColors.get(2).put(Type.VSI_SYS_PIN_TEXT, getColor(2, Type.VSI_SYS_PIN_TEXT));
        themeColors.get(2).put(Type.VSI_SYS_PORT_TEXT, getColor(2, Type.VSI_SYS_PORT_TEXT));
        themeColors.get(2).put(Type.VSI_SYS_CLOCK_NET, getColor(2, Type.VSI_SYS_CLOCK_NET));
        themeColors.get(2).put(Type.VSI_SYS_RESET_NET, getColor(2, Type.VSI_SYS_RESET_NET));
        themeColors.get(2).put(Type.VSI_SYS_INTERRUPT_NET, getColor(2, Type.VSI_SYS_INTERRUPT_NET));
        themeColors.get(2).put(Type.VSI_SYS_CLOCK_ENABLE_NET, getColor(2, Type.VSI_SYS_CLOCK_ENABLE_NET));
        themeColors.get(2).put(Type.VSI_SYS_DATA_NET, getColor(2, Type.VSI_SYS_DATA_NET));
        themeColors.get(2).put(Type.VSI_SYS_NET, getColor(2, Type.VSI_SYS_NET));
        themeColors.get(2).put(Type.VSI_SYS_AXI4MM_CONNECTION, getColor(2, Type.VSI_SYS_AXI4MM_CONNECTION));
        themeColors.get(2).put(Type.VSI_SYS_AXI4LITE_CONNECTION, getColor(2, Type.VSI_SYS_AXI4LITE_CONNECTION));
        themeColors.get(2).put(Type.VSI_SYS_AXI4STREAM_CONNECTION, getColor(2, Type.VSI_SYS_AXI4STREAM_CONNECTION));
        themeColors.get(2).put(Type.VSI_SYS_AXI3_CONNECTION, getColor(2, Type.VSI_SYS_AXI3_CONNECTION));
        themeColors.get(2).put(Type.VSI_SYS_AXIINI_CONNECTION, getColor(2, Type.VSI_SYS_AXIINI_CONNECTION));
        themeColors.get(2).put(Type.VSI_SYS_INTERFACE_CONNECTION, getColor(2, Type.VSI_SYS_INTERFACE_CONNECTION));
        themeColors.get(2).put(Type.VSI_SYS_BUS, getColor(2, Type.VSI_SYS_BUS));
        themeColors.get(2).put(Type.VSI_SYS_PORT, getColor(2, Type.VSI_SYS_PORT));
        themeColors.get(2).put(Type.VSI_SYS_PORT_FILL, getColor(2, Type.VSI_SYS_PORT_FILL));
        themeColors.get(2).put(Type.VSI_SYS_INTERFACE_PORT, getColor(2, Type.VSI_SYS_INTERFACE_PORT));
        themeColors.get(2).put(Type.VSI_SYS_INTERFACE_PORT_FILL, getColor(2, Type.VSI_SYS_INTERFACE_PORT_FILL));
        themeColors.get(2).put(Type.VSI_SYS_MOVE_INSTANCE_COLOR, getColor(2, Type.VSI_SYS_MOVE_INSTANCE_COLOR));
        themeColors.get(2).put(Type.VSI_SYS_COMMENT_BORDER, getColor(2, Type.VSI_SYS_COMMENT_BORDER));
        themeColors.get(2).put(Type.VSI_SYS_COMMENT_TEXT, getColor(2, Type.VSI_SYS_COMMENT_TEXT));
      }
      else
      {
        themeColors.get(1).put(Type.RSB_BACKGROUND, getColor(1, Type.RSB_BACKGROUND));
        themeColors.get(1).put(Type.RSB_SELECTION, getColor(1, Type.RSB_SELECTION));
        themeColors.get(1).put(Type.RSB_INSTANCE_TEXT, getColor(1, Type.RSB_INSTANCE_TEXT));
        themeColors.get(1).put(Type.RSB_INSTANCE_BORDER, getColor(1, Type.RSB_INSTANCE_BORDER));
        themeColors.get(1).put(Type.RSB_INSTANCE_FILL, getColor(1, Type.RSB_INSTANCE_FILL));
        themeColors.get(1).put(Type.RSB_HIERARCHY_FILL, getColor(1, Type.RSB_HIERARCHY_FILL));
        themeColors.get(1).put(Type.RSB_EXPANDED_HIERARCHY_FILL, getColor(1, Type.RSB_EXPANDED_HIERARCHY_FILL));
        themeColors.get(1).put(Type.RSB_PIN_TEXT, getColor(1, Type.RSB_PIN_TEXT));
        themeColors.get(1).put(Type.RSB_PORT_TEXT, getColor(1, Type.RSB_PORT_TEXT));
        themeColors.get(1).put(Type.RSB_CLOCK_NET, getColor(1, Type.RSB_CLOCK_NET));
        themeColors.get(1).put(Type.RSB_RESET_NET, getColor(1, Type.RSB_RESET_NET));
        themeColors.get(1).put(Type.RSB_INTERRUPT_NET, getColor(1, Type.RSB_INTERRUPT_NET));
        themeColors.get(1).put(Type.RSB_CLOCK_ENABLE_NET, getColor(1, Type.RSB_CLOCK_ENABLE_NET));
        themeColors.get(1).put(Type.RSB_DATA_NET, getColor(1, Type.RSB_DATA_NET));
        themeColors.get(1).put(Type.RSB_NET, getColor(1, Type.RSB_NET));
        themeColors.get(1).put(Type.RSB_AXI4MM_CONNECTION, getColor(1, Type.RSB_AXI4MM_CONNECTION));
        themeColors.get(1).put(Type.RSB_AXI4LITE_CONNECTION, getColor(1, Type.RSB_AXI4LITE_CONNECTION));
        themeColors.get(1).put(Type.RSB_AXI4STREAM_CONNECTION, getColor(1, Type.RSB_AXI4STREAM_CONNECTION));
        themeColors.get(1).put(Type.RSB_AXI3_CONNECTION, getColor(1, Type.RSB_AXI3_CONNECTION));
        themeColors.get(1).put(Type.RSB_AXIINI_CONNECTION, getColor(1, Type.RSB_AXIINI_CONNECTION));
        themeColors.get(1).put(Type.RSB_INTERFACE_CONNECTION, getColor(1, Type.RSB_INTERFACE_CONNECTION));
        themeColors.get(1).put(Type.RSB_BUS, getColor(1, Type.RSB_BUS));
        themeColors.get(1).put(Type.RSB_PORT, getColor(1, Type.RSB_PORT));
        themeColors.get(1).put(Type.RSB_PORT_FILL, getColor(1, Type.RSB_PORT_FILL));
        themeColors.get(1).put(Type.RSB_INTERFACE_PORT, getColor(1, Type.RSB_INTERFACE_PORT));
        themeColors.get(1).put(Type.RSB_INTERFACE_PORT_FILL, getColor(1, Type.RSB_INTERFACE_PORT_FILL));
        themeColors.get(1).put(Type.RSB_MOVE_INSTANCE_COLOR, getColor(1, Type.RSB_MOVE_INSTANCE_COLOR));
        themeColors.get(1).put(Type.RSB_COMMENT_BORDER, getColor(1, Type.RSB_COMMENT_BORDER));
        themeColors.get(1).put(Type.RSB_COMMENT_TEXT, getColor(1, Type.RSB_COMMENT_TEXT));
        
        themeColors.get(2).put(Type.RSB_BACKGROUND, getColor(2, Type.RSB_BACKGROUND));
        themeColors.get(2).put(Type.RSB_SELECTION, getColor(2, Type.RSB_SELECTION));
        themeColors.get(2).put(Type.RSB_INSTANCE_TEXT, getColor(2, Type.RSB_INSTANCE_TEXT));
        themeColors.get(2).put(Type.RSB_INSTANCE_BORDER, getColor(2, Type.RSB_INSTANCE_BORDER));
        themeColors.get(2).put(Type.RSB_INSTANCE_FILL, getColor(2, Type.RSB_INSTANCE_FILL));
        themeColors.get(2).put(Type.RSB_HIERARCHY_FILL, getColor(2, Type.RSB_HIERARCHY_FILL));
        themeColors.get(2).put(Type.RSB_EXPANDED_HIERARCHY_FILL, getColor(2, Type.RSB_EXPANDED_HIERARCHY_FILL));
        themeColors.get(2).put(Type.RSB_PIN_TEXT, getColor(2, Type.RSB_PIN_TEXT));
        themeColors.get(2).put(Type.RSB_PORT_TEXT, getColor(2, Type.RSB_PORT_TEXT));
        themeColors.get(2).put(Type.RSB_CLOCK_NET, getColor(2, Type.RSB_CLOCK_NET));
        themeColors.get(2).put(Type.RSB_RESET_NET, getColor(2, Type.RSB_RESET_NET));
        themeColors.get(2).put(Type.RSB_INTERRUPT_NET, getColor(2, Type.RSB_INTERRUPT_NET));
        themeColors.get(2).put(Type.RSB_CLOCK_ENABLE_NET, getColor(2, Type.RSB_CLOCK_ENABLE_NET));
        themeColors.get(2).put(Type.RSB_DATA_NET, getColor(2, Type.RSB_DATA_NET));
        themeColors.get(2).put(Type.RSB_NET, getColor(2, Type.RSB_NET));
        themeColors.get(2).put(Type.RSB_AXI4MM_CONNECTION, getColor(2, Type.RSB_AXI4MM_CONNECTION));
        themeColors.get(2).put(Type.RSB_AXI4LITE_CONNECTION, getColor(2, Type.RSB_AXI4LITE_CONNECTION));
        themeColors.get(2).put(Type.RSB_AXI4STREAM_CONNECTION, getColor(2, Type.RSB_AXI4STREAM_CONNECTION));
        themeColors.get(2).put(Type.RSB_AXI3_CONNECTION, getColor(2, Type.RSB_AXI3_CONNECTION));
        themeColors.get(2).put(Type.RSB_AXIINI_CONNECTION, getColor(2, Type.RSB_AXIINI_CONNECTION));
        themeColors.get(2).put(Type.RSB_INTERFACE_CONNECTION, getColor(2, Type.RSB_INTERFACE_CONNECTION));
        themeColors.get(2).put(Type.RSB_BUS, getColor(2, Type.RSB_BUS));
        themeColors.get(2).put(Type.RSB_PORT, getColor(2, Type.RSB_PORT));
        themeColors.get(2).put(Type.RSB_PORT_FILL, getColor(2, Type.RSB_PORT_FILL));
        themeColors.get(2).put(Type.RSB_INTERFACE_PORT, getColor(2, Type.RSB_INTERFACE_PORT));
        themeColors.get(2).put(Type.RSB_INTERFACE_PORT_FILL, getColor(2, Type.RSB_INTERFACE_PORT_FILL));
        themeColors.get(2).put(Type.RSB_MOVE_INSTANCE_COLOR, getColor(2, Type.RSB_MOVE_INSTANCE_COLOR));
        themeColors.get(2).put(Type.RSB_COMMENT_BORDER, getColor(2, Type.RSB_COMMENT_BORDER));
        themeColors.get(2).put(Type.RSB_COMMENT_TEXT, getColor(2, Type.RSB_COMMENT_TEXT));
      }
    }
    return themeColors;
  }
  
  /**
   * Brings a stored preset up to the current set of keys without overriding values already saved.
   * Layers, colours and general properties each go through an add-if-absent helper that checks the
   * default map and, when the key is missing, writes the same value into both default and current
   * maps. Two steps instead change only the default of an existing key, leaving the user's current
   * value alone.
   */
  private void updateMissingProperties(String viewName)
  {
    // Assumes the stored view exists; createFactoryViews calls this only after finding the name
    // among the stored views.
    EmotionalView view = UserPreferences.sharedInstance().getIPIView(viewName);
    // Layers added across all presets; "Display hardened connections" is the only one here that
    // starts off hidden.
    addMissingLayer(view, "Pin tie offs", "true");
    addMissingLayer(view, "Pins without parameter propagation", "true");
    addMissingLayer(view, "Mark debug", "true");
    addMissingLayer(view, "Display pins of hidden nets and interfaces", "true");
    addMissingLayer(view, "Display hardened connections", "false");
    addMissingLayer(view, "System ILA IP and related connections", "true");
    
    // Ordinary presets get these connection layers switched on if missing, matching what a newly
    // built ordinary preset shows.
    if (!viewName.equals(CLOCKING_AND_RESET_VIEW) && !viewName.equals(INTERRUPT_AND_AXI_4_LITE_VIEW))
    {
      addMissingLayer(view, "AXI4-Memory Map", "true");
      addMissingLayer(view, "AXI4-Memory Map Lite", "true");
      addMissingLayer(view, "xilinx.com:interface:bram_rtl:1.0", "true");
      addMissingLayer(view, "xilinx.com:interface:gpio_rtl:1.0", "true");
      addMissingLayer(view, "Clock Nets", "true");
      addMissingLayer(view, "Nets", "true");
      addMissingLayer(view, "Reset Nets", "true");
    }
    else
    {
      // The two focused presets get any net child or interface connection not yet known, switched
      // off, as in getLayers; names already stored keep their value, so layers added to the design
      // later arrive hidden.
      ArrayList<String> netsFirstLevelChildren = m_systemBuilderView.getNetsFirstLevelChildNodes();
      for (String netsChild : netsFirstLevelChildren)
        addMissingLayer(view, netsChild, "false");
      
      ArrayList<String> intfConnections = m_systemBuilderView.getAllInterfaceConnections();
      for (String intfConn : intfConnections)
        addMissingLayer(view, intfConn, "false");
      
      // Runs after the loop above, and only changes the default if the key exists.
      // TriState.Partial.name() stores the enum constant name, so the default becomes the string
      // "Partial" instead of "true" or "false".
      updateDefaultLayer(view, "Interface Connections", TriState.Partial.name());
    }
    
    
    // Colours missing from the stored preset are taken from the current preferences for the open
    // system's family, so a preset saved with one family gains the other's colours the first time
    // the other kind of system is open.
    if (m_systemBuilderView.getSystem().isVsiSystem())
    {
      addMissingColor(view, UserPreferences.Type.VSI_SYS_BACKGROUND, getColor(UserPreferences.Type.VSI_SYS_BACKGROUND));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_SELECTION, getColor(UserPreferences.Type.VSI_SYS_SELECTION));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_INSTANCE_TEXT, getColor(UserPreferences.Type.VSI_SYS_INSTANCE_TEXT));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_INSTANCE_BORDER, getColor(UserPreferences.Type.VSI_SYS_INSTANCE_BORDER));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_INSTANCE_FILL, getColor(UserPreferences.Type.VSI_SYS_INSTANCE_FILL));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_HIERARCHY_FILL, getColor(UserPreferences.Type.VSI_SYS_HIERARCHY_FILL));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, getColor(UserPreferences.Type.VSI_SYS_EXPANDED_HIERARCHY_FILL));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_PIN_TEXT, getColor(UserPreferences.Type.VSI_SYS_PIN_TEXT));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_PORT_TEXT, getColor(UserPreferences.Type.VSI_SYS_PORT_TEXT));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_CLOCK_NET, getColor(UserPreferences.Type.VSI_SYS_CLOCK_NET));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_RESET_NET, getColor(UserPreferences.Type.VSI_SYS_RESET_NET));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_INTERRUPT_NET, getColor(UserPreferences.Type.VSI_SYS_INTERRUPT_NET));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_CLOCK_ENABLE_NET, getColor(UserPreferences.Type.VSI_SYS_CLOCK_ENABLE_NET));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_DATA_NET, getColor(UserPreferences.Type.VSI_SYS_DATA_NET));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_NET, getColor(UserPreferences.Type.VSI_SYS_NET));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_AXI4MM_CONNECTION, getColor(UserPreferences.Type.VSI_SYS_AXI4MM_CONNECTION));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_AXI4LITE_CONNECTION, getColor(UserPreferences.Type.VSI_SYS_AXI4LITE_CONNECTION));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_AXI4STREAM_CONNECTION, getColor(UserPreferences.Type.VSI_SYS_AXI4STREAM_CONNECTION));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_AXI3_CONNECTION, getColor(UserPreferences.Type.VSI_SYS_AXI3_CONNECTION));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_AXIINI_CONNECTION, getColor(UserPreferences.Type.VSI_SYS_AXIINI_CONNECTION));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_INTERFACE_CONNECTION, getColor(UserPreferences.Type.VSI_SYS_INTERFACE_CONNECTION));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_BUS, getColor(UserPreferences.Type.VSI_SYS_BUS));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_PORT, getColor(UserPreferences.Type.VSI_SYS_PORT));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_PORT_FILL, getColor(UserPreferences.Type.VSI_SYS_PORT_FILL));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_INTERFACE_PORT, getColor(UserPreferences.Type.VSI_SYS_INTERFACE_PORT));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_INTERFACE_PORT_FILL, getColor(UserPreferences.Type.VSI_SYS_INTERFACE_PORT_FILL));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_MOVE_INSTANCE_COLOR, getColor(UserPreferences.Type.VSI_SYS_MOVE_INSTANCE_COLOR));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_COMMENT_BORDER, getColor(UserPreferences.Type.VSI_SYS_COMMENT_BORDER));
      addMissingColor(view, UserPreferences.Type.VSI_SYS_COMMENT_TEXT, getColor(UserPreferences.Type.VSI_SYS_COMMENT_TEXT));
    }
    else
    {
      addMissingColor(view, UserPreferences.Type.RSB_BACKGROUND, getColor(UserPreferences.Type.RSB_BACKGROUND));
      addMissingColor(view, UserPreferences.Type.RSB_SELECTION, getColor(UserPreferences.Type.RSB_SELECTION));
      addMissingColor(view, UserPreferences.Type.RSB_INSTANCE_TEXT, getColor(UserPreferences.Type.RSB_INSTANCE_TEXT));
      addMissingColor(view, UserPreferences.Type.RSB_INSTANCE_BORDER, getColor(UserPreferences.Type.RSB_INSTANCE_BORDER));
      addMissingColor(view, UserPreferences.Type.RSB_INSTANCE_FILL, getColor(UserPreferences.Type.RSB_INSTANCE_FILL));
      addMissingColor(view, UserPreferences.Type.RSB_HIERARCHY_FILL, getColor(UserPreferences.Type.RSB_HIERARCHY_FILL));
      addMissingColor(view, UserPreferences.Type.RSB_EXPANDED_HIERARCHY_FILL, getColor(UserPreferences.Type.RSB_EXPANDED_HIERARCHY_FILL));
      addMissingColor(view, UserPreferences.Type.RSB_PIN_TEXT, getColor(UserPreferences.Type.RSB_PIN_TEXT));
      addMissingColor(view, UserPreferences.Type.RSB_PORT_TEXT, getColor(UserPreferences.Type.RSB_PORT_TEXT));
      addMissingColor(view, UserPreferences.Type.RSB_CLOCK_NET, getColor(UserPreferences.Type.RSB_CLOCK_NET));
      addMissingColor(view, UserPreferences.Type.RSB_RESET_NET, getColor(UserPreferences.Type.RSB_RESET_NET));
      addMissingColor(view, UserPreferences.Type.RSB_INTERRUPT_NET, getColor(UserPreferences.Type.RSB_INTERRUPT_NET));
      addMissingColor(view, UserPreferences.Type.RSB_CLOCK_ENABLE_NET, getColor(UserPreferences.Type.RSB_CLOCK_ENABLE_NET));
      addMissingColor(view, UserPreferences.Type.RSB_DATA_NET, getColor(UserPreferences.Type.RSB_DATA_NET));
      addMissingColor(view, UserPreferences.Type.RSB_NET, getColor(UserPreferences.Type.RSB_NET));
      addMissingColor(view, UserPreferences.Type.RSB_AXI4MM_CONNECTION, getColor(UserPreferences.Type.RSB_AXI4MM_CONNECTION));
      addMissingColor(view, UserPreferences.Type.RSB_AXI4LITE_CONNECTION, getColor(UserPreferences.Type.RSB_AXI4LITE_CONNECTION));
      addMissingColor(view, UserPreferences.Type.RSB_AXI4STREAM_CONNECTION, getColor(UserPreferences.Type.RSB_AXI4STREAM_CONNECTION));
      addMissingColor(view, UserPreferences.Type.RSB_AXI3_CONNECTION, getColor(UserPreferences.Type.RSB_AXI3_CONNECTION));
      addMissingColor(view, UserPreferences.Type.RSB_AXIINI_CONNECTION, getColor(UserPreferences.Type.RSB_AXIINI_CONNECTION));
      addMissingColor(view, UserPreferences.Type.RSB_INTERFACE_CONNECTION, getColor(UserPreferences.Type.RSB_INTERFACE_CONNECTION));
      addMissingColor(view, UserPreferences.Type.RSB_BUS, getColor(UserPreferences.Type.RSB_BUS));
      addMissingColor(view, UserPreferences.Type.RSB_PORT, getColor(UserPreferences.Type.RSB_PORT));
      addMissingColor(view, UserPreferences.Type.RSB_PORT_FILL, getColor(UserPreferences.Type.RSB_PORT_FILL));
      addMissingColor(view, UserPreferences.Type.RSB_INTERFACE_PORT, getColor(UserPreferences.Type.RSB_INTERFACE_PORT));
      addMissingColor(view, UserPreferences.Type.RSB_INTERFACE_PORT_FILL, getColor(UserPreferences.Type.RSB_INTERFACE_PORT_FILL));
      addMissingColor(view, UserPreferences.Type.RSB_MOVE_INSTANCE_COLOR, getColor(UserPreferences.Type.RSB_MOVE_INSTANCE_COLOR));
      addMissingColor(view, UserPreferences.Type.RSB_COMMENT_BORDER, getColor(UserPreferences.Type.RSB_COMMENT_BORDER));
      addMissingColor(view, UserPreferences.Type.RSB_COMMENT_TEXT, getColor(UserPreferences.Type.RSB_COMMENT_TEXT));
    }
    
    // Theme colours are handled only under the upgraded look and feel, like in createFactoryViews.
    if (HSystem.upgradeLookAndFeel())
    {
      // Theme colours are added as a whole only when the view has no default theme colours at all;
      // a view that already has them is not checked type by type, so a missing type inside a theme
      // stays missing.
      if (view.getViewColors().getDefaultThemesColors() == null)
      {
        HashMap<Integer, HashMap<Type, Color>> themeColors = getThemeColors(viewName);
        view.getViewColors().setThemeColors(themeColors, new LinkedHashMap<Integer, HashMap<Type, Color>>(themeColors));
      }
    }
    
    // Fill-in values mirror current preferences for the non-filter flags. Unlike
    // getGeneralProperties, no preset forces values here except the addressing and
    // external-interface filters below, so a missing key in a stored "No Loops" preset gets the
    // user's avoid-loops preference, not true.
    UserPreferences prefs = UserPreferences.sharedInstance();
    addMissingGeneralProperty(view, "RSB_SHOW_HIERARCHY_NAVIGATION_BAR", prefs.getPreference("RSB_SHOW_HIERARCHY_NAVIGATION_BAR", false));
    addMissingGeneralProperty(view, "RSB_ALLOW_MOVING_PINNED_OBJ", prefs.getPreference("RSB_ALLOW_MOVING_PINNED_OBJ", true));
    addMissingGeneralProperty(view, "RSB_FLEXIBLE_PIN_GAPS", UserPreferences.isIPIAdjustPins());
    addMissingGeneralProperty(view, "RSB_BUNDLE_NETS", UserPreferences.isIPIBundleNets());
    addMissingGeneralProperty(view, "RSB_BUNDLE_NETS_BY_PIN_DIRECTION", UserPreferences.isIPIBundleNetsByDir());
    addMissingGeneralProperty(view, "RSB_BUNDLE_NETS_BY_TYPE", UserPreferences.isIPIBundleNetsByType());
    addMissingGeneralProperty(view, "RSB_BUNDLE_HARDENED_CONNECTIONS", UserPreferences.isIPIBundleHardConnections());
    addMissingGeneralProperty(view, "RSB_AVOID_LOOPS", UserPreferences.isIPIAvoidLoops());
    addMissingGeneralProperty(view, "IPI_ELIDE_LONG_TEXT", prefs.getPreference("IPI_ELIDE_LONG_TEXT", false));
    addMissingGeneralProperty(view, "SHOW_DISPLAY_STRING_NAMES", prefs.getPreference("SHOW_DISPLAY_STRING_NAMES", false));
    addMissingGeneralProperty(view, "DISPLAY_SIGNAL_NAMES", prefs.getPreference("DISPLAY_SIGNAL_NAMES", false));
    // Missing key starts true for every preset; for the clocking preset the default is set to true
    // again at the end of this method.
    addMissingGeneralProperty(view, "RSB_SHOW_BLOCKS_WITHOUT_INTERFACES", true);
    if (viewName.equals(ADDRESSING_VIEW))
      addMissingGeneralProperty(view, "RSB_SHOW_BLOCKS_WITHOUT_ADDRESSING", false);
    else
      addMissingGeneralProperty(view, "RSB_SHOW_BLOCKS_WITHOUT_ADDRESSING", true);
    addMissingGeneralProperty(view, "RSB_SHOW_BLOCKS_WITHOUT_CONNECTIONS", true);
    addMissingGeneralProperty(view, "RSB_SHOW_SUB_BLOCKS_WITHOUT_CONNECTIONS", true);
    addMissingGeneralProperty(view, "RSB_SHOW_EXTERNAL_PORTS_WITHOUT_CONNECTIONS", true);
    addMissingGeneralProperty(view, "RSB_SHOW_UNCONNECTED_BLOCK_PINS", true);
    // Same choice of four focused presets as getGeneralProperties makes for this filter.
    if (viewName.equals(INTERFACES_VIEW) || viewName.equals(ADDRESSING_VIEW) || viewName.equals(CLOCKING_AND_RESET_VIEW) || viewName.equals(INTERRUPT_AND_AXI_4_LITE_VIEW))
      addMissingGeneralProperty(view, "RSB_SHOW_EXTERNAL_INTERFACES_WITHOUT_CONNECTIONS", false);
    else
      addMissingGeneralProperty(view, "RSB_SHOW_EXTERNAL_INTERFACES_WITHOUT_CONNECTIONS", true);
   
    // Must come after the add above: that call guarantees the key exists, so this update always
    // lands. Only the default map changes; the preset's current value stays as the user left it.
    if (viewName.equals(CLOCKING_AND_RESET_VIEW))
      updateDefaultGeneralProperty(view, "RSB_SHOW_BLOCKS_WITHOUT_INTERFACES", true);
  }

  /**
   * Checks only the default map for the key, then writes both maps, so a key present in current
   * layers but absent from defaults has its current value replaced by defaultValue.
   */
  private void addMissingLayer(EmotionalView view, String layerName, String defaultValue)
  {
    ViewLayers layers = view.getViewLayers();
    if (!layers.getDefaultLayers().containsKey(layerName))
    {
      layers.getDefaultLayers().put(layerName, defaultValue);
      layers.getLayers().put(layerName, defaultValue);
    }
  }
  
  /**
   * Leaves the current layers untouched and does nothing when the key is absent, so it can only
   * change defaults that an earlier step or a saved view put there.
   */
  private void updateDefaultLayer(EmotionalView view, String layerName, String defaultValue)
  {
    ViewLayers layers = view.getViewLayers();
    if (layers.getDefaultLayers().containsKey(layerName))
      layers.getDefaultLayers().put(layerName, defaultValue);
  }
  
  /**
   * Same add-if-absent rule as addMissingLayer for colours: presence is judged by the default
   * colours, and a missing type is written to both maps with the same Color.
   */
  private void addMissingColor(EmotionalView view, Type colorName, Color defaultColor)
  {
    ViewColors colors = view.getViewColors();
    if (!colors.getDefaultColors().containsKey(colorName))
    {
      colors.getDefaultColors().put(colorName, defaultColor);
      colors.getColors().put(colorName, defaultColor);
    }
  }
  
  /**
   * Same add-if-absent rule for boolean flags; a key with a null value in the defaults still
   * counts as present and is not replaced.
   */
  private void addMissingGeneralProperty(EmotionalView view, String name, Boolean value)
  {
    ViewGeneralProperties generalProperties = view.getViewGeneralProperties();
    if (!generalProperties.getDefaultGeneralProperties().containsKey(name))
    {
      generalProperties.getDefaultGeneralProperties().put(name, value);
      generalProperties.getGeneralProperties().put(name, value);
    }
  }
  
  /**
   * Overwrites only the default value of a flag that is already present, so resetting the view to
   * defaults applies it but the live setting is not changed.
   */
  private void updateDefaultGeneralProperty(EmotionalView view, String name, Boolean value)
  {
    ViewGeneralProperties generalProperties = view.getViewGeneralProperties();
    if (generalProperties.getDefaultGeneralProperties().containsKey(name))
      generalProperties.getDefaultGeneralProperties().put(name, value);
  }
}
