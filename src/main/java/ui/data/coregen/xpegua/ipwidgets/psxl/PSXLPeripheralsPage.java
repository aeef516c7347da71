/*
 * Adds nothing to PsPmcPsPeripheralsPage; its one constructor passes the page name and data model
 * through, so this page shows the base peripherals content.
 */
package ui.data.coregen.xpegua.ipwidgets.psxl;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcPsPeripheralsPage;

/**
 * The PSX's peripherals page.
 */
public class PSXLPeripheralsPage extends PsPmcPsPeripheralsPage {

    public PSXLPeripheralsPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
