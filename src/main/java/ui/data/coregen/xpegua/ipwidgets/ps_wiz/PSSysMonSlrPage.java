package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcSysMonPage;

/**
 * The system monitor page of one SLR's PS.
 */
public class PSSysMonSlrPage extends PsPmcSysMonPage {

    public PSSysMonSlrPage(String pageName, PsPmcDataModel dataModel) {
        // Adds nothing to the PS PMC system monitor page, like PSSysMonPage; only the type
        // differs.
        super(pageName, dataModel);
    }
}
