/*
 * Adds getters for PSX-only parameter names on top of the names inherited from PS11Parameters.
 * Every getter here takes no argument and returns a string literal, so the class holds no state,
 * never returns null and gives the same interned string on each call. Processing-system names
 * start with PS_, while the EMMC, OSPI, QSPI, three SDIO and UFS names start with PMC_. The method
 * name and the string follow the same words, but the casing and underscores differ, so go by the
 * returned string when matching names.
 */
package ui.data.coregen.xpegua.ipwidgets.psxl;

import ui.data.coregen.xpegua.ipwidgets.ps11.PS11Parameters;

/**
 * The names of the parameters of the PS of the PSX wizard: those of the PS11 and the PSX ones.
 */
public class PSXLParameters extends PS11Parameters {

    /**
     * Four names for indices 0 to 3, and the index in the method name matches the one in the
     * string: getAceLite2 gives PS_ACE_LITE2.
     */
    public String getAceLite0() {
        return "PS_ACE_LITE0";
    }

    public String getAceLite1() {
        return "PS_ACE_LITE1";
    }

    public String getAceLite2() {
        return "PS_ACE_LITE2";
    }

    public String getAceLite3() {
        return "PS_ACE_LITE3";
    }

    /**
     * Channels 0 to 7 each get a coherency name and a route-through-FPD name, sixteen in all; the
     * channel digit follows CH in the string, so getAdmaCh5Coherency returns
     * PS_ADMA_CH5_COHERENCY. Code that builds these names from a channel index instead of calling
     * the getters must produce exactly this spelling.
     */
    public String getAdmaCh0Coherency() {
        return "PS_ADMA_CH0_COHERENCY";
    }

    public String getAdmaCh0RouteThroughFPD() {
        return "PS_ADMA_CH0_ROUTE_THROUGH_FPD";
    }

    public String getAdmaCh1Coherency() {
        return "PS_ADMA_CH1_COHERENCY";
    }

    public String getAdmaCh1RouteThroughFPD() {
        return "PS_ADMA_CH1_ROUTE_THROUGH_FPD";
    }

    public String getAdmaCh2Coherency() {
        return "PS_ADMA_CH2_COHERENCY";
    }

    public String getAdmaCh2RouteThroughFPD() {
        return "PS_ADMA_CH2_ROUTE_THROUGH_FPD";
    }

    public String getAdmaCh3Coherency() {
        return "PS_ADMA_CH3_COHERENCY";
    }

    public String getAdmaCh3RouteThroughFPD() {
        return "PS_ADMA_CH3_ROUTE_THROUGH_FPD";
    }

    public String getAdmaCh4Coherency() {
        return "PS_ADMA_CH4_COHERENCY";
    }

    public String getAdmaCh4RouteThroughFPD() {
        return "PS_ADMA_CH4_ROUTE_THROUGH_FPD";
    }

    public String getAdmaCh5Coherency() {
        return "PS_ADMA_CH5_COHERENCY";
    }

    public String getAdmaCh5RouteThroughFPD() {
        return "PS_ADMA_CH5_ROUTE_THROUGH_FPD";
    }

    public String getAdmaCh6Coherency() {
        return "PS_ADMA_CH6_COHERENCY";
    }

    public String getAdmaCh6RouteThroughFPD() {
        return "PS_ADMA_CH6_ROUTE_THROUGH_FPD";
    }

    public String getAdmaCh7Coherency() {
        return "PS_ADMA_CH7_COHERENCY";
    }

    public String getAdmaCh7RouteThroughFPD() {
        return "PS_ADMA_CH7_ROUTE_THROUGH_FPD";
    }

    /**
     * IPI numbers 1 to 6 each get an enable name and a master name, twelve in all, and this class
     * adds none for 0; for example, getGenIpi4NoBufMaster returns PS_GEN_IPI4_NO_BUF_MASTER.
     */
    public String getGenIpi1NoBufEnable() {
        return "PS_GEN_IPI1_NO_BUF_ENABLE";
    }

    public String getGenIpi1NoBufMaster() {
        return "PS_GEN_IPI1_NO_BUF_MASTER";
    }

    public String getGenIpi2NoBufEnable() {
        return "PS_GEN_IPI2_NO_BUF_ENABLE";
    }

    public String getGenIpi2NoBufMaster() {
        return "PS_GEN_IPI2_NO_BUF_MASTER";
    }

    public String getGenIpi3NoBufEnable() {
        return "PS_GEN_IPI3_NO_BUF_ENABLE";
    }

    public String getGenIpi3NoBufMaster() {
        return "PS_GEN_IPI3_NO_BUF_MASTER";
    }

