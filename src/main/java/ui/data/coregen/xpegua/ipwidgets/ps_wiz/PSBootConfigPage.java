package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import java.util.HashMap;

import javax.swing.JComponent;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.hip.base.MultiSubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.dlg.common.gridpanel.GridPanel;

/**
 * The PS wizard's boot mode page, on the PS model alone or on the PS and its subcores' models.
 */
public class PSBootConfigPage extends MultiSubcoreBasePage {

    public PSBootConfigPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName);
        // The PS model is set up before initContent, which builds the content; the other
        // constructor hands its models to the base page instead.
        initPSModel(dataModel);
        initContent();
    }

    public PSBootConfigPage(String pageName, HashMap<SubcoreGuiParameter.SubcoreIPType, Object> subCoreModels,
            PsPmcParameters parameters, HACGCJModel hipModel) {
        super(pageName, subCoreModels, hipModel, true, parameters);
        initContent();
    }

    /** Like the PS PMC boot mode page, a page of no settings of its own shows an empty grid. */
    @Override
    protected JComponent buildContent() {
        return new GridPanel(true);
    }
}
