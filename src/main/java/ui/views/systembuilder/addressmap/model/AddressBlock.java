package ui.views.systembuilder.addressmap.model;

import ui.data.systembuilder.RSBAddrSegment;

/**
 * One block of the address map: an address segment with its base address, high address and range.
 */
public class AddressBlock {

    private final RSBAddrSegment m_segment;

    public AddressBlock(RSBAddrSegment segment) {
        m_segment = segment;
    }

    public String getBaseAddress() {
        // The base address is the segment's offset. All three values are the segment's strings,
        // read again on each call.
        return m_segment.getOffset();
    }

    public String getHighAddress() {
        return m_segment.getHighAddress();
    }

    public String getRange() {
        return m_segment.getRange();
    }
}
