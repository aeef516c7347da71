package ui.data.coregen.xpegua.ipwidgets.psxl;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.pspmc.pspmc;

/**
 * The rule-check model of the PS of the PSX and PS wizard IPs.
 */
public class PSXLDrcModel extends PsPmcDrcModel {

    public PSXLDrcModel(long cPtr, PSIPType psIPType) {
        super(cPtr, psIPType);
    }

    @Override
    public boolean isPSXModel() {
        // True for every model of this class, the PS wizard one included; isPsWizIP tells the two
        // apart.
        return true;
    }

    /** Whether the model stands for the PS wizard IP. */
    public boolean isPsWizIP() {
        return getPSIPType() == PSIPType.PSWIZ;
    }

    /** The SLR whose PS the model stands for. */
    public int getSlrNumber() {
        // The SLR number is read from the native model through cPtr, so that model must still
        // exist when this is called.
        return pspmc.HACGCPSXLCustomDRCModel_guiGetSlrNumber(getCPtr());
    }
}
