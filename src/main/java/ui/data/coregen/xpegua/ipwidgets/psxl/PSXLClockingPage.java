/*
 * Builds the PSX clocking page as a column of three titled grids, QSPI, OSPI and SDIO, each
 * showing one clock's source, requested frequency and actual frequency. The parameter names come
 * from the page's m_parameters, so each grid reads whatever names that set gives.
 */
package ui.data.coregen.xpegua.ipwidgets.psxl;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.JComponent;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.utils.swing.panel.HPanel;

/**
 * The PSX's clocking page: the clock source, requested and actual frequency of each peripheral
 * reference clock.
 */
public class PSXLClockingPage extends PsPmcBasePage {

    /**
     * Passes straight to the base; only the subcore-models constructor calls initContent after
     * super.
     */
    public PSXLClockingPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }

    public PSXLClockingPage(String pageName,
            HashMap<SubcoreGuiParameter.SubcoreIPType, Object> subCoreModels,
            PsPmcParameters parameters, HACGCJModel hipModel) {
        super(pageName, subCoreModels, parameters, hipModel);
        initContent();
    }

    @Override
    protected JComponent buildContent() {
        HPanel mainPanel = new HPanel(new BorderLayout());
        GridPanel mainGP = new GridPanel(true);
        // y counts rows, so the grids land in rows 0, 1 and 2 in the order they are added.
        int y = 0;
        mainGP.addComponent(0, y++, getClockGrid("QSPI", m_parameters.getQspiClkSrc(),
                m_parameters.getQspiRefClk(), m_parameters.getQspiActClk()), false);
        mainGP.addComponent(0, y++, getClockGrid("OSPI", m_parameters.getOspiClkSrc(),
                m_parameters.getOspiRefClk(), m_parameters.getOspiActClk()), false);
        // The SDIO grid reads the SD0 clock names.
        mainGP.addComponent(0, y++, getClockGrid("SDIO", m_parameters.getSd0ClkSrc(),
                m_parameters.getSd0RefClk(), m_parameters.getSd0ActClk()), false);
        // In the WEST of a BorderLayout the grid keeps its preferred width instead of stretching
        // across the page.
        mainPanel.add(mainGP, BorderLayout.WEST);
        return mainPanel;
    }

    private GridPanel getClockGrid(String title, String clkSrc, String refClk, String actClk) {
        GridPanel gp = getGridPanel(title);
        int y = 0;
        // Only the requested frequency is a text field; the source and the actual frequency are
        // shown as labels.
        addGridComponent(gp, y++, "Clock Source",
                getComponent(clkSrc, SubcoreGuiParameter.ParamType.LABEL, (HResource) null));
        addGridComponent(gp, y++, "Requested Frequency (MHz)",
                getComponent(refClk, SubcoreGuiParameter.ParamType.TEXTFIELD, (HResource) null));
        addGridComponent(gp, y++, "Actual Frequency (MHz)",
                getComponent(actClk, SubcoreGuiParameter.ParamType.LABEL, (HResource) null));
        return gp;
    }
}
