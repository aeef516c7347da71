package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import java.util.ArrayList;

import javax.swing.JComponent;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTablePanel;
import ui.dlg.common.gridpanel.GridPanel;

/**
 * The PS PMC's device security page.
 */
public class PsPmcDeviceSecurityPage extends PsPmcBasePage {

    public PsPmcDeviceSecurityPage(String pageName, PsPmcDataModel dataModel) {
        // The content is built at once, from within the super constructor.
        super(pageName, dataModel);
    }

    @Override
    protected JComponent buildContent() {
        // The page's own content shows the settings of SLR 0.
        return getDeviceSecurityContent(0);
    }

    /** The security settings of the SLR's PS; a page of no settings of its own shows an empty grid. */
    protected JComponent getDeviceSecurityContent(int slrNumber) {
        return new GridPanel(true);
    }

    /** Keeps the clock monitor table built for the SLR. */
    protected void addClockMonitorPanel(int slrNumber, SubcoreTreeTablePanel treeTablePanel) {
    }

    /** Shows the changed parameters again in the clock monitor tables. */
    protected void clockMonitorTablePanelRefresh(ArrayList<String> params) {
    }
}
