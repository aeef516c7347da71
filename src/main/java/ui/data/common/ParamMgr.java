package ui.data.common;

import java.util.HashMap;
import java.util.Map;

/**
 * The program's named parameters: each registered with a value, or given at start as the system
 * property of its name.
 */
public class ParamMgr {

    private static ParamMgr ms_instance;

    private final Map<String, String> m_values = new HashMap<String, String>();

    /**
     * Synchronized so that two first callers still share one instance.
     */
    public static synchronized ParamMgr sharedInstance() {
        if (ms_instance == null) {
            ms_instance = new ParamMgr();
        }
        return ms_instance;
    }

    /**
     * Whether a dialog that opens under a minimised window flashes the task bar (system property
     * ui.flashTaskBar, default true).
     */
    public static boolean isFlashTaskBar() {
        // Default-true flags are off for any value but "true", case ignored. So "1" or "yes" turns
        // them off.
        return Boolean.parseBoolean(System.getProperty("ui.flashTaskBar", "true"));
    }

    /**
     * Whether mark and highlight commands go to the engine as Tcl commands (system property
     * ui.echoMarkHighlightCommands, default false).
     */
    public static boolean echoMarkHighlightCommands() {
        // Boolean.getBoolean is true only for the value "true", case ignored. An unset property
        // reads false.
        return Boolean.getBoolean("ui.echoMarkHighlightCommands");
    }

    /**
     * Whether the iterative implementation flow is offered (system property
     * ui.iterativeImplFlow, default false).
     */
    public static boolean isIterativeImplFlow() {
        return Boolean.getBoolean("ui.iterativeImplFlow");
    }

    /**
     * @return the parameter's value as a boolean, or else the system property of its name given at
     *         start; false when neither is there.
     */
    public boolean getValueAsBoolIfExists(String name) {
        // Same as getValueAsBool: a name that is neither registered nor a property reads false and
        // throws nothing.
        return getValueAsBool(name);
    }

    public boolean isParamExists(String name) {
        // Only registered parameters count here, not a system property of the same name.
        return m_values.containsKey(name);
    }

    public void registerStringParam(String name, String value, String description) {
        // The description is not kept. Registering a name again replaces its value.
        m_values.put(name, value);
    }

    /**
     * Whether the address editor may show equivalent address paths as groups (system property
     * ui.addrPathGroupEnabled, default true).
     */
    public static boolean addrPathGroupEnabled() {
        return Boolean.parseBoolean(System.getProperty("ui.addrPathGroupEnabled", "true"));
    }

    /**
     * @return the parameter's value as a boolean, or else the system property of its name given at
     *         start; false when neither is there.
     */
    public boolean getValueAsBool(String name) {
        // A registered value wins even over a property of "true". So a registered "yes" or null
        // reads false. With nothing registered, a property "TRUE" reads true.
        return Boolean.parseBoolean(m_values.getOrDefault(name, System.getProperty(name)));
    }

    /**
     * Whether the NoC constraints view is offered (system property ui.enableNocConstraintsView,
     * default false).
     */
    public static boolean isEnableNocConstraintsView() {
        return Boolean.getBoolean("ui.enableNocConstraintsView");
    }

    /**
     * Whether reports have names of their own that the user may change (system property
     * ui.prettyReportName, default true).
     */
    public static boolean isPrettyReportNameEnabled() {
        return Boolean.parseBoolean(System.getProperty("ui.prettyReportName", "true"));
    }

    /**
     * Whether a hardware debug project programs its devices from hardware container files
     * (system property ui.projectHwxFlow, default false).
     */
    public static boolean isProjectHwxFlow() {
        // Same result as Boolean.getBoolean, because the default is "false".
        return Boolean.parseBoolean(System.getProperty("ui.projectHwxFlow", "false"));
    }

    /** Whether the reconfigurable (partition) flow is offered (system property ui.prFlow). */
    public static boolean isPRFlow() {
        return Boolean.parseBoolean(System.getProperty("ui.prFlow", "false"));
    }

    /** Whether elaboration runs in parallel (system property ui.enableParallelElab). */
    public static boolean isEnableParallelElab() {
        return Boolean.parseBoolean(System.getProperty("ui.enableParallelElab", "false"));
    }
    /** Whether runs take report strategies (system property ui.enableReportConfig). */
    public static boolean isEnableReportConfig() {
        return Boolean.parseBoolean(System.getProperty("ui.enableReportConfig", "false"));
    }

    /** Whether the advanced implementation flow is offered (system property ui.advancedImplementation). */
    public static boolean isAdvancedImplementationEnabled() {
        return Boolean.parseBoolean(System.getProperty("ui.advancedImplementation", "false"));
    }

