/*
 * Supplies the parameter names the PS11 pages use, on top of the PS PMC set it inherits. Each
 * getter returns one fixed name string and holds no state, so instances are interchangeable and
 * the order of calls never matters. Callers pass the returned string on as a parameter name, so
 * the string, not the method name, is what must match the model's parameter exactly, case
 * included.
 */
package ui.data.coregen.xpegua.ipwidgets.ps11;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;

/**
 * The names of the PS11 parameters: those of the PS PMC and the ASU options.
 */
public class PS11Parameters extends PsPmcParameters {

    /**
     * The ASU group: enable, clock source, requested and actual frequency in MHz, and PL
     * extension; the requested and actual names differ only in REQ and ACT.
     */
    public String getAsuEnable() {
        return "PS_ASU_ENABLE";
    }

    public String getClockSource() {
        return "PS_ASU_CLK_SRC";
    }

    public String getReqFreq() {
        return "PS_ASU_REQ_FREQMHZ";
    }

    public String getActualFreq() {
        return "PS_ASU_ACT_FREQMHZ";
    }

    public String getPlExtension() {
        return "PS_ASU_PL_EXTENSION";
    }

    /**
     * One enable name per channel, CH0 to CH7, eight in all, each differing only in its digit.
     */
    public String getCh0Enable() {
        return "PS_CH0_ENABLE";
    }

    public String getCh1Enable() {
        return "PS_CH1_ENABLE";
    }

    public String getCh2Enable() {
        return "PS_CH2_ENABLE";
    }

    public String getCh3Enable() {
        return "PS_CH3_ENABLE";
    }

    public String getCh4Enable() {
        return "PS_CH4_ENABLE";
    }

    public String getCh5Enable() {
        return "PS_CH5_ENABLE";
    }

    public String getCh6Enable() {
        return "PS_CH6_ENABLE";
    }

    public String getCh7Enable() {
        return "PS_CH7_ENABLE";
    }

    /**
     * FPD interrupt usage names for channels 0 to 7; for example getPlFpdIrqUsageCh5 returns
     * PS_PL_FPD_IRQ_USAGE_CH5.
     */
    public String getPlFpdIrqUsageCh0() {
        return "PS_PL_FPD_IRQ_USAGE_CH0";
    }

    public String getPlFpdIrqUsageCh1() {
        return "PS_PL_FPD_IRQ_USAGE_CH1";
    }

    public String getPlFpdIrqUsageCh2() {
        return "PS_PL_FPD_IRQ_USAGE_CH2";
    }

    public String getPlFpdIrqUsageCh3() {
        return "PS_PL_FPD_IRQ_USAGE_CH3";
    }

    public String getPlFpdIrqUsageCh4() {
        return "PS_PL_FPD_IRQ_USAGE_CH4";
    }

    public String getPlFpdIrqUsageCh5() {
        return "PS_PL_FPD_IRQ_USAGE_CH5";
    }

    public String getPlFpdIrqUsageCh6() {
        return "PS_PL_FPD_IRQ_USAGE_CH6";
    }

    public String getPlFpdIrqUsageCh7() {
        return "PS_PL_FPD_IRQ_USAGE_CH7";
    }

    /**
     * LPD interrupt usage names cover channels 0 to 23, twenty-four getters listed in text order
     * rather than number order, so Ch10 to Ch19 come before Ch2 and Ch20 to Ch23 come before Ch3;
     * find a channel by the number in the method name, not by its position.
     */
    public String getPlLpdIrqUsageCh0() {
        return "PS_PL_LPD_IRQ_USAGE_CH0";
    }

    public String getPlLpdIrqUsageCh1() {
        return "PS_PL_LPD_IRQ_USAGE_CH1";
    }

    public String getPlLpdIrqUsageCh10() {
        return "PS_PL_LPD_IRQ_USAGE_CH10";
    }

    public String getPlLpdIrqUsageCh11() {
        return "PS_PL_LPD_IRQ_USAGE_CH11";
    }

