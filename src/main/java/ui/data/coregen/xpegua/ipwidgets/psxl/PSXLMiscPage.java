/*
 * Adds no layout of its own; its one constructor passes the page name and data model to
 * PsPmcBasePage, whose content this page shows unchanged.
 */
package ui.data.coregen.xpegua.ipwidgets.psxl;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBasePage;

/**
 * The PSX's miscellaneous page.
 */
public class PSXLMiscPage extends PsPmcBasePage {

    public PSXLMiscPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }
}