    public String getGenIpi4NoBufEnable() {
        return "PS_GEN_IPI4_NO_BUF_ENABLE";
    }

    public String getGenIpi4NoBufMaster() {
        return "PS_GEN_IPI4_NO_BUF_MASTER";
    }

    public String getGenIpi5NoBufEnable() {
        return "PS_GEN_IPI5_NO_BUF_ENABLE";
    }

    public String getGenIpi5NoBufMaster() {
        return "PS_GEN_IPI5_NO_BUF_MASTER";
    }

    public String getGenIpi6NoBufEnable() {
        return "PS_GEN_IPI6_NO_BUF_ENABLE";
    }

    public String getGenIpi6NoBufMaster() {
        return "PS_GEN_IPI6_NO_BUF_MASTER";
    }

    /**
     * The ASU pair breaks the numbered pattern: its names put an underscore after IPI and have no
     * NO_BUF, so a test for the prefix PS_GEN_IPI catches them, while a test for the suffix
     * NO_BUF_ENABLE does not.
     */
    public String getGenIpiAsuEnable() {
        return "PS_GEN_IPI_ASU_ENABLE";
    }

    public String getGenIpiAsuMaster() {
        return "PS_GEN_IPI_ASU_MASTER";
    }

    /**
     * Ports 1 to 3 each get a base name and a data-width name, and the base name is a prefix of
     * its width name (PS_PL_AXI_FPD1 begins PS_PL_AXI_FPD1_DATA_WIDTH), so a lookup must compare
     * whole names and not prefixes.
     */
    public String getPlAxiFpd1() {
        return "PS_PL_AXI_FPD1";
    }

    public String getPlAxiFpd1DataWidth() {
        return "PS_PL_AXI_FPD1_DATA_WIDTH";
    }

    public String getPlAxiFpd2() {
        return "PS_PL_AXI_FPD2";
    }

    public String getPlAxiFpd2DataWidth() {
        return "PS_PL_AXI_FPD2_DATA_WIDTH";
    }

    public String getPlAxiFpd3() {
        return "PS_PL_AXI_FPD3";
    }

    public String getPlAxiFpd3DataWidth() {
        return "PS_PL_AXI_FPD3_DATA_WIDTH";
    }

    /**
     * Two names with no index, unlike the numbered groups above.
     */
    public String getSAxiAcpCluster() {
        return "PS_S_AXI_ACP_CLUSTER";
    }

    public String getSPlChiFpd() {
        return "PS_S_PL_CHI_FPD";
    }

    /**
     * The seven EMMC delay names follow CLK<frequency>_<SDR or DDR>_<ITAP or OTAP>_DLY. Only the
     * CLK50 entries have ITAP names; CLK100 has SDR OTAP alone, and CLK200 has SDR and DDR OTAP.
     * These getters write EMMC in capitals and the later ones write Emmc, yet every string starts
     * PMC_EMMC_.
     */
    public String getEMMCClk100SdrOtapDly() {
        return "PMC_EMMC_CLK100_SDR_OTAP_DLY";
    }

    public String getEMMCClk200DdrOtapDly() {
        return "PMC_EMMC_CLK200_DDR_OTAP_DLY";
    }

    public String getEMMCClk200SdrOtapDly() {
        return "PMC_EMMC_CLK200_SDR_OTAP_DLY";
    }

    public String getEMMCClk50DdrItapDly() {
        return "PMC_EMMC_CLK50_DDR_ITAP_DLY";
    }

    public String getEMMCClk50DdrOtapDly() {
        return "PMC_EMMC_CLK50_DDR_OTAP_DLY";
    }

    public String getEMMCClk50SdrItapDly() {
        return "PMC_EMMC_CLK50_SDR_ITAP_DLY";
    }

    public String getEMMCClk50SdrOtapDly() {
        return "PMC_EMMC_CLK50_SDR_OTAP_DLY";
    }

    /**
     * Eleven more EMMC names; the transfer setting here ends in DATA_TRANSFER_MODE, while the SDIO
     * sets end theirs in DATA_TRANSFER_WIDTH, so one suffix cannot serve both.
     */
    public String getEmmcClockSource() {
        return "PMC_EMMC_CLOCK_SOURCE";
    }

    /**
     * Each coherency name in this class, for EMMC, OSPI, QSPI, every ADMA channel and all three
     * SDIO sets, has a ROUTE_THROUGH_FPD name with the same prefix; UFS has neither.
     */
    public String getEmmcCoherency() {
        return "PMC_EMMC_COHERENCY";
    }

