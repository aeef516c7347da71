package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;

/**
 * The PS PMC's device security page.
 */
public class PsPmcDeviceSecurityPage extends PsPmcBasePage {

    public PsPmcDeviceSecurityPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
