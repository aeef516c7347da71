package ui.data.stale;

import ui.data.common.ThinWrapper;

/**
 * An iterator of the design engine over stale reasons.
 */
public class StaleReasonIter extends ThinWrapper {

    public StaleReasonIter(long cPtr) {
        super(cPtr);
    }

    public boolean hasNext() {
        return stalei.StaleReasonIter_hasNext(m_cPtr);
    }

    /**
     * The pointer is wrapped with no zero check, so next never returns null.
     */
    public StaleReason next() {
        return new StaleReason(stalei.StaleReasonIter_next(m_cPtr));
    }
}
