package ui.data.pblock;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * The site ranges of a pblock, one per site grid type, that may cover whole clock regions or an
 * SLR, in the design engine.
 */
public class PblockMultiRange extends ThinWrapper {

    public PblockMultiRange(long cPtr) {
        super(cPtr);
    }

    /** @return true when the ranges cover a clock region; its name is appended to label. */
    public boolean isClockRegion(StringBuilder label) {
        String name = devmodeli.PblockMultiRange_isClockRegion(m_cPtr);
        label.append(name);
        return !name.isEmpty();
    }

    /** @return true when the ranges cover an SLR. */
    public boolean isSLRRegion() {
        return devmodeli.PblockMultiRange_isSLRRegion(m_cPtr);
    }

    public String getSlrAsString() {
        return devmodeli.PblockMultiRange_getSlrAsString(m_cPtr);
    }

    /** @return the number of sites of the grid type within the ranges. */
    public int getSiteCountPerLimits(int siteGridType) {
        return devmodeli.PblockMultiRange_getSiteCountPerLimits(m_cPtr, siteGridType);
    }
}
