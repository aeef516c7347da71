/*
 * Gives the PS-PL interfaces page its own type. It overrides nothing, so all its behaviour is
 * inherited.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;

/**
 * The PS PMC's PS-PL interfaces page.
 */
public class PsPmcPSPLInterfacesPage extends PsPmcBasePage {

    /**
     * Builds the content at once, not lazily.
     */
    public PsPmcPSPLInterfacesPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
