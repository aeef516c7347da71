package ui.data.device.bel;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * A BEL element of a site type: the BEL as it stands in every site of that type, in the design
 * engine.
 */
public class BelElement extends ThinWrapper {

    public BelElement(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return devmodeli.BelElement_getName(m_cPtr);
    }

    /**
     * Two elements are equal only when they wrap the same engine pointer, and hashCode hashes that
     * pointer so it agrees with equals.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof BelElement && ((BelElement) obj).m_cPtr == m_cPtr;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }
}