    public String getEmmcDataTransferMode() {
        return "PMC_EMMC_DATA_TRANSFER_MODE";
    }

    /**
     * PMC_EMMC_IO is a prefix of PMC_EMMC_IO_TYPE, so a startsWith test on the IO name also
     * matches the type name.
     */
    public String getEmmcIO() {
        return "PMC_EMMC_IO";
    }

    public String getEmmcIOType() {
        return "PMC_EMMC_IO_TYPE";
    }

    public String getEmmcPrimaryEnable() {
        return "PMC_EMMC_PRIMARY_ENABLE";
    }

    public String getEmmcRequestedFrequency() {
        return "PMC_EMMC_REQUESTED_FREQUENCY";
    }

    public String getEmmcResetEnable() {
        return "PMC_EMMC_RESET_ENABLE";
    }

    public String getEmmcResetIO() {
        return "PMC_EMMC_RESET_IO";
    }

    public String getEmmcRouteThroughFPD() {
        return "PMC_EMMC_ROUTE_THROUGH_FPD";
    }

    public String getEmmcSecondaryEnable() {
        return "PMC_EMMC_SECONDARY_ENABLE";
    }

    /**
     * OSPI and QSPI get three names each: coherency, route through FPD and secondary enable. This
     * class adds no primary-enable name for them, unlike EMMC and the SDIO sets.
     */
    public String getOspiCoherency() {
        return "PMC_OSPI_COHERENCY";
    }

    public String getOspiRouteThroughFPD() {
        return "PMC_OSPI_ROUTE_THROUGH_FPD";
    }

    public String getOspiSecondaryEnable() {
        return "PMC_OSPI_SECONDARY_ENABLE";
    }

    public String getQspiCoherency() {
        return "PMC_QSPI_COHERENCY";
    }

    public String getQspiRouteThroughFPD() {
        return "PMC_QSPI_ROUTE_THROUGH_FPD";
    }

    public String getQspiSecondaryEnable() {
        return "PMC_QSPI_SECONDARY_ENABLE";
    }

    /**
     * The SDIO 2.0 set has twenty names, each PMC_SDIO_2_0_ plus a suffix; the 3.0 AD and 3.0 sets
     * below use the same twenty suffixes, so the three sets match suffix for suffix.
     */
    public String getSdIo_2_0_BusPowerEnable() {
        return "PMC_SDIO_2_0_BUS_POWER_ENABLE";
    }

    public String getSdIo_2_0_BusPowerIO() {
        return "PMC_SDIO_2_0_BUS_POWER_IO";
    }

    /**
     * These delay names repeat the seven EMMC delay suffixes exactly, with PMC_SDIO_2_0_ in place
     * of PMC_EMMC_.
     */
    public String getSdIo_2_0_Clk100SdrOtapDly() {
        return "PMC_SDIO_2_0_CLK100_SDR_OTAP_DLY";
    }

    public String getSdIo_2_0_Clk200DdrOtapDly() {
        return "PMC_SDIO_2_0_CLK200_DDR_OTAP_DLY";
    }

    public String getSdIo_2_0_Clk200SdrOtapDly() {
        return "PMC_SDIO_2_0_CLK200_SDR_OTAP_DLY";
    }

    public String getSdIo_2_0_Clk50DdrItapDly() {
        return "PMC_SDIO_2_0_CLK50_DDR_ITAP_DLY";
    }

    public String getSdIo_2_0_Clk50DdrOtapDly() {
        return "PMC_SDIO_2_0_CLK50_DDR_OTAP_DLY";
    }

    public String getSdIo_2_0_Clk50SdrItapDly() {
        return "PMC_SDIO_2_0_CLK50_SDR_ITAP_DLY";
    }

    public String getSdIo_2_0_Clk50SdrOtapDly() {
        return "PMC_SDIO_2_0_CLK50_SDR_OTAP_DLY";
    }

    public String getSdIo_2_0_Coherency() {
        return "PMC_SDIO_2_0_COHERENCY";
    }

    public String getSdIo_2_0_DataTransferWidth() {
        return "PMC_SDIO_2_0_DATA_TRANSFER_WIDTH";
    }

    /**
     * DETECT, WP and BUS_POWER each come as an ENABLE name and an IO name with the same stem, such
     * as PMC_SDIO_2_0_WP_ENABLE and PMC_SDIO_2_0_WP_IO.
     */
    public String getSdIo_2_0_DetectEnable() {
        return "PMC_SDIO_2_0_DETECT_ENABLE";
    }

    public String getSdIo_2_0_DetectIO() {
        return "PMC_SDIO_2_0_DETECT_IO";
    }

