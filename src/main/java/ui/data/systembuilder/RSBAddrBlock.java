package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * An addressable block of the design engine, the slave end of an address path.
 */
public class RSBAddrBlock extends ThinWrapper implements Selectable {

    public RSBAddrBlock(long pointer) {
        super(pointer);
    }

    /** @return the name of the address block */
    @Override
    public String getName() {
        return rsbi.RSBAddrBlock_getName(m_cPtr);
    }

    @Override
    public SelectableType getObjectType() {
        // Every address block reports this same type, whatever its engine object.
        return PASelectableType.RSB_ADDR_BLOCK;
    }

    @Override
    public String getTypeName() {
        return getObjectType().getName();
    }

    @Override
    public String getInfo(boolean html) {
        // The html flag is ignored, so the name is returned either way.
        return getName();
    }
}
