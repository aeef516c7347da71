package ui.data.device.view.floorplan;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;
import ui.data.timing.constr.sdc.wrapper.SdcConstrMgr;

/**
 * The constraints of a floorplan, in the design engine.
 */
public class ConstraintsHandler extends ThinWrapper {

    public ConstraintsHandler(long cPtr) {
        super(cPtr);
    }

    public SdcConstrMgr getSdcConstrMgr() {
        return new SdcConstrMgr(devmodeli.ConstraintsHandler_getSdcConstrMgr(m_cPtr));
    }
}
