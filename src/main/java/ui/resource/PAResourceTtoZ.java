/*
 * Defines fixed ids as public static final instances of the class, each built from a string equal
 * to its field name and passed unchanged to HResource. Each name is an owner, an underscore and a
 * key. Only owners starting with T to Z belong here, and the fields follow ASCII order of their
 * full names, which places any new id.
 */
package ui.resource;

import ui.frmwork.resource.HResource;

/**
 * Resource ids of the design tool whose names start with T to Z, each made from its own name.
 */
public class PAResourceTtoZ extends HResource {

    /**
     * TclAppPanel leads because its 'c' (0x63) is below the 'r' (0x72) of
     * TriggerCaptureStatusPanel.
     */
    public static final PAResourceTtoZ TclAppPanel_INSTALL = new PAResourceTtoZ("TclAppPanel_INSTALL");
    public static final PAResourceTtoZ TclAppPanel_UPDATE = new PAResourceTtoZ("TclAppPanel_UPDATE");
    public static final PAResourceTtoZ TclAppPanel_WHATS_NEW = new PAResourceTtoZ("TclAppPanel_WHATS_NEW");
    /**
     * POST_TRIGGER precedes PRE_TRIGGER ('O' below 'R'), and WINDOW_COUNT precedes
     * WINDOW_SAMPLE_COUNT ('C' below 'S').
     */
    public static final PAResourceTtoZ TriggerCaptureStatusPanel_FULL = new PAResourceTtoZ("TriggerCaptureStatusPanel_FULL");
    public static final PAResourceTtoZ TriggerCaptureStatusPanel_IDLE = new PAResourceTtoZ("TriggerCaptureStatusPanel_IDLE");
    public static final PAResourceTtoZ TriggerCaptureStatusPanel_POST_TRIGGER = new PAResourceTtoZ("TriggerCaptureStatusPanel_POST_TRIGGER");
    public static final PAResourceTtoZ TriggerCaptureStatusPanel_PRE_TRIGGER = new PAResourceTtoZ("TriggerCaptureStatusPanel_PRE_TRIGGER");
    public static final PAResourceTtoZ TriggerCaptureStatusPanel_TRIGGER_STATE = new PAResourceTtoZ("TriggerCaptureStatusPanel_TRIGGER_STATE");
    public static final PAResourceTtoZ TriggerCaptureStatusPanel_WAITING_FOR_TRIGGER = new PAResourceTtoZ("TriggerCaptureStatusPanel_WAITING_FOR_TRIGGER");
    public static final PAResourceTtoZ TriggerCaptureStatusPanel_WINDOW_COUNT = new PAResourceTtoZ("TriggerCaptureStatusPanel_WINDOW_COUNT");
    public static final PAResourceTtoZ TriggerCaptureStatusPanel_WINDOW_SAMPLE_COUNT = new PAResourceTtoZ("TriggerCaptureStatusPanel_WINDOW_SAMPLE_COUNT");
    /**
     * ViewUtils is the only V owner and has a single key.
     */
    public static final PAResourceTtoZ ViewUtils_CODE_EDITOR = new PAResourceTtoZ("ViewUtils_CODE_EDITOR");
    public static final PAResourceTtoZ WriteQoRSuggestionsDialog_COPY_SOURCES_TO_PROJECT = new PAResourceTtoZ("WriteQoRSuggestionsDialog_COPY_SOURCES_TO_PROJECT");
    public static final PAResourceTtoZ WriteQoRSuggestionsDialog_OVERRIDE_DONT_TOUCH_PROPERTIES = new PAResourceTtoZ("WriteQoRSuggestionsDialog_OVERRIDE_DONT_TOUCH_PROPERTIES");
    public static final PAResourceTtoZ WriteQoRSuggestionsDialog_WRITE_ML_STRATEGIES = new PAResourceTtoZ("WriteQoRSuggestionsDialog_WRITE_ML_STRATEGIES");
    /**
     * XdcCategoryTree precedes XdcCreationDialog since, after the shared "XdcC", 'a' is below 'r'.
     * The Xhub owners follow because 'd' is below 'h'.
     */
    public static final PAResourceTtoZ XdcCategoryTree_XDC_CATEGORY_TREE = new PAResourceTtoZ("XdcCategoryTree_XDC_CATEGORY_TREE");
    public static final PAResourceTtoZ XdcCreationDialog_REFERENCE = new PAResourceTtoZ("XdcCreationDialog_REFERENCE");
    public static final PAResourceTtoZ XdcCreationDialog_RESET_TO_DEFAULTS = new PAResourceTtoZ("XdcCreationDialog_RESET_TO_DEFAULTS");
    /**
     * Names are used exactly as written; the string for XhubAppDetailPanel_URL is that exact text.
     */
    public static final PAResourceTtoZ XhubAppDetailPanel_REVISION_HISTORY = new PAResourceTtoZ("XhubAppDetailPanel_REVISION_HISTORY");
    public static final PAResourceTtoZ XhubAppDetailPanel_URL = new PAResourceTtoZ("XhubAppDetailPanel_URL");
    public static final PAResourceTtoZ XhubStoresDialog_CLOSE = new PAResourceTtoZ("XhubStoresDialog_CLOSE");
    public static final PAResourceTtoZ XhubStoresDialog_GOTO_GIT = new PAResourceTtoZ("XhubStoresDialog_GOTO_GIT");
    public static final PAResourceTtoZ XhubStoresDialog_REFRESH = new PAResourceTtoZ("XhubStoresDialog_REFRESH");
    public static final PAResourceTtoZ XhubStoresDialog_REVISION_FILTER_COMBO = new PAResourceTtoZ("XhubStoresDialog_REVISION_FILTER_COMBO");
    public static final PAResourceTtoZ XhubStoresDialog_TABBED_STORE_PANE = new PAResourceTtoZ("XhubStoresDialog_TABBED_STORE_PANE");

    /**
     * Forwards the name unchanged to HResource and adds no check of its own.
     */
    public PAResourceTtoZ(String enumName) {
        super(enumName);
    }
}
