/*
 * Supplies the MMI subcore's parameter names, one fixed string per getter, and lets a caller fetch
 * a name by the getter's method name through reflection. Pages either call the getters directly,
 * as the PCIe controller page does, or pass a getter's name as text to invokeFunction. Because of
 * the second path, renaming a getter breaks those callers without a compile error.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi;

import ui.utils.HSystem;

/**
 * The parameter names of the MMI subcore.
 */
public class MMIParameters {

    /**
     * The two interrupt names read in opposite directions, MMI_PL_INTERRUPTS and
     * PL_MMI_INTERRUPTS, and are easy to swap.
     */
    public String getMmiPlInterrupts() {
        return "MMI_PL_INTERRUPTS";
    }

    public String getPlMmiInterrupts() {
        return "PL_MMI_INTERRUPTS";
    }

    public String getDPEnableBeforePL() {
        return "DP_ENABLE_BEFORE_PL";
    }

    public String getDcFeedbackEn() {
        return "DC_FEEDBACK_EN";
    }

    public String getDcFeedbackSdpEn() {
        return "DC_FEEDBACK_SDP_EN";
    }

    public String getDcFeedbackStream() {
        return "DC_FEEDBACK_STREAM";
    }

    public String getDcLiveVideo01() {
        return "DC_LIVE_VIDEO01";
    }

    public String getDcLiveVideo01AlphaEn() {
        return "DC_LIVE_VIDEO01_ALPHA_EN";
    }

    public String getDcLiveVideo01SdpEn() {
        return "DC_LIVE_VIDEO01_SDP_EN";
    }

    public String getDcLiveVideo02() {
        return "DC_LIVE_VIDEO02";
    }

    public String getDcLiveVideoSelect() {
        return "DC_LIVE_VIDEO_SELECT";
    }

    public String getDcVideoInterfaceMode() {
        return "DC_VIDEO_INTERFACE_MODE";
    }

    public String getDisplayPortEn() {
        return "DISPLAY_PORT_EN";
    }

    public String getDpLanes() {
        return "DP_LANES";
    }

    public String getDpdcOperatingMode() {
        return "DPDC_OPERATING_MODE";
    }

    public String getDpdcPresentationMode() {
        return "DPDC_PRESENTATION_MODE";
    }

    /**
     * Stream 0's SDP name has a double zero, DPDC_STREAM00_SDP_EN, while streams 1 to 3 use one
     * digit, as in DPDC_STREAM1_SDP_EN; copy the strings, not the pattern.
     */
    public String getDpdcStream00SdpEn() {
        return "DPDC_STREAM00_SDP_EN";
    }

    public String getDpdcStream0Mode() {
        return "DPDC_STREAM0_MODE";
    }

    public String getDpdcStream0PixelMode() {
        return "DPDC_STREAM0_PIXEL_MODE";
    }

    public String getDpdcStream1Mode() {
        return "DPDC_STREAM1_MODE";
    }

    public String getDpdcStream1PixelMode() {
        return "DPDC_STREAM1_PIXEL_MODE";
    }

    public String getDpdcStream1SdpEn() {
        return "DPDC_STREAM1_SDP_EN";
    }

    public String getDpdcStream2Mode() {
        return "DPDC_STREAM2_MODE";
    }

    public String getDpdcStream2PixelMode() {
        return "DPDC_STREAM2_PIXEL_MODE";
    }

    public String getDpdcStream2SdpEn() {
        return "DPDC_STREAM2_SDP_EN";
    }

    public String getDpdcStream3Mode() {
        return "DPDC_STREAM3_MODE";
    }

    public String getDpdcStream3PixelMode() {
        return "DPDC_STREAM3_PIXEL_MODE";
    }

    public String getDpdcStream3SdpEn() {
        return "DPDC_STREAM3_SDP_EN";
    }

    public String getDpdcStreams() {
        return "DPDC_STREAMS";
    }

    public String getEdpEn() {
        return "EDP_EN";
    }

    public String getGpuSlice0Cores() {
        return "GPU_SLICE0_CORES";
    }

    public String getGpuSlice1Cores() {
        return "GPU_SLICE1_CORES";
    }

    public String getGpuSlices() {
        return "GPU_SLICES";
    }

    public String getHdcpEn1() {
        return "HDCP_EN1";
    }

    public String getHdcpEn2() {
        return "HDCP_EN2";
    }

    public String getMmiDpHpd() {
        return "MMI_DP_HPD";
    }

    public String getMmiGpuClkFreqmhz() {
        return "MMI_GPU_CLK_FREQMHZ";
    }

    public String getMmiGpuClkSrc() {
        return "MMI_GPU_CLK_SRC";
    }

    public String getMmiGpuEnable() {
        return "MMI_GPU_ENABLE";
    }

    public String getMstModeEn() {
        return "MST_MODE_EN";
    }

    public String getUdhGt() {
        return "UDH_GT";
    }

    public String getGemExtFifoEn() {
        return "GEM_EXT_FIFO_EN";
    }

    public String getGemExtTsuEn() {
        return "GEM_EXT_TSU_EN";
    }

    public String getGemLanes() {
        return "GEM_LANES";
    }

    public String getGemPtpEn() {
        return "GEM_PTP_EN";
    }

    /**
     * Two spellings sit side by side here, MMI10_GBE_ and MMI10GBE_, so each name must be taken
     * exactly as its getter returns it.
     */
    public String getMmi10GbeMdioEnable() {
        return "MMI10_GBE_MDIO_ENABLE";
    }

    public String getMmi10GbeTsuClkFreqmhz() {
        return "MMI10_GBE_TSU_CLK_FREQMHZ";
    }

    public String getMmi10GbeTsuClkSel() {
        return "MMI10_GBE_TSU_CLK_SEL";
    }

    public String getMmi10gbeMdio() {
        return "MMI10GBE_MDIO";
    }

    public String getMmi10gbeSpeed() {
        return "MMI10GBE_SPEED";
    }

    public String getUsb2Enable() {
        return "USB2_ENABLE";
    }

    public String getUsb3Enable() {
        return "USB3_ENABLE";
    }

    public String getMdb5Gt() {
        return "MDB5_GT";
    }

    public String getGemLanesINT() {
        return "GEM_LANES_INT";
    }

    /**
     * The port type names of PCIe controllers 0 and 1, which MMIPcieControllerPage chooses between
     * by its page name.
     */
    public String getMmiPcie0PortType() {
        return "MMI_PCIE0_PORT_TYPE";
    }

    public String getMmiPcie1PortType() {
        return "MMI_PCIE1_PORT_TYPE";
    }

    /** Calls the getter of this class named functionName; null when there is none. */
    public String invokeFunction(String functionName) {
        try {
            // getDeclaredMethod finds only methods declared in MMIParameters that take no
            // parameters, whatever this object's runtime class is. For example
            // invokeFunction("getDpLanes") returns DP_LANES, while "getClass", or "invokeFunction"
            // itself, is not found. Every such method returns String, so the cast holds.
            return (String) MMIParameters.class.getDeclaredMethod(functionName).invoke(this);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, whether a missing name or a failed invocation, is logged and
            // turned into null, so callers must check for null rather than catch an exception.
            HSystem.log("Method not found: " + functionName);
            return null;
        }
    }
}
