/*
 * Defines fixed ids as public static final instances of the class, each built from a string equal
 * to its field name, which the constructor forwards to HResource. Only owners starting with E to H
 * belong here, kept in ASCII order of full name.
 */
package ui.resource;

import ui.frmwork.resource.HResource;

/**
 * Resource ids of the design tool whose names start with E to H, each made from its own name.
 */
public class PAResourceEtoH extends HResource {

    public static final PAResourceEtoH ExpOptionsDialog_APPLY = new PAResourceEtoH("ExpOptionsDialog_APPLY");
    public static final PAResourceEtoH ExpOptionsDialog_CHOOSER_STRATEGY = new PAResourceEtoH("ExpOptionsDialog_CHOOSER_STRATEGY");
    public static final PAResourceEtoH ExpOptionsDialog_IMPLEMENTATION = new PAResourceEtoH("ExpOptionsDialog_IMPLEMENTATION");
    public static final PAResourceEtoH ExpOptionsDialog_OPTIONS_TABLE = new PAResourceEtoH("ExpOptionsDialog_OPTIONS_TABLE");
    public static final PAResourceEtoH ExpOptionsDialog_SYNTHESIS = new PAResourceEtoH("ExpOptionsDialog_SYNTHESIS");
    public static final PAResourceEtoH ExpOptionsDialog_TABBED_PANE = new PAResourceEtoH("ExpOptionsDialog_TABBED_PANE");
    /**
     * GridChoice precedes GridSelectionPanel because 'C' comes before 'S' after the shared "Grid".
     */
    public static final PAResourceEtoH GridChoice_ENABLE_CLOCK_REGION = new PAResourceEtoH("GridChoice_ENABLE_CLOCK_REGION");
    public static final PAResourceEtoH GridSelectionPanel_SELECT_ALL = new PAResourceEtoH("GridSelectionPanel_SELECT_ALL");
    public static final PAResourceEtoH GridSelectionPanel_SELECT_NONE = new PAResourceEtoH("GridSelectionPanel_SELECT_NONE");
    public static final PAResourceEtoH GridSelectionPanel_SITE_TYPES = new PAResourceEtoH("GridSelectionPanel_SITE_TYPES");
    public static final PAResourceEtoH HACGCEditableText_EDITABLE_PANE = new PAResourceEtoH("HACGCEditableText_EDITABLE_PANE");
    public static final PAResourceEtoH HACGCTopPanel_IP_SYMBOL = new PAResourceEtoH("HACGCTopPanel_IP_SYMBOL");

    /**
     * Forwards the name unchanged to HResource and adds no check of its own.
     */
    public PAResourceEtoH(String enumName) {
        super(enumName);
    }
}
