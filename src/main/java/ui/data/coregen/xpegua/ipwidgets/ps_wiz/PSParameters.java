/*
 * Presents the processing-system configuration as a flat set of public String getters, one per
 * setting. Each getter forwards to a PSParameters_-prefixed method reached through pspmc and
 * returns that result unchanged. On every call, control goes straight from the caller to pspmc and
 * back. The class declares no fields, so it keeps no copies, caches nothing and holds no state
 * shared between its methods. No getter calls another, so there is no set-up step and no required
 * calling order. Most groups repeat the same Enable, clock and IO pattern for each numbered
 * instance.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.pspmc.pspmc;

/**
 * PSParameters
 * Parameters for CIPS module
 */
public class PSParameters extends PsPmcParameters {

    /**
     * Takes no arguments and does nothing beyond the implicit super() call into the no-argument
     * constructor of PsPmcParameters, so building an instance makes no pspmc call from this class.
     */
    public PSParameters() {
    }

     /**
      * Like every getter below, returns the pspmc result as is, with no trimming, default, null
      * check or conversion, so a null or empty string from pspmc reaches the caller unchanged.
      * Because the call is bound at compile time, renaming or removing the pspmc method breaks
      * this class's build rather than failing at run time.
      */
     public String getDesignMode() {
        return pspmc.PSParameters_getDesignMode();
    }
    /**
     * The getter name and the pspmc name differ here: getQspiEnable reads
     * PSParameters_getQspiPrimaryEnable, while the Secondary getter below keeps its own name. A
     * search in pspmc for getQspiEnable therefore finds nothing; search for the Primary form
     * instead.
     */
    public String getQspiEnable() {
        return pspmc.PSParameters_getQspiPrimaryEnable();
    }
    public String getQspiSecondaryEnable() {
        return pspmc.PSParameters_getQspiSecondaryEnable();
    }
    /**
     * Mode and DataMode are two separate pspmc reads, and nothing here keeps them consistent with
     * each other or with the Enable values above.
     */
    public String getQspiMode() {
        return pspmc.PSParameters_getQspiMode();
    }
    public String getQspiDataMode() {
        return pspmc.PSParameters_getQspiDataMode();
    }
    /**
     * ClkSrc, RefClk and ActClk come from three separate pspmc calls and are not derived from one
     * another here. A caller reading all three gets each value as pspmc holds it at the moment of
     * that particular call.
     */
    public String getQspiClkSrc() {
        return pspmc.PSParameters_getQspiClkSrc();
    }
    public String getQspiRefClk() {
        return pspmc.PSParameters_getQspiRefClk();
    }
    public String getQspiActClk() {
        return pspmc.PSParameters_getQspiActClk();
    }
    /**
     * The Loopback pair follows the Enable-then-IO order used across this class: the switch first,
     * then the IO it applies to, each read independently.
     */
    public String getQspiLoopbackClkEnable() {
        return pspmc.PSParameters_getQspiLoopbackClkEnable();
    }
    public String getQspiLoopbackClkIO() {
        return pspmc.PSParameters_getQspiLoopbackClkIO();
    }
    /**
     * Same Primary renaming as the Qspi pair: getOspiEnable reads
     * PSParameters_getOspiPrimaryEnable. Ospi offers Mode, ClkSrc, RefClk and ActClk but no
     * DataMode or Loopback getters, so code that walks both groups alike must treat those as
     * Qspi-only.
     */
    public String getOspiEnable() {
        return pspmc.PSParameters_getOspiPrimaryEnable();
    }
    public String getOspiSecondaryEnable() {
        return pspmc.PSParameters_getOspiSecondaryEnable();
    }
    public String getOspiMode() {
        return pspmc.PSParameters_getOspiMode();
    }
    public String getOspiClkSrc() {
        return pspmc.PSParameters_getOspiClkSrc();
    }
    public String getOspiRefClk() {
        return pspmc.PSParameters_getOspiRefClk();
    }
    public String getOspiActClk() {
        return pspmc.PSParameters_getOspiActClk();
    }
    /**
     * In this block the getter spells the middle part as 2_0, 3_0 or 3_0AD, while pspmc uses 20,
     * 30 or 30AD. For example, getSd0_2_0_IO reads PSParameters_getSd0_20_IO. Later getters such
     * as getSd0_20_DetectIO use the compact spelling on both sides, so the two spellings name
     * different methods reading different values.
     */
    public String getSd0_2_0_SecondaryEnable() {
        return pspmc.PSParameters_getSd0_20_SecondaryEnable();
    }
    public String getSd0_2_0_IO() {
        return pspmc.PSParameters_getSd0_20_IO();
    }
    public String getSd0_2_0_IOType() {
        return pspmc.PSParameters_getSd0_20_IOType();
    }
    /**
     * The 3_0 set has four getters in a fixed order: PrimaryEnable, SecondaryEnable, IO, IOType.
     * Each maps to the pspmc name with 3_0 written as 30.
     */
    public String getSd0_3_0_PrimaryEnable() {
        return pspmc.PSParameters_getSd0_30_PrimaryEnable();
    }
    public String getSd0_3_0_SecondaryEnable() {
        return pspmc.PSParameters_getSd0_30_SecondaryEnable();
    }
    public String getSd0_3_0_IO() {
        return pspmc.PSParameters_getSd0_30_IO();
    }
    public String getSd0_3_0_IOType()  {
        return pspmc.PSParameters_getSd0_30_IOType();
    }
    /**
     * 3_0AD is its own set with its own four pspmc methods. It does not fall back to, or share
     * values with, the plain 3_0 getters above.
     */
    public String getSd0_3_0AD_PrimaryEnable() {
        return pspmc.PSParameters_getSd0_30AD_PrimaryEnable();
    }
    public String getSd0_3_0AD_SecondaryEnable() {
        return pspmc.PSParameters_getSd0_30AD_SecondaryEnable();
    }
    public String getSd0_3_0AD_IO() {
        return pspmc.PSParameters_getSd0_30AD_IO();
    }
    public String getSd0_3_0AD_IOType() {
        return pspmc.PSParameters_getSd0_30AD_IOType();
    }
    /**
     * The Emmc getters keep the same spelling on both sides, with no 2_0-to-20 respelling, and
     * follow the same PrimaryEnable, SecondaryEnable, IO, IOType order.
     */
    public String getSd0EmmcPrimaryEnable() {
        return pspmc.PSParameters_getSd0EmmcPrimaryEnable();
    }
    public String getSd0EmmcSecondaryEnable() {
        return pspmc.PSParameters_getSd0EmmcSecondaryEnable();
    }
    public String getSd0EmmcIO() {
        return pspmc.PSParameters_getSd0EmmcIO();
    }
    public String getSd0EmmcIOType() {
        return pspmc.PSParameters_getSd0EmmcIOType();
    }
    /**
     * Sd1 repeats the Sd0 layout in the same order (2_0, 3_0, 3_0AD, then Emmc), each getter
     * forwarding to the Sd1 form of the pspmc name. An edit to one controller's block therefore
     * has a twin position in the other.
     */
    public String getSd1_2_0_PrimaryEnable() {
        return pspmc.PSParameters_getSd1_20_PrimaryEnable();
    }
    public String getSd1_2_0_SecondaryEnable() {
        return pspmc.PSParameters_getSd1_20_SecondaryEnable();
    }
    public String getSd1_2_0_IO() {
        return pspmc.PSParameters_getSd1_20_IO();
    }
    public String getSd1_2_0_IOType() {
        return pspmc.PSParameters_getSd1_20_IOType();
    }
    public String getSd1_3_0_PrimaryEnable() {
        return pspmc.PSParameters_getSd1_30_PrimaryEnable();
    }
    public String getSd1_3_0_SecondaryEnable() {
        return pspmc.PSParameters_getSd1_30_SecondaryEnable();
    }
    public String getSd1_3_0_IO() {
        return pspmc.PSParameters_getSd1_30_IO();
    }
    public String getSd1_3_0_IOType() {
        return pspmc.PSParameters_getSd1_30_IOType();
    }
    public String getSd1_3_0AD_PrimaryEnable() {
        return pspmc.PSParameters_getSd1_30AD_PrimaryEnable();
    }
    public String getSd1_3_0AD_SecondaryEnable() {
        return pspmc.PSParameters_getSd1_30AD_SecondaryEnable();
    }
    public String getSd1_3_0AD_IO() {
        return pspmc.PSParameters_getSd1_30AD_IO();
    }
    public String getSd1_3_0AD_IOType() {
        return pspmc.PSParameters_getSd1_30AD_IOType();
    }
    public String getSd1EmmcPrimaryEnable() {
        return pspmc.PSParameters_getSd1EmmcPrimaryEnable();
    }
    public String getSd1EmmcSecondaryEnable() {
        return pspmc.PSParameters_getSd1EmmcSecondaryEnable();
    }
    public String getSd1EmmcIO() {
        return pspmc.PSParameters_getSd1EmmcIO();
    }
    public String getSd1EmmcIOType() {
        return pspmc.PSParameters_getSd1EmmcIOType();
    }
    /**
     * DataTransferWidth comes back as text like every other value. A caller needing a number must
     * parse it, and Integer.parseInt throws NumberFormatException on text that is not a plain
     * integer, since nothing here checks the form.
     */
    public String getSd0Enable() {
        return pspmc.PSParameters_getSd0Enable();
    }
    public String getSd0SlotType() {
        return pspmc.PSParameters_getSd0SlotType();
    }
    public String getSd0DataTransferWidth() {
        return pspmc.PSParameters_getSd0DataTransferWidth();
    }
    /**
     * From here the Detect, BusPower and Wp getters use the compact 20/30/30AD spelling on both
     * sides. Each variant has three Enable getters followed by three IO getters: DetectEnable,
     * BusPowerEnable, WpEnable, then DetectIO, BusPowerIO, WpIO.
     */
    public String getSd0_20_DetectEnable() {
        return pspmc.PSParameters_getSd0_20_DetectEnable();
    }
    public String getSd0_20_BusPowerEnable() {
        return pspmc.PSParameters_getSd0_20_BusPowerEnable();
    }
    public String getSd0_20_WpEnable() {
        return pspmc.PSParameters_getSd0_20_WpEnable();
    }
    public String getSd0_20_DetectIO() {
        return pspmc.PSParameters_getSd0_20_DetectIO();
    }
    public String getSd0_20_BusPowerIO() {
        return pspmc.PSParameters_getSd0_20_BusPowerIO();
    }
    public String getSd0_20_WpIO() {
        return pspmc.PSParameters_getSd0_20_WpIO();
    }
    /**
     * The Sd0 30 variant repeats the same six-getter order. Its Enable and IO values are read
     * independently, so an IO value is returned even when the matching Enable would say off.
     */
    public String getSd0_30_DetectEnable()  {
        return pspmc.PSParameters_getSd0_30_DetectEnable();
    }
    public String getSd0_30_BusPowerEnable() {
        return pspmc.PSParameters_getSd0_30_BusPowerEnable();
    }
    public String getSd0_30_WpEnable() {
        return pspmc.PSParameters_getSd0_30_WpEnable();
    }
    public String getSd0_30_DetectIO() {
        return pspmc.PSParameters_getSd0_30_DetectIO();
    }
    public String getSd0_30_BusPowerIO() {
        return pspmc.PSParameters_getSd0_30_BusPowerIO();
    }
    public String getSd0_30_WpIO() {
        return pspmc.PSParameters_getSd0_30_WpIO();
    }
    /**
     * The 30AD variant is a separate six-getter set with its own pspmc methods, not an alias of
     * the 30 set above.
     */
    public String getSd0_30AD_DetectEnable() {
        return pspmc.PSParameters_getSd0_30AD_DetectEnable();
    }
    public String getSd0_30AD_BusPowerEnable() {
        return pspmc.PSParameters_getSd0_30AD_BusPowerEnable();
    }
    public String getSd0_30AD_WpEnable() {
        return pspmc.PSParameters_getSd0_30AD_WpEnable();
    }
    public String getSd0_30AD_DetectIO() {
        return pspmc.PSParameters_getSd0_30AD_DetectIO();
    }
    public String getSd0_30AD_BusPowerIO() {
        return pspmc.PSParameters_getSd0_30AD_BusPowerIO();
    }
    public String getSd0_30AD_WpIO() {
        return pspmc.PSParameters_getSd0_30AD_WpIO();
    }
    /**
     * The Sd1 20, 30 and 30AD sets mirror the Sd0 ones getter for getter, with Sd1 in place of Sd0
     * in both the getter and the pspmc name.
     */
    public String getSd1_20_DetectEnable() {
        return pspmc.PSParameters_getSd1_20_DetectEnable();
    }
    public String getSd1_20_BusPowerEnable() {
        return pspmc.PSParameters_getSd1_20_BusPowerEnable();
    }
    public String getSd1_20_WpEnable() {
        return pspmc.PSParameters_getSd1_20_WpEnable();
    }
    public String getSd1_20_DetectIO() {
        return pspmc.PSParameters_getSd1_20_DetectIO();
    }
    public String getSd1_20_BusPowerIO() {
        return pspmc.PSParameters_getSd1_20_BusPowerIO();
    }
    public String getSd1_20_WpIO() {
        return pspmc.PSParameters_getSd1_20_WpIO();
    }
    /**
     * Sd1 30 set, same six-getter order as the Sd0 30 set.
     */
    public String getSd1_30_DetectEnable() {
        return pspmc.PSParameters_getSd1_30_DetectEnable();
    }
    public String getSd1_30_BusPowerEnable() {
        return pspmc.PSParameters_getSd1_30_BusPowerEnable();
    }
    public String getSd1_30_WpEnable() {
        return pspmc.PSParameters_getSd1_30_WpEnable();
    }
    public String getSd1_30_DetectIO() {
        return pspmc.PSParameters_getSd1_30_DetectIO();
    }
    public String getSd1_30_BusPowerIO() {
        return pspmc.PSParameters_getSd1_30_BusPowerIO();
    }
    public String getSd1_30_WpIO() {
        return pspmc.PSParameters_getSd1_30_WpIO();
    }
    /**
     * Sd1 30AD set, the last of the Detect/BusPower/Wp blocks.
     */
    public String getSd1_30AD_DetectEnable() {
        return pspmc.PSParameters_getSd1_30AD_DetectEnable();
    }
    public String getSd1_30AD_BusPowerEnable() {
        return pspmc.PSParameters_getSd1_30AD_BusPowerEnable();
    }
    public String getSd1_30AD_WpEnable() {
        return pspmc.PSParameters_getSd1_30AD_WpEnable();
    }
    public String getSd1_30AD_DetectIO() {
        return pspmc.PSParameters_getSd1_30AD_DetectIO();
    }
    public String getSd1_30AD_BusPowerIO() {
        return pspmc.PSParameters_getSd1_30AD_BusPowerIO();
    }
    public String getSd1_30AD_WpIO() {
        return pspmc.PSParameters_getSd1_30AD_WpIO();
    }
    /**
     * These controller-wide Sd0 getters carry no 20/30 part, so they sit beside the per-variant
     * ones rather than replacing them. For example, getSd0IO and getSd0_2_0_IO read two different
     * pspmc methods.
     */
    public String getSd0ResetEnable() {
        return pspmc.PSParameters_getSd0ResetEnable();
    }
    public String getSd0ClkSrc() {
        return pspmc.PSParameters_getSd0ClkSrc();
    }
    public String getSd0RefClk() {
        return pspmc.PSParameters_getSd0RefClk();
    }
    public String getSd0ActClk() {
        return pspmc.PSParameters_getSd0ActClk();
    }
    public String getSd0IO() {
        return pspmc.PSParameters_getSd0IO();
    }
    public String getSd0ResetIO() {
        return pspmc.PSParameters_getSd0ResetIO();
    }
    /**
     * The tap getters switch to an upper-case SD prefix, and the pspmc names use the same form.
     * Java names are case-sensitive, so getSD0Clk50SdrItap never collides with an Sd0-prefixed
     * name. Each tap set has six getters: Itap only at Clk50 (Sdr and Ddr), and Otap at Clk50 Sdr,
     * Clk50 Ddr, Clk100 Sdr and Clk200 Sdr.
     */
    public String getSD0Clk50SdrItap() {
        return pspmc.PSParameters_getSD0Clk50SdrItap();
    }
    public String getSD0Clk50DdrItap() {
        return pspmc.PSParameters_getSD0Clk50DdrItap();
    }
    public String getSD0Clk50SdrOtap() {
        return pspmc.PSParameters_getSD0Clk50SdrOtap();
    }
    public String getSD0Clk50DdrOtap() {
        return pspmc.PSParameters_getSD0Clk50DdrOtap();
    }
    public String getSD0Clk100SdrOtap() {
        return pspmc.PSParameters_getSD0Clk100SdrOtap();
    }
    public String getSD0Clk200SdrOtap() {
        return pspmc.PSParameters_getSD0Clk200SdrOtap();
    }
    /**
     * The tap sets run SD0, SD020, SD030, SD030AD and SD0EMMC, then SD120, SD130, SD130AD and
     * SD1EMMC, and finally SD1 after the Sd1 controller getters. That makes ten sets of six in the
     * same order. Here the middle part is written 20, not 2_0, on both sides.
     */
    public String getSD020Clk50SdrItap() {
        return pspmc.PSParameters_getSD020Clk50SdrItap();
    }
    public String getSD020Clk50DdrItap() {
        return pspmc.PSParameters_getSD020Clk50DdrItap();
    }
    public String getSD020Clk50SdrOtap() {
        return pspmc.PSParameters_getSD020Clk50SdrOtap();
    }
    public String getSD020Clk50DdrOtap() {
        return pspmc.PSParameters_getSD020Clk50DdrOtap();
    }
    public String getSD020Clk100SdrOtap() {
        return pspmc.PSParameters_getSD020Clk100SdrOtap();
    }
    public String getSD020Clk200SdrOtap() {
        return pspmc.PSParameters_getSD020Clk200SdrOtap();
    }
    /**
     * SD030 tap set, same six getters and order as SD020.
     */
    public String getSD030Clk50SdrItap() {
        return pspmc.PSParameters_getSD030Clk50SdrItap();
    }
    public String getSD030Clk50DdrItap() {
        return pspmc.PSParameters_getSD030Clk50DdrItap();
    }
    public String getSD030Clk50SdrOtap() {
        return pspmc.PSParameters_getSD030Clk50SdrOtap();
    }
    public String getSD030Clk50DdrOtap() {
        return pspmc.PSParameters_getSD030Clk50DdrOtap();
    }
    public String getSD030Clk100SdrOtap() {
        return pspmc.PSParameters_getSD030Clk100SdrOtap();
    }
    public String getSD030Clk200SdrOtap() {
        return pspmc.PSParameters_getSD030Clk200SdrOtap();
    }
    /**
     * SD030AD tap set, kept apart from the SD030 values.
     */
    public String getSD030ADClk50SdrItap() {
        return pspmc.PSParameters_getSD030ADClk50SdrItap();
    }
    public String getSD030ADClk50DdrItap() {
        return pspmc.PSParameters_getSD030ADClk50DdrItap();
    }
    public String getSD030ADClk50SdrOtap() {
        return pspmc.PSParameters_getSD030ADClk50SdrOtap();
    }
    public String getSD030ADClk50DdrOtap() {
        return pspmc.PSParameters_getSD030ADClk50DdrOtap();
    }
    public String getSD030ADClk100SdrOtap() {
        return pspmc.PSParameters_getSD030ADClk100SdrOtap();
    }
    public String getSD030ADClk200SdrOtap() {
        return pspmc.PSParameters_getSD030ADClk200SdrOtap();
    }
    /**
     * SD0EMMC tap set, the last of the Sd0 variants.
     */
    public String getSD0EMMCClk50SdrItap() {
        return pspmc.PSParameters_getSD0EMMCClk50SdrItap();
    }
    public String getSD0EMMCClk50DdrItap() {
        return pspmc.PSParameters_getSD0EMMCClk50DdrItap();
    }
    public String getSD0EMMCClk50SdrOtap() {
        return pspmc.PSParameters_getSD0EMMCClk50SdrOtap();
    }
    public String getSD0EMMCClk50DdrOtap() {
        return pspmc.PSParameters_getSD0EMMCClk50DdrOtap();
    }
    public String getSD0EMMCClk100SdrOtap() {
        return pspmc.PSParameters_getSD0EMMCClk100SdrOtap();
    }
    public String getSD0EMMCClk200SdrOtap() {
        return pspmc.PSParameters_getSD0EMMCClk200SdrOtap();
    }
    /**
     * SD120 tap set, first of the Sd1 variant tap sets.
     */
    public String getSD120Clk50SdrItap() {
        return pspmc.PSParameters_getSD120Clk50SdrItap();
    }
    public String getSD120Clk50DdrItap() {
        return pspmc.PSParameters_getSD120Clk50DdrItap();
    }
    public String getSD120Clk50SdrOtap() {
        return pspmc.PSParameters_getSD120Clk50SdrOtap();
    }
    public String getSD120Clk50DdrOtap() {
        return pspmc.PSParameters_getSD120Clk50DdrOtap();
    }
    public String getSD120Clk100SdrOtap() {
        return pspmc.PSParameters_getSD120Clk100SdrOtap();
    }
    public String getSD120Clk200SdrOtap() {
        return pspmc.PSParameters_getSD120Clk200SdrOtap();
    }
    /**
     * SD130 tap set.
     */
    public String getSD130Clk50SdrItap() {
        return pspmc.PSParameters_getSD130Clk50SdrItap();
    }
    public String getSD130Clk50DdrItap() {
        return pspmc.PSParameters_getSD130Clk50DdrItap();
    }
    public String getSD130Clk50SdrOtap() {
        return pspmc.PSParameters_getSD130Clk50SdrOtap();
    }
    public String getSD130Clk50DdrOtap() {
        return pspmc.PSParameters_getSD130Clk50DdrOtap();
    }
    public String getSD130Clk100SdrOtap() {
        return pspmc.PSParameters_getSD130Clk100SdrOtap();
    }
    public String getSD130Clk200SdrOtap() {
        return pspmc.PSParameters_getSD130Clk200SdrOtap();
    }
    /**
     * SD130AD tap set.
     */
    public String getSD130ADClk50SdrItap() {
        return pspmc.PSParameters_getSD130ADClk50SdrItap();
    }
    public String getSD130ADClk50DdrItap() {
        return pspmc.PSParameters_getSD130ADClk50DdrItap();
    }
    public String getSD130ADClk50SdrOtap() {
        return pspmc.PSParameters_getSD130ADClk50SdrOtap();
    }
    public String getSD130ADClk50DdrOtap() {
        return pspmc.PSParameters_getSD130ADClk50DdrOtap();
    }
    public String getSD130ADClk100SdrOtap() {
        return pspmc.PSParameters_getSD130ADClk100SdrOtap();
    }
    public String getSD130ADClk200SdrOtap() {
        return pspmc.PSParameters_getSD130ADClk200SdrOtap();
    }
    /**
     * SD1EMMC tap set.
     */
    public String getSD1EMMCClk50SdrItap() {
        return pspmc.PSParameters_getSD1EMMCClk50SdrItap();
    }
    public String getSD1EMMCClk50DdrItap() {
        return pspmc.PSParameters_getSD1EMMCClk50DdrItap();
    }
    public String getSD1EMMCClk50SdrOtap() {
        return pspmc.PSParameters_getSD1EMMCClk50SdrOtap();
    }
    public String getSD1EMMCClk50DdrOtap() {
        return pspmc.PSParameters_getSD1EMMCClk50DdrOtap();
    }
    public String getSD1EMMCClk100SdrOtap() {
        return pspmc.PSParameters_getSD1EMMCClk100SdrOtap();
    }
    public String getSD1EMMCClk200SdrOtap() {
        return pspmc.PSParameters_getSD1EMMCClk200SdrOtap();
    }
    /**
     * Sd1's controller-wide getters come after all the variant tap sets, and its own SD1 tap set
     * follows them. The Sd1 layout is thus split differently from Sd0's, whose controller block
     * precedes the taps.
     */
    public String getSd1Enable() {
        return pspmc.PSParameters_getSd1Enable();
    }
    public String getSd1SlotType() {
        return pspmc.PSParameters_getSd1SlotType();
    }
    public String getSd1DataTransferWidth() {
        return pspmc.PSParameters_getSd1DataTransferWidth();
    }
    public String getSd1ResetEnable() {
        return pspmc.PSParameters_getSd1ResetEnable();
    }
    public String getSd1ClkSrc() {
        return pspmc.PSParameters_getSd1ClkSrc();
    }
    public String getSd1RefClk() {
        return pspmc.PSParameters_getSd1RefClk();
    }
    public String getSd1ActClk() {
        return pspmc.PSParameters_getSd1ActClk();
    }
    public String getSd1IO() {
        return pspmc.PSParameters_getSd1IO();
    }
    public String getSd1ResetIO() {
        return pspmc.PSParameters_getSd1ResetIO();
    }
    /**
     * SD1 tap set, the controller-wide counterpart of the SD0 set, with the same six getters.
     */
    public String getSD1Clk50SdrItap() {
        return pspmc.PSParameters_getSD1Clk50SdrItap();
    }
    public String getSD1Clk50DdrItap() {
        return pspmc.PSParameters_getSD1Clk50DdrItap();
    }
    public String getSD1Clk50SdrOtap() {
        return pspmc.PSParameters_getSD1Clk50SdrOtap();
    }
    public String getSD1Clk50DdrOtap() {
        return pspmc.PSParameters_getSD1Clk50DdrOtap();
    }
    public String getSD1Clk100SdrOtap() {
        return pspmc.PSParameters_getSD1Clk100SdrOtap();
    }
    public String getSD1Clk200SdrOtap() {
        return pspmc.PSParameters_getSD1Clk200SdrOtap();
    }
    /**
     * getSmapEnable reads PSParameters_getSmapPrimaryEnable, the same Primary renaming as the Qspi
     * and Ospi enables, while getSmapIO keeps its name.
     */
    public String getSmapIO() {
        return pspmc.PSParameters_getSmapIO();
    }
    public String getSmapEnable() {
        return pspmc.PSParameters_getSmapPrimaryEnable();
    }
    /**
     * The I2cPmc group has six getters: Enable, IOType, IO, ClkSrc, ClkFreq and actual frequency.
     * Its IOType/IO pair comes before the clock getters, unlike the I2c0 and I2c1 blocks further
     * down.
     */
    public String getI2cPmcEnable() {
        return pspmc.PSParameters_getI2cPmcEnable();
    }
    public String getI2cPmcIOType() {
        return pspmc.PSParameters_getI2cPmcIOType();
    }
    public String getI2cPmcIO() {
        return pspmc.PSParameters_getI2cPmcIO();
    }
    public String getI2cPmcClkSrc() {
        return pspmc.PSParameters_getI2cPmcClkSrc();
    }
    /**
     * ClkFreq and the actual frequency are two independent reads, with no comparison or rounding
     * between them here. getI2cPmcActualClkFreq reads PSParameters_getI2cPmcActClkFreq, the short
     * Act form, whereas the I2c0 and I2c1 getters read ActualClkFreq methods.
     */
    public String getI2cPmcClkFreq() {
        return pspmc.PSParameters_getI2cPmcClkFreq();
    }
    public String getI2cPmcActualClkFreq() {
        return pspmc.PSParameters_getI2cPmcActClkFreq();
    }
    /**
     * The Width is returned as text next to its Enable switch; no range or numeric check happens
     * in this class.
     */
    public String getPmcGpioEmioEnable() {
        return pspmc.PSParameters_getPmcGpioEmioEnable();
    }
    public String getPmcGpioEmioWidth() {
        return pspmc.PSParameters_getPmcGpioEmioWidth();
    }
    /**
     * The Wdt group has three getters (Enable, IO and Period), with Period returned as unparsed
     * text.
     */
    public String getWdtEnable() {
        return pspmc.PSParameters_getWdtEnable();
    }
    public String getWdtIO() {
        return pspmc.PSParameters_getWdtIO();
    }
    public String getWdtPeriod() {
        return pspmc.PSParameters_getWdtPeriod();
    }
    /**
     * Each Can controller has six getters in the order Enable, ClkSrc, ClkFreq, ActualClkFreq,
     * IOType, IO. The actual frequency is not computed here from the requested one.
     */
    public String getCan0Enable() {
        return pspmc.PSParameters_getCan0Enable();
    }
    public String getCan0ClkSrc() {
        return pspmc.PSParameters_getCan0ClkSrc();
    }
    public String getCan0ClkFreq() {
        return pspmc.PSParameters_getCan0ClkFreq();
    }
    public String getCan0ActualClkFreq() {
        return pspmc.PSParameters_getCan0ActualClkFreq();
    }
    public String getCan0IOType() {
            return pspmc.PSParameters_getCan0IOType();
        }
    public String getCan0IO() {
        return pspmc.PSParameters_getCan0IO();
    }
    /**
     * Can1 mirrors Can0, with the 1 in both the getter and the pspmc name.
     */
    public String getCan1Enable() {
        return pspmc.PSParameters_getCan1Enable();
    }
    public String getCan1ClkSrc() {
        return pspmc.PSParameters_getCan1ClkSrc();
    }
    public String getCan1ClkFreq() {
        return pspmc.PSParameters_getCan1ClkFreq();
    }
    public String getCan1ActualClkFreq() {
        return pspmc.PSParameters_getCan1ActualClkFreq();
    }
    public String getCan1IOType() {
            return pspmc.PSParameters_getCan1IOType();
        }
    public String getCan1IO() {
        return pspmc.PSParameters_getCan1IO();
    }
    /**
     * Enet0 has nine getters. MdioEnable is a second switch next to Enable, and the MdioType/Mdio
     * pair follows IOType/IO. The two enables are separate pspmc reads, and nothing here makes one
     * depend on the other.
     */
    public String getEnet0Enable() {
        return pspmc.PSParameters_getEnet0Enable();
    }
    public String getEnet0MdioEnable() {
        return pspmc.PSParameters_getEnet0MdioEnable();
    }
    public String getEnet0ClkSrc() {
        return pspmc.PSParameters_getEnet0ClkSrc();
    }
    public String getEnet0ClkFreq() {
        return pspmc.PSParameters_getEnet0ClkFreq();
    }
    public String getEnet0ActualClkFreq() {
        return pspmc.PSParameters_getEnet0ActualClkFreq();
    }
    public String getEnet0IOType() {
        return pspmc.PSParameters_getEnet0IOType();
    }
    public String getEnet0IO() {
        return pspmc.PSParameters_getEnet0IO();
    }
    public String getEnet0MdioType() {
        return pspmc.PSParameters_getEnet0MdioType();
    }
    public String getEnet0Mdio() {
        return pspmc.PSParameters_getEnet0Mdio();
    }
    /**
     * Enet1 mirrors Enet0 in the same nine-getter order.
     */
    public String getEnet1Enable() {
        return pspmc.PSParameters_getEnet1Enable();
    }
    public String getEnet1MdioEnable() {
        return pspmc.PSParameters_getEnet1MdioEnable();
    }
    public String getEnet1ClkSrc() {
        return pspmc.PSParameters_getEnet1ClkSrc();
    }
    public String getEnet1ClkFreq() {
        return pspmc.PSParameters_getEnet1ClkFreq();
    }
    public String getEnet1ActualClkFreq() {
        return pspmc.PSParameters_getEnet1ActualClkFreq();
    }
    public String getEnet1IOType() {
        return pspmc.PSParameters_getEnet1IOType();
    }
    public String getEnet1IO() {
        return pspmc.PSParameters_getEnet1IO();
    }
    public String getEnet1MdioType() {
        return pspmc.PSParameters_getEnet1MdioType();
    }
    public String getEnet1Mdio() {
        return pspmc.PSParameters_getEnet1Mdio();
    }
    /**
     * GemTsu has an Enable, IOType and IO trio here. getGemTsuClockPair is read separately, much
     * further down, and is not tied to these.
     */
    public String getGemTsuEnable() {
        return pspmc.PSParameters_getGemTsuEnable();
    }
    public String getGemTsuIOType() {
            return pspmc.PSParameters_getGemTsuIOType();
    }
    public String getGemTsuIO() {
        return pspmc.PSParameters_getGemTsuIO();
    }
    /**
     * Usb has only Enable and IO getters.
     */
    public String getUsbEnable() {
        return pspmc.PSParameters_getUsbEnable();
    }
    public String getUsbIO() {
        return pspmc.PSParameters_getUsbIO();
    }
    /**
     * One PcieResetEnable switch is followed by four reset IO getters: Ep 1 and 2, then Root 1 and
     * 2. Only the two Root resets also have a Dir getter.
     */
    public String getPcieResetEnable() {
        return pspmc.PSParameters_getPcieResetEnable();
    }
    public String getPcieEpReset1IO() {
        return pspmc.PSParameters_getPcieEpReset1IO();
    }
    public String getPcieEpReset2IO() {
        return pspmc.PSParameters_getPcieEpReset2IO();
    }
    public String getPcieRootReset1IO() {
        return pspmc.PSParameters_getPcieRootReset1IO();
    }
    public String getPcieRootReset2IO() {
        return pspmc.PSParameters_getPcieRootReset2IO();
    }
    public String getPcieRootReset1Dir() {
        return pspmc.PSParameters_getPcieRootReset1Dir();
    }
    public String getPcieRootReset2Dir() {
        return pspmc.PSParameters_getPcieRootReset2Dir();
    }
    /**
     * Each Uart has ten getters. The flow-control enable is spelled RtsCts while its IO pair reads
     * RtcCts methods; each getter matches its pspmc name letter for letter, so searches must use
     * the exact spelling.
     */
    public String getUart0Enable() {
        return pspmc.PSParameters_getUart0Enable();
    }
    public String getUart0RtsCtsEnable() {
        return pspmc.PSParameters_getUart0RtsCtsEnable();
    }
    public String getUart0ClkSrc() {
        return pspmc.PSParameters_getUart0ClkSrc();
    }
    public String getUart0ClkFreq() {
        return pspmc.PSParameters_getUart0ClkFreq();
    }
    public String getUart0ActualClkFreq() {
        return pspmc.PSParameters_getUart0ActualClkFreq();
    }
    /**
     * BaudRate comes from its own pspmc method. It is not computed here from ClkFreq or
     * ActualClkFreq.
     */
    public String getUart0BaudRate() {
        return pspmc.PSParameters_getUart0BaudRate();
    }
    public String getUart0IOType() {
        return pspmc.PSParameters_getUart0IOType();
    }
    public String getUart0IO() {
        return pspmc.PSParameters_getUart0IO();
    }
    public String getUart0RtcCtsIOType() {
        return pspmc.PSParameters_getUart0RtcCtsIOType();
    }
    public String getUart0RtcCtsIO() {
        return pspmc.PSParameters_getUart0RtcCtsIO();
    }
    /**
     * Uart1 mirrors Uart0 in the same ten-getter order and spellings.
     */
    public String getUart1Enable() {
        return pspmc.PSParameters_getUart1Enable();
    }
    public String getUart1RtsCtsEnable() {
        return pspmc.PSParameters_getUart1RtsCtsEnable();
    }
    public String getUart1ClkSrc() {
        return pspmc.PSParameters_getUart1ClkSrc();
    }
    public String getUart1ClkFreq() {
        return pspmc.PSParameters_getUart1ClkFreq();
    }
    public String getUart1ActualClkFreq() {
        return pspmc.PSParameters_getUart1ActualClkFreq();
    }
    public String getUart1BaudRate() {
        return pspmc.PSParameters_getUart1BaudRate();
    }
    public String getUart1IOType() {
        return pspmc.PSParameters_getUart1IOType();
    }
    public String getUart1IO() {
        return pspmc.PSParameters_getUart1IO();
    }
    public String getUart1RtcCtsIOType() {
        return pspmc.PSParameters_getUart1RtcCtsIOType();
    }
    public String getUart1RtcCtsIO() {
        return pspmc.PSParameters_getUart1RtcCtsIO();
    }
    /**
     * Each Spi controller has three Ss lines, Ss0 to Ss2, each with its own Enable and IO getter.
     * The Ss Enable getters follow the controller Enable, while the Ss IO getters follow the
     * shared IO, so each line's pair is split across the block.
     */
    public String getSpi0Enable() {
        return pspmc.PSParameters_getSpi0Enable();
    }
    public String getSpi0Ss0Enable() {
        return pspmc.PSParameters_getSpi0Ss0Enable();
    }
    public String getSpi0Ss1Enable() {
        return pspmc.PSParameters_getSpi0Ss1Enable();
    }
    public String getSpi0Ss2Enable() {
        return pspmc.PSParameters_getSpi0Ss2Enable();
    }
    public String getSpi0ClkSrc() {
        return pspmc.PSParameters_getSpi0ClkSrc();
    }
    public String getSpi0ClkFreq() {
        return pspmc.PSParameters_getSpi0ClkFreq();
    }
    public String getSpi0ActualClkFreq() {
        return pspmc.PSParameters_getSpi0ActualClkFreq();
    }
    /**
     * IOType and IO cover the controller's shared pins, while the three Ss IO getters that follow
     * cover each line separately.
     */
    public String getSpi0IOType() {
        return pspmc.PSParameters_getSpi0IOType();
    }
    public String getSpi0IO() {
        return pspmc.PSParameters_getSpi0IO();
    }
    public String getSpi0Ss0IO() {
        return pspmc.PSParameters_getSpi0Ss0IO();
    }
    public String getSpi0Ss1IO() {
        return pspmc.PSParameters_getSpi0Ss1IO();
    }
    public String getSpi0Ss2IO() {
        return pspmc.PSParameters_getSpi0Ss2IO();
    }
    /**
     * Spi1 mirrors Spi0 in the same twelve-getter order.
     */
    public String getSpi1Enable() {
        return pspmc.PSParameters_getSpi1Enable();
    }
    public String getSpi1Ss0Enable() {
        return pspmc.PSParameters_getSpi1Ss0Enable();
    }
    public String getSpi1Ss1Enable() {
        return pspmc.PSParameters_getSpi1Ss1Enable();
    }
    public String getSpi1Ss2Enable() {
        return pspmc.PSParameters_getSpi1Ss2Enable();
    }
    public String getSpi1ClkSrc() {
        return pspmc.PSParameters_getSpi1ClkSrc();
    }
    public String getSpi1ClkFreq() {
        return pspmc.PSParameters_getSpi1ClkFreq();
    }
    public String getSpi1ActualClkFreq() {
        return pspmc.PSParameters_getSpi1ActualClkFreq();
    }
    public String getSpi1IOType() {
        return pspmc.PSParameters_getSpi1IOType();
    }
    public String getSpi1IO() {
        return pspmc.PSParameters_getSpi1IO();
    }
    public String getSpi1Ss0IO() {
        return pspmc.PSParameters_getSpi1Ss0IO();
    }
    public String getSpi1Ss1IO() {
        return pspmc.PSParameters_getSpi1Ss1IO();
    }
    public String getSpi1Ss2IO() {
        return pspmc.PSParameters_getSpi1Ss2IO();
    }
    /**
     * Each I2c controller has six getters: Enable, ClkSrc, ClkFreq, ActualClkFreq, IOType, IO.
     */
    public String getI2c0Enable() {
        return pspmc.PSParameters_getI2c0Enable();
    }
    public String getI2c0ClkSrc() {
        return pspmc.PSParameters_getI2c0ClkSrc();
    }
    public String getI2c0ClkFreq() {
        return pspmc.PSParameters_getI2c0ClkFreq();
    }
    public String getI2c0ActualClkFreq() {
        return pspmc.PSParameters_getI2c0ActualClkFreq();
    }
    public String getI2c0IOType() {
        return pspmc.PSParameters_getI2c0IOType();
    }
    public String getI2c0IO() {
        return pspmc.PSParameters_getI2c0IO();
    }
    /**
     * I2c1 mirrors I2c0.
     */
    public String getI2c1Enable() {
        return pspmc.PSParameters_getI2c1Enable();
    }
    public String getI2c1ClkSrc() {
        return pspmc.PSParameters_getI2c1ClkSrc();
    }
    public String getI2c1ClkFreq() {
        return pspmc.PSParameters_getI2c1ClkFreq();
    }
    public String getI2c1ActualClkFreq() {
        return pspmc.PSParameters_getI2c1ActualClkFreq();
    }
    public String getI2c1IOType() {
        return pspmc.PSParameters_getI2c1IOType();
    }
    public String getI2c1IO() {
        return pspmc.PSParameters_getI2c1IO();
    }
    /**
     * Each Ttc has ten getters: three Enables, three clock values, then ClockIOType/ClockIO and
     * WaveoutIOType/WaveoutIO pairs. The enable is spelled ClkEnable while the IO pair is spelled
     * Clock, matching the pspmc names.
     */
    public String getTtc0Enable() {
        return pspmc.PSParameters_getTtc0Enable();
    }
    public String getTtc0ClkEnable() {
        return pspmc.PSParameters_getTtc0ClkEnable();
    }
    public String getTtc0WaveoutEnable() {
        return pspmc.PSParameters_getTtc0WaveoutEnable();
    }
    public String getTtc0ClkSrc() {
        return pspmc.PSParameters_getTtc0ClkSrc();
    }
    public String getTtc0ClkFreq() {
        return pspmc.PSParameters_getTtc0ClkFreq();
    }
    public String getTtc0ActualClkFreq() {
        return pspmc.PSParameters_getTtc0ActualClkFreq();
    }
    public String getTtc0ClockIOType() {
        return pspmc.PSParameters_getTtc0ClockIOType();
    }
    public String getTtc0ClockIO() {
        return pspmc.PSParameters_getTtc0ClockIO();
    }
    public String getTtc0WaveoutIOType() {
        return pspmc.PSParameters_getTtc0WaveoutIOType();
    }
    public String getTtc0WaveoutIO() {
        return pspmc.PSParameters_getTtc0WaveoutIO();
    }
    /**
     * Ttc1 mirrors Ttc0.
     */
    public String getTtc1Enable() {
        return pspmc.PSParameters_getTtc1Enable();
    }
    public String getTtc1ClkEnable() {
        return pspmc.PSParameters_getTtc1ClkEnable();
    }
    public String getTtc1WaveoutEnable() {
        return pspmc.PSParameters_getTtc1WaveoutEnable();
    }
    public String getTtc1ClkSrc() {
        return pspmc.PSParameters_getTtc1ClkSrc();
    }
    public String getTtc1ClkFreq() {
        return pspmc.PSParameters_getTtc1ClkFreq();
    }
    public String getTtc1ActualClkFreq() {
        return pspmc.PSParameters_getTtc1ActualClkFreq();
    }
    public String getTtc1ClockIOType() {
        return pspmc.PSParameters_getTtc1ClockIOType();
    }
    public String getTtc1ClockIO() {
        return pspmc.PSParameters_getTtc1ClockIO();
    }
    public String getTtc1WaveoutIOType() {
        return pspmc.PSParameters_getTtc1WaveoutIOType();
    }
    public String getTtc1WaveoutIO() {
        return pspmc.PSParameters_getTtc1WaveoutIO();
    }
    /**
     * Ttc2 mirrors Ttc0.
     */
    public String getTtc2Enable() {
        return pspmc.PSParameters_getTtc2Enable();
    }
    public String getTtc2ClkEnable() {
        return pspmc.PSParameters_getTtc2ClkEnable();
    }
    public String getTtc2WaveoutEnable() {
        return pspmc.PSParameters_getTtc2WaveoutEnable();
    }
    public String getTtc2ClkSrc() {
        return pspmc.PSParameters_getTtc2ClkSrc();
    }
    public String getTtc2ClkFreq() {
        return pspmc.PSParameters_getTtc2ClkFreq();
    }
    public String getTtc2ActualClkFreq() {
        return pspmc.PSParameters_getTtc2ActualClkFreq();
    }
    public String getTtc2ClockIOType() {
        return pspmc.PSParameters_getTtc2ClockIOType();
    }
    public String getTtc2ClockIO() {
        return pspmc.PSParameters_getTtc2ClockIO();
    }
    public String getTtc2WaveoutIOType() {
        return pspmc.PSParameters_getTtc2WaveoutIOType();
    }
    public String getTtc2WaveoutIO() {
        return pspmc.PSParameters_getTtc2WaveoutIO();
    }
    /**
     * Ttc3 mirrors Ttc0, the last of the four Ttc blocks.
     */
    public String getTtc3Enable() {
        return pspmc.PSParameters_getTtc3Enable();
    }
    public String getTtc3ClkEnable() {
        return pspmc.PSParameters_getTtc3ClkEnable();
    }
    public String getTtc3WaveoutEnable() {
        return pspmc.PSParameters_getTtc3WaveoutEnable();
    }
    public String getTtc3ClkSrc() {
        return pspmc.PSParameters_getTtc3ClkSrc();
    }
    public String getTtc3ClkFreq() {
        return pspmc.PSParameters_getTtc3ClkFreq();
    }
    public String getTtc3ActualClkFreq() {
        return pspmc.PSParameters_getTtc3ActualClkFreq();
    }
    public String getTtc3ClockIOType() {
        return pspmc.PSParameters_getTtc3ClockIOType();
    }
    public String getTtc3ClockIO() {
        return pspmc.PSParameters_getTtc3ClockIO();
    }
    public String getTtc3WaveoutIOType() {
        return pspmc.PSParameters_getTtc3WaveoutIOType();
    }
    public String getTtc3WaveoutIO() {
        return pspmc.PSParameters_getTtc3WaveoutIO();
    }
    /**
     * Each Wwdt has seven getters with two independent IO pairs, IOType/IO and
     * ClockIOType/ClockIO. The clock pair is read separately from ClkFreq and ActualClkFreq.
     */
    public String getWwdt0Enable() {
        return pspmc.PSParameters_getWwdt0Enable();
    }
    public String getWwdt0ClkFreq() {
        return pspmc.PSParameters_getWwdt0ClkFreq();
    }
    public String getWwdt0ActualClkFreq() {
        return pspmc.PSParameters_getWwdt0ActualClkFreq();
    }
    public String getWwdt0IOType() {
        return pspmc.PSParameters_getWwdt0IOType();
    }
    public String getWwdt0IO() {
        return pspmc.PSParameters_getWwdt0IO();
    }
    public String getWwdt0ClockIOType() {
        return pspmc.PSParameters_getWwdt0ClockIOType();
    }
    public String getWwdt0ClockIO() {
        return pspmc.PSParameters_getWwdt0ClockIO();
    }
    /**
     * Wwdt1 mirrors Wwdt0.
     */
    public String getWwdt1Enable() {
        return pspmc.PSParameters_getWwdt1Enable();
    }
    public String getWwdt1ClkFreq() {
        return pspmc.PSParameters_getWwdt1ClkFreq();
    }
    public String getWwdt1ActualClkFreq() {
        return pspmc.PSParameters_getWwdt1ActualClkFreq();
    }
    public String getWwdt1IOType() {
        return pspmc.PSParameters_getWwdt1IOType();
    }
    public String getWwdt1IO() {
        return pspmc.PSParameters_getWwdt1IO();
    }
    public String getWwdt1ClockIOType() {
        return pspmc.PSParameters_getWwdt1ClockIOType();
    }
    public String getWwdt1ClockIO() {
        return pspmc.PSParameters_getWwdt1ClockIO();
    }
    /**
     * The Ps counterpart of the PmcGpioEmio pair above. The two Width values are separate pspmc
     * reads and are not related here.
     */
    public String getPsGpioEmioEnable() {
        return pspmc.PSParameters_getPsGpioEmioEnable();
    }
    public String getPsGpioEmioWidth() {
        return pspmc.PSParameters_getPsGpioEmioWidth();
    }
    /**
     * The Hsdp values, the two RefClk getters and the line-rate getter are read one by one, with
     * no check here that they agree with the Mode.
     */
    public String getHsdpIngressTraffic() {
        return pspmc.PSParameters_getHsdpIngressTraffic();
    }
    public String getHsdpMode() {
        return pspmc.PSParameters_getHsdpMode();
    }
    public String getHsdp0RefClk() {
        return pspmc.PSParameters_getHsdp0RefClk();
    }
    public String getHsdp1RefClk() {
        return pspmc.PSParameters_getHsdp1RefClk();
    }
    public String getGtRefClk() {
        return pspmc.PSParameters_getGtRefClk();
    }
    public String getAuroraLineRate() {
        return pspmc.PSParameters_getAuroraLineRate();
    }
    /**
     * Four Bscan enables, numbered 0 to 3, with the index in each getter matching the index in its
     * pspmc name.
     */
    public String getBscan0Enable() {
        return pspmc.PSParameters_getBscan0Enable();
    }
    public String getBscan1Enable() {
        return pspmc.PSParameters_getBscan1Enable();
    }
    public String getBscan2Enable() {
        return pspmc.PSParameters_getBscan2Enable();
    }
    public String getBscan3Enable() {
        return pspmc.PSParameters_getBscan3Enable();
    }
    public String getCaptureEnable() {
        return pspmc.PSParameters_getCaptureEnable();
    }
    /**
     * Eight getters, Input0 to Input3 then Output0 to Output3. Each is its own pspmc read, and
     * index n in the getter always matches index n in the pspmc name.
     */
    public String getPsPlCtiInput0() {
        return pspmc.PSParameters_getPsPlCtiInput0();
    }
    public String getPsPlCtiInput1() {
        return pspmc.PSParameters_getPsPlCtiInput1();
    }
    public String getPsPlCtiInput2() {
        return pspmc.PSParameters_getPsPlCtiInput2();
    }
    public String getPsPlCtiInput3() {
        return pspmc.PSParameters_getPsPlCtiInput3();
    }
    public String getPsPlCtiOutput0() {
        return pspmc.PSParameters_getPsPlCtiOutput0();
    }
    public String getPsPlCtiOutput1() {
        return pspmc.PSParameters_getPsPlCtiOutput1();
    }
    public String getPsPlCtiOutput2() {
        return pspmc.PSParameters_getPsPlCtiOutput2();
    }
    public String getPsPlCtiOutput3() {
        return pspmc.PSParameters_getPsPlCtiOutput3();
    }
    /**
     * The trace getters return the AtbEnable, StmEnable, PeripheralEnable, PeripheralIO and Width
     * values independently. Width is text, as everywhere here.
     */
    public String getPsPlTraceAtbEnable() {
        return pspmc.PSParameters_getPsPlTraceAtbEnable();
    }
    public String getPsPlStmEnable() {
        return pspmc.PSParameters_getPsPlStmEnable();
    }
    public String getPsPlTracePeripheralEnable() {
        return pspmc.PSParameters_getPsPlTracePeripheralEnable();
    }
    public String getPsPlTracePeripheralIO() {
        return pspmc.PSParameters_getPsPlTracePeripheralIO();
    }
    public String getPsPlTraceWidth() {
        return pspmc.PSParameters_getPsPlTraceWidth();
    }
    /**
     * ManualClockEnable is returned alongside the two reference frequencies, but it does not gate
     * them here: both frequencies are read whatever the switch says.
     */
    public String getManualClockEnable() {
        return pspmc.PSParameters_getManualClockEnable();
    }
    public String getPmcRefClkFreq() {
        return pspmc.PSParameters_getPmcRefClkFreq();
    }
    public String getPmcPlAltRefClkFreq() {
        return pspmc.PSParameters_getPmcPlAltRefClkFreq();
    }
    /**
     * Each of the four Pll groups (Apll, Npll, Rpll, Ppll) has four getters in the order Source,
     * FbDiv, ClkOutDiv, Divisor. They come back as separate strings and no arithmetic is done on
     * them here, so a frequency built from FbDiv and the dividers must be parsed and combined by
     * the caller.
     */
    public String getApllSource() {
        return pspmc.PSParameters_getApllSource();
    }
    public String getApllFbDiv() {
        return pspmc.PSParameters_getApllFbDiv();
    }
    public String getApllClkOutDiv() {
        return pspmc.PSParameters_getApllClkOutDiv();
    }
    public String getApllDivisor() {
        return pspmc.PSParameters_getApllDivisor();
    }
    /**
     * Npll, same four-getter order as Apll.
     */
    public String getNpllSource() {
        return pspmc.PSParameters_getNpllSource();
    }
    public String getNpllFbDiv() {
        return pspmc.PSParameters_getNpllFbDiv();
    }
    public String getNpllClkOutDiv() {
        return pspmc.PSParameters_getNpllClkOutDiv();
    }
    public String getNpllDivisor() {
        return pspmc.PSParameters_getNpllDivisor();
    }
    /**
     * Rpll, same four-getter order.
     */
    public String getRpllSource() {
        return pspmc.PSParameters_getRpllSource();
    }
    public String getRpllFbDiv() {
        return pspmc.PSParameters_getRpllFbDiv();
    }
    public String getRpllClkOutDiv() {
        return pspmc.PSParameters_getRpllClkOutDiv();
    }
    public String getRpllDivisor() {
        return pspmc.PSParameters_getRpllDivisor();
    }
    /**
     * Ppll, the last Pll group.
     */
    public String getPpllSource() {
        return pspmc.PSParameters_getPpllSource();
    }
    public String getPpllFbDiv() {
        return pspmc.PSParameters_getPpllFbDiv();
    }
    public String getPpllClkOutDiv() {
        return pspmc.PSParameters_getPpllClkOutDiv();
    }
    public String getPpllDivisor() {
        return pspmc.PSParameters_getPpllDivisor();
    }
    /**
     * Five getters into the NoC (PsToNoCCci, PsToNoCNci0, PsToNoCNci1, RpuToNoC, PmcToNoC) are
     * followed by five out of it. The PsToNoC side has one Cci and two Nci getters, while the
     * NoCToPs side has two of each.
     */
    public String getPsToNoCCci() {
        return pspmc.PSParameters_getPsToNoCCci();
    }
    public String getPsToNoCNci0() {
        return pspmc.PSParameters_getPsToNoCNci0();
    }
    public String getPsToNoCNci1() {
        return pspmc.PSParameters_getPsToNoCNci1();
    }
    public String getRpuToNoC() {
        return pspmc.PSParameters_getRpuToNoC();
    }
    public String getPmcToNoC() {
        return pspmc.PSParameters_getPmcToNoC();
    }
    /**
     * NoCToPs getters list Nci before Cci, the reverse of the PsToNoC order above.
     */
    public String getNoCToPsNci0() {
        return pspmc.PSParameters_getNoCToPsNci0();
    }
    public String getNoCToPsNci1() {
        return pspmc.PSParameters_getNoCToPsNci1();
    }
    public String getNoCToPsCci0() {
        return pspmc.PSParameters_getNoCToPsCci0();
    }
    public String getNoCToPsCci1() {
        return pspmc.PSParameters_getNoCToPsCci1();
    }
    public String getNoCToPmc() {
        return pspmc.PSParameters_getNoCToPmc();
    }
    /**
     * Three domain switches (Lpd, Fpd, Pmc) come first, then sixteen numbered IrqNEnable getters
     * from 0 to 15, each read independently of the domain switches.
     */
    public String getIrqLpdEnable() {
        return pspmc.PSParameters_getIrqLpdEnable();
    }
    public String getIrqFpdEnable() {
        return pspmc.PSParameters_getIrqFpdEnable();
    }
    public String getIrqPmcEnable() {
        return pspmc.PSParameters_getIrqPmcEnable();
    }
    public String getIrq0Enable() {
        return pspmc.PSParameters_getIrq0Enable();
    }
    public String getIrq1Enable() {
        return pspmc.PSParameters_getIrq1Enable();
    }
    public String getIrq2Enable() {
        return pspmc.PSParameters_getIrq2Enable();
    }
    public String getIrq3Enable() {
        return pspmc.PSParameters_getIrq3Enable();
    }
    public String getIrq4Enable() {
        return pspmc.PSParameters_getIrq4Enable();
    }
    public String getIrq5Enable() {
        return pspmc.PSParameters_getIrq5Enable();
    }
    public String getIrq6Enable() {
        return pspmc.PSParameters_getIrq6Enable();
    }
    public String getIrq7Enable() {
        return pspmc.PSParameters_getIrq7Enable();
    }
    public String getIrq8Enable() {
        return pspmc.PSParameters_getIrq8Enable();
    }
    public String getIrq9Enable() {
        return pspmc.PSParameters_getIrq9Enable();
    }
    public String getIrq10Enable() {
        return pspmc.PSParameters_getIrq10Enable();
    }
    public String getIrq11Enable() {
        return pspmc.PSParameters_getIrq11Enable();
    }
    public String getIrq12Enable() {
        return pspmc.PSParameters_getIrq12Enable();
    }
    public String getIrq13Enable() {
        return pspmc.PSParameters_getIrq13Enable();
    }
    public String getIrq14Enable() {
        return pspmc.PSParameters_getIrq14Enable();
    }
    public String getIrq15Enable() {
        return pspmc.PSParameters_getIrq15Enable();
    }
    /**
     * FtmCti In0 to In3 and Out0 to Out3, each an Enable getter with the same index in the pspmc
     * name.
     */
    public String getFtmCtiIn0Enable() {
        return pspmc.PSParameters_getFtmCtiIn0Enable();
    }
    public String getFtmCtiIn1Enable() {
        return pspmc.PSParameters_getFtmCtiIn1Enable();
    }
    public String getFtmCtiIn2Enable() {
        return pspmc.PSParameters_getFtmCtiIn2Enable();
    }
    public String getFtmCtiIn3Enable() {
        return pspmc.PSParameters_getFtmCtiIn3Enable();
    }
    public String getFtmCtiOut0Enable() {
        return pspmc.PSParameters_getFtmCtiOut0Enable();
    }
    public String getFtmCtiOut1Enable() {
        return pspmc.PSParameters_getFtmCtiOut1Enable();
    }
    public String getFtmCtiOut2Enable() {
        return pspmc.PSParameters_getFtmCtiOut2Enable();
    }
    public String getFtmCtiOut3Enable() {
        return pspmc.PSParameters_getFtmCtiOut3Enable();
    }
    /**
     * The Rpu and Apu interrupt enables and the two event enables are four separate reads.
     */
    public String getRpuInterruptEnable() {
        return pspmc.PSParameters_getRpuInterruptEnable();
    }
    public String getApuInterruptEnable() {
        return pspmc.PSParameters_getApuInterruptEnable();
    }
    public String getRpuEventEnable() {
        return pspmc.PSParameters_getRpuEventEnable();
    }
    public String getProcEventBusEnable() {
        return pspmc.PSParameters_getProcEventBusEnable();
    }
    /**
     * Every Ipi channel has an Enable and a Master getter, in that order: Pmc, PmcNoBuf, Psm, then
     * 0 to 6, ten pairs in all. Master is read whatever Enable returns, since this class does no
     * gating.
     */
    public String getGenIpiPmcEnable() {
        return pspmc.PSParameters_getGenIpiPmcEnable();
    }
    public String getGenIpiPmcMaster() {
        return pspmc.PSParameters_getGenIpiPmcMaster();
    }
    public String getGenIpiPmcNoBufEnable() {
        return pspmc.PSParameters_getGenIpiPmcNoBufEnable();
    }
    public String getGenIpiPmcNoBufMaster() {
        return pspmc.PSParameters_getGenIpiPmcNoBufMaster();
    }
    public String getGenIpiPsmEnable() {
        return pspmc.PSParameters_getGenIpiPsmEnable();
    }
    public String getGenIpiPsmMaster() {
        return pspmc.PSParameters_getGenIpiPsmMaster();
    }
    public String getGenIpi0Enable() {
        return pspmc.PSParameters_getGenIpi0Enable();
    }
    public String getGenIpi0Master() {
        return pspmc.PSParameters_getGenIpi0Master();
    }
    public String getGenIpi1Enable() {
        return pspmc.PSParameters_getGenIpi1Enable();
    }
    public String getGenIpi1Master() {
        return pspmc.PSParameters_getGenIpi1Master();
    }
    public String getGenIpi2Enable() {
        return pspmc.PSParameters_getGenIpi2Enable();
    }
    public String getGenIpi2Master() {
        return pspmc.PSParameters_getGenIpi2Master();
    }
    public String getGenIpi3Enable() {
        return pspmc.PSParameters_getGenIpi3Enable();
    }
    public String getGenIpi3Master() {
        return pspmc.PSParameters_getGenIpi3Master();
    }
    public String getGenIpi4Enable() {
        return pspmc.PSParameters_getGenIpi4Enable();
    }
    public String getGenIpi4Master() {
        return pspmc.PSParameters_getGenIpi4Master();
    }
    public String getGenIpi5Enable() {
        return pspmc.PSParameters_getGenIpi5Enable();
    }
    public String getGenIpi5Master() {
        return pspmc.PSParameters_getGenIpi5Master();
    }
    public String getGenIpi6Enable() {
        return pspmc.PSParameters_getGenIpi6Enable();
    }
    public String getGenIpi6Master() {
        return pspmc.PSParameters_getGenIpi6Master();
    }
    /**
     * PsFabricResets is returned as a single string value.
     */
    public String getPsFabricResets() {
        return pspmc.PSParameters_getPsFabricResets();
    }
    /**
     * The GP ports come in pairs of a port getter and a DataWidth getter: MAxiGP0, MAxiGP2,
     * SAxiGP0, SAxiGP2 and SAxiGP4. Each width is text and is not checked against its port's value
     * here.
     */
    public String getMAxiGP0() {
        return pspmc.PSParameters_getMAxiGP0();
    }
    public String getMAxiGP0DataWidth() {
        return pspmc.PSParameters_getMAxiGP0DataWidth();
    }
    public String getMAxiGP2() {
        return pspmc.PSParameters_getMAxiGP2();
    }
    public String getMAxiGP2DataWidth() {
        return pspmc.PSParameters_getMAxiGP2DataWidth();
    }
    public String getSAxiGP0() {
        return pspmc.PSParameters_getSAxiGP0();
    }
    public String getSAxiGP0DataWidth() {
        return pspmc.PSParameters_getSAxiGP0DataWidth();
    }
    public String getSAxiGP2() {
        return pspmc.PSParameters_getSAxiGP2();
    }
    public String getSAxiGP2DataWidth() {
        return pspmc.PSParameters_getSAxiGP2DataWidth();
    }
    /**
     * AceLite sits between the SAxiGP2 and SAxiGP4 pairs and, like SAxiAcp and SAxiAce, has no
     * width getter.
     */
    public String getAceLite() {
        return pspmc.PSParameters_getAceLite();
    }
    public String getSAxiGP4() {
        return pspmc.PSParameters_getSAxiGP4();
    }
    public String getSAxiGP4DataWidth() {
        return pspmc.PSParameters_getSAxiGP4DataWidth();
    }
    public String getSAxiAcp() {
        return pspmc.PSParameters_getSAxiAcp();
    }
    public String getSAxiAce() {
        return pspmc.PSParameters_getSAxiAce();
    }
    /**
     * Ptp and Fifo are two separate switches for each Enet, read apart from the Enet enables
     * further up.
     */
    public String getEnet0Ptp() {
        return pspmc.PSParameters_getEnet0Ptp();
    }
    public String getEnet0Fifo() {
        return pspmc.PSParameters_getEnet0Fifo();
    }
    public String getEnet1Ptp() {
        return pspmc.PSParameters_getEnet1Ptp();
    }
    public String getEnet1Fifo() {
        return pspmc.PSParameters_getEnet1Fifo();
    }
    /**
     * Read separately from the GemTsu Enable, IOType and IO getters earlier, with no link to them
     * in this class.
     */
    public String getGemTsuClockPair() {
        return pspmc.PSParameters_getGemTsuClockPair();
    }
    /**
     * Eight Adma channel enables, Ch0 to Ch7, each its own pspmc read.
     */
    public String getAdmaCh0Enable() {
        return pspmc.PSParameters_getAdmaCh0Enable();
    }
    public String getAdmaCh1Enable() {
        return pspmc.PSParameters_getAdmaCh1Enable();
    }
    public String getAdmaCh2Enable() {
        return pspmc.PSParameters_getAdmaCh2Enable();
    }
    public String getAdmaCh3Enable() {
        return pspmc.PSParameters_getAdmaCh3Enable();
    }
    public String getAdmaCh4Enable() {
        return pspmc.PSParameters_getAdmaCh4Enable();
    }
    public String getAdmaCh5Enable() {
        return pspmc.PSParameters_getAdmaCh5Enable();
    }
    public String getAdmaCh6Enable() {
        return pspmc.PSParameters_getAdmaCh6Enable();
    }
    public String getAdmaCh7Enable() {
        return pspmc.PSParameters_getAdmaCh7Enable();
    }
    /**
     * The SysMon getters return preset, alarm, interface, PMBus, I2C, reference and monitor
     * settings one at a time. None is derived from another here.
     */
    public String getSysMonCustomPreset() {
        return pspmc.PSParameters_getSysMonCustomPreset();
    }
    public String getSysMonAlarms() {
        return pspmc.PSParameters_getSysMonAlarms();
    }
    public String getSysMonInterfaceToUse() {
        return pspmc.PSParameters_getSysMonInterfaceToUse();
    }
    public String getSysMonPMBusUnRestricted() {
        return pspmc.PSParameters_getSysMonPMBusUnRestricted();
    }
    /**
     * The address comes back as text. Any numeric form needs parsing by the caller, in whatever
     * base the text uses.
     */
    public String getSysMonPMBusAddress() {
        return pspmc.PSParameters_getSysMonPMBusAddress();
    }
    public String getSysMonI2CPeriIOType() {
        return pspmc.PSParameters_getSysMonI2CPeriIOType();
    }
    public String getSysMonI2CPeriIO() {
        return pspmc.PSParameters_getSysMonI2CPeriIO();
    }
    public String getSysMonRefSrc() {
        return pspmc.PSParameters_getSysMonRefSrc();
    }
    public String getSysMonEnableIntVolMonitor() {
        return pspmc.PSParameters_getSysMonEnableIntVolMonitor();
    }
    /**
     * The getter name lacks the SysMon prefix, and the pspmc method uses the same SysVolAvgSamples
     * spelling.
     */
    public String getSysVolAvgSamples() {
        return pspmc.PSParameters_getSysVolAvgSamples();
    }
    /**
     * The over-temperature Lower and Upper bounds, like the DeviceTemp pair below, are independent
     * reads. Nothing here checks that Lower is below Upper, so a caller needing that order must
     * compare them after parsing.
     */
    public String getSysMonDeviceOverTempLower() {
        return pspmc.PSParameters_getSysMonDeviceOverTempLower();
    }
    public String getSysMonDeviceOverTempUpper() {
        return pspmc.PSParameters_getSysMonDeviceOverTempUpper();
    }
    public String getSysMonTempAlarmType() {
        return pspmc.PSParameters_getSysMonTempAlarmType();
    }
    public String getSysMonDeviceTempLower() {
        return pspmc.PSParameters_getSysMonDeviceTempLower();
    }
    public String getSysMonDeviceTempUpper() {
        return pspmc.PSParameters_getSysMonDeviceTempUpper();
    }
    /**
     * The OTCheck Enable and Delay are returned separately, and Delay is read whether or not the
     * check is enabled.
     */
    public String getPmcOTCheckEnable() {
        return pspmc.PSParameters_getPmcOTCheckEnable();
    }
    public String getPmcOTCheckDelay() {
        return pspmc.PSParameters_getPmcOTCheckDelay();
    }
    /**
     * The four Glitch getters (Type, DepthSensitivity, MinPulseWidth, VccPmcValue) each return
     * their own pspmc value as text.
     */
    public String getGlitchType() {
        return pspmc.PSParameters_getGlitchType();
    }
    public String getGlitchDepthSensitivity() {
        return pspmc.PSParameters_getGlitchDepthSensitivity();
    }
    public String getGlitchMinPulseWidth() {
        return pspmc.PSParameters_getGlitchMinPulseWidth();
    }
    public String getGlitchVccPmcValue() {
        return pspmc.PSParameters_getGlitchVccPmcValue();
    }
    /**
     * KatEnable is a single switch with no related getters here.
     */
    public String getKatEnable() {
        return pspmc.PSParameters_getKatEnable();
    }
    /**
     * The XilSem getters return scan, strategy, interval, error-handling and checksum settings
     * separately. The NpiScanInterval value is not tied to NpiScan or NpiScanStrategy in this
     * class.
     */
    public String getXilSemConfigMemScan() {
        return pspmc.PSParameters_getXilSemConfigMemScan();
    }
    public String getXilSemCramScanStrategy() {
        return pspmc.PSParameters_getXilSemCramScanStrategy();
    }
    public String getXilSemErrorHandleOptions() {
        return pspmc.PSParameters_getXilSemErrorHandleOptions();
    }
    public String getXilSemMemEccSw() {
        return pspmc.PSParameters_getXilSemMemEccSw();
    }
    public String getXilSemConfigNpiScanStrategy() {
        return pspmc.PSParameters_getXilSemConfigNpiScanStrategy();
    }
    public String getXilSemConfigNpiScanInterval() {
        return pspmc.PSParameters_getXilSemConfigNpiScanInterval();
    }
    public String getXilSemConfigNpiScan() {
        return pspmc.PSParameters_getXilSemConfigNpiScan();
    }
    public String getXilSemNpiChecksumSw() {
        return pspmc.PSParameters_getXilSemNpiChecksumSw();
    }
    public String getXilSemAdvPmcGpoEnable() {
        return pspmc.PSParameters_getXilSemAdvPmcGpoEnable();
    }
    /**
     * Four getters (ActualFreq, Divisor, ReqFreq, SrcSel) read separately. The actual frequency is
     * not computed here from the requested one and the divisor.
     */
    public String getCFURefClkCScanActualFreq() {
        return pspmc.PSParameters_getCFURefClkCScanActualFreq();
    }
    public String getCFURefClkCScanDivisor() {
        return pspmc.PSParameters_getCFURefClkCScanDivisor();
    }
    public String getCFURefClkCScanReqFreq() {
        return pspmc.PSParameters_getCFURefClkCScanReqFreq();
    }
    public String getCFURefClkCScanSrcSel() {
        return pspmc.PSParameters_getCFURefClkCScanSrcSel();
    }
    /**
     * Each tamper source has a triple of Enable, EraseBram and Response getters: eleven triples
     * from JtagDetect to EXTMIO, followed by the single getTamperEXTIO. The triples are
     * independent reads, so EraseBram and Response are read whatever Enable returns.
     */
    public String getTamperJtagDetectEnable() {
        return pspmc.PSParameters_getTamperJtagDetectEnable();
    }
    public String getTamperJtagDetectEraseBram() {
        return pspmc.PSParameters_getTamperJtagDetectEraseBram();
    }
    public String getTamperJtagDetectResponse() {
        return pspmc.PSParameters_getTamperJtagDetectResponse();
    }
    public String getTamperTempEnable() {
        return pspmc.PSParameters_getTamperTempEnable();
    }
    public String getTamperTempEraseBram() {
        return pspmc.PSParameters_getTamperTempEraseBram();
    }
    public String getTamperTempResponse() {
        return pspmc.PSParameters_getTamperTempResponse();
    }
    /**
     * The SUP triples are split by the ranges in their names, from 0TO31 up to 128TO151. Each
     * triple has its own pspmc methods, and the bounds exist only in the names, not in any value
     * here.
     */
    public String getTamperSUP0TO31Enable() {
        return pspmc.PSParameters_getTamperSUP0TO31Enable();
    }
    public String getTamperSUP0TO31EraseBram() {
        return pspmc.PSParameters_getTamperSUP0TO31EraseBram();
    }
    public String getTamperSUP0TO31Response() {
        return pspmc.PSParameters_getTamperSUP0TO31Response();
    }
    public String getTamperSUP32TO63Enable() {
        return pspmc.PSParameters_getTamperSUP32TO63Enable();
    }
    public String getTamperSUP32TO63EraseBram() {
        return pspmc.PSParameters_getTamperSUP32TO63EraseBram();
    }
    public String getTamperSUP32TO63Response() {
        return pspmc.PSParameters_getTamperSUP32TO63Response();
    }
    public String getTamperSUP64TO95Enable() {
        return pspmc.PSParameters_getTamperSUP64TO95Enable();
    }
    public String getTamperSUP64TO95EraseBram() {
        return pspmc.PSParameters_getTamperSUP64TO95EraseBram();
    }
    public String getTamperSUP64TO95Response() {
        return pspmc.PSParameters_getTamperSUP64TO95Response();
    }
    public String getTamperSUP96TO127Enable() {
        return pspmc.PSParameters_getTamperSUP96TO127Enable();
    }
    public String getTamperSUP96TO127EraseBram() {
        return pspmc.PSParameters_getTamperSUP96TO127EraseBram();
    }
    public String getTamperSUP96TO127Response() {
        return pspmc.PSParameters_getTamperSUP96TO127Response();
    }
    public String getTamperSUP128TO151Enable() {
        return pspmc.PSParameters_getTamperSUP128TO151Enable();
    }
    public String getTamperSUP128TO151EraseBram() {
        return pspmc.PSParameters_getTamperSUP128TO151EraseBram();
    }
    public String getTamperSUP128TO151Response() {
        return pspmc.PSParameters_getTamperSUP128TO151Response();
    }
    /**
     * VCCIODIOB, GLITCHDETECT, Trigger and EXTMIO follow the same Enable, EraseBram, Response
     * triple as the SUP groups.
     */
    public String getTamperVCCIODIOBEnable() {
        return pspmc.PSParameters_getTamperVCCIODIOBEnable();
    }
    public String getTamperVCCIODIOBEraseBram() {
        return pspmc.PSParameters_getTamperVCCIODIOBEraseBram();
    }
    public String getTamperVCCIODIOBResponse() {
        return pspmc.PSParameters_getTamperVCCIODIOBResponse();
    }
    public String getTamperGLITCHDETECTEnable() {
        return pspmc.PSParameters_getTamperGLITCHDETECTEnable();
    }
    public String getTamperGLITCHDETECTEraseBram() {
        return pspmc.PSParameters_getTamperGLITCHDETECTEraseBram();
    }
    public String getTamperGLITCHDETECTResponse() {
        return pspmc.PSParameters_getTamperGLITCHDETECTResponse();
    }
    public String getTamperTriggerEnable() {
        return pspmc.PSParameters_getTamperTriggerEnable();
    }
    public String getTamperTriggerEraseBram() {
        return pspmc.PSParameters_getTamperTriggerEraseBram();
    }
    public String getTamperTriggerResponse() {
        return pspmc.PSParameters_getTamperTriggerResponse();
    }
    public String getTamperEXTMIOEnable() {
        return pspmc.PSParameters_getTamperEXTMIOEnable();
    }
    public String getTamperEXTMIOEraseBram() {
        return pspmc.PSParameters_getTamperEXTMIOEraseBram();
    }
    public String getTamperEXTMIOResponse() {
        return pspmc.PSParameters_getTamperEXTMIOResponse();
    }
    /**
     * A lone IO getter tied by name to the EXTMIO triple, read on its own.
     */
    public String getTamperEXTIO() {
        return pspmc.PSParameters_getTamperEXTIO();
    }
    /**
     * R5 and A72 each have ActiveBlocks and Load getters. Next come Load getters for the Pmc core
     * and the Lpd and Fpd interconnects, ActiveBlocks for Tcm and Ocm, then IO getters for banks 0
     * to 3.
     */
    public String getPowerR5ActiveBlocks() {
        return pspmc.PSParameters_getPowerR5ActiveBlocks();
    }
    public String getPowerR5Load() {
        return pspmc.PSParameters_getPowerR5Load();
    }
    public String getPowerA72ActiveBlocks() {
        return pspmc.PSParameters_getPowerA72ActiveBlocks();
    }
    public String getPowerA72Load() {
        return pspmc.PSParameters_getPowerA72Load();
    }
    public String getPowerPmcCoreSubsystemLoad() {
        return pspmc.PSParameters_getPowerPmcCoreSubsystemLoad();
    }
    public String getPowerPsLpdInterconnectLoad() {
        return pspmc.PSParameters_getPowerPsLpdInterconnectLoad();
    }
    public String getPowerPsFpdInterconnectLoad() {
        return pspmc.PSParameters_getPowerPsFpdInterconnectLoad();
    }
    public String getPowerPsTcmActiveBlocks() {
        return pspmc.PSParameters_getPowerPsTcmActiveBlocks();
    }
    public String getPowerPsOcmActiveBlocks() {
        return pspmc.PSParameters_getPowerPsOcmActiveBlocks();
    }
    /**
     * The bank getters switch prefix from Pmc for banks 0 and 1 to Ps for banks 2 and 3, matching
     * pspmc.
     */
    public String getPowerPmcBank0IO() {
        return pspmc.PSParameters_getPowerPmcBank0IO();
    }
    public String getPowerPmcBank1IO() {
        return pspmc.PSParameters_getPowerPmcBank1IO();
    }
    public String getPowerPsBank2IO() {
        return pspmc.PSParameters_getPowerPsBank2IO();
    }
    public String getPowerPsBank3IO() {
        return pspmc.PSParameters_getPowerPsBank3IO();
    }
    /**
     * Sixteen lane usage getters, Q0 to Q3 each with L0 to L3, in quad-major order. For example,
     * getQuadQ1L0Usage is the fifth and getQuadQ3L3Usage the sixteenth.
     */
    public String getQuadQ0L0Usage() {
        return pspmc.PSParameters_getQuadQ0L0Usage();
    }
    public String getQuadQ0L1Usage() {
        return pspmc.PSParameters_getQuadQ0L1Usage();
    }
    public String getQuadQ0L2Usage() {
        return pspmc.PSParameters_getQuadQ0L2Usage();
    }
    public String getQuadQ0L3Usage() {
        return pspmc.PSParameters_getQuadQ0L3Usage();
    }
    public String getQuadQ1L0Usage() {
        return pspmc.PSParameters_getQuadQ1L0Usage();
    }
    public String getQuadQ1L1Usage() {
        return pspmc.PSParameters_getQuadQ1L1Usage();
    }
    public String getQuadQ1L2Usage() {
        return pspmc.PSParameters_getQuadQ1L2Usage();
    }
    public String getQuadQ1L3Usage() {
        return pspmc.PSParameters_getQuadQ1L3Usage();
    }
    public String getQuadQ2L0Usage() {
        return pspmc.PSParameters_getQuadQ2L0Usage();
    }
    public String getQuadQ2L1Usage() {
        return pspmc.PSParameters_getQuadQ2L1Usage();
    }
    public String getQuadQ2L2Usage() {
        return pspmc.PSParameters_getQuadQ2L2Usage();
    }
    public String getQuadQ2L3Usage() {
        return pspmc.PSParameters_getQuadQ2L3Usage();
    }
    public String getQuadQ3L0Usage() {
        return pspmc.PSParameters_getQuadQ3L0Usage();
    }
    public String getQuadQ3L1Usage() {
        return pspmc.PSParameters_getQuadQ3L1Usage();
    }
    public String getQuadQ3L2Usage() {
        return pspmc.PSParameters_getQuadQ3L2Usage();
    }
    public String getQuadQ3L3Usage() {
        return pspmc.PSParameters_getQuadQ3L3Usage();
    }
    /**
     * PLERR0 to PLERR3, four independent reads indexed the same way in the getter and the pspmc
     * name.
     */
    public String getPLERR0() {
        return pspmc.PSParameters_getPLERR0();
    }
    public String getPLERR1() {
        return pspmc.PSParameters_getPLERR1();
    }
    public String getPLERR2() {
        return pspmc.PSParameters_getPLERR2();
    }
    public String getPLERR3() {
        return pspmc.PSParameters_getPLERR3();
    }
    /**
     * Returned as text like the other frequency getters, with no parsing or unit handling here.
     */
    public String getNPIReqFreq() {
        return pspmc.PSParameters_getNPIReqFreq();
    }
    /**
     * The final getter. A new setting needs only the same one-line forwarding body and a matching
     * pspmc method, since this class stores nothing of its own.
     */
    public String getDdrmcHsm1ClockPort() {
        return pspmc.PSParameters_getDdrmcHsm1ClockPort();
    }
}
