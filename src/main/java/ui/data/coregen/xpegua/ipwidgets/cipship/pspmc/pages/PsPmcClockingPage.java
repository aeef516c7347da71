/*
 * Gives the clocking page its own type. It overrides nothing, so all its behaviour comes from the
 * base page.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;

/**
 * The PS PMC's clocking page.
 */
public class PsPmcClockingPage extends PsPmcBasePage {

    /**
     * Builds the content at once, not lazily.
     */
    public PsPmcClockingPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
