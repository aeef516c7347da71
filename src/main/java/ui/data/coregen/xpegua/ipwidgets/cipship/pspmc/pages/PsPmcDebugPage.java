package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import java.util.HashMap;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.navigator.PsPmcNavigatorPanel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;

/**
 * The PS PMC's debug page.
 */
public class PsPmcDebugPage extends PsPmcBasePage {

    public PsPmcDebugPage(String pageName, PsPmcDataModel dataModel) {
        // The content is built at once, not lazily.
        super(pageName, dataModel);
    }

    /** The debug page of the PS wizard, on the PS and its subcores' models. */
    public PsPmcDebugPage(String pageName, HashMap<SubcoreIPType, Object> subCoreModels,
            PsPmcParameters parameters, HACGCJModel hipModel, PsPmcNavigatorPanel navigatorPanel) {
        // The super constructor builds no content, so it is built here, once the page is set up.
        super(pageName, subCoreModels, parameters, hipModel);
        initContent();
    }
}
