/*
 * Gives the PSX a CMN page whose content comes wholly from PsPmcBasePage, since it overrides
 * nothing. Its two constructors mirror the base's single-model and subcore-models forms.
 */
package ui.data.coregen.xpegua.ipwidgets.psxl;

import java.util.HashMap;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;

/**
 * The PSX's coherent mesh network (CMN) page.
 */
public class PSXLCmnPage extends PsPmcBasePage {

    public PSXLCmnPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }

    public PSXLCmnPage(String pageName,
            HashMap<SubcoreGuiParameter.SubcoreIPType, Object> subCoreModels,
            PsPmcParameters parameters, HACGCJModel hipModel) {
        // initContent runs only after super returns, so the content is built once the base
        // constructor has finished.
        super(pageName, subCoreModels, parameters, hipModel);
        initContent();
    }
}
