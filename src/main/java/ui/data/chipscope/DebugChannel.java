package ui.data.chipscope;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Net;

/**
 * A channel of a debug core that probes a net of the design, in the design engine.
 */
public class DebugChannel extends ThinWrapper implements Selectable {

    public DebugChannel(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.DEBUG_CHANNEL;
    }

    @Override
    public String getName() {
        return debugi.DebugChannel_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Debug Channel";
    }

    @Override
    public String getInfo(boolean html) {
        // The html flag is ignored. The text is always plain.
        return getTypeName() + ": " + getName();
    }

    /** @return the net the channel probes, or null. */
    public Net getProbedNet() {
        long cPtr = debugi.DebugChannel_getProbedNet(m_cPtr);
        // A zero pointer means the channel probes no net.
        return cPtr == 0 ? null : new Net(cPtr);
    }

    /** @return the pin the channel probes, or null. */
    public InstTerm getProbedInstTerm() {
        long cPtr = debugi.DebugChannel_getProbedInstTerm(m_cPtr);
        // A zero pointer means the channel probes no pin.
        return cPtr == 0 ? null : new InstTerm(cPtr);
    }

    /** @return the pin of the debug core that the channel uses. */
    public InstTerm getInstTerm() {
        // This is the debug core's own pin, not the probed one.
        return new InstTerm(debugi.DebugChannel_getInstTerm(m_cPtr));
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when both wrap the same engine pointer; hashCode hashes that pointer to match.
        return obj instanceof DebugChannel && (((DebugChannel) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }
}
