package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;

/**
 * The PS PMC's boot mode page.
 */
public class PsPmcBootConfigPage extends PsPmcBasePage {

    public PsPmcBootConfigPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
