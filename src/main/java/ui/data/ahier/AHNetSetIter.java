package ui.data.ahier;

import ui.data.common.Wrapper;
import ui.data.netlist.Net;

/**
 * An iterator of the design engine over a set of nets; it owns its engine object.
 */
public class AHNetSetIter extends Wrapper {

    public AHNetSetIter(long cPtr) {
        // Owns the engine iterator, which is freed through deleteCObject.
        super(cPtr, true);
    }

    @Override
    public void deleteCObject() {
        ahieri.delete_AHNetSetIter(m_cPtr);
    }

    public boolean hasNext() {
        return ahieri.AHNetSetIter_hasNext(m_cPtr);
    }

    public AHNet next() {
        // Every net comes back as a Net wrapper. Check hasNext first.
        return new Net(ahieri.AHNetSetIter_next(m_cPtr));
    }
}
