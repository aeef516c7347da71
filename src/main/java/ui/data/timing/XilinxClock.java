/*
 * Wraps a clock handle of the design engine as a selectable object, taking its name from the
 * engine and basing equality and hashing on the handle alone.
 */
package ui.data.timing;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;

/**
 * A clock of the design's timing constraints, in the design engine.
 */
public class XilinxClock extends ThinWrapper implements Selectable {

    public XilinxClock(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.XILINX_CLOCK;
    }

    @Override
    public String getName() {
        return timingi.Clock_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Clock";
    }

    @Override
    public String getInfo(boolean html) {
        // The html flag is ignored, so a clock named sys_clk always gives "Clock: sys_clk".
        return getTypeName() + ": " + getName();
    }

    @Override
    public boolean equals(Object obj) {
        // Two proxies are equal only when they wrap the same engine handle.
        return obj instanceof XilinxClock && (((XilinxClock) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        // Hashes the same handle that equals compares, so equal proxies share a hash.
        return Long.hashCode(m_cPtr);
    }
}
