/*
 * Constants for each view kind of the design tool, all with lazy loading off; tabs open and find
 * their views by these shared instances.
 */
package ui.views;

/**
 * The views of the design tool.
 */
public class PAViews extends View {

    /**
     * Each name also gives the resource id, with spaces turned to underscores: "Address Editor"
     * gives "Address_Editor".
     */
    public static final View ADDRESS_EDITOR = new View("Address Editor", false);
    public static final View ADDRESS_MAP = new View("Address Map", false);
    public static final View DATAFLOW_PATHS_RESULTS = new View("Dataflow Paths", false);
    public static final PAViews DFX_SUMMARY_RESULTS = new PAViews("DFX Summary", false);
    public static final View ITERATIVE_IMPL_FLOW = new View("Iterative Implementation", false);
    public static final View ITERATIVE_IMPL_FLOW_REPORT = new View("Iterative Implementation Report", false);
    public static final View MARK = new View("Marks", false);
    public static final View QOR_SUGGESTIONS = new View("QoR Suggestions", false);
    public static final View NOC_CONSTRAINTS = new View("NoC Constraints", false);
    /**
     * ProjectTab.createView picks a dedicated class for WAVEFORM, MARK and NOC_CONSTRAINTS by
     * comparing these exact instances, so a View with the same name built elsewhere still opens as
     * a plain PAView.
     */
    public static final View WAVEFORM = new View("Waveform", false);
    public static final View DEVICE = new View("Device", false);
    public static final View BLOCK_DESIGN = new View("Block Design", false);
    public static final View BOARD = new View("Board", false);

    /** A view of the design tool that the report table panels name by this type. */
    public PAViews(String name, boolean isLazyLoad) {
        super(name, isLazyLoad);
    }
}
