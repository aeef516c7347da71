/*
 * Defines a fixed set of ids as public static final instances of the class itself, one per field,
 * each built by passing a string equal to the field's own name to the constructor, which hands it
 * unchanged to HResource. Callers reach an id through its field, and each field is set once when
 * the class initializes, in the order written. Every name has the form owner, underscore, key.
 * This file holds only names whose owner starts with A to D, and the fields are kept in ASCII
 * order of their full names.
 */
package ui.resource;

import ui.frmwork.resource.HResource;

/**
 * Resource ids of the design tool whose names start with A to D, each made from its own name.
 */
public class PAResourceAtoD extends HResource {

    /**
     * The string repeats the field name character for character. Here it is
     * "AbstractSdcCreationPanel_SET_COMMAND", which splits at the first underscore into the owner
     * AbstractSdcCreationPanel and the key SET_COMMAND. A string that differed would give the
     * field one name in code and another in the id.
     */
    public static final PAResourceAtoD AbstractSdcCreationPanel_SET_COMMAND = new PAResourceAtoD("AbstractSdcCreationPanel_SET_COMMAND");
    public static final PAResourceAtoD AddressMapPanel_ZOOM_FIT = new PAResourceAtoD("AddressMapPanel_ZOOM_FIT");
    public static final PAResourceAtoD AddressMapPanel_ZOOM_IN = new PAResourceAtoD("AddressMapPanel_ZOOM_IN");
    public static final PAResourceAtoD AddressMapPanel_ZOOM_OUT = new PAResourceAtoD("AddressMapPanel_ZOOM_OUT");
    /**
     * Consecutive fields that share an owner form one block. The three AddressMapPanel ids end
     * above, and this block runs to VIEW_ADDRESS_PATH with its keys in ASCII order (ADDRESS_
     * before ASSIGN_ before EXCLUDE_).
     */
    public static final PAResourceAtoD AddressNetworkTreeTablePanel_ADDRESS_NETWORK_TREE_TABLE_PANEL = new PAResourceAtoD("AddressNetworkTreeTablePanel_ADDRESS_NETWORK_TREE_TABLE_PANEL");
    public static final PAResourceAtoD AddressNetworkTreeTablePanel_ASSIGN_IN_ADDRESS_SPACE = new PAResourceAtoD("AddressNetworkTreeTablePanel_ASSIGN_IN_ADDRESS_SPACE");
    public static final PAResourceAtoD AddressNetworkTreeTablePanel_EXCLUDE_FROM_ADDRESS_SPACE = new PAResourceAtoD("AddressNetworkTreeTablePanel_EXCLUDE_FROM_ADDRESS_SPACE");
    public static final PAResourceAtoD AddressNetworkTreeTablePanel_EXPORT_TO_FILE = new PAResourceAtoD("AddressNetworkTreeTablePanel_EXPORT_TO_FILE");
    public static final PAResourceAtoD AddressNetworkTreeTablePanel_IMPORT_FROM_FILE = new PAResourceAtoD("AddressNetworkTreeTablePanel_IMPORT_FROM_FILE");
    public static final PAResourceAtoD AddressNetworkTreeTablePanel_INCLUDE_IN_ADDRESS_SPACE = new PAResourceAtoD("AddressNetworkTreeTablePanel_INCLUDE_IN_ADDRESS_SPACE");
    public static final PAResourceAtoD AddressNetworkTreeTablePanel_VIEW_ADDRESS_PATH = new PAResourceAtoD("AddressNetworkTreeTablePanel_VIEW_ADDRESS_PATH");
    /**
     * AxiNocBifTable sorts after AddressNetworkTreeTablePanel because at the second character 'x'
     * follows 'd'; a new owner's place is found the same way.
     */
    public static final PAResourceAtoD AxiNocBifTable_ADVANCED = new PAResourceAtoD("AxiNocBifTable_ADVANCED");
    public static final PAResourceAtoD AxiNocBifTable_SPINNER = new PAResourceAtoD("AxiNocBifTable_SPINNER");
    /**
     * Order is by the whole name, so BUILD precedes CLEAN_AND_BUILD, and EXPLORE precedes
     * EXPLORE_OPTIONS because a name that is a prefix of a longer one sorts first.
     */
    public static final PAResourceAtoD BuildVsiHls_BUILD = new PAResourceAtoD("BuildVsiHls_BUILD");
    public static final PAResourceAtoD BuildVsiHls_CLEAN_AND_BUILD = new PAResourceAtoD("BuildVsiHls_CLEAN_AND_BUILD");
    public static final PAResourceAtoD BuildVsiHls_EXPLORE = new PAResourceAtoD("BuildVsiHls_EXPLORE");
    public static final PAResourceAtoD BuildVsiHls_EXPLORE_OPTIONS = new PAResourceAtoD("BuildVsiHls_EXPLORE_OPTIONS");
    /**
     * BuildVsiSoftwareContext follows BuildVsiHls since 'S' comes after 'H' at the first character
     * where the two owners differ.
     */
    public static final PAResourceAtoD BuildVsiSoftwareContext_BUILD = new PAResourceAtoD("BuildVsiSoftwareContext_BUILD");
    public static final PAResourceAtoD BuildVsiSoftwareContext_BUILD_CONFIGURATION = new PAResourceAtoD("BuildVsiSoftwareContext_BUILD_CONFIGURATION");
    public static final PAResourceAtoD BuildVsiSoftwareContext_CLEAN_AND_BUILD = new PAResourceAtoD("BuildVsiSoftwareContext_CLEAN_AND_BUILD");
    /**
     * EXISTING_CONSTRAINTS_LIST precedes EXISTING_CONSTRAINTS_PANEL_NAME ('L' below 'P'), and
     * PREVIEW precedes PREVIEW_CONTENTS_LIST by the prefix rule.
     */
    public static final PAResourceAtoD ConstraintsBasePanel_EXISTING_CONSTRAINTS_LIST = new PAResourceAtoD("ConstraintsBasePanel_EXISTING_CONSTRAINTS_LIST");
    public static final PAResourceAtoD ConstraintsBasePanel_EXISTING_CONSTRAINTS_PANEL_NAME = new PAResourceAtoD("ConstraintsBasePanel_EXISTING_CONSTRAINTS_PANEL_NAME");
    public static final PAResourceAtoD ConstraintsBasePanel_EXISTING_CONSTRAINTS_TOO_LARGE = new PAResourceAtoD("ConstraintsBasePanel_EXISTING_CONSTRAINTS_TOO_LARGE");
    public static final PAResourceAtoD ConstraintsBasePanel_EXTRA_TAB_PANEL = new PAResourceAtoD("ConstraintsBasePanel_EXTRA_TAB_PANEL");
    public static final PAResourceAtoD ConstraintsBasePanel_PREVIEW = new PAResourceAtoD("ConstraintsBasePanel_PREVIEW");
    public static final PAResourceAtoD ConstraintsBasePanel_PREVIEW_CONTENTS_LIST = new PAResourceAtoD("ConstraintsBasePanel_PREVIEW_CONTENTS_LIST");
    public static final PAResourceAtoD ConstraintsBasePanel_TCL_COMMAND_PREVIEW = new PAResourceAtoD("ConstraintsBasePanel_TCL_COMMAND_PREVIEW");
    public static final PAResourceAtoD CoreAndInterfacesBaseTreeTablePanel_ADD_REPOSITORY = new PAResourceAtoD("CoreAndInterfacesBaseTreeTablePanel_ADD_REPOSITORY");
    public static final PAResourceAtoD CoreAndInterfacesBaseTreeTablePanel_REFRESH_ALL_REPOSITORIES = new PAResourceAtoD("CoreAndInterfacesBaseTreeTablePanel_REFRESH_ALL_REPOSITORIES");
    public static final PAResourceAtoD CoreAndInterfacesBaseTreeTablePanel_REFRESH_REPOSITORY = new PAResourceAtoD("CoreAndInterfacesBaseTreeTablePanel_REFRESH_REPOSITORY");
    public static final PAResourceAtoD CoreAndInterfacesBaseTreeTablePanel_REMOVE_FROM_PROJECT = new PAResourceAtoD("CoreAndInterfacesBaseTreeTablePanel_REMOVE_FROM_PROJECT");
    /**
     * CustomizeCoreDialog is the largest block here; a new key goes at its full-name position, so
     * one starting SWITCH_TO_ lands among the four SWITCH_TO_ entries.
     */
    public static final PAResourceAtoD CustomizeCoreDialog_APPLY_CONFIGURATION = new PAResourceAtoD("CustomizeCoreDialog_APPLY_CONFIGURATION");
    public static final PAResourceAtoD CustomizeCoreDialog_BACKGROUND_TASK_RUNNING_ON_DESIGN = new PAResourceAtoD("CustomizeCoreDialog_BACKGROUND_TASK_RUNNING_ON_DESIGN");
    public static final PAResourceAtoD CustomizeCoreDialog_CHOOSE_IP_LOCATION = new PAResourceAtoD("CustomizeCoreDialog_CHOOSE_IP_LOCATION");
    public static final PAResourceAtoD CustomizeCoreDialog_CURRENT_PRESET = new PAResourceAtoD("CustomizeCoreDialog_CURRENT_PRESET");
    public static final PAResourceAtoD CustomizeCoreDialog_CURRENT_PRESET_NONE = new PAResourceAtoD("CustomizeCoreDialog_CURRENT_PRESET_NONE");
    public static final PAResourceAtoD CustomizeCoreDialog_CUSTOMIZATION_CHANGES_NOT_ALLOWED = new PAResourceAtoD("CustomizeCoreDialog_CUSTOMIZATION_CHANGES_NOT_ALLOWED");
    public static final PAResourceAtoD CustomizeCoreDialog_DOCUMENTATION = new PAResourceAtoD("CustomizeCoreDialog_DOCUMENTATION");
    public static final PAResourceAtoD CustomizeCoreDialog_HELP = new PAResourceAtoD("CustomizeCoreDialog_HELP");
    public static final PAResourceAtoD CustomizeCoreDialog_IP_LOCATION = new PAResourceAtoD("CustomizeCoreDialog_IP_LOCATION");
    public static final PAResourceAtoD CustomizeCoreDialog_IP_SUB_CORE_CUSTOMIZATION_CHANGES = new PAResourceAtoD("CustomizeCoreDialog_IP_SUB_CORE_CUSTOMIZATION_CHANGES");
    public static final PAResourceAtoD CustomizeCoreDialog_MORE_INFO = new PAResourceAtoD("CustomizeCoreDialog_MORE_INFO");
    public static final PAResourceAtoD CustomizeCoreDialog_PRESETS = new PAResourceAtoD("CustomizeCoreDialog_PRESETS");
    public static final PAResourceAtoD CustomizeCoreDialog_PRESET_MENUITEM = new PAResourceAtoD("CustomizeCoreDialog_PRESET_MENUITEM");
    public static final PAResourceAtoD CustomizeCoreDialog_SAVE_CONFIGURATION = new PAResourceAtoD("CustomizeCoreDialog_SAVE_CONFIGURATION");
    public static final PAResourceAtoD CustomizeCoreDialog_SET_INTERFACE_PARAMETERS = new PAResourceAtoD("CustomizeCoreDialog_SET_INTERFACE_PARAMETERS");
    public static final PAResourceAtoD CustomizeCoreDialog_SWITCH_TO_ADVANCED_VIEW = new PAResourceAtoD("CustomizeCoreDialog_SWITCH_TO_ADVANCED_VIEW");
    public static final PAResourceAtoD CustomizeCoreDialog_SWITCH_TO_BASIC_VIEW = new PAResourceAtoD("CustomizeCoreDialog_SWITCH_TO_BASIC_VIEW");
    /**
     * SWITCH_TO_DEFAULTS precedes SWITCH_TO_DEFAULT_CONFIGURATION because at the first differing
     * character 'S' (0x53) is below '_' (0x5F); PRESETS before PRESET_MENUITEM follows the same
     * rule.
     */
    public static final PAResourceAtoD CustomizeCoreDialog_SWITCH_TO_DEFAULTS = new PAResourceAtoD("CustomizeCoreDialog_SWITCH_TO_DEFAULTS");
    public static final PAResourceAtoD CustomizeCoreDialog_SWITCH_TO_DEFAULT_CONFIGURATION = new PAResourceAtoD("CustomizeCoreDialog_SWITCH_TO_DEFAULT_CONFIGURATION");
    /**
     * CustomizePSHybridPanel and CustomizePSMultiSlrHybridPanel are separate owners, the owner
     * being the text before the first underscore; 'H' below 'M' puts this block first.
     */
    public static final PAResourceAtoD CustomizePSHybridPanel_CORE_NAME_TABBED_PANE = new PAResourceAtoD("CustomizePSHybridPanel_CORE_NAME_TABBED_PANE");
    public static final PAResourceAtoD CustomizePSHybridPanel_RESOLVE_BELOW_ERROR = new PAResourceAtoD("CustomizePSHybridPanel_RESOLVE_BELOW_ERROR");
    public static final PAResourceAtoD CustomizePSHybridPanel_SUBCORE_BUTTON = new PAResourceAtoD("CustomizePSHybridPanel_SUBCORE_BUTTON");
    public static final PAResourceAtoD CustomizePSHybridPanel_TABBED_PANE = new PAResourceAtoD("CustomizePSHybridPanel_TABBED_PANE");
    public static final PAResourceAtoD CustomizePSMultiSlrHybridPanel_PSPMC_TABBED_PANE = new PAResourceAtoD("CustomizePSMultiSlrHybridPanel_PSPMC_TABBED_PANE");
    public static final PAResourceAtoD CustomizePSMultiSlrHybridPanel_SLR = new PAResourceAtoD("CustomizePSMultiSlrHybridPanel_SLR");
    public static final PAResourceAtoD CustomizePSMultiSlrHybridPanel_SUBCORE_BTN = new PAResourceAtoD("CustomizePSMultiSlrHybridPanel_SUBCORE_BTN");
    /**
     * DeleteRunsTask precedes DfxSummaryTablePanel since 'e' (0x65) is below 'f' (0x66).
     */
    public static final PAResourceAtoD DeleteRunsTask_CHECKPOINT_LOCATION = new PAResourceAtoD("DeleteRunsTask_CHECKPOINT_LOCATION");
    public static final PAResourceAtoD DfxSummaryTablePanel_REPORT_HYPERLINK_CELL_BUTTON = new PAResourceAtoD("DfxSummaryTablePanel_REPORT_HYPERLINK_CELL_BUTTON");
    public static final PAResourceAtoD DfxSummaryTablePanel_TABLE = new PAResourceAtoD("DfxSummaryTablePanel_TABLE");

    /**
     * Passes the name straight to HResource with no check of its own, so a null, empty or repeated
     * name is handled as HResource handles it. Being public, the constructor also lets ids be made
     * outside this list.
     */
    public PAResourceAtoD(String enumName) {
        super(enumName);
    }
}
