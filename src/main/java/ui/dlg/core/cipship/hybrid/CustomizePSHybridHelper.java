package ui.dlg.core.cipship.hybrid;

import java.awt.event.ActionListener;
import java.util.ArrayList;

import ui.customizerjni.HACGCJModel;
import ui.customizerjni.HACGCVectorPairStrStr;
import ui.data.common.collection.StringVector;
import ui.data.coregen.xpegua.XPG_JUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLDataModel;
import ui.dlg.core.CustomizeCoreDialog;
import ui.dlg.core.cipship.hybrid.CustomizePSHybridDialog.SubcoreInfo;
import ui.frmwork.resource.HResource;
import ui.project.Project;
import ui.utils.swing.button.HButton;
import ui.utils.swing.panel.HPanel;
import ui.views.ProjectTab;

/**
 * What the hybrid PS panels share: which subcore is a PS, the PS data models read from the parent
 * IP's configuration, and the button that opens another subcore's own customisation.
 */
public class CustomizePSHybridHelper {
    private final HPanel m_panel;
    private final ProjectTab m_projectTab;
    private final HACGCJModel m_hipModel;

    public CustomizePSHybridHelper(HPanel panel, ProjectTab projectTab, HACGCJModel hipModel) {
        m_panel = panel;
        m_projectTab = projectTab;
        m_hipModel = hipModel;
    }

    /** A PS subcore is named after the parent parameter that carries its configuration, PS_PMC_CONFIG. */
    public boolean isPsSubCore(String subcoreName) {
        // This is a prefix test, so any name that begins with the PS parameter's name counts as a
        // PS. The name must not be null.
        return subcoreName.startsWith(SubcoreUtils.getConfigParam(SubcoreIPType.PS));
    }

    /**
     * Gives each PS subcore its data model, with the settings of the parent IP's parameter of the
     * subcore's name.
     */
    public void configureSubcores(ArrayList<SubcoreInfo> subcoreInfos) {
        for (SubcoreInfo subcoreInfo : subcoreInfos) {
            // Only PS subcores are configured; the others keep a null data model.
            if (!isPsSubCore(subcoreInfo.getName())) {
                continue;
            }
            SubcoreCustomizerModel model = subcoreInfo.getSubcoreCustomizerModel();
            PSXLDataModel dataModel = new PSXLDataModel(model, m_hipModel, subcoreInfo.getVlnv());
            // Without a DRC model, the customizer keeps its own settings, but the data model is
            // still stored.
            if (dataModel.getDrcModel() != null) {
                HACGCVectorPairStrStr pairs = new HACGCVectorPairStrStr();
                // Reads the parent's current value of the parameter named after this subcore into
                // name/value pairs, which reseed the subcore's customizer.
                dataModel.getDrcModel().getCurrentConfiguration(m_hipModel.getParamValue(subcoreInfo.getName()), pairs);
                model.getCustomizer().reinitialiseWithHierParam(pairs);
            }
            subcoreInfo.setDataModel(dataModel);
        }
    }

    /** The subcores are the design's own instances: there is no temporary instance to delete. */
    public void clearTempIPInst(SubcoreInfo subcoreInfo) {
    }

    public HButton getSubcoreButton(SubcoreInfo subcoreInfo, HResource resource, ActionListener actionListener) {
        // The button is labelled with the subcore's display name; the caller supplies what a click
        // does.
        HButton button = new HButton(subcoreInfo.getDisplayName(), resource);
        button.addActionListener(actionListener);
        return button;
    }

    /** Opens the customise dialog of the subcore's instance, with the IP licence line. */
    public void openSubCore(SubcoreInfo subcoreInfo) {
        SubcoreCustomizerModel model = subcoreInfo.getSubcoreCustomizerModel();
        Project project = m_projectTab.getProject();
        CustomizeCoreDialog dlg = new CustomizeCoreDialog(m_panel, m_projectTab, project, model.getIPInst(), model,
                true, new StringVector(), state -> { }, false);
        // The licence check runs on the dialog before it is shown.
        XPG_JUtils.checkIPLicense(dlg);
        dlg.showDialog();
    }
}
