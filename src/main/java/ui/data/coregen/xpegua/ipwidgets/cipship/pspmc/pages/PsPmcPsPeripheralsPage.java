/*
 * Gives the peripherals page its own type. It overrides nothing, so all its behaviour is
 * inherited.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;

/**
 * The PS PMC's peripherals page.
 */
public class PsPmcPsPeripheralsPage extends PsPmcBasePage {

    /**
     * Builds the content at once, not lazily.
     */
    public PsPmcPsPeripheralsPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
