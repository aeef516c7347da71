package ui.data.systembuilder;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * An address segment of the design engine: the assignment of a slave block in a master's address
 * space.
 */
public class RSBAddrSegment extends ThinWrapper {

    public RSBAddrSegment(long pointer) {
        super(pointer);
    }

    /** Has the engine read the segment's state again. */
    public void reset() {
        rsbi.RSBAddrSegment_reset(m_cPtr);
    }

    /** @return an empty string when the segment is valid, else the error message */
    public String getIsValid() {
        return rsbi.RSBAddrSegment_getIsValid(m_cPtr);
    }

    public boolean isExcluded() {
        return rsbi.RSBAddrSegment_isExcluded(m_cPtr);
    }

    /** @return the segment's base address */
    public String getOffset() {
        return rsbi.RSBAddrSegment_getOffset(m_cPtr);
    }

    public String getHighAddress() {
        return rsbi.RSBAddrSegment_getHighAddress(m_cPtr);
    }

    public String getRange() {
        return rsbi.RSBAddrSegment_getRange(m_cPtr);
    }
}
