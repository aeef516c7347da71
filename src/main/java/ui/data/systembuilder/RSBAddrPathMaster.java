package ui.data.systembuilder;

import java.util.ArrayList;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * The master end of address paths of the design engine, with the master segments assigned to it.
 */
public class RSBAddrPathMaster extends ThinWrapper {

    public RSBAddrPathMaster(long pointer) {
        super(pointer);
    }

    /** @return a new list of the master segments, empty when the engine gives none */
    public ArrayList<RSBAddrSegment> getMasterSegments() {
        ArrayList<RSBAddrSegment> masterSegments = new ArrayList<>();
        long ptr = rsbi.RSBAddrPathMaster_getMasterSegments(m_cPtr);
        // Zero means no segments, and the empty list is returned as it is.
        if (0 != ptr) {
            // The vector is wrapped as not owned, and the iterator keeps it reachable while
            // walking it.
            RSBAddrSegmentIter iter = new RSBAddrSegmentVector(ptr, false).createIter();
            while (iter.hasNext()) {
                masterSegments.add(iter.next());
            }
        }
        return masterSegments;
    }
}
