package ui.data.coregen;

import ui.data.common.ThinWrapper;
import ui.data.device.model.DeviceInfo;

/**
 * The part an IP is checked against for compatibility, in the design engine.
 */
public class IPPart extends ThinWrapper {

    public IPPart(DeviceInfo part) {
        // Makes a new engine object from the device's pointer; part must not be null.
        super(coregenCommon.new_IPPart(part.getCPtr()));
    }
}
