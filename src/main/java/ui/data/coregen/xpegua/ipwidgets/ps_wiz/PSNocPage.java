/*
 * Builds the NoC interface page as an outer grid of up to three columns: manager interfaces,
 * subordinate interfaces, and PS to NoC clocks when the data model is Lhotse. In PL-only mode each
 * of the first two columns holds a single PMC checkbox. Otherwise they list the PS FPD, LPD and
 * PMC interfaces, plus CPM rows when CPM6 is enabled for the PS IP type and CPM6 parameters exist.
 * Each row is a checkbox bound to a parameter name read from the page's parameters.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.JComponent;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.MultiSubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.resource.PAResourceOtoP;
import ui.utils.swing.panel.HPanel;

public class PSNocPage extends MultiSubcoreBasePage {

    /**
     * NoCPage constructor
     *
     * @param pageName
     *            The name of the page
     * @param dataModel
     *            The CIP Data Model
     */
    public PSNocPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName);
        // This constructor gets its models from the PS data model, while the other takes subcore
        // models, parameters and a HIP model directly.
        initPSModel(dataModel);
        initContent();
    }

    public PSNocPage(String pageName, HashMap<SubcoreGuiParameter.SubcoreIPType, Object> subCoreModels,  PsPmcParameters parameters,HACGCJModel hipModel){
        super(pageName,subCoreModels,hipModel,true,parameters);
        // Both fields are assigned before initContent runs. getContentPanel reads each of them and
        // casts m_parameters to PsPmcParameters.
        m_drcModel = getDrcModel();
        m_parameters = parameters;
        initContent();
    }

    /**
     * Build the content of the page given the parameters and the data model
     */
    @Override
    protected JComponent buildContent() {
        return getContentPanel();
    }

    /**
     * @return the PMC to NoC parameter name
     */
    protected String getPmcToNoCParamName() {
        // Only the PL-only manager row reads this hook; the PS branch calls getPmcToNoC directly,
        // so overriding it changes just that row.
        return ((PsPmcParameters) m_parameters).getPmcToNoC();
    }

    /**
     * @return the NoC to PMC parameter name
     */
    protected String getNocToPmcParamName() {
        // Unlike the PMC to NoC hook, this one feeds the NoC to PMC row in both modes.
        return ((PsPmcParameters) m_parameters).getNoCToPmc();
    }

    /**
     * Gets the content panel for this page.
     * <p>
     * Create a panel with the Manager Interfaces grid panel, the Subordinate
     * Interfaces grid panel and, for Lhotse, the PS to NoC Clocks grid panel.
     *
     * @return the content panel for this page.
     */
    protected JComponent getContentPanel() {
        HPanel mainPanel = new HPanel(new BorderLayout());

        GridPanel mainGP = new GridPanel(true);

        GridPanel masterInterfacesGrid;
        // y is the next free row in the grid being filled. Each addGridComponent uses y++, so rows
        // stay contiguous from 0.
        int y = 0;
        if (m_drcModel.isPlOnlyMode()) {
            masterInterfacesGrid = getGridPanel("PMC Manager Interfaces");
            // In PL-only mode the manager grid holds just this one row, bound to the name from
            // getPmcToNoCParamName.
            addGridComponent(masterInterfacesGrid, y++, "PMC to NoC          ",
                    getComponent(getPmcToNoCParamName(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_PMC_TO_NOC));
        } else {
            masterInterfacesGrid = getGridPanel("PS Manager Interfaces");
            y = 0;

            addGridComponent(masterInterfacesGrid, y++, "FPD CCI NoC            ",
                    getComponent(((PsPmcParameters) m_parameters).getPsToNoCCci(), SubcoreGuiParameter.ParamType.CHECKBOX,
                    PAResourceOtoP.PSNocPage_FPD_CCI_NOC));

            addGridComponent(masterInterfacesGrid, y++, "FPD to NoC 0           ",
                    getComponent(((PsPmcParameters) m_parameters).getPsToNoCNci0(), SubcoreGuiParameter.ParamType.CHECKBOX,
                    PAResourceOtoP.PSNocPage_FPD_TO_NOC_0));

            addGridComponent(masterInterfacesGrid, y++, "FPD to NoC 1",
                    getComponent(((PsPmcParameters) m_parameters).getPsToNoCNci1(), SubcoreGuiParameter.ParamType.CHECKBOX,
                    PAResourceOtoP.PSNocPage_FPD_TO_NOC_1));

            addGridComponent(masterInterfacesGrid, y++, "LPD to NoC",
                    getComponent(((PsPmcParameters) m_parameters).getRpuToNoC(), SubcoreGuiParameter.ParamType.CHECKBOX,
                    PAResourceOtoP.PSNocPage_LPD_TO_NOC));

            addGridComponent(masterInterfacesGrid, y++, "PMC to NoC",
                    getComponent(((PsPmcParameters) m_parameters).getPmcToNoC(), SubcoreGuiParameter.ParamType.CHECKBOX,
                    PAResourceOtoP.PSNocPage_PMC_TO_NOC));
            // CPM rows need both the CPM6 flag for this PS IP type and a non-null
            // m_cpm6Parameters. With both, the manager grid has seven rows, 0 to 6, and otherwise
            // five.
            if (SubcoreUtils.isEnableCpm6InPsWizard(m_drcModel.getPSIPType())) {
                if (m_cpm6Parameters != null) {
                    // Add master interfaces for cpm6
                    addGridComponent(masterInterfacesGrid, y++, "CPM to NoC 0",
                            getCPM6Component(m_cpm6Parameters.getCpmToNoc0ParamName(), SubcoreGuiParameter.ParamType.CHECKBOX, null));
                    addGridComponent(masterInterfacesGrid, y++, "CPM to NoC 1",
                            getCPM6Component(m_cpm6Parameters.getCpmToNoc1ParamName(), SubcoreGuiParameter.ParamType.CHECKBOX, null));
                }
            }
        }

        // Column 0 of the outer grid holds managers, column 1 subordinates and column 2 the
        // optional clocks.
        mainGP.addComponent(0, 0, masterInterfacesGrid, false);

        GridPanel slaveInterfacesGrid;

        if (m_drcModel.isPlOnlyMode()) {
            // y is reset because the previous grid left it past its last row.
            y = 0;
            slaveInterfacesGrid = getGridPanel("PMC Subordinate Interfaces");
            addGridComponent(slaveInterfacesGrid, y++, "NoC to PMC          ",
                    getComponent(getNocToPmcParamName(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_NOC_TO_PMC));
        } else {
            slaveInterfacesGrid = getGridPanel("PS Subordinate Interfaces");
            y = 0;

            String tip = "CCI NoC to PS Interface 0";
            addGridComponent(slaveInterfacesGrid, y++, "NoC CCI FPD 0           ",
                    getComponent(((PsPmcParameters) m_parameters).getNoCToPsCci0(), SubcoreGuiParameter.ParamType.CHECKBOX,
                    PAResourceOtoP.PSNocPage_NOC_CCI_FPD_0));

            tip = "CCI NoC to PS Interface 1";
            addGridComponent(slaveInterfacesGrid, y++, "NoC CCI FPD 1",
                    getComponent(((PsPmcParameters) m_parameters).getNoCToPsCci1(), SubcoreGuiParameter.ParamType.CHECKBOX,
                    PAResourceOtoP.PSNocPage_NOC_CCI_FPD_1));

            tip = "NCI NoC to PS Interface 0";
            addGridComponent(slaveInterfacesGrid, y++, "NoC to FPD 0",
                    getComponent(((PsPmcParameters) m_parameters).getNoCToPsNci0(), SubcoreGuiParameter.ParamType.CHECKBOX,
                    PAResourceOtoP.PSNocPage_NOC_TO_FPD_0));

            tip = "NCI NoC to PS Interface 1";
            addGridComponent(slaveInterfacesGrid, y++, "NoC to FPD 1",
                    getComponent(((PsPmcParameters) m_parameters).getNoCToPsNci1(), SubcoreGuiParameter.ParamType.CHECKBOX,
                    PAResourceOtoP.PSNocPage_NOC_TO_FPD_1));

            addGridComponent(slaveInterfacesGrid, y++, "NoC to PMC",
                    getComponent(getNocToPmcParamName(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_NOC_TO_PMC));

            // The same CPM6 checks add one NoC to CPM row, giving six subordinate rows instead of
            // five.
            if (SubcoreUtils.isEnableCpm6InPsWizard(m_drcModel.getPSIPType())) {
                if (m_cpm6Parameters != null) {
                    // Add slave interfaces for cpm6
                    addGridComponent(slaveInterfacesGrid, y++, "NoC to CPM",
                            getCPM6Component(m_cpm6Parameters.getNocToCpmParamName(), SubcoreGuiParameter.ParamType.CHECKBOX, null));
                }
            }
        }

        mainGP.addComponent(0, 1, slaveInterfacesGrid, false);

        // m_dataModel is checked for null before the Lhotse test, so a page without it shows only
        // two columns.
        if (m_dataModel != null && m_dataModel.isLhotse()) {
            GridPanel psNocClocksGrid = getGridPanel("PS to NoC Clocks");
            y = 0;
            String tip = "DDRMC HSM1 Clock Port";
            addGridComponent(psNocClocksGrid, y++, "DDRMC HSM1 Clock Port",
                    getComponent(((PsPmcParameters) m_parameters).getDdrmcHsm1ClockPort(), SubcoreGuiParameter.ParamType.CHECKBOX,
                    (HResource) null));
            // The clocks grid has a single row, the DDRMC HSM1 clock port checkbox.
            mainGP.addComponent(0, 2, psNocClocksGrid, false);
        }

        mainPanel.add(mainGP, BorderLayout.WEST);
        return mainPanel;
    }
}
