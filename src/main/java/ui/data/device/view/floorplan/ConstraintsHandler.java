package ui.data.device.view.floorplan;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;
import ui.data.timing.constr.sdc.wrapper.SdcConstrMgr;
import java.util.ArrayList;
import java.util.Iterator;

import ui.data.Instance;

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

    /** @return true when some cell of the floorplan is placed. */
    public boolean hasPlacement() {
        return devmodeli.ConstraintsHandler_hasPlacement(m_cPtr);
    }

    /** @return an iterator over the cells held to a BEL without a site. */
    public Iterator<Instance> createBelOnlyInstanceIter() {
        ArrayList<Instance> instances = new ArrayList<Instance>();
        // The cells are copied into a list first, so the iterator does not see later engine
        // changes, and removing through it changes only the copy.
        for (long cPtr : devmodeli.ConstraintsHandler_getBelOnlyInstances(m_cPtr)) {
            instances.add(new Instance(cPtr));
        }
        return instances.iterator();
    }

    /** Unplaces the cells, the fixed ones too on request. */
    public void clearPlacement(boolean isIncludeFixed) {
        // With isIncludeFixed false, fixed cells stay placed.
        devmodeli.ConstraintsHandler_clearPlacement(m_cPtr, isIncludeFixed);
    }

    /** @return true when a cell of the pblock is held to a location outside the rectangle. */
    public boolean hasLocOutside(ui.data.device.view.floorplan.pblock.Pblock pblock,
            ui.data.common.shortint.ShortIntRectangle rect) {
        // Both the pblock's pointer and the rectangle's pointer go to the engine; a null for
        // either throws first.
        return devmodeli.ConstraintsHandler_hasLocOutside(m_cPtr, pblock.getCPtr(), rect.getCPtr());
    }
}
