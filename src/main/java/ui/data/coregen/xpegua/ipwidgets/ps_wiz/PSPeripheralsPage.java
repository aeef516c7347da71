/*
 * Reuses the PS PMC peripherals page unchanged for the PS wizard, passing the page name and data
 * model straight through.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcPsPeripheralsPage;

/**
 * The PS wizard's peripherals page.
 */
public class PSPeripheralsPage extends PsPmcPsPeripheralsPage {

    public PSPeripheralsPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
