package ui.frmwork;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import ui.utils.HSystem;

/**
 * This class holds the preference key names for recent items, IP, packager and hardware settings,
 * along with the xgd and NoC display property tables. It is final, so new preferences are added
 * here rather than in a subclass.
 */
public final class VivadoUserPreferences extends UserPreferences {
    
    /**
     * Plain string keys. Code that looks them up has to use the exact text.
     */
    public final static String CONGESTION_DATA = "congestion_data";
    public final static String XHUB_ENGINE_DATA = "xhub_engine_data";
    public final static String NOC_HEATMAP_DISPLAY = "noc_heatmap_display";
    
    /**
     * Each entry matches the key string of one XgdType constant below. The array and the constants
     * are kept by hand, so a new type has to be added to both. The order here differs from the
     * order of the constants, so only membership can be relied on.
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
    public final static UserPreferences.XgdType XGD_ME_NOCSHIM = new UserPreferences.XgdType("XGD_ME_NOCSHIM", "AIE NOCShim");
    public final static UserPreferences.XgdType XGD_ME_PLSHIM = new UserPreferences.XgdType("XGD_ME_PLSHIM", "AIE PLShim");
    public final static UserPreferences.XgdType XGD_NOC_BOUNDARY = new UserPreferences.XgdType("XGD_NOC_BOUNDARY", "NoC Boundary");
    public final static UserPreferences.XgdType XGD_NOC_DDRC = new UserPreferences.XgdType("XGD_NOC_DDRC", "NoC DDRC");
    public final static UserPreferences.XgdType XGD_NOC_MASTER = new UserPreferences.XgdType("XGD_NOC_MASTER", "NoC Master");
    public final static UserPreferences.XgdType XGD_NOC_PORT = new UserPreferences.XgdType("XGD_NOC_PORT", "NoC Port");
    public final static UserPreferences.XgdType XGD_NOC_SLAVE = new UserPreferences.XgdType("XGD_NOC_SLAVE", "NoC Slave");
    public final static UserPreferences.XgdType XGD_NOC_SWITCH = new UserPreferences.XgdType("XGD_NOC_SWITCH", "NoC Switch");
    public final static UserPreferences.XgdType XGD_NOC_TEXT = new UserPreferences.XgdType("XGD_NOC_TEXT", "NoC Text");
    /**
     * The display label "NoC Channel" differs from the key name. Lookups go by the key
     * "XGD_NOC_WIRE", so the label can change without touching the matching entry in
     * ms_validNocXgdTypes.
     */
    public final static UserPreferences.XgdType XGD_NOC_WIRE = new UserPreferences.XgdType("XGD_NOC_WIRE", "NoC Channel");

    /**
     * These maps are keyed by the XgdType constants above, so lookups depend on using those shared
     * instances.
     */
    protected HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties> m_xgdObjectsDisplayProperties;
    /**
     * The outer Integer key selects one inner map of xgd object display properties.
     */
    protected HashMap<Integer, HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties>> m_xgdThemeObjectsDisplayProperties;
    protected HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties> m_nocObjectsDisplayProperties;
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
     * The outer map is keyed by a String. Each inner map holds that entry's properties by name,
     * with untyped values that the reader has to cast.
     */
    protected Map<String, Map<String, Object>> m_metricProperties;

    // property to control number of recent projects to open
    public final static String NUM_RECENT_PROJECTS = "NUM_RECENT_PROJECTS";
    /**
     * Count used when NUM_RECENT_PROJECTS has no value of its own. Checkpoints, directories, files
     * and IP follow the same name and _DEFAULT pairing.
     */
    public static final int NUM_RECENT_PROJECTS_DEFAULT = 10;
    
    /**
     * Count of recent checkpoints, paired with NUM_RECENT_CHECKPOINTS_DEFAULT and
     * RECENT_CHECKPOINTS_PROPERTY.
     */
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
    private ArrayList<String> m_recentDirectories;
    private ArrayList<String> m_recentProjects;
    private ArrayList<String> m_recentCheckpoints;
    
    //
    // recent ip management
    //
    private ArrayList<String> m_recentIP;
    
    // recent hardware servers and targets
    private ArrayList<String> m_recentHardwareServers;
    private ArrayList<String> m_recentXVCServers;
    private ArrayList<String> m_recentHardwareTargets;

    // property to control number of recent ip
    public final static String NUM_RECENT_IP = "NUM_RECENT_IP";
    /**
     * IP keeps a shorter default history than projects, checkpoints and files (5 against 10), and
     * directories keep the longest (15).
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
    /**
     * Each packager key's value equals its constant name.
     */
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
     * XVC servers have their own count key, separate from NUM_RECENT_HARDWARE_SERVERS.
     */
    public final static String NUM_RECENT_XVC_SERVERS = "NUM_RECENT_XVC_SERVERS";

    // property to control number of recent hardware targets to saved
    public final static String NUM_RECENT_HARDWARE_TARGETS = "NUM_RECENT_HARDWARE_TARGETS";
    
    // property to store recently used hardware servers and targets
    public final static String RECENT_HARDWARE_SERVERS = "RECENT_HARDWARE_SERVERS";
    /**
     * The stored key is the string value, which does not spell out the constant name. Anything
     * that reads or writes this list has to use this constant rather than retyping the text.
     */
    public final static String RECENT_XVC_SERVERS = "RECENT_VXC_SERVERS";
    public final static String RECENT_HARDWARE_TARGETS = "RECENT_HARDWARE_TARGETS";
    
    // maximum number of hardware servers 
    public final static int MAX_HARDWARE_SERVERS_COUNT = 15;
    
    // hardware preferences
    public final static String CONFIRM_SET_CFGMEM = "CONFIRM_SET_CFGMEM";
    /**
     * Hardware preference keys. Each value equals its constant name.
     */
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
     * The theme is fixed here at construction and handed to the superclass once. Nothing in this
     * class switches it afterwards.
     */
    public VivadoUserPreferences() {
        // theme 1 is light, 0 is classic
        this(HSystem.upgradeLookAndFeel()
                ? 1 : 0);
    }
    /**
     * The only values shown being passed in are 0 and 1, from the no-argument constructor.
     */
    public VivadoUserPreferences(int themeType) {
        super(themeType);
    }
    /**
     * This sets a static flag, so it applies to every VivadoUserPreferences instance, not just
     * one. It stays set until called again with false, so a caller that sets it true is the one
     * that has to clear it.
     */
    public static void setNocLayerLoading(boolean loading) {
        VivadoUserPreferences.ms_loadingNocXgdLayerDef = loading;
    }
} // end class VivadoUserPreferences
