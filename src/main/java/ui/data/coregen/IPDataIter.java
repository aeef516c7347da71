package ui.data.coregen;

import ui.data.common.ThinWrapper;

/**
 * An iterator over the IPs of a catalogue, in the design engine.
 */
public class IPDataIter extends ThinWrapper {

    public IPDataIter(long pointer) {
        super(pointer);
    }

    public boolean hasNext() {
        return coregenCommon.IPDataIter_hasNext(m_cPtr);
    }

    public IPData next() {
        // Call only after hasNext returned true, as the result is wrapped without a zero check.
        return new IPData(coregenCommon.IPDataIter_next(m_cPtr));
    }
}
