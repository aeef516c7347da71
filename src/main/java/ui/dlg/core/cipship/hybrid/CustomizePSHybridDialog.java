package ui.dlg.core.cipship.hybrid;

import java.awt.Component;
import java.util.ArrayList;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.dlg.common.BaseMsgDialog;
import ui.utils.swing.SwingUtils;
import ui.views.ProjectTab;

/**
 * The dialog of an IP made of a PS and other subcores: the PS's pages (a tab an SLR when the PS
 * has more than one), and a tab for each other subcore that opens its own customisation. OK
 * writes each PS's changed parameters to the parent IP's parameter of that PS.
 */
public class CustomizePSHybridDialog extends BaseMsgDialog {

    /**
     * A subcore of the parent IP: the parent's parameter that carries its configuration (its
     * name, e.g. "PS_PMC_CONFIG" or "MMI_CONFIG"), the name shown, its IP's VLNV name, the SLR of
     * a PS, its customiser and, once configured, its data model.
     */
    public static class SubcoreInfo {
        private final String m_name;
        private final String m_displayName;
        private final String m_vlnv;
        private final int m_psSlrNumber;
        private final SubcoreCustomizerModel m_subcoreCustomizerModel;
        /**
         * Null until configureSubcores sets it, which it does only for a PS subcore.
         */
        private PsPmcDataModel m_dataModel;

        public SubcoreInfo(String name, String displayName, String vlnv, int psSlrNumber,
                SubcoreCustomizerModel subcoreCustomizerModel) {
            m_name = name;
            m_displayName = displayName;
            m_vlnv = vlnv;
            m_psSlrNumber = psSlrNumber;
            m_subcoreCustomizerModel = subcoreCustomizerModel;
        }

        public String getName() {
            return m_name;
        }

        public String getDisplayName() {
            return m_displayName;
        }

        public String getVlnv() {
            return m_vlnv;
        }

        public int getPsSlrNumber() {
            return m_psSlrNumber;
        }

        public SubcoreCustomizerModel getSubcoreCustomizerModel() {
            return m_subcoreCustomizerModel;
        }

        public PsPmcDataModel getDataModel() {
            return m_dataModel;
        }

        public void setDataModel(PsPmcDataModel dataModel) {
            m_dataModel = dataModel;
        }
    }

    private final ProjectTab m_projectTab;
    private final HACGCJModel m_hipModel;
    private final ArrayList<SubcoreInfo> m_subcoreInfos;
    private CustomizePSHybridPanel m_panel;
    private CustomizePSMultiSlrHybridPanel m_multiSlrPanel;

    public CustomizePSHybridDialog(Component parent, ProjectTab projectTab, HACGCJModel hipModel,
            ArrayList<SubcoreInfo> subcoreInfos, String title) {
        super(parent, title);
        m_projectTab = projectTab;
        m_hipModel = hipModel;
        m_subcoreInfos = subcoreInfos;
        init();
        setCheckBackgroundProgressBar(false);
        setPreferredSize(SwingUtils.scaleSize(1200, 800));
    }

    @Override
    protected String getInfoText() {
        return "Processing System and its subcores";
    }

    /** A PS of more than one SLR gets the multi-SLR form, one tab an SLR. */
    @Override
    protected Component createActionContent() {
        int psCount = 0;
        for (SubcoreInfo subcoreInfo : m_subcoreInfos) {
            // A subcore counts as a PS when its name starts with the PS configuration parameter's
            // name.
            psCount += subcoreInfo.getName().startsWith(SubcoreUtils.getConfigParam(SubcoreIPType.PS)) ? 1 : 0;
        }
        // With no PS or one PS, the single panel is used; with more than one, the multi-SLR panel
        // is used.
        if (psCount > 1) {
            m_multiSlrPanel = new CustomizePSMultiSlrHybridPanel(m_projectTab, m_hipModel, m_subcoreInfos);
            return m_multiSlrPanel;
        }
        m_panel = new CustomizePSHybridPanel(m_projectTab, m_hipModel, m_subcoreInfos);
        return m_panel;
    }

    public boolean areSubcoresInitialised() {
        // createActionContent sets exactly one of the two panels; a non-null m_multiSlrPanel
        // decides which one is asked, here and below.
        return m_multiSlrPanel != null ? m_multiSlrPanel.areSubcoresInitialised() : m_panel.areSubcoresInitialised();
    }

    @Override
    public void onOK() {
        // The dialog closes only when validateAndApply returns true; otherwise it stays open with
        // the user's values.
        if (m_multiSlrPanel != null ? m_multiSlrPanel.validateAndApply() : m_panel.validateAndApply()) {
            cleanupPanel();
            super.onOK();
        }
    }

    @Override
    public void onCancel() {
        // The panel is cleaned up before its temporary instances are cleared.
        cleanupPanel();
        if (m_multiSlrPanel != null) {
            m_multiSlrPanel.clearTempIpInst();
        } else {
            // The single panel is handed the subcores here, while the multi-SLR panel uses the
            // list it got in its constructor.
            m_panel.clearTempIpInst(m_subcoreInfos);
        }
        super.onCancel();
    }

    private void cleanupPanel() {
        if (m_multiSlrPanel != null) {
            m_multiSlrPanel.cleanup();
        } else {
            m_panel.cleanup();
        }
    }
}
