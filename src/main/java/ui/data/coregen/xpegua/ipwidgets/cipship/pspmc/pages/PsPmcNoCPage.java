/*
 * Gives the NoC page its own type. It overrides nothing and inherits all its behaviour.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;

/**
 * The PS PMC's NoC interfaces page.
 */
public class PsPmcNoCPage extends PsPmcBasePage {

    /**
     * Builds the content at once, not lazily.
     */
    public PsPmcNoCPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
