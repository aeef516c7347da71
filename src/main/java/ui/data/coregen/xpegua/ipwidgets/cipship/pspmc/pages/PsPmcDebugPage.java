package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;

/**
 * The PS PMC's debug page.
 */
public class PsPmcDebugPage extends PsPmcBasePage {

    public PsPmcDebugPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
