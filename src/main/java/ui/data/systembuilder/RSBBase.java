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
        return rsbi.RSBBase_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return getObjectType().getName();
    }

    @Override
    public String getInfo(boolean html) {
        return "";
    }
}
