package ui.data.coregen.xpegua.ipwidgets.noc;

import java.util.Set;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.BusInterface;
import ui.data.noc.NocComponentTypeDef;

/**
 * The NoC customiser widget: it knows which NoC components the device holds and whether it is a
 * second-generation NoC, and shows the connectivity of its port tables.
 */
public class AxiNocWidget {

    private final HACGCJModel m_model;
    private final Set<NocComponentTypeDef> m_nocComponents;
    private final boolean m_isNoc2;
    AxiNocConnPanel m_connPanel = new AxiNocConnPanel();

    public AxiNocWidget(HACGCJModel model, Set<NocComponentTypeDef> nocComponents, boolean isNoc2) {
        m_model = model;
        m_nocComponents = nocComponents;
        m_isNoc2 = isNoc2;
    }

    public boolean hasNocComponents(NocComponentTypeDef type) {
        return m_nocComponents.contains(type);
    }

    public boolean isM_isNoc2() {
        return m_isNoc2;
    }

    /** Writes the interface's INI connection strategy to the customiser. */
    public void iniStrategyChanged(BusInterface bif, String strategy) {
        m_model.setParamValue(bif.getName() + ".INI_STRATEGY", strategy);
    }
}
