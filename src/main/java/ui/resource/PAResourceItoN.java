package ui.resource;

import ui.frmwork.resource.HResource;

/**
 * Resource ids of the design tool whose names start with I to N, each made from its own name.
 */
public class PAResourceItoN extends HResource {

    public static final PAResourceItoN InstanceMenu_FLOORPLANNING = new PAResourceItoN("InstanceMenu_FLOORPLANNING");
    public static final PAResourceItoN InstanceMenu_UNASSIGN_FROM_PBLOCK = new PAResourceItoN("InstanceMenu_UNASSIGN_FROM_PBLOCK");
    /**
     * The MMIDpdcPage keys sort by full ASCII order, so the three DC_FEEDBACK_ keys come before
     * DP_ENABLE, since at the key's second character 'C' is below 'P'.
     */
    public static final PAResourceItoN MMIDpdcPage_DC_FEEDBACK_EN = new PAResourceItoN("MMIDpdcPage_DC_FEEDBACK_EN");
    public static final PAResourceItoN MMIDpdcPage_DC_FEEDBACK_PATH = new PAResourceItoN("MMIDpdcPage_DC_FEEDBACK_PATH");
    public static final PAResourceItoN MMIDpdcPage_DC_FEEDBACK_SDP = new PAResourceItoN("MMIDpdcPage_DC_FEEDBACK_SDP");
    public static final PAResourceItoN MMIDpdcPage_DP_ENABLE = new PAResourceItoN("MMIDpdcPage_DP_ENABLE");
    public static final PAResourceItoN MMIDpdcPage_DP_HOT_PLUG_DETECT = new PAResourceItoN("MMIDpdcPage_DP_HOT_PLUG_DETECT");
    public static final PAResourceItoN MMIDpdcPage_DP_LANES = new PAResourceItoN("MMIDpdcPage_DP_LANES");
    public static final PAResourceItoN MMIDpdcPage_EDP_ENABLE = new PAResourceItoN("MMIDpdcPage_EDP_ENABLE");
    public static final PAResourceItoN MMIDpdcPage_LIVE_VIDEO_01_ALPHA = new PAResourceItoN("MMIDpdcPage_LIVE_VIDEO_01_ALPHA");
    /**
     * LIVE_VIDEO_01_ALPHA precedes LIVE_VIDEO_02 because '1' is below '2', and both precede
     * LIVE_VIDEO_SDP because digits sort before letters.
     */
    public static final PAResourceItoN MMIDpdcPage_LIVE_VIDEO_02 = new PAResourceItoN("MMIDpdcPage_LIVE_VIDEO_02");
    public static final PAResourceItoN MMIDpdcPage_LIVE_VIDEO_SDP = new PAResourceItoN("MMIDpdcPage_LIVE_VIDEO_SDP");
    public static final PAResourceItoN MMIDpdcPage_LIVE_VIDEO_SELECT = new PAResourceItoN("MMIDpdcPage_LIVE_VIDEO_SELECT");
    public static final PAResourceItoN MMIDpdcPage_MULTI_STREAM_ENABLE = new PAResourceItoN("MMIDpdcPage_MULTI_STREAM_ENABLE");
    public static final PAResourceItoN MMIDpdcPage_NO_OF_STREAMS = new PAResourceItoN("MMIDpdcPage_NO_OF_STREAMS");
    public static final PAResourceItoN MMIDpdcPage_OPERATING_MODE = new PAResourceItoN("MMIDpdcPage_OPERATING_MODE");
    public static final PAResourceItoN MMIDpdcPage_PRESENTATION_MODE = new PAResourceItoN("MMIDpdcPage_PRESENTATION_MODE");
    /**
     * Each numbered stream has a PIXEL_MODE key and an SDP key, paired from STREAM0 to STREAM3. A
     * STREAM4 pair would go after STREAM3_SDP and before STREAM_0, because '4' (0x34) is below '_'
     * (0x5F).
     */
    public static final PAResourceItoN MMIDpdcPage_STREAM0_PIXEL_MODE = new PAResourceItoN("MMIDpdcPage_STREAM0_PIXEL_MODE");
    public static final PAResourceItoN MMIDpdcPage_STREAM0_SDP = new PAResourceItoN("MMIDpdcPage_STREAM0_SDP");
    public static final PAResourceItoN MMIDpdcPage_STREAM1_PIXEL_MODE = new PAResourceItoN("MMIDpdcPage_STREAM1_PIXEL_MODE");
    public static final PAResourceItoN MMIDpdcPage_STREAM1_SDP = new PAResourceItoN("MMIDpdcPage_STREAM1_SDP");
    public static final PAResourceItoN MMIDpdcPage_STREAM2_PIXEL_MODE = new PAResourceItoN("MMIDpdcPage_STREAM2_PIXEL_MODE");
    public static final PAResourceItoN MMIDpdcPage_STREAM2_SDP = new PAResourceItoN("MMIDpdcPage_STREAM2_SDP");
    public static final PAResourceItoN MMIDpdcPage_STREAM3_PIXEL_MODE = new PAResourceItoN("MMIDpdcPage_STREAM3_PIXEL_MODE");
    public static final PAResourceItoN MMIDpdcPage_STREAM3_SDP = new PAResourceItoN("MMIDpdcPage_STREAM3_SDP");
    /**
     * The STREAM_ keys follow every STREAMn key because '_' (0x5F) is above every digit.
     */
    public static final PAResourceItoN MMIDpdcPage_STREAM_0 = new PAResourceItoN("MMIDpdcPage_STREAM_0");
    public static final PAResourceItoN MMIDpdcPage_STREAM_1 = new PAResourceItoN("MMIDpdcPage_STREAM_1");
    public static final PAResourceItoN MMIDpdcPage_STREAM_2 = new PAResourceItoN("MMIDpdcPage_STREAM_2");
    public static final PAResourceItoN MMIDpdcPage_STREAM_3 = new PAResourceItoN("MMIDpdcPage_STREAM_3");
    public static final PAResourceItoN MMIDpdcPage_STREAM_4 = new PAResourceItoN("MMIDpdcPage_STREAM_4");
    public static final PAResourceItoN MMIGpuPage_GPU = new PAResourceItoN("MMIGpuPage_GPU");
    public static final PAResourceItoN MMIGpuPage_GPU_CLOCK = new PAResourceItoN("MMIGpuPage_GPU_CLOCK");
    public static final PAResourceItoN MMIGpuPage_NUMBER_OF_SLICES = new PAResourceItoN("MMIGpuPage_NUMBER_OF_SLICES");
    public static final PAResourceItoN MMIGpuPage_SLICE0_CORES = new PAResourceItoN("MMIGpuPage_SLICE0_CORES");
    public static final PAResourceItoN MMIGpuPage_SLICE1_CORES = new PAResourceItoN("MMIGpuPage_SLICE1_CORES");
    public static final PAResourceItoN MMIPeripheralsPage_PERIPHERAL_TABLE = new PAResourceItoN("MMIPeripheralsPage_PERIPHERAL_TABLE");
    /**
     * MarkView follows every MMI owner because the comparison is case-sensitive: after 'M', the
     * 'a' (0x61) of MarkView is above the 'M' (0x4D) of MMI. Sorting without case would move this
     * block ahead.
     */
    public static final PAResourceItoN MarkView_MARK_VIEW_TABLE = new PAResourceItoN("MarkView_MARK_VIEW_TABLE");
    public static final PAResourceItoN MarkView_TABBED_PANE = new PAResourceItoN("MarkView_TABBED_PANE");
    public static final PAResourceItoN MarkView_UNMARK = new PAResourceItoN("MarkView_UNMARK");
    public static final PAResourceItoN MarkView_UNMARK_ALL = new PAResourceItoN("MarkView_UNMARK_ALL");

    /**
     * Forwards the name unchanged to HResource and adds no check of its own.
     */
    public PAResourceItoN(String enumName) {
        super(enumName);
    }
}