    /**
     * Whether the tamper page shows the parameters of every SLR (system property
     * cips.showSlrTamperParameters, default false).
     */
    public static boolean showCipsSlrTamperParameters() {
        return Boolean.getBoolean("cips.showSlrTamperParameters");
    }

    /**
     * Whether the system monitor offers internal voltage monitoring (system property
     * cips.enableInternalVoltageMonitor, default false).
     */
    public static boolean enableCipsInternalVoltageMonitor() {
        return Boolean.getBoolean("cips.enableInternalVoltageMonitor");
    }

    /**
     * Whether the system monitor shows the supply configuration (system property
     * cips.enableSupplyConfig, default false).
     */
    public static boolean enableCipsSupplyConfig() {
        return Boolean.getBoolean("cips.enableSupplyConfig");
    }

    /** Whether the I/O page shows the pin-occupancy swimlanes (parameter cips.enableSwimlanesView). */
    public static boolean isEnableSwimlanesView() {
        // Goes through the shared instance, so a value registered there overrides the system
        // property of the same name.
        return sharedInstance().getValueAsBool("cips.enableSwimlanesView");
    }

    /** Whether the I/O page shows the MIO table in place of the tree and pin grid (parameter cips.psMioMode). */
    public static boolean isPsMioMode() {
        return sharedInstance().getValueAsBool("cips.psMioMode");
    }

    /**
     * Whether the customise dialog shows a chart of the resources an IP uses (system property
     * ui.resourceEstChart, default false).
     */
    public static boolean isReourceEstChartEnabled() {
        return Boolean.getBoolean("ui.resourceEstChart");
    }

    /**
     * The names of the IPs whose customisation pages are not built again after a change, separated
     * by spaces (system property ui.pageRebuildFalseList, default empty).
     */
    public static String getPageRebuildFalseList() {
        // Never null: an unset property gives an empty list of names.
        return System.getProperty("ui.pageRebuildFalseList", "");
    }

    /** Whether the processing system's presets are offered (system property ui.showCipsPresets). */
    public static boolean showCipsPresets() {
        return Boolean.getBoolean("ui.showCipsPresets");
    }

    /** Whether a saved configuration may hold the presets of sub-cores (system property ui.displaySubPreset). */
    public static boolean isDisplaySubPreset() {
        return Boolean.getBoolean("ui.displaySubPreset");
    }

    /**
     * Whether the block design menus offer platform debug (Debug / Clear Debug) instead of Mark Debug (system property
     * ui.enablePlatformDebug, default false).
     */
    public static boolean isEnablePlatformDebug() {
        return Boolean.getBoolean("ui.enablePlatformDebug");
    }

    /**
     * Whether the boundary of the sources of a hierarchy can be updated from one of them (system property
     * ui.syncVariantsEnabled, default false).
     */
    public static boolean isSyncVariantsEnabled() {
        return Boolean.getBoolean("ui.syncVariantsEnabled");
    }

    /**
     * Whether automation runs from the automation dialog of all open designs (system property
     * ui.IPIPR749772, default false).
     */
    public static boolean isIPIPR749772() {
        return Boolean.getBoolean("ui.IPIPR749772");
    }

    /**
     * Whether the address editor shows the advanced (internal) segments (system property
     * ui.enableAdvancedSegments, default false).
     */
    public static boolean isEnableAdvancedSegments() {
        return Boolean.getBoolean("ui.enableAdvancedSegments");
    }

    /**
     * Whether the address editor keeps its paths between refreshes (system property
     * ui.ipsGuiPathCache, default false).
     */
    public static boolean isIpsGuiPathCache() {
        return Boolean.getBoolean("ui.ipsGuiPathCache");
    }

    /** Whether the PS wizard panel runs the loaded GUI tests, one per opening (parameter ps.enablePerseus). */
    public static boolean isEnablePerseus() {
        return sharedInstance().getValueAsBool("ps.enablePerseus");
    }

    /** Whether every SLR's PS gets the full PS pages (parameter ps.enableMultiPSSupport). */
    public static boolean isEnableMultiPSSupport() {
        return sharedInstance().getValueAsBool("ps.enableMultiPSSupport");
    }

    /** Whether the PSX wizard offers the OCM settings of its Misc page (parameter psx.enableOcm). */
    public static boolean isPsxEnableOcm() {
        return sharedInstance().getValueAsBool("psx.enableOcm");
    }

    /** Whether the PS wizard shows its pages still in development (parameter ps_wizard.enableFeatureInDevelopment). */
    public boolean isEnablePsWizardFeatureInDevelopment() {
        // Unlike the static flags, this reads this instance's registered values, not
        // sharedInstance().
        return getValueAsBool("ps_wizard.enableFeatureInDevelopment");
    }
}
