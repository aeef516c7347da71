package ui.data.coregen.xpegua.ipwidgets.psxl;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcSysMonPage;

/**
 * The PSX's Sysmon page: the PS PMC one, which tells the PSX rule-check model apart itself.
 */
public class PSXLSysMonPage extends PsPmcSysMonPage {

    /**
     * Adds nothing of its own; the PS PMC Sysmon page does all the work.
     */
    public PSXLSysMonPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
