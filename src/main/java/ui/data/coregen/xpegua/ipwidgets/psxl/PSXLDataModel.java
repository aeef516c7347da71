package ui.data.coregen.xpegua.ipwidgets.psxl;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel.PSIPType;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;

/**
 * The data model of the PS of the hybrid PS dialog: the PS PMC data model, told whether its IP is
 * the PS wizard or the PSX one.
 */
public class PSXLDataModel extends PsPmcDataModel {
    /**
     * The PSX names are created once per model and returned only for a PS11.
     */
    private final PSXLParameters m_psxParameters = new PSXLParameters();

    public PSXLDataModel(SubcoreCustomizerModel subcoreCustomizerModel, HACGCJModel hipModel, String ipName) {
        super(subcoreCustomizerModel, hipModel, ipName);
    }

    /** Whether the IP is the PS wizard (its pages are the ps_wiz ones) rather than the PSX one. */
    public boolean isPsWizIP() {
        return getDrcModel().getPSIPType() == PSIPType.PSWIZ;
    }

    /** A PS11 is shown on the PSX pages, which read the PSX names (PS11's and their own). */
    @Override
    public PsPmcParameters getParameters() {
        // Only PS11 gets the PSX names. PSWIZ and every other type keep the PS PMC names.
        return getDrcModel().getPSIPType() == PSIPType.PS11 ? m_psxParameters : super.getParameters();
    }
}