    public String getPlLpdIrqUsageCh12() {
        return "PS_PL_LPD_IRQ_USAGE_CH12";
    }

    public String getPlLpdIrqUsageCh13() {
        return "PS_PL_LPD_IRQ_USAGE_CH13";
    }

    public String getPlLpdIrqUsageCh14() {
        return "PS_PL_LPD_IRQ_USAGE_CH14";
    }

    public String getPlLpdIrqUsageCh15() {
        return "PS_PL_LPD_IRQ_USAGE_CH15";
    }

    public String getPlLpdIrqUsageCh16() {
        return "PS_PL_LPD_IRQ_USAGE_CH16";
    }

    public String getPlLpdIrqUsageCh17() {
        return "PS_PL_LPD_IRQ_USAGE_CH17";
    }

    public String getPlLpdIrqUsageCh18() {
        return "PS_PL_LPD_IRQ_USAGE_CH18";
    }

    public String getPlLpdIrqUsageCh19() {
        return "PS_PL_LPD_IRQ_USAGE_CH19";
    }

    public String getPlLpdIrqUsageCh2() {
        return "PS_PL_LPD_IRQ_USAGE_CH2";
    }

    public String getPlLpdIrqUsageCh20() {
        return "PS_PL_LPD_IRQ_USAGE_CH20";
    }

    public String getPlLpdIrqUsageCh21() {
        return "PS_PL_LPD_IRQ_USAGE_CH21";
    }

    public String getPlLpdIrqUsageCh22() {
        return "PS_PL_LPD_IRQ_USAGE_CH22";
    }

    public String getPlLpdIrqUsageCh23() {
        return "PS_PL_LPD_IRQ_USAGE_CH23";
    }

    public String getPlLpdIrqUsageCh3() {
        return "PS_PL_LPD_IRQ_USAGE_CH3";
    }

    public String getPlLpdIrqUsageCh4() {
        return "PS_PL_LPD_IRQ_USAGE_CH4";
    }

    public String getPlLpdIrqUsageCh5() {
        return "PS_PL_LPD_IRQ_USAGE_CH5";
    }

    public String getPlLpdIrqUsageCh6() {
        return "PS_PL_LPD_IRQ_USAGE_CH6";
    }

    public String getPlLpdIrqUsageCh7() {
        return "PS_PL_LPD_IRQ_USAGE_CH7";
    }

    public String getPlLpdIrqUsageCh8() {
        return "PS_PL_LPD_IRQ_USAGE_CH8";
    }

    public String getPlLpdIrqUsageCh9() {
        return "PS_PL_LPD_IRQ_USAGE_CH9";
    }

    /**
     * From here the names start with PMC_ rather than PS_. Some method names keep underscores,
     * such as getOspi_Enable, which returns PMC_OSPI_ENABLE, and callers must use those method
     * names as they stand.
     */
    public String getEmmcEnable() {
        return "PMC_EMMC_ENABLE";
    }

    public String getOspiDataMode() {
        return "PMC_OSPI_DATA_MODE";
    }

    public String getOspiECCFailEnable() {
        return "PMC_OSPI_ECC_FAIL_ENABLE";
    }

    public String getOspiECCFailIO() {
        return "PMC_OSPI_ECC_FAIL_IO";
    }

    public String getOspi_Enable() {
        return "PMC_OSPI_ENABLE";
    }

    public String getQspi_Enable() {
        return "PMC_QSPI_ENABLE";
    }

    public String getSdio_2_0Enable() {
        return "PMC_SDIO_2_0_ENABLE";
    }

    public String getSdio_3_0Enable() {
        return "PMC_SDIO_3_0_ENABLE";
    }

    public String getSdio_3_0_ADEnable() {
        return "PMC_SDIO_3_0_AD_ENABLE";
    }

    public String getSecondaryBootMode() {
        return "PMC_SECONDARY_BOOT_MODE";
    }

    public String getSmap_Enable() {
        return "PMC_SMAP_ENABLE";
    }

    public String getUfsEnable() {
        return "PMC_UFS_ENABLE";
    }
}
