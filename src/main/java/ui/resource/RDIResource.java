/*
 * Defines fixed ids for shared dialogs and controls as public static final instances of the class,
 * each built from a string equal to its field name and passed unchanged to HResource. Names have
 * the form owner, underscore, key, and the fields run in ASCII order of full name regardless of
 * starting letter. Two fields with the same key under different owners stay distinct ids because
 * their full strings differ.
 */
package ui.resource;

import ui.frmwork.resource.HResource;

/**
 * Resource ids of the shared dialogs and controls, each made from its own name.
 */
public class RDIResource extends HResource {

    /**
     * AbstractCombinedPanel's ADD precedes REMOVE by first letter, as in every block.
     */
    public static final RDIResource AbstractCombinedPanel_ADD = new RDIResource("AbstractCombinedPanel_ADD");
    public static final RDIResource AbstractCombinedPanel_REMOVE = new RDIResource("AbstractCombinedPanel_REMOVE");
    /**
     * BaseDialog keys follow ASCII order: APPLY, CANCEL, CLOSE, NO, OK, YES. CANCEL precedes CLOSE
     * because 'A' is below 'L'.
     */
    public static final RDIResource BaseDialog_APPLY = new RDIResource("BaseDialog_APPLY");
    public static final RDIResource BaseDialog_CANCEL = new RDIResource("BaseDialog_CANCEL");
    public static final RDIResource BaseDialog_CLOSE = new RDIResource("BaseDialog_CLOSE");
    public static final RDIResource BaseDialog_NO = new RDIResource("BaseDialog_NO");
    public static final RDIResource BaseDialog_OK = new RDIResource("BaseDialog_OK");
    public static final RDIResource BaseDialog_YES = new RDIResource("BaseDialog_YES");
    public static final RDIResource CommandLinePanel_COMMAND = new RDIResource("CommandLinePanel_COMMAND");
    /**
     * FedAssignRoutingCockpit's ASSIGNED_TABLE and NEIGHBORS_TABLE are ordered by first letter.
     */
    public static final RDIResource FedAssignRoutingCockpit_ASSIGNED_TABLE = new RDIResource("FedAssignRoutingCockpit_ASSIGNED_TABLE");
    public static final RDIResource FedAssignRoutingCockpit_NEIGHBORS_TABLE = new RDIResource("FedAssignRoutingCockpit_NEIGHBORS_TABLE");
    /**
     * FrameControlsPanel follows FedAssignRoutingCockpit because 'r' is above 'e'. Its keys sort
     * the same way, so NEW_HORIZONTAL_GROUP precedes NEW_VERTICAL_GROUP.
     */
    public static final RDIResource FrameControlsPanel_CHANGE_TAB_GROUPS_ORIENTATION = new RDIResource("FrameControlsPanel_CHANGE_TAB_GROUPS_ORIENTATION");
    public static final RDIResource FrameControlsPanel_CLOSE = new RDIResource("FrameControlsPanel_CLOSE");
    public static final RDIResource FrameControlsPanel_DOCK = new RDIResource("FrameControlsPanel_DOCK");
    public static final RDIResource FrameControlsPanel_FLOAT = new RDIResource("FrameControlsPanel_FLOAT");
    public static final RDIResource FrameControlsPanel_HELP = new RDIResource("FrameControlsPanel_HELP");
    public static final RDIResource FrameControlsPanel_MAXIMIZE = new RDIResource("FrameControlsPanel_MAXIMIZE");
    public static final RDIResource FrameControlsPanel_MINIMIZE = new RDIResource("FrameControlsPanel_MINIMIZE");
    public static final RDIResource FrameControlsPanel_MOVE_TO_ONE_GROUP = new RDIResource("FrameControlsPanel_MOVE_TO_ONE_GROUP");
    public static final RDIResource FrameControlsPanel_NEW_HORIZONTAL_GROUP = new RDIResource("FrameControlsPanel_NEW_HORIZONTAL_GROUP");
    public static final RDIResource FrameControlsPanel_NEW_VERTICAL_GROUP = new RDIResource("FrameControlsPanel_NEW_VERTICAL_GROUP");
    public static final RDIResource FrameControlsPanel_RESTORE = new RDIResource("FrameControlsPanel_RESTORE");
    /**
     * HGenericTreeTableHyperlinkCellEditorRenderer precedes HWizardDialog because 'G' is below
     * 'W'. Long owner names are kept whole in both the field and the string.
     */
    public static final RDIResource HGenericTreeTableHyperlinkCellEditorRenderer_CLICK_LINK = new RDIResource("HGenericTreeTableHyperlinkCellEditorRenderer_CLICK_LINK");
    public static final RDIResource HWizardDialog_CANCEL_WIZARD = new RDIResource("HWizardDialog_CANCEL_WIZARD");
    public static final RDIResource HWizardDialog_FINISH = new RDIResource("HWizardDialog_FINISH");
    public static final RDIResource HWizardDialog_NEXT_PAGE = new RDIResource("HWizardDialog_NEXT_PAGE");
    /**
     * HWizardDialog_OK and BaseDialog_OK are separate fields built from separate strings, though
     * both end in OK.
     */
    public static final RDIResource HWizardDialog_OK = new RDIResource("HWizardDialog_OK");
    public static final RDIResource HWizardDialog_PREVIOUS_PAGE = new RDIResource("HWizardDialog_PREVIOUS_PAGE");
    public static final RDIResource PropertyEditor_ROW_HEADER = new RDIResource("PropertyEditor_ROW_HEADER");
    /**
     * WaveformOptionsView is the last and largest block, with 13 keys from COLORS to
     * WAVEFORM_OPTIONS_TABLE. RESET_TO_DEFAULTS sits between RADIX and SHOW_GRID_LINES because 'E'
     * is above 'A' and 'R' is below 'S'.
     */
    public static final RDIResource WaveformOptionsView_COLORS = new RDIResource("WaveformOptionsView_COLORS");
    public static final RDIResource WaveformOptionsView_DRAW_WAVEFORM_SHADOW = new RDIResource("WaveformOptionsView_DRAW_WAVEFORM_SHADOW");
    public static final RDIResource WaveformOptionsView_ELIDE_SETTING = new RDIResource("WaveformOptionsView_ELIDE_SETTING");
    public static final RDIResource WaveformOptionsView_FLOATING_RULER = new RDIResource("WaveformOptionsView_FLOATING_RULER");
    public static final RDIResource WaveformOptionsView_GENERAL = new RDIResource("WaveformOptionsView_GENERAL");
    public static final RDIResource WaveformOptionsView_RADIX = new RDIResource("WaveformOptionsView_RADIX");
    public static final RDIResource WaveformOptionsView_RESET_TO_DEFAULTS = new RDIResource("WaveformOptionsView_RESET_TO_DEFAULTS");
    public static final RDIResource WaveformOptionsView_SHOW_GRID_LINES = new RDIResource("WaveformOptionsView_SHOW_GRID_LINES");
    public static final RDIResource WaveformOptionsView_SHOW_SIGNAL_INDICES = new RDIResource("WaveformOptionsView_SHOW_SIGNAL_INDICES");
    public static final RDIResource WaveformOptionsView_SHOW_TRIGGER_MARKERS = new RDIResource("WaveformOptionsView_SHOW_TRIGGER_MARKERS");
    public static final RDIResource WaveformOptionsView_SNAP_TO_TRANSITION = new RDIResource("WaveformOptionsView_SNAP_TO_TRANSITION");
    public static final RDIResource WaveformOptionsView_TABBED_PANE = new RDIResource("WaveformOptionsView_TABBED_PANE");
    public static final RDIResource WaveformOptionsView_WAVEFORM_OPTIONS_TABLE = new RDIResource("WaveformOptionsView_WAVEFORM_OPTIONS_TABLE");

    /**
     * Forwards the name unchanged to HResource and adds no check of its own, so how a null or
     * repeated name is handled depends on HResource.
     */
    public RDIResource(String enumName) {
        super(enumName);
    }
}
