/*
 * Builds the ASU settings page for PS11. One grid titled ASU holds five labeled rows, each a
 * widget bound to a parameter name taken from the page's parameters. That grid is placed alone in
 * the first cell of an outer grid.
 */
package ui.data.coregen.xpegua.ipwidgets.ps11;

import java.awt.BorderLayout;

import javax.swing.JComponent;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.utils.swing.panel.HPanel;

public class PS11AsuPage extends PsPmcBasePage {

    /**
     * ASUPage constructor
     *
     * @param pageName
     *            The name of the page
     * @param dataModel
     *            - ip cust data model
     */
    public PS11AsuPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }

    @Override
    protected JComponent buildContent() {
        HPanel mainPanel = new HPanel(new BorderLayout());

        GridPanel mainGP = new GridPanel(true);

        GridPanel asuOptionsGrid = getGridPanel("ASU");

        String tip = "Enable ASU";
        // Rows 0 to 4 run top to bottom. The casts require m_parameters to be a PS11Parameters, or
        // each call throws ClassCastException. Clock source and actual frequency are LABEL
        // widgets, so they show values the user cannot edit, while requested frequency is a free
        // text field.
        addGridComponent(asuOptionsGrid, 0, "Enable ASU",
                getComponent(((PS11Parameters) m_parameters).getAsuEnable(), SubcoreGuiParameter.ParamType.CHECKBOX,
                (HResource) null));
        addGridComponent(asuOptionsGrid, 1, "Clock Source",
                getComponent(((PS11Parameters) m_parameters).getClockSource(), SubcoreGuiParameter.ParamType.LABEL,
                (HResource) null));
        addGridComponent(asuOptionsGrid, 2, "Requested Frequency (MHz)",
                getComponent(((PS11Parameters) m_parameters).getReqFreq(), SubcoreGuiParameter.ParamType.TEXTFIELD,
                (HResource) null));
        addGridComponent(asuOptionsGrid, 3, "Actual Frequency (MHz)",
                getComponent(((PS11Parameters) m_parameters).getActualFreq(), SubcoreGuiParameter.ParamType.LABEL,
                (HResource) null));
        addGridComponent(asuOptionsGrid, 4, "Enable PL extension",
                getComponent(((PS11Parameters) m_parameters).getPlExtension(), SubcoreGuiParameter.ParamType.CHECKBOX,
                (HResource) null));
        mainGP.addComponent(0, 0, asuOptionsGrid, false);
        // WEST keeps the grid at its preferred width instead of stretching it across the page.
        mainPanel.add(mainGP, BorderLayout.WEST);
        return mainPanel;
    }
}
