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
}
