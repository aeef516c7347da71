/*
 * Gives the power page its own type. It overrides nothing and inherits all its behaviour.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;

/**
 * The PS PMC's power page.
 */
public class PsPmcPowerPage extends PsPmcBasePage {

    /**
     * Builds the content at once, not lazily.
     */
    public PsPmcPowerPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
