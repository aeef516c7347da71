package ui.data;

import ui.data.ahier.AHElement;
import ui.data.ahier.AHNet;
import ui.data.ahier.AHNetlist;
import ui.data.netlist.netlisti;

/**
 * The netlist of a design, in the design engine.
 */
public class Netlist extends AHNetlist implements Selectable {

    public Netlist(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.NETLIST;
    }

    @Override
    public String getName() {
        return netlisti.Netlist_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Netlist";
    }

    @Override
    public String getInfo(boolean html) {
        // The html flag is ignored. The text is "Netlist: " followed by the name.
        return getTypeName() + ": " + getName();
    }

    /** @return true when the netlist holds no cells. */
    public boolean isEmpty() {
        return netlisti.Netlist_isEmpty(m_cPtr);
    }

    /** @return the nearest primitive cell above the cell. */
    public Instance getPrimitiveAncestor(Instance inst) {
        return new Instance(netlisti.Netlist_getPrimitiveAncestor(m_cPtr, inst.getCPtr()));
    }

    /** @return the cell the net lies in, or null for a net of the top cell. */
    public Instance getParentInstance(AHNet net) {
        long cPtr = netlisti.Netlist_getParentInstance(m_cPtr, net.getCPtr());
        // A zero pointer means the net lies in the top cell.
        return cPtr == 0 ? null : new Instance(cPtr);
    }

    /** @return the full hierarchical name of the element. */
    public String getHierName(AHElement element) {
        return netlisti.Netlist_getHierName(m_cPtr, element.getCPtr());
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when both wrap the same engine pointer; hashCode hashes that pointer to match.
        return obj instanceof Netlist && (((Netlist) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }

    /** @return the top cell of the netlist. */
    public Instance getTopView() {
        // A new wrapper on each call, so compare the result with equals, not ==.
        return new Instance(netlisti.Netlist_getTopView(m_cPtr));
    }
}
