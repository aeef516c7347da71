/*
 * Reuses the PS PMC tamper page unchanged for one SLR, passing the page name and data model
 * straight through.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcTamperPage;

/**
 * The tamper page of one SLR's PS.
 */
public class PSTamperSlrPage extends PsPmcTamperPage {

    public PSTamperSlrPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