    public String getSdIo_2_0_IO() {
        return "PMC_SDIO_2_0_IO";
    }

    public String getSdIo_2_0_IOType() {
        return "PMC_SDIO_2_0_IO_TYPE";
    }

    public String getSdIo_2_0_PrimaryEnable() {
        return "PMC_SDIO_2_0_PRIMARY_ENABLE";
    }

    public String getSdIo_2_0_RouteThroughFPD() {
        return "PMC_SDIO_2_0_ROUTE_THROUGH_FPD";
    }

    public String getSdIo_2_0_SecondaryEnable() {
        return "PMC_SDIO_2_0_SECONDARY_ENABLE";
    }

    public String getSdIo_2_0_WpEnable() {
        return "PMC_SDIO_2_0_WP_ENABLE";
    }

    public String getSdIo_2_0_WpIO() {
        return "PMC_SDIO_2_0_WP_IO";
    }

    /**
     * The method names write this set as 3_0AD with no underscore before AD, but the strings have
     * one: getSdIo_3_0AD_IO returns PMC_SDIO_3_0_AD_IO. Every name here also starts with
     * PMC_SDIO_3_0_, the prefix of the plain 3.0 set below, so a prefix test for that set matches
     * these names too.
     */
    public String getSdIo_3_0AD_BusPowerEnable() {
        return "PMC_SDIO_3_0_AD_BUS_POWER_ENABLE";
    }

    public String getSdIo_3_0AD_BusPowerIO() {
        return "PMC_SDIO_3_0_AD_BUS_POWER_IO";
    }

    public String getSdIo_3_0AD_Clk100SdrOtapDly() {
        return "PMC_SDIO_3_0_AD_CLK100_SDR_OTAP_DLY";
    }

    public String getSdIo_3_0AD_Clk200DdrOtapDly() {
        return "PMC_SDIO_3_0_AD_CLK200_DDR_OTAP_DLY";
    }

    public String getSdIo_3_0AD_Clk200SdrOtapDly() {
        return "PMC_SDIO_3_0_AD_CLK200_SDR_OTAP_DLY";
    }

    public String getSdIo_3_0AD_Clk50DdrItapDly() {
        return "PMC_SDIO_3_0_AD_CLK50_DDR_ITAP_DLY";
    }

    public String getSdIo_3_0AD_Clk50DdrOtapDly() {
        return "PMC_SDIO_3_0_AD_CLK50_DDR_OTAP_DLY";
    }

    public String getSdIo_3_0AD_Clk50SdrItapDly() {
        return "PMC_SDIO_3_0_AD_CLK50_SDR_ITAP_DLY";
    }

    public String getSdIo_3_0AD_Clk50SdrOtapDly() {
        return "PMC_SDIO_3_0_AD_CLK50_SDR_OTAP_DLY";
    }

    public String getSdIo_3_0AD_Coherency() {
        return "PMC_SDIO_3_0_AD_COHERENCY";
    }

    public String getSdIo_3_0AD_DataTransferWidth() {
        return "PMC_SDIO_3_0_AD_DATA_TRANSFER_WIDTH";
    }

    public String getSdIo_3_0AD_DetectEnable() {
        return "PMC_SDIO_3_0_AD_DETECT_ENABLE";
    }

    public String getSdIo_3_0AD_DetectIO() {
        return "PMC_SDIO_3_0_AD_DETECT_IO";
    }

    public String getSdIo_3_0AD_IO() {
        return "PMC_SDIO_3_0_AD_IO";
    }

    public String getSdIo_3_0AD_IOType() {
        return "PMC_SDIO_3_0_AD_IO_TYPE";
    }

    public String getSdIo_3_0AD_PrimaryEnable() {
        return "PMC_SDIO_3_0_AD_PRIMARY_ENABLE";
    }

    public String getSdIo_3_0AD_RouteThroughFPD() {
        return "PMC_SDIO_3_0_AD_ROUTE_THROUGH_FPD";
    }

    public String getSdIo_3_0AD_SecondaryEnable() {
        return "PMC_SDIO_3_0_AD_SECONDARY_ENABLE";
    }

    public String getSdIo_3_0AD_WpEnable() {
        return "PMC_SDIO_3_0_AD_WP_ENABLE";
    }

    public String getSdIo_3_0AD_WpIO() {
        return "PMC_SDIO_3_0_AD_WP_IO";
    }

    /**
     * Plain 3.0 set; to select only these names, a test on PMC_SDIO_3_0_ must also exclude names
     * that continue with AD_.
     */
    public String getSdIo_3_0_BusPowerEnable() {
        return "PMC_SDIO_3_0_BUS_POWER_ENABLE";
    }

