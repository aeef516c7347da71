package ui.data.timing.constr.sdc.wrapper;

import ui.data.RDISelectableType;
import ui.data.ahier.AHElement;
import ui.data.ahier.ahieri;
import ui.data.common.ThinWrapper;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Net;
import ui.data.netlist.Terminal;
import ui.data.timing.XilinxClock;

/**
 * The manager of the design's timing constraints, in the design engine.
 */
public class SdcConstrMgr extends ThinWrapper {

    public SdcConstrMgr(long cPtr) {
        super(cPtr);
    }

    /** @return the source of the clock at the index (a port, pin or net), or null. */
    public AHElement getSourceAHElement(XilinxClock clock, int index) {
        long cPtr = wrapperi.SdcConstrMgr_getSourceAHElement(m_cPtr, clock.getCPtr(), index);
        // A zero handle means the clock has no source at that index.
        if (cPtr == 0) {
            return null;
        }
        // The engine tells which kind of element the handle is.
        RDISelectableType type = RDISelectableType.getSelectableTypeForName(
            ahieri.AHElement_getObjectType(cPtr));
        // A type name the engine gives that matches no selectable type gives null. So does any
        // type other than the three below.
        if (type == null) {
            return null;
        }
        switch (type) {
        case NET:
            return new Net(cPtr);
        case INST_TERM:
            return new InstTerm(cPtr);
        case TERMINAL:
            return new Terminal(cPtr);
        default:
            return null;
        }
    }
}
