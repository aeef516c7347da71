package ui.data.coregen.xpegua.ipwidgets.hip.base;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.IPInst;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.CPM6Parameters;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.MMIParameters;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.seio.SEIOParameters;

/**
 * The customiser model of a subcore of a hierarchical IP (the PS PMC of the CIPS IP, or the MMI,
 * SEIO or CPM6 of the PS wizard): the customiser it edits and the parameter names of its kind.
 */
public class SubcoreCustomizerModel extends HACGCJModel {
    private final SubcoreIPType m_ipType;
    /**
     * Kept here because getIPInst wraps the pointer again on every call.
     */
    private final long m_ipInstPtr;

    public SubcoreCustomizerModel(long customizerPtr, long ipInstPtr, SubcoreIPType ipType) {
        super(customizerPtr, ipInstPtr);
        m_ipInstPtr = ipInstPtr;
        m_ipType = ipType;
    }

    /** @return the instance of the subcore IP being customised. */
    public IPInst getIPInst() {
        // Each call returns a new IPInst object over the same instance pointer.
        return new IPInst(m_ipInstPtr);
    }

    public SubcoreIPType getIPType() {
        return m_ipType;
    }

    /** @return the MMI parameter names when this is the MMI subcore, else null. */
    public MMIParameters getMMIParameters() {
        // Each call gives a new names object. Every other subcore gets null, so callers check the
        // type first.
        return m_ipType == SubcoreIPType.MMI ? new MMIParameters() : null;
    }

    /** @return the SEIO parameter names when this is the SEIO subcore, else null. */
    public SEIOParameters getSEIOParameters() {
        return m_ipType == SubcoreIPType.SEIO ? new SEIOParameters() : null;
    }

    /** @return the CPM6 parameter names when this is the CPM6 subcore, else null. */
    public CPM6Parameters getCPM6Parameters() {
        return m_ipType == SubcoreIPType.CPM6 ? new CPM6Parameters() : null;
    }

    /** @return the value of the subcore's parameter, as its customiser holds it. */
    public String getParamValue(String paramName) {
        // Nothing is cached: every call asks the customiser.
        return getCustomizer().getParamValue(paramName);
    }
}
