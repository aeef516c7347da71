package ui.data.systembuilder;

import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * Base of the objects of a block design of the design engine that can be selected.
 */
public abstract class RSBBase extends ThinWrapper implements Selectable {

    public RSBBase(long pointer) {
        super(pointer);
    }

    @Override
    public String getName() {
        // The short name; getFullName gives the hierarchical one.
        return rsbi.RSBBase_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        // Depends on getObjectType, which each subclass supplies.
        return getObjectType().getName();
    }

    @Override
    public String getInfo(boolean html) {
        // Empty for every object unless a subclass overrides it, and the html flag is unused.
        return "";
    }

    /** @return the hierarchical name of the object in its block design */
    public String getFullName() {
        return rsbi.RSBBase_getFullName(m_cPtr);
    }

    /** @return true when the object can be debugged; otherwise the reason is appended */
    public boolean canDebug(StringBuilder reason) {
        return rsbi.RSBBase_canDebug(m_cPtr, reason);
    }

    /** @return true when the object can be marked for simulation; otherwise the reason is appended */
    public boolean canMarkSim(StringBuilder reason) {
        return rsbi.RSBBase_canMarkSim(m_cPtr, reason);
    }
}
