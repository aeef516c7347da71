package ui.data.coregen.xpegua.ipwidgets.ps_wiz.seio.pages;

import javax.swing.JComponent;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.dlg.common.gridpanel.GridPanel;

/**
 * The SEIO subcore's PCIe controller page, below the SEIO peripherals page.
 */
public class SEIOPcieControllerPage extends SubcoreXguiBasePage {

    public SEIOPcieControllerPage(String pageName, String parentPageName,
            SubcoreCustomizerModel subcoreCustomizerModel, HACGCJModel hipModel) {
        // Unlike the MMI controller page, this one gets no map of subcore models; its grid shows
        // no parameters.
        super(pageName, parentPageName, subcoreCustomizerModel, hipModel);
    }

    /** The SEIO parameters name no settings of their own, so the page shows an empty grid. */
    @Override
    protected JComponent buildContent() {
        return new GridPanel(true);
    }
}
