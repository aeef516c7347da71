package ui.data.device.collection;

import ui.data.common.Wrapper;
import ui.data.device.archparti;
import ui.data.device.arch.Arch;

/**
 * An iterator of the design engine over architectures; it owns its engine object.
 */
public class ArchIter extends Wrapper {

    /** The object the iterated container belongs to, kept while the iterator lives; may be null. */
    private Object m_owner;

    public ArchIter(long cPtr, Object owner) {
        super(cPtr, true);
        // Holding the owner keeps it reachable, so it is not collected while this iterator still
        // walks its container.
        m_owner = owner;
    }

    @Override
    public void deleteCObject() {
        archparti.delete_ArchIter(m_cPtr);
    }

    public boolean hasNext() {
        return archparti.ArchIter_hasNext(m_cPtr);
    }

    /**
     * Each call wraps the engine's next architecture in a new Arch.
     */
    public Arch next() {
        return new Arch(archparti.ArchIter_next(m_cPtr));
    }
}
