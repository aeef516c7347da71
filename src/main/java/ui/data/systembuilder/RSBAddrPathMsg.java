package ui.data.systembuilder;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * A message of the design engine about an address path, such as its first broken condition, with
 * the object it is about.
 */
public class RSBAddrPathMsg extends ThinWrapper {

    public RSBAddrPathMsg(long pointer) {
        super(pointer);
    }

    /** @return true when there is nothing to report */
    public boolean isEmpty() {
        return rsbi.RSBAddrPathMsg_isEmpty(m_cPtr);
    }

    /** @return the object the message is about, or null */
    public RSBBase getObject() {
        long cPtr = rsbi.RSBAddrPathMsg_getObject(m_cPtr);
        // Zero maps to null; other pointers get their wrapper from the factory, typed as the base
        // class.
        return cPtr == 0 ? null : RSBTypeFactory.getBase(cPtr);
    }
}
