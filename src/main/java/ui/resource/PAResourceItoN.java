package ui.resource;

import ui.frmwork.resource.HResource;

/**
 * Resource ids of the design tool's views and controls named I to N, each made from its own name.
 */
public class PAResourceItoN extends HResource {

    public static final PAResourceItoN MarkView_MARK_VIEW_TABLE = new PAResourceItoN("MarkView_MARK_VIEW_TABLE");
    public static final PAResourceItoN MarkView_TABBED_PANE = new PAResourceItoN("MarkView_TABBED_PANE");
    public static final PAResourceItoN MarkView_UNMARK = new PAResourceItoN("MarkView_UNMARK");
    public static final PAResourceItoN MarkView_UNMARK_ALL = new PAResourceItoN("MarkView_UNMARK_ALL");

    public PAResourceItoN(String enumName) {
        super(enumName);
    }
}
