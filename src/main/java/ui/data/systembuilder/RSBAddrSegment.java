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
        return rsbi.RSBAddrSegment_getAllLockTypesStr();
    }

    /** @return the lock types a segment can take */
    public static java.util.List<String> getAllLockTypes() {
        return java.util.Arrays.asList(getAllLockTypesStr().split(" "));
    }

    /** @return the slave address block the segment maps */
    public RSBAddrBlock getAddressBlock() {
        long ptr = rsbi.RSBAddrSegment_getAddressBlock(m_cPtr);
        return ptr == 0 ? null : new RSBAddrBlock(ptr);
    }

    /** @return true when the offset and range can be copied to the other masters; otherwise the reason is appended */
    public boolean canCopyToOtherMasters(StringBuilder reason) {
        return rsbi.RSBAddrSegment_canCopyToOtherMasters(m_cPtr, reason);
    }
}
