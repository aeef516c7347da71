package ui.data.device.bel;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * A pin of a place location: a BEL pin in a given site, where a cell pin can be put.
 */
public class PlaceLocPin extends ThinWrapper implements Selectable {

    public PlaceLocPin(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.PLACE_LOC_PIN;
    }

    @Override
    public String getName() {
        return devmodeli.PlaceLocPin_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Place Location Pin";
    }

    /**
     * The html flag does not change the result; the text is always "Place Location Pin: " followed
     * by the engine's name.
     */
    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }
}
