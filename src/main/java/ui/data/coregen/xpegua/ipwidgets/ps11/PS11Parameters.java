package ui.data.coregen.xpegua.ipwidgets.ps11;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;

/**
 * The names of the PS11 parameters: those of the PS PMC and the ASU options.
 */
public class PS11Parameters extends PsPmcParameters {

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
}
