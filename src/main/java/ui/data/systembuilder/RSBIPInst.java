package ui.data.systembuilder;

import ui.data.coregen.IPInst;
import ui.data.rsbi;

/**
 * The IP instance behind an object of a block design (a block, pin or port), in the design
 * engine.
 */
public class RSBIPInst extends IPInst {

    public RSBIPInst(long pointer) {
        super(pointer);
    }

    /** @return the block design object the instance customises */
    public RSBBase getBase() {
        // RSBTypeFactory picks the proxy class from the engine's type name for the object.
        return RSBTypeFactory.getBase(rsbi.RSBIPInst_getBase(m_cPtr));
    }
}
