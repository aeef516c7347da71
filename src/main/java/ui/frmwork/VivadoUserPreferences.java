/*
 * Keeps this application's display and history preferences on top of UserPreferences: schematic
 * and system-builder colour tables, per-type display properties for XGD and NoC objects,
 * bundle-net bins, metric heat-map bins, congestion metric specs, repository paths and recent-item
 * lists. Type defaults arrive through addXgdDefaultTheme and addXgdLightTheme into static maps
 * shared by every instance, and go to the NoC maps while setNocLayerLoading(true) is in effect;
 * the init*Theme methods then copy those defaults into per-instance maps. With the upgraded look
 * and feel, lookups and edits use the per-theme map for getBaseTheme(), or theme 2 when
 * useFloorplanInDarkMode() is true; otherwise they use one unthemed map, and the NoC map is the
 * fallback in both cases. The load and store hooks read and write the same element names and key
 * prefixes in XML documents, properties files and optional generated Java source, so a name
 * changed on one side must be changed on the other.
 */
package ui.frmwork;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import ui.utils.HSystem;
import ui.utils.swing.color.HColorUtils;
import java.awt.Color;
import java.util.Set;
import java.util.Arrays;
import javax.xml.xpath.XPathExpressionException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import ui.data.common.ParamMgr;
import ui.utils.Strings;
import ui.utils.Xhub;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Properties;
import ui.utils.collection.couples.Pair;
import java.util.Iterator;
import ui.data.metrics.MetricProperty;
import ui.data.metrics.MetricSpec;
import ui.frmwork.event.HEvent;

public final class VivadoUserPreferences extends UserPreferences {
    
    /**
     * These three strings equal the element names handled in loadOneNode and written by
     * storeXhubEngineData, storeMetricProperties and storeNocHeatmapDisplayPreferences. Those
     * methods spell the names as literals, so changing a constant here changes neither reading nor
     * writing.
     */
    public final static String CONGESTION_DATA = "congestion_data";
    public final static String XHUB_ENGINE_DATA = "xhub_engine_data";
    public final static String NOC_HEATMAP_DISPLAY = "noc_heatmap_display";
    
    /**
     * Keys accepted by addXgdDefaultTheme while NoC layer definitions are loading; in that mode a
     * default for any other key is dropped. Its eleven entries are the keys of the eleven XgdType
     * constants below. Light-theme definitions are not filtered by this list.
     */
    public final static String[] ms_validNocXgdTypes = {
        "XGD_NOC_TEXT",
        "XGD_NOC_DDRC",
        "XGD_NOC_MASTER",
        "XGD_NOC_SLAVE",
        "XGD_NOC_SWITCH",
        "XGD_NOC_PORT",
        "XGD_NOC_WIRE",
        "XGD_NOC_BOUNDARY",
        "XGD_ME_CHANNEL",
        "XGD_ME_PLSHIM",
        "XGD_ME_NOCSHIM"
    };

    ///////////////////////////////////////////////////////////////////////////
    /// CLASS XGD OBJECT TYPES BLOCK
    /// These represent object types that can be in a design loaded from an
    /// xgd. They are used as keys into the class HashMaps.
    ///////////////////////////////////////////////////////////////////////////

    public final static UserPreferences.XgdType XGD_ME_CHANNEL = new UserPreferences.XgdType("XGD_ME_CHANNEL", "AIE Channel");
    /**
     * Each constant pairs a key with a display name. The NoC init methods build new XgdType
     * objects from these same key and name strings instead of reusing the constants, and the
     * properties and XML loaders match types by comparing getKey() strings.
     */
    public final static UserPreferences.XgdType XGD_ME_NOCSHIM = new UserPreferences.XgdType("XGD_ME_NOCSHIM", "AIE NOCShim");
    public final static UserPreferences.XgdType XGD_ME_PLSHIM = new UserPreferences.XgdType("XGD_ME_PLSHIM", "AIE PLShim");
    public final static UserPreferences.XgdType XGD_NOC_BOUNDARY = new UserPreferences.XgdType("XGD_NOC_BOUNDARY", "NoC Boundary");
    public final static UserPreferences.XgdType XGD_NOC_DDRC = new UserPreferences.XgdType("XGD_NOC_DDRC", "NoC DDRC");
    public final static UserPreferences.XgdType XGD_NOC_MASTER = new UserPreferences.XgdType("XGD_NOC_MASTER", "NoC Master");
    public final static UserPreferences.XgdType XGD_NOC_PORT = new UserPreferences.XgdType("XGD_NOC_PORT", "NoC Port");
    public final static UserPreferences.XgdType XGD_NOC_SLAVE = new UserPreferences.XgdType("XGD_NOC_SLAVE", "NoC Slave");
    public final static UserPreferences.XgdType XGD_NOC_SWITCH = new UserPreferences.XgdType("XGD_NOC_SWITCH", "NoC Switch");
    public final static UserPreferences.XgdType XGD_NOC_TEXT = new UserPreferences.XgdType("XGD_NOC_TEXT", "NoC Text");
    public final static UserPreferences.XgdType XGD_NOC_WIRE = new UserPreferences.XgdType("XGD_NOC_WIRE", "NoC Channel");

    /**
     * Unthemed map used for every XGD lookup when the upgraded look and feel is off.
     * storeExclusiveToINI, copyThemeExclusively, assignThemeExclusively and compareTheme work on
     * it in either mode.
     */
    protected HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties> m_xgdObjectsDisplayProperties;
    /**
     * Per-theme maps keyed by theme number; the shown code fills keys 1 and 2 through
     * initXgdNewLightTheme and initXgdNewDarkTheme. With the upgraded look and feel,
     * getXgdThemeObjectDisplayMap picks one of these by theme number, and get returns null for a
     * number that was never filled.
     */
    protected HashMap<Integer, HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties>> m_xgdThemeObjectsDisplayProperties;
    /**
     * NoC object display properties. initNocXgdDefaultTheme or initNocXgdDarkTheme fills them with
     * fixed colours, and every per-type getter and setter consults them after the XGD map misses.
     */
    protected HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties> m_nocObjectsDisplayProperties;
    /**
     * Bundle-net bins, keyed 0 to 6 once an initExclusive*Theme method has run. Each entry carries
     * an m_from/m_to net-count range that getBundleNetGroupIndex searches.
     */
    protected HashMap<Integer, UserPreferences.BundleNetDisplayProperties> m_bundleNetDisplayProperties;

    // pre-defined static (XGD Theme) default object display properties for theme classic
    protected static HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties> ms_xgdDefaultThemeObjectsDisplayProperties = new HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties>(50);

    // pre-defined static (XGD Theme) default object display properties for theme light
    protected static HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties> ms_xgdLightThemeObjectsDisplayProperties = new HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties>(50);

    // pre-defined static (Nocxd Theme) default object display properties for theme classic
    protected static HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties> ms_nocDefaultThemeObjectsDisplayProperties = new HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties>(50);

    // pre-defined statics (Nocxd Theme) object display properties for theme light
    protected static HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties> ms_nocLightThemeObjectsDisplayProperties = new HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties>(50);
    
    // flag to indicate that we are loading properties from XGD and NOC_DEF file layers
    protected static boolean ms_loadingNocXgdLayerDef = false;
    
    // current metric display properties
    protected HashMap<String, UserPreferences.MetricDisplayProps> m_metricDisplayMap;
    // current noc heat map display properties
    protected HashMap<String, UserPreferences.MetricDisplayProps> m_nocHeatDisplayMap;
    
    /**
     * Maps a metric spec name to its property name/value pairs. loadMetricProperties stores
     * Strings read from XML, while addMetricSpec stores whatever MetricProperty.getValue()
     * returns; storeMetricProperties writes each value through toString().
     */
    protected Map<String, Map<String, Object>> m_metricProperties;

    // property to control number of recent projects to open
    public final static String NUM_RECENT_PROJECTS = "NUM_RECENT_PROJECTS";
    /**
     * The *_DEFAULT counts for files, projects, checkpoints, directories and IP match the literal
     * limits 10, 10, 10, 15 and 5 passed in loadFromExclusiveProperties. That legacy load uses the
     * literals, not these constants, so changing a default here does not change it.
     */
    public static final int NUM_RECENT_PROJECTS_DEFAULT = 10;
    
    public final static String NUM_RECENT_CHECKPOINTS = "NUM_RECENT_CHECKPOINTS";
    public static final int NUM_RECENT_CHECKPOINTS_DEFAULT = 10;
    
    // property to control number of recent directories to open
    public final static String NUM_RECENT_DIRECTORIES = "NUM_RECENT_DIRECTORIES";
    public static final int NUM_RECENT_DIRECTORIES_DEFAULT = 15;

    // property to control number of recent files to open
    public final static String NUM_RECENT_FILES = "NUM_RECENT_FILES";
    public static final int NUM_RECENT_FILES_DEFAULT = 10;
    
    // property to control if run setup should be prompted for straight out of create run condition
    public final static String PROMPT_CREATE_NEW_RUN = "PROMPT_CREATE_NEW_RUN";

    // property for storing recent projects
    public final static String RECENT_PROJECTS_PROPERTY = "RECENT_PROJECTS";
    
    // property for storing recent ip
    public final static String RECENT_IP_PROPERTY = "RECENT_IP";
    
    // property for storing recent checkpoints
    public final static String RECENT_CHECKPOINTS_PROPERTY = "RECENT_CHECKPOINTS";
    
    // property for storing recent files
    public final static String RECENT_FILES_PROPERTY = "RECENT_FILES";
    
    // property to control whether to reopen the last project on application startup
    public final static String REOPEN_LAST_PROJECT_ON_STARTUP = "REOPEN_LAST_PROJECT_ON_STARTUP";

    // property for storing recent directories
    public final static String RECENT_DIRECTORIES = "RECENT_DIRECTORIES";

    // property for storing the default project location
    public final static String PROJECT_LOCATION_PREFERENCE = "PROJECT_LOCATION_PREFERENCE";
    
    //
    // recent file management
    //
    private ArrayList<String> m_recentFiles;
    /**
     * These recent-item lists are allocated in initExclusiveParams and filled by
     * loadExclusiveGeneralProperties, setExclusivePreferenceFromList or the legacy properties
     * load; storeExclusiveGeneralPreferences writes them. getExclusivePreferenceAsList returns
     * these list objects themselves, so a caller's edits change what is stored next.
     */
    private ArrayList<String> m_recentDirectories;
    private ArrayList<String> m_recentProjects;
    private ArrayList<String> m_recentCheckpoints;
    
    //
    // recent ip management
    //
    private ArrayList<String> m_recentIP;
    
    // recent hardware servers and targets
    private ArrayList<String> m_recentHardwareServers;
    /**
     * Read and written under the literal name RECENT_VXC_SERVERS in every load and store path
     * here, so saved XVC entries come back only while that spelling matches on both sides.
     */
    private ArrayList<String> m_recentXVCServers;
    private ArrayList<String> m_recentHardwareTargets;

    // property to control number of recent ip
    public final static String NUM_RECENT_IP = "NUM_RECENT_IP";
    /**
     * Matches the limit of 5 passed for RECENT_IP in the legacy properties load.
     */
    public static final int NUM_RECENT_IP_DEFAULT = 5;
    
    // property to store the list of default locations for ip
    public final static String DEFAULT_IP_LOCATION = "DEFAULT_IP_LOCATION";

    // property to store the list of default targets for ip
    public final static String DEFAULT_IP_OUTPUT_PRODUCTS = "DEFAULT_IP_TARGETS";
    
    // preference to store the default location for example designs
    public final static String DEFAULT_IP_EXAMPLE_LOCATION = "DEFAULT_IP_EXAMPLE_LOCATION";

    // preference to store the default location when customizing ip
    public final static String DEFAULT_CREATE_IP_LOCATION = "DEFAULT_CREATE_IP_LOCATION";

    // property to control whether we show parts section in manage ip
    public final static String MANAGE_IP_PART = "MANAGE_IP_PART";

    // property to control whether we show simulation language section in manage ip
    public final static String MANAGE_IP_SIMULATION_LANGUAGE = "MANAGE_IP_SIMULATION_LANGUAGE";
    
    // property to control whether we show simulation (vivado simulator) section in manage ip
    public final static String MANAGE_IP_SIMULATOR = "MANAGE_IP_SIMULATOR";

    // property to control whether we notify on manage ip dialog
    public final static String NOTIFY_MANAGE_IP_INFO = "NOTIFY_MANAGE_IP_INFO";

    // packager preferences
    public final static String PACKAGER_EXCLUDE_EXTENSIONS = "PACKAGER_EXCLUDE_EXTENSIONS";
    public final static String PACKAGER_DEFAULT_VENDOR = "PACKAGER_DEFAULT_VENDOR";
    public final static String PACKAGER_DEFAULT_LIBRARY = "PACKAGER_DEFAULT_LIBRARY";
    public final static String PACKAGER_DEFAULT_TAXONOMY = "PACKAGER_DEFAULT_TAXONOMY";
    public final static String PACKAGER_AUTO_CLOSE = "PACKAGER_AUTO_CLOSE";
    public final static String PACKAGER_AUTO_INCLUDE_SOURCE_PROJECT_ARCHIVE = "PACKAGER_AUTO_INCLUDE_SOURCE_PROJECT_ARCHIVE";
    public final static String PACKAGER_AUTO_DEPLOY = "PACKAGER_AUTO_DEPLOY";
    public final static String PACKAGER_AUTO_ARCHIVE = "PACKAGER_AUTO_ARCHIVE";
    public final static String PACKAGER_ENCRYPT_IP = "PACKAGER_ENCRYPT_IP";
    public final static String PACKAGER_ENCRYPT_IP_KEY_FILE = "PACKAGER_ENCRYPT_IP_KEY_FILE";
    public final static String PACKAGER_AUTO_DELETE_IP_PROJECT = "PACKAGER_AUTO_DELETE_IP_PROJECT";    
    public final static String PACKAGER_PREVIOUS_PACKAGE_DIRECTORY = "PACKAGER_PREVIOUS_PACKAGE_DIRECTORY";    
    public final static String PACKAGER_FLAT_PARAMETER_LIST = "PACKAGER_FLAT_PARAMETER_LIST";    

    /**
     * control whether the IP Status Results Up to Date checkbox is present
     * after upgrading an IP
     */
    public static final String IP_STATUS_RESULTS_UP_TO_DATE_CHECKBOX = "IP_STATUS_RESULTS_UP_TO_DATE_CHECKBOX";    
    
    /**
     * control whether to generate a upgrade log file after mass upgrade of IP
     */
    public static final String UPGRADE_IP_GENERATE_LOG_FILE = "UPGRADE_IP_GENERATE_LOG_FILE";    
    
    /**
     * control where to generate a upgrade log file after mass upgrade of IP
     */
    public static final String UPGRADE_IP_LOG_FILE_LOCATION = "UPGRADE_IP_LOG_FILE_LOCATION";    

    /**
     * control where to place a customized IP
     */
    public static final String CUSTOMIZED_IP_DEFAULT_LOCATION = "CUSTOMIZED_IP_DEFAULT_LOCATION";    
    
    public final static String ENABLE_RPM_SUPPORT_IN_GUI = "ENABLE_RPM_SUPPORT_IN_GUI";

    // property to control number of recent hardware servers to saved
    public final static String NUM_RECENT_HARDWARE_SERVERS = "NUM_RECENT_HARDWARE_SERVERS";
    /**
     * Count key read by the legacy properties load for the XVC server list, which uses a limit of
     * 15 there.
     */
    public final static String NUM_RECENT_XVC_SERVERS = "NUM_RECENT_XVC_SERVERS";

    // property to control number of recent hardware targets to saved
    public final static String NUM_RECENT_HARDWARE_TARGETS = "NUM_RECENT_HARDWARE_TARGETS";
    
    // property to store recently used hardware servers and targets
    public final static String RECENT_HARDWARE_SERVERS = "RECENT_HARDWARE_SERVERS";
    /**
     * Its value is the exact element and property name that the load, store and list-access
     * switches below use for the XVC server list.
     */
    public final static String RECENT_XVC_SERVERS = "RECENT_VXC_SERVERS";
    public final static String RECENT_HARDWARE_TARGETS = "RECENT_HARDWARE_TARGETS";
    
    // maximum number of hardware servers 
    public final static int MAX_HARDWARE_SERVERS_COUNT = 15;
    
    // hardware preferences
    public final static String CONFIRM_SET_CFGMEM = "CONFIRM_SET_CFGMEM";
    public final static String OPEN_IN_DEBUG_LAYOUT = "OPEN_IN_DEBUG_LAYOUT";
    public final static String SKIP_RUN_SETUP_DEBUG = "SKIP_RUN_SETUP_DEBUG";
    public final static String PROG_CFGMEM_NO_ERASE = "PROG_CFGMEM_NO_ERASE";
    public final static String AUTO_DETECT_SIO_LINKS = "AUTO_DETECT_SIO_LINKS";
    public final static String PROMPT_AUTO_DETECT_SIO_LINKS = "PROMPT_AUTO_DETECT_SIO_LINKS";
    public final static String CONFIRM_PROGRAM_EFUSE = "CONFIRM_PROGRAM_EFUSE";
    public final static String AUTO_CREATE_HW_DASHBOARDS = "AUTO_CREATE_HW_DASHBOARDS";
    public final static String CONFIRM_DELETE_HW_DASHBOARD = "CONFIRM_DELETE_HW_DASHBOARD";
    public final static String OPEN_TARGET_WIZARD_IS_REMOTE_SERVER = "OPEN_TARGET_WIZARD_IS_REMOTE_SERVER";
    public final static String CONFIRM_CLOSE_WAVEFORMS = "CONFIRM_CLOSE_WAVEFORMS";
    public final static String PROMPT_CLOSE_TARGET_ERROR = "PROMPT_CLOSE_TARGET_ERROR";
    
    /**
     * Picks theme number 1 when HSystem.upgradeLookAndFeel() is true and 0 otherwise, then passes
     * that number to the int constructor.
     */
    public VivadoUserPreferences() {
        // theme 1 is light, 0 is classic
        this(HSystem.upgradeLookAndFeel()
                ? 1 : 0);
    }
    /**
     * Passes the theme number straight to UserPreferences; all further setup happens in the
     * overridden init and load hooks.
     */
    public VivadoUserPreferences(int themeType) {
        super(themeType);
    }
    /**
     * Sets one static flag shared by every instance. While it is true, addXgdDefaultTheme and
     * addXgdLightTheme store into the NoC default and light maps, and
     * getXgdDefaultThemeObjectDisplayKeySet reports NoC keys. Callers must set it back to false
     * before ordinary XGD definitions are loaded, or those would also go to the NoC maps.
     */
    public static void setNocLayerLoading(boolean loading) {
        VivadoUserPreferences.ms_loadingNocXgdLayerDef = loading;
    }