    public String getSdIo_3_0_BusPowerIO() {
        return "PMC_SDIO_3_0_BUS_POWER_IO";
    }

    public String getSdIo_3_0_Clk100SdrOtapDly() {
        return "PMC_SDIO_3_0_CLK100_SDR_OTAP_DLY";
    }

    public String getSdIo_3_0_Clk200DdrOtapDly() {
        return "PMC_SDIO_3_0_CLK200_DDR_OTAP_DLY";
    }

    public String getSdIo_3_0_Clk200SdrOtapDly() {
        return "PMC_SDIO_3_0_CLK200_SDR_OTAP_DLY";
    }

    public String getSdIo_3_0_Clk50DdrItapDly() {
        return "PMC_SDIO_3_0_CLK50_DDR_ITAP_DLY";
    }

    public String getSdIo_3_0_Clk50DdrOtapDly() {
        return "PMC_SDIO_3_0_CLK50_DDR_OTAP_DLY";
    }

    public String getSdIo_3_0_Clk50SdrItapDly() {
        return "PMC_SDIO_3_0_CLK50_SDR_ITAP_DLY";
    }

    public String getSdIo_3_0_Clk50SdrOtapDly() {
        return "PMC_SDIO_3_0_CLK50_SDR_OTAP_DLY";
    }

    public String getSdIo_3_0_Coherency() {
        return "PMC_SDIO_3_0_COHERENCY";
    }

    public String getSdIo_3_0_DataTransferWidth() {
        return "PMC_SDIO_3_0_DATA_TRANSFER_WIDTH";
    }

    public String getSdIo_3_0_DetectEnable() {
        return "PMC_SDIO_3_0_DETECT_ENABLE";
    }

    public String getSdIo_3_0_DetectIO() {
        return "PMC_SDIO_3_0_DETECT_IO";
    }

    public String getSdIo_3_0_IO() {
        return "PMC_SDIO_3_0_IO";
    }

    public String getSdIo_3_0_IOType() {
        return "PMC_SDIO_3_0_IO_TYPE";
    }

    public String getSdIo_3_0_PrimaryEnable() {
        return "PMC_SDIO_3_0_PRIMARY_ENABLE";
    }

    public String getSdIo_3_0_RouteThroughFPD() {
        return "PMC_SDIO_3_0_ROUTE_THROUGH_FPD";
    }

    public String getSdIo_3_0_SecondaryEnable() {
        return "PMC_SDIO_3_0_SECONDARY_ENABLE";
    }

    public String getSdIo_3_0_WpEnable() {
        return "PMC_SDIO_3_0_WP_ENABLE";
    }

    public String getSdIo_3_0_WpIO() {
        return "PMC_SDIO_3_0_WP_IO";
    }

    /**
     * The eleven UFS names have no coherency, route-through-FPD or primary-enable entry, and they
     * spell frequencies FREQMHZ as one word in both the method name and the string. CD comes as
     * CD_ENABLE and CD_IO, like the enable and IO pairs of the SDIO sets.
     */
    public String getUfsCdEnable() {
        return "PMC_UFS_CD_ENABLE";
    }

    public String getUfsCdIo() {
        return "PMC_UFS_CD_IO";
    }

    public String getUfsCfgClkFreqmhz() {
        return "PMC_UFS_CFG_CLK_FREQMHZ";
    }

    public String getUfsCfgClkIo() {
        return "PMC_UFS_CFG_CLK_IO";
    }

    public String getUfsPadRefClkFreqmhz() {
        return "PMC_UFS_PAD_REF_CLK_FREQMHZ";
    }

    public String getUfsPeripheralIo() {
        return "PMC_UFS_PERIPHERAL_IO";
    }

    /**
     * PMC_UFS_REF_CTRL_ACT_FREQMHZ and the next name, PMC_UFS_REF_CTRL_FREQMHZ, differ only by
     * ACT_; together with SRCSEL they make up the three REF_CTRL names.
     */
    public String getUfsRefCtrlActFreqmhz() {
        return "PMC_UFS_REF_CTRL_ACT_FREQMHZ";
    }

    public String getUfsRefCtrlFreqmhz() {
        return "PMC_UFS_REF_CTRL_FREQMHZ";
    }

    public String getUfsRefCtrlSrcsel() {
        return "PMC_UFS_REF_CTRL_SRCSEL";
    }

    public String getUfsRstnIo() {
        return "PMC_UFS_RSTN_IO";
    }

    public String getUfsSecondaryEnable() {
        return "PMC_UFS_SECONDARY_ENABLE";
    }
}
