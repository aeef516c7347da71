/*
 * Reuses the PS PMC system monitor page unchanged for the PS wizard, passing the page name and
 * data model straight through.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcSysMonPage;

/**
 * The PS wizard's system monitor page.
 */
public class PSSysMonPage extends PsPmcSysMonPage {

    public PSSysMonPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