  /** Initializes parameters for schematic related classes in java. */
  @Override
  public void initSchematicTypes(boolean isDefaultTheme, int theme) {
    // Only the upgraded look and feel uses the colour sets below; otherwise the superclass
    // initialises schematic colours. In the upgraded path the current colours are set first from
    // the theme argument, and then the per-theme tables for themes 2 and 1 are filled.
    if (HSystem.upgradeLookAndFeel()) {
      // Theme 2 gets the same values as the theme 2 table further down. Every other theme number,
      // 0 and 1 included, gets the light set, which equals the theme 1 table. A colour changed
      // here must also be changed in its matching table to keep the two in step.
      if (theme == 2) {
        setGeneralColor(Type.SCHEM_BACKGROUND, HColorUtils.stringToColor("21222B"));
        setGeneralColor(Type.SCHEM_FOREGROUND, HColorUtils.stringToColor("F7F8F9"));
        setGeneralColor(Type.SCHEM_MARKERS    , HColorUtils.stringToColor("ffff00"));
        setGeneralColor(Type.SCHEM_SELECTION  , HColorUtils.stringToColor("58A2FF"));
        setGeneralColor(Type.SCHEM_BUS        , HColorUtils.stringToColor("009633"));
        setGeneralColor(Type.SCHEM_BUS_RIPPER , HColorUtils.stringToColor("FFFFFF"));

        setGeneralColor(Type.SCHEM_FILL_0     , HColorUtils.stringToColor("50306C"));
        setGeneralColor(Type.SCHEM_FILL_1     , HColorUtils.stringToColor("2E446D"));
        setGeneralColor(Type.SCHEM_FILL_2     , HColorUtils.stringToColor("f0f0f0"));
        setGeneralColor(Type.SCHEM_INSTANCE_TEXT, HColorUtils.stringToColor("F7F8F9"));
        setGeneralColor(Type.SCHEM_CELL_TEXT  , HColorUtils.stringToColor("F7F8F9"));
        setGeneralColor(Type.SCHEM_INST_0     , HColorUtils.stringToColor("797F8E"));
        setGeneralColor(Type.SCHEM_INST_1     , HColorUtils.stringToColor("797F8E"));
        setGeneralColor(Type.SCHEM_INST_2     , HColorUtils.stringToColor("797F8E"));
        setGeneralColor(Type.SCHEM_NET        , HColorUtils.stringToColor("628D30"));
        setGeneralColor(Type.SCHEM_PIN_TEXT   , HColorUtils.stringToColor("F7F8F9"));
        setGeneralColor(Type.SCHEM_PORT       , HColorUtils.stringToColor("FFFFFF"));
        setGeneralColor(Type.SCHEM_PORT_TEXT  , HColorUtils.stringToColor("F7F8F9"));

        setGeneralColor(Type.SCHEM_EXPANDED_HIER_FILL  , HColorUtils.stringToColor("21222B"));
        setGeneralColor(Type.SCHEM_ATTRIBUTE           , HColorUtils.stringToColor("FFFFFF"));
        setGeneralColor(Type.SCHEM_NEG_SLACK           , HColorUtils.stringToColor("E53935"));
      }
      else {
        setGeneralColor(Type.SCHEM_BACKGROUND, HColorUtils.stringToColor("FFFFFF"));
        setGeneralColor(Type.SCHEM_FOREGROUND, HColorUtils.stringToColor("1C1F28"));
        setGeneralColor(Type.SCHEM_MARKERS    , HColorUtils.stringToColor("ffff00"));
        setGeneralColor(Type.SCHEM_SELECTION  , HColorUtils.stringToColor("396CEF"));
        setGeneralColor(Type.SCHEM_BUS        , HColorUtils.stringToColor("009633"));
        setGeneralColor(Type.SCHEM_BUS_RIPPER , HColorUtils.stringToColor("000000"));
        setGeneralColor(Type.SCHEM_FILL_0     , HColorUtils.stringToColor("E5C7FF"));
        setGeneralColor(Type.SCHEM_FILL_1     , HColorUtils.stringToColor("CDE5FF"));
        setGeneralColor(Type.SCHEM_FILL_2     , HColorUtils.stringToColor("f0f0f0"));
        setGeneralColor(Type.SCHEM_INSTANCE_TEXT, HColorUtils.stringToColor("1C1F28"));
        setGeneralColor(Type.SCHEM_CELL_TEXT  , HColorUtils.stringToColor("1C1F28"));
        setGeneralColor(Type.SCHEM_INST_0     , HColorUtils.stringToColor("575d6c"));
        setGeneralColor(Type.SCHEM_INST_1     , HColorUtils.stringToColor("575d6c"));
        setGeneralColor(Type.SCHEM_INST_2     , HColorUtils.stringToColor("0"));
        setGeneralColor(Type.SCHEM_NET        , HColorUtils.stringToColor("8BC34A"));
        setGeneralColor(Type.SCHEM_PIN_TEXT   , HColorUtils.stringToColor("1C1F28"));
        setGeneralColor(Type.SCHEM_PORT       , HColorUtils.stringToColor("000000"));
        setGeneralColor(Type.SCHEM_PORT_TEXT  , HColorUtils.stringToColor("1C1F28"));

        setGeneralColor(Type.SCHEM_EXPANDED_HIER_FILL  , HColorUtils.stringToColor("FFFFFF"));
        setGeneralColor(Type.SCHEM_ATTRIBUTE           , HColorUtils.stringToColor("000000"));
        setGeneralColor(Type.SCHEM_NEG_SLACK           , HColorUtils.stringToColor("E53935"));
      }

      // Color set for theme 2 (dark)
      // ---------------------------------------------------------------------------
      setGeneralColor(2, Type.SCHEM_BACKGROUND    , HColorUtils.stringToColor("21222B"));
      // The theme tables are written on every upgraded call, whatever the theme argument, so both
      // themes always receive a full schematic set.
      setGeneralColor(2, Type.SCHEM_FOREGROUND    , HColorUtils.stringToColor("F7F8F9"));
      setGeneralColor(2, Type.SCHEM_MARKERS       , HColorUtils.stringToColor("ffff00"));
      setGeneralColor(2, Type.SCHEM_SELECTION     , HColorUtils.stringToColor("58A2FF"));
      setGeneralColor(2, Type.SCHEM_BUS           , HColorUtils.stringToColor("009633"));
      setGeneralColor(2, Type.SCHEM_BUS_RIPPER    , HColorUtils.stringToColor("FFFFFF"));
      setGeneralColor(2, Type.SCHEM_FILL_0        , HColorUtils.stringToColor("50306C"));
      setGeneralColor(2, Type.SCHEM_FILL_1        , HColorUtils.stringToColor("2E446D"));
      setGeneralColor(2, Type.SCHEM_FILL_2        , HColorUtils.stringToColor("f0f0f0"));
      setGeneralColor(2, Type.SCHEM_INSTANCE_TEXT , HColorUtils.stringToColor("F7F8F9"));
      setGeneralColor(2, Type.SCHEM_CELL_TEXT     , HColorUtils.stringToColor("F7F8F9"));
      setGeneralColor(2, Type.SCHEM_INST_0        , HColorUtils.stringToColor("797F8E"));
      setGeneralColor(2, Type.SCHEM_INST_1        , HColorUtils.stringToColor("797F8E"));
      setGeneralColor(2, Type.SCHEM_INST_2        , HColorUtils.stringToColor("797F8E"));
      setGeneralColor(2, Type.SCHEM_NET           , HColorUtils.stringToColor("628D30"));
      setGeneralColor(2, Type.SCHEM_PIN_TEXT      , HColorUtils.stringToColor("F7F8F9"));
      setGeneralColor(2, Type.SCHEM_PORT          , HColorUtils.stringToColor("FFFFFF"));
      setGeneralColor(2, Type.SCHEM_PORT_TEXT     , HColorUtils.stringToColor("F7F8F9"));

      setGeneralColor(2, Type.SCHEM_EXPANDED_HIER_FILL  , HColorUtils.stringToColor("21222B"));
      setGeneralColor(2, Type.SCHEM_ATTRIBUTE            , HColorUtils.stringToColor("FFFFFF"));
      setGeneralColor(2, Type.SCHEM_NEG_SLACK            , HColorUtils.stringToColor("E53935"));

      // Color set for theme 1 (light)
      // ---------------------------------------------------------------------------
      setGeneralColor(1, Type.SCHEM_BACKGROUND, HColorUtils.stringToColor("FFFFFF"));
      setGeneralColor(1, Type.SCHEM_FOREGROUND, HColorUtils.stringToColor("1C1F28"));
      setGeneralColor(1, Type.SCHEM_MARKERS    , HColorUtils.stringToColor("ffff00"));
      setGeneralColor(1, Type.SCHEM_SELECTION  , HColorUtils.stringToColor("396CEF"));
      setGeneralColor(1, Type.SCHEM_BUS        , HColorUtils.stringToColor("009633"));
      setGeneralColor(1, Type.SCHEM_BUS_RIPPER , HColorUtils.stringToColor("000000"));
      setGeneralColor(1, Type.SCHEM_FILL_0     , HColorUtils.stringToColor("E5C7FF"));
      setGeneralColor(1, Type.SCHEM_FILL_1     , HColorUtils.stringToColor("CDE5FF"));
      setGeneralColor(1, Type.SCHEM_FILL_2     , HColorUtils.stringToColor("f0f0f0"));
      setGeneralColor(1, Type.SCHEM_INSTANCE_TEXT, HColorUtils.stringToColor("1C1F28"));
      setGeneralColor(1, Type.SCHEM_CELL_TEXT  , HColorUtils.stringToColor("1C1F28"));
      setGeneralColor(1, Type.SCHEM_INST_0     , HColorUtils.stringToColor("575d6c"));
      setGeneralColor(1, Type.SCHEM_INST_1     , HColorUtils.stringToColor("575d6c"));
      setGeneralColor(1, Type.SCHEM_INST_2     , HColorUtils.stringToColor("0"));
      setGeneralColor(1, Type.SCHEM_NET        , HColorUtils.stringToColor("8BC34A"));
      setGeneralColor(1, Type.SCHEM_PIN_TEXT   , HColorUtils.stringToColor("1C1F28"));
      setGeneralColor(1, Type.SCHEM_PORT       , HColorUtils.stringToColor("000000"));
      setGeneralColor(1, Type.SCHEM_PORT_TEXT  , HColorUtils.stringToColor("1C1F28"));

      setGeneralColor(1, Type.SCHEM_EXPANDED_HIER_FILL  , HColorUtils.stringToColor("FFFFFF"));
      setGeneralColor(1, Type.SCHEM_ATTRIBUTE           , HColorUtils.stringToColor("000000"));
      setGeneralColor(1, Type.SCHEM_NEG_SLACK           , HColorUtils.stringToColor("E53935"));
    }
    else {
      // With the older look and feel both arguments go unchanged to the superclass.
      super.initSchematicTypes(isDefaultTheme, theme);
    }
  }

