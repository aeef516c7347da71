package ui.data.coregen.xpegua.ipwidgets.psxl;

import ui.data.coregen.xpegua.ipwidgets.ps11.PS11Parameters;

/**
 * The names of the parameters of the PS of the PSX wizard: those of the PS11 and the PSX ones.
 */
public class PSXLParameters extends PS11Parameters {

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

    public String getGenIpiAsuEnable() {
        return "PS_GEN_IPI_ASU_ENABLE";
    }

    public String getGenIpiAsuMaster() {
        return "PS_GEN_IPI_ASU_MASTER";
    }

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

    public String getSAxiAcpCluster() {
        return "PS_S_AXI_ACP_CLUSTER";
    }

    public String getSPlChiFpd() {
        return "PS_S_PL_CHI_FPD";
    }
}
