package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;

/**
 * The NoC interfaces page of one SLR's PS.
 */
public class PSNocSlrPage extends PSNocPage {

    public PSNocSlrPage(String pageName, PsPmcDataModel dataModel) {
        // Adds nothing to PSNocPage; only the type marks it as one SLR's page.
        super(pageName, dataModel);
    }
}
