package ui.data.systembuilder;

import java.util.List;

import ui.data.common.ThinWrapper;
import ui.data.common.collection.StringVector;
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

    /**
     * Addresses and ranges come back from the engine as text, never as numbers.
     */
    public String getHighAddress() {
        return rsbi.RSBAddrSegment_getHighAddress(m_cPtr);
    }

    public String getRange() {
        return rsbi.RSBAddrSegment_getRange(m_cPtr);
    }

    /** @return the name of the segment */
    public String getName() {
        return rsbi.RSBAddrSegment_getName(m_cPtr);
    }

    /** @return how the segment is locked: one of the lock types, "none" when it is not */
    public String getLockType() {
        return rsbi.RSBAddrSegment_getLockType(m_cPtr);
    }

    /** @return the lock types a segment can take, separated by spaces */
    public static String getAllLockTypesStr() {
        // Static, so it needs no segment; the engine gives the list shared by all segments.
        return rsbi.RSBAddrSegment_getAllLockTypesStr();
    }

    /** @return the lock types a segment can take */
    public static java.util.List<String> getAllLockTypes() {
        // Splits on each single space into a fixed-size list, so add or remove throws. For
        // example, "a b" gives [a, b], and two spaces in a row give an empty entry.
        return java.util.Arrays.asList(getAllLockTypesStr().split(" "));
    }

    /** @return the slave address block the segment maps */
    public RSBAddrBlock getAddressBlock() {
        long ptr = rsbi.RSBAddrSegment_getAddressBlock(m_cPtr);
        // A zero pointer gives null, so a segment may map no block.
        return ptr == 0 ? null : new RSBAddrBlock(ptr);
    }

    /** @return true when the offset and range can be copied to the other masters; otherwise the reason is appended */
    public boolean canCopyToOtherMasters(StringBuilder reason) {
        // The builder is handed to the engine as it is; pass a fresh one to get only this reason.
        return rsbi.RSBAddrSegment_canCopyToOtherMasters(m_cPtr, reason);
    }

    /** @return true when the segment stands for no assignment yet */
    public boolean isDummy() {
        return rsbi.RSBAddrSegment_isDummy(m_cPtr);
    }

    /** @return the base address of the segment in its master's address space */
    public String getLogicalBaseAddress() {
        return rsbi.RSBAddrSegment_getLogicalBaseAddress(m_cPtr);
    }

    /** @return the range of the segment, such as 64K */
    public String getLogicalRange() {
        return rsbi.RSBAddrSegment_getLogicalRange(m_cPtr);
    }

    /** @return the high address of the segment in its master's address space */
    public String getLogicalHighAddress() {
        return rsbi.RSBAddrSegment_getLogicalHighAddress(m_cPtr);
    }

    /** @return the base address of the segment at its slave */
    public String getPhysicalBaseAddress() {
        return rsbi.RSBAddrSegment_getPhysicalBaseAddress(m_cPtr);
    }

    /** @return the high address of the segment at its slave */
    public String getPhysicalHighAddress() {
        return rsbi.RSBAddrSegment_getPhysicalHighAddress(m_cPtr);
    }

    /** @return true when the slave of the segment is assigned alike in other address spaces */
    public boolean hasMultipleSimilarSlaveAssignments() {
        return rsbi.RSBAddrSegment_hasMultipleSimilarSlaveAssignments(m_cPtr);
    }

    /** @return the offset of the segment as text */
    public String getOffsetString() {
        return rsbi.RSBAddrSegment_getOffsetString(m_cPtr);
    }

    /** @return the range of the segment as text */
    public String getRangeString() {
        return rsbi.RSBAddrSegment_getRangeString(m_cPtr);
    }

    /** @return true when moving the segment to the offset moves the aperture of its slave too; the reasons are added to the messages */
    public boolean canMovePLAperture(String offset, StringVector messages) {
        // The engine writes through the vector's pointer, so messages must not be null.
        return rsbi.RSBAddrSegment_canMovePLAperture(m_cPtr, offset, messages.getCPtr());
    }

    /** @return the ranges the segment can take */
    public List<String> getValidRanges() {
        // Copied into a new list, so callers may change it without touching the engine's.
        return new java.util.ArrayList<String>(rsbi.RSBAddrSegment_getValidRanges(m_cPtr));
    }
}