    /*
     * Sets the colour preferences for the system builder views according to
     * the current base theme, and the diagram colours of each base theme.
     */
    @Override
    public void initSystemBuilderTypes(boolean isDefault) {
        // Only the upgraded look and feel uses these values. Otherwise the superclass handles
        // system-builder colours and receives isDefault unchanged.
        if (HSystem.upgradeLookAndFeel()){
            // The current colours depend on getBaseTheme(), not on a parameter. For base themes
            // other than 1 and 2 they are left as they were, while the per-theme tables below are
            // still filled.
            int currentTheme = getBaseTheme();
            // The current-colour sets for themes 1 and 2 hold values separate from the per-theme
            // tables that follow. For example, RSB_SELECTION is fd862b here but 396CEF in the
            // theme 1 table, so editing one place does not change the other.
            if (currentTheme == 1){
                //RSB_BACKGROUND
                setGeneralColor(Type.RSB_BACKGROUND, stringToColor("ffffff"));

                //RSB_MARKERS
                setGeneralColor(Type.RSB_MARKERS, stringToColor("ffff00"));

                //RSB_SELECTION
                setGeneralColor(Type.RSB_SELECTION, stringToColor("fd862b"));

                //RSB_BUS
                setGeneralColor(Type.RSB_BUS, stringToColor("469cb9"));

                //RSB_INSTANCE_TEXT
                setGeneralColor(Type.RSB_INSTANCE_TEXT, stringToColor("0"));

                //RSB_INSTANCE_BORDER
                setGeneralColor(Type.RSB_INSTANCE_BORDER, stringToColor("41619f"));

                //RSB_INSTANCE_FILL
                setGeneralColor(Type.RSB_INSTANCE_FILL, stringToColor("edf6fe"));

                //RSB_HIERARCHY_FILL
                setGeneralColor(Type.RSB_HIERARCHY_FILL, stringToColor("aac4f7"));

                //RSB_EXPANDED_HIERARCHY_FILL
                setGeneralColor(Type.RSB_EXPANDED_HIERARCHY_FILL, stringToColor("fafdfe"));

                //RSB_NET
                setGeneralColor(Type.RSB_NET, stringToColor("102235"));

                //RSB_CLOCK_NET
                setGeneralColor(Type.RSB_CLOCK_NET, stringToColor("102235"));

                //RSB_RESET_NET
                setGeneralColor(Type.RSB_RESET_NET, stringToColor("102235"));

                //RSB_INTERRUPT_NET
                setGeneralColor(Type.RSB_INTERRUPT_NET, stringToColor("102235"));

                //RSB_DATA_NET
                setGeneralColor(Type.RSB_DATA_NET, stringToColor("102235"));

                //RSB_CLOCK_ENABLE_NET
                setGeneralColor(Type.RSB_CLOCK_ENABLE_NET, stringToColor("102235"));

                //RSB_PIN_TEXT
                setGeneralColor(Type.RSB_PIN_TEXT, stringToColor("0"));

                //RSB_PORT
                setGeneralColor(Type.RSB_PORT, stringToColor("102235"));

                //RSB_PORT_TEXT
                setGeneralColor(Type.RSB_PORT_TEXT, stringToColor("0"));

                //RSB_MOVE_INSTANCE_COLOR
                setGeneralColor(Type.RSB_MOVE_INSTANCE_COLOR, stringToColor("c89900"));

                //RSB_INTERFACE_CONNECTION
                setGeneralColor(Type.RSB_INTERFACE_CONNECTION, stringToColor("41619f"));

                //RSB_AXI4MM_CONNECTION
                setGeneralColor(Type.RSB_AXI4MM_CONNECTION, stringToColor("41619f"));

                //RSB_AXI4LITE_CONNECTION
                setGeneralColor(Type.RSB_AXI4LITE_CONNECTION, stringToColor("41619f"));

                //RSB_AXI3_CONNECTION
                setGeneralColor(Type.RSB_AXI3_CONNECTION, stringToColor("41619f"));

                //RSB_AXI4STREAM_CONNECTION
                setGeneralColor(Type.RSB_AXI4STREAM_CONNECTION, stringToColor("41619f"));

                //RSB_AXIINI_CONNECTION
                setGeneralColor(Type.RSB_AXIINI_CONNECTION, stringToColor("41619f"));

                //RSB_INTERFACE_PORT
                setGeneralColor(Type.RSB_INTERFACE_PORT, stringToColor("2a5e6f"));

                //RSB_INTERFACE_PORT_FILL
                setGeneralColor(Type.RSB_INTERFACE_PORT_FILL, stringToColor("ddd4d0"));

                //RSB_PORT_FILL
                setGeneralColor(Type.RSB_PORT_FILL, stringToColor("ddd4d0"));

                //RSB_COMMENT_BORDER
                setGeneralColor(Type.RSB_COMMENT_BORDER, stringToColor("0"));

                //RSB_COMMENT_TEXT
                setGeneralColor(Type.RSB_COMMENT_TEXT, stringToColor("0"));

                //VSI_SYS_BACKGROUND
                setGeneralColor(Type.VSI_SYS_BACKGROUND, stringToColor("ffffff"));

                //VSI_SYS_MARKERS
                setGeneralColor(Type.VSI_SYS_MARKERS, stringToColor("ffff00"));

                //VSI_SYS_SELECTION
                setGeneralColor(Type.VSI_SYS_SELECTION, stringToColor("ba8b25"));

                //VSI_SYS_BUS
                setGeneralColor(Type.VSI_SYS_BUS, stringToColor("505050"));

                //VSI_SYS_INSTANCE_TEXT
                setGeneralColor(Type.VSI_SYS_INSTANCE_TEXT, stringToColor("0"));

                //VSI_SYS_INSTANCE_BORDER
                setGeneralColor(Type.VSI_SYS_INSTANCE_BORDER, stringToColor("646464"));

                //VSI_SYS_INSTANCE_FILL
                setGeneralColor(Type.VSI_SYS_INSTANCE_FILL, stringToColor("d2d2d2"));

                //VSI_SYS_HIERARCHY_FILL
                setGeneralColor(Type.VSI_SYS_HIERARCHY_FILL, stringToColor("afafaf"));

                //VSI_SYS_EXPANDED_HIERARCHY_FILL
                setGeneralColor(Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, stringToColor("fafafa"));

                //VSI_SYS_NET
                setGeneralColor(Type.VSI_SYS_NET, stringToColor("222222"));

                //VSI_SYS_CLOCK_NET
                setGeneralColor(Type.VSI_SYS_CLOCK_NET, stringToColor("222222"));

                //VSI_SYS_RESET_NET
                setGeneralColor(Type.VSI_SYS_RESET_NET, stringToColor("222222"));

                //VSI_SYS_INTERRUPT_NET
                setGeneralColor(Type.VSI_SYS_INTERRUPT_NET, stringToColor("222222"));

                //VSI_SYS_DATA_NET
                setGeneralColor(Type.VSI_SYS_DATA_NET, stringToColor("222222"));

                //VSI_SYS_CLOCK_ENABLE_NET
                setGeneralColor(Type.VSI_SYS_CLOCK_ENABLE_NET, stringToColor("222222"));

                //VSI_SYS_PIN_TEXT
                setGeneralColor(Type.VSI_SYS_PIN_TEXT, stringToColor("0"));

                //VSI_SYS_PORT
                setGeneralColor(Type.VSI_SYS_PORT, stringToColor("222222"));

                //VSI_SYS_PORT_TEXT
                setGeneralColor(Type.VSI_SYS_PORT_TEXT, stringToColor("0"));

                //VSI_SYS_MOVE_INSTANCE_COLOR
                setGeneralColor(Type.VSI_SYS_MOVE_INSTANCE_COLOR, stringToColor("c89900"));

                //VSI_SYS_INTERFACE_CONNECTION
                setGeneralColor(Type.VSI_SYS_INTERFACE_CONNECTION, stringToColor("646464"));

                //VSI_SYS_AXI4MM_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4MM_CONNECTION, stringToColor("646464"));

                //VSI_SYS_AXI4LITE_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4LITE_CONNECTION, stringToColor("646464"));

                //VSI_SYS_AXI3_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI3_CONNECTION, stringToColor("646464"));

                //VSI_SYS_AXI4STREAM_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4STREAM_CONNECTION, stringToColor("646464"));

                //VSI_SYS_AXIINI_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXIINI_CONNECTION, stringToColor("646464"));

                //VSI_SYS_INTERFACE_PORT
                setGeneralColor(Type.VSI_SYS_INTERFACE_PORT, stringToColor("323232"));

                //VSI_SYS_INTERFACE_PORT_FILL
                setGeneralColor(Type.VSI_SYS_INTERFACE_PORT_FILL, stringToColor("dddddd"));

                //VSI_SYS_PORT_FILL
                setGeneralColor(Type.VSI_SYS_PORT_FILL, stringToColor("d4d4d4"));

                //VSI_SYS_COMMENT_BORDER
                setGeneralColor(Type.VSI_SYS_COMMENT_BORDER, stringToColor("0"));

                //VSI_SYS_COMMENT_TEXT
                setGeneralColor(Type.VSI_SYS_COMMENT_TEXT, stringToColor("0"));
            }

            else if (currentTheme == 2){
                //RSB_BACKGROUND
                setGeneralColor(Type.RSB_BACKGROUND, stringToColor("ffffff"));

                //RSB_MARKERS
                setGeneralColor(Type.RSB_MARKERS, stringToColor("ffff00"));

                //RSB_SELECTION
                setGeneralColor(Type.RSB_SELECTION, stringToColor("555555"));

                //RSB_BUS
                setGeneralColor(Type.RSB_BUS, stringToColor("469cb9"));

                //RSB_INSTANCE_TEXT
                setGeneralColor(Type.RSB_INSTANCE_TEXT, stringToColor("0"));

                //RSB_INSTANCE_BORDER
                setGeneralColor(Type.RSB_INSTANCE_BORDER, stringToColor("0"));

                //RSB_INSTANCE_FILL
                setGeneralColor(Type.RSB_INSTANCE_FILL, stringToColor("ffffff"));

                //RSB_HIERARCHY_FILL
                setGeneralColor(Type.RSB_HIERARCHY_FILL, stringToColor("ffffff"));

                //RSB_EXPANDED_HIERARCHY_FILL
                setGeneralColor(Type.RSB_EXPANDED_HIERARCHY_FILL, stringToColor("ffffff"));

                //RSB_NET
                setGeneralColor(Type.RSB_NET, stringToColor("2a5e6f"));

                //RSB_CLOCK_NET
                setGeneralColor(Type.RSB_CLOCK_NET, stringToColor("2a5e6f"));

                //RSB_RESET_NET
                setGeneralColor(Type.RSB_RESET_NET, stringToColor("2a5e6f"));

                //RSB_INTERRUPT_NET
                setGeneralColor(Type.RSB_INTERRUPT_NET, stringToColor("2a5e6f"));

                //RSB_DATA_NET
                setGeneralColor(Type.RSB_DATA_NET, stringToColor("2a5e6f"));

                //RSB_CLOCK_ENABLE_NET
                setGeneralColor(Type.RSB_CLOCK_ENABLE_NET, stringToColor("2a5e6f"));

                //RSB_PIN_TEXT
                setGeneralColor(Type.RSB_PIN_TEXT, stringToColor("0"));

                //RSB_PORT
                setGeneralColor(Type.RSB_PORT, stringToColor("2a5e6f"));

                //RSB_PORT_TEXT
                setGeneralColor(Type.RSB_PORT_TEXT, stringToColor("0"));

                //RSB_MOVE_INSTANCE_COLOR
                setGeneralColor(Type.RSB_MOVE_INSTANCE_COLOR, stringToColor("c89900"));

                //RSB_INTERFACE_CONNECTION
                setGeneralColor(Type.RSB_INTERFACE_CONNECTION, stringToColor("469cb9"));

                //RSB_AXI4MM_CONNECTION
                setGeneralColor(Type.RSB_AXI4MM_CONNECTION, stringToColor("469cb9"));

                //RSB_AXI4LITE_CONNECTION
                setGeneralColor(Type.RSB_AXI4LITE_CONNECTION, stringToColor("469cb9"));

                //RSB_AXI3_CONNECTION
                setGeneralColor(Type.RSB_AXI3_CONNECTION, stringToColor("469cb9"));

                //RSB_AXI4STREAM_CONNECTION
                setGeneralColor(Type.RSB_AXI4STREAM_CONNECTION, stringToColor("469cb9"));

                //RSB_AXIINI_CONNECTION
                setGeneralColor(Type.RSB_AXIINI_CONNECTION, stringToColor("469cb9"));

                //RSB_INTERFACE_PORT
                setGeneralColor(Type.RSB_INTERFACE_PORT, stringToColor("947058"));

                //RSB_INTERFACE_PORT_FILL
                setGeneralColor(Type.RSB_INTERFACE_PORT_FILL, stringToColor("ddd4d0"));

                //RSB_PORT_FILL
                setGeneralColor(Type.RSB_PORT_FILL, stringToColor("ddd4d0"));

                //RSB_COMMENT_BORDER
                setGeneralColor(Type.RSB_COMMENT_BORDER, stringToColor("0"));

                //RSB_COMMENT_TEXT
                setGeneralColor(Type.RSB_COMMENT_TEXT, stringToColor("0"));

                //VSI_SYS_BACKGROUND
                setGeneralColor(Type.VSI_SYS_BACKGROUND, stringToColor("ffffff"));

                //VSI_SYS_MARKERS
                setGeneralColor(Type.VSI_SYS_MARKERS, stringToColor("ffff00"));

                //VSI_SYS_SELECTION
                setGeneralColor(Type.VSI_SYS_SELECTION, stringToColor("555555"));

                //VSI_SYS_BUS
                setGeneralColor(Type.VSI_SYS_BUS, stringToColor("469cb9"));

                //VSI_SYS_INSTANCE_TEXT
                setGeneralColor(Type.VSI_SYS_INSTANCE_TEXT, stringToColor("0"));

                //VSI_SYS_INSTANCE_BORDER
                setGeneralColor(Type.VSI_SYS_INSTANCE_BORDER, stringToColor("0"));

                //VSI_SYS_INSTANCE_FILL
                setGeneralColor(Type.VSI_SYS_INSTANCE_FILL, stringToColor("ffffff"));

                //VSI_SYS_HIERARCHY_FILL
                setGeneralColor(Type.VSI_SYS_HIERARCHY_FILL, stringToColor("ffffff"));

                //VSI_SYS_EXPANDED_HIERARCHY_FILL
                setGeneralColor(Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, stringToColor("ffffff"));

                //VSI_SYS_NET
                setGeneralColor(Type.VSI_SYS_NET, stringToColor("2a5e6f"));

                //VSI_SYS_CLOCK_NET
                setGeneralColor(Type.VSI_SYS_CLOCK_NET, stringToColor("2a5e6f"));

                //VSI_SYS_RESET_NET
                setGeneralColor(Type.VSI_SYS_RESET_NET, stringToColor("2a5e6f"));

                //VSI_SYS_INTERRUPT_NET
                setGeneralColor(Type.VSI_SYS_INTERRUPT_NET, stringToColor("2a5e6f"));

                //VSI_SYS_DATA_NET
                setGeneralColor(Type.VSI_SYS_DATA_NET, stringToColor("2a5e6f"));

                //VSI_SYS_CLOCK_ENABLE_NET
                setGeneralColor(Type.VSI_SYS_CLOCK_ENABLE_NET, stringToColor("2a5e6f"));

                //VSI_SYS_PIN_TEXT
                setGeneralColor(Type.VSI_SYS_PIN_TEXT, stringToColor("0"));

                //VSI_SYS_PORT
                setGeneralColor(Type.VSI_SYS_PORT, stringToColor("2a5e6f"));

                //VSI_SYS_PORT_TEXT
                setGeneralColor(Type.VSI_SYS_PORT_TEXT, stringToColor("0"));

                //VSI_SYS_MOVE_INSTANCE_COLOR
                setGeneralColor(Type.VSI_SYS_MOVE_INSTANCE_COLOR, stringToColor("c89900"));

                //VSI_SYS_INTERFACE_CONNECTION
                setGeneralColor(Type.VSI_SYS_INTERFACE_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_AXI4MM_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4MM_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_AXI4LITE_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4LITE_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_AXI3_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI3_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_AXI4STREAM_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4STREAM_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_AXIINI_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXIINI_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_INTERFACE_PORT
                setGeneralColor(Type.VSI_SYS_INTERFACE_PORT, stringToColor("947058"));

                //VSI_SYS_INTERFACE_PORT_FILL
                setGeneralColor(Type.VSI_SYS_INTERFACE_PORT_FILL, stringToColor("ddd4d0"));

                //VSI_SYS_PORT_FILL
                setGeneralColor(Type.VSI_SYS_PORT_FILL, stringToColor("ddd4d0"));

                //VSI_SYS_COMMENT_BORDER
                setGeneralColor(Type.VSI_SYS_COMMENT_BORDER, stringToColor("0"));

                //VSI_SYS_COMMENT_TEXT
                setGeneralColor(Type.VSI_SYS_COMMENT_TEXT, stringToColor("0"));
            }

            //  Diagram colours of base theme 1
            setGeneralColor(1, Type.RSB_BACKGROUND, stringToColor("FFFFFF"));
            // Theme 1 table for the RSB_* and VSI_SYS_* types, written on every upgraded call
            // regardless of the base theme.
            setGeneralColor(1, Type.RSB_MARKERS, stringToColor("ffff00"));
            setGeneralColor(1, Type.RSB_SELECTION, stringToColor("396CEF"));
            setGeneralColor(1, Type.RSB_BUS, stringToColor("469cb9"));
            setGeneralColor(1, Type.RSB_INSTANCE_TEXT, stringToColor("1C1F28"));
            setGeneralColor(1, Type.RSB_INSTANCE_BORDER, stringToColor("575d6c"));
            setGeneralColor(1, Type.RSB_INSTANCE_FILL, stringToColor("E5C7FF"));
            setGeneralColor(1, Type.RSB_HIERARCHY_FILL, stringToColor("CDE5FF"));
            setGeneralColor(1, Type.RSB_EXPANDED_HIERARCHY_FILL, stringToColor("FFFFFF"));
            setGeneralColor(1, Type.RSB_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_CLOCK_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_RESET_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_INTERRUPT_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_DATA_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_CLOCK_ENABLE_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_PIN_TEXT, stringToColor("1C1F28"));
            setGeneralColor(1, Type.RSB_PORT, stringToColor("000000"));
            setGeneralColor(1, Type.RSB_PORT_TEXT, stringToColor("1C1F28"));
            setGeneralColor(1, Type.RSB_MOVE_INSTANCE_COLOR, stringToColor("c89900"));
            setGeneralColor(1, Type.RSB_INTERFACE_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_AXI4MM_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_AXI4LITE_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_AXI3_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_AXI4STREAM_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_AXIINI_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_INTERFACE_PORT, stringToColor("2a5e6f"));
            setGeneralColor(1, Type.RSB_INTERFACE_PORT_FILL, stringToColor("ddd4d0"));
            setGeneralColor(1, Type.RSB_PORT_FILL, stringToColor("ddd4d0"));
            setGeneralColor(1, Type.RSB_COMMENT_BORDER, stringToColor("0"));
            setGeneralColor(1, Type.RSB_COMMENT_TEXT, stringToColor("1C1F28"));
            setGeneralColor(1, Type.VSI_SYS_BACKGROUND, stringToColor("ffffff"));
            setGeneralColor(1, Type.VSI_SYS_MARKERS, stringToColor("ffff00"));
            setGeneralColor(1, Type.VSI_SYS_SELECTION, stringToColor("ba8b25"));
            setGeneralColor(1, Type.VSI_SYS_BUS, stringToColor("505050"));
            setGeneralColor(1, Type.VSI_SYS_INSTANCE_TEXT, stringToColor("0"));
            setGeneralColor(1, Type.VSI_SYS_INSTANCE_BORDER, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_INSTANCE_FILL, stringToColor("d2d2d2"));
            setGeneralColor(1, Type.VSI_SYS_HIERARCHY_FILL, stringToColor("afafaf"));
            setGeneralColor(1, Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, stringToColor("fafafa"));
            setGeneralColor(1, Type.VSI_SYS_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_CLOCK_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_RESET_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_INTERRUPT_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_DATA_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_CLOCK_ENABLE_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_PIN_TEXT, stringToColor("0"));
            setGeneralColor(1, Type.VSI_SYS_PORT, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_PORT_TEXT, stringToColor("0"));
            setGeneralColor(1, Type.VSI_SYS_MOVE_INSTANCE_COLOR, stringToColor("c89900"));
            setGeneralColor(1, Type.VSI_SYS_INTERFACE_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_AXI4MM_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_AXI4LITE_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_AXI3_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_AXI4STREAM_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_AXIINI_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_INTERFACE_PORT, stringToColor("323232"));
            setGeneralColor(1, Type.VSI_SYS_INTERFACE_PORT_FILL, stringToColor("dddddd"));
            setGeneralColor(1, Type.VSI_SYS_PORT_FILL, stringToColor("d4d4d4"));
            setGeneralColor(1, Type.VSI_SYS_COMMENT_BORDER, stringToColor("0"));
            setGeneralColor(1, Type.VSI_SYS_COMMENT_TEXT, stringToColor("0"));

            //  Diagram colours of base theme 2
            setGeneralColor(2, Type.RSB_BACKGROUND, stringToColor("21222B"));
            // Theme 2 table, also written on every upgraded call.
            setGeneralColor(2, Type.RSB_MARKERS, stringToColor("ffff00"));
            setGeneralColor(2, Type.RSB_SELECTION, stringToColor("58A2FF"));
            setGeneralColor(2, Type.RSB_BUS, stringToColor("009633"));
            setGeneralColor(2, Type.RSB_INSTANCE_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.RSB_INSTANCE_BORDER, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_INSTANCE_FILL, stringToColor("50306C"));
            setGeneralColor(2, Type.RSB_HIERARCHY_FILL, stringToColor("2E446D"));
            setGeneralColor(2, Type.RSB_EXPANDED_HIERARCHY_FILL, stringToColor("21222B"));
            setGeneralColor(2, Type.RSB_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_CLOCK_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_RESET_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_INTERRUPT_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_DATA_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_CLOCK_ENABLE_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_PIN_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.RSB_PORT, stringToColor("2a5e6f"));
            setGeneralColor(2, Type.RSB_PORT_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.RSB_MOVE_INSTANCE_COLOR, stringToColor("c89900"));
            setGeneralColor(2, Type.RSB_INTERFACE_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_AXI4MM_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_AXI4LITE_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_AXI3_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_AXI4STREAM_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_AXIINI_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_INTERFACE_PORT, stringToColor("FFFFFF"));
            setGeneralColor(2, Type.RSB_INTERFACE_PORT_FILL, stringToColor("f0f0f0"));
            setGeneralColor(2, Type.RSB_PORT_FILL, stringToColor("f0f0f0"));
            setGeneralColor(2, Type.RSB_COMMENT_BORDER, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_COMMENT_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.VSI_SYS_BACKGROUND, stringToColor("21222B"));
            setGeneralColor(2, Type.VSI_SYS_MARKERS, stringToColor("ffff00"));
            setGeneralColor(2, Type.VSI_SYS_SELECTION, stringToColor("58A2FF"));
            setGeneralColor(2, Type.VSI_SYS_BUS, stringToColor("009633"));
            setGeneralColor(2, Type.VSI_SYS_INSTANCE_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.VSI_SYS_INSTANCE_BORDER, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_INSTANCE_FILL, stringToColor("50306C"));
            setGeneralColor(2, Type.VSI_SYS_HIERARCHY_FILL, stringToColor("2E446D"));
            setGeneralColor(2, Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, stringToColor("21222B"));
            setGeneralColor(2, Type.VSI_SYS_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_CLOCK_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_RESET_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_INTERRUPT_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_DATA_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_CLOCK_ENABLE_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_PIN_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.VSI_SYS_PORT, stringToColor("2a5e6f"));
            setGeneralColor(2, Type.VSI_SYS_PORT_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.VSI_SYS_MOVE_INSTANCE_COLOR, stringToColor("c89900"));
            setGeneralColor(2, Type.VSI_SYS_INTERFACE_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_AXI4MM_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_AXI4LITE_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_AXI3_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_AXI4STREAM_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_AXIINI_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_INTERFACE_PORT, stringToColor("FFFFFF"));
            setGeneralColor(2, Type.VSI_SYS_INTERFACE_PORT_FILL, stringToColor("f0f0f0"));
            setGeneralColor(2, Type.VSI_SYS_PORT_FILL, stringToColor("f0f0f0"));
            setGeneralColor(2, Type.VSI_SYS_COMMENT_BORDER, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_COMMENT_TEXT, stringToColor("F7F8F9"));
        }
        else {
            // With the older look and feel the superclass sets all system-builder colours.
            super.initSystemBuilderTypes(isDefault);
        }
    }
  
  /**
   * Rebuilds the theme 1 map from the static light defaults. If no light definitions have been
   * added yet, the method returns at once and an existing theme 1 map keeps its entries.
   */
  @Override
  public void initXgdNewLightTheme()
  {
    // Initialize new light theme (theme key 1) from the light theme defaults
    if (ms_xgdLightThemeObjectsDisplayProperties.isEmpty())
      return;

    // Creates the theme 1 map on first use so the clear and put calls below have a map to act on.
    if (m_xgdThemeObjectsDisplayProperties.get(1) == null)
      m_xgdThemeObjectsDisplayProperties.put(1, new HashMap<>());
    
    // Clearing first drops types that are no longer in the light defaults, so the map ends up with
    // exactly the default key set.
    m_xgdThemeObjectsDisplayProperties.get(1).clear();

    Set<XgdType> xgdTypes = ms_xgdLightThemeObjectsDisplayProperties.keySet();

    for (XgdType xgdType : xgdTypes)
    {
      // Each stored entry is getCopy() of the static default. In the shown code the static maps
      // are written only by addXgdDefaultTheme and addXgdLightTheme.
      m_xgdThemeObjectsDisplayProperties.get(1).put(xgdType, ms_xgdLightThemeObjectsDisplayProperties.get(xgdType).getCopy());
    }
  }
  
  /**
   * Rebuilds the theme 2 map the same way but from the classic default map, since no separate dark
   * XGD definitions are kept. Nothing happens until defaults have been added.
   */
  @Override
  public void initXgdNewDarkTheme()
  {
    // Initialize new dark theme (theme key 2) from the default theme
    if (ms_xgdDefaultThemeObjectsDisplayProperties.isEmpty())
      return;

    if (m_xgdThemeObjectsDisplayProperties.get(2) == null)
      m_xgdThemeObjectsDisplayProperties.put(2, new HashMap<>());

    m_xgdThemeObjectsDisplayProperties.get(2).clear();

    Set<XgdType> xgdTypes = ms_xgdDefaultThemeObjectsDisplayProperties.keySet();

    for (XgdType xgdType : xgdTypes)
    {
      m_xgdThemeObjectsDisplayProperties.get(2).put(xgdType, ms_xgdDefaultThemeObjectsDisplayProperties.get(xgdType).getCopy());
    }
  }

  /**
   * Replaces the unthemed map's contents with getCopy() of each light default and leaves the
   * per-theme maps alone. An empty light default map makes the call a no-op.
   */
  @Override
  public void initXgdLightTheme()
  {
    if (ms_xgdLightThemeObjectsDisplayProperties.isEmpty())
      return;
    
    m_xgdObjectsDisplayProperties.clear();
    
    Set<XgdType> xgdTypes = ms_xgdLightThemeObjectsDisplayProperties.keySet();
   
    for (XgdType xgdType : xgdTypes)
    {
      m_xgdObjectsDisplayProperties.put(xgdType, ms_xgdLightThemeObjectsDisplayProperties.get(xgdType).getCopy());
    }
  }

  /**
   * The guard checks the NoC light map, but the entries come from initNocXgdDefaultTheme, which
   * has its own guard on the NoC default map. Both maps must be non-empty for anything to change.
   */
  @Override
  public void initNocXgdLightTheme()
  {
    // The NoC light theme uses the default NoC theme
    if (ms_nocLightThemeObjectsDisplayProperties.isEmpty())
      return;

    initNocXgdDefaultTheme();
  }  

  /**
   * Copies the classic defaults into the unthemed map. With the upgraded look and feel it then
   * rebuilds theme maps 1 and 2, and finally it sets the NoC entries. The early return on empty
   * defaults skips all of these steps, the NoC part included.
   */
  @Override
  public void initXgdDefaultTheme()
  {
    if (ms_xgdDefaultThemeObjectsDisplayProperties.isEmpty())
      return;
    
    m_xgdObjectsDisplayProperties.clear();

    Set<XgdType> xgdTypes = ms_xgdDefaultThemeObjectsDisplayProperties.keySet();

    for (XgdType xgdType : xgdTypes)
    {
      m_xgdObjectsDisplayProperties.put(xgdType, ms_xgdDefaultThemeObjectsDisplayProperties.get(xgdType).getCopy());
    }
    
    // New themes (1 - light theme, 2 - dark theme) are initialized only with the upgraded look and feel
    if (HSystem.upgradeLookAndFeel()) 
    {
      initXgdNewLightTheme();
      initXgdNewDarkTheme();
    }

    // Runs in both look-and-feel modes; initNocXgdDefaultTheme chooses its colour set by mode
    // itself.
    initNocXgdDefaultTheme();
  }

  /**
   * Dark counterpart of initXgdDefaultTheme. The unthemed map again takes the classic defaults,
   * but theme map 2 is rebuilt without checking the look and feel, theme map 1 is not touched, and
   * the NoC entries get the dark colours.
   */
  public void initXgdDarkTheme()
  {
    if (ms_xgdDefaultThemeObjectsDisplayProperties.isEmpty())
      return;

    m_xgdObjectsDisplayProperties.clear();

    Set<XgdType> xgdTypes = ms_xgdDefaultThemeObjectsDisplayProperties.keySet();

    for (XgdType xgdType : xgdTypes)
    {
      m_xgdObjectsDisplayProperties.put(xgdType, ms_xgdDefaultThemeObjectsDisplayProperties.get(xgdType).getCopy());
    }
    
    // Initialize the new dark theme (theme key 2) and the dark NoC theme
    initXgdNewDarkTheme();
    initNocXgdDarkTheme();
  }
  
  /**
   * Puts fixed colours for the NoC types instead of copying
   * ms_nocDefaultThemeObjectsDisplayProperties; that map only decides, by being non-empty, whether
   * anything happens. The map is not cleared first, so types not listed here keep their current
   * values.
   */
  @Override
  public void initNocXgdDefaultTheme()
  {
    if (ms_nocDefaultThemeObjectsDisplayProperties.isEmpty())
      return;

    Set<XgdType> xgdTypes = ms_nocDefaultThemeObjectsDisplayProperties.keySet();
    
    // Arguments follow addXgdDefaultTheme's order: show, canDrawLine, drawLine, lineColor,
    // canDrawFill, drawFill, fillColor. Only the XGD_NOC_DRAWING_BLOCK_* entries pass true for
    // both fill flags; every other entry has fill off.
    if (HSystem.upgradeLookAndFeel())
    {
      // Initialize colors default values for NoC components
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_CHANNEL", "AIE Channel"), new ObjectDisplayProperties(true, true, true, new Color(102, 102, 153), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_NOCSHIM", "AIE NOCShim"), new ObjectDisplayProperties(true, true, true, new Color(128, 0, 128), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_PLSHIM", "AIE PLShim"), new ObjectDisplayProperties(true, true, true, new Color(128, 0, 128), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_BOUNDARY", "NoC Boundary"), new ObjectDisplayProperties(true, true, true, new Color(0, 0, 0), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DDRC", "NoC DDRC"), new ObjectDisplayProperties(true, true, true, new Color(37, 213, 12), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_DDRC", "DDR"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_ME", "AI Engine"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL", "Programmable Logic"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL_NMU", "PL NMU"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL_NSU", "PL NSU"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PS", "Zynq Processing System"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_MASTER", "NoC Master"), new ObjectDisplayProperties(true, true, true, new Color(74, 177, 245), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_PORT", "NoC Port"), new ObjectDisplayProperties(true, true, true, new Color(183, 183, 183), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_SLAVE", "NoC Slave"), new ObjectDisplayProperties(true, true, true, new Color(37, 213, 12), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_SWITCH", "NoC Switch"), new ObjectDisplayProperties(true, true, true, new Color(183, 183, 183), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_TEXT", "NoC Text"), new ObjectDisplayProperties(true, true, true, new Color(0, 0, 0), false, false, new Color(0, 0, 0)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_WIRE", "NoC Channel"), new ObjectDisplayProperties(true, true, true, new Color(183, 183, 183), false, false, new Color(0, 0, 0)));
    }
    else
    {
      // Initialize colors default values for NoC components
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_CHANNEL", "AIE Channel"), new ObjectDisplayProperties(true, true, true, stringToColor("666699"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_NOCSHIM", "AIE NOCShim"), new ObjectDisplayProperties(true, true, true, stringToColor("800080"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_PLSHIM", "AIE PLShim"), new ObjectDisplayProperties(true, true, true, stringToColor("800080"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_BOUNDARY", "NoC Boundary"), new ObjectDisplayProperties(true, true, true, stringToColor("0"), false, false, stringToColor("0")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DDRC", "NoC DDRC"), new ObjectDisplayProperties(true, true, true, stringToColor("25d50c"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_DDRC", "DDR"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_AIE", "AIE"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_ME", "AI Engine"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL", "Programmable Logic"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL_NMU", "PL NMU"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL_NSU", "PL NSU"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PS", "Zynq Processing System"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_MASTER", "NoC Master"), new ObjectDisplayProperties(true, true, true, stringToColor("4ab1f5"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_PORT", "NoC Port"), new ObjectDisplayProperties(true, true, true, stringToColor("b7b7b7"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_SLAVE", "NoC Slave"), new ObjectDisplayProperties(true, true, true, stringToColor("25d50c"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_SWITCH", "NoC Switch"), new ObjectDisplayProperties(true, true, true, stringToColor("b7b7b7"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_TEXT", "NoC Text"), new ObjectDisplayProperties(true, true, true, stringToColor("0"), false, false, stringToColor("0")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_WIRE", "NoC Channel"), new ObjectDisplayProperties(true, true, true, stringToColor("b7b7b7"), false, false, stringToColor("0")));
    }
  }

	/**
	 * <p>
	 * Sets up the NoC object display properties for the dark theme, once the
	 * default NoC theme definitions have been loaded.
	 * </p>
	 */
	public void initNocXgdDarkTheme() {
		// Returns without change until NoC default definitions have been added, matching the guard
		// in initNocXgdDefaultTheme.
		if(ms_nocDefaultThemeObjectsDisplayProperties.isEmpty())
			return;
		ms_nocDefaultThemeObjectsDisplayProperties.keySet();

		// Each block builds an XgdType from a key and display name and puts dark-theme values for
		// it. As in the default method, the drawing-block entries are the only ones with fill
		// enabled, and this list has no XGD_NOC_DRAWING_BLOCK_AIE entry.
		VivadoUserPreferences.XgdType nocme_channel = new VivadoUserPreferences.XgdType(
				"XGD_ME_CHANNEL", "AIE Channel");
		m_nocObjectsDisplayProperties.put(nocme_channel,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(110,104,157),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType nocme_noc_shim = new VivadoUserPreferences.XgdType(
				"XGD_ME_NOCSHIM", "AIE NOCShim");
		m_nocObjectsDisplayProperties.put(nocme_noc_shim,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(175,66,174),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType nocme_pl_shim = new VivadoUserPreferences.XgdType(
				"XGD_ME_PLSHIM", "AIE PLShim");
		m_nocObjectsDisplayProperties.put(nocme_pl_shim,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(175,66,174),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType nocme_noc_bound = new VivadoUserPreferences.XgdType(
				"XGD_NOC_BOUNDARY", "NoC Boundary");
		m_nocObjectsDisplayProperties.put(nocme_noc_bound,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(255,255,255),false,false,stringToColor("0")));

		VivadoUserPreferences.XgdType nocme_noc_ddrc = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DDRC", "NoC DDRC");
		m_nocObjectsDisplayProperties.put(nocme_noc_ddrc,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(32,158,16),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType ddrc_blk  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_DDRC", "DDR");
		m_nocObjectsDisplayProperties.put(ddrc_blk,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0,0,0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType me_blk  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_ME", "AI Engine");
		m_nocObjectsDisplayProperties.put(me_blk,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0,0,0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType pl_blk  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_PL", "Programmable Logic");
		m_nocObjectsDisplayProperties.put(pl_blk,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0,0,0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType pl_nmu  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_PL_NMU", "PL NMU");
		m_nocObjectsDisplayProperties.put(pl_nmu,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType pl_nsu  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_PL_NSU", "PL NSU");
		m_nocObjectsDisplayProperties.put(pl_nsu,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType ps_blk  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_PS", "Zynq Processing System");
		m_nocObjectsDisplayProperties.put(ps_blk,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType noc_master  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_MASTER", "NoC Master");
		m_nocObjectsDisplayProperties.put(noc_master,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(50,137,195),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType noc_port  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_PORT", "NoC Port");
		m_nocObjectsDisplayProperties.put(noc_port,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(87,93,108),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType noc_slave  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_SLAVE", "NoC Slave");
		m_nocObjectsDisplayProperties.put(noc_slave,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(32,158,16),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType noc_swt  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_SWITCH", "NoC Switch");
		m_nocObjectsDisplayProperties.put(noc_swt,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(87,93,108),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType noc_txt  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_TEXT", "NoC Text");
		m_nocObjectsDisplayProperties.put(noc_txt,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(255,255,255),false,false,stringToColor("0")));

		VivadoUserPreferences.XgdType noc_wire  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_WIRE", "NoC Channel");

		m_nocObjectsDisplayProperties.put(noc_wire,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(87,93,108),false,false,stringToColor("0")));

	}

	/**
	 * <p>
	 * Sets up the exclusive window light theme in an independent scope.
	 * </p>
	 */
	@Override
	protected void initExclusiveLightTheme() {
		// Initialize the bundled net bins.
		m_bundleNetDisplayProperties.put(0, new UserPreferences.BundleNetDisplayProperties(1, 1, false, 1, HColorUtils.stringToColor("a10046")));
		// Together with key 0 above, the first two arguments of keys 0 to 6 run 1–1, 2–20, 21–60,
		// 61–200, 201–500, 501–1000 and 1001–Integer.MAX_VALUE, with no gaps or overlaps. The
		// fourth argument rises 1, 2, 4, 6, 8, 10, 12 along the bins.
		m_bundleNetDisplayProperties.put(1, new UserPreferences.BundleNetDisplayProperties(2, 20, true, 2, HColorUtils.stringToColor("996600")));
		m_bundleNetDisplayProperties.put(2, new UserPreferences.BundleNetDisplayProperties(21, 60, true, 4, HColorUtils.stringToColor("ff6600")));
		m_bundleNetDisplayProperties.put(3, new UserPreferences.BundleNetDisplayProperties(61, 200, true, 6, HColorUtils.stringToColor("ff0000")));
		m_bundleNetDisplayProperties.put(4, new UserPreferences.BundleNetDisplayProperties(201, 500, true, 8, HColorUtils.stringToColor("cc")));
		m_bundleNetDisplayProperties.put(5, new UserPreferences.BundleNetDisplayProperties(501, 1000, true, 10, HColorUtils.stringToColor("33cc00")));
		m_bundleNetDisplayProperties.put(6, new UserPreferences.BundleNetDisplayProperties(1001, Integer.MAX_VALUE, true, 12, HColorUtils.stringToColor("0")));

		// After the bins are set, the unthemed XGD map takes the light defaults.
		initXgdLightTheme();
	}

	/**
	 * <p>
	 * Sets up the exclusive window dark theme in an independent scope.
	 * </p>
	 */
	@Override
	protected void initExclusiveDarkTheme() {
		// Initialize the bundled net bins.
		m_bundleNetDisplayProperties.put(0, new UserPreferences.BundleNetDisplayProperties(1, 1, false, 1, HColorUtils.stringToColor("a10046")));
		// Same seven entries and values as the light theme method; only the XGD step that follows
		// differs.
		m_bundleNetDisplayProperties.put(1, new UserPreferences.BundleNetDisplayProperties(2, 20, true, 2, HColorUtils.stringToColor("996600")));
		m_bundleNetDisplayProperties.put(2, new UserPreferences.BundleNetDisplayProperties(21, 60, true, 4, HColorUtils.stringToColor("ff6600")));
		m_bundleNetDisplayProperties.put(3, new UserPreferences.BundleNetDisplayProperties(61, 200, true, 6, HColorUtils.stringToColor("ff0000")));
		m_bundleNetDisplayProperties.put(4, new UserPreferences.BundleNetDisplayProperties(201, 500, true, 8, HColorUtils.stringToColor("cc")));
		m_bundleNetDisplayProperties.put(5, new UserPreferences.BundleNetDisplayProperties(501, 1000, true, 10, HColorUtils.stringToColor("33cc00")));
		m_bundleNetDisplayProperties.put(6, new UserPreferences.BundleNetDisplayProperties(1001, Integer.MAX_VALUE, true, 12, HColorUtils.stringToColor("0")));

		// initXgdDarkTheme also rebuilds theme map 2 and sets the dark NoC colours.
		initXgdDarkTheme();
	}



	/**
	 * <p>
	 * Sets up the exclusive window theme in an independent scope.
	 * </p>
	 */
	@Override
	protected void initExlusiveDefaultTheme() {
		// Initialize the bundled net bins.
		if(HSystem.upgradeLookAndFeel()) {
			// Both branches put the same seven entries. Their colours differ from the light and
			// dark methods, while the numeric arguments are the same.
			m_bundleNetDisplayProperties.put(0, new UserPreferences.BundleNetDisplayProperties(1, 1, false, 1, HColorUtils.stringToColor("800000")));
			m_bundleNetDisplayProperties.put(1, new UserPreferences.BundleNetDisplayProperties(2, 20, true, 2, HColorUtils.stringToColor("946300")));
			m_bundleNetDisplayProperties.put(2, new UserPreferences.BundleNetDisplayProperties(21, 60, true, 4, HColorUtils.stringToColor("ff952b")));
			m_bundleNetDisplayProperties.put(3, new UserPreferences.BundleNetDisplayProperties(61, 200, true, 6, HColorUtils.stringToColor("ff0000")));
			m_bundleNetDisplayProperties.put(4, new UserPreferences.BundleNetDisplayProperties(201, 500, true, 8, HColorUtils.stringToColor("6666ff")));
			m_bundleNetDisplayProperties.put(5, new UserPreferences.BundleNetDisplayProperties(501, 1000, true, 10, HColorUtils.stringToColor("33ffcc")));
			m_bundleNetDisplayProperties.put(6, new UserPreferences.BundleNetDisplayProperties(1001, Integer.MAX_VALUE, true, 12, HColorUtils.stringToColor("999999")));
		}
		else {
			m_bundleNetDisplayProperties.put(0, new UserPreferences.BundleNetDisplayProperties(1, 1, false, 1, HColorUtils.stringToColor("800000")));
			m_bundleNetDisplayProperties.put(1, new UserPreferences.BundleNetDisplayProperties(2, 20, true, 2, HColorUtils.stringToColor("946300")));
			m_bundleNetDisplayProperties.put(2, new UserPreferences.BundleNetDisplayProperties(21, 60, true, 4, HColorUtils.stringToColor("ff952b")));
			m_bundleNetDisplayProperties.put(3, new UserPreferences.BundleNetDisplayProperties(61, 200, true, 6, HColorUtils.stringToColor("ff0000")));
			m_bundleNetDisplayProperties.put(4, new UserPreferences.BundleNetDisplayProperties(201, 500, true, 8, HColorUtils.stringToColor("6666ff")));
			m_bundleNetDisplayProperties.put(5, new UserPreferences.BundleNetDisplayProperties(501, 1000, true, 10, HColorUtils.stringToColor("33ffcc")));
			m_bundleNetDisplayProperties.put(6, new UserPreferences.BundleNetDisplayProperties(1001, Integer.MAX_VALUE, true, 12, HColorUtils.stringToColor("999999")));

		}

		// After the bins are set, the unthemed, theme and NoC maps are filled from the classic
		// defaults.
		initXgdDefaultTheme();
	}

	/**
	 * <p>
	 * Adds the default theme definition for an XGD object type to the model.
	 * </p>
	 *
	 * @param xgdType
	 *            XGD type
	 * @param show
	 *            whether to show
	 * @param canDrawLine
	 *            whether can draw line
	 * @param drawLine
	 *            whether to draw line
	 * @param lineColor
	 *            color of line
	 * @param canDrawFill
	 *            whether can fill
	 * @param drawFill
	 *            whether to fill
	 * @param fillColor
	 *            color of fill
	 */
	@Override
	public void addXgdDefaultTheme(XgdType xgdType, boolean show,
			boolean canDrawLine, boolean drawLine, Color lineColor,
			boolean canDrawFill, boolean drawFill, Color fillColor) {
		// The static flag set by setNocLayerLoading decides the target map. In NoC mode only keys
		// listed in ms_validNocXgdTypes are kept; for example, XGD_NOC_DRAWING_BLOCK_PL would be
		// dropped here but kept by addXgdLightTheme. contains compares the key strings with
		// equals.
		if(ms_loadingNocXgdLayerDef) {
			if(Arrays.asList(ms_validNocXgdTypes).contains(xgdType.getKey())) {
				ms_nocDefaultThemeObjectsDisplayProperties.put(xgdType,
						new ObjectDisplayProperties(show, canDrawLine,
								drawLine, lineColor, canDrawFill, drawFill,
								fillColor));
			}
		}
		else {
			// In ordinary mode every type is kept. A second call for an equal key replaces the
			// earlier entry, as HashMap.put does.
			ms_xgdDefaultThemeObjectsDisplayProperties.put(xgdType,
					new ObjectDisplayProperties(show, canDrawLine, drawLine,
							lineColor, canDrawFill, drawFill, fillColor));

		}
	}

	/**
	 * <p>
	 * Adds the light theme definition for an XGD object type to the model.
	 * </p>
	 *
	 * @param xgdType
	 *            XGD type
	 * @param show
	 *            whether to show
	 * @param canDrawLine
	 *            whether can draw line
	 * @param drawLine
	 *            whether to draw line
	 * @param lineColor
	 *            color of line
	 * @param canDrawFill
	 *            whether can fill
	 * @param drawFill
	 *            whether to fill
	 * @param fillColor
	 *            color of fill
	 */
	@Override
	public void addXgdLightTheme(XgdType xgdType, boolean show,
			boolean canDrawLine, boolean drawLine, Color lineColor,
			boolean canDrawFill, boolean drawFill, Color fillColor) {
		// NoC light definitions are stored without the ms_validNocXgdTypes filter that the default
		// method applies.
		if(ms_loadingNocXgdLayerDef) {
			ms_nocLightThemeObjectsDisplayProperties.put(xgdType,
					new ObjectDisplayProperties(show, canDrawLine, drawLine,
							lineColor, canDrawFill, drawFill, fillColor));
		}
		else {
			ms_xgdLightThemeObjectsDisplayProperties.put(xgdType,
					new ObjectDisplayProperties(show, canDrawLine, drawLine,
							lineColor, canDrawFill, drawFill, fillColor));
		}
	}

	/**
	 * Exclusive-model initialization.
	 */
	@Override
	protected void initExclusiveParams() {
		// Allocates every per-instance map and list before anything reads them; the integers are
		// initial HashMap capacities, not limits. initMetricBins and initNocHeatMapBins must come
		// after the two metric maps exist, because they put into them.
		m_xgdObjectsDisplayProperties = new HashMap<XgdType, ObjectDisplayProperties>(
				150);
		m_xgdThemeObjectsDisplayProperties = new HashMap<Integer, HashMap<XgdType, ObjectDisplayProperties>>();
		m_nocObjectsDisplayProperties = new HashMap<XgdType, ObjectDisplayProperties>(
				50);
		m_bundleNetDisplayProperties = new HashMap<Integer, UserPreferences.BundleNetDisplayProperties>(
				50);
		m_metricDisplayMap = new HashMap<String, MetricDisplayProps>();
		m_nocHeatDisplayMap = new HashMap<String, MetricDisplayProps>();
		m_metricProperties = new HashMap<String, Map<String, Object>>();

		m_recentFiles = new ArrayList<String>();
		m_recentDirectories = new ArrayList<String>();
		m_recentProjects = new ArrayList<String>();
		m_recentCheckpoints  = new ArrayList<String>();
		m_recentIP = new ArrayList<String>();
		m_recentHardwareServers = new ArrayList<String>();
		m_recentXVCServers = new ArrayList<String>();
		m_recentHardwareTargets = new ArrayList<String>();

		// Built-in metrics are installed here so the loaders find them already present;
		// loadMetricDisplay and loadNocHeatDisplayMap only update metrics that are in their maps.
		initMetricBins();
		initNocHeatMapBins();
	}

	/**
	 * <p>
	 * Load metric properties under clean slate.
	 * </p>
	 *
	 * @param node
	 *            node containing child nodes with metric properties
	 */
	private void loadMetricProperties(Node node) {

		// The assert runs only when assertions are enabled; otherwise the method relies on the
		// dispatch in loadOneNode.
		assert (node.getNodeName().equals("congestion_data"));
		// Clearing first makes the map hold exactly what this node describes, which also removes
		// specs added earlier by addMetricSpec.
		m_metricProperties.clear();
		try {
			// Each metric_spec must carry a name attribute, and each property element needs both
			// name and value. getNamedItem returns null for a missing attribute, and getNodeValue
			// on that null throws NullPointerException, which the XPath catch does not handle.
			NodeList specs = findNodes(node, "metric_spec", null, null);
			for (int i = 0; i < specs.getLength(); i++) {
				Node spec = specs.item(i);
				Map<String, Object> props = new HashMap<String, Object>();
				NodeList properties = findNodes(spec, "property", null, null);
				for (int j = 0; j < properties.getLength(); j++) {
					Node property = properties.item(j);
					NamedNodeMap attrs = property.getAttributes();
					String pname = attrs.getNamedItem("name").getNodeValue();
					String value = attrs.getNamedItem("value").getNodeValue();
					// Properties whose values Strings.isValid rejects are skipped, and a spec left
					// with none is not stored. For example, a spec whose two properties both fail
					// that check leaves no entry.
					if (Strings.isValid(value)) {
						props.put(pname, value);
					}
				}

				if (!props.isEmpty()) {
					NamedNodeMap attrs = spec.getAttributes();
					String specName = attrs.getNamedItem("name").getNodeValue();
					m_metricProperties.put(specName, props);
				}
			}
		} catch (XPathExpressionException e) {
			// An XPath failure ends the load after the trace is printed; specs read before the
			// failure stay in the map.
			e.printStackTrace();
		}
	}

	/**
	 * <p>
	 * Load Xhub engine data
	 * </p>
	 *
	 * @param node
	 *            node containing child nodes with Xhub properties
	 */
	private void loadXhubEngineData(Node node) {
		// When HSystem.isLabtoolsStandaloneMode() is true, repository paths are neither loaded
		// here nor stored in storeXhubEngineData.
		if(HSystem.isLabtoolsStandaloneMode())
			return;
		assert (node.getNodeName().equals("xhub_engine_data"));
		try {
			// Only the version element whose version attribute equals the running product version
			// is used, so paths saved by another version are ignored. If several match, only the
			// first is read.
			NodeList version = findNodes(node, "version", "version", HSystem
					.getEnvUtils().getProductVersion());
			// A null or empty result means nothing was saved for this version, and the Xhub paths
			// are left unchanged.
			if ((version != null) && (version.getLength() > 0)) {
				NodeList specs = findNodes(version.item(0), "repo_paths", null,
						null);
				if (specs.getLength() > 0) {
					// The whole text, which storeXhubEngineData writes as paths joined by single
					// spaces, goes to Xhub as one string.
					String repoPaths = specs.item(0).getTextContent();
					Xhub.setBoardRepoPath(repoPaths);
				}
				// The CED paths are read from the same version element, whether or not repo_paths
				// was present.
				specs = findNodes(version.item(0), "ced_repo_paths", null, null);
				if (specs.getLength() > 0) {
					String repoPaths = specs.item(0).getTextContent();
					// If missing, the ced.repoPaths parameter is registered through
					// registerStringParam with two empty strings before Xhub.setCedRepoPath is
					// called.
					if(!ParamMgr.sharedInstance().isParamExists("ced.repoPaths")){
						ParamMgr.sharedInstance().registerStringParam("ced.repoPaths", "", "");
					}
					Xhub.setCedRepoPath(repoPaths);
				}
			}
		} catch (XPathExpressionException e) {
			// keeping silent.
		}

	}

	/**
	 * <p>
	 * Update the document object of metric properties.
	 * </p>
	 *
	 * @param document
	 *            document containing child nodes for metric spec
	 */
	private void storeMetricProperties(Document document) {
		// Rewrites the congestion_data section from m_metricProperties. Old elements are removed
		// first, and a new section is built only when the map is non-empty, so an empty map leaves
		// no congestion_data element at all.
		try {
			Element root = document.getDocumentElement();
			NodeList nodes = findNodes(root, "congestion_data", null, null);
			// Walking indices from last to first keeps each remaining index valid even if the
			// returned list shrinks as nodes are removed.
			for (int i = nodes.getLength() - 1; i >= 0; i--) {
				root.removeChild(nodes.item(i));
			}

			// getOrCreateNode is asked for the section only when at least one spec is held in
			// memory.
			if (!m_metricProperties.isEmpty()) {
				Node allSpecs = getOrCreateNode(root, "congestion_data", null,
						null);
				for (String specName : m_metricProperties.keySet()) {
					boolean valid = false;
					Map<String, Object> props = m_metricProperties
							.get(specName);
					// Specs with an empty property map, which addMetricSpec can store, produce no
					// element.
					if (!props.isEmpty()) {
						Node spec = getOrCreateNode(allSpecs, "metric_spec",
								"name", specName);
						for (String pname : props.keySet()) {
							Object val = props.get(pname);
							// A property is written only if Strings.isValid accepts its value;
							// valid records whether any property of this spec was written.
							if (Strings.isValid(val)) {
								valid = true;
								Node property = getOrCreateNode(spec,
										"property", "name", pname);
								((Element) property).setAttribute("value",
										val.toString());
							}
						}

						// A spec element that received no property is removed again, so the
						// document never keeps an empty metric_spec.
						if (!valid) {
							allSpecs.removeChild(spec);
						}
					}
				}
			}
		} catch (XPathExpressionException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Mirror of loadXhubEngineData. It removes old xhub_engine_data elements, then writes the
	 * board store paths as repo_paths and the CED store paths as ced_repo_paths under a version
	 * element for the running product version.
	 */
	private void storeXhubEngineData(Document document) {
		if(HSystem.isLabtoolsStandaloneMode())
			return;
		try
		{
			Element root = document.getDocumentElement();
			NodeList nodes = findNodes(root, "xhub_engine_data",
					null, null);
			// remove all nodes first.
			for (int i = nodes.getLength() - 1; i >= 0; i--) {
				root.removeChild(nodes.item(i));
			}
			
			List<String> repoPathList;
			Node allSpecs = null;
			Node version = null;
			
			repoPathList = Xhub.getStoreRepoPaths(Xhub.XILINX_BOARD_STORE);
			String repoPaths = Strings.join(repoPathList, " ");
			// The section and version element are created lazily. If the joined board paths fail
			// Strings.isValid, nothing is created here, and the CED block creates them when it has
			// paths. Example: no board paths and CED paths a and b give one version element
			// holding only ced_repo_paths with text "a b".
			if (Strings.isValid(repoPaths)) {
				allSpecs = getOrCreateNode(root, "xhub_engine_data", null, null);
				if (allSpecs != null)
					version = getOrCreateNode(allSpecs, "version",
							"version", HSystem.getEnvUtils().getProductVersion());
				if (version != null) {
					Node spec = getOrCreateNode(version, "repo_paths", null, null);
					spec.setTextContent(repoPaths);
				}
			}
			
			repoPathList = Xhub.getStoreRepoPaths(Xhub.CED_STORE);
			String cedRepoPaths = Strings.join(repoPathList, " ");
			if (Strings.isValid(cedRepoPaths)) {
				if (allSpecs == null)
					allSpecs = getOrCreateNode(root, "xhub_engine_data", null, null);
				if (version == null)
					version = getOrCreateNode(allSpecs, "version",
							"version", HSystem.getEnvUtils().getProductVersion());
				
				Node spec = getOrCreateNode(version, "ced_repo_paths", null, null);
				spec.setTextContent(cedRepoPaths);
			}
		} catch (XPathExpressionException e) {
			e.printStackTrace();
		}
	}
	
	  /**
     * Store noc heatmap preferences
     * 
     * @param javaFile
     * @param document
     * @param rootElement
     * @throws IOException
     */
    protected void storeNocHeatmapDisplayPreferences( BufferedWriter javaFile,
            Document document, Element rootElement )
            throws IOException
    {
        // Always appends a noc_heatmap_display element, even when the map is empty. Each metric
        // becomes a NOC_HEATMAP_<name> child, and its bins become NOC_HEATMAP_BIN_1,
        // NOC_HEATMAP_BIN_2 and so on; loadNocHeatDisplayMap strips the NOC_HEATMAP_ prefix to
        // find the metric again.
        ArrayList<Pair<String, String>> attributes = new ArrayList<Pair<String, String>>();
        Element metricDisplay = document
                .createElement( "noc_heatmap_display" );
        rootElement.appendChild( metricDisplay );

        Collection<String> metricNames = m_nocHeatDisplayMap.keySet();
        // Sorting the names keeps element order stable between saves, whatever the HashMap order.
        metricNames = sortStringKeys( metricNames );
        for( String metricName: metricNames )
        {
        	UserPreferences.MetricDisplayProps props = m_nocHeatDisplayMap.get( metricName );
            ArrayList<Pair<String, String>> prefValues = new ArrayList<Pair<String, String>>();
            props.toArray( prefValues );
            String key = "NOC_HEATMAP_" + metricName;
            attributes.clear();
            // attributes was cleared just before, so the metric element itself carries no
            // attributes; only the bin children hold values.
            Element metricProps = addElement( document, metricDisplay,
                    key, attributes );

            // Bin numbers start at 1 and count up in createBinIter order.
            int binNumber = 1;
            for( UserPreferences.MetricBinDisplayProps bin: props.createBinIter() )
            {
                bin.toArray( prefValues );
                key = "NOC_HEATMAP_BIN_" + binNumber ++;
                attributes.clear();
                attributes.addAll( prefValues );
                addElement( document, metricProps, key, attributes );
            }
            // With a Java writer, each metric is also emitted as a put line followed by one line
            // per bin from bin.toJava.
            if( javaFile != null )
            {
                javaFile.write( "m_nocHeatDisplayMap.put(\"" + metricName 
                        + "\", new MetricDisplayProps(\"" + metricName + "\"));" );
                javaFile.newLine();
                for( UserPreferences.MetricBinDisplayProps bin: props.createBinIter() )
                {
                    bin.toArray( prefValues );
                    String java = bin.toJava( metricName );
                    javaFile.write( java );
                    javaFile.newLine();
                }

            }
        }
    }
	
	/**
	 * Dispatches a preference node by exact element name to its loader. It returns true for the
	 * five names handled and false for null or any other name.
	 */
	@Override
	protected boolean loadOneNode(Node typeNode)
	{
		if(typeNode == null)
			return false;

		String typeNodeName = typeNode.getNodeName();

		switch(typeNodeName) 
		{
		case "congestion_data":	{ loadMetricProperties(typeNode);		return true;	}
		case "xhub_engine_data": { loadXhubEngineData(typeNode);		return true;	}
		case "noc_heatmap_display": { loadNocHeatDisplayMap(typeNode);return true;	}
		case "metric_display":		{ loadMetricDisplay(typeNode);	return true;	}
		case "BUNDLE_NET":	{ loadBundleNetDisplay(typeNode); return true;	}
		default: return false;
		}				
	}
	
	/**
	 * Routes each RECENT_* node to the list that loadRecent fills; returns false for null or an
	 * unknown name.
	 */
	@Override
	protected boolean loadExclusiveGeneralProperties(Node typeNode) 
	{
		if(typeNode == null)
			return false;
		String typeNodeName = typeNode.getNodeName();

	    if(typeNodeName.equals("RECENT_FILES")) 
		{
			loadRecent(typeNode, m_recentFiles);
			return true;
		}
		if(typeNodeName.equals("RECENT_DIRECTORIES"))
		{
			loadRecent(typeNode, m_recentDirectories);
			return true;
		}
		if(typeNodeName.equals("RECENT_PROJECTS"))
		{
			loadRecent(typeNode, m_recentProjects);
			return true;
		}
		if(typeNodeName.equals("RECENT_CHECKPOINTS"))
		{
			loadRecent(typeNode, m_recentCheckpoints);
			return true;
		}

		if(typeNodeName.equals("RECENT_IP"))
		{
			loadRecent(typeNode, m_recentIP);
			return true;
		}

		if(typeNodeName.equals("RECENT_HARDWARE_SERVERS"))
		{
			loadRecent(typeNode, m_recentHardwareServers);
			return true;
		}

		if(typeNodeName.equals("RECENT_VXC_SERVERS"))
		{
			loadRecent(typeNode, m_recentXVCServers);
			return true;
		}

		if(typeNodeName.equals("RECENT_HARDWARE_TARGETS"))
		{
			loadRecent(typeNode, m_recentHardwareTargets);
			return true;
		}

		return false;
	}
	
	/**
	 * Writes this class's sections in a fixed order: XGD, NoC and bundle-net display, repository
	 * paths, metric display, congestion specs, then the NoC heat map. storeXhubEngineData and
	 * storeMetricProperties first remove older elements of their own name, while the other writers
	 * append.
	 */
	@Override
	protected void storeExclusiveInfo(BufferedWriter javaFile,
			Document document, Element rootElement) throws IOException 
	{
		// Store Color preferences
		storeXgdObjectsDisplayPreferences(javaFile, document, rootElement);
		// The Java writer is optional; every use of javaFile is guarded by a null check.
		if (javaFile != null)
			javaFile.newLine();
		// Store Noc Color preferences
		storeNocXgdObjectsDisplayPreferences(javaFile, document, rootElement);
		if (javaFile != null)
			javaFile.newLine();
		// Store the bundle net preferences
		storeBundleNetDisplayPreferences(javaFile, document, rootElement);
		if (javaFile != null)
			javaFile.newLine();
		storeXhubEngineData(document);

		// Store generic metric display preferences
		storeMetricDisplayPreferences(javaFile, document, rootElement);
		// Store congestion preferences
		 storeMetricProperties(document);
		// Store noc heatmap display preferences
		storeNocHeatmapDisplayPreferences( javaFile, document,	rootElement );
	}

	/**
	 * Writes the eight recent lists under the same names that loadExclusiveGeneralProperties
	 * accepts.
	 */
	@Override
	protected void storeExclusiveGeneralPreferences(Document document,
			Element generalPreferences) 
	{
		storeRecent(document,generalPreferences,"RECENT_FILES",m_recentFiles);
		storeRecent(document,generalPreferences,"RECENT_DIRECTORIES",m_recentDirectories);
		storeRecent(document,generalPreferences,"RECENT_PROJECTS",m_recentProjects);
		storeRecent(document,generalPreferences,"RECENT_CHECKPOINTS",m_recentCheckpoints);
		storeRecent(document,generalPreferences,"RECENT_IP",m_recentIP);

		storeRecent(document,generalPreferences,"RECENT_HARDWARE_SERVERS",m_recentHardwareServers);
		storeRecent(document,generalPreferences,"RECENT_HARDWARE_TARGETS",m_recentHardwareTargets);
		storeRecent(document,generalPreferences,"RECENT_VXC_SERVERS",m_recentXVCServers);
	}

	/**
	 * Returns the stored list itself for a known name and null for any other name.
	 */
	@Override
	protected List<String> getExclusivePreferenceAsList(String prefName, String defValue)
	{
		if(prefName.equals("RECENT_FILES"))
			return m_recentFiles;

		if(prefName.equals("RECENT_DIRECTORIES"))
				return m_recentDirectories;

		if(prefName.equals("RECENT_PROJECTS"))
			return m_recentProjects;

		if(prefName.equals("RECENT_CHECKPOINTS"))
			return m_recentCheckpoints;
		if(prefName.equals("RECENT_IP"))
			return m_recentIP ;

		if(prefName.equals("RECENT_HARDWARE_SERVERS"))
			return m_recentHardwareServers;

		if(prefName.equals("RECENT_VXC_SERVERS"))
			return m_recentXVCServers;

		if(prefName.equals("RECENT_HARDWARE_TARGETS"))
			return m_recentHardwareTargets;

		return null;
	}

	/**
	 * Returns true once setRecentFromList has been given the matching list, and false for other
	 * names. A null prefName throws NullPointerException, as any String switch does.
	 */
	@Override
	protected boolean setExclusivePreferenceFromList(String prefName, List<String> prefValues)
	{
		switch(prefName) {
		case "RECENT_FILES":			setRecentFromList(m_recentFiles, prefValues);						return true;
		case "RECENT_DIRECTORIES":		setRecentFromList(m_recentDirectories, prefValues);				return true;
		case "RECENT_PROJECTS":
			setRecentFromList(m_recentProjects, prefValues);			return true;
		case "RECENT_CHECKPOINTS":  setRecentFromList(m_recentCheckpoints, prefValues); 			    return true;
		case "RECENT_IP": 					  setRecentFromList(m_recentIP, prefValues);	 return true;

		case "RECENT_HARDWARE_SERVERS":		setRecentFromList(m_recentHardwareServers, prefValues);  return true;
		case "RECENT_VXC_SERVERS":			setRecentFromList(m_recentXVCServers, prefValues);		 return true;
		case "RECENT_HARDWARE_TARGETS":		setRecentFromList(m_recentHardwareTargets, prefValues);   return true;
		default:					return false;
		}
	}

	///////////////////////////////////////////////////////////////////////////////////////
	// Class specific functionality.
	///////////////////////////////////////////////////////////////////////////////////////

	@Override
	protected void loadFromExclusiveProperties(int propertiesVersion, Properties properties)
	{
		// Only properties files older than version 7 supply recent lists. The limits passed are 10
		// files, 15 directories, 10 projects, 10 checkpoints, 5 IP and 15 for each hardware list.
		if(  propertiesVersion < 7  ) // Older properties versions: copy the recent document lists from the properties.
		{
			loadRecentPropertyToArray(properties, m_recentFiles, "RECENT_FILES","NUM_RECENT_FILES", 10);
			loadRecentPropertyToArray(properties, m_recentDirectories, "RECENT_DIRECTORIES", "NUM_RECENT_DIRECTORIES", 15);
			loadRecentPropertyToArray(properties, m_recentProjects, "RECENT_PROJECTS", "NUM_RECENT_PROJECTS", 10);
			loadRecentPropertyToArray(properties, m_recentCheckpoints, "RECENT_CHECKPOINTS", "NUM_RECENT_CHECKPOINTS", 10);
			loadRecentPropertyToArray(properties, m_recentIP, "RECENT_IP", "NUM_RECENT_IP", 5);
			loadRecentPropertyToArray(properties, m_recentHardwareServers, "RECENT_HARDWARE_SERVERS", "NUM_RECENT_HARDWARE_SERVERS", 15);
			loadRecentPropertyToArray(properties, m_recentXVCServers, "RECENT_VXC_SERVERS", "NUM_RECENT_XVC_SERVERS", 15);
			loadRecentPropertyToArray(properties, m_recentHardwareTargets, "RECENT_HARDWARE_TARGETS", "NUM_RECENT_HARDWARE_TARGETS", 15);
		}
		// Drop unknown or outdated XGD entries
		Enumeration<String> propNamesE = (Enumeration<String>) properties.propertyNames();
		// First pass over the unthemed XGD map: an XGD_ key that matches no type key is removed,
		// and for versions below 4 every XGD_ key is removed.
		Set<XgdType> xgdTypes = m_xgdObjectsDisplayProperties.keySet();
		while ( propNamesE.hasMoreElements() ) {
			String key = propNamesE.nextElement();
			boolean isFound = false;
			// Only keys starting with XGD_ are examined; other properties are left for the later
			// passes.
			if (key.startsWith( "XGD_" )) {
				for ( XgdType xgdType : xgdTypes ) {
					if (xgdType.getKey().equals( key )) {
						isFound = true;
						break;
					}
				}
				if ( !isFound || (propertiesVersion < 4) )
					properties.remove( key );
			}
		}
		// Second pass: each known type's value is parsed with fromString, and the key is removed
		// once used. Below version 4 the key is removed without parsing, so those types keep their
		// current values. Example: with version 5 a present known key is applied and removed; with
		// version 3 it is only removed.
		for ( XgdType xgdType : xgdTypes ) {
			ObjectDisplayProperties objDispProp = m_xgdObjectsDisplayProperties
					.get( xgdType );
			String key = xgdType.getKey();
			String prefValue = (String) properties.getProperty( key );
			if (propertiesVersion < 4) {// outdated entry, drop it
				properties.remove( key );
			} else {
				if (prefValue != null) {
					objDispProp.fromString( prefValue );
					properties.remove( key );
				}
			}
		}

		// The same two passes repeat for the NoC map, on the property names left after the XGD
		// passes.
		propNamesE = (Enumeration<String>) properties.propertyNames();
		xgdTypes = m_nocObjectsDisplayProperties.keySet();
		while ( propNamesE.hasMoreElements() ) {
			String key = propNamesE.nextElement();
			boolean isFound = false;
			if (key.startsWith( "XGD_" )) {
				for ( XgdType xgdType : xgdTypes ) {
					if (xgdType.getKey().equals( key )) {
						isFound = true;
						break;
					}
				}
				if ( !isFound || (propertiesVersion < 4) )
					properties.remove( key );
			}
		}
		for ( XgdType xgdType : xgdTypes ) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties
					.get( xgdType );
			String key = xgdType.getKey();
			String prefValue = (String) properties.getProperty( key );
			if (propertiesVersion < 4) {// outdated entry, drop it
				properties.remove( key );
			} else {
				if (prefValue != null) {
					objDispProp.fromString( prefValue );
					properties.remove( key );
				}
			}
		}
		// Load BundleNetDisplayProperties preferences from the
		// properties
		Set<Integer> bundleVals = m_bundleNetDisplayProperties.keySet();
		// For each bin id in the map, its key's value is parsed into the existing entry and the
		// key is then removed. Ids without an entry are never looked up, and versions below 4 only
		// discard the keys.
		for ( Integer bundleId : bundleVals ) {
			BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties
					.get( bundleId );
			String delimiter = "-";
			// The key is the key of Type.BUNDLE_NET, then "-", then the id: id 3 gives "BUNDLE_NET-3".
			String key = UserPreferences.Type.BUNDLE_NET.getKey() + delimiter + bundleId;
			String prefValue = (String) properties.getProperty( key );
			if (propertiesVersion < 4) {// outdated entry, drop it
				properties.remove( key );
			} else {
				if (prefValue != null) {
					bundleNetDispProp.fromString( prefValue );
					properties.remove( key );
				}
			}
		}//end bundle
	
		
		// Metric display properties
		Collection keys = new ArrayList<Object>(properties.keySet());
		// keys is a copy of the key set, so removing entries from properties inside the loop does
		// not disturb the iteration.
		for(Object obj : keys) 
		{
			String key = (String)obj;

			if (!key.startsWith( "METRIC_"))
				continue;
			
			String value = (String) properties.get(key);
			if (value != null) {
					// replace drops every METRIC_ occurrence; METRIC_MIN_SLACK_PER_PBLOCK gives
					// MIN_SLACK_PER_PBLOCK.
					String metricName = key.replace("METRIC_", "");
				MetricDisplayProps metricDisplayProps= m_metricDisplayMap.get( metricName);
				// A known metric has its bins reset from the value, and its key is removed. An
				// unknown metric gets a new MetricDisplayProps built from the value; if that
				// constructor throws NoSuchElementException, the error goes to HSystem.err and the
				// metric is skipped. In the unknown case the key stays in properties.
				if(metricDisplayProps != null) {
					metricDisplayProps.resetBins( value );
					properties.remove( key );// since it's read and set now
				} else {
					try {
						MetricDisplayProps props = new MetricDisplayProps(metricName, value);
						m_metricDisplayMap.put( metricName, props);
					} catch (NoSuchElementException exp) {
						HSystem.err("Invalid values in .ini file for Metric " + metricName);
					}
				}
			}
		}// end for key
	}
	
	/**
	 * Seven bins with edges 0, 50, 60, 70, 80, 90, 100 and +Infinity; the first bin is not
	 * displayed. Float.parseFloat accepts a trailing f and the word Infinity, so "100f" gives
	 * 100.0 and "Infinity" gives Float.POSITIVE_INFINITY. A value of 75 lies in the 70–80 bin.
	 */
	private void createCongestionBinProps(String name )
	{
		// Putting a fresh MetricDisplayProps first discards any bins the name already had, so
		// calling this again does not duplicate bins.
		m_metricDisplayMap.put( name, new MetricDisplayProps(name ) );
		addMetricBinProps( name,
				Float.parseFloat( "0f" ), Float.parseFloat( "50f" ), false, HColorUtils.stringToColor( "ffffff" ) );
		addMetricBinProps( name,
				Float.parseFloat( "50f" ), Float.parseFloat( "60f" ), true, HColorUtils.stringToColor( "ffff99" ) );
		addMetricBinProps( name,
				Float.parseFloat( "60f" ), Float.parseFloat( "70f" ), true, HColorUtils.stringToColor( "ffff00" ) );
		addMetricBinProps( name,
				Float.parseFloat( "70f" ), Float.parseFloat( "80f" ), true, HColorUtils.stringToColor( "ffcc00" ) );
		addMetricBinProps( name,
				Float.parseFloat( "80f" ), Float.parseFloat( "90f" ), true, HColorUtils.stringToColor( "ff9900" ) );
		addMetricBinProps( name,
				Float.parseFloat( "90f" ), Float.parseFloat( "100f" ), true, HColorUtils.stringToColor( "ff6600" ) );
		addMetricBinProps( name,
				Float.parseFloat( "100f" ), Float.parseFloat( "Infinity" ), true, HColorUtils.stringToColor( "ff0000" ) );
	}
	
	/**
	 * Nine single-value bins, from 0–0 up to 8–8, one for each whole level; level 0 is not
	 * displayed.
	 */
	private void createCongestionLevelBinProps(String name)
	{
		m_metricDisplayMap.put( name, new MetricDisplayProps(name ) );
		addMetricBinProps( name, Float.parseFloat( "0f" ), Float.parseFloat( "0f" ), false,      HColorUtils.stringToColor( "ffffff" ) );
		addMetricBinProps( name, Float.parseFloat( "1f" ), Float.parseFloat( "1f" ), true,       HColorUtils.stringToColor( "ffff99" ) );
		addMetricBinProps( name, Float.parseFloat( "2f" ), Float.parseFloat( "2f" ), true,	   HColorUtils.stringToColor( "ffff00" ) );
		addMetricBinProps( name, Float.parseFloat( "3f" ), Float.parseFloat( "3f" ), true, HColorUtils.stringToColor( "ffcc00" ) );
		addMetricBinProps( name, Float.parseFloat( "4f" ), Float.parseFloat( "4f" ), true, HColorUtils.stringToColor( "ff9900" ) );
		addMetricBinProps( name, Float.parseFloat( "5f" ), Float.parseFloat( "5f" ), true, HColorUtils.stringToColor( "ff6600" ) );
		addMetricBinProps( name, Float.parseFloat( "6f" ), Float.parseFloat( "6f" ), true, HColorUtils.stringToColor( "ff00ff" ) );
		addMetricBinProps( name, Float.parseFloat( "7f" ), Float.parseFloat( "7f" ), true, HColorUtils.stringToColor( "ff0099" ) );
		addMetricBinProps( name, Float.parseFloat( "8f" ), Float.parseFloat( "8f" ), true, HColorUtils.stringToColor( "ff0000" ) );
	} 
	
	/**
	 * Six one-wide bins from 0–1 to 5–6, then a last bin from 6 to +Infinity; the first bin is
	 * hidden.
	 */
	private void createCongestionErrorBinProps(String name)
	{
		m_metricDisplayMap.put( name, new MetricDisplayProps(name ) );
		addMetricBinProps( name, Float.parseFloat( "0f" ), Float.parseFloat( "1f" ), false, HColorUtils.stringToColor( "ffffff" ) );
		addMetricBinProps( name, Float.parseFloat( "1f" ), Float.parseFloat( "2f" ), true,  HColorUtils.stringToColor( "ffff99" ) );
		addMetricBinProps( name, Float.parseFloat( "2f" ), Float.parseFloat( "3f" ), true,  HColorUtils.stringToColor( "ffff00" ) );
		addMetricBinProps( name, Float.parseFloat( "3f" ), Float.parseFloat( "4f" ), true,  HColorUtils.stringToColor( "ffcc00" ) );
		addMetricBinProps( name, Float.parseFloat( "4f" ), Float.parseFloat( "5f" ), true,  HColorUtils.stringToColor( "ff9900" ) );
		addMetricBinProps( name, Float.parseFloat( "5f" ), Float.parseFloat( "6f" ), true,  HColorUtils.stringToColor( "ff6600" ) );
		addMetricBinProps( name, Float.parseFloat( "6f" ), Float.parseFloat( "Infinity" ), true,         HColorUtils.stringToColor( "ff0000" ) );
	}

   /**
    * Initialize the display bins for the metrics
    */
   private void initMetricBins()
   {
      // Each built-in metric is put before its bins, so addMetricBinProps finds it and appends,
      // and bins are added in ascending order of range. For LUT_UTILIZATION_PER_CLOCK_REGION the
      // edges are 0, 33.333, 66.667, 100 and +Infinity, and a value of 50 lies in the second,
      // displayed bin.
      m_metricDisplayMap.put( "LUT_UTILIZATION_PER_CLOCK_REGION", new MetricDisplayProps ("LUT_UTILIZATION_PER_CLOCK_REGION"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("0f"), Float.parseFloat("33.333f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("33.333f"), Float.parseFloat("66.667f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("66.667f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "FF_UTILIZATION_PER_CLOCK_REGION", new MetricDisplayProps ("FF_UTILIZATION_PER_CLOCK_REGION"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("0f"), Float.parseFloat("33.333f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("33.333f"), Float.parseFloat("66.667f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("66.667f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK", new MetricDisplayProps ("ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK"));
      addMetricBinProps( "ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK", Float.parseFloat("70f"), Float.parseFloat("85f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK", Float.parseFloat("85f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "FF_UTILIZATION_PER_CLB", new MetricDisplayProps ("FF_UTILIZATION_PER_CLB"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLB", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLB", Float.parseFloat("70f"), Float.parseFloat("85f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLB", Float.parseFloat("85f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLB", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "FF_UTILIZATION_PER_PBLOCK", new MetricDisplayProps ("FF_UTILIZATION_PER_PBLOCK"));
      addMetricBinProps( "FF_UTILIZATION_PER_PBLOCK", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "FF_UTILIZATION_PER_PBLOCK", Float.parseFloat("70f"), Float.parseFloat("85f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "FF_UTILIZATION_PER_PBLOCK", Float.parseFloat("85f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "FF_UTILIZATION_PER_PBLOCK", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "LUT_UTILIZATION_PER_CLB", new MetricDisplayProps ("LUT_UTILIZATION_PER_CLB"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLB", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLB", Float.parseFloat("70f"), Float.parseFloat("85f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLB", Float.parseFloat("85f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLB", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("ff0000"));
      m_metricDisplayMap.put( "LUT_UTILIZATION_PER_PBLOCK", new MetricDisplayProps ("LUT_UTILIZATION_PER_PBLOCK"));
      addMetricBinProps( "LUT_UTILIZATION_PER_PBLOCK", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "LUT_UTILIZATION_PER_PBLOCK", Float.parseFloat("70f"), Float.parseFloat("85f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "LUT_UTILIZATION_PER_PBLOCK", Float.parseFloat("85f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "LUT_UTILIZATION_PER_PBLOCK", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      // The slack metrics start at -Infinity, parsed from "-Infinity". Bins below 2.5 are
      // displayed, and the last bin, from 2.5 upward, is hidden.
      m_metricDisplayMap.put( "MIN_SLACK_PER_PBLOCK", new MetricDisplayProps ("MIN_SLACK_PER_PBLOCK"));
      addMetricBinProps( "MIN_SLACK_PER_PBLOCK", Float.parseFloat("-Infinity"), Float.parseFloat("-2.5f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "MIN_SLACK_PER_PBLOCK", Float.parseFloat("-2.5f"), Float.parseFloat("0f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "MIN_SLACK_PER_PBLOCK", Float.parseFloat("0f"), Float.parseFloat("1f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "MIN_SLACK_PER_PBLOCK", Float.parseFloat("1f"), Float.parseFloat("2.5f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "MIN_SLACK_PER_PBLOCK", Float.parseFloat("2.5f"), Float.parseFloat("Infinity"), false, HColorUtils.stringToColor("ffffff"));
      m_metricDisplayMap.put( "MIN_SLACK_PER_PLACED_BEL", new MetricDisplayProps ("MIN_SLACK_PER_PLACED_BEL"));
      addMetricBinProps( "MIN_SLACK_PER_PLACED_BEL", Float.parseFloat("-Infinity"), Float.parseFloat("-2.5f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "MIN_SLACK_PER_PLACED_BEL", Float.parseFloat("-2.5f"), Float.parseFloat("0f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "MIN_SLACK_PER_PLACED_BEL", Float.parseFloat("0f"), Float.parseFloat("1f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "MIN_SLACK_PER_PLACED_BEL", Float.parseFloat("1f"), Float.parseFloat("2.5f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "MIN_SLACK_PER_PLACED_BEL", Float.parseFloat("2.5f"), Float.parseFloat("Infinity"), false, HColorUtils.stringToColor("ffffff"));
      m_metricDisplayMap.put( "PBLOCK_BOUNDARY-CROSSING_NET_COUNT", new MetricDisplayProps ("PBLOCK_BOUNDARY-CROSSING_NET_COUNT"));
      addMetricBinProps( "PBLOCK_BOUNDARY-CROSSING_NET_COUNT", Float.parseFloat("0f"), Float.parseFloat("50f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "PBLOCK_BOUNDARY-CROSSING_NET_COUNT", Float.parseFloat("50f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "PBLOCK_BOUNDARY-CROSSING_NET_COUNT", Float.parseFloat("100f"), Float.parseFloat("150f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "PBLOCK_BOUNDARY-CROSSING_NET_COUNT", Float.parseFloat("150f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      // TOTAL_NEGATIVE_SLACK_PER_PBLOCK has four bins ending at 0 and no bin above 0.
      m_metricDisplayMap.put( "TOTAL_NEGATIVE_SLACK_PER_PBLOCK", new MetricDisplayProps ("TOTAL_NEGATIVE_SLACK_PER_PBLOCK"));
      addMetricBinProps( "TOTAL_NEGATIVE_SLACK_PER_PBLOCK", Float.parseFloat("-Infinity"), Float.parseFloat("-900f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "TOTAL_NEGATIVE_SLACK_PER_PBLOCK", Float.parseFloat("-900f"), Float.parseFloat("-600f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "TOTAL_NEGATIVE_SLACK_PER_PBLOCK", Float.parseFloat("-600f"), Float.parseFloat("-300f"), true, HColorUtils.stringToColor("ffcc00"));
      addMetricBinProps( "TOTAL_NEGATIVE_SLACK_PER_PBLOCK", Float.parseFloat("-300f"), Float.parseFloat("0f"), true,HColorUtils.stringToColor("ffff99"));
      // The two routing-congestion metrics without _NEW display their first bin too, unlike the
      // utilisation metrics.
      m_metricDisplayMap.put( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB", new MetricDisplayProps ("HORIZONTAL_ROUTING_CONGESTION_PER_CLB"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("0f"), Float.parseFloat("66.667f"), true, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("66.667f"), Float.parseFloat("133.333f"), true, HColorUtils.stringToColor("febfbf"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("133.333f"), Float.parseFloat("200f"), true, HColorUtils.stringToColor("fd7f7f"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("200f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "VERTICAL_ROUTING_CONGESTION_PER_CLB", new MetricDisplayProps ("VERTICAL_ROUTING_CONGESTION_PER_CLB"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("0f"), Float.parseFloat("66.667f"), true, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("66.667f"), Float.parseFloat("133.333f"), true, HColorUtils.stringToColor("febfbf"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("133.333f"), Float.parseFloat("200f"), true, HColorUtils.stringToColor("fd7f7f"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("200f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      // The _NEW variants use seven bins with edges 0, 70, 80, 90, 100, 110, 120 and +Infinity;
      // the first bin is hidden.
      m_metricDisplayMap.put( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", new MetricDisplayProps ("HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("70f"), Float.parseFloat("80f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("80f"), Float.parseFloat("90f"), true, HColorUtils.stringToColor("ffff00"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("90f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ffcc00"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("100f"), Float.parseFloat("110f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("110f"), Float.parseFloat("120f"), true, HColorUtils.stringToColor("ff6600"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("120f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("ff0000"));
      m_metricDisplayMap.put( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", new MetricDisplayProps ("VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("70f"), Float.parseFloat("80f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("80f"), Float.parseFloat("90f"), true, HColorUtils.stringToColor("ffff00"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("90f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ffcc00"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("100f"), Float.parseFloat("110f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("110f"), Float.parseFloat("120f"), true, HColorUtils.stringToColor("ff6600"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("120f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("ff0000"));
      // The two congestion metrics use the shared builders above, each starting from a freshly put
      // entry.
      createCongestionBinProps("INTERCONNECT_DENSITY");
      createCongestionLevelBinProps("INTERCONNECT_CONGESTION_LEVEL");
   }

   /**
    * Initialize heat map bins for NoC Channels
    */
   private void initNocHeatMapBins()
   {
      // One NoC channel metric with five hidden bins, each 20 wide, from 0 to 100; "80" and "100"
      // parse the same as "80f" and "100f".
      m_nocHeatDisplayMap.put("NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", new MetricDisplayProps ("NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE"));

      addNocHeatMapBinProps( "NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", Float.parseFloat("0f"), Float.parseFloat("20f"), false, HColorUtils.stringToColor("00a0ff"));
      addNocHeatMapBinProps( "NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", Float.parseFloat("20f"), Float.parseFloat("40f"), false, HColorUtils.stringToColor("00a000"));
      addNocHeatMapBinProps( "NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", Float.parseFloat("40f"), Float.parseFloat("60f"), false, HColorUtils.stringToColor("ffff99"));
      addNocHeatMapBinProps( "NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", Float.parseFloat("60f"), Float.parseFloat("80"), false, HColorUtils.stringToColor("ff9900"));
      addNocHeatMapBinProps( "NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", Float.parseFloat("80f"), Float.parseFloat("100"), false, HColorUtils.stringToColor("fc3f3f"));

   }

   /**
    * Builds one bin and appends it to the named metric through the overload below.
    */
   private void addMetricBinProps( String metricName, float from, float to, boolean display, Color color )
   {
      MetricBinDisplayProps binProps = new MetricBinDisplayProps( from, to, display, color );
      addMetricBinProps(  metricName, binProps);
   }

   private void addMetricBinProps( String metricName, MetricBinDisplayProps binProps )
   {
      // If the metric is absent, it is created and registered through setMetricDisplayProps, which
      // keys it by getName(), so bins can be added to a name that was never put explicitly.
      MetricDisplayProps metricProps = m_metricDisplayMap.get(metricName);
      if ( metricProps == null )
      {
         metricProps = new MetricDisplayProps(metricName);
         setMetricDisplayProps( metricProps );
      }
      metricProps.addBinProps( binProps );
   }

	/**
	 * NoC counterpart of addMetricBinProps. The two NoC helper names differ only in the case of
	 * the m in Heatmap; this float overload forwards to the one that takes a bin.
	 */
	private void addNocHeatMapBinProps(String name, float from, float to, boolean display, Color color) {
		MetricBinDisplayProps binProps = new MetricBinDisplayProps(from, to, display, color);
		addNocHeatmapBinProps(name, binProps);
	}

	private void addNocHeatmapBinProps(String name, MetricBinDisplayProps binProps) {
		MetricDisplayProps metricProps = m_nocHeatDisplayMap.get(name);
		if (metricProps == null) {
			metricProps = new MetricDisplayProps(name);
			setNocHeatmapDisplayProps(metricProps);
		}
		metricProps.addBinProps(binProps);
	}

	// Load XML metric data
	protected void loadMetricDisplay(Node typeNode) {
		// Reads the metric_display section written by storeMetricDisplayPreferences. Children
		// without child nodes, such as whitespace text between elements, fail the hasChildNodes
		// test and are skipped.
		Node typeChildNode = typeNode.getFirstChild();
		String typeChildNodeName;
		while (typeChildNode != null) {
			typeChildNodeName = typeChildNode.getNodeName();
			if (typeChildNodeName != null && typeChildNode.hasChildNodes()) {
				ArrayList<Pair<String, String>> preferences = new ArrayList<Pair<String, String>>();
				Node child = typeChildNode.getFirstChild();
				// Attributes of all bin children are gathered into one flat list in document
				// order, and resetBins receives that list for the whole metric. Children without
				// attributes, such as text nodes, add nothing.
				while (child != null) {
					if (child.hasAttributes()) {
						NamedNodeMap attributes = child.getAttributes();
						int propertiesSize = attributes.getLength();
						for (int i = 0; i < propertiesSize; i++) {
							Node node = attributes.item(i);
							final String attributeName = node.getNodeName();
							final String attributeValue = node.getNodeValue();
							preferences.add(Pair.makePair(attributeName, attributeValue));
						}
					}
					child = child.getNextSibling();
				}

				// The METRIC_ prefix is stripped to find the metric. Names not already in
				// m_metricDisplayMap are ignored, unlike the properties-file path, which creates
				// them.
				final MetricDisplayProps metricDisplayProps = m_metricDisplayMap.get(typeChildNodeName.replace("METRIC_", ""));
				if (metricDisplayProps != null && !preferences.isEmpty())
					metricDisplayProps.resetBins(preferences);
			}
			typeChildNode = typeChildNode.getNextSibling();
		}
	}

	protected void loadNocHeatDisplayMap(Node typeNode) {
		// Same walk as loadMetricDisplay over the noc_heatmap_display section, with NOC_HEATMAP_
		// as the prefix. For example, NOC_HEATMAP_NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE maps to
		// NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE, and metrics missing from m_nocHeatDisplayMap are
		// ignored.
		Node typeChildNode = typeNode.getFirstChild();
		String typeChildNodeName;
		while (typeChildNode != null) {
			typeChildNodeName = typeChildNode.getNodeName();
			if (typeChildNodeName != null && typeChildNode.hasChildNodes()) {
				ArrayList<Pair<String, String>> preferences = new ArrayList<Pair<String, String>>();
				Node child = typeChildNode.getFirstChild();
				while (child != null) {
					if (child.hasAttributes()) {
						NamedNodeMap attributes = child.getAttributes();
						int propertiesSize = attributes.getLength();
						for (int i = 0; i < propertiesSize; i++) {
							Node node = attributes.item(i);
							final String attributeName = node.getNodeName();
							final String attributeValue = node.getNodeValue();
							preferences.add(Pair.makePair(attributeName, attributeValue));
						}
					}
					child = child.getNextSibling();
				}

				final MetricDisplayProps metricDisplayProps = m_nocHeatDisplayMap.get(typeChildNodeName.replace("NOC_HEATMAP_", ""));
				if (metricDisplayProps != null && !preferences.isEmpty())
					metricDisplayProps.resetBins(preferences);
			}
			typeChildNode = typeChildNode.getNextSibling();
		}
	}

	protected void loadBundleNetDisplay(Node typeNode) {
		// Reads the section written by storeBundleNetDisplayPreferences. Its children are named
		// Type.BUNDLE_NET.getKey() plus a dash and the id, and they hold the bin's attributes.
		Node typeChildNode = typeNode.getFirstChild();
		String typeChildNodeName;
		while (typeChildNode != null) {
			typeChildNodeName = typeChildNode.getNodeName();
			// Only children with attributes are processed; text nodes have none.
			if (typeChildNodeName != null && typeChildNode.hasAttributes()) {
				NamedNodeMap attributes = typeChildNode.getAttributes();
				for (int i = 0; i < attributes.getLength(); i++) {
					ArrayList<Pair<String, String>> preferences = new ArrayList<Pair<String, String>>();

					for (int j = 0; j < attributes.getLength(); j++) {
						Node node = attributes.item(j);
						final String attributeName = node.getNodeName();
						final String attributeValue = node.getNodeValue();
						preferences.add(Pair.makePair(attributeName, attributeValue));
					}

					// Set properties
					if (typeChildNodeName.startsWith(Type.BUNDLE_NET.getKey())) {
						// The text after the prefix and dash must be an integer; otherwise
						// Integer.parseInt throws NumberFormatException, which is not caught here.
						// Ids without an existing entry are ignored, so loading never adds bins.
						int key = Integer.parseInt(typeChildNodeName.replace(Type.BUNDLE_NET.getKey() + "-", ""));
						BundleNetDisplayProperties bundleNetDisplayProperties = m_bundleNetDisplayProperties.get(key);
						if (bundleNetDisplayProperties != null) {
							bundleNetDisplayProperties.fromArray(preferences);
						}
					}
				}
			}
			typeChildNode = typeChildNode.getNextSibling();
		}
	}

	/**
	 * Add meta data for a metric
	 */
	@Override
	public void addMetricSpec(MetricSpec spec) {
		// Only defined properties are kept. The result replaces any earlier entry for the spec
		// name even when it is empty, and storeMetricProperties later skips empty maps.
		Map<String, Object> nameVal = new HashMap<String, Object>();
		for (MetricProperty prop : spec.getProperties()) {
			if (prop.isDefined()) {
				nameVal.put(prop.getName(), prop.getValue());
			}
		}
		m_metricProperties.put(spec.getName(), nameVal);
	}

	/**
	 * Get metric properties by name 
	 */
	@Override
	public Map<String, Object> getMetricSpec(MetricSpec spec) {
		// Returns the stored map itself, or null if the spec name was never added or loaded.
		return m_metricProperties.get(spec.getName());
	}

	/**
	 * Set metric display properties
	 */
	@Override
	public void setMetricDisplayProps(MetricDisplayProps props) {
		// Replaces any metric with the same name, bins included.
		m_metricDisplayMap.put(props.getName(), props);
	}

	@Override
	public void setNocHeatmapDisplayProps(MetricDisplayProps props) {
		m_nocHeatDisplayMap.put(props.getName(), props);
	}

	/**
	 * Get display property
	 */
	@Override
	public MetricDisplayProps getNocHeatmapDisplayProps(String name) {
		return m_nocHeatDisplayMap.get(name);
	}

	@Override
	public MetricDisplayProps getMetricDisplayProps(String name) {
		return m_metricDisplayMap.get(name);
	}

	@Override
	public HashMap<XgdType, ObjectDisplayProperties> getXgdObjectDisplayProperties() {
		// With the upgraded look and feel, the map depends on two settings read at each call:
		// theme 2 when useFloorplanInDarkMode() is true, otherwise getBaseTheme(). A theme number
		// with no map yields null.
		if (HSystem.upgradeLookAndFeel()) {
			final int theme = useFloorplanInDarkMode() ? 2 : getBaseTheme();
			return m_xgdThemeObjectsDisplayProperties.get(theme);
		}else {
			return m_xgdObjectsDisplayProperties;
		}
	}
	
	@Override
	public HashMap<XgdType, ObjectDisplayProperties> getNocXgdObjectDisplayProperties() {
		return m_nocObjectsDisplayProperties;
	}

	@Override
	public Set<XgdType> getXgdObjectDisplayKeySet() {
		// Always returns the unthemed map's keys, whatever the look and feel.
		return m_xgdObjectsDisplayProperties.keySet();
	}
	
	@Override
	public Set<XgdType> getXgdDefaultThemeObjectDisplayKeySet() {
		// While setNocLayerLoading(true) is in effect, this reports NoC default keys instead of
		// XGD ones.
		if(ms_loadingNocXgdLayerDef){
			return ms_nocDefaultThemeObjectsDisplayProperties.keySet();
		}else{
			return ms_xgdDefaultThemeObjectsDisplayProperties.keySet();
		}
	}
	
	@Override
	public Set<XgdType> getXgdLightThemeObjectDisplayKeySet() {
		return ms_xgdLightThemeObjectsDisplayProperties.keySet();
	}

	@Override
	public HashMap<Integer, BundleNetDisplayProperties> getBundleNetDisplayProperties() {
		return m_bundleNetDisplayProperties;
	}


	/**
	 * Same selection as getXgdObjectDisplayProperties. Each per-type getter and setter below calls
	 * it before falling back to the NoC map, so a type present in both maps uses the XGD entry.
	 */
	private HashMap<XgdType, ObjectDisplayProperties> getXgdThemeObjectDisplayMap() {
		if (HSystem.upgradeLookAndFeel()) {
			final int theme = useFloorplanInDarkMode() ? 2 : getBaseTheme();
			return m_xgdThemeObjectsDisplayProperties.get(theme);
		} else {
			return m_xgdObjectsDisplayProperties;
		}
	}

	@Override
	public ObjectDisplayProperties getObjectDisplayProperties(XgdType xgdType) {
		// Returns null if the type is in neither map.
		ObjectDisplayProperties obj = getXgdThemeObjectDisplayMap().get(xgdType);
		if (obj == null) {
			obj = m_nocObjectsDisplayProperties.get(xgdType);
		}
		return obj;
	}

	@Override
	public void setShow(XgdType xgdType, boolean show, boolean isFireEvent) {
		// The type must be in the selected XGD map or the NoC map, because the entry is
		// dereferenced without a null check. An unchanged value returns before anything fires;
		// otherwise an HEvent carrying the type's display name is fired when isFireEvent is true.
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		if (objDispProp.m_show == show) {
			return;
		}
		objDispProp.m_show = show;
		if (isFireEvent) {
			HEvent event = new HEvent(245, this, xgdType.getName());
			fireEvent(event);
		}
	}

	@Override
	public boolean canDrawLine(XgdType xgdType) {
		// The boolean getters return false, and getFillColor returns null, for a type in neither
		// map. getLineColor and the set* methods have no such fallback and need the type to be
		// present.
		if (getXgdThemeObjectDisplayMap().containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
			return objDispProp.m_canDrawLine;
		} else if (m_nocObjectsDisplayProperties.containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			return objDispProp.m_canDrawLine;
		} else {
			return false;
		}
	}

	@Override
	public boolean isDrawLine(XgdType xgdType) {
		if (getXgdThemeObjectDisplayMap().containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
			return objDispProp.m_drawLine;
		} else if (m_nocObjectsDisplayProperties.containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			return objDispProp.m_drawLine;
		} else {
			return false;
		}
	}

	@Override
	public void setDrawLine(XgdType xgdType, boolean drawLine) {
		// Writes straight into the found entry; unlike setShow, no event is fired.
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		objDispProp.m_drawLine = drawLine;
	}

	@Override
	public Color getLineColor(XgdType xgdType) {
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		return objDispProp.m_lineColor;
	}

	@Override
	public void setLineColor(XgdType xgdType, Color lineColor) {
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		objDispProp.m_lineColor = lineColor;
	}

	@Override
	public boolean canDrawFill(XgdType xgdType) {
		if (getXgdThemeObjectDisplayMap().containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
			return objDispProp.m_canDrawFill;
		} else if (m_nocObjectsDisplayProperties.containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			return objDispProp.m_canDrawFill;
		} else {
			return false;
		}
	}

	@Override
	public boolean isDrawFill(XgdType xgdType) {
		if (getXgdThemeObjectDisplayMap().containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
			return objDispProp.m_drawFill;
		} else if (m_nocObjectsDisplayProperties.containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			return objDispProp.m_drawFill;
		} else {
			return false;
		}
	}

	@Override
	public void setDrawFill(XgdType xgdType, boolean drawFill) {
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		objDispProp.m_drawFill = drawFill;
	}

	@Override
	public Color getFillColor(XgdType xgdType) {
		if (getXgdThemeObjectDisplayMap().containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
			return objDispProp.m_fillColor;
		} else if (m_nocObjectsDisplayProperties.containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			return objDispProp.m_fillColor;
		} else {
			return null;
		}
	}

	@Override
	public void setFillColor(XgdType xgdType, Color fillColor) {
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		objDispProp.m_fillColor = fillColor;
	}

	@Override
	public int getBundleNetGroupIndex(int netCount) {
		// Returns the key of the first entry whose m_from..m_to range, both ends inclusive,
		// contains netCount. With an entry holding m_from 21 and m_to 60, a count of 45 returns
		// that entry's key. A count that no range covers, such as 0, returns size() - 1, which is
		// 6 for the seven default bins. Scan order matters only if ranges overlap.
		Set<Integer> vals = m_bundleNetDisplayProperties.keySet();
		Integer idx;
		BundleNetDisplayProperties bundleNetDispProp;
		for (Iterator<Integer> itr = vals.iterator(); itr.hasNext();) {
			idx = (Integer) itr.next();
			bundleNetDispProp = m_bundleNetDisplayProperties.get(idx);
			if (bundleNetDispProp.m_from <= netCount && bundleNetDispProp.m_to >= netCount)
				return idx;
		}
		return m_bundleNetDisplayProperties.size() - 1;
	}

	@Override
	public int getBundleNetFrom(int groupIndex) {
		// groupIndex must be a key of the bin map. get returns null for any other value, and the
		// field read then throws; the same holds for the other bundle-net accessors below.
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		return bundleNetDispProp.m_from;
	}

	@Override
	public void setBundleNetFrom(int groupIndex, int from) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		bundleNetDispProp.m_from = from;
	}

	@Override
	public int getBundleNetTo(int groupIndex) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		return bundleNetDispProp.m_to;
	}

	@Override
	public void setBundleNetTo(int groupIndex, int to) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		bundleNetDispProp.m_to = to;
	}

	@Override
	public boolean isBundleNetShow(int groupIndex) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		return bundleNetDispProp.m_show;
	}

	@Override
	public void setBundleNetShow(int groupIndex, boolean show) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		bundleNetDispProp.m_show = show;
	}

	@Override
	public int getBundleNetWidth(int groupIndex) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		return bundleNetDispProp.m_width;
	}

	@Override
	public void setBundleNetWidth(int groupIndex, int width) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		bundleNetDispProp.m_width = width;
	}

	@Override
	public Color getBundleNetColor(int groupIndex) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		return bundleNetDispProp.m_color;
	}

	@Override
	public void setBundleNetColor(int groupIndex, Color color) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		bundleNetDispProp.m_color = color;
	}

	@Override
	protected ObjectDisplayProperties loadExclusiveThemeObjectDisplay(final int theme, final String typeNodeName, final String typeChildNodeName) {
		// Finds the entry whose key string equals typeChildNodeName, so XML element names are
		// matched to types without building an XgdType. For xgd_theme_object_display the map for
		// the given theme must exist; for nocxgd_objs_display5 the theme is ignored. Any other
		// node name, or a child with no match, returns null.
		if (typeNodeName.equals("xgd_theme_object_display")) {
			Set<XgdType> xgdTypes = m_xgdThemeObjectsDisplayProperties.get(theme).keySet();
			for (Iterator<XgdType> i = xgdTypes.iterator(); i.hasNext();) {
				XgdType xgdType = (XgdType) i.next();
				if (xgdType.getKey().equals(typeChildNodeName)) {
					return m_xgdThemeObjectsDisplayProperties.get(theme).get(xgdType);
				}
			}
		}
		if (typeNodeName.equals("nocxgd_objs_display5")) {
			Set<XgdType> xgdTypes = m_nocObjectsDisplayProperties.keySet();
			for (Iterator<XgdType> i = xgdTypes.iterator(); i.hasNext();) {
				XgdType xgdType = (XgdType) i.next();
				if (xgdType.getKey().equals(typeChildNodeName)) {
					return m_nocObjectsDisplayProperties.get(xgdType);
				}
			}
		}
		
		return null;
	}

	@Override
	protected ObjectDisplayProperties loadExclusiveObjectDisplay(final String typeNodeName, final String typeChildNodeName ){

		// Same search over the unthemed map for xdg_object_display, the name
		// storeXgdObjectsDisplayPreferences writes when the upgraded look and feel is off, and
		// over the NoC map for nocxgd_objs_display5.
		if( typeNodeName.equals("xdg_object_display") ) {
			Set<XgdType> xgdTypes = m_xgdObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				if(xgdType.getKey().equals(typeChildNodeName)){
					return m_xgdObjectsDisplayProperties.get(xgdType);
				}
			}
		}
		if( typeNodeName.equals("nocxgd_objs_display5") ) {
			Set<XgdType> xgdTypes = m_nocObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				if(xgdType.getKey().equals(typeChildNodeName)){
					return m_nocObjectsDisplayProperties.get(xgdType);
				}
			}
		}
		return null;
	}

	@Override
	public boolean compareTheme(final UserPreferences other) {

		// For another instance of this class, compares the unthemed XGD, NoC, bundle-net and
		// emotional-view maps with equals and returns false at the first difference. Any other
		// UserPreferences goes straight to the superclass comparison.
		if(other instanceof VivadoUserPreferences)
		{
			VivadoUserPreferences vivOther = (VivadoUserPreferences)other;

			if(!m_xgdObjectsDisplayProperties.equals(vivOther.m_xgdObjectsDisplayProperties))
			{
				return false;
			}

			if(!m_nocObjectsDisplayProperties.equals(vivOther.m_nocObjectsDisplayProperties))
			{
				return false;
			}

			if(!m_bundleNetDisplayProperties.equals(vivOther.m_bundleNetDisplayProperties))
			{
				return false;
			}

			if(!m_emotionalViewMap.equals(vivOther.m_emotionalViewMap))
			{
				return false;
			}
		}

		// After the class-specific checks pass, the superclass comparison still decides the
		// result.
		return super.compareTheme(other);
	}

	@Override
	public void store() {
		// The superclass store runs first. With the upgraded look and feel,
		// Themes.restoreTheme(this) follows, and then every theme from Themes.getAvailableThemes()
		// is saved under its name.
		super.store();
		if(HSystem.upgradeLookAndFeel()) {
			Themes.restoreTheme(this);
			for (Theme t : Themes.getAvailableThemes()) {
				Themes.saveTheme(t.getPrefs(), t.getName());
			}
		}
	}

	@Override
	protected void storeExclusiveToINI(final BufferedWriter prefFile, final BufferedWriter javaFile) throws IOException
	{
		// Export the following in that order :
		// Xgd objects :
		// NOC objects  :
		// Bundle Net Objects :
		// Metric Display for Specific timing paths

		Collection<XgdType> xgdTypes;

		// Xgd objects :
		xgdTypes = m_xgdObjectsDisplayProperties.keySet();
		// Sorted keys keep the written line order stable between saves.
		xgdTypes = sortXgdTypeKeys(xgdTypes);

		// An XGD entry equal to the default for the current device background is not written; that
		// default comes from the classic map when the background is dark and from the light map
		// otherwise. Only values that differ from the default reach the file.
		boolean isDeviceBackgroundDark = isDeviceBackgroundDark();
		for (XgdType xgdType : xgdTypes)
		{
			ObjectDisplayProperties objDispProp = m_xgdObjectsDisplayProperties.get(xgdType);
			// A type missing from the chosen default map gets null as its default here.
			ObjectDisplayProperties defaultObjDispProp = isDeviceBackgroundDark ? ms_xgdDefaultThemeObjectsDisplayProperties.get(xgdType) :
																				   ms_xgdLightThemeObjectsDisplayProperties.get(xgdType);
			if(objDispProp.equals(defaultObjDispProp)) {
				// Don't export default values
				continue;
			}
			String key = xgdType.getKey();
			String prefValue = objDispProp.toString();
			prefFile.write(key + "=" + prefValue);
			prefFile.newLine();
			if(javaFile != null)
			{
				// The Java line for XGD entries is built from the key string, while the NoC loop
				// below passes the XgdType to a different toJava overload.
				javaFile.write(objDispProp.toJava(key, "m_xgdObjectsDisplayProperties"));
				javaFile.newLine();
			}
		}

		if(javaFile != null) {
			javaFile.newLine();
		}

		// NOC objects  :
		xgdTypes = m_nocObjectsDisplayProperties.keySet();
		xgdTypes = sortXgdTypeKeys(xgdTypes);

		// NoC entries are filtered the same way, against the NoC default or light map chosen by
		// isNocBackgroundDark().
		boolean isNocBackgroundDark = isNocBackgroundDark();
		for (XgdType xgdType : xgdTypes)
		{
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			ObjectDisplayProperties defaultObjDispProp = isNocBackgroundDark ? ms_nocDefaultThemeObjectsDisplayProperties.get(xgdType) :
				                                                               ms_nocLightThemeObjectsDisplayProperties.get(xgdType);

			if(objDispProp.equals(defaultObjDispProp)) {
				// Don't export default values
				continue;
			}

			String key = xgdType.getKey();
			String prefValue = objDispProp.toString();
			prefFile.write(key + "=" + prefValue);
			prefFile.newLine();
			if(javaFile != null)
			{
				javaFile.write(objDispProp.toJava(xgdType, "m_nocObjectsDisplayProperties"));
				javaFile.newLine();
			}
		}

		if(javaFile != null) {
			javaFile.newLine();
		}

		// Bundle Net Objects :
		Collection<Integer> bundleVals;

		// All bundle-net bins are written, sorted by id, with no default filtering; each key is
		// the one loadFromExclusiveProperties reads.
		bundleVals = m_bundleNetDisplayProperties.keySet();
		bundleVals = sortIntegerKeys(bundleVals);

		for (Integer bundleId : bundleVals)
		{
			BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(bundleId);
			String key = Type.BUNDLE_NET.getKey() + "-" + bundleId;
			String prefValue = bundleNetDispProp.toString();
			prefFile.write(key + "=" + prefValue);
			prefFile.newLine();
			if(javaFile != null)
			{
				javaFile.write(bundleNetDispProp.toJava(bundleId.intValue()));
				javaFile.newLine();
			}
		}

		if(javaFile != null) {
			javaFile.newLine();
		}

		// Metric Display for Specific timing paths
		Collection<String> metricNames;

		// Every metric is written as METRIC_<name>=value, which loadFromExclusiveProperties strips
		// back to the metric name.
		metricNames = m_metricDisplayMap.keySet();
		metricNames = sortStringKeys(metricNames);

		for (String metricName : metricNames)
		{
			MetricDisplayProps props = m_metricDisplayMap.get(metricName);
			String key = "METRIC_" + metricName;
			String value = props.toString();
			prefFile.write(key + "=" + value);
			prefFile.newLine();

			if(javaFile != null)
			{
				javaFile.write("m_metricDisplayMap.put(\"" + metricName + "\", new MetricDisplayProps(\"" + metricName + "\"));");
				javaFile.newLine();

				// Save each bin of the metric
				for (MetricBinDisplayProps bin : props.createBinIter()) {
					String java = bin.toJava(metricName);
					javaFile.write(java);
					javaFile.newLine();
				}
			}
		}
	}

	/**
	 * Appends a metric_display element. Each metric gets a METRIC_<name> child with no attributes,
	 * and its bins become METRIC_BIN_1, METRIC_BIN_2 and so on. A metric with four bins yields
	 * METRIC_BIN_1 to METRIC_BIN_4, which loadMetricDisplay reads back as one flat attribute list.
	 */
	protected void storeMetricDisplayPreferences(BufferedWriter javaFile, Document document, Element rootElement)
	throws IOException {
		// Metric Display for Specific timing paths
		ArrayList<Pair<String,String>> attributes = new ArrayList<>();

		Element metricDisplay = document.createElement("metric_display");
		rootElement.appendChild(metricDisplay);

		Collection<String> metricNames = m_metricDisplayMap.keySet();
		metricNames = sortStringKeys(metricNames);

		for (String metricName : metricNames) {
			MetricDisplayProps props = m_metricDisplayMap.get(metricName);
			ArrayList<Pair<String,String>> prefValues = new ArrayList<>();
			props.toArray(prefValues);
			String key = "METRIC_" + metricName;
			attributes.clear();
			Element metricProps = addElement(document, metricDisplay, key, attributes);

			// Save each bin of the metric
			int binNumber = 1;
			for (MetricBinDisplayProps bin : props.createBinIter()) {
				// prefValues is one list per metric, first passed to the metric's own toArray.
				// Each bin element receives the list's contents after that bin's toArray call.
				bin.toArray(prefValues);
				key = "METRIC_BIN_" + binNumber++;
				attributes.clear();
				attributes.addAll(prefValues);
				addElement(document, metricProps, key, attributes);
			}

			if (javaFile != null) {
				javaFile.write("m_metricDisplayMap.put(\"" + metricName + "\", new MetricDisplayProps(\""
						+ metricName + "\"));");
				javaFile.newLine();

				// Save each bin of the metric
				for (MetricBinDisplayProps bin : props.createBinIter()) {
					bin.toArray(prefValues);
					String java = bin.toJava(metricName);
					javaFile.write(java);
					javaFile.newLine();
				}
			}
		}
	}

	/**
	 * Appends one element named by Type.BUNDLE_NET.getKey() with one child per bin. Each child is
	 * named that key plus a dash and the id and carries the bin's attribute pairs;
	 * loadBundleNetDisplay reads these names back.
	 */
	protected void storeBundleNetDisplayPreferences(BufferedWriter javaFile, Document document, Element rootElement) throws IOException {

		ArrayList<Pair<String,String>> attributes = new ArrayList<>();

		Element bundleNetDisplayProperties = document.createElement(Type.BUNDLE_NET.getKey());
		rootElement.appendChild(bundleNetDisplayProperties);

		Collection<Integer> bundleVals = m_bundleNetDisplayProperties.keySet();
		bundleVals = sortIntegerKeys(bundleVals);

		for (Integer bundleId : bundleVals)
		{
			BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(bundleId);
			String key = Type.BUNDLE_NET.getKey() + "-" + bundleId;
			clearPreference(key);

			ArrayList<Pair<String,String>> prefValues = new ArrayList<>();
			bundleNetDispProp.toArray(prefValues);

			attributes.clear();
			attributes.addAll(prefValues);
			addElement(document, bundleNetDisplayProperties, key, attributes);

			if(javaFile != null)
			{
				javaFile.write(bundleNetDispProp.toJava(bundleId.intValue()));
				javaFile.newLine();
			}
		}
	}

	protected void storeXgdObjectsDisplayPreferences(BufferedWriter javaFile, Document document, Element rootElement) throws IOException
	{
		// Upgraded look and feel: writes xgd_theme_object_display with one theme<k> child per
		// non-empty theme map, whose value attribute holds k, for example theme2 with value 2.
		// Each type element holds all its attributes, and loadExclusiveThemeObjectDisplay matches
		// these names.
		if(HSystem.upgradeLookAndFeel()) {
			Element xdgObjectDisplay = document.createElement("xgd_theme_object_display");
			rootElement.appendChild(xdgObjectDisplay);

			ArrayList<Pair<String,String>> attributes = new ArrayList<>();
			for (Integer k : m_xgdThemeObjectsDisplayProperties.keySet()) {
				if (!m_xgdThemeObjectsDisplayProperties.get(k).isEmpty()) {
					Element themeElement = document.createElement("theme" + k);
					themeElement.setAttribute("value","" + k);
					xdgObjectDisplay.appendChild(themeElement);

					Collection<XgdType> xgdTypes = m_xgdThemeObjectsDisplayProperties.get(k).keySet();
					xgdTypes = sortXgdTypeKeys(xgdTypes);

					for (XgdType xgdType : xgdTypes) {
						ObjectDisplayProperties objDispProp = m_xgdThemeObjectsDisplayProperties.get(k).get(xgdType);
						String key = xgdType.getKey();

						ArrayList<Pair<String, String>> prefValues = new ArrayList<>();
						objDispProp.toArray(prefValues);

						attributes.clear();
						attributes.addAll(prefValues);

						addElement(document, themeElement, key, attributes);

						if (javaFile != null) {
							javaFile.write(objDispProp.toJava(key, "m_xgdThemeObjectsDisplayProperties"));
							javaFile.newLine();
						}
					}
				}
			}
		} else {
			// Older look and feel: every type in the unthemed map is written under
			// xdg_object_display, sorted by key, with no filtering against defaults.
			ArrayList<Pair<String, String>> attributes = new ArrayList<>();

			Collection<XgdType> xgdTypes = m_xgdObjectsDisplayProperties.keySet();
			xgdTypes = sortXgdTypeKeys(xgdTypes);

			Element xdgObjectDisplay = document.createElement("xdg_object_display");
			rootElement.appendChild(xdgObjectDisplay);

			boolean isDeviceBackgroundDark = isDeviceBackgroundDark();
			for (XgdType xgdType : xgdTypes) {
				ObjectDisplayProperties objDispProp = m_xgdObjectsDisplayProperties.get(xgdType);
				ObjectDisplayProperties defaultObjDispProp = isDeviceBackgroundDark ? ms_xgdDefaultThemeObjectsDisplayProperties.get(xgdType) :
						ms_xgdLightThemeObjectsDisplayProperties.get(xgdType);
				String key = xgdType.getKey();

				ArrayList<Pair<String, String>> prefValues = new ArrayList<>();
				objDispProp.toArray(prefValues);

				attributes.clear();
				attributes.addAll(prefValues);

				addElement(document, xdgObjectDisplay, key, attributes);

				if (javaFile != null) {
					javaFile.write(objDispProp.toJava(key, "m_xgdObjectsDisplayProperties"));
					javaFile.newLine();
				}
			}
		}
	}

	protected void storeNocXgdObjectsDisplayPreferences(BufferedWriter javaFile, Document document, Element rootElement) throws IOException
	{
		// Every NoC type is written under nocxgd_objs_display5, sorted by key; both object-display
		// loaders match that name.
		ArrayList<Pair<String,String>> attributes = new ArrayList<>();

		Collection<XgdType> xgdTypes = m_nocObjectsDisplayProperties.keySet();
		xgdTypes = sortXgdTypeKeys(xgdTypes);

		Element xdgObjectDisplay = document.createElement("nocxgd_objs_display5");
		rootElement.appendChild(xdgObjectDisplay);

		boolean isDeviceBackgroundDark = isNocBackgroundDark();
		for (XgdType xgdType : xgdTypes)
		{
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			ObjectDisplayProperties defaultObjDispProp = isDeviceBackgroundDark ? ms_nocDefaultThemeObjectsDisplayProperties.get(xgdType) :
					ms_nocLightThemeObjectsDisplayProperties.get(xgdType);
			String key = xgdType.getKey();

			ArrayList<Pair<String,String>> prefValues = new ArrayList<>();
			objDispProp.toArray(prefValues);

			attributes.clear();
			attributes.addAll(prefValues);

			addElement(document, xdgObjectDisplay, key, attributes);

			if(javaFile != null)
			{
				javaFile.write(objDispProp.toJava(xgdType, "m_nocObjectsDisplayProperties"));
				javaFile.newLine();
			}
		}
	}

	@Override
	protected void copyThemeExclusively(final UserPreferences objCopy) {
		// Copies this instance's theme state into objCopy with put, so entries that only objCopy
		// had stay in place. Display-property and bundle entries go through getCopy(), and theme
		// maps missing in objCopy are created first.
		if (objCopy instanceof VivadoUserPreferences) {
			VivadoUserPreferences vivCopy = (VivadoUserPreferences) objCopy;

			Set<XgdType> xgdTypes = m_xgdObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				ObjectDisplayProperties objDispProp = m_xgdObjectsDisplayProperties.get(xgdType);
				vivCopy.m_xgdObjectsDisplayProperties.put(xgdType, objDispProp.getCopy());
			}

			for(int k: m_xgdThemeObjectsDisplayProperties.keySet()) {
				xgdTypes = m_xgdThemeObjectsDisplayProperties.get(k).keySet();
				if(vivCopy.m_xgdThemeObjectsDisplayProperties.get(k) == null) {
					vivCopy.m_xgdThemeObjectsDisplayProperties.put(k, new HashMap<XgdType, ObjectDisplayProperties>());
				}
				for (XgdType xgdType : xgdTypes) {
					ObjectDisplayProperties objDispProp = m_xgdThemeObjectsDisplayProperties.get(k).get(xgdType);
					vivCopy.m_xgdThemeObjectsDisplayProperties.get(k).put(xgdType, objDispProp.getCopy());
				}
			}

			xgdTypes = m_nocObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
				vivCopy.m_nocObjectsDisplayProperties.put(xgdType, objDispProp.getCopy());
			}

			Set<Integer> bundleVals = m_bundleNetDisplayProperties.keySet();
			for (Integer bundleId : bundleVals) {
				BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(bundleId);
				vivCopy.m_bundleNetDisplayProperties.put(bundleId, bundleNetDispProp.getCopy());
			}

			Set<String> emotions = m_emotionalViewMap.keySet();
			for (String e:emotions) {
				vivCopy.m_emotionalViewMap.put(e, m_emotionalViewMap.get(e));
			}
		}
	}

	@Override
	protected void assignThemeExclusively(final UserPreferences otherObj)
	{
		// Unlike copyThemeExclusively, this clears each map before filling it. This instance ends
		// up with exactly otherObj's unthemed XGD, NoC, bundle-net and emotional-view entries,
		// while the per-theme XGD maps are left as they are.
		if(otherObj instanceof VivadoUserPreferences) {
			VivadoUserPreferences vivOther = (VivadoUserPreferences) otherObj;

			m_xgdObjectsDisplayProperties.clear();

			Set<XgdType> xgdTypes = vivOther.m_xgdObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				ObjectDisplayProperties objDispProp = vivOther.m_xgdObjectsDisplayProperties.get(xgdType);
				m_xgdObjectsDisplayProperties.put(xgdType, objDispProp.getCopy());
			}

			m_nocObjectsDisplayProperties.clear();
			xgdTypes = vivOther.m_nocObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				ObjectDisplayProperties objDispProp = vivOther.m_nocObjectsDisplayProperties.get(xgdType);
				m_nocObjectsDisplayProperties.put(xgdType, objDispProp.getCopy());
			}

			m_bundleNetDisplayProperties.clear();
			Set<Integer> bundleIds = vivOther.m_bundleNetDisplayProperties.keySet();
			for (Integer bundleId : bundleIds) {
				BundleNetDisplayProperties bundleNetDispProp = vivOther.m_bundleNetDisplayProperties.get(bundleId);
				m_bundleNetDisplayProperties.put(bundleId, bundleNetDispProp.getCopy());
			}

			// Emotional views are put as the same objects; no getCopy call is made for them.
			m_emotionalViewMap.clear();
			Set<String> emotions = vivOther.m_emotionalViewMap.keySet();
			for (String e : emotions) {
				EmotionalView emotionalView = vivOther.m_emotionalViewMap.get(e);
				m_emotionalViewMap.put(e, emotionalView);
			}
		}
	}

	/**
	 * Checks the map chosen by getXgdObjectDisplayProperties first, then the NoC map, and returns
	 * false for a type in neither. The chosen map must exist for the current theme, because
	 * containsKey is called on it directly.
	 */
	@Override
	public boolean isShow(XgdType xgdType)
	{
		//
		// Xgd part of Vivado
		if (getXgdObjectDisplayProperties().containsKey(xgdType))
		{
			return getXgdObjectDisplayProperties().get(xgdType).m_show;
		}

		//
		// Noc Design
		if (m_nocObjectsDisplayProperties.containsKey(xgdType))
		{
			return m_nocObjectsDisplayProperties.get(xgdType).m_show;
		}

		return false;
	}
} // end class VivadoUserPreferences
