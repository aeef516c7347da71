package ui.data.coregen.xpegua.ipwidgets.psxl;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel.PSIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;

/**
 * The data model of the PS of the hybrid PS dialog: the PS PMC data model, told whether its IP is
 * the PS wizard or the PSX one.
 */
public class PSXLDataModel extends PsPmcDataModel {

    public PSXLDataModel(SubcoreCustomizerModel subcoreCustomizerModel, HACGCJModel hipModel, String ipName) {
        super(subcoreCustomizerModel, hipModel, ipName);
    }

    /** Whether the IP is the PS wizard (its pages are the ps_wiz ones) rather than the PSX one. */
    public boolean isPsWizIP() {
        return getDrcModel().getPSIPType() == PSIPType.PSWIZ;
    }
}
