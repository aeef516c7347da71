package ui.data.place;

import java.util.ArrayList;
import java.util.Iterator;

import ui.data.Instance;
import ui.data.common.ThinWrapper;

/**
 * The placement constraints of a floorplan, in the design engine: where cells are held, and
 * clearing them.
 */
public class ConstraintsHandler extends ThinWrapper {

    public ConstraintsHandler(long cPtr) {
        super(cPtr);
    }

    /** @return true when some cell of the floorplan is placed. */
    public boolean hasPlacement() {
        return placei.ConstraintsHandler_hasPlacement(m_cPtr);
    }

    /** @return an iterator over the cells held to a BEL without a site. */
    public Iterator<Instance> createBelOnlyInstanceIter() {
        ArrayList<Instance> instances = new ArrayList<Instance>();
        for (long cPtr : placei.ConstraintsHandler_getBelOnlyInstances(m_cPtr)) {
            instances.add(new Instance(cPtr));
        }
        return instances.iterator();
    }

    /** Unplaces the cells, the fixed ones too on request. */
    public void clearPlacement(boolean isIncludeFixed) {
        placei.ConstraintsHandler_clearPlacement(m_cPtr, isIncludeFixed);
    }
}
