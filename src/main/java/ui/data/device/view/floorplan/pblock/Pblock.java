package ui.data.device.view.floorplan.pblock;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * A Pblock of the floorplan (a region of the device for cells), in the design engine.
 */
public class Pblock extends ThinWrapper implements Selectable {

    public Pblock(long cPtr) {
        super(cPtr);
    }

    @Override
    public String getName() {
        return devmodeli.Pblock_getName(m_cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.PBLOCK;
    }

    @Override
    public String getTypeName() {
        return getObjectType().getName();
    }

    @Override
    public String getInfo(boolean html) {
        return "Pblock: " + getName();
    }

    @Override
    public String toString() {
        return getName();
    }
}
