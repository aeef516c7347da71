/*
 * Builds a page of checkboxes for PS and PMC links to the NoC, arranged in two named grids: one
 * for the five manager interfaces and one for the five subordinate interfaces. getComponent makes
 * each checkbox from a parameter name read from m_parameters and a resource from PAResourceOtoP.
 * buildContent puts the two grids in cells (0, 0) and (0, 1) of one GridPanel and returns it
 * inside a BorderLayout panel. Of the two constructors, only the one taking subcore models,
 * parameters and a HACGCJModel calls initContent itself.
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
import ui.resource.PAResourceOtoP;
import ui.utils.swing.panel.HPanel;

/**
 * The PSX's NoC page: the PS and PMC manager and subordinate interfaces to the NoC.
 */
public class PSXLNocPage extends PsPmcBasePage {

    public PSXLNocPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }

    /**
     * Calls initContent only once super has taken the subcore models, parameters and HACGCJModel,
     * so buildContent can read m_parameters; the data-model constructor above makes no such call.
     */
    public PSXLNocPage(String pageName,
            HashMap<SubcoreGuiParameter.SubcoreIPType, Object> subCoreModels,
            PsPmcParameters parameters, HACGCJModel hipModel) {
        super(pageName, subCoreModels, parameters, hipModel);
        initContent();
    }

    @Override
    protected JComponent buildContent() {
        HPanel mainPanel = new HPanel(new BorderLayout());
        GridPanel mainGP = new GridPanel(true);

        GridPanel managerGrid = getGridPanel("PS Manager Interfaces");
        // y counts rows within one grid; each call uses y and then bumps it, so the five manager
        // rows land on rows 0 to 4.
        int y = 0;
        addGridComponent(managerGrid, y++, "FPD CCI NoC", getComponent(m_parameters.getPsToNoCCci(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_FPD_CCI_NOC));
        addGridComponent(managerGrid, y++, "FPD to NoC 0", getComponent(m_parameters.getPsToNoCNci0(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_FPD_TO_NOC_0));
        addGridComponent(managerGrid, y++, "FPD to NoC 1", getComponent(m_parameters.getPsToNoCNci1(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_FPD_TO_NOC_1));
        addGridComponent(managerGrid, y++, "LPD to NoC", getComponent(m_parameters.getRpuToNoC(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_LPD_TO_NOC));
        addGridComponent(managerGrid, y++, "PMC to NoC", getComponent(m_parameters.getPmcToNoC(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_PMC_TO_NOC));
        // The manager grid takes cell (0, 0) of mainGP and the subordinate grid takes cell (0, 1)
        // further down.
        mainGP.addComponent(0, 0, managerGrid, false);

        GridPanel subordinateGrid = getGridPanel("PS Subordinate Interfaces");
        // Reset so the subordinate rows start again at 0 in their own grid instead of going on
        // from 5.
        y = 0;
        addGridComponent(subordinateGrid, y++, "NoC to CCI FPD 0", getComponent(m_parameters.getNoCToPsCci0(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_NOC_CCI_FPD_0));
        addGridComponent(subordinateGrid, y++, "NoC to CCI FPD 1", getComponent(m_parameters.getNoCToPsCci1(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_NOC_CCI_FPD_1));
        addGridComponent(subordinateGrid, y++, "NoC to FPD 0", getComponent(m_parameters.getNoCToPsNci0(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_NOC_TO_FPD_0));
        addGridComponent(subordinateGrid, y++, "NoC to FPD 1", getComponent(m_parameters.getNoCToPsNci1(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_NOC_TO_FPD_1));
        addGridComponent(subordinateGrid, y++, "NoC to PMC", getComponent(m_parameters.getNoCToPmc(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSNocPage_NOC_TO_PMC));
        mainGP.addComponent(0, 1, subordinateGrid, false);

        // In BorderLayout's WEST area the grid keeps its preferred width instead of being
        // stretched across the panel, while its height follows the panel.
        mainPanel.add(mainGP, BorderLayout.WEST);
        return mainPanel;
    }
}
