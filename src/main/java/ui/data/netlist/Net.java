package ui.data.netlist;

import ui.data.Netlist;
import ui.data.RDISelectableType;
import ui.data.ahier.AHNet;
import ui.data.ahier.AHNetTraversal;

/**
 * A net of the design's netlist, in the design engine.
 */
public class Net extends AHNet {

    public Net(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.NET;
    }

    @Override
    public String getName() {
        return netlisti.Net_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Net";
    }

    @Override
    public String getInfo(boolean html) {
        // Gives "Net: " then the name, whatever html says.
        return getTypeName() + ": " + getName();
    }

    /** @return the number of ports on the net. */
    public int terminalCount() {
        return netlisti.Net_terminalCount(m_cPtr);
    }

    /** @return the number of cell pins on the net. */
    public int instTermCount() {
        return netlisti.Net_instTermCount(m_cPtr);
    }

    /** @return the walk over the nets this net connects to across the hierarchy of the netlist. */
    public AHNetTraversal getTraversalObj(Netlist netlist) {
        return new AHNetTraversal(netlisti.Net_getTraversalObj(m_cPtr, netlist.getCPtr()));
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses the same pointer rule as InstTerm, and the hash matches it, so nets can
        // serve as map keys.
        return obj instanceof Net && (((Net) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }
}
