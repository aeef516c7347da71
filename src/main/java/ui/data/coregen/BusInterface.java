package ui.data.coregen;

import ui.data.common.ThinWrapper;

/**
 * A bus interface of an IP instance, in the design engine.
 */
public class BusInterface extends ThinWrapper implements IHIPObject {

    public BusInterface(long pointer) {
        super(pointer);
    }

    @Override
    public String getName() {
        return coregenCommon.BusInterface_getName(m_cPtr);
    }

    /** @return the clock interface the bus is associated with, or null when it has none. */
    public BusInterface getAssociatedClockInterface() {
        long clk = coregenCommon.BusInterface_getAssociatedClockInterface(m_cPtr);
        // The engine gives 0 when there is no clock interface; that becomes null here.
        return clk == 0 ? null : new BusInterface(clk);
    }

    /** @return the bus parameter of the name, or null when the interface has none. */
    public BusParameter getBusParameter(String name) {
        // A new wrapper on each call, equal to others for the same parameter through the pointer.
        long param = coregenCommon.BusInterface_getBusParameter(m_cPtr, name);
        return param == 0 ? null : new BusParameter(param);
    }
}
