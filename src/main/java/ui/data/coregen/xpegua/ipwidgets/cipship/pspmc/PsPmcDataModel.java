package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

import ui.customizerjni.HACGCCustomizer;
import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel.PSIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.ps11.PS11Parameters;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSParameters;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLDrcModel;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLParameters;
import ui.data.pspmc.pspmc;

/**
 * What the PS PMC pages share: the subcore's customiser model, the parent IP's model, the rule
 * check model over the subcore's customiser and the names of its parameters.
 */
public class PsPmcDataModel {
    private final SubcoreCustomizerModel m_subcoreCustomizerModel;
    private final HACGCJModel m_hipModel;
    private final PsPmcDrcModel m_drcModel;
    private final PsPmcParameters m_parameters;
    /**
     * Starts false and changes only through setIsSeio.
     */
    private boolean m_isSeio;

    /**
     * @param ipName name of the subcore IP; it tells the kind of PS (e.g. "ps11..." for PS11)
     */
    public PsPmcDataModel(SubcoreCustomizerModel subcoreCustomizerModel, HACGCJModel hipModel, String ipName) {
        m_subcoreCustomizerModel = subcoreCustomizerModel;
        m_hipModel = hipModel;
        // A name with none of the prefixes below is taken as a plain PS PMC.
        PSIPType psIPType = PSIPType.PSPMC;
        if (ipName.startsWith("ps11")) {
            psIPType = PSIPType.PS11;
        } else if (ipName.startsWith("ps_wizard")) {
            psIPType = PSIPType.PSWIZ;
        } else if (ipName.startsWith("psx_wizard")) {
            psIPType = PSIPType.PSXWIZ;
        }
        // The subcore's customiser is the engine's rule-check model of the PS; without one there
        // is no model.
        long cPtr = HACGCCustomizer.getCPtr(subcoreCustomizerModel.getCustomizer());
        // The PS of the wizards has the PSX rule-check model and parameter names of its own.
        boolean isWizard = psIPType == PSIPType.PSWIZ || psIPType == PSIPType.PSXWIZ;
        // A zero pointer leaves the rule-check model null. getDrcModel then returns null, and
        // isHamilton, isL20, isP80 and isLhotse must not be called.
        m_drcModel = cPtr == 0 ? null : isWizard ? new PSXLDrcModel(cPtr, psIPType) : new PsPmcDrcModel(cPtr, psIPType);
        // The parameter names do not depend on the pointer, so they exist even with no rule-check
        // model.
        m_parameters = psIPType == PSIPType.PS11 ? new PS11Parameters() : psIPType == PSIPType.PSWIZ ? new PSParameters()
                : psIPType == PSIPType.PSXWIZ ? new PSXLParameters() : new PsPmcParameters();
    }

    public PsPmcDrcModel getDrcModel() {
        return m_drcModel;
    }

    public PsPmcParameters getParameters() {
        return m_parameters;
    }

    public SubcoreCustomizerModel getSubcoreCustomizerModel() {
        return m_subcoreCustomizerModel;
    }

    /**
     * Each of these asks the engine about the device through the rule-check model's pointer.
     */
    public boolean isHamilton() {
        return pspmc.HACGCPSPMCCustomDRCModel_guiIsHamilton(m_drcModel.getCPtr());
    }

    public boolean isL20() {
        return pspmc.HACGCPSPMCCustomDRCModel_guiIsL20(m_drcModel.getCPtr());
    }

    public boolean isP80() {
        return pspmc.HACGCPSPMCCustomDRCModel_guiIsP80(m_drcModel.getCPtr());
    }

    public boolean isLhotse() {
        return pspmc.HACGCPSPMCCustomDRCModel_guiIsLhotse(m_drcModel.getCPtr());
    }

    /** Whether the PS works with the SEIO subcore in place of MMI. */
    public boolean getIsSeio() {
        return m_isSeio;
    }

    public void setIsSeio(boolean isSeio) {
        m_isSeio = isSeio;
    }
}
